/*
 * Collects device and environment readings into JSON objects. Screen width and height come from
 * window bounds, or else from display metrics, and are written into one shared, lazily built
 * object that getInfoObject hands out. Memory, Wi-Fi, mobile-network and traffic readings go
 * straight into objects the caller supplies. putIntentExtras builds a fresh object from three int
 * extras and stores it, and putCachedInfo later merges it into a caller's object. Keys come from
 * the two decoder methods. Most methods also rewrite the static counters index and counter, and
 * the parity of those counters selects branches.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so all callers share one screen-size object and one stored intent
 * result.
 */
public final class DeviceInfo2 {
    // Rolling counters woven into the control flow; their parity picks branches.
    private static int index;
    /**
     * Set by initKeys; decodeString multiplies it by each character's offset and mixes the result
     * into that character.
     */
    private static long stringKey;
    /**
     * Starts at 1. Each update sets counter or index to (the other + constant) % 128, so both stay
     * in 0..127.
     */
    private static int counter = 1;

    
    /**
     * Cloned at the start of each decodeStringWithTable call, and only the clone is passed on, so
     * this array itself is never handed out.
     */
    private static int[] keyTable;
    /**
     * Written only by setLastObject and read only by getLastObject, both synchronized on the
     * class.
     */
    private static JSONObject lastObject;
    /**
     * Null until getFallbackInfo first builds it. putScreenSize then writes into this same object,
     * not a copy.
     */
    private static JSONObject fallbackInfo;

    static {
        // Runs before anything else in the class, so both keys are in place before the first
        // decode.
        initKeys();
        fallbackInfo = null;
        // With counter at its initial 1, index becomes (1 + 117) % 128 = 118.
        index = (counter + 117) % 128;
    }

    /**
     * Reads one int from the object returned by getInfoObject. JSONObject.optInt gives 0 when the
     * key is missing or its value is not numeric.
     */
    private static int getInfoInt() {
        counter = (index + 125) % 128;
        int optInt = getInfoObject().optInt(decodeString(
                "", ViewConfiguration.getMaximumFlingVelocity() >> 16).intern());
        index = (counter + 19) % 128;
        return optInt;
    }

    /**
     * Passes the shared fallback object through JsonUtils.copyObject instead of returning the
     * shared reference directly.
     */
    private static JSONObject getInfoObject() {
        counter = (index + 1) % 128;
        JSONObject jSONObject = JsonUtils.copyObject(getFallbackInfo());
        counter = (index + 111) % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return jSONObject;
    }

    /**
     * Public and also called from the static initializer. Calling it again resets both keys that
     * the decoders read.
     */
    public static void initKeys() {
        stringKey = 3053611768448301494L;
        keyTable = new int[]{};
    }

