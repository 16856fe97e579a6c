/*
 * Dagger factory for the bundle-save use case, built on a single database provider. get resolves
 * the repository and delegates to newInstance, which callers may use directly when no provider is
 * involved.
 */
package app.factory;

import javax.inject.Provider;

import com.app.data.repository.database.DatabaseRepository;
import dagger.internal.Factory;

/**
 * Builds a SaveBundleUseCase from a DatabaseRepository fetched anew on each get().
 */
public final class ModelFactory implements Factory<SaveBundleUseCase> {
  public final Provider<DatabaseRepository> provider;

  public ModelFactory(Provider<DatabaseRepository> provider) {
    this.provider = provider;
  }

  @Override
  public SaveBundleUseCase get() {
    // A new use case is built on each call; whether the repository is shared is up to its
    // provider's scope.
    return newInstance(provider.get());
  }

  public static ModelFactory create(Provider<DatabaseRepository> provider) {
    return new ModelFactory(provider);
  }

  public static SaveBundleUseCase newInstance(DatabaseRepository registerRepository) {
    return new SaveBundleUseCase(registerRepository);
  }
}
