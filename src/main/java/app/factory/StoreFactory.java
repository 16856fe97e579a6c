package app.factory;

import javax.inject.Provider;

import app.playlist.M3uParser;
import com.app.data.repository.database.DatabaseRepository;
import dagger.internal.Factory;

/**
 * Builds a ImportM3uUseCase from an M3uParser and a DatabaseRepository, fetched per get().
 */
public final class StoreFactory implements Factory<ImportM3uUseCase> {
  public final Provider<M3uParser> firstProvider;

  public final Provider<DatabaseRepository> secondProvider;

  public StoreFactory(Provider<M3uParser> firstProvider,
      Provider<DatabaseRepository> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public ImportM3uUseCase get() {
    // The M3uParser is fetched before the database; each call creates a new Store.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  /**
   * Provider order must be M3uParser then database.
   */
  public static StoreFactory create(Provider<M3uParser> firstProvider,
      Provider<DatabaseRepository> secondProvider) {
    return new StoreFactory(firstProvider, secondProvider);
  }

  /**
   * Direct construction when both dependencies are held.
   */
  public static ImportM3uUseCase newInstance(M3uParser api, DatabaseRepository database) {
    return new ImportM3uUseCase(api, database);
  }
}
