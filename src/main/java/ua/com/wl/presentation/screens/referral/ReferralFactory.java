package ua.com.wl.presentation.screens.referral;

import android.app.Application;

import dagger.internal.c_2;

import app.api.error.ApiErrorConverter;

import modules.ShopBindingAdapters;

import providers.InstanceProvider;

import app.repository.ProfileRepository;
import app.repository.SocialRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.domain.interactors.impl.CartInteractorImpl;
import ua.com.wl.presentation.screens.shop_selector.ShopSelectorFragmentVM;
import ua.com.wl.utils.NetworkStatusTracker;

// Factory shared by several bindings; factoryId selects which instance get() builds.
public final class ReferralFactory implements c_2 {
    public final int factoryId;
    public final InstanceProvider firstProvider;
    public final InstanceProvider secondProvider;

    public final Object module;

    /**
     * factoryId 0 builds ReferralDialogVM and 1 builds ShopSelectorFragmentVM; for both, module
     * must be an InstanceProvider or get() throws ClassCastException.
     */
    public ReferralFactory(InstanceProvider firstProvider, InstanceProvider secondProvider, InstanceProvider module, int factoryId) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.module = module;
        this.factoryId = factoryId;
    }

    /**
     * This constructor fixes factoryId at 2, which reaches the default branch; the
     * ShopBindingAdapters module is stored but get() never reads it there.
     */
    public ReferralFactory(ShopBindingAdapters module, InstanceProvider firstProvider, InstanceProvider secondProvider) {
        this.factoryId = 2;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        switch (this.factoryId) {
            case 0:
                // Each call builds a new instance; nothing is cached.
                return new ReferralDialogVM((Application)this.firstProvider.get(), (ProfileRepository)this.secondProvider.get(), (NetworkStatusTracker)(((InstanceProvider)this.module).get()));
            case 1:
                return new ShopSelectorFragmentVM((Application)this.firstProvider.get(), (Configurator)this.secondProvider.get(), (SocialRepository)((InstanceProvider)this.module).get());
            // Any factoryId other than 0 or 1 builds CartInteractorImpl from the first two
            // providers only.
            default:
                ApiErrorConverter errorsMapper = (ApiErrorConverter)this.firstProvider.get();
                UployalDatabase database = (UployalDatabase)this.secondProvider.get();
                return new CartInteractorImpl(errorsMapper, database);
        }
    }
}
