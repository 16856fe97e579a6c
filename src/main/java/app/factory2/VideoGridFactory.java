package app.factory2;

import com.app.data.model.NMVideoModel;

import javax.inject.Provider;

import app.remote.VideoRemoteSource;
import app.factory.CachedFetchUseCase;
import app.factory.ToggleFavoriteUseCase;
import dagger.internal.Factory;

/**
 * Factory for MoviePagingViewModel. It takes the same video model source and repository pair as the
 * list and detail factories.
 */
public final class VideoGridFactory implements Factory<MoviePagingViewModel> {
  public final Provider<CachedFetchUseCase<NMVideoModel, VideoRemoteSource>> modelSource;

  public final Provider<ToggleFavoriteUseCase> repositorySource;

  public VideoGridFactory(
      Provider<CachedFetchUseCase<NMVideoModel, VideoRemoteSource>> modelSource,
      Provider<ToggleFavoriteUseCase> repositorySource
  ) {
    this.modelSource = modelSource;
    this.repositorySource = repositorySource;
  }

  @Override
  public MoviePagingViewModel get() {
    // Order is model source then repository, as the MoviePagingViewModel constructor expects; both
    // providers are queried each call.
    return newInstance(modelSource.get(), repositorySource.get());
  }

  public static VideoGridFactory create(
      Provider<CachedFetchUseCase<NMVideoModel, VideoRemoteSource>> modelSource,
      Provider<ToggleFavoriteUseCase> repositorySource) {
    return new VideoGridFactory(modelSource, repositorySource);
  }

  public static MoviePagingViewModel newInstance(CachedFetchUseCase<NMVideoModel, VideoRemoteSource> modelSource, ToggleFavoriteUseCase repositorySource) {
    return new MoviePagingViewModel(modelSource, repositorySource);
  }
}
