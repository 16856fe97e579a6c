/*
 * Combines three providers into one Dagger factory for the cache refresh use case. create and the
 * constructor only store the providers. get resolves each provider and passes the three results to
 * newInstance, which can also be called directly when all three objects already exist.
 */
package app.factory;

import javax.inject.Provider;

import app.cache.CacheManager;
import com.app.data.repository.database.DatabaseRepository;
import app.storage.AppSharedPrefStorage;
import dagger.internal.Factory;

/**
 * Builds a CacheRefreshUseCase from three dependencies, each fetched anew per get().
 */
public final class CompositeFactory implements Factory<CacheRefreshUseCase> {
  public final Provider<CacheManager> firstProvider;

  public final Provider<AppSharedPrefStorage> secondProvider;

  public final Provider<DatabaseRepository> thirdProvider;

  public CompositeFactory(Provider<CacheManager> firstProvider, Provider<AppSharedPrefStorage> secondProvider,
      Provider<DatabaseRepository> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public CacheRefreshUseCase get() {
    // Java evaluates arguments left to right, so the cache is fetched first, then preferences,
    // then the database. If a provider throws, the later providers are not called and no use case
    // is built; every successful call returns a new instance.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static CompositeFactory create(Provider<CacheManager> firstProvider,
      Provider<AppSharedPrefStorage> secondProvider,
      Provider<DatabaseRepository> thirdProvider) {
    return new CompositeFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Direct construction; argument order must match the CacheRefreshUseCase constructor.
   */
  public static CacheRefreshUseCase newInstance(CacheManager cache, AppSharedPrefStorage pref,
      DatabaseRepository database) {
    return new CacheRefreshUseCase(cache, pref, database);
  }
}
