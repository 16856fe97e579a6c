/*
 * Turns fixed char payloads into strings with a keyed stream routine. The class returns those
 * strings alone or joined around a decoded separator. All decoding goes through decryptChars,
 * which needs the XOR terms that initCipher sets, so the static block calls initCipher first. Each
 * instance caches three decoded strings at construction. Most calls also advance stateIndex and
 * stateCounter.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class StringDecryptor {
    private static char cipherChar;
    /**
     * Each public call updates these as (other counter + step) % 128, keeping them in 0 to 127; no
     * decoded text reads them.
     */
    private static int stateIndex = 1;
    private static int cipherOffset;
    private static long cipherKey;
    private static int stateCounter;
    private String decodedFirst;
    private String decodedSecond;
    private String decodedThird;

    static {
        long globalActionKeyTimeout;
        // Must run before any decryptChars call, because every output char is XORed with
        // cipherKey, cipherOffset and cipherChar.
        initCipher();
        globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        decryptChars((char) (38539 + (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), "", "", 1182044628 + TextUtils.getOffsetBefore("", 0), "").intern();
        stateCounter = (stateIndex + 83) % 128;
    }

    public static String decodeSequence() {
        stateIndex = (stateCounter + 29) % 128;
        char c = (char) (64188 - ExpandableListView.getPackedPositionChild(0L));
        int myTid = Process.myTid() >> 22;
        String intern = decryptChars(c, "", "", 1484462421 + myTid, "").intern();
        int i = stateIndex + 75;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return intern;
    }

    // Decodes the payload with a rolling key state shared through DecodeStateThree.
    private static String decryptChars(char c, String str, String str2, int i, String str3) {
        char[] charArray = (char[]) (str3 != null ? str3.toCharArray() : str3);
        char[] charArray2 = (char[]) (str2 != null ? str2.toCharArray() : str2);
        char[] charArray3 = (char[]) (str != null ? str.toCharArray() : str);
        // The lock is needed because DecodeStateThree.position and lastChar are static fields
        // shared by all decoding calls.
        synchronized (DecodeStateThree.lock) {
            char[] cArr = (char[]) charArray.clone();
            char[] cArr2 = (char[]) charArray2.clone();
            cArr[0] = (char) (cArr[0] ^ c);
            cArr2[2] = (char) (cArr2[2] + i);
            char[] cArr3 = new char[charArray3.length];
            DecodeStateThree.position = 0;
            while (DecodeStateThree.position < charArray3.length) {
                // Position modulo 4 walks a ring of four key slots. At position 0 it reads slot 0
                // of the first array and slot 2 of the second, and writes slot 3 of both, so later
                // chars depend on earlier ones.
                int i2 = (DecodeStateThree.position + 2) % 4;
                int i3 = (DecodeStateThree.position + 3) % 4;
                int i4 = DecodeStateThree.position % 4;
                // The remainder modulo 65535 becomes the keystream char, and the matching quotient
                // is stored as a carry in the second array.
                char c2 = (char) (((cArr[i4] * 32718) + cArr2[i2]) % 65535);
                DecodeStateThree.lastChar = c2;
                char c3 = (char) (((cArr[i3] * 32718) + cArr2[i2]) / 65535);
                cArr2[i3] = c3;
                cArr[i3] = c2;
                // The cast to char keeps only the low 16 bits of the XOR with the long cipherKey.
                cArr3[DecodeStateThree.position] = (char) (c2 ^ charArray3[DecodeStateThree.position] ^ cipherKey ^ cipherOffset ^ cipherChar);
                DecodeStateThree.position++;
            }
            return new String(cArr3);
        }
    }

    public final String getDecodedFirst() {
        int i = stateIndex;
        String str = this.decodedFirst;
        stateCounter = (i + 47) % 128;
        return str;
    }

    /**
     * Sets the XOR terms that decryptChars mixes into every char; changing them changes all
     * decoded text.
     */
    public static void initCipher() {
        cipherKey = 3201491059165449723L;
        cipherOffset = 0;
        cipherChar = (char) 0;
    }

    public final String combineFirst(String str) {
        int i3 = stateCounter;
        stateIndex = (61 + i3) % 128;
        if (i3 % 2 != 0) {
            concatWithDecoded(this.decodedFirst, str);
            throw null;
        }
        return concatWithDecoded(this.decodedFirst, str);
    }

    public final String combineSecond(String str) {
        int i = stateIndex + 103;
        stateCounter = i % 128;
        String concatWithDecoded;
        if (i % 2 != 0) {
            concatWithDecoded = concatWithDecoded(this.decodedSecond, str);
            int i2 = 41 / 0;
        } else {
            concatWithDecoded = concatWithDecoded(this.decodedSecond, str);
        }
        stateCounter = (stateIndex + 107) % 128;
        return concatWithDecoded;
    }

    /**
     * Builds prefix + decoded separator + suffix, treating a null prefix or suffix as empty. A
     * null prefix takes the +5 step for stateIndex instead of +13.
     */
    private static String concatWithDecoded(String str, String str2) {
        StringBuilder sb = new StringBuilder();
        if (str != null) {
            stateIndex = (stateCounter + 13) % 128;
        } else {
            stateIndex = (stateCounter + 5) % 128;
            str = "";
        }
        // Both key arguments are built from constants and platform calls that return fixed results
        // for these inputs, so the separator is the same on every call.
        char rgb = (char) (Color.rgb(0, 0, 0) + 16793567);
        int packedPositionChild = (int) (ExpandableListView.getPackedPositionChild(0L) - 1585964270);
        StringBuilder append = sb.append(str);
        String intern = decryptChars(rgb, "", "", packedPositionChild, "").intern();
        if (str2 == null) {
            str2 = "";
        }
        return append.append(intern).append(str2).toString();
    }

    /**
     * Decodes and caches three strings per instance; the fourth decode is discarded and only
     * updates the shared decode state.
     */
    public StringDecryptor() {
        this.decodedFirst = decryptChars((char) (TextUtils.lastIndexOf("", '0', 0) + 1), "", "", -1901284609 - (Process.myPid() >> 22), "").intern();
        this.decodedSecond = decryptChars((char) TextUtils.getOffsetBefore("", 0), "", "", View.resolveSize(0, 0) - 2046056536, "").intern();
        this.decodedThird = decryptChars((char) (ViewConfiguration.getWindowTouchSlop() >> 8), "", "", 738156328 + Color.blue(0), "").intern();
        char c = (char) (64189 - Color.argb(0, 0, 0, 0));
        int keyRepeatTimeout = (int) (1484462421 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        decryptChars(c, "", "", keyRepeatTimeout, "").intern();
    }

    public final String getDecodedThird() {
        int i = stateIndex;
        String str = this.decodedThird;
        stateCounter = (i + 71) % 128;
        return str;
    }
}
