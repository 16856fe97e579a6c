package app.factory2;

import com.app.data.model.NMVideoModel;

import javax.inject.Provider;

import factory.ModelSource;
import factory.Repository;
import app.remote.VideoRemoteSource;
import dagger.internal.Factory;

/**
 * Factory for VideoListPresenter. It has the same dependency pair as the detail, grid and search
 * factories: a video model source plus a repository.
 */
public final class VideoListFactory implements Factory<VideoListPresenter> {
  public final Provider<ModelSource<NMVideoModel, VideoRemoteSource>> modelSource;

  public final Provider<Repository> repositorySource;

  public VideoListFactory(
      Provider<ModelSource<NMVideoModel, VideoRemoteSource>> modelSource,
      Provider<Repository> repositorySource
  ) {
    this.modelSource = modelSource;
    this.repositorySource = repositorySource;
  }

  @Override
  public VideoListPresenter get() {
    // Order is model source then repository, matching the VideoListPresenter constructor; each
    // call queries both providers again.
    return newInstance(modelSource.get(), repositorySource.get());
  }

  public static VideoListFactory create(
      Provider<ModelSource<NMVideoModel, VideoRemoteSource>> modelSource,
      Provider<Repository> repositorySource) {
    return new VideoListFactory(modelSource, repositorySource);
  }

  public static VideoListPresenter newInstance(ModelSource<NMVideoModel, VideoRemoteSource> modelSource, Repository repositorySource) {
    return new VideoListPresenter(modelSource, repositorySource);
  }
}
