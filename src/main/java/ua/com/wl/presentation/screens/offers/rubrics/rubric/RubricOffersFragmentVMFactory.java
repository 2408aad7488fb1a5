/*
 * Builds a rubric offers view model from a navigation bundle, a saved-state handle and the five
 * providers held in RubricDependencies. The providers are resolved on each createViewModel call,
 * not when the factory is constructed.
 */
package ua.com.wl.presentation.screens.offers.rubrics.rubric;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import factory.SavedStateViewModelFactory;

import app.repository.CartRepository;
import app.repository.OfferRepository;
import app.repository.SocialRepository;

import ua.com.wl.dlp.data.store.proto.BusinessDataStore;

public final class RubricOffersFragmentVMFactory implements SavedStateViewModelFactory {

    public final RubricDependencies dependencies;


    public RubricOffersFragmentVMFactory(final RubricDependencies dependencies) {
        this.dependencies = dependencies;
    }


    @Override
    public ViewModel createViewModel(
        final Bundle bundle,
        final SavedStateHandle state
    ) {
        // Each provider's get() result is cast to the type expected at that argument position, so
        // a provider bound to another type makes the cast throw ClassCastException here, at
        // view-model creation.
        return new RubricOffersFragmentVM(
            bundle,
            state,
            (Application) dependencies.applicationProvider.get(),
            (OfferRepository) dependencies.offerRepositoryProvider.get(),
            (CartRepository) dependencies.cartRepositoryProvider.get(),
            (SocialRepository) dependencies.socialRepositoryProvider.get(),
            (BusinessDataStore) dependencies.storeProvider.get()
        );
    }
}
