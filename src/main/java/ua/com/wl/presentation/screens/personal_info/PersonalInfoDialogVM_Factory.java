/*
 * Injection factory for PersonalInfoDialogVM. Every get call takes the application, profile
 * repository and network tracker from their providers and builds a new view model with them, in
 * that order.
 */
package ua.com.wl.presentation.screens.personal_info;

import android.app.Application;

import javax.inject.Provider;

import app.repository.ProfileRepository;

import ua.com.wl.utils.NetworkStatusTracker;

public final class PersonalInfoDialogVM_Factory
  implements dagger.internal.Factory {
  public final Provider<Application> application;

  public final Provider<ProfileRepository> repository;

  public final Provider<NetworkStatusTracker> tracker;

  public PersonalInfoDialogVM_Factory(Provider<Application> application,
      Provider<ProfileRepository> repository, Provider<NetworkStatusTracker> tracker) {
    this.application = application;
    this.repository = repository;
    this.tracker = tracker;
  }

  @Override
  public Object get() {
    return new PersonalInfoDialogVM(application.get(), repository.get(), tracker.get());
  }
}
