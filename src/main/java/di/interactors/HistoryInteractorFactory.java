/*
 * Builds a history interactor from an error converter, a notification service and the database,
 * then connects it to the shared events center before returning it. Each get call resolves the
 * four providers, checks the values, constructs a new HistoryInteractorImpl and wires it to the
 * center. The SupportModule is only tested for null.
 */
package di.interactors;

import java.util.Objects;

import javax.inject.Provider;
import support.SupportModule;
import api.NotificationService;
import app.api.error.ApiErrorConverter;
import com.afollestad.materialdialogs.utils.a_2;
import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter;
import ua.com.wl.dlp.domain.interactors.impl.HistoryInteractorImpl;
import events.DomainEvent;

public final class HistoryInteractorFactory implements dagger.internal.Factory {
    public final SupportModule module;
    public final Provider<ApiErrorConverter> errorsMapperProvider;
    public final Provider<NotificationService> apiV2Provider;
    public final Provider<UployalDatabase> databaseProvider;
    public final Provider<EventsCenter<DomainEvent>> eventsCenterProvider;

    @Override
    public Object get() {
        SupportModule module = this.module;
        ApiErrorConverter errorsMapper = this.errorsMapperProvider.get();
        NotificationService apiV2 = this.apiV2Provider.get();
        UployalDatabase database = this.databaseProvider.get();
        EventsCenter<DomainEvent> eventsCenter = this.eventsCenterProvider.get();
        // Throws NullPointerException if the factory was created with a null module.
        Objects.requireNonNull(module);
        a_2.r(errorsMapper, "errorsMapper");
        a_2.r(apiV2, "apiV2");
        a_2.r(database, "database");
        a_2.r(eventsCenter, "eventsCenter");
        final HistoryInteractorImpl i = new HistoryInteractorImpl(errorsMapper, apiV2, database);
        // The center is not a constructor argument, so it is linked in two steps after
        // construction. The interactor is first passed to interceptFromConsumer, then the center
        // is stored in its eventsCenter field.
        eventsCenter.interceptFromConsumer(i);
        i.eventsCenter = eventsCenter;
        return i;
    }

    public HistoryInteractorFactory(
            final SupportModule module,
            final Provider<ApiErrorConverter> errorsMapperProvider,
            final Provider<NotificationService> apiV2Provider,
            final Provider<UployalDatabase> databaseProvider,
            final Provider<EventsCenter<DomainEvent>> eventsCenterProvider) {
        this.module = module;
        this.errorsMapperProvider = errorsMapperProvider;
        this.apiV2Provider = apiV2Provider;
        this.databaseProvider = databaseProvider;
        this.eventsCenterProvider = eventsCenterProvider;
    }
}
