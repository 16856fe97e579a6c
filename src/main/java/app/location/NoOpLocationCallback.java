package app.location;

import locationapi.LocationCallbackApi;

/**
 * No-op implementation of {@link LocationCallbackApi}.
 */
public final class NoOpLocationCallback implements LocationCallbackApi {
}
