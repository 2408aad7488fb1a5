package ua.com.wl.presentation.screens.personal_info;

import android.app.Application;

import fb.a_2;

import app.repository.ProfileRepository;

import ua.com.wl.utils.NetworkStatusTracker;

public final class PersonalInfoDialogVM_Factory
  implements dagger.internal.c_2 {
  public final a_2<Application> application;

  public final a_2<ProfileRepository> repository;

  public final a_2<NetworkStatusTracker> tracker;

  public PersonalInfoDialogVM_Factory(a_2<Application> application,
      a_2<ProfileRepository> repository, a_2<NetworkStatusTracker> tracker) {
    this.application = application;
    this.repository = repository;
    this.tracker = tracker;
  }

  @Override
  public Object get() {
    // Builds a new PersonalInfoDialogVM on every call. The order must match its constructor:
    // application, profile repository, network tracker.
    return new PersonalInfoDialogVM(application.get(), repository.get(), tracker.get());
  }
}
