/*
 * Builds PackageViewModel from three use cases: UpdateBundleUseCase, ImportM3uUseCase and a fetch
 * use case for PackageModel that is backed by DatabaseRepository rather than the remote source.
 * The providers are stored at construction and resolved only inside get(), which forwards them to
 * newInstance() in constructor order.
 */
package app.factory2;

import com.app.data.model.PackageModel;

import javax.inject.Provider;

import com.app.data.repository.database.DatabaseRepository;
import app.factory.CachedFetchUseCase;
import app.factory.ImportM3uUseCase;
import app.factory.UpdateBundleUseCase;
import dagger.internal.Factory;

public final class PackagePresenterFactory implements Factory<PackageViewModel> {
  public final Provider<UpdateBundleUseCase> repositorySource;

  public final Provider<ImportM3uUseCase> routerSource;

  /**
   * Its second type argument is DatabaseRepository, so a VideoRemoteSource-backed fetch use case
   * like those in the other factories cannot fill it.
   */
  public final Provider<CachedFetchUseCase<PackageModel, DatabaseRepository>> packageSource;

  public PackagePresenterFactory(Provider<UpdateBundleUseCase> repositorySource,
      Provider<ImportM3uUseCase> routerSource,
      Provider<CachedFetchUseCase<PackageModel, DatabaseRepository>> packageSource) {
    this.repositorySource = repositorySource;
    this.routerSource = routerSource;
    this.packageSource = packageSource;
  }

  @Override
  public PackageViewModel get() {
    // The order is repository, router, then package source, matching newInstance(); each call
    // yields a new PackageViewModel.
    return newInstance(repositorySource.get(), routerSource.get(), packageSource.get());
  }

  public static PackagePresenterFactory create(Provider<UpdateBundleUseCase> repositorySource,
                                               Provider<ImportM3uUseCase> routerSource, Provider<CachedFetchUseCase<PackageModel, DatabaseRepository>> packageSource) {
    return new PackagePresenterFactory(repositorySource, routerSource, packageSource);
  }

  public static PackageViewModel newInstance(UpdateBundleUseCase repositorySource,
                                             ImportM3uUseCase routerSource, CachedFetchUseCase<PackageModel, DatabaseRepository> packageSource) {
    return new PackageViewModel(repositorySource, routerSource, packageSource);
  }
}
