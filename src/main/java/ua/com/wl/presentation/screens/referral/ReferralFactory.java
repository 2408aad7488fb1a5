package ua.com.wl.presentation.screens.referral;

import android.app.Application;

import dagger.internal.Factory;

import app.api.error.ApiErrorConverter;

import support.SupportModule;

import javax.inject.Provider;

import app.repository.ProfileRepository;
import app.repository.SocialRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.domain.interactors.impl.CartInteractorImpl;
import ua.com.wl.presentation.screens.shop_selector.ShopSelectorFragmentVM;
import ua.com.wl.utils.NetworkStatusTracker;

// Factory shared by several bindings; factoryId selects which instance get() builds.
public final class ReferralFactory implements Factory {
    public final int factoryId;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public final Object module;

    /**
     * factoryId 0 builds ReferralDialogVM and 1 builds ShopSelectorFragmentVM; for both, module
     * must be an Provider or get() throws ClassCastException.
     */
    public ReferralFactory(Provider firstProvider, Provider secondProvider, Provider module, int factoryId) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.module = module;
        this.factoryId = factoryId;
    }

    /**
     * This constructor fixes factoryId at 2, which reaches the default branch; the
     * SupportModule module is stored but get() never reads it there.
     */
    public ReferralFactory(SupportModule module, Provider firstProvider, Provider secondProvider) {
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
                return new ReferralDialogVM((Application)this.firstProvider.get(), (ProfileRepository)this.secondProvider.get(), (NetworkStatusTracker)(((Provider)this.module).get()));
            case 1:
                return new ShopSelectorFragmentVM((Application)this.firstProvider.get(), (Configurator)this.secondProvider.get(), (SocialRepository)((Provider)this.module).get());
            // Any factoryId other than 0 or 1 builds CartInteractorImpl from the first two
            // providers only.
            default:
                ApiErrorConverter errorsMapper = (ApiErrorConverter)this.firstProvider.get();
                UployalDatabase database = (UployalDatabase)this.secondProvider.get();
                return new CartInteractorImpl(errorsMapper, database);
        }
    }
}
