package app.factory2;

import javax.inject.Provider;

import factory.SubscriptionCache;
import factory.SubscriptionLogger;
import factory.SubscriptionRepository;
import factory.SubscriptionRouter;
import factory.SubscriptionTracker;
import dagger.internal.Factory;

/**
 * Builds SubscriptionViewModel from five subscription-specific providers; each get() returns a new
 * view model.
 */
public final class SubscriptionFactory implements Factory<SubscriptionViewModel> {
  public final Provider<SubscriptionRepository> repositorySource;

  public final Provider<SubscriptionRouter> routerSource;

  public final Provider<SubscriptionCache> cacheSource;

  public final Provider<SubscriptionTracker> trackerSource;

  public final Provider<SubscriptionLogger> loggerSource;

  public SubscriptionFactory(Provider<SubscriptionRepository> repositorySource,
                             Provider<SubscriptionRouter> routerSource,
                             Provider<SubscriptionCache> cacheSource,
                             Provider<SubscriptionTracker> trackerSource,
                             Provider<SubscriptionLogger> loggerSource) {
    this.repositorySource = repositorySource;
    this.routerSource = routerSource;
    this.cacheSource = cacheSource;
    this.trackerSource = trackerSource;
    this.loggerSource = loggerSource;
  }

  @Override
  public SubscriptionViewModel get() {
    // Argument order is repository, router, cache, tracker, logger, matching the
    // SubscriptionViewModel constructor. The types are distinct, so misordering fails to compile.
    // Each call asks every provider once, and scoping decides whether those instances are shared.
    return newInstance(repositorySource.get(), routerSource.get(), cacheSource.get(), trackerSource.get(), loggerSource.get());
  }

  public static SubscriptionFactory create(Provider<SubscriptionRepository> repositorySource,
      Provider<SubscriptionRouter> routerSource,
                                           Provider<SubscriptionCache> cacheSource, Provider<SubscriptionTracker> trackerSource,
                                           Provider<SubscriptionLogger> loggerSource) {
    return new SubscriptionFactory(repositorySource, routerSource, cacheSource, trackerSource, loggerSource);
  }

  /**
   * Direct construction without providers; arguments are passed through unchanged in declared
   * order.
   */
  public static SubscriptionViewModel newInstance(SubscriptionRepository repositorySource,
      SubscriptionRouter routerSource, SubscriptionCache cacheSource, SubscriptionTracker trackerSource,
      SubscriptionLogger loggerSource) {
    return new SubscriptionViewModel(repositorySource, routerSource, cacheSource, trackerSource, loggerSource);
  }
}
