/*
 * Builds the consumer interactor for the dependency injector. get reads the Android context, error
 * converter, feedback and profile services, database, business data store and events center from
 * their providers, and checks each one. It constructs ConsumerInteractorImpl from all of these
 * except the events center. The new interactor is then handed to the events center and keeps a
 * reference to it in its eventsCenter field. A fresh interactor is built on every get call, and
 * the SupportModule is only checked for null.
 */
package di.interactors;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;
import support.SupportModule;
import api.FeedbackService;
import api.ProfileService;
import app.api.error.ApiErrorConverter;
import com.afollestad.materialdialogs.utils.a_2;
import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter;
import ua.com.wl.dlp.domain.interactors.impl.ConsumerInteractorImpl;
import events.DomainEvent;

public final class ConsumerInteractorFactory implements dagger.internal.Factory {
    public final SupportModule module;
    public final Provider<Context> contextProvider;
    public final Provider<ApiErrorConverter> errorsMapperProvider;
    public final Provider<FeedbackService> apiV1Provider;
    public final Provider<ProfileService> apiV2Provider;
    public final Provider<UployalDatabase> databaseProvider;
    public final Provider<BusinessDataStore> businessDataStoreProvider;
    public final Provider<EventsCenter<DomainEvent>> eventsCenterProvider;

    @Override
    public Object get() {
        SupportModule module = this.module;
        // All providers are resolved before the checks below, so a provider that throws aborts the
        // build first.
        Context context = this.contextProvider.get();
        ApiErrorConverter errorsMapper = this.errorsMapperProvider.get();
        FeedbackService apiV1 = this.apiV1Provider.get();
        ProfileService apiV2 = this.apiV2Provider.get();
        UployalDatabase database = this.databaseProvider.get();
        BusinessDataStore businessDataStore = this.businessDataStoreProvider.get();
        EventsCenter<DomainEvent> eventsCenter = this.eventsCenterProvider.get();
        Objects.requireNonNull(module);
        a_2.r(context, "context");
        a_2.r(errorsMapper, "errorsMapper");
        a_2.r(apiV1, "apiV1");
        a_2.r(apiV2, "apiV2");
        a_2.r(database, "database");
        a_2.r(businessDataStore, "businessDataStore");
        a_2.r(eventsCenter, "eventsCenter");
        // The constructor takes errorsMapper before context, the reverse of the order they are
        // read in. Their types differ, so swapping them would not compile.
        final ConsumerInteractorImpl i = new ConsumerInteractorImpl(errorsMapper, context, apiV1,
                apiV2, database, businessDataStore);
        // Registration with the events center comes before the field is set, and both happen
        // before the interactor is returned.
        eventsCenter.interceptFromConsumer(i);
        i.eventsCenter = eventsCenter;
        return i;
    }

    public ConsumerInteractorFactory(
            final SupportModule module,
            final Provider<Context> contextProvider,
            final Provider<ApiErrorConverter> errorsMapperProvider,
            final Provider<FeedbackService> apiV1Provider,
            final Provider<ProfileService> apiV2Provider,
            final Provider<UployalDatabase> databaseProvider,
            final Provider<BusinessDataStore> businessDataStoreProvider,
            final Provider<EventsCenter<DomainEvent>> eventsCenterProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.errorsMapperProvider = errorsMapperProvider;
        this.apiV1Provider = apiV1Provider;
        this.apiV2Provider = apiV2Provider;
        this.databaseProvider = databaseProvider;
        this.businessDataStoreProvider = businessDataStoreProvider;
        this.eventsCenterProvider = eventsCenterProvider;
    }
}
