/*
 * Each call to get asks the perf config class for an instance and rejects a null result. The held
 * dependencies are only null-checked and are otherwise unused.
 */
package app.di.factories;

import java.util.Objects;

import dagger.internal.Factory;

public final class PerfConfigFactory implements Factory {
  public final AppDependencies dependencies;

  @Override
  public Object get() {
    Objects.requireNonNull(dependencies);
    com.google.firebase.perf.config.a_2 config = com.google.firebase.perf.config.a_2.e();
    Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }

  public PerfConfigFactory(AppDependencies dependencies) {
    this.dependencies = dependencies;
  }
}
