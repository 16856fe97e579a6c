package app.factory;

import javax.inject.Provider;

import app.datasource.DataSource;
import dagger.internal.Factory;

/**
 * Builds a Data around a DataSource fetched on each get().
 */
public final class DataFactory implements Factory<Data> {
  public final Provider<DataSource> provider;

  public DataFactory(Provider<DataSource> provider) {
    this.provider = provider;
  }

  @Override
  public Data get() {
    // No caching here; each call yields a new Data.
    return newInstance(provider.get());
  }

  public static DataFactory create(Provider<DataSource> provider) {
    return new DataFactory(provider);
  }

  /**
   * Direct construction when a DataSource is already at hand.
   */
  public static Data newInstance(DataSource source) {
    return new Data(source);
  }
}
