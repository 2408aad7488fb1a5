package modules;

import android.app.Application;
import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import api.NewsService;
import app.repository.SocialProjectRepository;
import dagger.internal.Factory;
import okhttp3.Interceptor;
import retrofit2.Retrofit;
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore;
import ua.com.wl.presentation.screens.social_project.social_project_list.SocialProjectsListFragmentVM;

/**
 * One provider class for four bindings of the app graph. The three-argument constructor takes the
 * module and an id: 0 gives the NewsService (Retrofit provider), 1 the build's extra HTTP
 * interceptor and 2 the WarnScheduleDataStore (both from the Context provider). The two-argument
 * constructor gives a new SocialProjectsListFragmentVM on every get().
 */
public final class HttpCacheOrServiceProvider implements Factory {
  // 0 news service, 1 interceptor, 2 warn-schedule store, 3 social projects list view model.
  public final int id;
  public final Object module;
  public final Provider firstProvider;
  public final Provider secondProvider;

  public HttpCacheOrServiceProvider(Object module, Provider provider, int id) {
    this.id = id;
    this.module = module;
    this.firstProvider = provider;
    this.secondProvider = null;
  }

  public HttpCacheOrServiceProvider(Provider<Application> applicationProvider,
      Provider<SocialProjectRepository> socialProjectRepositoryProvider) {
    this.id = 3;
    this.module = null;
    this.firstProvider = applicationProvider;
    this.secondProvider = socialProjectRepositoryProvider;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: {
        Retrofit retrofit = (Retrofit) firstProvider.get();
        Objects.requireNonNull(module);
        return retrofit.create(NewsService.class);
      }
      case 1: {
        Context context = (Context) firstProvider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(context);
        // The build's inspection hook on the HTTP client: this build inspects nothing and passes
        // each request on unchanged.
        return (Interceptor) chain -> chain.proceed(chain.request());
      }
      case 2: {
        Context context = (Context) firstProvider.get();
        Objects.requireNonNull(module);
        return new WarnScheduleDataStore(context);
      }
      default: {
        Application application = (Application) firstProvider.get();
        SocialProjectRepository repository = (SocialProjectRepository) secondProvider.get();
        return new SocialProjectsListFragmentVM(application, repository);
      }
    }
  }
}
