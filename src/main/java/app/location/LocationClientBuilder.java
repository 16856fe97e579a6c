package app.location;

import android.content.Context;
import android.os.Looper;

/**
 * Builder class for google play services location api client api.
 */
public final class LocationClientBuilder extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
    /**
     * Builds and returns the configured client api.
     *
     * @param context            the context the client runs in
     * @param looper             the looper to perform callbacks on
     * @param charState          client specific settings
     * @param apiOptions         object defining api specific options
     * @param connectedCallbacks ConnectionCallbacks instance
     * @param failedListener     listener for connection failures
     * @return returns configured client api
     */
    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper,
            com.google.android.gms.common.internal.ClientSettings charState, Object apiOptions,
            com.google.android.gms.common.api.internal.ConnectionCallbacks connectedCallbacks,
            com.google.android.gms.common.api.internal.OnConnectionFailedListener failedListener) {
        // The options must be a NoOptions instance; any other type throws ClassCastException here,
        // before a client is built.
        com.google.android.gms.common.api.Api.ApiOptions.NoOptions settings = (com.google.android.gms.common.api.Api.ApiOptions.NoOptions) apiOptions;
        // The options carry no settings, so only the context, looper, client settings and the two
        // listeners reach the client.
        return new LocationClientImpl(context, looper, charState, connectedCallbacks, failedListener);
    }
}
