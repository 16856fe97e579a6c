/*
 * A predicate that decides whether a given Android View satisfies some condition.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.View;

public interface ViewMatcher {
    boolean matches(View view);
}
