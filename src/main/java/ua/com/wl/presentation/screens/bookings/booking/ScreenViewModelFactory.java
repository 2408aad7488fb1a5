/*
 * Builds one of three screen view models from a Bundle, choosing by factoryIndex: 0 builds the
 * booking view model, 1 the news feed view model, and any other value the order view model. The
 * dependencies object must be the holder type that index expects, because each branch casts it and
 * pulls every collaborator from its Provider while creating the view model. A mismatched pair of
 * holder and index fails with a ClassCastException inside createFromBundle.
 */
package ua.com.wl.presentation.screens.bookings.booking;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.repository.CatalogRepository;
import app.repository.OrderRepository;
import app.repository.PaymentRepository;
import app.repository.ProfileRepository;
import app.repository.SocialRepository;

import factory.BundleViewModelFactory;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.news.NewsFeedFragmentVM;
import ua.com.wl.presentation.screens.order.OrderFragmentVM;
import ua.com.wl.utils.NetworkStatusTracker;

import bookingdi.BookingDependencies;
import dependencies.ProviderTriple;
import newsdi.NewsFeedDependencies;

public final class ScreenViewModelFactory implements BundleViewModelFactory {

  /**
   * The holder type depends on factoryIndex: BookingDependencies for 0, NewsFeedDependencies for
   * 1, and ProviderTriple for anything else.
   */
  public final Object dependencies;
  /**
   * Selects the branch in createFromBundle. It is not range-checked, so any value other than 0 or
   * 1 falls into the order branch.
   */
  public final int factoryIndex;

  public ScreenViewModelFactory(Object dependencies, int factoryIndex) {
    this.factoryIndex = factoryIndex;
    this.dependencies = dependencies;
  }

  @Override
  public ViewModel createFromBundle(Bundle args) {
    ViewModel screenViewModel;
    switch (factoryIndex) {
      case 0:
        BookingDependencies dependencies= (BookingDependencies) this.dependencies;
        // The Provider get calls run on every createFromBundle call, so each new view model
        // receives whatever its providers return at that moment.
        Application application = (Application) ((javax.inject.Provider) dependencies.application).get();
        CatalogRepository catalogRepository = (CatalogRepository) ((javax.inject.Provider) dependencies.catalogRepository).get();
        NetworkStatusTracker networkStatusTracker = (NetworkStatusTracker) ((javax.inject.Provider) dependencies.networkStatusTracker).get();
        Configurator configurator = (Configurator) ((javax.inject.Provider) dependencies.configurator).get();
        // The bundle goes to the view model unchanged as its first argument, followed by the four
        // resolved collaborators in constructor order.
        screenViewModel = new BookingFragmentVM(args, application, catalogRepository, networkStatusTracker, configurator);
        break;
      case 1:
        NewsFeedDependencies dependencies1= (NewsFeedDependencies) this.dependencies;
        Application application2 = (Application) ((javax.inject.Provider) dependencies1.application).get();
        Configurator configurator2 = (Configurator) ((javax.inject.Provider) dependencies1.configurator).get();
        ProfileRepository profileRepository = (ProfileRepository) ((javax.inject.Provider) dependencies1.profileRepository).get();
        SocialRepository socialRepository = (SocialRepository) ((javax.inject.Provider) dependencies1.socialRepository).get();
        OrderRepository orderRepository = (OrderRepository) ((javax.inject.Provider) dependencies1.orderRepository).get();
        // The argument order must match the NewsFeedFragmentVM constructor: bundle, application,
        // configurator, profile, social and order repositories.
        screenViewModel = new NewsFeedFragmentVM(args, application2, configurator2, profileRepository, socialRepository, orderRepository);
        break;
      default:
        // This branch reads its holders through the fields first, second and third. Their order
        // must stay application, payment repository, configurator to match the constructor below.
        ProviderTriple dependencies2= (ProviderTriple) this.dependencies;
        Application application3 = (Application) ((javax.inject.Provider) dependencies2.first).get();
        PaymentRepository paymentRepository = (PaymentRepository) ((javax.inject.Provider) dependencies2.second).get();
        Configurator configurator3 = (Configurator) ((javax.inject.Provider) dependencies2.third).get();
        screenViewModel = new OrderFragmentVM(args, application3, paymentRepository, configurator3);
    }
    // Exactly one branch assigns screenViewModel, and nothing is cached, so every call returns a
    // freshly constructed view model.
    return screenViewModel;
  }
}
