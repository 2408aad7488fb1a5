/*
 * Builds one of four view models from three untyped providers, selected by the id given at
 * construction: 0 gives ShopsFragmentVM, 1 gives DeleteAccountSecondStepFragmentVM, 2 gives
 * PromotionsFragmentVM, and any other value gives OrdersFragmentVM. Every branch takes the
 * Application from applicationProvider and casts the other two providers to what that branch
 * needs, so configuratorProvider and dataProvider hold different types per id. Each get() call
 * resolves the providers again and constructs a new view model.
 */
package ua.com.wl.presentation.screens.establishments.shops;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.repository.AuthRepository;
import app.repository.PaymentRepository;
import app.repository.PromoRepository;
import app.repository.SocialRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.profile.delete_profile.DeleteAccountSecondStepFragmentVM;
import ua.com.wl.presentation.screens.promotions.PromotionsFragmentVM;
import ua.com.wl.presentation.screens.purchases.orders.OrdersFragmentVM;
import ua.com.wl.utils.InputValidator;

public final class ShopsViewModelFactory implements Factory {
    // Selects which view model get() builds
    public final int id;
    public final Provider applicationProvider;
    public final Provider configuratorProvider;
    public final Provider dataProvider;

    @Override
    public Object get() {
        // The factory must be built with providers whose objects fit the branch its id picks. For
        // id 1, configuratorProvider must yield an AuthRepository and dataProvider an
        // InputValidator, otherwise the casts throw ClassCastException.
        switch (id) {
            case 0: {
                Application application = (Application) this.applicationProvider.get();
                Configurator configurator = (Configurator) this.configuratorProvider.get();
                SocialRepository socialRepository = (SocialRepository) this.dataProvider.get();
                return new ShopsFragmentVM(application, configurator, socialRepository);
            }
            case 1: {
                Application application = (Application) this.applicationProvider.get();
                AuthRepository authRepository = (AuthRepository) this.configuratorProvider.get();
                InputValidator inputValidator = (InputValidator) this.dataProvider.get();
                return new DeleteAccountSecondStepFragmentVM(application, authRepository, inputValidator);
            }
            case 2: {
                Application application = (Application) this.applicationProvider.get();
                SocialRepository socialRepository = (SocialRepository) this.configuratorProvider.get();
                PromoRepository promoRepository = (PromoRepository) this.dataProvider.get();
                return new PromotionsFragmentVM(application, socialRepository, promoRepository);
            }
            // Catches id 3 and every other unmatched value, including negatives, so an
            // out-of-range id still builds an OrdersFragmentVM.
            default: {
                Application application = (Application) this.applicationProvider.get();
                PaymentRepository paymentRepository = (PaymentRepository) this.configuratorProvider.get();
                AuthRepository authRepository = (AuthRepository) this.dataProvider.get();
                return new OrdersFragmentVM(application, paymentRepository, authRepository);
            }
        }
    }

    /**
     * The constructor takes id as its last argument, unlike the field order. The providers are
     * stored as given.
     */
    public ShopsViewModelFactory(Provider applicationProvider, Provider configuratorProvider, Provider dataProvider, int id) {
        this.id = id;
        this.applicationProvider = applicationProvider;
        this.configuratorProvider = configuratorProvider;
        this.dataProvider = dataProvider;
    }
}
