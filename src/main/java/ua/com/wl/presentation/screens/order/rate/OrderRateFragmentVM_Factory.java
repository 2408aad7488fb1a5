package ua.com.wl.presentation.screens.order.rate;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.d0_2;

import overlap.ProviderHolder;

import factory.BundleViewModelFactory;

import app.repository.PaymentRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.utils.NetworkStatusTracker;

/**
 * Builds an OrderRateFragmentVM from the bundle it is given.
 */
public final class OrderRateFragmentVM_Factory implements BundleViewModelFactory {
  public final ProviderHolder providers;

  public OrderRateFragmentVM_Factory(ProviderHolder providers) {
    this.providers = providers;
  }

  @Override
  public d0_2 createFromBundle(Bundle bundle) {
    ProviderHolder providers = this.providers;
    // Providers are read by position: Application, PaymentRepository, Configurator,
    // NetworkStatusTracker. If the holder is filled in another order, these casts throw
    // ClassCastException.
    Application application = (Application) ((fb.a_2) providers.first).get();
    PaymentRepository repository = (PaymentRepository) ((fb.a_2) providers.second).get();
    Configurator configurator = (Configurator) ((fb.a_2) providers.third).get();
    NetworkStatusTracker tracker = (NetworkStatusTracker) ((fb.a_2) providers.fourth).get();
    return new OrderRateFragmentVM(bundle, application, repository, configurator, tracker);
  }
}
