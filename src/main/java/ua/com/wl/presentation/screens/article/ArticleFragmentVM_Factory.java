/*
 * Stores five dependency providers, one per field, fixed once in the constructor. The shown code
 * only keeps them and asks none of them for a value, so whoever reads the public fields decides
 * when and how often each provider is asked.
 */
package ua.com.wl.presentation.screens.article;

import android.app.Application;

import javax.inject.Provider;

import analytics.EcommerceTracker;
import app.repository.OrderRepository;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.utils.NetworkStatusTracker;

/**
 * Holds the providers an ArticleFragmentVM is built from besides its arguments bundle; the
 * article's ViewModelFactory asks them each time it builds one.
 */
public final class ArticleFragmentVM_Factory {
  public final Provider<Application> applicationProvider;
  public final Provider<OrderRepository> orderRepositoryProvider;
  public final Provider<EcommerceTracker> trackerProvider;
  public final Provider<NetworkStatusTracker> networkStatusTrackerProvider;
  public final Provider<Configurator> configuratorProvider;

  /**
   * Each argument is stored as given, with no null check, so a null provider is kept in its field
   * as it is.
   */
  public ArticleFragmentVM_Factory(Provider<Application> applicationProvider,
      Provider<OrderRepository> orderRepositoryProvider, Provider<EcommerceTracker> trackerProvider,
      Provider<NetworkStatusTracker> networkStatusTrackerProvider,
      Provider<Configurator> configuratorProvider) {
    this.applicationProvider = applicationProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.networkStatusTrackerProvider = networkStatusTrackerProvider;
    this.configuratorProvider = configuratorProvider;
  }
}
