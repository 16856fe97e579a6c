/*
 * Wraps a View.OnClickListener so each click first goes to a ViewListener callback and then to the
 * wrapped listener, if one is held. A throwable from the callback is caught and logged through
 * Logger2 with two decoded strings, so the wrapped listener still receives the click.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

public final class ViewEvent extends ListenerHolder<View.OnClickListener> implements View.OnClickListener {
    private static int state = 1;
    private static long key = -3251027590875963976L;
    private static int tempState;
    private ViewListener callback;

    public interface ViewListener {
        void onViewEvent(ViewEvent viewEvent, View view);
    }

    public ViewEvent(View.OnClickListener onClickListener, ViewListener viewListener) {
        super(onClickListener);
        this.callback = viewListener;
    }

    private static String decodeString(String data, int offset) {
        char[] dataArr = (char[]) (data != null ? data.toCharArray() : data);
        synchronized (CharCipher.lock) {
            // The permuted array must hold at least four chars; the loop below starts after them.
            char[] intermediate = CharCipher.permute(key, dataArr, offset);
            CharCipher.position = 4;
            while (CharCipher.position < intermediate.length) {
                CharCipher.length = CharCipher.position - 4;
                // Each char from index 4 on is XORed with the header char at its index modulo 4
                // and with the low 16 bits of its body index times key; e.g. index 6 uses header
                // char 2 and body index 2.
                intermediate[CharCipher.position] = (char) (intermediate[CharCipher.position] ^ (intermediate[CharCipher.position % 4] ^ (CharCipher.length * key)));
                CharCipher.position = CharCipher.position + 1;
            }
            // The first four chars are the key header.
            return new String(intermediate, 4, intermediate.length - 4);
        }
    }

    @Override
    public final void onClick(View view) {
        tempState = (state + 121) % 128;
        try {
            this.callback.onViewEvent(this, view);
        } catch (Throwable th) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            String str = "";
            // Both offsets come from Android helpers: the sign of the scroll friction minus one,
            // and Color.red(0), the red byte of 0, which is 0.
            Logger2.log(decodeString(str, (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) - 1).intern(), decodeString(str, Color.red(0)).intern(), th, false);
        }
        // The wrapped listener is optional; when present it runs after the callback, and state is
        // advanced only on that path.
        if (getValue() != null) {
            getValue().onClick(view);
            state = (tempState + 57) % 128;
        }
    }
}
