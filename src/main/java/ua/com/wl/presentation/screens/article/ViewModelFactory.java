package ua.com.wl.presentation.screens.article;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.d0_2;

import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.play.core.assetpacks.k1_2;

import app.repository.CartRepository;
import app.repository.OfferRepository;
import app.repository.OrderRepository;
import app.repository.PromoRepository;
import app.repository.SocialRepository;

import overlap.Provider;

import analytics.EcommerceTracker;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.presentation.screens.establishments.filter.CitiesFilterFragmentVM;
import ua.com.wl.presentation.screens.promotion.PromotionFragmentVM;
import ua.com.wl.utils.NetworkStatusTracker;

import factory.BundleViewModelFactory;

/**
 * Builds a view model from a saved-state bundle, with kind selecting which one and how source is
 * cast. Any kind other than 0 or 1 builds the promotion view model, so source must then be the
 * matching dependency holder or the cast throws.
 */
public final class ViewModelFactory implements BundleViewModelFactory {
    // Selects which view model this factory creates.
    public final int kind;
    public final Object source;

    public ViewModelFactory(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public d0_2 createFromBundle(Bundle bundle) {
        // Every dependency is fetched from its provider on each call, so the view model gets
        // whatever each provider returns at creation time.
        switch (kind) {
            case 0:
                {
                    k1_2 dependencies = (k1_2) this.source;
                    Application application = (Application) ((Provider) dependencies.s).get();
                    OrderRepository orderRepository = (OrderRepository) ((Provider) dependencies.t).get();
                    EcommerceTracker tracker = (EcommerceTracker) ((Provider) dependencies.u).get();
                    NetworkStatusTracker networkTracker = (NetworkStatusTracker) ((Provider) dependencies.v).get();
                    Configurator configurator = (Configurator) ((Provider) dependencies.w).get();
                    return new ArticleFragmentVM(bundle, application, orderRepository, tracker, networkTracker, configurator);
                }
            case 1:
                {
                    b0_2 dependencies = (b0_2) this.source;
                    // In this holder the application comes from u and the repository from t, the
                    // reverse of their field order. Swapping them makes the casts throw.
                    Application application = (Application) ((Provider) dependencies.u).get();
                    SocialRepository socialRepository = (SocialRepository) ((Provider) dependencies.t).get();
                    return new CitiesFilterFragmentVM(bundle, application, socialRepository);
                }
            default:
                {
                    // Provider fields a to h map in order onto the constructor arguments after the
                    // bundle. Reordering either side passes the wrong dependency or makes a cast
                    // throw.
                    com.google.android.material.datepicker.b_2 dependencies = (com.google.android.material.datepicker.b_2) this.source;
                    Application application = (Application) ((Provider) dependencies.a).get();
                    CartRepository cartRepository = (CartRepository) ((Provider) dependencies.b).get();
                    Configurator configurator = (Configurator) ((Provider) dependencies.c).get();
                    SocialRepository socialRepository = (SocialRepository) ((Provider) dependencies.d).get();
                    OfferRepository offerRepository = (OfferRepository) ((Provider) dependencies.e).get();
                    PromoRepository promoRepository = (PromoRepository) ((Provider) dependencies.f).get();
                    BusinessDataStore store = (BusinessDataStore) ((Provider) dependencies.g).get();
                    EcommerceTracker tracker = (EcommerceTracker) ((Provider) dependencies.h).get();
                    return new PromotionFragmentVM(bundle, application, cartRepository, configurator, socialRepository, offerRepository, promoRepository, store, tracker);
                }
        }
    }
}
