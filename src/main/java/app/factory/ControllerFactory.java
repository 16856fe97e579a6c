package app.factory;

import javax.inject.Provider;

import app.database.DatabaseRepository;
import app.storage.AppSharedPrefStorage;
import dagger.internal.Factory;

/**
 * Builds a Controller from a DatabaseRepository and shared-preference storage.
 */
public final class ControllerFactory implements Factory<Controller> {
  public final Provider<DatabaseRepository> firstProvider;

  public final Provider<AppSharedPrefStorage> secondProvider;

  public ControllerFactory(Provider<DatabaseRepository> firstProvider,
      Provider<AppSharedPrefStorage> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public Controller get() {
    // The repository is fetched before preferences; a new Controller every call.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  /**
   * Provider order must be repository then preferences.
   */
  public static ControllerFactory create(Provider<DatabaseRepository> firstProvider,
      Provider<AppSharedPrefStorage> secondProvider) {
    return new ControllerFactory(firstProvider, secondProvider);
  }

  /**
   * Direct construction; argument order matches the Controller constructor.
   */
  public static Controller newInstance(DatabaseRepository register, AppSharedPrefStorage pref) {
    return new Controller(register, pref);
  }
}
