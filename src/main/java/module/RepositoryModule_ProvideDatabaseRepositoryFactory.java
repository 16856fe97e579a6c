/*
 * Turns RepositoryModule.provideDatabaseRepository into a Factory<DatabaseRepository>. The module
 * and a Context provider are stored, and each get() reads the Context and builds a repository
 * through the module method. Any sharing of that repository is outside this class.
 */
package module;

import android.content.Context;

import com.app.data.repository.database.DatabaseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory: provides the DatabaseRepository of RepositoryModule.provideDatabaseRepository().
 */
public final class RepositoryModule_ProvideDatabaseRepositoryFactory implements Factory<DatabaseRepository> {
  private final RepositoryModule module;
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideDatabaseRepositoryFactory(RepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseRepository get() {
    // Reads the Context afresh and returns a new DatabaseRepository on every call.
    return provideDatabaseRepository(module, contextProvider.get());
  }

  public static RepositoryModule_ProvideDatabaseRepositoryFactory create(RepositoryModule module, Provider<Context> contextProvider) {
    // Stores its arguments and reads no Context yet.
    return new RepositoryModule_ProvideDatabaseRepositoryFactory(module, contextProvider);
  }

  public static DatabaseRepository provideDatabaseRepository(RepositoryModule instance, Context context) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseRepository(context));
  }
}
