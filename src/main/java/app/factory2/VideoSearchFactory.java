/*
 * Creates ShowPagingViewModel from a provider of the NMVideoModel fetch use case over
 * VideoRemoteSource and a provider of ToggleFavoriteUseCase. get() resolves both and passes them
 * to newInstance(), which calls the constructor.
 */
package app.factory2;

import com.app.data.model.NMVideoModel;

import javax.inject.Provider;

import app.remote.VideoRemoteSource;
import app.factory.CachedFetchUseCase;
import app.factory.ToggleFavoriteUseCase;
import dagger.internal.Factory;

/**
 * Factory for ShowPagingViewModel, using a video model source backed by the remote source plus a
 * repository.
 */
public final class VideoSearchFactory implements Factory<ShowPagingViewModel> {
  public final Provider<CachedFetchUseCase<NMVideoModel, VideoRemoteSource>> modelSource;

  public final Provider<ToggleFavoriteUseCase> repositorySource;

  public VideoSearchFactory(
      Provider<CachedFetchUseCase<NMVideoModel, VideoRemoteSource>> modelSource,
      Provider<ToggleFavoriteUseCase> repositorySource
  ) {
    this.modelSource = modelSource;
    this.repositorySource = repositorySource;
  }

  @Override
  public ShowPagingViewModel get() {
    // Resolves modelSource first, then repositorySource, and builds a new ShowPagingViewModel on
    // every call.
    return newInstance(modelSource.get(), repositorySource.get());
  }

  /**
   * Only forwards to the constructor, which stores both providers unresolved.
   */
  public static VideoSearchFactory create(
      Provider<CachedFetchUseCase<NMVideoModel, VideoRemoteSource>> modelSource,
      Provider<ToggleFavoriteUseCase> repositorySource) {
    return new VideoSearchFactory(modelSource, repositorySource);
  }

  /**
   * Static, so it can build the view model from already resolved dependencies without a factory.
   */
  public static ShowPagingViewModel newInstance(CachedFetchUseCase<NMVideoModel, VideoRemoteSource> modelSource, ToggleFavoriteUseCase repositorySource) {
    return new ShowPagingViewModel(modelSource, repositorySource);
  }
}
