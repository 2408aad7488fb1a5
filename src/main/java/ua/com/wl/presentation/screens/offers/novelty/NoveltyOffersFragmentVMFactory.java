/*
 * Builds a NoveltyOffersFragmentVM from five injected providers. The constructor only stores the
 * providers. get resolves each one at call time and passes the results positionally to the view
 * model constructor, so every call to get produces a new view model.
 */
package ua.com.wl.presentation.screens.offers.novelty;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.repository.CartRepository;
import app.repository.OfferRepository;
import app.repository.SocialRepository;

import ua.com.wl.data.properties.Configurator;

public final class NoveltyOffersFragmentVMFactory implements Factory {
   public final Provider<Application> application;
   public final Provider<OfferRepository> preferences;
   public final Provider<Configurator> configurator;
   public final Provider<CartRepository> offerSource;
   public final Provider<SocialRepository> remoteSource;

   public NoveltyOffersFragmentVMFactory(Provider<Application> application, Provider<OfferRepository> preferences, Provider<Configurator> configurator, Provider<CartRepository> offerSource, Provider<SocialRepository> remoteSource) {
      this.application = application;
      this.preferences = preferences;
      this.configurator = configurator;
      this.offerSource = offerSource;
      this.remoteSource = remoteSource;
   }

   @Override
   public Object get() {
      Application application = this.application.get();
      OfferRepository preferences = this.preferences.get();
      Configurator configurator = this.configurator.get();
      CartRepository offerSource = this.offerSource.get();
      SocialRepository remoteSource = this.remoteSource.get();
      return new NoveltyOffersFragmentVM(application, preferences, configurator, offerSource, remoteSource);
   }
}
