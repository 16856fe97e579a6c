/*
 * Assembles a HomeViewModel from four injected use cases: the home-model fetch use case,
 * FetchMfuPackagesUseCase, FetchTalneMexUseCase and ToggleFavoriteUseCase. The constructor, which
 * create() simply calls, stores one provider per dependency. get() resolves them and forwards the
 * results to newInstance(), the only place that calls the HomeViewModel constructor.
 */
package app.factory2;

import com.app.data.model.NMHomeModel;

import javax.inject.Provider;

import app.remote.VideoRemoteSource;
import app.factory.CachedFetchUseCase;
import app.factory.FetchMfuPackagesUseCase;
import app.factory.FetchTalneMexUseCase;
import app.factory.ToggleFavoriteUseCase;
import dagger.internal.Factory;

/**
 * Factory for HomeViewModel with four providers: the home model source, router, episode source and
 * repository.
 */
public final class HomePresenterFactory implements Factory<HomeViewModel> {
  public final Provider<CachedFetchUseCase<NMHomeModel, VideoRemoteSource>> homeSource;

  /**
   * Supplies FetchMfuPackagesUseCase, which is passed as the second HomeViewModel argument.
   */
  public final Provider<FetchMfuPackagesUseCase> routerSource;

  /**
   * Supplies FetchTalneMexUseCase, the third argument passed to HomeViewModel.
   */
  public final Provider<FetchTalneMexUseCase> episodeSource;

  /**
   * Supplies ToggleFavoriteUseCase, the fourth and last HomeViewModel argument.
   */
  public final Provider<ToggleFavoriteUseCase> repositorySource;

  public HomePresenterFactory(
          Provider<CachedFetchUseCase<NMHomeModel, VideoRemoteSource>> homeSource, Provider<FetchMfuPackagesUseCase> routerSource, Provider<FetchTalneMexUseCase> episodeSource, Provider<ToggleFavoriteUseCase> repositorySource) {
    this.homeSource = homeSource;
    this.routerSource = routerSource;
    this.episodeSource = episodeSource;
    this.repositorySource = repositorySource;

  }

  @Override
  public HomeViewModel get() {
    // The four providers are resolved in the order HomeViewModel's constructor declares. Each
    // get() queries all four again and returns a new presenter.
    return newInstance(homeSource.get(), routerSource.get(), episodeSource.get(), repositorySource.get());
  }

  /**
   * The parameter named repository ends up in repositorySource, because only its position matters.
   */
  public static HomePresenterFactory create(
          Provider<CachedFetchUseCase<NMHomeModel, VideoRemoteSource>> homeSource, Provider<FetchMfuPackagesUseCase> routerSource, Provider<FetchTalneMexUseCase> episodeSource, Provider<ToggleFavoriteUseCase> repository) {
    return new HomePresenterFactory(homeSource, routerSource, episodeSource, repository);
  }

  /**
   * Static, so callers that already hold resolved use cases can build a HomeViewModel without a
   * factory instance.
   */
  public static HomeViewModel newInstance(CachedFetchUseCase<NMHomeModel, VideoRemoteSource> homeSource, FetchMfuPackagesUseCase router, FetchTalneMexUseCase episodeSource, ToggleFavoriteUseCase repositorySource) {
    return new HomeViewModel(homeSource, router, episodeSource, repositorySource);
  }
}
