/*
 * String constants that fix the field names in the SDK's JSON. Changing a value renames that field
 * everywhere the constant is used, including in stored or sent data that other code reads back by
 * the same name. There are no methods, and the private constructor keeps the class from being
 * instantiated.
 */
package com.ironsource.adqualitysdk.sdk.expression;

/** The keys of the SDK's report and request JSON. */
public final class ReportKeys {
    /**
     * Each upper-case value is its constant's name in camelCase; APP_KEY gives appKey and
     * CREATE_SESSION gives createSession. Keep that pattern when adding keys.
     */
    public static final String APP_KEY = "appKey";
    public static final String APP_VERSION = "appVersion";
    public static final String BUNDLE_ID = "bundleId";
    public static final String CALLBACK = "callback";
    public static final String CATEGORY = "category";
    public static final String COUNTRY_CODE = "countryCode";
    public static final String CREATE_SESSION = "createSession";
    public static final String DATA = "data";
    public static final String DEVICE_ID = "deviceId";
    public static final String DEVICE_INFO = "deviceInfo";
    public static final String DEVICE_MODEL = "deviceModel";
    public static final String ENVS = "envs";
    public static final String EVENT = "event";
    public static final String EVENT_NAME = "eventName";
    public static final String FORCE_RELOAD = "forceReload";
    public static final String INDEX = "index";
    public static final String JSON_DATA = "jsonData";
    public static final String LINK = "link";
    public static final String NETWORK_TYPE = "networkType";
    public static final String NOTE = "note";
    public static final String ORIGINAL_URL = "originalUrl";
    public static final String OS_VERSION = "osVersion";
    public static final String PAYLOAD = "payload";
    public static final String PLATFORM = "platform";
    public static final String SDK_VERSION = "sdkVersion";
    public static final String SEQUENCE = "sequence";
    public static final String SESSION_ID = "sessionId";
    public static final String SESSION_INFO = "sessionInfo";
    public static final String SOURCE = "source";
    public static final String STATE = "state";
    public static final String TAGS = "tags";
    public static final String TIMESTAMP = "timestamp";
    public static final String TITLE = "title";
    public static final String TOKEN = "token";
    public static final String URL = "url";
    public static final String USER_AGENT = "userAgent";
    public static final String WINDOW_ATTACHED = "windowAttached";
    /**
     * The remaining constants have lower-case names, and each value equals its name exactly.
     */
    public static final String active = "active";
    public static final String details = "details";
    public static final String reportKey = "reportKey";
    public static final String timeKey = "timeKey";
    public static final String value = "value";

    private ReportKeys() {
    }
}
