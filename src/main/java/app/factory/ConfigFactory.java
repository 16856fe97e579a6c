/*
 * Holds a TalneMexRepository provider and creates a new packages use case on every get.
 * newInstance skips the provider when a repository is already available, and create is the static
 * equivalent of the constructor.
 */
package app.factory;

import javax.inject.Provider;

import app.talnemex.TalneMexRepository;
import dagger.internal.Factory;

/**
 * Builds a FetchMfuPackagesUseCase from a TalneMexRepository fetched on each get().
 */
public final class ConfigFactory implements Factory<FetchMfuPackagesUseCase> {
  public final Provider<TalneMexRepository> provider;

  public ConfigFactory(Provider<TalneMexRepository> provider) {
    this.provider = provider;
  }

  @Override
  public FetchMfuPackagesUseCase get() {
    // The repository is resolved anew on each call, and its provider's scope decides whether calls
    // share it.
    return newInstance(provider.get());
  }

  public static ConfigFactory create(Provider<TalneMexRepository> provider) {
    return new ConfigFactory(provider);
  }

  public static FetchMfuPackagesUseCase newInstance(TalneMexRepository repository) {
    return new FetchMfuPackagesUseCase(repository);
  }
}
