/*
 * Wraps the base preference storage in an AppSharedPrefStorage, one per scoped component. The
 * method is static and the constructor private, so no module instance is ever needed.
 */
package storage;

import javax.inject.Singleton;

import app.storage.AppSharedPrefStorage;
import app.storage.BaseSharedPrefStorage;
import dagger.Module;
import dagger.Provides;

/**
 * The app's preferences, kept in the base shared-preference storage.
 */
@Module
public final class StorageModule {
    private StorageModule() {
    }

    @Provides
    @Singleton
    public static AppSharedPrefStorage provideStorage(BaseSharedPrefStorage storage) {
        return new AppSharedPrefStorage(storage);
    }
}