    /**
     * Returns Build.VERSION.RELEASE, the user-visible Android release string.
     */
    public static String getOsVersion() {
        counter = (index + 61) % 128;
        String str = Build.VERSION.RELEASE;
        counter = (index + 7) % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * Both branches read an int the same way, through getInfoObject and optInt. Only the argument
     * expression passed to decodeString differs.
     */
    private static int getInfoIntAlt() {
        int i;
        index = (counter + 123) % 128;
        if (index % 2 != 0) {
            i = getInfoObject().optInt(decodeString("",
                    -1 % TextUtils.lastIndexOf("", '-', 1)).intern());
        } else {
            i = getInfoObject().optInt(decodeString("",
                    -1 - TextUtils.lastIndexOf("", '0', 0)).intern());
        }
        return i;
    }

    // Decodes an obfuscated string literal with the rolling long key.
    private static String decodeString(String str, int i) {
        // A null input is turned into a null array before it reaches CharCipher.permute.
        char[] charArray;
        if (str == null) {
            charArray = null;
        } else {
            charArray = str.toCharArray();
        }
        // The loop keeps its progress in the shared static fields CharCipher.position and offset.
        // Holding the lock stops two threads decoding at once from overwriting each other's
        // position.
        synchronized (CharCipher.lock) {
            char[] decoded = CharCipher.permute(stringKey, charArray, i);
            // The first four characters are only used for mixing. Decoding starts after them, and
            // they are left out of the result.
            CharCipher.position = 4;
            while (true) {
                int position = CharCipher.position;
                if (position >= decoded.length) {
                    // The output is every character from index 4 on, so a decoded array shorter
                    // than four characters cannot produce a result.
                    return new String(decoded, 4, decoded.length - 4);
                }
                int offset = position - 4;
                CharCipher.offset = offset;
                // Each character is XORed with one of the first four (position % 4) and with
                // offset times stringKey, truncated to 16 bits. For example, position 6 has offset
                // 2, so it is mixed with decoded[2] and the low 16 bits of 2 * stringKey.
                decoded[position] = (char) ((int) ((((long) (decoded[position] ^ decoded[position % 4])) ^ (((long) offset) * stringKey))));
                CharCipher.position++;
            }
        }
    }

    /**
     * Synchronized on the class, like putWindowMetrics and getFallbackInfo. A null activity skips
     * collection but still moves index. Metrics are read through the application context.
     */
    public static synchronized void collectFromActivity(Activity activity) {
        if (activity != null) {
            index = (counter + 33) % 128;
            if (index % 2 != 0) {
                putWindowMetrics(activity.getApplicationContext());
                throw null;
            }
            putWindowMetrics(activity.getApplicationContext());
        }
        index = (counter + 19) % 128;
    }

    /**
     * Callers pass height first, then width. The second argument (width) goes under the first key
     * and the first argument (height) under the second. If either value is zero or negative,
     * nothing is written and the earlier values remain, which start as -1.
     */
    private static void putScreenSize(int i, int i2) {
        index = (counter + 11) % 128;
        if (i > 0 && i2 > 0) {
            try {
                // Writes land in the shared object, so every later getInfoObject call sees the new
                // size.
                JSONObject fallbackInfo2 = getFallbackInfo();
                fallbackInfo2.put(decodeString("", Color.rgb(0, 0, 0) + 16777216).intern(), i2);
                fallbackInfo2.put(decodeString("", View.resolveSize(0, 0)).intern(), i);
            } catch (Throwable th) {
                Logger2.error(
                        decodeStringWithTable(new int[]{},
                                11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(),
                        decodeString("", ViewConfiguration.getMaximumFlingVelocity() >> 16).intern(),
                        th);
                return;
            }
        }
        index = (counter + 77) % 128;
    }

    /**
     * Reads ActivityManager.MemoryInfo into the caller's object. Byte counts are integer-divided
     * by 1048576 to get MiB, so availMem of 3,221,225,472 bytes is stored as 3072.
     */
    public static void putMemoryInfo(Context context, JSONObject jSONObject) {
        try {
            float complexToFloat = TypedValue.complexToFloat(0);
            ActivityManager activityManager = (ActivityManager) context.getSystemService(decodeStringWithTable(
                    new int[]{}, 8 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1))).intern());
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            jSONObject.put(decodeString("", Color.red(0)).intern(), memoryInfo.availMem / 1048576);
            jSONObject.put(decodeString("", ViewConfiguration.getKeyRepeatTimeout() >> 16).intern(), memoryInfo.threshold / 1048576);
            // The low-memory flag is written only when it is true. A reader should treat a missing
            // key as false.
            if (memoryInfo.lowMemory) {
                counter = (index + 23) % 128;
                if (counter % 2 == 0) {
                    TextUtils.lastIndexOf("", '>', 1, 1);
                    jSONObject.put(decodeString("", 0).intern(), memoryInfo.lowMemory);
                } else {
                    jSONObject.put(decodeString("", TextUtils.lastIndexOf("", '0', 0, 0) + 1).intern(), memoryInfo.lowMemory);
                }
            }
            index = (counter + 109) % 128;
            // Total memory is written after the optional flag and uses the same MiB conversion.
            jSONObject.put(decodeStringWithTable(new int[]{}, Color.rgb(0, 0, 0) + 16777220).intern(), memoryInfo.totalMem / 1048576);
            counter = (index + 9) % 128;
        } catch (Throwable th) {
            Logger2.error(
                    decodeStringWithTable(new int[]{}, 11 + View.MeasureSpec.getSize(0)).intern(),
                    decodeStringWithTable(new int[]{}, 28 - View.resolveSizeAndState(0, 0, 0)).intern() + th.getLocalizedMessage());
        }
    }

