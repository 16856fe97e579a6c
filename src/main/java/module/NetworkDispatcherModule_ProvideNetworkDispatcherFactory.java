/*
 * Turns RepositoryModule.provideNetworkDispatcher into a Factory<M3uParser>. Each get() takes an
 * OkHttpProvider from its provider and hands it to the module method. This class caches nothing,
 * so every get() builds a new parser.
 */
package module;

import app.http2.OkHttpProvider;
import app.playlist.M3uParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory: provides the M3uParser of RepositoryModule.provideNetworkDispatcher().
 */
public final class NetworkDispatcherModule_ProvideNetworkDispatcherFactory implements Factory<M3uParser> {
  private final RepositoryModule module;
  private final Provider<OkHttpProvider> okHttpProviderProvider;

  public NetworkDispatcherModule_ProvideNetworkDispatcherFactory(RepositoryModule module, Provider<OkHttpProvider> okHttpProviderProvider) {
    this.module = module;
    this.okHttpProviderProvider = okHttpProviderProvider;
  }

  @Override
  public M3uParser get() {
    // The OkHttpProvider is fetched at each call, not at construction, so building the factory
    // creates no dependency.
    return provideNetworkDispatcher(module, okHttpProviderProvider.get());
  }

  public static NetworkDispatcherModule_ProvideNetworkDispatcherFactory create(RepositoryModule module, Provider<OkHttpProvider> okHttpProviderProvider) {
    return new NetworkDispatcherModule_ProvideNetworkDispatcherFactory(module, okHttpProviderProvider);
  }

  public static M3uParser provideNetworkDispatcher(RepositoryModule instance, OkHttpProvider okHttpProvider) {
    // Throws instead of passing null into the graph if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkDispatcher(okHttpProvider));
  }
}
