/*
 * Constructs NMVideoViewModel from two dependencies: a fetch use case for NMVideoModel backed by
 * VideoRemoteSource, and ToggleFavoriteUseCase. create() and the constructor store both providers;
 * get() resolves them in declared order, and newInstance() passes them on unchanged.
 */
package app.factory2;

import com.app.data.model.NMVideoModel;

import javax.inject.Provider;

import app.remote.VideoRemoteSource;
import app.factory.CachedFetchUseCase;
import app.factory.ToggleFavoriteUseCase;
import dagger.internal.Factory;

/**
 * Dagger-style factory for NMVideoViewModel. It keeps providers rather than instances, so each
 * get() call builds a new presenter and asks both providers again.
 */
public final class VideoDetailFactory implements Factory<NMVideoViewModel> {
  public final Provider<CachedFetchUseCase<NMVideoModel, VideoRemoteSource>> modelSource;

  public final Provider<ToggleFavoriteUseCase> repositorySource;

  public VideoDetailFactory(
      Provider<CachedFetchUseCase<NMVideoModel, VideoRemoteSource>> modelSource,
      Provider<ToggleFavoriteUseCase> repositorySource
  ) {
    this.modelSource = modelSource;
    this.repositorySource = repositorySource;
  }

  @Override
  public NMVideoViewModel get() {
    // Java evaluates arguments left to right, so the model source is resolved first; if it throws,
    // the repository provider is never asked.
    return newInstance(modelSource.get(), repositorySource.get());
  }

  public static VideoDetailFactory create(
      Provider<CachedFetchUseCase<NMVideoModel, VideoRemoteSource>> modelSource,
      Provider<ToggleFavoriteUseCase> repositorySource) {
    return new VideoDetailFactory(modelSource, repositorySource);
  }

  /**
   * Needs no factory instance, so resolved dependencies can be passed straight in.
   */
  public static NMVideoViewModel newInstance(CachedFetchUseCase<NMVideoModel, VideoRemoteSource> modelSource, ToggleFavoriteUseCase repositorySource) {
    return new NMVideoViewModel(modelSource, repositorySource);
  }
}
