/*
 * Turns NetworkModule.provideDataSourceManager into a Factory<CacheModel>. Each get() takes a
 * CacheDirectory from its provider and builds a model from it through the module method, caching
 * nothing.
 */
package module;

import app.cache.CacheDirectory;
import app.cache.CacheModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory: provides the CacheModel of NetworkModule.provideDataSourceManager().
 */
public final class NetworkModule_ProvideDataSourceManagerFactory implements Factory<CacheModel> {
  private final NetworkModule module;
  private final Provider<CacheDirectory> directoryProvider;

  public NetworkModule_ProvideDataSourceManagerFactory(NetworkModule module, Provider<CacheDirectory> directoryProvider) {
    this.module = module;
    this.directoryProvider = directoryProvider;
  }

  @Override
  public CacheModel get() {
    // The directory provider is read on each call, so a new CacheModel is made every time.
    return provideDataSourceManager(module, directoryProvider.get());
  }

  public static NetworkModule_ProvideDataSourceManagerFactory create(NetworkModule module, Provider<CacheDirectory> directoryProvider) {
    // Stores the module and the provider without calling either.
    return new NetworkModule_ProvideDataSourceManagerFactory(module, directoryProvider);
  }

  public static CacheModel provideDataSourceManager(NetworkModule instance, CacheDirectory directory) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDataSourceManager(directory));
  }
}
