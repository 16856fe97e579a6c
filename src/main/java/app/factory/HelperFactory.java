package app.factory;

import javax.inject.Provider;

import app.remote.VideoRemoteSource;
import dagger.internal.Factory;

/**
 * Builds a Helper around a VideoRemoteSource fetched on each get().
 */
public final class HelperFactory implements Factory<Helper> {
  public final Provider<VideoRemoteSource> provider;

  public HelperFactory(Provider<VideoRemoteSource> provider) {
    this.provider = provider;
  }

  @Override
  public Helper get() {
    // A new Helper per call; remote-source sharing depends on its provider's scope.
    return newInstance(provider.get());
  }

  public static HelperFactory create(Provider<VideoRemoteSource> provider) {
    return new HelperFactory(provider);
  }

  /**
   * Direct construction when the remote source is held.
   */
  public static Helper newInstance(VideoRemoteSource eventRemoteSource) {
    return new Helper(eventRemoteSource);
  }
}
