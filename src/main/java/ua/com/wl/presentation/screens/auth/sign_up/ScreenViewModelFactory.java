/*
 * Builds one of three view models from a Bundle, choosing by the integer kind given at
 * construction: 0 yields SignUpFragmentVM, 1 yields BookedFragmentVM, and any other value yields
 * SearchOffersFragmentVM. The component object must be the dependency holder that matches kind,
 * because each branch casts it. Each call draws fresh values from that holder's providers.
 */
package ua.com.wl.presentation.screens.auth.sign_up;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import analytics.EcommerceTracker;
import factory.BundleViewModelFactory;
import app.repository.CartRepository;
import app.repository.CatalogRepository;
import app.repository.OfferRepository;
import app.repository.SocialRepository;
import ua.com.wl.data.workers.ProviderPair;
import ua.com.wl.presentation.screens.bookings.booked.BookedFragmentVM;
import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricDependencies;
import ua.com.wl.presentation.screens.offers.search.SearchOffersFragmentVM;

public final class ScreenViewModelFactory implements BundleViewModelFactory {
    /**
     * Selects the branch in createFromBundle. Any value other than 0 and 1 falls to the
     * search-offers case, so an unexpected kind does not fail here; it fails at the cast of
     * component instead.
     */
    public final int kind;
    /**
     * Untyped holder of providers. It must be a SignUpFragmentVMDependencies for kind 0, a
     * ProviderPair for kind 1 and a RubricDependencies otherwise, or the cast throws
     * ClassCastException.
     */
    public final Object component;

    public ScreenViewModelFactory(Object component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public ViewModel createFromBundle(Bundle bundle) {
        switch (kind) {
            case 0: {
                SignUpFragmentVMDependencies vm = (SignUpFragmentVMDependencies)component;
                // Every get() runs at creation time, so the view model receives whatever each
                // provider yields now. The arguments follow the SignUpFragmentVM constructor
                // order.
                return new SignUpFragmentVM(bundle, vm.applicationProvider.get(), vm.configuratorProvider.get(), vm.dataSourceProvider.get(),
                        vm.authRepositoryProvider.get(), vm.offersRepositoryProvider.get(), vm.preferencesProvider.get(), vm.analyticsProvider.get(), vm.resourcesProvider.get(),
                        vm.networkStatusTrackerProvider.get());
            }
            case 1: {
                // The Application is taken from storeProvider and the CatalogRepository from
                // tokenProvider. A provider returning another type fails at the cast.
                ProviderPair dependencies = (ProviderPair)component;
                return new BookedFragmentVM(bundle, (Application) dependencies.storeProvider.get(), (CatalogRepository) dependencies.tokenProvider.get());
            }
            default: {
                RubricDependencies dependencies = (RubricDependencies)component;
                // The EcommerceTracker comes from storeProvider. Each provider's result is cast to
                // its expected type, so a mismatched binding surfaces as ClassCastException when
                // the view model is built.
                return new SearchOffersFragmentVM(bundle, (Application) dependencies.applicationProvider.get(), (OfferRepository) dependencies.offerRepositoryProvider.get(),
                        (CartRepository) dependencies.cartRepositoryProvider.get(), (SocialRepository) dependencies.socialRepositoryProvider.get(), (EcommerceTracker) dependencies.storeProvider.get());
            }
        }
    }

}
