/*
 * Declares lifecycle callbacks for start, stop, resume, pause and close, each given a JSON event,
 * a delegate of type K and a context of type T; start, pause and close also have variants carrying
 * an extra value.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONObject;

public interface JsonEventListener<K, T> {

    void onStart(JSONObject event, K actionDelegate, T context);

    void onStartExtra(JSONObject event, K actionDelegate, Object what, T context);

    void onStop(JSONObject event, K actionDelegate, T context);

    void onResume(JSONObject event, K actionDelegate, T context);

    void onPause(JSONObject event, K actionDelegate, T context);

    void onPauseExtra(JSONObject event, K actionDelegate, Object what, T context);

    void onClose(JSONObject event, K actionDelegate, T context);

    void onCloseExtra(JSONObject event, K actionDelegate, Object what, T context);

}
