/*
 * Wraps one CacheManager provider as a Dagger factory; create and the constructor only store it,
 * get resolves it, and newInstance builds the use case when a cache is already held.
 */
package app.factory;

import javax.inject.Provider;

import app.cache.CacheManager;
import dagger.internal.Factory;

/**
 * Builds an ToggleFavoriteUseCase around a CacheManager fetched on each get().
 */
public final class AdapterFactory implements Factory<ToggleFavoriteUseCase> {
  public final Provider<CacheManager> provider;

  public AdapterFactory(Provider<CacheManager> provider) {
    this.provider = provider;
  }

  @Override
  public ToggleFavoriteUseCase get() {
    // Whether each new use case shares one cache depends on the provider's scope.
    return newInstance(provider.get());
  }

  public static AdapterFactory create(Provider<CacheManager> provider) {
    return new AdapterFactory(provider);
  }

  public static ToggleFavoriteUseCase newInstance(CacheManager cache) {
    return new ToggleFavoriteUseCase(cache);
  }
}
