package modules;

import android.app.Application;

import java.util.Objects;

import javax.inject.Provider;

import app.repository.EventRepository;
import app.repository.SocialRepository;
import dagger.internal.Factory;
import network.AuthInterceptor;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import support.SupportModule;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.history.notifications.NotificationsHistoryFragmentVM;
import ua.com.wl.utils.NetworkStatusTracker;

/**
 * One provider class for two bindings of the app graph; the constructor used decides which. The
 * one taking the module gives the OkHttpClient behind the shared Retrofit; the one taking five
 * providers gives a new NotificationsHistoryFragmentVM on every get().
 */
public final class HttpClientOrNotificationsVmProvider implements Factory {
  // 0 HTTP client, 1 notifications history view model.
  public final int id;
  public final SupportModule module;
  public final Provider firstProvider;
  public final Provider secondProvider;
  public final Provider thirdProvider;
  public final Provider fourthProvider;
  public final Provider fifthProvider;

  public HttpClientOrNotificationsVmProvider(SupportModule module,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Boolean> isRuRegionProvider, Provider<Interceptor> interceptorProvider) {
    this.id = 0;
    this.module = module;
    this.firstProvider = authInterceptorProvider;
    this.secondProvider = loggingInterceptorProvider;
    this.thirdProvider = isRuRegionProvider;
    this.fourthProvider = interceptorProvider;
    this.fifthProvider = null;
  }

  public HttpClientOrNotificationsVmProvider(Provider<Application> applicationProvider,
      Provider<EventRepository> eventRepositoryProvider, Provider<Configurator> configuratorProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<NetworkStatusTracker> networkStatusTrackerProvider) {
    this.id = 1;
    this.module = null;
    this.firstProvider = applicationProvider;
    this.secondProvider = eventRepositoryProvider;
    this.thirdProvider = configuratorProvider;
    this.fourthProvider = socialRepositoryProvider;
    this.fifthProvider = networkStatusTrackerProvider;
  }

  @Override
  public Object get() {
    if (id == 0) {
      AuthInterceptor authInterceptor = (AuthInterceptor) firstProvider.get();
      HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) secondProvider.get();
      Boolean isRuRegion = (Boolean) thirdProvider.get();
      Interceptor interceptor = (Interceptor) fourthProvider.get();
      Objects.requireNonNull(module);
      // The region flag changes nothing in this client.
      Objects.requireNonNull(isRuRegion);
      // The auth interceptor runs first, so the logging interceptor, added last, shows the
      // headers it adds.
      return new OkHttpClient.Builder()
          .addInterceptor(authInterceptor)
          .addInterceptor(interceptor)
          .addInterceptor(loggingInterceptor)
          .build();
    }
    Application application = (Application) firstProvider.get();
    EventRepository eventRepository = (EventRepository) secondProvider.get();
    Configurator configurator = (Configurator) thirdProvider.get();
    SocialRepository socialRepository = (SocialRepository) fourthProvider.get();
    NetworkStatusTracker networkStatusTracker = (NetworkStatusTracker) fifthProvider.get();
    return new NotificationsHistoryFragmentVM(application, eventRepository, configurator,
        socialRepository, networkStatusTracker);
  }
}
