/*
 * Pairs a TalneMex repository provider with a shared-preference storage provider to build the
 * TalneMex fetch use case. create and the constructor store both providers. get resolves them and
 * forwards them to newInstance in the order the use case constructor takes them.
 */
package app.factory;

import javax.inject.Provider;

import app.talnemex.TalneMexRepository;
import app.storage.AppSharedPrefStorage;
import dagger.internal.Factory;

/**
 * Builds a FetchTalneMexUseCase from a TalneMexRepository and shared-preference storage.
 */
public final class RepositoryFactory implements Factory<FetchTalneMexUseCase> {
  public final Provider<TalneMexRepository> firstProvider;

  public final Provider<AppSharedPrefStorage> secondProvider;

  public RepositoryFactory(Provider<TalneMexRepository> firstProvider,
      Provider<AppSharedPrefStorage> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public FetchTalneMexUseCase get() {
    // Arguments are evaluated left to right, so the repository is fetched before storage, and a
    // failure in the first provider skips the second. Each call yields a fresh use case; its
    // dependencies are shared only if their providers are scoped.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static RepositoryFactory create(Provider<TalneMexRepository> firstProvider,
      Provider<AppSharedPrefStorage> secondProvider) {
    return new RepositoryFactory(firstProvider, secondProvider);
  }

  public static FetchTalneMexUseCase newInstance(TalneMexRepository repository, AppSharedPrefStorage storage) {
    return new FetchTalneMexUseCase(repository, storage);
  }
}
