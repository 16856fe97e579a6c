package com.ironsource.adqualitysdk.sdk.expression;

/**
 * A key and a value: for a request, the key its answer is stored under and the address it is
 * fetched from; for an ad network, its name and version.
 */
public class HttpRequest {
    private final String key;
    private final String value;
    private boolean retried;

    public HttpRequest(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return value;
    }

    public final String getUrl() {
        // The same value as getValue: for a request, the address.
        return value;
    }

    public final String getBody() {
        // Returns the key; the request holds no separate body.
        return key;
    }

    /** Marks the request as sent once more after a refused answer. */
    public final void markRetry() {
        retried = true;
    }

    public static final class KeyValuePair extends HttpRequest {
        public KeyValuePair(String key, String value) {
            super(key, value);
        }
    }

    public static final class SdkInfo extends HttpRequest {
        public SdkInfo(String name, String version) {
            super(name, version);
        }
    }
}
