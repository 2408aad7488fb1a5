package modules;

import java.util.Objects;

import javax.inject.Provider;

import api.CharityService;
import api.CouponService;
import api.NotificationService;
import dagger.internal.Factory;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import support.SupportModule;

/**
 * One provider class for four bindings of the app graph, chosen by id: 0 gives the HTTP logging
 * interceptor (provider holds the build's debug-logging flag), 1 the NotificationService, 2
 * the CharityService and 3 the CouponService (provider holds the shared Retrofit).
 */
public final class LoggingOrServiceProvider implements Factory {
  public final SupportModule module;
  public final Provider provider;
  public final int id;

  public LoggingOrServiceProvider(SupportModule module, Provider provider, int id) {
    this.module = module;
    this.provider = provider;
    this.id = id;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: {
        Boolean logBodies = (Boolean) provider.get();
        Objects.requireNonNull(module);
        // With the flag off (as this build provides it) nothing is logged.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(logBodies ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return interceptor;
      }
      case 1: {
        Retrofit retrofit = (Retrofit) provider.get();
        Objects.requireNonNull(module);
        return retrofit.create(NotificationService.class);
      }
      case 3: {
        Retrofit retrofit = (Retrofit) provider.get();
        Objects.requireNonNull(module);
        return retrofit.create(CouponService.class);
      }
      default: {
        Retrofit retrofit = (Retrofit) provider.get();
        Objects.requireNonNull(module);
        return retrofit.create(CharityService.class);
      }
    }
  }
}
