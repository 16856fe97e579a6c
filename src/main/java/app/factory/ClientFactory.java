package app.factory;

import javax.inject.Provider;

import app.remote.VideoRemoteSource;
import dagger.internal.Factory;

/**
 * Builds a GetSeriesUseCase around a VideoRemoteSource fetched on each get().
 */
public final class ClientFactory implements Factory<GetSeriesUseCase> {
  public final Provider<VideoRemoteSource> provider;

  public ClientFactory(Provider<VideoRemoteSource> provider) {
    this.provider = provider;
  }

  @Override
  public GetSeriesUseCase get() {
    // A new GetSeriesUseCase per call; source sharing depends on its provider's scope.
    return newInstance(provider.get());
  }

  public static ClientFactory create(Provider<VideoRemoteSource> provider) {
    return new ClientFactory(provider);
  }

  /**
   * Direct construction when the remote source is held.
   */
  public static GetSeriesUseCase newInstance(VideoRemoteSource eventRemoteSource) {
    return new GetSeriesUseCase(eventRemoteSource);
  }
}
