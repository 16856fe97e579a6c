package app.factory;

import javax.inject.Provider;

import app.packages.PackageRepository;
import dagger.internal.Factory;

/**
 * Builds a GetPackageUseCase around a PackageRepository fetched on each get().
 */
public final class LoaderFactory implements Factory<GetPackageUseCase> {
  public final Provider<PackageRepository> provider;

  public LoaderFactory(Provider<PackageRepository> provider) {
    this.provider = provider;
  }

  @Override
  public GetPackageUseCase get() {
    // A new GetPackageUseCase per call; PackageRepository sharing depends on its provider's scope.
    return newInstance(provider.get());
  }

  public static LoaderFactory create(Provider<PackageRepository> provider) {
    return new LoaderFactory(provider);
  }

  /**
   * Direct construction when a PackageRepository is held.
   */
  public static GetPackageUseCase newInstance(PackageRepository net) {
    return new GetPackageUseCase(net);
  }
}
