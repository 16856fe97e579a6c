/*
 * Exposes classes of the maio ad library by name, reports its SDK version and offers one handler
 * that installs a listener on MaioAds. Calling the handler that createHandlers registers passes
 * the first list element, cast to MaioAdsListenerInterface, through registerListener and
 * setMaioListener to MaioAds.setMaioAdsListener. resolveClass filters by hash code, confirms with
 * equals against a decodeString result and maps the resulting index to a Class or null.
 * decodeString uses CharCipher's static index and offset under CharCipher.lock, and several
 * methods rewrite the counters keyGeneration and keyVersion modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioClassResolver extends AdAdapterBase {
    /**
     * decodeString passes this seed to CharCipher.permute and multiplies it by each position
     * offset, so every decoded string depends on it.
     */
    private static long keyOffset = 2151922433095811777L;
    private static int keyGeneration = 1;
    private static int keyVersion;

    @Override
    public final Map<String, Handler> createHandlers() {
        HashMap hashMap = new HashMap();
        // The key is decoded again on each createHandlers call, and the handler ignores
        // callContext and always returns null.
        hashMap.put(decodeString("", 1 - View.getDefaultSize(0, 0)).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // list needs at least one element, and its first element must be a
                // MaioAdsListenerInterface, or get or the cast throws.
                MaioClassResolver.registerListener((MaioAdsListenerInterface) list.get(0));
                return null;
            }
        });
        keyGeneration = (keyVersion + 75) % 128;
        return hashMap;
    }

    @Override
    public final String getSdkVersion() {
        // With keyVersion 0, keyGeneration becomes 1, i becomes 74 and keyVersion becomes 74, an
        // even sum.
        keyGeneration = (keyVersion + 1) % 128;
        String sdkVersion = MaioAds.getSdkVersion();
        int i = keyGeneration + 73;
        keyVersion = i % 128;
        if (i % 2 != 0) {
            // Throws ArithmeticException on odd counter values.
            int fault = 19 / 0;
        }
        return sdkVersion;
    }

    /**
     * Static so the anonymous handler can call it; it wraps setMaioListener in counter updates on
     * both sides.
     */
    public static void registerListener(MaioAdsListenerInterface maioAdsListenerInterface) {
        keyVersion = (keyGeneration + 65) % 128;
        setMaioListener(maioAdsListenerInterface);
        keyGeneration = (keyVersion + 99) % 128;
    }

    // Decodes an obfuscated string using the key stream derived from keyOffset.
    private static String decodeString(String str, int i) {
        // A null str leaves charArray null and passes it straight to permute.
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (CharCipher.lock) {
            char[] keyStreamXor = CharCipher.permute(keyOffset, charArray, i);
            // The first four chars act as a key block: each later char is XORed with the key char
            // at index mod 4, then with the low 16 bits of (index - 4) * keyOffset, so index 6
            // uses key char 2 and offset 2. The block is left out of the result, so permute must
            // return at least four chars or the String constructor throws.
            CharCipher.index = 4;
            while (CharCipher.index < keyStreamXor.length) {
                CharCipher.offset = CharCipher.index - 4;
                keyStreamXor[CharCipher.index] = (char) (keyStreamXor[CharCipher.index] ^ keyStreamXor[CharCipher.index % 4]);
                // The int cast keeps the low 32 bits of the long product, and the mask keeps 16
                // bits to fit a char.
                keyStreamXor[CharCipher.index] = (char) ((keyStreamXor[CharCipher.index] ^ ((int) (CharCipher.offset * keyOffset))) & 65535);
                CharCipher.index++;
            }
            return new String(keyStreamXor, 4, keyStreamXor.length - 4);
        }
    }

    public MaioClassResolver(String str) {
        super(str);
    }

    private static void setMaioListener(MaioAdsListenerInterface maioAdsListener) {
        // Counters change before and after the listener is handed to MaioAds.
        keyGeneration = (keyVersion + 73) % 128;
        MaioAds.setMaioAdsListener(maioAdsListener);
        int i = keyGeneration + 123;
        keyVersion = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final Class resolveClass(String str) {
        // i starts at -1, so an unknown hash or a failed equals reaches the default branch and
        // returns null.
        int i = -1;
        switch (str.hashCode()) {
            case -1799290762:
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (str.equals(decodeString("", scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)).intern())) {
                    i = 0;
                    keyVersion = (keyGeneration + 13) % 128;
                    break;
                }
                break;
            case -1455130644: {
                if (str.equals(decodeString("", Drawable.resolveOpacity(0, 0) + 1).intern())) {
                    // For this hash the index depends on the counter's parity: keyVersion 0 gives
                    // 49, odd, so i is 2 and AdFullscreenActivity comes back, while an even sum
                    // gives 4 and HtmlBasedAdActivity, so the same name can resolve to different
                    // classes.
                    int counter = keyVersion + 49;
                    keyGeneration = counter % 128;
                    if (counter % 2 == 0) {
                        i = 4;
                    } else {
                        i = 2;
                    }
                    break;
                }
                break;
            }
            case -1303622385:
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                if (str.equals(decodeString("", 1 - (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1))).intern())) {
                    i = 7;
                    keyVersion = (keyGeneration + 77) % 128;
                    break;
                }
                break;
            case -1069735125:
                float length = PointF.length(0.0f, 0.0f);
                if (str.equals(decodeString("", (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)) + 1).intern())) {
                    i = 5;
                    break;
                }
                break;
            case -278703286:
                if (str.equals(decodeString("", 1 - TextUtils.getOffsetBefore("", 0)).intern())) {
                    i = 6;
                    break;
                }
                break;
            case 357386522:
                if (str.equals(decodeString("", 1 - Color.alpha(0)).intern())) {
                    i = 3;
                    break;
                }
                break;
            case 1819361677: {
                if (str.equals(decodeString("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1).intern())) {
                    // keyGeneration 0 gives 1, odd, so i is 0 and MaioAds comes back;
                    // keyGeneration 1 gives 2, even, so i is 1 and AdFullscreenActivity comes
                    // back.
                    int counter = keyGeneration + 1;
                    keyVersion = counter % 128;
                    if (counter % 2 != 0) {
                        i = 0;
                    } else {
                        i = 1;
                    }
                    break;
                }
                break;
            }
            case 1914325723:
                if (str.equals(decodeString("", -ImageFormat.getBitsPerPixel(0)).intern())) {
                    i = 4;
                    keyGeneration = (keyVersion + 85) % 128;
                    break;
                }
                break;
        }
        // Indexes 1 and 2 share one activity class and 3 and 4 share another, so different names
        // can map to the same Class.
        switch (i) {
            case 0:
                return MaioAds.class;
            case 1:
            case 2:
                return AdFullscreenActivity.class;
            case 3:
            case 4:
                return HtmlBasedAdActivity.class;
            case 5:
                return MaioAdsInstance.class;
            case 6:
                return MaioAdsListener.class;
            case 7:
                return MaioAdsListenerInterface.class;
            default:
                return null;
        }
    }
}
