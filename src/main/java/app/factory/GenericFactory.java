package app.factory;

import javax.inject.Provider;

import app.cache.CacheManager;
import dagger.internal.Factory;

/**
 * Builds a CachedListUseCase of any T from a Cache; T is not checked at runtime.
 */
public final class GenericFactory<T> implements Factory<CachedListUseCase<T>> {
  public final Provider<CacheManager> provider;

  public GenericFactory(Provider<CacheManager> provider) {
    this.provider = provider;
  }

  @Override
  public CachedListUseCase<T> get() {
    // A new CachedListUseCase per call; the cache instance depends on its provider's scope.
    return newInstance(provider.get());
  }

  public static <T> GenericFactory<T> create(Provider<CacheManager> provider) {
    return new GenericFactory<T>(provider);
  }

  /**
   * Direct construction path.
   */
  public static <T> CachedListUseCase<T> newInstance(CacheManager cache) {
    return new CachedListUseCase<T>(cache);
  }
}
