package ua.com.wl.data.workers;

import javax.inject.Provider;

import app.repository.AuthRepository;

/**
 * Holds the AuthRepository provider that RefreshTokenWorkerFactory hands to each new
 * RefreshTokenWorker.
 */
public final class RefreshTokenWorker_Factory {
  public final Provider<AuthRepository> authRepositoryProvider;

  /** id is the binding number the graph passes; it selects nothing here. */
  public RefreshTokenWorker_Factory(Provider<AuthRepository> authRepositoryProvider, int id) {
    this.authRepositoryProvider = authRepositoryProvider;
  }
}
