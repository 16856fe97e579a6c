/*
 * Overrides ﾇ to return jx.ﾒ applied to the given WebView.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.webkit.WebView;

final class ac_2 extends aa_2 {

	public ac_2() {}

	@Override
	public final Object ﾇ(WebView webView) {
		return jx.ﾒ(webView);
	}
}
