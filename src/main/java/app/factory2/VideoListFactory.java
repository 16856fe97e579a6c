package app.factory2;

import com.app.data.model.NMVideoModel;

import javax.inject.Provider;

import app.remote.VideoRemoteSource;
import app.factory.CachedFetchUseCase;
import app.factory.ToggleFavoriteUseCase;
import dagger.internal.Factory;

/**
 * Factory for ChannelVideoPagingViewModel. It has the same dependency pair as the detail, grid and search
 * factories: a video model source plus a repository.
 */
public final class VideoListFactory implements Factory<ChannelVideoPagingViewModel> {
  public final Provider<CachedFetchUseCase<NMVideoModel, VideoRemoteSource>> modelSource;

  public final Provider<ToggleFavoriteUseCase> repositorySource;

  public VideoListFactory(
      Provider<CachedFetchUseCase<NMVideoModel, VideoRemoteSource>> modelSource,
      Provider<ToggleFavoriteUseCase> repositorySource
  ) {
    this.modelSource = modelSource;
    this.repositorySource = repositorySource;
  }

  @Override
  public ChannelVideoPagingViewModel get() {
    // Order is model source then repository, matching the ChannelVideoPagingViewModel constructor; each
    // call queries both providers again.
    return newInstance(modelSource.get(), repositorySource.get());
  }

  public static VideoListFactory create(
      Provider<CachedFetchUseCase<NMVideoModel, VideoRemoteSource>> modelSource,
      Provider<ToggleFavoriteUseCase> repositorySource) {
    return new VideoListFactory(modelSource, repositorySource);
  }

  public static ChannelVideoPagingViewModel newInstance(CachedFetchUseCase<NMVideoModel, VideoRemoteSource> modelSource, ToggleFavoriteUseCase repositorySource) {
    return new ChannelVideoPagingViewModel(modelSource, repositorySource);
  }
}
