package app.factory;

import javax.inject.Provider;

import app.remote.VideoRemoteSource;
import dagger.internal.Factory;

/**
 * Builds a GetLinkUseCase around a VideoRemoteSource fetched on each get().
 */
public final class HelperFactory implements Factory<GetLinkUseCase> {
  public final Provider<VideoRemoteSource> provider;

  public HelperFactory(Provider<VideoRemoteSource> provider) {
    this.provider = provider;
  }

  @Override
  public GetLinkUseCase get() {
    // A new GetLinkUseCase per call; remote-source sharing depends on its provider's scope.
    return newInstance(provider.get());
  }

  public static HelperFactory create(Provider<VideoRemoteSource> provider) {
    return new HelperFactory(provider);
  }

  /**
   * Direct construction when the remote source is held.
   */
  public static GetLinkUseCase newInstance(VideoRemoteSource eventRemoteSource) {
    return new GetLinkUseCase(eventRemoteSource);
  }
}
