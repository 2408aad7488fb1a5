package ua.com.wl.presentation.screens.shop;

import providers.InstanceProvider;

/**
 * Only stores three providers; nothing here calls get() on them.
 */
public final class ShopProviders {

    public final InstanceProvider firstProvider;
    public final InstanceProvider secondProvider;
    public final InstanceProvider thirdProvider;

    public ShopProviders(InstanceProvider firstProvider, InstanceProvider secondProvider, InstanceProvider thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }
}
