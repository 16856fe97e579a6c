package app.location;

/**
 * Empty implementation of {@link locationapi.LocationServiceApi}.
 */
public final class NoOpLocationService implements locationapi.LocationServiceApi {
}
