package app.factory2;

import javax.inject.Provider;

import app.factory.FetchXVidUseCase;
import app.factory.GetLinkUseCase;
import app.factory.GetSeriesUseCase;
import app.factory.GetVideoUseCase;
import app.factory.ResetCacheUseCase;
import dagger.internal.Factory;

/**
 * Builds LinkViewModel from five subscription-specific providers; each get() returns a new
 * view model.
 */
public final class SubscriptionFactory implements Factory<LinkViewModel> {
  public final Provider<GetLinkUseCase> repositorySource;

  public final Provider<ResetCacheUseCase> routerSource;

  public final Provider<FetchXVidUseCase> cacheSource;

  public final Provider<GetVideoUseCase> trackerSource;

  public final Provider<GetSeriesUseCase> loggerSource;

  public SubscriptionFactory(Provider<GetLinkUseCase> repositorySource,
                             Provider<ResetCacheUseCase> routerSource,
                             Provider<FetchXVidUseCase> cacheSource,
                             Provider<GetVideoUseCase> trackerSource,
                             Provider<GetSeriesUseCase> loggerSource) {
    this.repositorySource = repositorySource;
    this.routerSource = routerSource;
    this.cacheSource = cacheSource;
    this.trackerSource = trackerSource;
    this.loggerSource = loggerSource;
  }

  @Override
  public LinkViewModel get() {
    // Argument order is repository, router, cache, tracker, logger, matching the
    // LinkViewModel constructor. The types are distinct, so misordering fails to compile.
    // Each call asks every provider once, and scoping decides whether those instances are shared.
    return newInstance(repositorySource.get(), routerSource.get(), cacheSource.get(), trackerSource.get(), loggerSource.get());
  }

  public static SubscriptionFactory create(Provider<GetLinkUseCase> repositorySource,
      Provider<ResetCacheUseCase> routerSource,
                                           Provider<FetchXVidUseCase> cacheSource, Provider<GetVideoUseCase> trackerSource,
                                           Provider<GetSeriesUseCase> loggerSource) {
    return new SubscriptionFactory(repositorySource, routerSource, cacheSource, trackerSource, loggerSource);
  }

  /**
   * Direct construction without providers; arguments are passed through unchanged in declared
   * order.
   */
  public static LinkViewModel newInstance(GetLinkUseCase repositorySource,
      ResetCacheUseCase routerSource, FetchXVidUseCase cacheSource, GetVideoUseCase trackerSource,
      GetSeriesUseCase loggerSource) {
    return new LinkViewModel(repositorySource, routerSource, cacheSource, trackerSource, loggerSource);
  }
}