    /**
     * Prefers the current window bounds. If that succeeds it returns early. If the branch is not
     * taken or it fails, the code falls through to the resource display metrics.
     */
    private static synchronized void putWindowMetrics(Context context) {
        if (context != null) {
            try {
                WindowManager windowManager = (WindowManager) context.getSystemService(decodeStringWithTable(
                        new int[]{}, 6 + (android.os.Process.myPid() >> 22)).intern());
                if (windowManager != null) {
                    counter = (index + 27) % 128;
                    // Before API 30 the counter parity can still enter this branch. The error from
                    // calling getCurrentWindowMetrics is then caught as a Throwable and logged,
                    // and control falls through to the display metrics.
                    if (counter % 2 == 0 || Build.VERSION.SDK_INT >= 30) {
                        try {
                            Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
                            if (bounds != null) {
                                index = (counter + 33) % 128;
                                // Height is passed before width, matching putScreenSize's
                                // parameter order.
                                putScreenSize(bounds.height(), bounds.width());
                                return;
                            }
                        } catch (Throwable th) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Logger2.error(
                                    decodeStringWithTable(new int[]{},
                                            11 + Color.green(0)).intern(),
                                    decodeStringWithTable(new int[]{},
                                            49 - (globalActionKeyTimeout < 0 ? -1 : (globalActionKeyTimeout == 0 ? 0 : 1))).intern(), th);
                        }
                    }
                }
                // Fall back to the display metrics of the resources.
                Resources resources = context.getResources();
                // Resources metrics are also used when windowManager is null or getBounds returned
                // null.
                if (resources != null) {
                    putDisplayMetrics(resources.getDisplayMetrics());
                }
            } catch (Throwable th2) {
                // An outer failure is logged, and the return skips the trailing counter update.
                float minVolume = AudioTrack.getMinVolume();
                Logger2.error(
                        decodeStringWithTable(new int[]{},
                                11 + (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1))).intern(),
                        decodeString("", ExpandableListView.getPackedPositionType(0)).intern(),
                        th2);
                return;
            }
        }
        int i = counter + 119;
        index = i % 128;
        if (i % 2 != 0) {
            int i1 = 80 / 0;
        }
    }

    // Decodes an obfuscated string literal with the block cipher and key table.
    private static String decodeStringWithTable(int[] iArr, int i) {
        // The lock is needed because position, left and right are shared static fields of
        // BlockCipher.
        synchronized (BlockCipher.lock) {
            char[] cArr = new char[4];
            char[] cArr2 = new char[(iArr.length << 1)];
            // The loop reads and passes on only this working copy.
            int[] iArr2 = (int[]) keyTable.clone();
            BlockCipher.position = 0;
            while (true) {
                int i3 = BlockCipher.position;
                // Consumes the input two ints per block, reading iArr[i3 + 1], so the array must
                // have an even length. The result is cut to the first i characters.
                if (i3 >= iArr.length) {
                    return new String(cArr2, 0, i);
                }
                int i4 = iArr[i3];
                char c = (char) (i4 >> 16);
                cArr[0] = c;
                char c2 = (char) i4;
                cArr[1] = c2;
                char c3 = (char) (iArr[i3 + 1] >> 16);
                cArr[2] = c3;
                char c4 = (char) iArr[i3 + 1];
                cArr[3] = c4;
                // Each block's four 16-bit characters are packed into two 32-bit halves.
                BlockCipher.left = (c << 16) + c2;
                BlockCipher.right = (c3 << 16) + c4;
                a_2.ﻐ(iArr2);
                int i5 = 0;
                while (true) {
                    int i6 = i5;
                    // The sixteen rounds each XOR left with the next table word, fold it into
                    // right through a_2.ｋ, and swap the halves. Rounds use words 0 to 15, and
                    // words 16 and 17 are used afterwards, so the table needs at least 18 words.
                    if (i6 >= 16) {
                        break;
                    }
                    BlockCipher.right = a_2.ｋ(BlockCipher.left ^= iArr2[i6]) ^ BlockCipher.right;
                    int i7 = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = i7;
                    i5 = i6 + 1;
                }
                // Undoes the swap made by the last round before the final two XORs.
                int i8 = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = i8;
                BlockCipher.right = BlockCipher.right ^ iArr2[16];
                BlockCipher.left = BlockCipher.left ^ iArr2[17];
                int i10 = BlockCipher.left;
                cArr[0] = (char) (i10 >>> 16);
                cArr[1] = (char) i10;
                int i11 = BlockCipher.right;
                cArr[2] = (char) (i11 >>> 16);
                cArr[3] = (char) i11;
                a_2.ﻐ(iArr2);
                int i12 = BlockCipher.position;
                cArr2[i12 << 1] = cArr[0];
                cArr2[(i12 << 1) + 1] = cArr[1];
                cArr2[(i12 << 1) + 2] = cArr[2];
                cArr2[(i12 << 1) + 3] = cArr[3];
                // Output starts at index position << 1 and position grows by 2, so each two-int
                // block fills four characters. For example, the block at position 2 writes
                // characters 4 to 7.
                BlockCipher.position = i12 + 2;
            }
        }
    }

    /**
     * Nests the getInfoObject result, which holds the screen size, under one key of the caller's
     * object. A JSONException returns early without the index update.
     */
    public static void putDeviceInfo(JSONObject jSONObject) {
        counter = (index + 101) % 128;
        try {
            jSONObject.put(decodeString("", MotionEvent.axisFromString("") + 1).intern(), getInfoObject());
        } catch (JSONException unused) {
            return;
        }
        index = (counter + 57) % 128;
    }

    /**
     * Not synchronized itself, but putWindowMetrics takes the class lock. A null application skips
     * collection.
     */
    public static void collectFromApplication(Application application) {
        if (application != null) {
            counter = (index + 81) % 128;
            putWindowMetrics(application.getApplicationContext());
        }
        index = (counter + 111) % 128;
    }

    /**
     * Builds a new object from three int extras, each defaulting to -1 when missing. The first is
     * stored as read. The second and third form a percentage.
     */
    public static void putIntentExtras(Intent intent) {
        int intExtra;
        int i;
        int scale = -1;
        JSONObject jSONObject = new JSONObject();
        if (intent != null) {
            try {
                if (intent.hasExtra(decodeString("", TextUtils.lastIndexOf("", '0', 0, 0) + 1).intern())) {
                    counter = (index + 67) % 128;
                    if (counter % 2 == 0) {
                        intExtra = intent.getIntExtra(decodeString("",
                                ViewConfiguration.getMinimumFlingVelocity() << 99).intern(), -1);
                    } else {
                        intExtra = intent.getIntExtra(decodeString("",
                                ViewConfiguration.getMinimumFlingVelocity() >> 16).intern(), -1);
                    }
                } else {
                    intExtra = -1;
                }
                jSONObject.put(decodeStringWithTable(new int[]{},
                        4 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), intExtra);
                if (intent.hasExtra(decodeString("", ViewConfiguration.getPressedStateDuration() >> 16).intern())) {
                    i = intent.getIntExtra(decodeString("",
                            -1 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), -1);
                } else {
                    i = -1;
                }
                if (intent.hasExtra(decodeStringWithTable(new int[]{},
                        5 - (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1))).intern())) {
                    scale = intent.getIntExtra(decodeStringWithTable(new int[]{},
                            5 - (android.os.Process.myPid() >> 22)).intern(), -1);
                    counter = (index + 119) % 128;
                }
                // Computes round(i * 100 / scale) in float. For example, 45 and 90 give 50. With
                // scale missing (-1) and i at 45 the result is -4500.
                jSONObject.put(decodeString("", TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1)).intern(), Math.round((((float) i) * 100.0f) / ((float) scale)));
            } catch (Throwable th) {
                Logger2.error(
                        decodeStringWithTable(new int[]{},
                                11 - Drawable.resolveOpacity(0, 0)).intern(),
                        decodeStringWithTable(new int[]{},
                                37 - (android.os.Process.myTid() >> 22)).intern() + th.getLocalizedMessage());
            }
        }
        // Runs even for a null intent or after an exception, so the stored object is always
        // replaced, possibly by an empty one.
        setLastObject(jSONObject);
        index = (counter + 35) % 128;
    }

    /**
     * Reads Wi-Fi data only when PermissionChecker reports the permission. Otherwise nothing is
     * added.
     */
    public static void putWifiInfo(Context context, JSONObject jSONObject) {
        try {
            if (PermissionChecker.hasPermission(context, decodeString("",
                    Drawable.resolveOpacity(0, 0)).intern())) {
                WifiInfo connectionInfo = ((WifiManager) context.getSystemService(decodeString("", View.getDefaultSize(0, 0)).intern())).getConnectionInfo();
                jSONObject.put(decodeString("", KeyEvent.keyCodeFromString("")).intern(), connectionInfo.getSupplicantState());
                // Signal strength and link speed are added only once the supplicant state is
                // COMPLETED, meaning association and authentication have finished.
                if (connectionInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                    counter = (index + 33) % 128;
                    jSONObject.put(decodeString("", -1 - ImageFormat.getBitsPerPixel(0)).intern(), connectionInfo.getRssi());
                    jSONObject.put(decodeStringWithTable(new int[]{}, 4 - View.resolveSizeAndState(0, 0, 0)).intern(), connectionInfo.getLinkSpeed());
                }
            }
        } catch (Throwable th) {
            Logger2.error(
                    decodeStringWithTable(
                            new int[]{}, 12 + (ExpandableListView.getPackedPositionForChild(0, 0) < 0 ? -1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0 ? 0 : 1))).intern(),
                    decodeStringWithTable(new int[]{}, 31 + View.MeasureSpec.getMode(0)).intern(), th);
            return;
        }
        index = (counter + 45) % 128;
    }

    /**
     * Reads ConnectivityManager network type 0, which is TYPE_MOBILE. If that info is null,
     * nothing is written.
     */
    public static void putNetworkInfo(Context context, JSONObject jSONObject, boolean z) {
        index = (counter + 1) % 128;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(decodeStringWithTable(
                    new int[]{},
                    12 + (KeyEvent.getMaxKeyCode() >> 16)).intern());
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(decodeString("", ViewConfiguration.getScrollBarSize() >> 8).intern());
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(0);
            if (networkInfo != null) {
                index = (counter + 7) % 128;
                // Both branches store the same network state. Only the argument passed to
                // decodeString differs.
                if (index % 2 != 0) {
                    jSONObject.put(decodeString("", View.combineMeasuredStates(1, 0)).intern(),
                            networkInfo.getState());
                } else {
                    jSONObject.put(decodeString("", View.combineMeasuredStates(0, 0)).intern(),
                            networkInfo.getState());
                }
                // Type, subtype and operator details are added only when the network is CONNECTED.
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    counter = (index + 121) % 128;
                    jSONObject.put(decodeStringWithTable(new int[]{}, 5 - TextUtils.getOffsetBefore("", 0)).intern(), networkInfo.getType());
                    jSONObject.put(decodeString("", Gravity.getAbsoluteGravity(0, 0)).intern(), networkInfo.getTypeName());
                    jSONObject.put(decodeStringWithTable(new int[]{}, 5 - View.MeasureSpec.getSize(0)).intern(), networkInfo.getSubtype());
                    jSONObject.put(decodeStringWithTable(new int
                            []{}, 4 + (android.os.Process.myPid() >> 22)).intern(), networkInfo.getSubtypeName());
                    jSONObject.put(decodeStringWithTable(new int[]{}, TextUtils.indexOf("", '0', 0) + 5).intern(), telephonyManager.getNetworkOperator());
                    float length = PointF.length(0.0f, 0.0f);
                    jSONObject.put(decodeString("", length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)).intern(), telephonyManager.getNetworkOperatorName());
                    jSONObject.put(decodeString("", -1 - ImageFormat.getBitsPerPixel(0)).intern(), telephonyManager.getNetworkCountryIso());
                    // SIM operator fields are written only when the caller passes true.
                    if (z) {
                        counter = (index + 99) % 128;
                        jSONObject.put(decodeString("", TextUtils.getCapsMode("", 0, 0)).intern(), telephonyManager.getSimOperator());
                        jSONObject.put(decodeString("", -1 - ((byte) KeyEvent.getModifierMetaStateMask())).intern(), telephonyManager.getSimOperatorName());
                    }
                }
            }
        } catch (Throwable th) {
            Logger2.error(
                    decodeStringWithTable(new int[]{},
                            11 - Color.blue(0)).intern(),
                    decodeString("", (ViewConfiguration.getZoomControlsTimeout() > 0 ? 1 : (ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : -1)) - 1).intern(), th);
        }
    }

    /**
     * Both paths assign lastObject before anything else, so the new object is stored before the
     * method leaves.
     */
    private static synchronized void setLastObject(JSONObject jSONObject) {
        int i = index;
        int i1 = i + 51;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            lastObject = jSONObject;
            i += 55;
            counter = i % 128;
            if (i % 2 != 0) {
                return;
            }
            throw null;
        }
        lastObject = jSONObject;
        throw null;
    }

    /**
     * Samples the total received bytes twice and stores a per-second rate along with the second
     * sample.
     */
    public static void putTrafficStats(JSONObject jSONObject) {
        int round;
        index = (counter + 121) % 128;
        try {
            long totalRxBytes = TrafficStats.getTotalRxBytes();
            long currentTimeMillis = System.currentTimeMillis();
            long currentTimeMillis2 = System.currentTimeMillis();
            // A first reading of -1 means the counter is unsupported (TrafficStats.UNSUPPORTED),
            // and then nothing is written.
            if (totalRxBytes != -1) {
                index = (counter + 1) % 128;
                long totalRxBytes2 = TrafficStats.getTotalRxBytes();
                // The rate is bytes received between samples times 1000 divided by the elapsed
                // milliseconds. For example, 5000 bytes over 250 ms gives 20000.
                round = Math.round((((float) (totalRxBytes2 - totalRxBytes)) * (1000.0f / ((float) (currentTimeMillis2 - currentTimeMillis)))));
                jSONObject.put(decodeStringWithTable(new int[]{}, 4 + TextUtils.indexOf("", "")).intern(), round);
                jSONObject.put(decodeString("", android.os.Process.myPid() >> 22).intern(), totalRxBytes2);
            }
        } catch (Throwable th) {
            Logger2.error(
                    decodeStringWithTable(new int[]{}, 11 + TextUtils.indexOf("", "")).intern(), decodeString("", -1 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), th);
            return;
        }
        int i = index + 13;
        counter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Null metrics are skipped. Height is passed before width, like the window-bounds path.
     */
    private static void putDisplayMetrics(DisplayMetrics displayMetrics) {
        if (displayMetrics != null) {
            counter = (index + 77) % 128;
            if (counter % 2 == 0) {
                putScreenSize(displayMetrics.heightPixels, displayMetrics.widthPixels);
                int i1 = 70 / 0;
            } else {
                putScreenSize(displayMetrics.heightPixels, displayMetrics.widthPixels);
            }
        }
        index = (counter + 51) % 128;
    }

    /**
     * Returns true only when both values are non-negative, i is at most getInfoIntAlt(), and i2 is
     * at most getInfoInt(). Checks short-circuit, so a negative argument returns false without
     * reading the stored values.
     */
    public static boolean isValidRange(int i, int i2) {
        if (i >= 0) {
            index = (counter + 111) % 128;
            if (i2 >= 0) {
                counter = (index + 59) % 128;
                if (i <= getInfoIntAlt()) {
                    counter = (index + 15) % 128;
                    if (counter % 2 == 0) {
                        getInfoInt();
                        throw null;
                    }
                    if (i2 <= getInfoInt()) {
                        index = (counter + 43) % 128;
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Merges the stored intent result into the caller's object through JsonUtils.mergeInto. A null
     * result, such as before the first putIntentExtras call, is skipped.
     */
    public static void putCachedInfo(JSONObject jSONObject) {
        counter = (index + 119) % 128;
        if (counter % 2 == 0) {
            getInfoFromLast();
            throw null;
        }
        JSONObject infoFromLast2 = getInfoFromLast();
        if (infoFromLast2 != null) {
            JsonUtils.mergeInto(jSONObject, infoFromLast2);
            index = (counter + 59) % 128;
        }
        index = (counter + 115) % 128;
    }

    /**
     * Returns the current reference while holding the class lock, so it never sees a
     * half-published assignment from setLastObject.
     */
    private static synchronized JSONObject getLastObject() {
        counter = (index + 89) % 128;
        if (counter % 2 != 0) {
            JSONObject jSONObject = lastObject;
            index = (counter + 65) % 128;
            return jSONObject;
        }
        throw null;
    }

    /**
     * Routes the stored object through JsonUtils.copyObject. putCachedInfo checks the result for
     * null before merging.
     */
    private static JSONObject getInfoFromLast() {
        counter = (index + 99) % 128;
        if (counter % 2 == 0) {
            JsonUtils.copyObject(getLastObject());
            throw null;
        }
        JSONObject copy = JsonUtils.copyObject(getLastObject());
        counter = (index + 75) % 128;
        return copy;
    }

    /**
     * Builds the shared object once, under the class lock, with -1 in both size keys to mean "not
     * measured". putScreenSize later overwrites these values.
     */
    private static synchronized JSONObject getFallbackInfo() {
        index = (counter + 25) % 128;
        if (fallbackInfo == null) {
            fallbackInfo = new JSONObject();
            try {
                fallbackInfo.put(decodeString(
                        "", PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1)).intern(), -1);
                fallbackInfo.put(decodeString("", View.getDefaultSize(0, 0)).intern(), -1);
                index = (counter + 117) % 128;
            } catch (JSONException unused) {
            }
        }
        // Returns the shared object itself. Readers go through getInfoObject, which passes it
        // through JsonUtils.copyObject first.
        JSONObject jSONObject = fallbackInfo;
        return jSONObject;
    }
}
