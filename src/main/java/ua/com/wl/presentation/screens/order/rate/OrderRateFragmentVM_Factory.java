/*
 * Builds the rating screen's view model from a Bundle. On each call it resolves four dependencies
 * from the shared ProviderHolder and passes them to the view model along with the bundle.
 */
package ua.com.wl.presentation.screens.order.rate;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import overlap.ProviderHolder;

import factory.BundleViewModelFactory;

import app.repository.PaymentRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.utils.NetworkStatusTracker;

public final class OrderRateFragmentVM_Factory implements BundleViewModelFactory {
  public final ProviderHolder providers;

  public OrderRateFragmentVM_Factory(ProviderHolder providers) {
    this.providers = providers;
  }

  @Override
  public ViewModel createFromBundle(Bundle bundle) {
    ProviderHolder providers = this.providers;
    // Slots are read by position, so first must supply the Application, second the
    // PaymentRepository, third the Configurator and fourth the NetworkStatusTracker. A mismatch
    // fails here with ClassCastException.
    Application application = (Application) ((javax.inject.Provider) providers.first).get();
    PaymentRepository repository = (PaymentRepository) ((javax.inject.Provider) providers.second).get();
    Configurator configurator = (Configurator) ((javax.inject.Provider) providers.third).get();
    NetworkStatusTracker tracker = (NetworkStatusTracker) ((javax.inject.Provider) providers.fourth).get();
    // Providers are queried again on every call, so each new view model receives whatever
    // instances they return at that moment.
    return new OrderRateFragmentVM(bundle, application, repository, configurator, tracker);
  }
}
