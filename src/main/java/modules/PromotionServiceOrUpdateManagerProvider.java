package modules;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import java.util.Objects;

import javax.inject.Provider;

import api.FavoriteOfferService;
import api.PromotionService;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import support.SupportModule;

/**
 * One provider class for three bindings of the app graph, chosen by id: 0 gives the
 * PromotionService and 1 the FavoriteOfferService (provider holds the shared Retrofit), 2 the Play
 * AppUpdateManager (provider holds the Context).
 */
public final class PromotionServiceOrUpdateManagerProvider implements Factory {
  public final SupportModule module;
  public final Provider provider;
  public final int id;

  public PromotionServiceOrUpdateManagerProvider(SupportModule module, Provider provider, int id) {
    this.module = module;
    this.provider = provider;
    this.id = id;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: {
        Retrofit retrofit = (Retrofit) provider.get();
        Objects.requireNonNull(module);
        return retrofit.create(PromotionService.class);
      }
      case 1: {
        Retrofit retrofit = (Retrofit) provider.get();
        Objects.requireNonNull(module);
        return retrofit.create(FavoriteOfferService.class);
      }
      default: {
        Context context = (Context) provider.get();
        Objects.requireNonNull(module);
        return AppUpdateManagerFactory.create(context);
      }
    }
  }
}
