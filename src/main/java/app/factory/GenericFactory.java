package app.factory;

import javax.inject.Provider;

import app.cache.Cache;
import dagger.internal.Factory;

/**
 * Builds a Generic of any T from a Cache; T is not checked at runtime.
 */
public final class GenericFactory<T> implements Factory<Generic<T>> {
  public final Provider<Cache> provider;

  public GenericFactory(Provider<Cache> provider) {
    this.provider = provider;
  }

  @Override
  public Generic<T> get() {
    // A new Generic per call; the cache instance depends on its provider's scope.
    return newInstance(provider.get());
  }

  public static <T> GenericFactory<T> create(Provider<Cache> provider) {
    return new GenericFactory<T>(provider);
  }

  /**
   * Direct construction path.
   */
  public static <T> Generic<T> newInstance(Cache cache) {
    return new Generic<T>(cache);
  }
}
