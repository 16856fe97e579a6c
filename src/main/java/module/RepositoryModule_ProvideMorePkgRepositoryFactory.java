/*
 * Turns RepositoryModule.provideMorePkgRepository into a Factory<TalneMexRepository>. It holds the
 * module and providers for the Context, the OkHttpProvider and the AppSharedPrefStorage. Each
 * get() reads all three at call time and hands them to the module method. The module method is
 * scoped, but this class keeps no instance, so calling get() directly twice gives two
 * repositories.
 */
package module;

import android.content.Context;

import app.http2.OkHttpProvider;
import app.storage.AppSharedPrefStorage;
import app.talnemex.TalneMexRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory: provides the TalneMexRepository of RepositoryModule.provideMorePkgRepository().
 */
public final class RepositoryModule_ProvideMorePkgRepositoryFactory implements Factory<TalneMexRepository> {
  private final RepositoryModule module;
  private final Provider<Context> contextProvider;
  private final Provider<OkHttpProvider> okHttpProviderProvider;
  /**
   * Its provider type matches the module parameter; the three providers follow the module method's
   * parameter order.
   */
  private final Provider<AppSharedPrefStorage> preferencesProvider;

  public RepositoryModule_ProvideMorePkgRepositoryFactory(RepositoryModule module, Provider<Context> contextProvider, Provider<OkHttpProvider> okHttpProviderProvider, Provider<AppSharedPrefStorage> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpProviderProvider = okHttpProviderProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TalneMexRepository get() {
    // All three providers are read on each call, in the order Context, client, preferences, and
    // the result is not kept.
    return provideMorePkgRepository(module, contextProvider.get(), okHttpProviderProvider.get(), preferencesProvider.get());
  }

  public static RepositoryModule_ProvideMorePkgRepositoryFactory create(RepositoryModule module, Provider<Context> contextProvider, Provider<OkHttpProvider> okHttpProviderProvider, Provider<AppSharedPrefStorage> preferencesProvider) {
    // Only stores the module and providers, so no dependency is created at this point.
    return new RepositoryModule_ProvideMorePkgRepositoryFactory(module, contextProvider, okHttpProviderProvider, preferencesProvider);
  }

  public static TalneMexRepository provideMorePkgRepository(RepositoryModule instance, Context context, OkHttpProvider okHttpProvider, AppSharedPrefStorage preferences) {
    // Throws if the module method returns null, so a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMorePkgRepository(context, okHttpProvider, preferences));
  }
}
