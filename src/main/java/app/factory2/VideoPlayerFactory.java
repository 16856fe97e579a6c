package app.factory2;

import com.app.data.model.NMVideoModel;

import javax.inject.Provider;

import factory.ModelSource;
import factory.Repository;
import factory.VideoPlayer;
import local.DatabaseRepository;
import dagger.internal.Factory;

/**
 * Named VideoPlayerFactory but produces M3uViewModel. Its video model source is typed with
 * DatabaseRepository, not the remote source used by the other video factories.
 */
public final class VideoPlayerFactory implements Factory<M3uViewModel> {
  public final Provider<VideoPlayer> playerSource;

  public final Provider<ModelSource<NMVideoModel, DatabaseRepository>> videoSource;

  public final Provider<Repository> repositorySource;

  public VideoPlayerFactory(
      Provider<VideoPlayer> playerSource,
      Provider<ModelSource<NMVideoModel, DatabaseRepository>> videoSource,
      Provider<Repository> repositorySource
  ) {
    this.playerSource = playerSource;
    this.videoSource = videoSource;
    this.repositorySource = repositorySource;
  }

  @Override
  public M3uViewModel get() {
    // Order is player, video source, repository to match M3uViewModel. Each call queries all three
    // providers again.
    return newInstance(playerSource.get(), videoSource.get(), repositorySource.get());
  }

  public static VideoPlayerFactory create(
      Provider<VideoPlayer> playerSource,
      Provider<ModelSource<NMVideoModel, DatabaseRepository>> videoSource,
      Provider<Repository> repositorySource) {
    return new VideoPlayerFactory(playerSource, videoSource, repositorySource);
  }

  /**
   * Static path for callers that already hold the three dependencies.
   */
  public static M3uViewModel newInstance(VideoPlayer playerSource, ModelSource<NMVideoModel, DatabaseRepository> videoSource, Repository repositorySource) {
    return new M3uViewModel(playerSource, videoSource, repositorySource);
  }
}
