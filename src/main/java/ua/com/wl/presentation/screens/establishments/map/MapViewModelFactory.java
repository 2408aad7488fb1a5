/*
 * Builds one of two view models on demand from three untyped providers, chosen by the id fixed at
 * construction: 0 yields a MapFragmentVM and any other value yields a PreOrdersFragmentVM. The
 * providers are cast inside get(), so the caller must pair each id with providers of the matching
 * kinds. For example, configuratorProvider must supply a Configurator for id 0 but a
 * PaymentRepository for any other id.
 */
package ua.com.wl.presentation.screens.establishments.map;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.repository.AuthRepository;
import app.repository.PaymentRepository;
import app.repository.SocialRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrdersFragmentVM;

public final class MapViewModelFactory implements Factory {
    // Selects which view model get() builds
    public final int id;
    public final Provider applicationProvider;
    public final Provider configuratorProvider;
    public final Provider dataProvider;

    @Override
    public Object get() {
        // Each call asks the providers again and returns a new instance. If the id and the
        // provider contents don't match, the casts below throw ClassCastException.
        switch (id) {
            case 0: {
                Application application = (Application) this.applicationProvider.get();
                Configurator configurator = (Configurator) this.configuratorProvider.get();
                SocialRepository socialRepository = (SocialRepository) this.dataProvider.get();
                return new MapFragmentVM(application, configurator, socialRepository);
            }
            // This branch catches every id other than 0, such as 1 or -5, so no id is rejected.
            default: {
                Application application = (Application) this.applicationProvider.get();
                PaymentRepository paymentRepository = (PaymentRepository) this.configuratorProvider.get();
                AuthRepository authRepository = (AuthRepository) this.dataProvider.get();
                return new PreOrdersFragmentVM(application, paymentRepository, authRepository);
            }
        }
    }

    public MapViewModelFactory(Provider applicationProvider, Provider configuratorProvider, Provider dataProvider, int id) {
        this.id = id;
        this.applicationProvider = applicationProvider;
        this.configuratorProvider = configuratorProvider;
        this.dataProvider = dataProvider;
    }
}
