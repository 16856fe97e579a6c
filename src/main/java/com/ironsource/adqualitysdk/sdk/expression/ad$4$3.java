/*
 * When executed, calls ad.ﻛ with the outer callback's ad and the list captured at construction.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

final class ad$4$3 extends BridgeCallback {
	private ad$4 ﻛ;
	private List val$ﾒ;

	public ad$4$3(ad$4 outer, List views) {
		this.ﻛ = outer;
		this.val$ﾒ = views;
	}

	@Override
	public final void execute() {
		ad.ﻛ(ﻛ.this$0, val$ﾒ);
	}
}
