package app.factory2;

import com.app.data.model.NMSeriesModel;

import javax.inject.Provider;

import factory.ModelSource;
import app.remote.VideoRemoteSource;
import dagger.internal.Factory;

/**
 * Factory for SeriesPresenter; keeps the provider so each get() creates a fresh presenter.
 */
public final class SeriesPresenterFactory implements Factory<SeriesPresenter> {
  public final Provider<ModelSource<NMSeriesModel, VideoRemoteSource>> seriesSource;

  public SeriesPresenterFactory(Provider<ModelSource<NMSeriesModel, VideoRemoteSource>> seriesSource) {
    this.seriesSource = seriesSource;
  }

  @Override
  public SeriesPresenter get() {
    // The provider is queried per call; sharing of the series source follows its binding scope.
    return newInstance(seriesSource.get());
  }

  public static SeriesPresenterFactory create(Provider<ModelSource<NMSeriesModel, VideoRemoteSource>> seriesSource) {
    return new SeriesPresenterFactory(seriesSource);
  }

  public static SeriesPresenter newInstance(ModelSource<NMSeriesModel, VideoRemoteSource> seriesSource) {
    return new SeriesPresenter(seriesSource);
  }
}
