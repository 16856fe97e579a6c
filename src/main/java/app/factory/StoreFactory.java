package app.factory;

import javax.inject.Provider;

import app.api.Api;
import app.database.DatabaseRepository;
import dagger.internal.Factory;

/**
 * Builds a Store from an Api and a DatabaseRepository, fetched per get().
 */
public final class StoreFactory implements Factory<Store> {
  public final Provider<Api> firstProvider;

  public final Provider<DatabaseRepository> secondProvider;

  public StoreFactory(Provider<Api> firstProvider,
      Provider<DatabaseRepository> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public Store get() {
    // The Api is fetched before the database; each call creates a new Store.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  /**
   * Provider order must be Api then database.
   */
  public static StoreFactory create(Provider<Api> firstProvider,
      Provider<DatabaseRepository> secondProvider) {
    return new StoreFactory(firstProvider, secondProvider);
  }

  /**
   * Direct construction when both dependencies are held.
   */
  public static Store newInstance(Api api, DatabaseRepository database) {
    return new Store(api, database);
  }
}
