/*
 * Supplies the network layer and the data sources built on it. AppSignatureHelper feeds
 * OkHttpProvider, and that one client is shared by VideoRemoteSource, TalneMexRepository,
 * PackageRepository and M3uParser. The first three also take the Context and AppSharedPrefStorage,
 * which this module does not itself supply. DatabaseRepository needs only the Context, and
 * ApiRepository takes nothing.
 */
package module;

import android.content.Context;

import javax.inject.Singleton;

import app.http2.AppSignatureHelper;
import app.http2.OkHttpProvider;
import app.packages.PackageRepository;
import app.playlist.M3uParser;
import app.remote.VideoRemoteSource;
import app.storage.AppSharedPrefStorage;
import app.talnemex.TalneMexRepository;
import com.app.data.repository.database.DatabaseRepository;
import com.app.data.repository.lowcost.ApiRepository;
import dagger.Module;
import dagger.Provides;

/**
 * The remote side of the graph (HTTP client, API sources, playlist parser) and the database.
 */
@Module
public class RepositoryModule {
    @Provides
    @Singleton
    public AppSignatureHelper provideClientConfig() {
        return new AppSignatureHelper();
    }

    @Provides
    @Singleton
    public OkHttpProvider provideOkHttpProvider(AppSignatureHelper signature) {
        return new OkHttpProvider(signature);
    }

    @Provides
    @Singleton
    public VideoRemoteSource provideVideoRemoteSource(Context context, OkHttpProvider okHttpProvider,
            AppSharedPrefStorage preferences) {
        return new VideoRemoteSource(context, okHttpProvider, preferences);
    }

    @Provides
    @Singleton
    public DatabaseRepository provideDatabaseRepository(Context context) {
        return new DatabaseRepository(context);
    }

    @Provides
    @Singleton
    public TalneMexRepository provideMorePkgRepository(Context context, OkHttpProvider okHttpProvider,
            AppSharedPrefStorage preferences) {
        return new TalneMexRepository(context, okHttpProvider, preferences);
    }

    @Provides
    @Singleton
    public ApiRepository provideLocalStorage() {
        return new ApiRepository();
    }

    @Provides
    public PackageRepository provideContentSource(Context context, OkHttpProvider okHttpProvider,
            AppSharedPrefStorage preferences) {
        return new PackageRepository(context, okHttpProvider, preferences);
    }

    @Provides
    @Singleton
    public M3uParser provideNetworkDispatcher(OkHttpProvider okHttpProvider) {
        return new M3uParser(okHttpProvider);
    }
}
