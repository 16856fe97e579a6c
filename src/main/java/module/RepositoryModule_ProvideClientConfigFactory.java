/*
 * Turns RepositoryModule.provideClientConfig into a Factory<AppSignatureHelper>. It needs no
 * providers, so each get() just calls the module method and returns a new helper.
 */
package module;

import app.http2.AppSignatureHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory: provides the AppSignatureHelper of RepositoryModule.provideClientConfig().
 */
public final class RepositoryModule_ProvideClientConfigFactory implements Factory<AppSignatureHelper> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideClientConfigFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public AppSignatureHelper get() {
    // Nothing is cached, so each call builds another AppSignatureHelper.
    return provideClientConfig(module);
  }

  public static RepositoryModule_ProvideClientConfigFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideClientConfigFactory(module);
  }

  public static AppSignatureHelper provideClientConfig(RepositoryModule instance) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideClientConfig());
  }
}
