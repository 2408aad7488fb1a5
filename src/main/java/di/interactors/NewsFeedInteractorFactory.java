/*
 * Builds a news feed interactor from the Android context, an error converter, the news service and
 * the database, then ties it to the shared events center. On each get call the five providers are
 * resolved and each result is checked. A new NewsFeedInteractorImpl is constructed, passed to the
 * events center, and given a reference to that center. The SupportModule field is read only for a
 * null check.
 */
package di.interactors;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;
import support.SupportModule;
import api.NewsService;
import app.api.error.ApiErrorConverter;
import com.afollestad.materialdialogs.utils.a_2;
import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter;
import ua.com.wl.dlp.domain.interactors.impl.NewsFeedInteractorImpl;
import events.DomainEvent;

public final class NewsFeedInteractorFactory implements dagger.internal.Factory {
    public final SupportModule module;
    public final Provider<Context> contextProvider;
    public final Provider<ApiErrorConverter> errorsMapperProvider;
    public final Provider<NewsService> apiV2Provider;
    public final Provider<UployalDatabase> databaseProvider;
    public final Provider<EventsCenter<DomainEvent>> eventsCenterProvider;

    @Override
    public Object get() {
        SupportModule module = this.module;
        // All providers are read before any check, so a provider failure stops the build before
        // validation starts.
        Context context = this.contextProvider.get();
        ApiErrorConverter errorsMapper = this.errorsMapperProvider.get();
        NewsService apiV2 = this.apiV2Provider.get();
        UployalDatabase database = this.databaseProvider.get();
        EventsCenter<DomainEvent> eventsCenter = this.eventsCenterProvider.get();
        Objects.requireNonNull(module);
        a_2.r(context, "context");
        a_2.r(errorsMapper, "errorsMapper");
        a_2.r(apiV2, "apiV2");
        a_2.r(database, "database");
        a_2.r(eventsCenter, "eventsCenter");
        // The events center is kept out of the constructor; the next two statements attach it, in
        // this order.
        final NewsFeedInteractorImpl i = new NewsFeedInteractorImpl(errorsMapper, context, apiV2, database);
        eventsCenter.interceptFromConsumer(i);
        i.eventsCenter = eventsCenter;
        return i;
    }

    public NewsFeedInteractorFactory(
            final SupportModule module,
            final Provider<Context> contextProvider,
            final Provider<ApiErrorConverter> errorsMapperProvider,
            final Provider<NewsService> apiV2Provider,
            final Provider<UployalDatabase> databaseProvider,
            final Provider<EventsCenter<DomainEvent>> eventsCenterProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.errorsMapperProvider = errorsMapperProvider;
        this.apiV2Provider = apiV2Provider;
        this.databaseProvider = databaseProvider;
        this.eventsCenterProvider = eventsCenterProvider;
    }
}
