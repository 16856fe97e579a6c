package app.factory;

import javax.inject.Provider;

import app.playlist.M3uParser;
import dagger.internal.Factory;

/**
 * Builds a LoadM3uUseCase around an M3uParser fetched on each get().
 */
public final class ServiceFactory implements Factory<LoadM3uUseCase> {
  public final Provider<M3uParser> provider;

  public ServiceFactory(Provider<M3uParser> provider) {
    this.provider = provider;
  }

  @Override
  public LoadM3uUseCase get() {
    // A fresh LoadM3uUseCase per call; the M3uParser instance depends on its provider's scope.
    return newInstance(provider.get());
  }

  public static ServiceFactory create(Provider<M3uParser> provider) {
    return new ServiceFactory(provider);
  }

  /**
   * Direct construction when an M3uParser is available.
   */
  public static LoadM3uUseCase newInstance(M3uParser vimeoApi) {
    return new LoadM3uUseCase(vimeoApi);
  }
}
