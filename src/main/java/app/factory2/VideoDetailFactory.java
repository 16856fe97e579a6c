package app.factory2;

import com.app.data.model.NMVideoModel;

import javax.inject.Provider;

import factory.ModelSource;
import factory.Repository;
import app.remote.VideoRemoteSource;
import dagger.internal.Factory;

/**
 * Dagger-style factory for VideoDetailPresenter. It keeps providers rather than instances, so each
 * get() call builds a new presenter and asks both providers again.
 */
public final class VideoDetailFactory implements Factory<VideoDetailPresenter> {
  public final Provider<ModelSource<NMVideoModel, VideoRemoteSource>> modelSource;

  public final Provider<Repository> repositorySource;

  public VideoDetailFactory(
      Provider<ModelSource<NMVideoModel, VideoRemoteSource>> modelSource,
      Provider<Repository> repositorySource
  ) {
    this.modelSource = modelSource;
    this.repositorySource = repositorySource;
  }

  @Override
  public VideoDetailPresenter get() {
    // Providers are resolved in constructor-parameter order: the model source first, then the
    // repository. Swapping them would not compile, since the types differ.
    return newInstance(modelSource.get(), repositorySource.get());
  }

  public static VideoDetailFactory create(
      Provider<ModelSource<NMVideoModel, VideoRemoteSource>> modelSource,
      Provider<Repository> repositorySource) {
    return new VideoDetailFactory(modelSource, repositorySource);
  }

  /**
   * Static constructor path used without providers; arguments pass straight through unchanged.
   */
  public static VideoDetailPresenter newInstance(ModelSource<NMVideoModel, VideoRemoteSource> modelSource, Repository repositorySource) {
    return new VideoDetailPresenter(modelSource, repositorySource);
  }
}
