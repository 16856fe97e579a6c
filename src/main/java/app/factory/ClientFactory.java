package app.factory;

import javax.inject.Provider;

import app.remote.VideoRemoteSource;
import dagger.internal.Factory;

/**
 * Builds a Client around a VideoRemoteSource fetched on each get().
 */
public final class ClientFactory implements Factory<Client> {
  public final Provider<VideoRemoteSource> provider;

  public ClientFactory(Provider<VideoRemoteSource> provider) {
    this.provider = provider;
  }

  @Override
  public Client get() {
    // A new Client per call; source sharing depends on its provider's scope.
    return newInstance(provider.get());
  }

  public static ClientFactory create(Provider<VideoRemoteSource> provider) {
    return new ClientFactory(provider);
  }

  /**
   * Direct construction when the remote source is held.
   */
  public static Client newInstance(VideoRemoteSource eventRemoteSource) {
    return new Client(eventRemoteSource);
  }
}
