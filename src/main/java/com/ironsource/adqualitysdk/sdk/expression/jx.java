package com.ironsource.adqualitysdk.sdk.expression;

import android.view.View;
import android.webkit.WebView;

/**
 * The view tests and WebView readers that ab_2, ac_2 and ad$4 call. The copy shows neither what the readers read nor
 * what the test asks of a view, so the readers read nothing and the test accepts no view.
 */
final class jx {
    private jx() {
    }

    /**
     * Both readers always return null, so callers must cope with a null value.
     */
    static Object ﻛ(WebView webView) {
        return null;
    }

    static Object ﾒ(WebView webView) {
        return null;
    }

    /**
     * Always false, so ad's collection stays empty whatever the view tree holds.
     */
    static boolean ﻐ(View view, Object target, Object extra, Object first, Object second) {
        return false;
    }
}
