/*
 * Bundles five injection providers into one immutable holder, so a factory can take a single
 * argument instead of five. Nothing here calls get(), so no instance is made until the holder's
 * user asks a provider for one.
 */
package newsdi;

import android.app.Application;

import javax.inject.Provider;

import app.repository.OrderRepository;
import app.repository.ProfileRepository;
import app.repository.SocialRepository;
import ua.com.wl.data.properties.Configurator;

/**
 * Holds the providers that ScreenViewModelFactory needs to build a NewsFeedFragmentVM for index 1.
 * Each provider's get() is called once per created view model.
 */
public final class NewsFeedDependencies {
    public final Provider<Application> application;
    public final Provider<Configurator> configurator;
    public final Provider<ProfileRepository> profileRepository;
    public final Provider<SocialRepository> socialRepository;
    public final Provider<OrderRepository> orderRepository;

    /**
     * Stores each provider exactly as passed. A null one is kept as is and only fails where its
     * get() is later called.
     */
    public NewsFeedDependencies(Provider<Application> application, Provider<Configurator> configurator, Provider<ProfileRepository> profileRepository, Provider<SocialRepository> socialRepository, Provider<OrderRepository> orderRepository) {
        this.application = application;
        this.configurator = configurator;
        this.profileRepository = profileRepository;
        this.socialRepository = socialRepository;
        this.orderRepository = orderRepository;
    }
}
