package app.factory2;

import com.app.data.model.NMHomeModel;

import javax.inject.Provider;

import factory.EpisodeSource;
import factory.HomeRouter;
import factory.ModelSource;
import factory.Repository;
import app.remote.VideoRemoteSource;
import dagger.internal.Factory;

/**
 * Factory for HomePresenter with four providers: the home model source, router, episode source and
 * repository.
 */
public final class HomePresenterFactory implements Factory<HomePresenter> {
  public final Provider<ModelSource<NMHomeModel, VideoRemoteSource>> homeSource;

  public final Provider<HomeRouter> routerSource;

  public final Provider<EpisodeSource> episodeSource;

  public final Provider<Repository> repositorySource;

  public HomePresenterFactory(
          Provider<ModelSource<NMHomeModel, VideoRemoteSource>> homeSource, Provider<HomeRouter> routerSource, Provider<EpisodeSource> episodeSource, Provider<Repository> repositorySource) {
    this.homeSource = homeSource;
    this.routerSource = routerSource;
    this.episodeSource = episodeSource;
    this.repositorySource = repositorySource;

  }

  @Override
  public HomePresenter get() {
    // The four providers are resolved in the order HomePresenter's constructor declares. Each
    // get() queries all four again and returns a new presenter.
    return newInstance(homeSource.get(), routerSource.get(), episodeSource.get(), repositorySource.get());
  }

  /**
   * The last parameter is named repository here but is stored as repositorySource. Only position
   * matters when passing it on.
   */
  public static HomePresenterFactory create(
          Provider<ModelSource<NMHomeModel, VideoRemoteSource>> homeSource, Provider<HomeRouter> routerSource, Provider<EpisodeSource> episodeSource, Provider<Repository> repository) {
    return new HomePresenterFactory(homeSource, routerSource, episodeSource, repository);
  }

  public static HomePresenter newInstance(ModelSource<NMHomeModel, VideoRemoteSource> homeSource, HomeRouter router, EpisodeSource episodeSource, Repository repositorySource) {
    return new HomePresenter(homeSource, router, episodeSource, repositorySource);
  }
}
