package app.factory;

import javax.inject.Provider;

import app.remote.VideoRemoteSource;
import dagger.internal.Factory;

/**
 * Builds a GetVideoUseCase around a VideoRemoteSource fetched on each get().
 */
public final class SessionFactory implements Factory<GetVideoUseCase> {
  public final Provider<VideoRemoteSource> provider;

  public SessionFactory(Provider<VideoRemoteSource> provider) {
    this.provider = provider;
  }

  @Override
  public GetVideoUseCase get() {
    // A new GetVideoUseCase per call; source sharing depends on its provider's scope.
    return newInstance(provider.get());
  }

  public static SessionFactory create(Provider<VideoRemoteSource> provider) {
    return new SessionFactory(provider);
  }

  /**
   * Direct construction when the remote source is held.
   */
  public static GetVideoUseCase newInstance(VideoRemoteSource eventRemoteSource) {
    return new GetVideoUseCase(eventRemoteSource);
  }
}
