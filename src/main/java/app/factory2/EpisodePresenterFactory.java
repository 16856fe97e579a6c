/*
 * Supplies EpisodeViewModel instances. The constructor or create() stores a provider for the
 * episode fetch use case, and get() resolves that provider and hands the use case to
 * newInstance(), which calls the view model constructor.
 */
package app.factory2;

import com.app.data.model.NMEpisodeModel;

import javax.inject.Provider;

import app.remote.VideoRemoteSource;
import app.factory.CachedFetchUseCase;
import dagger.internal.Factory;

public final class EpisodePresenterFactory implements Factory<EpisodeViewModel> {
  public final Provider<CachedFetchUseCase<NMEpisodeModel, VideoRemoteSource>> episodeSource;

  public EpisodePresenterFactory(Provider<CachedFetchUseCase<NMEpisodeModel, VideoRemoteSource>> episodeSource) {
    this.episodeSource = episodeSource;
  }

  @Override
  public EpisodeViewModel get() {
    // Each call builds a new EpisodeViewModel, and which use case instance it receives depends on
    // what the provider returns.
    return newInstance(episodeSource.get());
  }

  public static EpisodePresenterFactory create(Provider<CachedFetchUseCase<NMEpisodeModel, VideoRemoteSource>> episodeSource) {
    return new EpisodePresenterFactory(episodeSource);
  }

  public static EpisodeViewModel newInstance(CachedFetchUseCase<NMEpisodeModel, VideoRemoteSource> episodeSource) {
    return new EpisodeViewModel(episodeSource);
  }
}
