package app.factory;

import javax.inject.Provider;

import app.cache.Cache;
import dagger.internal.Factory;

/**
 * Builds an Adapter around a Cache fetched on each get().
 */
public final class AdapterFactory implements Factory<Adapter> {
  public final Provider<Cache> provider;

  public AdapterFactory(Provider<Cache> provider) {
    this.provider = provider;
  }

  @Override
  public Adapter get() {
    // Each call creates a new Adapter; cache sharing depends on the provider's scope.
    return newInstance(provider.get());
  }

  public static AdapterFactory create(Provider<Cache> provider) {
    return new AdapterFactory(provider);
  }

  /**
   * Direct construction path.
   */
  public static Adapter newInstance(Cache cache) {
    return new Adapter(cache);
  }
}
