package app.location;

import com.google.android.gms.common.api.Api;

/**
 * Holds the location API definition and the key for its client, which LocationClientBuilder
 * creates.
 */
public final class LocationServices extends com.google.android.gms.common.api.GoogleApi {
    /**
     * Key identifying the client built for {@link #API}.
     */
    public static final Api.ClientKey CLIENT_KEY = new Api.ClientKey();

    /**
     * Object representing google play services location API.
     */
    public final static Api API = new Api("LocationServices.API", new LocationClientBuilder(), CLIENT_KEY);

    public final static Object LOCK = new Object();

    protected LocationServices() {
        super((android.content.Context) null, null, null, (com.google.android.gms.common.api.GoogleApi.Settings) null);
    }
}
