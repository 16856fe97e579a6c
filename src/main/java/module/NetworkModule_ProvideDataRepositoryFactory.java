/*
 * Turns NetworkModule.provideDataRepository into a Factory<CacheManager>. Each get() pulls a
 * CacheModel from its provider and wraps it through the module method, so asking for a manager
 * also asks for a model.
 */
package module;

import app.cache.CacheManager;
import app.cache.CacheModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory: provides the CacheManager of NetworkModule.provideDataRepository().
 */
public final class NetworkModule_ProvideDataRepositoryFactory implements Factory<CacheManager> {
  private final NetworkModule module;
  private final Provider<CacheModel> cacheModelProvider;

  public NetworkModule_ProvideDataRepositoryFactory(NetworkModule module, Provider<CacheModel> cacheModelProvider) {
    this.module = module;
    this.cacheModelProvider = cacheModelProvider;
  }

  @Override
  public CacheManager get() {
    // The CacheModel is fetched at call time, and a new CacheManager comes back each time.
    return provideDataRepository(module, cacheModelProvider.get());
  }

  public static NetworkModule_ProvideDataRepositoryFactory create(NetworkModule module, Provider<CacheModel> cacheModelProvider) {
    // Only stores the module and the provider, so no model is built here.
    return new NetworkModule_ProvideDataRepositoryFactory(module, cacheModelProvider);
  }

  public static CacheManager provideDataRepository(NetworkModule instance, CacheModel cacheModel) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDataRepository(cacheModel));
  }
}
