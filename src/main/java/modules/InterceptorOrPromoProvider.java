package modules;

import android.app.Application;

import java.util.Objects;

import javax.inject.Provider;

import api.PromotionService;
import app.api.error.ApiErrorConverter;
import app.repository.AuthRepository;
import dagger.internal.Factory;
import network.AuthInterceptor;
import support.SupportModule;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.AuthDataStore;
import ua.com.wl.dlp.domain.interactors.impl.PromotionsInteractorImpl;
import ua.com.wl.presentation.screens.auth.authentication.AuthenticationFragmentVM;
import ua.com.wl.utils.InputValidator;

/**
 * One provider class for three bindings of the app graph. The four-argument constructor takes
 * the module and an id: 0 gives the AuthInterceptor (Configurator and AuthDataStore providers), 1
 * the PromoRepository, a PromotionsInteractorImpl (ApiErrorConverter and PromotionService
 * providers). The three-argument constructor gives a new AuthenticationFragmentVM on every get().
 */
public final class InterceptorOrPromoProvider implements Factory {
  /** Configurator key of the application id the backend expects in every request. */
  public static final String KEY_APPLICATION_ID = "DLP_APPLICATION_ID";

  // 0 interceptor, 1 promo repository, 2 authentication view model.
  public final int id;
  public final SupportModule module;
  public final Provider firstProvider;
  public final Provider secondProvider;
  public final Provider thirdProvider;

  public InterceptorOrPromoProvider(SupportModule module, Provider firstProvider,
      Provider secondProvider, int id) {
    this.id = id;
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = null;
  }

  public InterceptorOrPromoProvider(Provider<Application> applicationProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<InputValidator> validatorProvider) {
    this.id = 2;
    this.module = null;
    this.firstProvider = applicationProvider;
    this.secondProvider = authRepositoryProvider;
    this.thirdProvider = validatorProvider;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: {
        Configurator configurator = (Configurator) firstProvider.get();
        AuthDataStore authDataStore = (AuthDataStore) secondProvider.get();
        Objects.requireNonNull(module);
        return new AuthInterceptor(configurator.getProperty(KEY_APPLICATION_ID, ""), authDataStore);
      }
      case 1: {
        ApiErrorConverter errorConverter = (ApiErrorConverter) firstProvider.get();
        PromotionService promotionService = (PromotionService) secondProvider.get();
        Objects.requireNonNull(module);
        return new PromotionsInteractorImpl(errorConverter, promotionService);
      }
      default: {
        Application application = (Application) firstProvider.get();
        AuthRepository authRepository = (AuthRepository) secondProvider.get();
        InputValidator validator = (InputValidator) thirdProvider.get();
        return new AuthenticationFragmentVM(application, authRepository, validator);
      }
    }
  }
}
