/*
 * Serves two unrelated objects from one factory class, and the constructor used decides which. One
 * constructor fixes mode 0, which yields a BookingInteractorImpl; the other fixes mode 1, which
 * yields a SplashFragmentVM. The four Provider fields and the delegate are untyped, and their
 * meaning changes with the mode. For that reason every value is cast when get runs. A new object
 * is constructed on every get call.
 */
package di.interactors;

import android.app.Application;

import java.util.Objects;

import javax.inject.Provider;
import support.SupportModule;
import api.ReservationService;
import app.api.error.ApiErrorConverter;
import app.repository.AuthRepository;
import app.repository.ProfileRepository;
import app.repository.SocialRepository;
import com.afollestad.materialdialogs.utils.a_2;
import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.data.store.AuthDataStore;
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.interactors.impl.BookingInteractorImpl;
import ua.com.wl.presentation.screens.auth.splash.SplashFragmentVM;

public final class BookingSplashFactory implements dagger.internal.Factory {
    // 0 builds the booking interactor, anything else the splash view model
    public final int switchingProviderId;
    /**
     * Holds the SupportModule in mode 0 and the ProfileRepository provider in mode 1. It is cast
     * according to switchingProviderId, so the two must stay in step.
     */
    public final Object delegate;
    /**
     * In mode 0 this supplies the error converter; in mode 1 it supplies the Application.
     * provider2 to provider4 shift meaning the same way, as get shows.
     */
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;

    @Override
    public Object get() {
        switch (this.switchingProviderId) {
            case 0:
                final SupportModule module = (SupportModule) this.delegate;
                final ApiErrorConverter errorsMapper = (ApiErrorConverter) this.provider1.get();
                final ReservationService apiV2 = (ReservationService) this.provider2.get();
                final UployalDatabase database = (UployalDatabase) this.provider3.get();
                final PagingKeysDataStore pagingKeysDataStore = (PagingKeysDataStore) this.provider4.get();
                Objects.requireNonNull(module);
                a_2.r(errorsMapper, "errorsMapper");
                a_2.r(apiV2, "apiV2");
                a_2.r(database, "database");
                a_2.r(pagingKeysDataStore, "pagingKeysDataStore");
                return new BookingInteractorImpl(errorsMapper, apiV2, database, pagingKeysDataStore);
            default:
                // These casts are unchecked, so a provider wired in the wrong order fails here
                // with ClassCastException rather than at compile time.
                final Application application = (Application) this.provider1.get();
                final AuthDataStore authDataStore = (AuthDataStore) this.provider2.get();
                final AuthRepository authRepository = (AuthRepository) this.provider3.get();
                final SocialRepository socialRepository = (SocialRepository) this.provider4.get();
                // ProfileRepository comes from the delegate rather than a fifth provider field,
                // which is why delegate is typed Object.
                final ProfileRepository profileRepository = (ProfileRepository) ((Provider) this.delegate).get();
                return new SplashFragmentVM(application, authDataStore, authRepository,
                        socialRepository, profileRepository);
        }
    }

    /**
     * Parameter names are shifted by one against the fields: provider2 goes into provider1,
     * provider3 into provider2, and so on down to provider5.
     */
    public BookingSplashFactory(final SupportModule module, final Provider provider2,
                                final Provider provider3, final Provider provider4,
                                final Provider provider5) {
        this.switchingProviderId = 0;
        this.delegate = module;
        this.provider1 = provider2;
        this.provider2 = provider3;
        this.provider3 = provider4;
        this.provider4 = provider5;
    }

    public BookingSplashFactory(final Provider provider1, final Provider provider2,
                                final Provider provider3, final Provider provider4, final Provider provider) {
        // Mode 1: the last argument becomes the delegate and is later read as the
        // ProfileRepository provider.
        this.switchingProviderId = 1;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.delegate = provider;
    }
}
