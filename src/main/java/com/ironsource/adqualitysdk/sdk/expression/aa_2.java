package com.ironsource.adqualitysdk.sdk.expression;

import android.webkit.WebView;

/** A reader of one value of a WebView (ab_2, ac_2 read theirs through jx). */
abstract class aa_2 {
    /**
     * Returns Object so that each reader can hand back a value of any type.
     */
    public abstract Object ﾇ(WebView webView);
}
