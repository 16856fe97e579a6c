/*
 * Turns NetworkModule.provideBaseSharedPrefStorage into a Factory<BaseSharedPrefStorage>. The
 * module and a Context provider are stored, and each get() reads the Context and calls the module
 * method with it.
 */
package module;

import android.content.Context;

import app.storage.BaseSharedPrefStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory: provides the BaseSharedPrefStorage of NetworkModule.provideBaseSharedPrefStorage().
 */
public final class NetworkModule_ProvideBaseSharedPrefStorageFactory implements Factory<BaseSharedPrefStorage> {
  private final NetworkModule module;
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideBaseSharedPrefStorageFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseSharedPrefStorage get() {
    // A new BaseSharedPrefStorage is built on every call, because nothing in this class caches it.
    return provideBaseSharedPrefStorage(module, contextProvider.get());
  }

  public static NetworkModule_ProvideBaseSharedPrefStorageFactory create(NetworkModule module, Provider<Context> contextProvider) {
    // Only stores the providers, so no Context is read yet.
    return new NetworkModule_ProvideBaseSharedPrefStorageFactory(module, contextProvider);
  }

  public static BaseSharedPrefStorage provideBaseSharedPrefStorage(NetworkModule instance, Context context) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseSharedPrefStorage(context));
  }
}
