/*
 * Static helpers for timing, list merging, background task launch and password-based stream
 * decryption. decryptData is the main path. It decodes Base64 input, hex-decodes the IV and salt
 * with hexToBytes, and derives a key through PBEKeySpec and a SecretKeyFactory. It then streams
 * the plaintext through a CipherInputStream. The cipher, key factory, provider, charset and log
 * text names are built at run time by unscrambleString. Most methods also rewrite the static
 * stateIndex and stateSeed counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

public class Clock {
    /**
     * Source table for unscrambleString; each call reads len chars starting at offset.
     */
    private static char[] encodedChars = {};
    private static int stateIndex = 0;
    private static int stateSeed = 1;
    private static long xorMultiplier = 5567102319877844361L;

    /**
     * Builds a string of len chars, each the XOR of key, encodedChars[offset + i] and i *
     * xorMultiplier, narrowed to a char. The lock is held because the loop index lives in the
     * shared DecryptState.counter field.
     */
    private static String unscrambleString(char key, int len, int offset) {
        char[] data = new char[len];
        synchronized (DecryptState.lock) {
            for (DecryptState.counter = 0; DecryptState.counter < len; DecryptState.counter++) {
                data[DecryptState.counter] = (char) (key ^ (encodedChars[offset + DecryptState.counter] ^ (DecryptState.counter * xorMultiplier)));
            }
        }
        return new String(data);
    }

    /**
     * Returns the decrypted text. On any error it logs through Logger2 and returns whatever text
     * was decoded before the failure, which may be empty.
     */
    public static String decryptData(String encryptedBase64, String password, String ivHex, String saltHex) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            byte[] cipherTextWithTag = Base64.decode(encryptedBase64.getBytes(), 0);
            // The first 16 decoded bytes are dropped and only the rest reaches the cipher; for
            // example, 48 decoded bytes leave 32 bytes of cipher text. Shorter input makes
            // copyOfRange throw, and the outer catch handles it.
            byte[] cipherText = Arrays.copyOfRange(cipherTextWithTag, 16, cipherTextWithTag.length);
            InputStream cis = null;
            try {
                byte[] iv = hexToBytes(ivHex);
                byte[] salt = hexToBytes(saltHex);
                Cipher cipher = Cipher.getInstance(unscrambleString((char) (ViewConfiguration.getEdgeSlop() >> 16), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 20, ViewConfiguration.getJumpTapTimeout() >> 16).intern());
                // One iteration and a 256-bit key length, with the hex-decoded saltHex as salt.
                PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 1, 256);
                SecretKeyFactory factory = SecretKeyFactory.getInstance(
                        unscrambleString((char) (android.os.Process.myTid() >> 22), 34 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 21 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())).intern(),
                        unscrambleString((char) (19269 - Long.signum(ExpandableListView.getPackedPositionForGroup(0))), TextUtils.lastIndexOf("", '0', 0) + 3, Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 53).intern());
                SecretKey secretKey = factory.generateSecret(spec);
                // Only the first getBlockSize() bytes of the decoded IV are used, so ivHex must
                // decode to at least one cipher block.
                IvParameterSpec ivSpec = new IvParameterSpec(iv, 0, cipher.getBlockSize());
                cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
                cis = new CipherInputStream(new ByteArrayInputStream(cipherText), cipher);
                unscrambleString((char) (ViewConfiguration.getTapTimeout() >> 16), 5 - KeyEvent.normalizeMetaState(0), 56 - Color.blue(0)).intern();
                // Reads in 8192-byte chunks until read returns -1, decoding each chunk with a
                // charset name produced by unscrambleString.
                byte[] byteBuff = new byte[8192];
                int bytesRead = cis.read(byteBuff);
                while (bytesRead >= 0) {
                    stringBuilder.append(new String(byteBuff, 0, bytesRead, unscrambleString((char) KeyEvent.keyCodeFromString(""), 5 - (ViewConfiguration.getFadingEdgeLength() >> 16), Gravity.getAbsoluteGravity(0, 0) + 56).intern()));
                    bytesRead = cis.read(byteBuff);
                    stateIndex = (stateSeed + 19) % 128;
                }
            } catch (Throwable th) {
                try {
                    Logger2.log(unscrambleString((char) (Long.signum(SystemClock.uptimeMillis()) - 1), 13 - MotionEvent.axisFromString(""), Long.signum(SystemClock.elapsedRealtime()) + 60).intern(), unscrambleString((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 22, View.combineMeasuredStates(0, 0) + 75).intern(), th, false);
                } finally {
                    if (cis != null) {
                        try {
                            cis.close();
                        } catch (Throwable th2) {
                        }
                    }
                }
                stateSeed = (stateIndex + 111) % 128;
                return stringBuilder.toString();
            }
            try {
                cis.close();
                stateIndex = (stateSeed + 39) % 128;
            } catch (Throwable th) {
            }
        } catch (Throwable th) {
            // Failures outside the inner try, such as bad Base64 or input under 16 bytes, end
            // here, so the returned string is empty.
            Logger2.log(unscrambleString((char) (1 - Long.signum(android.os.Process.getElapsedCpuTime())), KeyEvent.normalizeMetaState(0) + 14, TextUtils.getOffsetBefore("", 0) + 61).intern(), unscrambleString((char) TextUtils.indexOf("", "", 0), View.resolveSize(0, 0) + 27, 97 - TextUtils.indexOf("", '0', 0, 0)).intern(), th, false);
        }
        stateSeed = (stateIndex + 111) % 128;
        return stringBuilder.toString();
    }

    /**
     * Boot-based clock in milliseconds, which keeps counting through deep sleep.
     */
    public static long getElapsedRealtime() {
        stateIndex = (stateSeed + 1) % 128;
        long delay = SystemClock.elapsedRealtime();
        int i = stateSeed + 89;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return delay;
    }

    /**
     * Wall-clock time in milliseconds, read from a fresh Calendar instance.
     */
    public static long currentTimeMillis() {
        int i = stateIndex + 45;
        stateSeed = i % 128;
        if (i % 2 == 0) {
            Calendar.getInstance().getTimeInMillis();
            throw null;
        }
        return Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Union of both lists through a HashSet, so duplicates drop out and element order follows
     * hashing. A null set2 just copies set1. Example: [a, b] and [b, c] give three elements.
     */
    public static List mergeLists(List set1, List set2) {
        Set<Object> mergedSetNoDuplicates = new HashSet<>(set1);
        if (set2 != null) {
            stateIndex = (stateSeed + 121) % 128;
            mergedSetNoDuplicates.addAll(set2);
        }
        ArrayList mergedArrayListNoDuplicates = new ArrayList(mergedSetNoDuplicates);
        stateSeed = (stateIndex + 17) % 128;
        return mergedArrayListNoDuplicates;
    }

    /**
     * Starts the task either with plain execute or on AsyncTask.THREAD_POOL_EXECUTOR, chosen by
     * the parity of stateSeed + 125 together with the SDK level check.
     */
    @TargetApi(3)
    public static void executeTask(AsyncTask<Object, Object, Object> task, Object... params) {
        int i = stateSeed + 125;
        stateIndex = i % 128;
        if (i % 2 != 0 && Build.VERSION.SDK_INT < 108) {
            task.execute(params);
            int i1 = stateSeed + 63;
            stateIndex = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            return;
        }
        stateIndex = (stateSeed + 67) % 128;
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /**
     * Turns each pair of hex digits into one byte, high digit first. Example: "1f" gives (1 << 4)
     * + 15 = 31, and "ff" gives 255, stored as byte -1.
     */
    private static byte[] hexToBytes(String str) {
        int len = str.length();
        byte[] data = new byte[len / 2];
        stateSeed = (stateIndex + 79) % 128;
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(str.charAt(i), 16) << 4) + Character.digit(str.charAt(i + 1), 16));
        }
        stateSeed = (stateIndex + 25) % 128;
        return data;
    }
}
