/*
 * Dagger factory for the bundle-id lookup use case. It stores one database provider, and get
 * passes the resolved repository to newInstance. That static method can also be called directly
 * with a repository the caller already holds.
 */
package app.factory;

import javax.inject.Provider;

import com.app.data.repository.database.DatabaseRepository;
import dagger.internal.Factory;

/**
 * Builds an FindBundleIdUseCase from a DatabaseRepository obtained on each get().
 */
public final class ItemFactory implements Factory<FindBundleIdUseCase> {
  public final Provider<DatabaseRepository> provider;

  public ItemFactory(Provider<DatabaseRepository> provider) {
    this.provider = provider;
  }

  @Override
  public FindBundleIdUseCase get() {
    // Each call returns a new use case; repository sharing across calls depends on its provider's
    // scope.
    return newInstance(provider.get());
  }

  public static ItemFactory create(Provider<DatabaseRepository> provider) {
    return new ItemFactory(provider);
  }

  public static FindBundleIdUseCase newInstance(DatabaseRepository registerRepository) {
    return new FindBundleIdUseCase(registerRepository);
  }
}
