package app.factory2;

import com.app.data.model.PackageModel;

import javax.inject.Provider;

import factory.ModelSource;
import factory.PackageRepository;
import factory.PackageRouter;
import local.DatabaseRepository;
import dagger.internal.Factory;

/**
 * Builds PackageViewModel. Unlike the video factories, its model source is paired with
 * DatabaseRepository rather than the remote source.
 */
public final class PackagePresenterFactory implements Factory<PackageViewModel> {
  public final Provider<PackageRepository> repositorySource;

  public final Provider<PackageRouter> routerSource;

  public final Provider<ModelSource<PackageModel, DatabaseRepository>> packageSource;

  public PackagePresenterFactory(Provider<PackageRepository> repositorySource,
      Provider<PackageRouter> routerSource,
      Provider<ModelSource<PackageModel, DatabaseRepository>> packageSource) {
    this.repositorySource = repositorySource;
    this.routerSource = routerSource;
    this.packageSource = packageSource;
  }

  @Override
  public PackageViewModel get() {
    // Order is repository, router, package source, which differs from factories that put the model
    // source first. It must follow the PackageViewModel constructor.
    return newInstance(repositorySource.get(), routerSource.get(), packageSource.get());
  }

  public static PackagePresenterFactory create(Provider<PackageRepository> repositorySource,
                                               Provider<PackageRouter> routerSource, Provider<ModelSource<PackageModel, DatabaseRepository>> packageSource) {
    return new PackagePresenterFactory(repositorySource, routerSource, packageSource);
  }

  /**
   * Direct construction; parameters go through in the same order the view model declares.
   */
  public static PackageViewModel newInstance(PackageRepository repositorySource,
                                             PackageRouter routerSource, ModelSource<PackageModel, DatabaseRepository> packageSource) {
    return new PackageViewModel(repositorySource, routerSource, packageSource);
  }
}
