/*
 * Builds a PreOrderFragmentVM from a Bundle. It takes an Application, a PaymentRepository and a
 * Configurator from the three providers in the ProviderTriple and passes them, with the bundle, to
 * the constructor.
 */
package ua.com.wl.presentation.screens.pre_order;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.repository.PaymentRepository;

import dependencies.ProviderTriple;

import factory.BundleViewModelFactory;

import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;

public final class PreOrderFragmentVMFactory implements BundleViewModelFactory {
    
    public final ProviderTriple factories;

    @Override
    public ViewModel createFromBundle(Bundle bundle) {
        // Order matters: first must yield the Application, second the PaymentRepository and third
        // the Configurator, or these casts throw ClassCastException. get() is called on every
        // createFromBundle.
        Application application = (Application) ((Provider) factories.first).get();
        PaymentRepository paymentRepository = (PaymentRepository) ((Provider) factories.second).get();
        Configurator configurator = (Configurator) ((Provider) factories.third).get();
        return new PreOrderFragmentVM(bundle, application, paymentRepository, configurator);
    }

    public PreOrderFragmentVMFactory(ProviderTriple factories) {
        this.factories = factories;
    }

}
