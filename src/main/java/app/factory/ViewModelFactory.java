package app.factory;

import javax.inject.Provider;

import app.database.DatabaseRepository;
import dagger.internal.Factory;

/**
 * Builds a ViewModel from a DatabaseRepository obtained on each get().
 */
public final class ViewModelFactory implements Factory<ViewModel> {
  public final Provider<DatabaseRepository> provider;

  public ViewModelFactory(Provider<DatabaseRepository> provider) {
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    // A new ViewModel every call; repository sharing depends on its provider's scope.
    return newInstance(provider.get());
  }

  public static ViewModelFactory create(Provider<DatabaseRepository> provider) {
    return new ViewModelFactory(provider);
  }

  /**
   * Direct construction when the repository is already held.
   */
  public static ViewModel newInstance(DatabaseRepository registerRepository) {
    return new ViewModel(registerRepository);
  }
}
