/*
 * Holds a set of string values describing an app and its device, and reads or writes them by call
 * name through invoke. invoke branches on the hash of the callee name and confirms the match with
 * equals against a name rebuilt at runtime by decodeText or transformChars from static tables.
 * Each matching name runs one setter, one getter, or toJsonObject, which builds a JSON snapshot of
 * nine of the fields. Both decoders keep their working counters in static fields of
 * DecodeStateFive and ArrayCipherState and hold those classes' locks while they run. A value must
 * be set through its setter name before its getter name returns anything other than null.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields are plain mutable references with no synchronization of their own; each is assigned
 * only by its setter, which only its setter case in invoke calls.
 */
public class DeviceInfoPayload extends AbstractHandler implements Invocable {
    private String token;
    private String deviceId;
    private String userAgent;
    private String platform;
    private String sdkVersion;
    private String bundleId;
    private String countryCode;
    private String networkType;
    private String osVersion;

    /**
     * appKey, instanceName and pendingName follow the same set-and-get pattern as the fields
     * above, but toJsonObject reads only appKey of these three.
     */
    private String appKey;
    private String instanceName;
    private String pendingName;

    /**
     * invoke returns null after any setter case, when the hash matches but equals fails, and when
     * no case matches, so a caller cannot tell an unknown name from a setter call or from a getter
     * whose field is still null.
     */
    @Override
    public final Object invoke(String callee, List<Object> args, CallContext ctx) {
        // The hash picks the candidate name; only that one is decoded and compared.
        switch (callee.hashCode()) {
            // The equals test after each hash match is needed because different strings can share
            // a hashCode; without it, any colliding name would reach the setter or getter.
            case 1984415776: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // Each decodeText argument is a fixed constant combined with a platform call
                // result; the nested ternaries reduce a long or float to -1, 0 or 1 before it is
                // added or subtracted.
                if (callee.equals(decodeText((short) (ViewConfiguration.getJumpTapTimeout() >> 16),
                        TextUtils.indexOf("", '0', 0) + 1390354874,
                        229328465 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        (byte) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 19).intern())) {
                    // Element 0 of args becomes the new appKey and replaces any earlier value; the
                    // setter cases that follow store their argument the same way.
                    setAppKey(getArg(args, 0, String.class));
                    return null;
                }
                break;
            }
            case -75693804: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (callee.equals(decodeText((short) (TextUtils.indexOf("", '0', 0) + 1),
                        1390354880 - (ViewConfiguration.getEdgeSlop() >> 16),
                        229328451 - TextUtils.indexOf("", '0', 0, 0),
                        (byte) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                        -19 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                    // Returns whatever the last setAppKey call stored, or null if none has run.
                    return getAppKey();
                }
                break;
            }
            case -841872307: {
                if (callee.equals(decodeText((short) View.MeasureSpec.getMode(0),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1390354887,
                        229328464 - KeyEvent.keyCodeFromString(""),
                        (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        TextUtils.getOffsetAfter("", 0) - 19).intern())) {
                    // setUserAgent, like each setter here, stores the value without checks, so an
                    // empty string is kept as is.
                    setUserAgent(getArg(args, 0, String.class));
                    return null;
                }
                break;
            }
            case -1616003519: {
                short delta = (short) Color.alpha(0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (callee.equals(decodeText(delta,
                        1390354901 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 229328452,
                        (byte) (ViewConfiguration.getScrollBarSize() >> 8),
                        Gravity.getAbsoluteGravity(0, 0) - 19).intern())) {
                    return getUserAgent();
                }
                break;
            }
            case -1585083924: {
                float maxVolume = AudioTrack.getMaxVolume();
                short delta = (short) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                int offset = TextUtils.indexOf("", "", 0) + 1390354913;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (callee.equals(decodeText(delta, offset,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 229328464,
                        (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        View.resolveSizeAndState(0, 0, 0) - 19).intern())) {
                    // The instance name is stored but not written by toJsonObject; it can be read
                    // back only through its getter case.
                    setInstanceName(getArg(args, 0, String.class));
                    return null;
                }
                break;
            }
            case 1799130848: {
                short delta = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int offset = 1390354929 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                int firstChar = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 229328452;
                float complexToFloat = TypedValue.complexToFloat(0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (callee.equals(decodeText(delta, offset, firstChar,
                        (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        -18 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern())) {
                    return getInstanceName();
                }
                break;
            }
            case -1207642840: {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (callee.equals(decodeText((short) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                        1390354943 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        229328464 - View.MeasureSpec.getMode(0),
                        (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        -19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                    // The device id stored here is one of the nine fields copied into the JSON
                    // snapshot.
                    setDeviceId(getArg(args, 0, String.class));
                    return null;
                }
                break;
            }
            // This case builds its expected name with transformChars instead of decodeText; the
            // boolean argument decides whether the rebuilt characters are reversed before the
            // final shift.
            case -2118395364: {
                if (callee.equals(transformChars("", true,
                        new int[]{}).intern())) {
                    return getDeviceId();
                }
                break;
            }
            case 1850298156: {
                short delta = (short) View.MeasureSpec.getSize(0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int offset = 1390354957 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                int firstChar = (ViewConfiguration.getScrollBarSize() >> 8) + 229328464;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (callee.equals(decodeText(delta, offset, firstChar,
                        (byte) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        TextUtils.lastIndexOf("", '0', 0, 0) - 18).intern())) {
                    // Stores the platform value that the platform getter case and toJsonObject
                    // read.
                    setPlatform(getArg(args, 0, String.class));
                    return null;
                }
                break;
            }
            case 1076166944: {
                if (callee.equals(transformChars("", true,
                        new int[]{}).intern())) {
                    return getPlatform();
                }
                break;
            }
            case -1027873480: {
                if (callee.equals(decodeText((short) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1390354971,
                        TextUtils.indexOf("", '0') + 229328465, (byte) Color.alpha(0),
                        -19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                    // The SDK version set here appears in the JSON snapshot under
                    // ReportKeys.SDK_VERSION.
                    setSdkVersion(getArg(args, 0, String.class));
                    return null;
                }
                break;
            }
            case 1330288580: {
                short delta = (short) (ViewConfiguration.getEdgeSlop() >> 16);
                long uptimeMillis = SystemClock.uptimeMillis();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (callee.equals(decodeText(delta,
                        1390354982 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        229328451 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        (byte) (-1 - TextUtils.lastIndexOf("", '0')),
                        -19 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                    return getSdkVersion();
                }
                break;
            }
            case -2061646392: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (callee.equals(decodeText((short) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                        + 1), 1390354991 - View.resolveSize(0, 0), TextUtils.lastIndexOf("", '0', 0) + 229328465,
                        (byte) ExpandableListView.getPackedPositionType(0L), -19 - KeyEvent.keyCodeFromString(""))
                        .intern())) {
                    // Stores the bundle id; any previous value is overwritten without notice.
                    setBundleId(getArg(args, 0, String.class));
                    return null;
                }
                break;
            }
            case 684328276: {
                short delta = (short) Color.green(0);
                int offset = TextUtils.lastIndexOf("", '0', 0) + 1390355004;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int firstChar = 229328453 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                byte key = (byte) View.combineMeasuredStates(0, 0);
                float length = PointF.length(0.0F, 0.0F);
                if (callee.equals(decodeText(delta, offset, firstChar, key,
                        -19 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                    return getBundleId();
                }
                break;
            }
            case 1390601082: {
                if (callee.equals(transformChars("", true, new int[]{}).intern())) {
                    // The country code setter is matched through transformChars with reversal
                    // enabled.
                    setCountryCode(getArg(args, 0, String.class));
                    return null;
                }
                break;
            }
            case 1951713542: {
                short delta = (short) (TextUtils.indexOf("", '0', 0) + 1);
                float maxVolume = AudioTrack.getMaxVolume();
                float minVolume = AudioTrack.getMinVolume();
                if (callee.equals(decodeText(delta, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1390355014,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 229328452,
                        (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), View.resolveSize(0, 0) - 19).intern())) {
                    return getCountryCode();
                }
                break;
            }
            case -587837303: {
                if (callee.equals(transformChars("",
                        false, new int[]{}).intern())) {
                    // Network type is matched through transformChars with reversal disabled,
                    // unlike most of the transformChars cases above.
                    setNetworkType(getArg(args, 0, String.class));
                    return null;
                }
                break;
            }
            case 1243605525: {
                if (callee.equals(transformChars("",
                        false, new int[]{}).intern())) {
                    return getNetworkType();
                }
                break;
            }
            case 1014959530: {
                if (callee.equals(transformChars("", true,
                        new int[]{}).intern())) {
                    setOsVersion(getArg(args, 0, String.class));
                    return null;
                }
                break;
            }
            case -1448564938: {
                if (callee.equals(transformChars("", false,
                        new int[]{}).intern())) {
                    return getOsVersion();
                }
                break;
            }
            case -1670022962: {
                if (callee.equals(transformChars("", true, new int[]{}).intern())) {
                    // The token is stored and readable through its getter case, but toJsonObject
                    // does not include it.
                    setToken(getArg(args, 0, String.class));
                    return null;
                }
                break;
            }
            case -1581443134: {
                if (callee.equals(transformChars("", true, new int[]{}).intern())) {
                    return getToken();
                }
                break;
            }
            case -1295434132: {
                if (callee.equals(transformChars("", false,
                        new int[]{}).intern())) {
                    // pendingName, like token and instanceName, is reachable only through invoke
                    // and never serialized.
                    setPendingName(getArg(args, 0, String.class));
                    return null;
                }
                break;
            }
            case 476302072: {
                short delta = (short) Color.alpha(0);
                int offset = TextUtils.lastIndexOf("", '0') + 1390355024;
                int firstChar = Color.green(0) + 229328452;
                float complexToFloat = TypedValue.complexToFloat(0);
                if (callee.equals(decodeText(delta, offset, firstChar,
                        (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        -19 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                    return getPendingName();
                }
                break;
            }
            case -869156349: {
                if (callee.equals(decodeText((short) (ViewConfiguration.getWindowTouchSlop() >> 8),
                        ImageFormat.getBitsPerPixel(0) + 1390355038, View.resolveSizeAndState(0, 0, 0) + 229328465,
                        (byte) TextUtils.getCapsMode("", 0, 0), Color.alpha(0) - 19).intern())) {
                    // Each call builds a new JSONObject, so setters invoked later do not change a
                    // snapshot already returned.
                    return toJsonObject();
                }
                break;
            }
            default:
                break;
        }
        // Reached on an unmatched hash and after any failed equals check, since every case breaks
        // out of the switch instead of falling through.
        return null;
    }

    /**
     * getToken, getPendingName and getInstanceName are declared to return Object; invoke returns
     * their values directly.
     */
    private Object getToken() {
        return token;
    }

    private void setToken(String token) {
        this.token = token;
    }

    private Object getPendingName() {
        return pendingName;
    }

    private void setPendingName(String pendingName) {
        this.pendingName = pendingName;
    }

    private Object getInstanceName() {
        return instanceName;
    }

    private void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    private String getAppKey() {
        return appKey;
    }

    private void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    private String getDeviceId() {
        return deviceId;
    }

    private void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    private String getUserAgent() {
        return userAgent;
    }

    private void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    private String getPlatform() {
        return platform;
    }

    private void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Copies nine fields into a new JSONObject under ReportKeys names, in a fixed order, for the
     * JSON-snapshot case of invoke.
     */
    private JSONObject toJsonObject() {
        JSONObject obj = new JSONObject();
        try {
            // putOpt adds nothing when the value is null, so an unset field is absent from the
            // object rather than present as JSON null.
            obj.putOpt(ReportKeys.APP_KEY, appKey);
            obj.putOpt(ReportKeys.DEVICE_ID, deviceId);
            obj.putOpt(ReportKeys.USER_AGENT, userAgent);
            obj.putOpt(ReportKeys.PLATFORM, platform);
            obj.putOpt(ReportKeys.SDK_VERSION, sdkVersion);
            obj.putOpt(ReportKeys.BUNDLE_ID, bundleId);
            obj.putOpt(ReportKeys.COUNTRY_CODE, countryCode);
            obj.putOpt(ReportKeys.NETWORK_TYPE, networkType);
            obj.putOpt(ReportKeys.OS_VERSION, osVersion);
        } catch (JSONException ignored) {
        }
        // If a JSONException interrupts the puts, the catch swallows it and the object returned
        // holds only the entries added before the failure.
        return obj;
    }

    private String getSdkVersion() {
        return sdkVersion;
    }

    private void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    private String getBundleId() {
        return bundleId;
    }

    private void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    private String getCountryCode() {
        return countryCode;
    }

    private void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    private String getNetworkType() {
        return networkType;
    }

    private void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    private String getOsVersion() {
        return osVersion;
    }

    private void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }



    /**
     * lengthBase is added to lengthCode, indexBase to offset and charBase to firstChar in
     * decodeText; these offsets turn the large constants passed by invoke into a length, a table
     * index and a first character.
     */
    private static int lengthBase = 18;
    private static int indexBase = -1390354873;
    private static int charBase = -229328349;
    /**
     * decodeText reads encodedBytes when it is non-null and otherwise falls back to encodedShorts.
     */
    private static byte[] encodedBytes = {};
    private static short[] encodedShorts;

    /**
     * Rebuilds a string from a run of encoded table entries: the first character comes straight
     * from firstChar plus charBase, and each later character is the previous one plus the next
     * entry, offset by delta and XORed with key.
     */
    private static String decodeText(short delta, int offset, int firstChar, byte key, int lengthCode) {
        String result;
        // The lock is required because countA, countB, flagChar, markChar and flagByte are static
        // fields of DecodeStateFive; two threads decoding at once would otherwise corrupt each
        // other's counters.
        synchronized (DecodeStateFive.lock) {
            final StringBuilder builder = new StringBuilder();
            int base = lengthBase;
            // A lengthCode of -19 gives -19 + 18 = -1, the marker that the real length is stored
            // in the table rather than passed in.
            int len = lengthCode + base;
            short shift = 0;
            if (len == -1) {
                shift = 1;
            }
            if (shift != 0) {
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    // The length entry sits at indexBase + offset; the byte cast in this path
                    // limits a table-stored length to at most 127.
                    len = (byte) (bytes[indexBase + offset] + base);
                } else {
                    len = (short) (encodedShorts[indexBase + offset] + base);
                }
            }
            // A length of zero or less skips the loop and yields an empty string.
            if (len > 0) {
                // countA starts at the last entry of the run and moves backwards; for example with
                // indexBase + offset = 10, len = 4 and shift = 1, it starts at 13 and reads 13, 12
                // and 11, skipping the length entry at 10.
                DecodeStateFive.countA = offset + len - 2 + indexBase + shift;
                DecodeStateFive.flagByte = key;
                // The first character needs no table entry, which is why the loop below reads only
                // len - 1 entries.
                builder.append(DecodeStateFive.flagChar = (char) (firstChar + charBase));
                DecodeStateFive.markChar = DecodeStateFive.flagChar;
                DecodeStateFive.countB = 1;
                // countB counts characters already appended, starting at 1 for the first
                // character, so the loop stops once the string reaches len characters.
                while (DecodeStateFive.countB < len) {
                    byte[] bytes = encodedBytes;
                    char previous;
                    short value;
                    byte mask;
                    if (bytes != null) {
                        byte encoded = bytes[DecodeStateFive.countA--];
                        previous = DecodeStateFive.markChar;
                        // Adding delta and casting back to byte wraps within -128 to 127, so the
                        // same entry can yield a different value for each delta.
                        value = (byte) (encoded + delta);
                        mask = DecodeStateFive.flagByte;
                    } else {
                        short encoded = encodedShorts[DecodeStateFive.countA--];
                        previous = DecodeStateFive.markChar;
                        value = (short) (encoded + delta);
                        mask = DecodeStateFive.flagByte;
                    }
                    // For example, with previous 'a' (97), value 5 and mask 3, 5 ^ 3 = 6 and the
                    // next character is 103, 'g'; each character therefore depends on all the ones
                    // before it.
                    DecodeStateFive.flagChar = (char) (previous + (value ^ mask));
                    builder.append(DecodeStateFive.flagChar);
                    DecodeStateFive.markChar = DecodeStateFive.flagChar;
                    DecodeStateFive.countB++;
                }
            }
            result = builder.toString();
        }
        return result;
    }



    /**
     * encodedChars is the source table that transformChars copies from; a request whose start and
     * length run past its end throws from System.arraycopy.
     */
    private static char[] encodedChars = {};

    /**
     * Rebuilds a string from a slice of encodedChars in up to four steps: unmasking against mask,
     * a left rotation, an optional reversal, and a subtraction from every character; params holds
     * start, length, shift and rotation, in that order.
     */
    private static String transformChars(String mask, boolean reverse, int[] params) {
        try {
            // A null mask skips the unmasking step entirely.
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            // ArrayCipherState.position is a shared static loop counter, so every step that uses
            // it runs under ArrayCipherState.lock.
            synchronized (ArrayCipherState.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(encodedChars, start, chars, 0, length);
                if (maskBytes != null) {
                    char[] unmasked = new char[length];
                    ArrayCipherState.position = 0;
                    char previous = 0;
                    while (ArrayCipherState.position < length) {

                        if (maskBytes[ArrayCipherState.position] == 1) {
                            // Each unmasked character is twice the stored one, plus 1 when the
                            // mask byte is 1, minus the previous unmasked character; for example
                            // stored 50, bit 1 and previous 30 give 100 + 1 - 30 = 71.
                            unmasked[ArrayCipherState.position] = (char) ((chars[ArrayCipherState.position] << 1) + 1 - previous);
                        } else {
                            unmasked[ArrayCipherState.position] = (char) ((chars[ArrayCipherState.position] << 1) - previous);
                        }
                        previous = unmasked[ArrayCipherState.position];
                        ArrayCipherState.position++;

                    }
                    chars = unmasked;
                }
                // Rotates left by rotation places: with "abcde" and rotation 2, "ab" moves to
                // positions 3 and 4 and "cde" to positions 0 to 2, giving "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                // Reversal runs after rotation, so swapping these two steps would produce a
                // different string for the same params.
                if (reverse) {
                    char[] reversed = new char[length];
                    ArrayCipherState.position = 0;
                    while (ArrayCipherState.position < length) {

                        reversed[ArrayCipherState.position] = chars[length - ArrayCipherState.position - 1];
                        ArrayCipherState.position++;
                    }
                    chars = reversed;
                }
                // Subtracts params[2], the same value as shift, from every character; char
                // arithmetic wraps modulo 65536 if a character is smaller than the shift.
                if (shift > 0) {
                    ArrayCipherState.position = 0;
                    while ((ArrayCipherState.position) < length) {
                        chars[(ArrayCipherState.position)] -= params[2];

                        ArrayCipherState.position++;
                    }
                }
                return new String(chars);
            }


        }
        catch (Throwable ex)
        {
            // rethrow lets any Throwable, checked or not, leave this method unchanged; the throw
            // keyword here satisfies the compiler, because rethrow never returns normally.
            throw rethrow(ex);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site and the cast to T is erased at runtime,
     * so checked exceptions pass through without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
