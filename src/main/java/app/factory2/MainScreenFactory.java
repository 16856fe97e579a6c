package app.factory2;

import javax.inject.Provider;

import factory.CacheSource;
import factory.ChannelSource;
import factory.ConfigSource;
import factory.LoggerSource;
import factory.TrackerSource;
import dagger.internal.Factory;

/**
 * Builds MainScreenViewModel from five providers; every get() yields a fresh view model and calls
 * each provider once.
 */
public final class MainScreenFactory implements Factory<MainScreenViewModel> {
  public final Provider<ChannelSource> channelSource;

  public final Provider<ConfigSource> configSource;

  public final Provider<CacheSource> cacheSource;

  public final Provider<TrackerSource> trackerSource;

  public final Provider<LoggerSource> loggerSource;

  public MainScreenFactory(
      Provider<ChannelSource> channelSource,
      Provider<ConfigSource> configSource,
      Provider<CacheSource> cacheSource,
      Provider<TrackerSource> trackerSource,
      Provider<LoggerSource> loggerSource
  ) {
    this.channelSource = channelSource;
    this.configSource = configSource;
    this.cacheSource = cacheSource;
    this.trackerSource = trackerSource;
    this.loggerSource = loggerSource;
  }

  @Override
  public MainScreenViewModel get() {
    // Argument order must match the MainScreenViewModel constructor exactly: channel, config,
    // cache, tracker, logger. All five types differ, so a reordering fails to compile rather than
    // silently misbinding.
    return newInstance(channelSource.get(), configSource.get(), cacheSource.get(), trackerSource.get(), loggerSource.get());
  }

  public static MainScreenFactory create(
      Provider<ChannelSource> channelSource, Provider<ConfigSource> configSource,
      Provider<CacheSource> cacheSource, Provider<TrackerSource> trackerSource,
      Provider<LoggerSource> loggerSource) {
    return new MainScreenFactory(channelSource, configSource, cacheSource, trackerSource, loggerSource);
  }

  /**
   * Direct construction without providers, for callers that already hold the dependencies.
   */
  public static MainScreenViewModel newInstance(ChannelSource channelSource, ConfigSource configSource, CacheSource cacheSource, TrackerSource trackerSource,
                                                LoggerSource loggerSource) {
    return new MainScreenViewModel(channelSource, configSource, cacheSource, trackerSource, loggerSource);
  }
}
