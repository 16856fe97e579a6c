/*
 * Turns RepositoryModule.provideVideoRemoteSource into a Factory<VideoRemoteSource>. It keeps the
 * module plus providers for the Context, the OkHttpProvider and the AppSharedPrefStorage. On each
 * get() it reads all three and passes them in that order to the module method. Nothing is cached
 * here, so each direct get() returns a distinct source.
 */
package module;

import android.content.Context;

import app.http2.OkHttpProvider;
import app.remote.VideoRemoteSource;
import app.storage.AppSharedPrefStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory: provides the VideoRemoteSource of RepositoryModule.provideVideoRemoteSource().
 */
public final class RepositoryModule_ProvideVideoRemoteSourceFactory implements Factory<VideoRemoteSource> {
  private final RepositoryModule module;
  private final Provider<Context> contextProvider;
  private final Provider<OkHttpProvider> okHttpProviderProvider;
  /**
   * Its provider type matches the module parameter; the three providers follow the module method's
   * parameter order.
   */
  private final Provider<AppSharedPrefStorage> preferencesProvider;

  public RepositoryModule_ProvideVideoRemoteSourceFactory(RepositoryModule module, Provider<Context> contextProvider, Provider<OkHttpProvider> okHttpProviderProvider, Provider<AppSharedPrefStorage> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpProviderProvider = okHttpProviderProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public VideoRemoteSource get() {
    // The Context, the client and the preferences are read in that order at each call.
    return provideVideoRemoteSource(module, contextProvider.get(), okHttpProviderProvider.get(), preferencesProvider.get());
  }

  public static RepositoryModule_ProvideVideoRemoteSourceFactory create(RepositoryModule module, Provider<Context> contextProvider, Provider<OkHttpProvider> okHttpProviderProvider, Provider<AppSharedPrefStorage> preferencesProvider) {
    // Only records its arguments, so none of the dependencies is built yet.
    return new RepositoryModule_ProvideVideoRemoteSourceFactory(module, contextProvider, okHttpProviderProvider, preferencesProvider);
  }

  public static VideoRemoteSource provideVideoRemoteSource(RepositoryModule instance, Context context, OkHttpProvider okHttpProvider, AppSharedPrefStorage preferences) {
    // Throws if the module method returns null, keeping null out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoRemoteSource(context, okHttpProvider, preferences));
  }
}
