package app.factory;

import javax.inject.Provider;

import app.database.DatabaseRepository;
import dagger.internal.Factory;

/**
 * Builds an Item from a DatabaseRepository obtained on each get().
 */
public final class ItemFactory implements Factory<Item> {
  public final Provider<DatabaseRepository> provider;

  public ItemFactory(Provider<DatabaseRepository> provider) {
    this.provider = provider;
  }

  @Override
  public Item get() {
    // Every call creates a new Item; any sharing comes from the provider's scope.
    return newInstance(provider.get());
  }

  public static ItemFactory create(Provider<DatabaseRepository> provider) {
    return new ItemFactory(provider);
  }

  /**
   * Direct construction path without a provider.
   */
  public static Item newInstance(DatabaseRepository registerRepository) {
    return new Item(registerRepository);
  }
}
