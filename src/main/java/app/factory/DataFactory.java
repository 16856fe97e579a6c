package app.factory;

import javax.inject.Provider;

import com.app.data.repository.lowcost.ApiRepository;
import dagger.internal.Factory;

/**
 * Builds a FetchXVidUseCase around a ApiRepository fetched on each get().
 */
public final class DataFactory implements Factory<FetchXVidUseCase> {
  public final Provider<ApiRepository> provider;

  public DataFactory(Provider<ApiRepository> provider) {
    this.provider = provider;
  }

  @Override
  public FetchXVidUseCase get() {
    // No caching here; each call yields a new Data.
    return newInstance(provider.get());
  }

  public static DataFactory create(Provider<ApiRepository> provider) {
    return new DataFactory(provider);
  }

  /**
   * Direct construction when a ApiRepository is already at hand.
   */
  public static FetchXVidUseCase newInstance(ApiRepository source) {
    return new FetchXVidUseCase(source);
  }
}
