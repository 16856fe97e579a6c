package app.factory2;

import com.app.data.model.NMVideoModel;

import javax.inject.Provider;

import factory.ModelSource;
import factory.Repository;
import app.remote.VideoRemoteSource;
import dagger.internal.Factory;

/**
 * Factory for VideoSearchPresenter, using a video model source backed by the remote source plus a
 * repository.
 */
public final class VideoSearchFactory implements Factory<VideoSearchPresenter> {
  public final Provider<ModelSource<NMVideoModel, VideoRemoteSource>> modelSource;

  public final Provider<Repository> repositorySource;

  public VideoSearchFactory(
      Provider<ModelSource<NMVideoModel, VideoRemoteSource>> modelSource,
      Provider<Repository> repositorySource
  ) {
    this.modelSource = modelSource;
    this.repositorySource = repositorySource;
  }

  @Override
  public VideoSearchPresenter get() {
    // Both providers are resolved per call in constructor order, model source then repository, so
    // each presenter may receive new or shared instances depending on scope.
    return newInstance(modelSource.get(), repositorySource.get());
  }

  public static VideoSearchFactory create(
      Provider<ModelSource<NMVideoModel, VideoRemoteSource>> modelSource,
      Provider<Repository> repositorySource) {
    return new VideoSearchFactory(modelSource, repositorySource);
  }

  public static VideoSearchPresenter newInstance(ModelSource<NMVideoModel, VideoRemoteSource> modelSource, Repository repositorySource) {
    return new VideoSearchPresenter(modelSource, repositorySource);
  }
}
