package app.factory;

import javax.inject.Provider;

import app.network.Network;
import dagger.internal.Factory;

/**
 * Builds a Loader around a Network fetched on each get().
 */
public final class LoaderFactory implements Factory<Loader> {
  public final Provider<Network> provider;

  public LoaderFactory(Provider<Network> provider) {
    this.provider = provider;
  }

  @Override
  public Loader get() {
    // A new Loader per call; Network sharing depends on its provider's scope.
    return newInstance(provider.get());
  }

  public static LoaderFactory create(Provider<Network> provider) {
    return new LoaderFactory(provider);
  }

  /**
   * Direct construction when a Network is held.
   */
  public static Loader newInstance(Network net) {
    return new Loader(net);
  }
}
