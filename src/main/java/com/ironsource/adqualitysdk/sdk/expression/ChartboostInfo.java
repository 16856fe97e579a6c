/*
 * Describes the Chartboost SDK to the provider registry. It reports a tag, a display name, an SDK
 * info pair and a new ChartboostAdapter. Every text value is built by the XOR decoder from a key
 * computed through platform calls and then interned. getActivityClass hands back the Chartboost
 * class so callers can match that library's types.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.chartboost.sdk.Chartboost;

public final class ChartboostInfo implements Provider {
    /**
     * XORed into every char that decode produces, after the per-index key term.
     */
    private static long cipherKey = -2970204716928907615L;
    // control-flow counters
    private static int flowCounter = 1;
    private static int flowIndex;

    @Override
    public final String getTag() {
        flowCounter = (flowIndex + 81) % 128;
        String tag = decode("", 20173 - View.resolveSize(0, 0)).intern();
        int step = flowCounter + 41;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            int crash = 14 / 0;
        }
        return tag;
    }

    // xor-decodes a string with the given key
    private static String decode(String encoded, int key) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        synchronized (StringCipherState.lock) {
            StringCipherState.key = key;
            char[] result = new char[chars.length];
            StringCipherState.index = 0;
            while (true) {
                int index = StringCipherState.index;
                if (index >= chars.length) {
                    return new String(result);
                }
                result[index] = (char) (chars[index] ^ StringCipherState.key * index ^ cipherKey);
                StringCipherState.index++;
            }
        }
    }

    @Override
    public final Class getActivityClass() {
        int step = flowIndex + 117;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return Chartboost.class;
    }

    @Override
    public final HttpRequest.SdkInfo getPair() {
        HttpRequest.SdkInfo pair = new HttpRequest.SdkInfo(
                decode("", 63197 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(),
                decode("", 32117 - View.MeasureSpec.getSize(0)).intern());
        flowCounter = (flowIndex + 63) % 128;
        return pair;
    }

    @Override
    public final AdAdapterBase getSettings() {
        ChartboostAdapter adapter = new ChartboostAdapter(
                decode("", 26458 - TextUtils.lastIndexOf("", '0')).intern());
        int step = flowIndex + 19;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int crash = 84 / 0;
        }
        return adapter;
    }

    @Override
    public final String getName(){
        flowCounter = (flowIndex + 29) % 128;
        String name = decode("", android.os.Process.getGidForName("") + 26460).intern();
        flowIndex = (flowCounter + 11) % 128;
        return name;
    }
}
