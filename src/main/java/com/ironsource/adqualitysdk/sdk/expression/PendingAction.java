/*
 * A single callback that signals some deferred work has finished.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public interface PendingAction {
    void onComplete();
}
