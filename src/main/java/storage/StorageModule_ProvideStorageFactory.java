/*
 * Provides AppSharedPrefStorage through the static StorageModule.provideStorage, passing the base
 * storage taken from its provider on each get(). Because the module method is static, the factory
 * holds no module instance.
 */
package storage;

import app.storage.AppSharedPrefStorage;
import app.storage.BaseSharedPrefStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory: provides the AppSharedPrefStorage of StorageModule.provideStorage().
 */
public final class StorageModule_ProvideStorageFactory implements Factory<AppSharedPrefStorage> {
  private final Provider<BaseSharedPrefStorage> storageProvider;

  public StorageModule_ProvideStorageFactory(Provider<BaseSharedPrefStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public AppSharedPrefStorage get() {
    // The base storage is fetched at call time, and each call wraps it in a new
    // AppSharedPrefStorage.
    return provideStorage(storageProvider.get());
  }

  public static StorageModule_ProvideStorageFactory create(Provider<BaseSharedPrefStorage> storageProvider) {
    // Stores the provider only; no storage is created yet.
    return new StorageModule_ProvideStorageFactory(storageProvider);
  }

  public static AppSharedPrefStorage provideStorage(BaseSharedPrefStorage storage) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(StorageModule.provideStorage(storage));
  }
}
