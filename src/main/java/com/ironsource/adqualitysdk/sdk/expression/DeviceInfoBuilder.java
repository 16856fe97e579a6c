/*
 * Builds the JSON payload of app, session and device data for a DeviceInfo session. buildPayload
 * copies the caller's object and adds app and user keys, and only on a manual refresh also adds
 * session identifiers, time zone, SDK version, device model, helper-collected device data and
 * custom parameters. Every key is produced at run time by one of two private decoders, and each
 * decoder holds a shared lock because it keeps its loop state in static fields. The static cursor
 * and stateIndex counters, updated modulo 128, pick between branches in several methods.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoBuilder {
    private DeviceInfo session;
    private Context context;
    private long timeoutMs;
    private static boolean useStringKey = true;
    /**
     * Cloned on every decodeLiteral call, so changes made to the key words while decoding never
     * reach this shared array.
     */
    private static int[] keyWords = {};
    private static int stateIndex;
    private static int offset = 82;
    private static char[] charTable = {};
    private static boolean useByteKey = true;
    private static int cursor = 1;

    public final DeviceInfo getSession() {
        // Returns the session passed to the constructor; the counter updates only feed branch
        // choices in later calls.
        cursor = (stateIndex + 49) % 128;
        DeviceInfo deviceInfo = this.session;
        int i = cursor + 75;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            int i2 = 97 / 0;
        }
        return deviceInfo;
    }

    // Decodes an obfuscated string literal stored as pairs of int blocks
    private static String decodeLiteral(int[] source, int length) {
        // Held for the whole decode because the block index and both halves live in static
        // BlockCipher fields that a concurrent call would overwrite.
        synchronized (BlockCipher.lock) {
            char[] chunk = new char[4];
            // Each source int yields two chars, so n ints fill at most 2n characters, and length
            // then trims the result.
            char[] result = new char[source.length << 1];
            int[] ks = keyWords.clone();
            // Consumes two ints per pass and writes four chars starting at 2 × index, so for index
            // 2 the chars land at positions 4 to 7.
            for (BlockCipher.index = 0; BlockCipher.index < source.length; ) {
                int block = source[BlockCipher.index];
                chunk[0] = (char) (block >> 16);
                chunk[1] = (char) block;
                chunk[2] = (char) (source[BlockCipher.index + 1] >> 16);
                chunk[3] = (char) source[BlockCipher.index + 1];
                BlockCipher.left = (chunk[0] << 16) + chunk[1];
                BlockCipher.right = (chunk[2] << 16) + chunk[3];
                a_2.ﻐ(ks);
                // Each of the sixteen rounds xors left with the next key word, combines the result
                // through a_2.ｋ into right, and swaps the halves.
                for (int i = 0; i < 16; i++) {
                    BlockCipher.right = a_2.ｋ(BlockCipher.left ^= ks[i]) ^ BlockCipher.right;
                    int tp = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = tp;
                }
                // This extra swap undoes the last round's swap before the two remaining key words,
                // ks[16] and ks[17], are applied.
                int i2 = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = i2;
                BlockCipher.right = BlockCipher.right ^ ks[16];
                BlockCipher.left ^= ks[17];
                int i3 = BlockCipher.index;
                chunk[0] = (char) (BlockCipher.left >>> 16);
                chunk[1] = (char) BlockCipher.left;
                chunk[2] = (char) (BlockCipher.right >>> 16);
                chunk[3] = (char) BlockCipher.right;
                a_2.ﻐ(ks);
                int i5 = BlockCipher.index;
                result[i5 << 1] = chunk[0];
                result[(i5 << 1) + 1] = chunk[1];
                result[(i5 << 1) + 2] = chunk[2];
                result[(i5 << 1) + 3] = chunk[3];
                BlockCipher.index = i5 + 2;
            }
            return new String(result, 0, length);
        }
    }

    public DeviceInfoBuilder(Context context, DeviceInfo session, long timeout) {
        this.context = context;
        this.session = session;
        timeoutMs = timeout;
        new ContextHolder(context);
    }

    public JSONObject buildPayload(JSONObject jsonObject, boolean isBackground, boolean isManualRefresh, boolean trackResources) throws JSONException {
        JSONObject initialJson = jsonObject;
        // A null input becomes an empty object, and keys are written into the copy from
        // JsonUtils.copyObject, not into the argument.
        if (initialJson == null) {
            initialJson = new JSONObject();
            cursor = (stateIndex + 69) % 128;
        }
        JSONObject payload = JsonUtils.copyObject(initialJson);
        // The app key is written whether or not the refresh is manual.
        payload.put(decodeLiteral(new int[]{}, View.MeasureSpec.getSize(0) + 6).intern(), session.getAppKey());
        String customerKey = session.getUserId();
        // The user key is omitted for a null or empty ID.
        if (!TextUtils.isEmpty(customerKey)) {
            payload.put(decodeLiteral(new int[]{-1789120865, 875344754}, (int) (4 - (ExpandableListView.getPackedPositionForGroup(0) < 0 ? -1 : (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : 1)))).intern(), customerKey);
        }
        // Everything below is added only for manual refreshes; otherwise the payload holds just
        // the copied input plus the app and user keys.
        if (isManualRefresh) {
            // A zero or negative timeout is left out. TextUtils.indexOf("", "", 0) is 0, so the
            // key length is 5 << 0 = 5 for an even cursor and 4 - 0 = 4 for an odd one.
            if (timeoutMs > 0) {
                cursor = (stateIndex + 41) % 128;
                if (!(cursor % 2 != 0)) {
                    payload.put(decodeLiteral(new int[]{}, 5 << TextUtils.indexOf("", "", 0)).intern(), timeoutMs);
                } else {
                    payload.put(decodeLiteral(new int[]{}, 4 - TextUtils.indexOf("", "", 0)).intern(), timeoutMs);
                }
            }
            payload.put(decodeSequence(175 - AndroidCharacter.getMirror('0'), null, null, "").intern(), session.getSessionId());
            payload.put(decodeLiteral(new int[]{}, TextUtils.indexOf("", "", 0, 0) + 3).intern(), session.getInitId());
            payload.put(decodeSequence(126 - android.os.Process.getGidForName(""), null, null, "").intern(), session.getAppVersion());
            payload.put(decodeLiteral(new int[]{}, TextUtils.indexOf("", "", 0) + 2).intern(), session.getBundleId());
            // Raw UTC offset in hours, without daylight saving: 19800000 ms gives 19800000 /
            // 3600000 = 5.5.
            payload.put(decodeSequence(127 - View.resolveSize(0, 0), null, null, "").intern(), ((double) Calendar.getInstance().getTimeZone().getRawOffset()) / 3600000.0d);
            payload.put(decodeSequence(127 + KeyEvent.keyCodeFromString(""), null, null, "").intern(), IronSourceAdQuality.getSDKVersion());
            payload.put(decodeLiteral(new int[]{985734628, 1153105009}, (int) (ViewConfiguration.getGlobalActionKeyTimeout() < 0 ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0 ? 0 : 1))).intern(), PermissionChecker.getPermissionState());
            payload.put(decodeSequence(128 + android.os.Process.getGidForName(""), null, null, "").intern(), Build.MODEL);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            payload.put(decodeLiteral(new int[]{}, (int) (13 - (elapsedCpuTime < 0 ? -1 : (elapsedCpuTime == 0 ? 0 : 1)))).intern(), Build.MANUFACTURER);
            payload.put(decodeLiteral(new int[]{}, TextUtils.indexOf("", "", 0) + 8).intern(), decodeLiteral(new int[]{}, (int) (7 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).intern());
            payload.put(decodeSequence(127 + View.MeasureSpec.getMode(0), null, null, "").intern(), DeviceInfo2.getOsVersion());
            PermissionChecker.appendPermissions(context, payload);
            DeviceInfo2.putMemoryInfo(context, payload);
            DeviceInfo2.putNetworkInfo(context, payload, trackResources);
            DeviceInfo2.putDeviceInfo(payload);
            DeviceInfo2.putCachedInfo(payload);
            payload.put(decodeLiteral(new int[]{}, TextUtils.indexOf((CharSequence) "", '0', 0) + 5).intern(), isBackground);
            DeviceInfo2.putWifiInfo(context, payload);
            DeviceInfo2.putTrafficStats(payload);
            try {
                // Custom parameters are added only when they form a non-empty object; the key
                // length differs by branch, since 4 - Color.blue(1) is 3 and Color.blue(0) + 4 is
                // 4.
                JSONObject obj = new JSONObject(session.getCustomParams());
                if (obj.length() > 0) {
                    int i = cursor + 107;
                    stateIndex = i % 128;
                    if (i % 2 != 0) {
                        payload.putOpt(decodeLiteral(new int[]{}, 4 - Color.blue(1)).intern(), obj);
                    } else {
                        payload.putOpt(decodeLiteral(new int[]{}, Color.blue(0) + 4).intern(), obj);
                    }
                }
            } catch (Exception e) {
                // A failure here is logged and does not abort the payload, so every field added
                // before it is kept.
                Logger2.error(decodeSequence(127 + (ViewConfiguration.getFadingEdgeLength() >> 16), null, null, "").intern(), decodeSequence(128 + TextUtils.lastIndexOf("", '0'), null, null, "").intern(), e);
            }
        }
        return payload;
    }

    // Decodes an obfuscated string literal through the character table
    private static String decodeSequence(int shift, String chars, int[] codes, String bytes) {
        try {
            byte[] byteData = bytes != null ? bytes.getBytes("") : null;
            char[] charData = chars != null ? chars.toCharArray() : null;
            String decoded;
            // The lock guards the index and length kept in static ByteCipherState fields while the
            // loop runs.
            synchronized (ByteCipherState.lock) {
                char[] table = charTable;
                int mask = offset;
                // useByteKey takes priority over useStringKey, and the int codes are read only
                // when both are false.
                if (useByteKey) {
                    char[] out = new char[ByteCipherState.length = byteData.length];
                    ByteCipherState.index = 0;
                    while (ByteCipherState.index < ByteCipherState.length) {
                        int position = ByteCipherState.index;
                        // Input is read from last element to first: with shift 3 and mask 82, a
                        // final byte of 10 gives out[0] = table[13] - 82.
                        out[position] = (char) (table[byteData[ByteCipherState.length - 1 - position] + shift] - mask);
                        ByteCipherState.index = position + 1;
                    }
                    return new String(out);
                }
                if (useStringKey) {
                    char[] out = new char[ByteCipherState.length = charData.length];
                    ByteCipherState.index = 0;
                    while (ByteCipherState.index < ByteCipherState.length) {
                        int position = ByteCipherState.index;
                        // The char and int paths subtract shift before the table lookup, where the
                        // byte path adds it.
                        out[position] = (char) (table[charData[ByteCipherState.length - 1 - position] - shift] - mask);
                        ByteCipherState.index = position + 1;
                    }
                    return new String(out);
                }
                char[] out = new char[ByteCipherState.length = codes.length];
                ByteCipherState.index = 0;
                while (ByteCipherState.index < ByteCipherState.length) {
                    int position = ByteCipherState.index;
                    out[position] = (char) (table[codes[ByteCipherState.length - 1 - position] - shift] - mask);
                    ByteCipherState.index = position + 1;
                }
                decoded = new String(out);
            }
            return decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the throwable propagates unchanged, and the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
