/*
 * Produces UserManagementViewModel instances from five use cases: CheckPackageExistsUseCase,
 * GetPackageUseCase, LoadM3uUseCase, SaveBundleUseCase and FindBundleIdUseCase. The constructor
 * keeps one provider for each, and create() is a static shortcut to that constructor. get()
 * resolves every provider and passes the results by position to newInstance(), which calls the
 * view model constructor. All fields are final, so nothing changes after construction.
 */
package app.factory2;

import javax.inject.Provider;

import app.factory.CheckPackageExistsUseCase;
import app.factory.FindBundleIdUseCase;
import app.factory.GetPackageUseCase;
import app.factory.LoadM3uUseCase;
import app.factory.SaveBundleUseCase;
import dagger.internal.Factory;

/**
 * Builds UserManagementViewModel from five providers; every get() yields a fresh view model and calls
 * each provider once.
 */
public final class MainScreenFactory implements Factory<UserManagementViewModel> {
  /**
   * Passed first to the view model; each field below matches the next constructor position.
   */
  public final Provider<CheckPackageExistsUseCase> channelSource;

  public final Provider<GetPackageUseCase> configSource;

  public final Provider<LoadM3uUseCase> cacheSource;

  public final Provider<SaveBundleUseCase> trackerSource;

  public final Provider<FindBundleIdUseCase> loggerSource;

  /**
   * None of the providers is checked for null here, so a null one fails with a
   * NullPointerException only when get() dereferences it.
   */
  public MainScreenFactory(
      Provider<CheckPackageExistsUseCase> channelSource,
      Provider<GetPackageUseCase> configSource,
      Provider<LoadM3uUseCase> cacheSource,
      Provider<SaveBundleUseCase> trackerSource,
      Provider<FindBundleIdUseCase> loggerSource
  ) {
    this.channelSource = channelSource;
    this.configSource = configSource;
    this.cacheSource = cacheSource;
    this.trackerSource = trackerSource;
    this.loggerSource = loggerSource;
  }

  @Override
  public UserManagementViewModel get() {
    // Argument order must match the UserManagementViewModel constructor exactly: channel, config,
    // cache, tracker, logger. All five types differ, so a reordering fails to compile rather than
    // silently misbinding.
    return newInstance(channelSource.get(), configSource.get(), cacheSource.get(), trackerSource.get(), loggerSource.get());
  }

  public static MainScreenFactory create(
      Provider<CheckPackageExistsUseCase> channelSource, Provider<GetPackageUseCase> configSource,
      Provider<LoadM3uUseCase> cacheSource, Provider<SaveBundleUseCase> trackerSource,
      Provider<FindBundleIdUseCase> loggerSource) {
    return new MainScreenFactory(channelSource, configSource, cacheSource, trackerSource, loggerSource);
  }

  /**
   * Takes resolved use cases, so it can build the view model without any factory or provider.
   */
  public static UserManagementViewModel newInstance(CheckPackageExistsUseCase channelSource, GetPackageUseCase configSource, LoadM3uUseCase cacheSource, SaveBundleUseCase trackerSource,
                                                FindBundleIdUseCase loggerSource) {
    return new UserManagementViewModel(channelSource, configSource, cacheSource, trackerSource, loggerSource);
  }
}
