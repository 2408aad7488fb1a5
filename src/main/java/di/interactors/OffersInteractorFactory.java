/*
 * Builds the offers interactor, which draws on two databases: a persistent one and an in-memory
 * one. Its other inputs are the context, error converter, favorite-offer and offer services, and
 * the paging keys store. get resolves all eight providers, checks each value and constructs a new
 * OffersInteractorImpl. It then hands the interactor to the events center and stores the center in
 * its eventsCenter field. The SupportModule is only checked for null.
 */
package di.interactors;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;
import support.SupportModule;
import api.FavoriteOfferService;
import api.OfferService;
import app.api.error.ApiErrorConverter;
import com.afollestad.materialdialogs.utils.a_2;
import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter;
import ua.com.wl.dlp.domain.interactors.impl.OffersInteractorImpl;
import events.DomainEvent;

public final class OffersInteractorFactory implements dagger.internal.Factory {
    public final SupportModule module;
    public final Provider<Context> contextProvider;
    public final Provider<ApiErrorConverter> errorsMapperProvider;
    public final Provider<FavoriteOfferService> apiV1Provider;
    public final Provider<OfferService> apiV2Provider;
    /**
     * Both database providers have the same type, UployalDatabase, so the compiler cannot catch
     * them being swapped. Only the field names tell them apart.
     */
    public final Provider<UployalDatabase> databaseProvider;
    /**
     * Supplies the database passed as the sixth constructor argument, directly after the
     * persistent one.
     */
    public final Provider<UployalDatabase> inMemoryDatabaseProvider;
    public final Provider<PagingKeysDataStore> pagingKeysDataStoreProvider;
    public final Provider<EventsCenter<DomainEvent>> eventsCenterProvider;

    @Override
    public Object get() {
        SupportModule module = this.module;
        Context context = this.contextProvider.get();
        ApiErrorConverter errorsMapper = this.errorsMapperProvider.get();
        FavoriteOfferService apiV1 = this.apiV1Provider.get();
        OfferService apiV2 = this.apiV2Provider.get();
        UployalDatabase database = this.databaseProvider.get();
        UployalDatabase inMemoryDatabase = this.inMemoryDatabaseProvider.get();
        PagingKeysDataStore pagingKeysDataStore = this.pagingKeysDataStoreProvider.get();
        EventsCenter<DomainEvent> eventsCenter = this.eventsCenterProvider.get();
        Objects.requireNonNull(module);
        a_2.r(context, "context");
        a_2.r(errorsMapper, "errorsMapper");
        a_2.r(apiV1, "apiV1");
        a_2.r(apiV2, "apiV2");
        a_2.r(database, "database");
        a_2.r(inMemoryDatabase, "inMemoryDatabase");
        a_2.r(pagingKeysDataStore, "pagingKeysDataStore");
        a_2.r(eventsCenter, "eventsCenter");
        // database must be passed before inMemoryDatabase; reversing the two would still compile
        // and silently exchange their roles.
        final OffersInteractorImpl i = new OffersInteractorImpl(errorsMapper, context, apiV1,
                apiV2, database, inMemoryDatabase, pagingKeysDataStore);
        // Registration with the events center precedes setting the field, and both complete before
        // the interactor is returned.
        eventsCenter.interceptFromConsumer(i);
        i.eventsCenter = eventsCenter;
        return i;
    }

    public OffersInteractorFactory(
            final SupportModule module,
            final Provider<Context> contextProvider,
            final Provider<ApiErrorConverter> errorsMapperProvider,
            final Provider<FavoriteOfferService> apiV1Provider,
            final Provider<OfferService> apiV2Provider,
            final Provider<UployalDatabase> databaseProvider,
            final Provider<UployalDatabase> inMemoryDatabaseProvider,
            final Provider<PagingKeysDataStore> pagingKeysDataStoreProvider,
            final Provider<EventsCenter<DomainEvent>> eventsCenterProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.errorsMapperProvider = errorsMapperProvider;
        this.apiV1Provider = apiV1Provider;
        this.apiV2Provider = apiV2Provider;
        this.databaseProvider = databaseProvider;
        this.inMemoryDatabaseProvider = inMemoryDatabaseProvider;
        this.pagingKeysDataStoreProvider = pagingKeysDataStoreProvider;
        this.eventsCenterProvider = eventsCenterProvider;
    }
}
