/*
 * Creates SeriesPagingViewModel instances from a provider of the series-model fetch use case. The
 * constructor or create() stores the provider, and get() resolves it and forwards the use case
 * through newInstance() to the view model constructor.
 */
package app.factory2;

import com.app.data.model.NMSeriesModel;

import javax.inject.Provider;

import app.remote.VideoRemoteSource;
import app.factory.CachedFetchUseCase;
import dagger.internal.Factory;

/**
 * Factory for SeriesPagingViewModel; keeps the provider so each get() creates a fresh presenter.
 */
public final class SeriesPresenterFactory implements Factory<SeriesPagingViewModel> {
  public final Provider<CachedFetchUseCase<NMSeriesModel, VideoRemoteSource>> seriesSource;

  public SeriesPresenterFactory(Provider<CachedFetchUseCase<NMSeriesModel, VideoRemoteSource>> seriesSource) {
    this.seriesSource = seriesSource;
  }

  @Override
  public SeriesPagingViewModel get() {
    // Resolution happens here rather than in the constructor, so the use case is obtained only
    // when a view model is actually requested.
    return newInstance(seriesSource.get());
  }

  public static SeriesPresenterFactory create(Provider<CachedFetchUseCase<NMSeriesModel, VideoRemoteSource>> seriesSource) {
    return new SeriesPresenterFactory(seriesSource);
  }

  public static SeriesPagingViewModel newInstance(CachedFetchUseCase<NMSeriesModel, VideoRemoteSource> seriesSource) {
    return new SeriesPagingViewModel(seriesSource);
  }
}
