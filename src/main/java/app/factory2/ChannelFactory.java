package app.factory2;

import javax.inject.Provider;

import factory.ChannelStore;
import dagger.internal.Factory;

/**
 * Factory for ChannelPresenter, built from a ChannelStore provider.
 */
public final class ChannelFactory implements Factory<ChannelPresenter> {
  public final Provider<ChannelStore> channelSource;


  public ChannelFactory(
          Provider<ChannelStore> channelSource
  ) {
    this.channelSource = channelSource;

  }

  @Override
  public ChannelPresenter get() {
    // A new presenter is made on every call; the store instance follows the provider's scope.
    return newInstance(channelSource.get());
  }

  public static ChannelFactory create(
          Provider<ChannelStore> channelSource ) {
    return new ChannelFactory(channelSource );
  }

  public static ChannelPresenter newInstance(ChannelStore channelSource) {
    return new ChannelPresenter(channelSource);
  }
}
