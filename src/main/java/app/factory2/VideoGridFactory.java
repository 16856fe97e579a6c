package app.factory2;

import com.app.data.model.NMVideoModel;

import javax.inject.Provider;

import factory.ModelSource;
import factory.Repository;
import app.remote.VideoRemoteSource;
import dagger.internal.Factory;

/**
 * Factory for VideoGridPresenter. It takes the same video model source and repository pair as the
 * list and detail factories.
 */
public final class VideoGridFactory implements Factory<VideoGridPresenter> {
  public final Provider<ModelSource<NMVideoModel, VideoRemoteSource>> modelSource;

  public final Provider<Repository> repositorySource;

  public VideoGridFactory(
      Provider<ModelSource<NMVideoModel, VideoRemoteSource>> modelSource,
      Provider<Repository> repositorySource
  ) {
    this.modelSource = modelSource;
    this.repositorySource = repositorySource;
  }

  @Override
  public VideoGridPresenter get() {
    // Order is model source then repository, as the VideoGridPresenter constructor expects; both
    // providers are queried each call.
    return newInstance(modelSource.get(), repositorySource.get());
  }

  public static VideoGridFactory create(
      Provider<ModelSource<NMVideoModel, VideoRemoteSource>> modelSource,
      Provider<Repository> repositorySource) {
    return new VideoGridFactory(modelSource, repositorySource);
  }

  public static VideoGridPresenter newInstance(ModelSource<NMVideoModel, VideoRemoteSource> modelSource, Repository repositorySource) {
    return new VideoGridPresenter(modelSource, repositorySource);
  }
}
