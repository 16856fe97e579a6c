/*
 * Yields SeasonViewModel objects. The provider of the season-model fetch use case is stored once
 * and resolved on every get(), and its result goes through newInstance() to the constructor.
 */
package app.factory2;

import com.app.data.model.NMSeasonModel;

import javax.inject.Provider;

import app.remote.VideoRemoteSource;
import app.factory.CachedFetchUseCase;
import dagger.internal.Factory;

public final class SeasonPresenterFactory implements Factory<SeasonViewModel> {
  public final Provider<CachedFetchUseCase<NMSeasonModel, VideoRemoteSource>> seasonSource;

  public SeasonPresenterFactory(Provider<CachedFetchUseCase<NMSeasonModel, VideoRemoteSource>> seasonSource) {
    this.seasonSource = seasonSource;
  }

  @Override
  public SeasonViewModel get() {
    return newInstance(seasonSource.get());
  }

  /**
   * Only wraps the constructor, so calling either gives an equivalent factory.
   */
  public static SeasonPresenterFactory create(Provider<CachedFetchUseCase<NMSeasonModel, VideoRemoteSource>> seasonSource) {
    return new SeasonPresenterFactory(seasonSource);
  }

  public static SeasonViewModel newInstance(CachedFetchUseCase<NMSeasonModel, VideoRemoteSource> seasonSource) {
    return new SeasonViewModel(seasonSource);
  }
}
