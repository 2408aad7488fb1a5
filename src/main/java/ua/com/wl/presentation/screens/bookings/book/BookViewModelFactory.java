/*
 * Builds either the booking form view model or the card view model from four injected providers,
 * with the int type picking the case: 0 for the booking form, anything else for the card. Each
 * branch reads dataProvider and interactorProvider as different repository types, so the wired
 * providers must match the chosen type or the casts in get throw ClassCastException.
 */
package ua.com.wl.presentation.screens.bookings.book;

import android.app.Application;

import javax.inject.Provider;

import app.repository.AuthRepository;
import app.repository.CatalogRepository;
import app.repository.ProfileRepository;
import app.repository.SocialRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.card.CardFragmentVM;

public final class BookViewModelFactory implements dagger.internal.Factory {
    public final int type;
    public final Provider applicationProvider;
    public final Provider configuratorProvider;
    public final Provider dataProvider;
    public final Provider interactorProvider;

    /**
     * Nothing is cached: every call pulls fresh values from all four providers and constructs a
     * new view model.
     */
    @Override public Object get() {
        switch (this.type) {
            case 0:
                Application application = (Application)this.applicationProvider.get();
                Configurator configurator = (Configurator)this.configuratorProvider.get();
                SocialRepository translatorsInteractor = (SocialRepository)this.dataProvider.get();
                CatalogRepository bookingInteractor = (CatalogRepository)this.interactorProvider.get();
                return new BookFragmentVM(application, configurator, translatorsInteractor, bookingInteractor);
            // This branch is reached for every type other than 0, including negative or unknown
            // values.
            default:
                Application application2 = (Application)this.applicationProvider.get();
                Configurator configurator2 = (Configurator)this.configuratorProvider.get();
                ProfileRepository fundsRepository = (ProfileRepository)this.dataProvider.get();
                AuthRepository authInteractor = (AuthRepository)this.interactorProvider.get();
                return new CardFragmentVM(application2, configurator2, fundsRepository, authInteractor);
        }
    }

    public BookViewModelFactory(Provider applicationProvider, Provider configuratorProvider, Provider dataProvider, Provider interactorProvider, int type) {
        this.type = type;
        this.applicationProvider = applicationProvider;
        this.configuratorProvider = configuratorProvider;
        this.dataProvider = dataProvider;
        this.interactorProvider = interactorProvider;
    }
}
