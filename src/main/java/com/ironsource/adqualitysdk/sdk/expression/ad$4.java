/*
 * On execute, clears the owner's collection from ad.ﾒ, passes it to ad.ﾒ with the activity, the
 * view and owner values, adds the view when jx.ﻐ returns true, then sends a copy to ad.ﻛ, via
 * ad$4$3 and BridgeDispatcher.runOnUiThread when ad.b_2.ﺙ is true, else directly.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

final class ad$4 extends BridgeCallback {
	final ad this$0;
	private Activity val$ﻐ;
	private View val$ﾇ;

	public ad$4(ad owner, Activity activity, View view) {
		this.this$0 = owner;
		this.val$ﻐ = activity;
		this.val$ﾇ = view;
	}

	@Override
	public final void execute() {
		ad.ﾒ(this$0).clear();
		ad.ﾒ(val$ﻐ, val$ﾇ, ad.ﻛ(this$0), ad.b_2.ﾇ(ad.ｋ(this$0)), ad.b_2.ﻛ(ad.ｋ(this$0)), ad.b_2.ﾒ(ad.ｋ(this$0)), ad.ﾒ(this$0));
		if (jx.ﻐ(val$ﾇ, ad.ﻛ(this$0), null, ad.b_2.ﻛ(ad.ｋ(this$0)), ad.b_2.ﾒ(ad.ｋ(this$0)))) {
			ad.ﾒ(this$0).add(val$ﾇ);
		}

		// Snapshot of the collected views
		final ArrayList<View> viewCopy = new ArrayList<>(ad.ﾒ(this$0));

		if (ad.b_2.ﺙ(ad.ｋ(this$0))) {
			BridgeDispatcher.runOnUiThread(new ad$4$3(this, viewCopy));
		} else {
			ad.ﻛ(this$0, viewCopy);
		}
	}
}
