package ua.com.wl.presentation.screens.pre_order;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.d0_2;

import app.repository.PaymentRepository;

import overlap.PreOrderDeliveryOptions;

import factory.BundleViewModelFactory;

import fb.a_2;

import ua.com.wl.data.properties.Configurator;

/**
 * Builds PreOrderFragmentVM from a bundle, taking its three dependencies from the providers held
 * in factories.
 */
public final class PreOrderFragmentVMFactory implements BundleViewModelFactory {
    
    public final PreOrderDeliveryOptions factories;

    @Override
    public d0_2 createFromBundle(Bundle bundle) {
        // Providers are resolved on every createFromBundle call, not once when the factory is
        // made.
        Application application = (Application) ((a_2) factories.application).get();
        PaymentRepository paymentRepository = (PaymentRepository) ((a_2) factories.paymentRepository).get();
        Configurator configurator = (Configurator) ((a_2) factories.configurator).get();
        return new PreOrderFragmentVM(bundle, application, paymentRepository, configurator);
    }

    public PreOrderFragmentVMFactory(PreOrderDeliveryOptions factories) {
        this.factories = factories;
    }

}
