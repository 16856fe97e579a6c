/*
 * Wraps a provider of CacheRefreshUseCase; on each get() it resolves that provider and builds a
 * new InitCacheViewModel through the static newInstance() helper.
 */
package app.factory2;

import javax.inject.Provider;

import app.factory.CacheRefreshUseCase;
import dagger.internal.Factory;

/**
 * Factory for InitCacheViewModel, built from a CacheRefreshUseCase provider.
 */
public final class ChannelFactory implements Factory<InitCacheViewModel> {
  public final Provider<CacheRefreshUseCase> channelSource;


  public ChannelFactory(
          Provider<CacheRefreshUseCase> channelSource
  ) {
    this.channelSource = channelSource;

  }

  @Override
  public InitCacheViewModel get() {
    // newInstance() always calls new, so two get() calls never return the same view model, even if
    // the provider hands back one shared use case.
    return newInstance(channelSource.get());
  }

  public static ChannelFactory create(
          Provider<CacheRefreshUseCase> channelSource ) {
    return new ChannelFactory(channelSource );
  }

  public static InitCacheViewModel newInstance(CacheRefreshUseCase channelSource) {
    return new InitCacheViewModel(channelSource);
  }
}
