/*
 * Dagger factory for the group-names use case, backed by one database provider. get resolves the
 * provider and calls newInstance, which can also build the use case from a repository already in
 * hand.
 */
package app.factory;

import javax.inject.Provider;

import com.app.data.repository.database.DatabaseRepository;
import dagger.internal.Factory;

/**
 * Builds a GetGroupNamesUseCase from a DatabaseRepository obtained on each get().
 */
public final class TrackerFactory implements Factory<GetGroupNamesUseCase> {
  public final Provider<DatabaseRepository> provider;

  public TrackerFactory(Provider<DatabaseRepository> provider) {
    this.provider = provider;
  }

  @Override
  public GetGroupNamesUseCase get() {
    // Each call yields a new use case; whether the repository is shared depends on its provider's
    // scope.
    return newInstance(provider.get());
  }

  public static TrackerFactory create(Provider<DatabaseRepository> provider) {
    return new TrackerFactory(provider);
  }

  public static GetGroupNamesUseCase newInstance(DatabaseRepository register) {
    return new GetGroupNamesUseCase(register);
  }
}
