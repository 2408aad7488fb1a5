package modules;

import java.util.Objects;

import javax.inject.Provider;

import api.ReservationService;
import api.OrderRateService;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import support.SupportModule;

/**
 * One provider class for two Retrofit services of the app graph, both made by the shared
 * Retrofit: id 0 gives the ReservationService, 1 the OrderRateService.
 */
public final class OrderRateOrReservationServiceProvider implements Factory {
  public final SupportModule module;
  public final Provider<Retrofit> retrofitProvider;
  public final int id;

  public OrderRateOrReservationServiceProvider(SupportModule module, Provider<Retrofit> retrofitProvider, int id) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.id = id;
  }

  @Override
  public Object get() {
    Retrofit retrofit = retrofitProvider.get();
    Objects.requireNonNull(module);
    switch (id) {
      case 0:
        return retrofit.create(ReservationService.class);
      default:
        return retrofit.create(OrderRateService.class);
    }
  }
}
