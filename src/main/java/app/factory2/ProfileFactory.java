/*
 * Creates VideoDetailViewModel instances: get() resolves the stored ToggleFavoriteUseCase provider
 * and hands it to newInstance(), which calls the constructor.
 */
package app.factory2;

import javax.inject.Provider;

import app.factory.ToggleFavoriteUseCase;
import dagger.internal.Factory;

public final class ProfileFactory implements Factory<VideoDetailViewModel> {
  public final Provider<ToggleFavoriteUseCase> repositorySource;

  public ProfileFactory(
      Provider<ToggleFavoriteUseCase> repositorySource) {
    this.repositorySource = repositorySource;
  }

  @Override
  public VideoDetailViewModel get() {
    // A new VideoDetailViewModel is built on every call, and this factory caches none.
    return newInstance(repositorySource.get());
  }

  public static ProfileFactory create(Provider<ToggleFavoriteUseCase> repositorySource) {
    return new ProfileFactory(repositorySource);
  }

  public static VideoDetailViewModel newInstance(ToggleFavoriteUseCase repositorySource) {
    return new VideoDetailViewModel(repositorySource);
  }
}
