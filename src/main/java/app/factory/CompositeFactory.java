package app.factory;

import javax.inject.Provider;

import app.cache.Cache;
import app.database.DatabaseRepository;
import app.storage.AppSharedPrefStorage;
import dagger.internal.Factory;

/**
 * Builds a Composite from three dependencies, each fetched anew per get().
 */
public final class CompositeFactory implements Factory<Composite> {
  public final Provider<Cache> firstProvider;

  public final Provider<AppSharedPrefStorage> secondProvider;

  public final Provider<DatabaseRepository> thirdProvider;

  public CompositeFactory(Provider<Cache> firstProvider, Provider<AppSharedPrefStorage> secondProvider,
      Provider<DatabaseRepository> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public Composite get() {
    // Providers are queried in argument order: cache, preferences, then database.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  /**
   * Provider order must match the constructor: cache, preferences, database.
   */
  public static CompositeFactory create(Provider<Cache> firstProvider,
      Provider<AppSharedPrefStorage> secondProvider,
      Provider<DatabaseRepository> thirdProvider) {
    return new CompositeFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Direct construction; argument order must match the Composite constructor.
   */
  public static Composite newInstance(Cache cache, AppSharedPrefStorage pref,
      DatabaseRepository database) {
    return new Composite(cache, pref, database);
  }
}
