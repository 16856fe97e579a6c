/*
 * Supplies the cache chain and the base preference storage, one instance of each per scoped
 * component. The Context builds a CacheDirectory, the directory builds a CacheModel and the model
 * builds a CacheManager, so the first request for the manager creates the whole chain.
 */
package module;

import android.content.Context;

import javax.inject.Singleton;

import app.cache.CacheDirectory;
import app.cache.CacheManager;
import app.cache.CacheModel;
import app.storage.BaseSharedPrefStorage;
import dagger.Module;
import dagger.Provides;

/**
 * The local side of the graph: the cache files (directory, model, manager) and the shared
 * preferences.
 */
@Module
public class NetworkModule {
    @Provides
    @Singleton
    public CacheDirectory provideDataModel(Context context) {
        return new CacheDirectory(context);
    }

    @Provides
    @Singleton
    public CacheModel provideDataSourceManager(CacheDirectory directory) {
        return new CacheModel(directory);
    }

    @Provides
    @Singleton
    public CacheManager provideDataRepository(CacheModel cacheModel) {
        return new CacheManager(cacheModel);
    }

    /**
     * Needs only the Context and has no link to the cache chain above.
     */
    @Provides
    @Singleton
    public BaseSharedPrefStorage provideBaseSharedPrefStorage(Context context) {
        return new BaseSharedPrefStorage(context);
    }
}
