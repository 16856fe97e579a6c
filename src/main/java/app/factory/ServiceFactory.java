package app.factory;

import javax.inject.Provider;

import app.api.Api;
import dagger.internal.Factory;

/**
 * Builds a Service around an Api fetched on each get().
 */
public final class ServiceFactory implements Factory<Service> {
  public final Provider<Api> provider;

  public ServiceFactory(Provider<Api> provider) {
    this.provider = provider;
  }

  @Override
  public Service get() {
    // A fresh Service per call; the Api instance depends on its provider's scope.
    return newInstance(provider.get());
  }

  public static ServiceFactory create(Provider<Api> provider) {
    return new ServiceFactory(provider);
  }

  /**
   * Direct construction when an Api is available.
   */
  public static Service newInstance(Api vimeoApi) {
    return new Service(vimeoApi);
  }
}
