package app.factory;

import javax.inject.Provider;

import com.app.data.repository.database.DatabaseRepository;
import dagger.internal.Factory;

/**
 * Builds a CheckPackageExistsUseCase from a DatabaseRepository obtained on each get().
 */
public final class ViewModelFactory implements Factory<CheckPackageExistsUseCase> {
  public final Provider<DatabaseRepository> provider;

  public ViewModelFactory(Provider<DatabaseRepository> provider) {
    this.provider = provider;
  }

  @Override
  public CheckPackageExistsUseCase get() {
    // A new CheckPackageExistsUseCase every call; repository sharing depends on its provider's scope.
    return newInstance(provider.get());
  }

  public static ViewModelFactory create(Provider<DatabaseRepository> provider) {
    return new ViewModelFactory(provider);
  }

  /**
   * Direct construction when the repository is already held.
   */
  public static CheckPackageExistsUseCase newInstance(DatabaseRepository registerRepository) {
    return new CheckPackageExistsUseCase(registerRepository);
  }
}
