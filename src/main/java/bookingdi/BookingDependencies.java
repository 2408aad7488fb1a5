package bookingdi;

import android.app.Application;

import javax.inject.Provider;

import app.repository.CatalogRepository;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.utils.NetworkStatusTracker;

/**
 * Holds the providers that ScreenViewModelFactory needs to build a BookingFragmentVM for index 0.
 * Each provider's get() is called once per created view model.
 */
public final class BookingDependencies {
    public final Provider<Application> application;
    public final Provider<CatalogRepository> catalogRepository;
    public final Provider<NetworkStatusTracker> networkStatusTracker;
    public final Provider<Configurator> configurator;

    public BookingDependencies(Provider<Application> application, Provider<CatalogRepository> catalogRepository, Provider<NetworkStatusTracker> networkStatusTracker, Provider<Configurator> configurator) {
        this.application = application;
        this.catalogRepository = catalogRepository;
        this.networkStatusTracker = networkStatusTracker;
        this.configurator = configurator;
    }
}
