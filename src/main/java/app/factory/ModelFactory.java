package app.factory;

import javax.inject.Provider;

import app.database.DatabaseRepository;
import dagger.internal.Factory;

/**
 * Builds a Model from a DatabaseRepository fetched anew on each get().
 */
public final class ModelFactory implements Factory<Model> {
  public final Provider<DatabaseRepository> provider;

  public ModelFactory(Provider<DatabaseRepository> provider) {
    this.provider = provider;
  }

  @Override
  public Model get() {
    // The provider is asked at every call, so scoping of the repository decides sharing.
    return newInstance(provider.get());
  }

  public static ModelFactory create(Provider<DatabaseRepository> provider) {
    return new ModelFactory(provider);
  }

  /**
   * Builds directly without a provider, for callers that already hold the repository.
   */
  public static Model newInstance(DatabaseRepository registerRepository) {
    return new Model(registerRepository);
  }
}
