/*
 * Groups three javax.inject Providers into final fields that the constructor sets once; nothing in
 * this class calls get() on them.
 */
package ua.com.wl.presentation.screens.shop;

import javax.inject.Provider;

public final class ShopProviders {

    public final Provider applicationProvider;
    public final Provider repositoryProvider;
    public final Provider dependencyProvider;

    public ShopProviders(Provider applicationProvider, Provider repositoryProvider, Provider dependencyProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.dependencyProvider = dependencyProvider;
    }
}
