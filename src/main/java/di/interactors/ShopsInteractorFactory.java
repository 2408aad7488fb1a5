/*
 * Builds the shops interactor from an error converter, the events center, the shop service, the
 * database and the paging keys store. Unlike the other factories here that use an events center,
 * this one passes the center straight into the constructor. It does not call interceptFromConsumer
 * or set a field afterwards. Every get call resolves all providers, checks them and returns a new
 * ShopsInteractorImpl.
 */
package di.interactors;

import java.util.Objects;

import javax.inject.Provider;
import support.SupportModule;
import api.ShopService;
import app.api.error.ApiErrorConverter;
import com.afollestad.materialdialogs.utils.a_2;
import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter;
import ua.com.wl.dlp.domain.interactors.impl.ShopsInteractorImpl;
import events.DomainEvent;

public final class ShopsInteractorFactory implements dagger.internal.Factory {
    public final SupportModule module;
    public final Provider<ApiErrorConverter> errorsMapperProvider;
    /**
     * Declared second to match its position in this constructor and in the ShopsInteractorImpl
     * argument list.
     */
    public final Provider<EventsCenter<DomainEvent>> eventsCenterProvider;
    public final Provider<ShopService> apiV2Provider;
    public final Provider<UployalDatabase> databaseProvider;
    public final Provider<PagingKeysDataStore> pagingKeysDataStoreProvider;

    @Override
    public Object get() {
        SupportModule module = this.module;
        ApiErrorConverter errorsMapper = this.errorsMapperProvider.get();
        EventsCenter<DomainEvent> eventsCenter = this.eventsCenterProvider.get();
        ShopService apiV2 = this.apiV2Provider.get();
        UployalDatabase database = this.databaseProvider.get();
        PagingKeysDataStore pagingKeysDataStore = this.pagingKeysDataStoreProvider.get();
        // Throws NullPointerException if the factory holds a null module; the module is not used
        // otherwise.
        Objects.requireNonNull(module);
        a_2.r(errorsMapper, "errorsMapper");
        a_2.r(eventsCenter, "eventsCenter");
        a_2.r(apiV2, "apiV2");
        a_2.r(database, "database");
        a_2.r(pagingKeysDataStore, "pagingKeysDataStore");
        return new ShopsInteractorImpl(errorsMapper, eventsCenter, apiV2, database, pagingKeysDataStore);
    }

    public ShopsInteractorFactory(
            final SupportModule module,
            final Provider<ApiErrorConverter> errorsMapperProvider,
            final Provider<EventsCenter<DomainEvent>> eventsCenterProvider,
            final Provider<ShopService> apiV2Provider,
            final Provider<UployalDatabase> databaseProvider,
            final Provider<PagingKeysDataStore> pagingKeysDataStoreProvider) {
        this.module = module;
        this.errorsMapperProvider = errorsMapperProvider;
        this.eventsCenterProvider = eventsCenterProvider;
        this.apiV2Provider = apiV2Provider;
        this.databaseProvider = databaseProvider;
        this.pagingKeysDataStoreProvider = pagingKeysDataStoreProvider;
    }
}
