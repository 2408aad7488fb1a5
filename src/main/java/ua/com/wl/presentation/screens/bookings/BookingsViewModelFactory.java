/*
 * Builds one of two view models from the injected providers, chosen by the type given at
 * construction. Type 0 gives the bookings view model, and any other value gives the transactions
 * history one. Both cases share the same two providers, so what interactorProvider supplies must
 * match the type.
 */
package ua.com.wl.presentation.screens.bookings;

import android.app.Application;

import javax.inject.Provider;

import app.repository.CatalogRepository;
import app.repository.EventRepository;

import ua.com.wl.presentation.screens.history.transactions.TransactionsHistoryFragmentVM;

public final class BookingsViewModelFactory implements dagger.internal.Factory {
    public final int type;
    public final Provider applicationProvider;
    public final Provider interactorProvider;

    /**
     * Each call fetches from the providers and returns a new instance. A provider of the wrong
     * type fails with ClassCastException at the cast.
     */
    @Override public Object get() {
        switch (this.type) {
            case 0:
                Application application = (Application)this.applicationProvider.get();
                CatalogRepository bookingInteractor = (CatalogRepository)this.interactorProvider.get();
                return new BookingsFragmentVM(application, bookingInteractor);
            default:
                Application application2 = (Application)this.applicationProvider.get();
                EventRepository eventInteractor = (EventRepository)this.interactorProvider.get();
                return new TransactionsHistoryFragmentVM(application2, eventInteractor);
        }
    }

    public BookingsViewModelFactory(Provider applicationProvider, Provider interactorProvider, int type) {
        this.type = type;
        this.applicationProvider = applicationProvider;
        this.interactorProvider = interactorProvider;
    }
}
