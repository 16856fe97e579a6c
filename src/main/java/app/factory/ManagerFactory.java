package app.factory;

import javax.inject.Provider;

import app.cache.Cache;
import app.remote.VideoRemoteSource;
import dagger.internal.Factory;

/**
 * Builds a Manager from a Cache and a VideoRemoteSource, fetched per get().
 */
public final class ManagerFactory implements Factory<Manager> {
  public final Provider<Cache> firstProvider;

  public final Provider<VideoRemoteSource> secondProvider;

  public ManagerFactory(Provider<Cache> firstProvider,
      Provider<VideoRemoteSource> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public Manager get() {
    // The cache is fetched before the remote source; each call yields a new Manager.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  /**
   * Provider order must be cache then remote source.
   */
  public static ManagerFactory create(Provider<Cache> firstProvider,
      Provider<VideoRemoteSource> secondProvider) {
    return new ManagerFactory(firstProvider, secondProvider);
  }

  /**
   * Direct construction path without providers.
   */
  public static Manager newInstance(Cache cache, VideoRemoteSource eventRemoteSource) {
    return new Manager(cache, eventRemoteSource);
  }
}
