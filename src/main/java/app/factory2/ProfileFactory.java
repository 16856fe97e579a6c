package app.factory2;

import javax.inject.Provider;

import factory.Repository;
import dagger.internal.Factory;

/**
 * Although named ProfileFactory, it produces VideoDetailViewModel, which needs only the
 * repository.
 */
public final class ProfileFactory implements Factory<VideoDetailViewModel> {
  public final Provider<Repository> repositorySource;

  public ProfileFactory(
      Provider<Repository> repositorySource) {
    this.repositorySource = repositorySource;
  }

  @Override
  public VideoDetailViewModel get() {
    // Each call gives a new view model; the repository is shared only if its binding is scoped.
    return newInstance(repositorySource.get());
  }

  public static ProfileFactory create(Provider<Repository> repositorySource) {
    return new ProfileFactory(repositorySource);
  }

  public static VideoDetailViewModel newInstance(Repository repositorySource) {
    return new VideoDetailViewModel(repositorySource);
  }
}
