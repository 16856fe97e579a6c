/*
 * Turns NetworkModule.provideDataModel into a Factory<CacheDirectory>. Each get() reads a Context
 * from the stored provider and passes it to the module, and the result is not cached here.
 */
package module;

import android.content.Context;

import app.cache.CacheDirectory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory: provides the CacheDirectory of NetworkModule.provideDataModel().
 */
public final class NetworkModule_ProvideDataModelFactory implements Factory<CacheDirectory> {
  private final NetworkModule module;
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideDataModelFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheDirectory get() {
    // Every call builds a new CacheDirectory from the Context read at that moment.
    return provideDataModel(module, contextProvider.get());
  }

  public static NetworkModule_ProvideDataModelFactory create(NetworkModule module, Provider<Context> contextProvider) {
    // Only stores its arguments and calls neither of them.
    return new NetworkModule_ProvideDataModelFactory(module, contextProvider);
  }

  public static CacheDirectory provideDataModel(NetworkModule instance, Context context) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDataModel(context));
  }
}
