/*
 * Turns RepositoryModule.provideContentSource into a Factory<PackageRepository>. It stores the
 * module and providers for the Context, the OkHttpProvider and the AppSharedPrefStorage. Each
 * get() reads all three and passes them in that order to the module method. The module method
 * carries no scope and this class keeps nothing, so every get() yields a separate repository.
 */
package module;

import android.content.Context;

import app.http2.OkHttpProvider;
import app.packages.PackageRepository;
import app.storage.AppSharedPrefStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory: provides the PackageRepository of RepositoryModule.provideContentSource().
 */
public final class RepositoryModule_ProvideContentSourceFactory implements Factory<PackageRepository> {
  private final RepositoryModule module;
  private final Provider<Context> contextProvider;
  private final Provider<OkHttpProvider> okHttpProviderProvider;
  /**
   * Its provider type matches the module parameter; the three providers follow the module method's
   * parameter order.
   */
  private final Provider<AppSharedPrefStorage> preferencesProvider;

  public RepositoryModule_ProvideContentSourceFactory(RepositoryModule module, Provider<Context> contextProvider, Provider<OkHttpProvider> okHttpProviderProvider, Provider<AppSharedPrefStorage> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpProviderProvider = okHttpProviderProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PackageRepository get() {
    // All three providers are read at call time, in the order Context, client, preferences.
    return provideContentSource(module, contextProvider.get(), okHttpProviderProvider.get(), preferencesProvider.get());
  }

  public static RepositoryModule_ProvideContentSourceFactory create(RepositoryModule module, Provider<Context> contextProvider, Provider<OkHttpProvider> okHttpProviderProvider, Provider<AppSharedPrefStorage> preferencesProvider) {
    // Only stores its arguments, so none of the three dependencies is created here.
    return new RepositoryModule_ProvideContentSourceFactory(module, contextProvider, okHttpProviderProvider, preferencesProvider);
  }

  public static PackageRepository provideContentSource(RepositoryModule instance, Context context, OkHttpProvider okHttpProvider, AppSharedPrefStorage preferences) {
    // Throws if the module method returns null, so a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideContentSource(context, okHttpProvider, preferences));
  }
}
