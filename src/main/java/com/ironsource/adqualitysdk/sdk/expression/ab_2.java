/*
 * Overrides ﾇ to return jx.ﻛ applied to the given WebView.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.webkit.WebView;

final class ab_2 extends aa_2 {

	public ab_2() {}

	@Override
	public final Object ﾇ(WebView webView) {
		return jx.ﻛ(webView);
	}
}
