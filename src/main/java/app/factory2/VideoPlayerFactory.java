/*
 * Builds M3uViewModel from GetGroupNamesUseCase, a fetch use case for NMVideoModel backed by
 * DatabaseRepository, and ToggleFavoriteUseCase. The three providers are kept in final fields and
 * resolved on every get(), which passes the results in that order to newInstance() and so to the
 * constructor.
 */
package app.factory2;

import com.app.data.model.NMVideoModel;

import javax.inject.Provider;

import com.app.data.repository.database.DatabaseRepository;
import app.factory.CachedFetchUseCase;
import app.factory.GetGroupNamesUseCase;
import app.factory.ToggleFavoriteUseCase;
import dagger.internal.Factory;

public final class VideoPlayerFactory implements Factory<M3uViewModel> {
  public final Provider<GetGroupNamesUseCase> playerSource;

  /**
   * Uses DatabaseRepository as its second type argument, unlike the video factories whose model
   * source is tied to VideoRemoteSource.
   */
  public final Provider<CachedFetchUseCase<NMVideoModel, DatabaseRepository>> videoSource;

  public final Provider<ToggleFavoriteUseCase> repositorySource;

  public VideoPlayerFactory(
      Provider<GetGroupNamesUseCase> playerSource,
      Provider<CachedFetchUseCase<NMVideoModel, DatabaseRepository>> videoSource,
      Provider<ToggleFavoriteUseCase> repositorySource
  ) {
    this.playerSource = playerSource;
    this.videoSource = videoSource;
    this.repositorySource = repositorySource;
  }

  @Override
  public M3uViewModel get() {
    // Each call returns a new M3uViewModel, and the providers are resolved left to right.
    return newInstance(playerSource.get(), videoSource.get(), repositorySource.get());
  }

  public static VideoPlayerFactory create(
      Provider<GetGroupNamesUseCase> playerSource,
      Provider<CachedFetchUseCase<NMVideoModel, DatabaseRepository>> videoSource,
      Provider<ToggleFavoriteUseCase> repositorySource) {
    return new VideoPlayerFactory(playerSource, videoSource, repositorySource);
  }

  public static M3uViewModel newInstance(GetGroupNamesUseCase playerSource, CachedFetchUseCase<NMVideoModel, DatabaseRepository> videoSource, ToggleFavoriteUseCase repositorySource) {
    return new M3uViewModel(playerSource, videoSource, repositorySource);
  }
}
