package modules;

import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;

import api.FeedbackService;
import api.OrderService;
import app.api.error.ApiErrorConverter;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import support.SupportModule;

/**
 * One provider class for three bindings of the app graph, chosen by id: 0 gives the
 * ApiErrorConverter (provider holds the Gson), 1 the FeedbackService and 2 the OrderService
 * (provider holds the shared Retrofit).
 */
public final class ErrorConverterOrServiceProvider implements Factory {
  public final SupportModule module;
  public final Provider provider;
  public final int id;

  public ErrorConverterOrServiceProvider(SupportModule module, Provider provider, int id) {
    this.module = module;
    this.provider = provider;
    this.id = id;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: {
        Gson gson = (Gson) provider.get();
        Objects.requireNonNull(module);
        return new ApiErrorConverter(gson);
      }
      case 1: {
        Retrofit retrofit = (Retrofit) provider.get();
        Objects.requireNonNull(module);
        return retrofit.create(FeedbackService.class);
      }
      default: {
        Retrofit retrofit = (Retrofit) provider.get();
        Objects.requireNonNull(module);
        return retrofit.create(OrderService.class);
      }
    }
  }
}
