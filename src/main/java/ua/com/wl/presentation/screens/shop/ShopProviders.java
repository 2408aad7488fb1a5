package ua.com.wl.presentation.screens.shop;

import javax.inject.Provider;

/**
 * Only stores three providers; nothing here calls get() on them.
 */
public final class ShopProviders {

    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public ShopProviders(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }
}
