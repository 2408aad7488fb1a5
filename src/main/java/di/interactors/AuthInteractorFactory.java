/*
 * Builds an authentication interactor for the dependency injector. get reads one value from each
 * of seven providers, checks each value, and constructs AuthInteractorImpl from six of them. It
 * then links the new interactor with the shared events center. The SupportModule is only checked
 * for null, and none of its members are called. Each get call constructs a new interactor; whether
 * its dependencies are shared depends on how the providers passed in are scoped.
 */
package di.interactors;

import java.util.Objects;

import javax.inject.Provider;
import support.SupportModule;
import api.AuthService;
import app.api.error.ApiErrorConverter;
import com.afollestad.materialdialogs.utils.a_2;
import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.data.store.AuthDataStore;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter;
import ua.com.wl.dlp.domain.interactors.impl.AuthInteractorImpl;
import events.DomainEvent;

/**
 * The raw Factory interface means get returns the interactor typed as Object, so callers must cast
 * it.
 */
public final class AuthInteractorFactory implements dagger.internal.Factory {
    public final SupportModule module;
    public final Provider<ApiErrorConverter> errorsMapperProvider;
    public final Provider<AuthService> apiV2Provider;
    public final Provider<UployalDatabase> databaseProvider;
    public final Provider<AuthDataStore> authDataStoreProvider;
    public final Provider<BusinessDataStore> businessDataStoreProvider;
    public final Provider<PagingKeysDataStore> pagingKeysDataStoreProvider;
    /**
     * The events center is not a constructor argument of the interactor; it is attached after
     * construction.
     */
    public final Provider<EventsCenter<DomainEvent>> eventsCenterProvider;

    @Override
    public Object get() {
        SupportModule module = this.module;
        // Every provider is resolved before any check runs, so a provider that throws stops the
        // build before validation.
        ApiErrorConverter errorsMapper = this.errorsMapperProvider.get();
        AuthService apiV2 = this.apiV2Provider.get();
        UployalDatabase database = this.databaseProvider.get();
        AuthDataStore authDataStore = this.authDataStoreProvider.get();
        BusinessDataStore businessDataStore = this.businessDataStoreProvider.get();
        PagingKeysDataStore pagingKeysDataStore = this.pagingKeysDataStoreProvider.get();
        EventsCenter<DomainEvent> eventsCenter = this.eventsCenterProvider.get();
        // Throws NullPointerException if the factory was built with a null module, even though the
        // module is used for nothing else.
        Objects.requireNonNull(module);
        a_2.r(errorsMapper, "errorsMapper");
        a_2.r(apiV2, "apiV2");
        a_2.r(database, "database");
        a_2.r(authDataStore, "authDataStore");
        a_2.r(businessDataStore, "businessDataStore");
        a_2.r(pagingKeysDataStore, "pagingKeysDataStore");
        a_2.r(eventsCenter, "eventsCenter");
        final AuthInteractorImpl i = new AuthInteractorImpl(errorsMapper, apiV2, database,
                authDataStore, businessDataStore, pagingKeysDataStore);
        // The interactor is passed to the events center first and then stores that same center in
        // its eventsCenter field. Both steps finish before it is returned.
        eventsCenter.interceptFromConsumer(i);
        i.eventsCenter = eventsCenter;
        return i;
    }

    public AuthInteractorFactory(
            final SupportModule module,
            final Provider<ApiErrorConverter> errorsMapperProvider,
            final Provider<AuthService> apiV2Provider,
            final Provider<UployalDatabase> databaseProvider,
            final Provider<AuthDataStore> authDataStoreProvider,
            final Provider<BusinessDataStore> businessDataStoreProvider,
            final Provider<PagingKeysDataStore> pagingKeysDataStoreProvider,
            final Provider<EventsCenter<DomainEvent>> eventsCenterProvider) {
        this.module = module;
        this.errorsMapperProvider = errorsMapperProvider;
        this.apiV2Provider = apiV2Provider;
        this.databaseProvider = databaseProvider;
        this.authDataStoreProvider = authDataStoreProvider;
        this.businessDataStoreProvider = businessDataStoreProvider;
        this.pagingKeysDataStoreProvider = pagingKeysDataStoreProvider;
        this.eventsCenterProvider = eventsCenterProvider;
    }
}
