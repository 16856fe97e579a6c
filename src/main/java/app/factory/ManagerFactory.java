/*
 * Turns a cache provider and a remote video source provider into a factory for the cache reset use
 * case. get resolves both and hands them to newInstance, whose parameter order matches the use
 * case constructor. create and the constructor keep the providers unchanged.
 */
package app.factory;

import javax.inject.Provider;

import app.cache.CacheManager;
import app.remote.VideoRemoteSource;
import dagger.internal.Factory;

/**
 * Builds a ResetCacheUseCase from a CacheManager and a VideoRemoteSource, fetched per get().
 */
public final class ManagerFactory implements Factory<ResetCacheUseCase> {
  public final Provider<CacheManager> firstProvider;

  public final Provider<VideoRemoteSource> secondProvider;

  public ManagerFactory(Provider<CacheManager> firstProvider,
      Provider<VideoRemoteSource> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public ResetCacheUseCase get() {
    // Java evaluates arguments left to right, so the cache is resolved before the remote source.
    // An exception from the first provider means the second is never called.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static ManagerFactory create(Provider<CacheManager> firstProvider,
      Provider<VideoRemoteSource> secondProvider) {
    return new ManagerFactory(firstProvider, secondProvider);
  }

  public static ResetCacheUseCase newInstance(CacheManager cache, VideoRemoteSource eventRemoteSource) {
    return new ResetCacheUseCase(cache, eventRemoteSource);
  }
}
