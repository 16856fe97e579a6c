/*
 * Turns RepositoryModule.provideOkHttpProvider into a Factory<OkHttpProvider>. Each get() takes an
 * AppSignatureHelper from its provider and builds the client from it through the module method.
 * The factory holds no instance itself.
 */
package module;

import app.http2.AppSignatureHelper;
import app.http2.OkHttpProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory: provides the OkHttpProvider of RepositoryModule.provideOkHttpProvider().
 */
public final class RepositoryModule_ProvideOkHttpProviderFactory implements Factory<OkHttpProvider> {
  private final RepositoryModule module;
  private final Provider<AppSignatureHelper> signatureProvider;

  public RepositoryModule_ProvideOkHttpProviderFactory(RepositoryModule module, Provider<AppSignatureHelper> signatureProvider) {
    this.module = module;
    this.signatureProvider = signatureProvider;
  }

  @Override
  public OkHttpProvider get() {
    // The signature helper is fetched at call time, and each call returns a new OkHttpProvider.
    return provideOkHttpProvider(module, signatureProvider.get());
  }

  public static RepositoryModule_ProvideOkHttpProviderFactory create(RepositoryModule module, Provider<AppSignatureHelper> signatureProvider) {
    // Stores the module and the provider without calling either.
    return new RepositoryModule_ProvideOkHttpProviderFactory(module, signatureProvider);
  }

  public static OkHttpProvider provideOkHttpProvider(RepositoryModule instance, AppSignatureHelper signature) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpProvider(signature));
  }
}
