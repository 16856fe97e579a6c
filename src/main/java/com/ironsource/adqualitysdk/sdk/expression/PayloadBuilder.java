package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayloadBuilder extends AbstractHandler implements Invocable {
    private static short[] shortPool;
    // Counters driving the opaque branch predicates
    private static int lastChar;
    private static int index = 1;
    private static int countA = 110;
    private static char flagChar = '\u0884';
    private static int countB = 655757893;
    private static int flagByte = 1868513038;
    private static int cipherKey;
    private static long cipherSeed;
    private static byte[] byteData = new byte[]{};
    private InfoBlock sessionInfo;
    private InfoBlock deviceInfo;
    private final List<String> sessionIds = new ArrayList<>();
    private final List<String> bannerIds = new ArrayList<>();
    private final List<String> trackingIds = new ArrayList<>();
    private final List<String> errorMessages = new ArrayList<>();
    private final List<String> debugNames = new ArrayList<>();
    private JSONObject jsonData = new JSONObject();

    private String getTitle() {
        int i = index + 39;
        lastChar = i % 128;
        if (i % 2 != 0) {
            this.jsonData.optString(ReportKeys.TITLE);
            throw null;
        }
        String string = this.jsonData.optString(ReportKeys.TITLE);
        int i2 = index + 35;
        lastChar = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return string;
    }

    private InfoBlock getSessionInfo() {
        int i = index;
        InfoBlock infoBlock = this.sessionInfo;
        int i2 = i + 121;
        lastChar = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 68 / 0;
        }
        return infoBlock;
    }

    private String getDeviceModel() {
        lastChar = (index + 59) % 128;
        String optString = this.jsonData.optString(ReportKeys.DEVICE_MODEL);
        lastChar = (index + 15) % 128;
        return optString;
    }

    private InfoBlock getDeviceInfo() {
        int i = index;
        InfoBlock infoBlock = this.deviceInfo;
        lastChar = (i + 5) % 128;
        return infoBlock;
    }

    private String getBundleId() {
        int i = lastChar + 107;
        index = i % 128;
        String bundleId;
        if (i % 2 == 0) {
            bundleId = this.jsonData.optString(ReportKeys.BUNDLE_ID);
            int i2 = 17 / 0;
        } else {
            bundleId = this.jsonData.optString(ReportKeys.BUNDLE_ID);
        }
        return bundleId;
    }

    private String getSdkVersion() {
        int i = lastChar + 55;
        index = i % 128;
        if (i % 2 == 0) {
            this.jsonData.optString(ReportKeys.SDK_VERSION);
            throw null;
        }
        String string = this.jsonData.optString(ReportKeys.SDK_VERSION);
        int i2 = lastChar + 21;
        index = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return string;
    }

    private List<String> getBannerIds() {
        int i = lastChar = (index + 49) % 128;
        List<String> list = this.bannerIds;
        int i2 = i + 23;
        index = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return list;
    }

    private List<String> getDebugNames() {
        int i = lastChar = (index + 33) % 128;
        List<String> list = this.debugNames;
        index = (i + 17) % 128;
        return list;
    }

    // Decodes an encrypted string literal
    private static String decryptString(char c10, String str, String str2, int i10, String str3) {
        char[] charArray = str3 != null ? str3.toCharArray() : null;
        char[] charArray2 = str2 != null ? str2.toCharArray() : null;
        char[] str4 = str != null ? str.toCharArray() : null;
        synchronized (CipherState.lock) {
            char[] cArr = charArray.clone();
            char[] cArr2 = charArray2.clone();
            cArr[0] = (char) (c10 ^ cArr[0]);
            cArr2[2] += (char) i10;
            int length = str4.length;
            char[] cArr3 = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                int position = CipherState.index;
                int i2 = (position + 2) % 4;
                int i3 = (position + 3) % 4;
                int product = cArr[position % 4] * 32718;
                char keyChar = cArr2[i2];
                char next = (char) ((product + keyChar) % 65535);
                CipherState.lastChar = next;
                cArr2[i3] = (char) ((cArr[i3] * 32718 + keyChar) / 65535);
                cArr[i3] = next;
                int current = CipherState.index;
                cArr3[current] = (char) (next ^ str4[current] ^ cipherSeed ^ cipherKey ^ flagChar);
                CipherState.index = current + 1;
            }
            return new String(cArr3);
        }
    }

    // Decodes a string literal packed in the byte or short pool
    private static String decodeString(short s10, int i10, int i11, byte b, int i12) {
        String result;
        synchronized (DecoderState.lock) {
            StringBuilder sb2 = new StringBuilder();
            int base = countA;
            int i14 = i12 + base;
            int fromPool = 0;
            if (i14 == -1) {
                fromPool = 1;
            }
            if (fromPool != 0) {
                byte[] bytes = byteData;
                if (bytes != null) {
                    i14 = (byte) (bytes[flagByte + i10] + base);
                } else {
                    i14 = (short) (shortPool[flagByte + i10] + base);
                }
            }
            if (i14 > 0) {
                DecoderState.countA = i10 + i14 - 2 + flagByte + fromPool;
                DecoderState.flagByte = b;
                sb2.append(DecoderState.markChar = (char) (i11 + countB));
                DecoderState.flagChar = DecoderState.markChar;
                DecoderState.countB = 1;
                while (DecoderState.countB < i14) {
                    byte[] bytes = byteData;
                    char c10;
                    short value;
                    byte b10;
                    if (bytes != null) {
                        byte raw = bytes[DecoderState.countA--];
                        c10 = DecoderState.flagChar;
                        value = (byte) (raw + s10);
                        b10 = DecoderState.flagByte;
                    } else {
                        short raw = shortPool[DecoderState.countA--];
                        c10 = DecoderState.flagChar;
                        value = (short) (raw + s10);
                        b10 = DecoderState.flagByte;
                    }
                    DecoderState.markChar = (char) (c10 + (value ^ b10));
                    sb2.append(DecoderState.markChar);
                    DecoderState.flagChar = DecoderState.markChar;
                    DecoderState.countB++;
                }
            }
            result = sb2.toString();
        }
        return result;
    }

    @Override
    public final Object invoke(String str, List<Object> list, CallContext callContext) {
        int i;
        lookup: {
            switch (str.hashCode()) {
                case -1836320845: {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (str.equals(decodeString((short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 7), -1868513013 - View.resolveSizeAndState(0, 0, 0), View.resolveSizeAndState(0, 0, 0) - 655757796, (byte) (-56 - TextUtils.indexOf("", "", 0)), -98 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                        index = (lastChar + 51) % 128;
                        i = 7;
                        break lookup;
                    }
                    break;
                }
                case -1833890347: {
                    short s1 = (short) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 127);
                    int i1 = View.MeasureSpec.getSize(0) - 1868513002;
                    int i2 = (KeyEvent.getMaxKeyCode() >> 16) - 655757796;
                    byte b = (byte) (99 - TextUtils.indexOf("", "", 0));
                    float minVolume = AudioTrack.getMinVolume();
                    if (str.equals(decodeString(s1, i1, i2, b, -99 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1)).intern())) {
                        i = 9;
                        break lookup;
                    }
                    break;
                }
                case -1803337567: {
                    char c = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 12238);
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (str.equals(decryptString(c, "", "\u0000\u0000\u0000\u0000", (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 971501753, "").intern())) {
                        int i1 = lastChar + 13;
                        index = i1 % 128;
                        i = i1 % 2 == 0 ? 125 : 27;
                        break lookup;
                    }
                    break;
                }
                case -1712168770:
                    if (str.equals(decryptString((char) View.combineMeasuredStates(0, 0), "", "\u0000\u0000\u0000\u0000", (673458578 - ExpandableListView.getPackedPositionChild(0L)), "").intern())) {
                        lastChar = (index + 49) % 128;
                        i = 14;
                        break lookup;
                    }
                    break;
                case -1409157227:
                    if (str.equals(decryptString((char) (TextUtils.indexOf("", "") + 60093), "", "\u0000\u0000\u0000\u0000", ((ViewConfiguration.getTapTimeout() >> 16) + 1465998135), "").intern())) {
                        i = 0;
                        break lookup;
                    }
                    break;
                case -1362450249:
                    if (str.equals(decryptString((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 20592), "", "\u0000\u0000\u0000\u0000", (-510876778 - (ViewConfiguration.getFadingEdgeLength() >> 16)), "").intern())) {
                        index = (lastChar + 65) % 128;
                        i = 33;
                        break lookup;
                    }
                    break;
                case -1273813711: {
                    short s1 = (short) ((ViewConfiguration.getLongPressTimeout() >> 16) - 43);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (str.equals(decodeString(s1, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 1868512888, -655757779 - android.os.Process.getGidForName(""), (byte) (174 - AndroidCharacter.getMirror('0')), Drawable.resolveOpacity(0, 0) - 93).intern())) {
                        i = 23;
                        break lookup;
                    }
                    break;
                }
                case -1249364341:
                    if (str.equals(decodeString((short) (ExpandableListView.getPackedPositionType(0L) + 114), -1868512854 - TextUtils.lastIndexOf("", '0', 0, 0), ImageFormat.getBitsPerPixel(0) - 655757789, (byte) (4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), (android.os.Process.myTid() >> 22) - 104).intern())) {
                        i = 31;
                        break lookup;
                    }
                    break;
                case -1245993915:
                    if (str.equals(decodeString((short) (-48 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), -1868512905 - Color.alpha(0), KeyEvent.keyCodeFromString("") - 655757790, (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 45), View.MeasureSpec.getSize(0) - 93).intern())) {
                        index = (lastChar + 91) % 128;
                        i = 22;
                        break lookup;
                    }
                    break;
                case -1190960472: {
                    short s1 = (short) (118 - KeyEvent.getDeadChar(0, 0));
                    int i1 = (ViewConfiguration.getEdgeSlop() >> 16) - 1868512873;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (str.equals(decodeString(s1, i1, -655757789 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), (byte) (AndroidCharacter.getMirror('0') - 61), Drawable.resolveOpacity(0, 0) - 89).intern())) {
                        i = 29;
                        break lookup;
                    }
                    break;
                }
                case -1099149698: {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (str.equals(decryptString((char) (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1), "", "\u0000\u0000\u0000\u0000", Color.green(0), "").intern())) {
                        i = 6;
                        break lookup;
                    }
                    break;
                }
                case -1091371232:
                    if (str.equals(decryptString((char) (47530 - View.MeasureSpec.getMode(0)), "", "\u0000\u0000\u0000\u0000", (TextUtils.getOffsetAfter("", 0) + 68154335), "").intern())) {
                        lastChar = (index + 115) % 128;
                        i = 8;
                        break lookup;
                    }
                    break;
                case -1016025794: {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (str.equals(decodeString((short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 28), -1868512991 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), (ViewConfiguration.getEdgeSlop() >> 16) - 655757796, (byte) (79 - Color.green(0)), -98 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                        i = 10;
                        break lookup;
                    }
                    break;
                }
                case -924327250: {
                    short s1 = (short) (58 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    int i1 = TextUtils.indexOf("", '0') - 1868512980;
                    int i2 = ExpandableListView.getPackedPositionType(0L) - 655757796;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (str.equals(decodeString(s1, i1, i2, (byte) (49 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), TextUtils.getCapsMode("", 0, 0) - 96).intern())) {
                        i = 12;
                        break lookup;
                    }
                    break;
                }
                case -905814529: {
                    short s1 = (short) (32 - TextUtils.getOffsetBefore("", 0));
                    int i1 = -1868512848 - View.MeasureSpec.getSize(0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    int i2 = -655757777 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1);
                    byte b = (byte) (View.getDefaultSize(0, 0) - 124);
                    float maxVolume1 = AudioTrack.getMaxVolume();
                    if (str.equals(decodeString(s1, i1, i2, b, (maxVolume1 > 0.0f ? 1 : maxVolume1 == 0.0f ? 0 : -1) - 105).intern())) {
                        i = 32;
                        break lookup;
                    }
                    break;
                }
                case -890333697:
                    if (str.equals(decodeString((short) (-55 - TextUtils.indexOf("", "")), -1868513027 - TextUtils.getTrimmedLength(""), ExpandableListView.getPackedPositionChild(0L) - 655757789, (byte) (-55 - android.os.Process.getGidForName("")), (ViewConfiguration.getEdgeSlop() >> 16) - 95).intern())) {
                        i = 5;
                        break lookup;
                    }
                    break;
                case -887729623: {
                    short s1 = (short) (View.MeasureSpec.makeMeasureSpec(0, 0) + 33);
                    int i1 = View.getDefaultSize(0, 0) - 1868513038;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (str.equals(decodeString(s1, i1, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 655757791, (byte) (-2 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), -98 - (android.os.Process.myTid() >> 22)).intern())) {
                        index = (lastChar + 93) % 128;
                        i = 1;
                        break lookup;
                    }
                    break;
                }
                case -869156349: {
                    short s1 = (short) (KeyEvent.keyCodeFromString("") - 15);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    int i1 = -1868512843 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1);
                    int i2 = -655757777 - (ViewConfiguration.getScrollBarSize() >> 8);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (str.equals(decodeString(s1, i1, i2, (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 30), TextUtils.getOffsetAfter("", 0) - 104).intern())) {
                        i = 34;
                        break lookup;
                    }
                    break;
                }
                case -747967915:
                    if (str.equals(decryptString((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), "", "\u0000\u0000\u0000\u0000", (android.os.Process.getThreadPriority(0) + 20 >> 6), "").intern())) {
                        i = 13;
                        break lookup;
                    }
                    break;
                case -333660891: {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (str.equals(decryptString((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 33652), "", "\u0000\u0000\u0000\u0000", (1947007148 - View.MeasureSpec.getSize(0)), "").intern())) {
                        i = 24;
                        break lookup;
                    }
                    break;
                }
                case -259609707:
                    if (str.equals(decryptString((char) (Color.red(0) + 54723), "", "\u0000\u0000\u0000\u0000", (194772942 - (ViewConfiguration.getFadingEdgeLength() >> 16)), "").intern())) {
                        i = 28;
                        break lookup;
                    }
                    break;
                case -140869031:
                    if (str.equals(decryptString((char) (10083 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), "", "\u0000\u0000\u0000\u0000", (-1 - TextUtils.indexOf("", '0')), "").intern())) {
                        int i1 = lastChar + 71;
                        index = i1 % 128;
                        i = i1 % 2 == 0 ? 114 : 20;
                        break lookup;
                    }
                    break;
                case 20418827: {
                    short s1 = (short) (TextUtils.getOffsetBefore("", 0) - 116);
                    int i1 = AndroidCharacter.getMirror('0') - 1868513005;
                    float length = PointF.length(0.0f, 0.0f);
                    if (str.equals(decodeString(s1, i1, -655757778 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), (byte) (116 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), Color.argb(0, 0, 0, 0) - 95).intern())) {
                        index = (lastChar + 27) % 128;
                        i = 17;
                        break lookup;
                    }
                    break;
                }
                case 108267695:
                    if (str.equals(decryptString((char) (ExpandableListView.getPackedPositionChild(0L) + 46559), "", "\u0000\u0000\u0000\u0000", (ViewConfiguration.getKeyRepeatTimeout() >> 16), "").intern())) {
                        i = 25;
                        break lookup;
                    }
                    break;
                case 177098421:
                    if (str.equals(decryptString((char) View.resolveSizeAndState(0, 0, 0), "", "\u0000\u0000\u0000\u0000", (1915750118 - TextUtils.getTrimmedLength("")), "").intern())) {
                        i = 15;
                        break lookup;
                    }
                    break;
                case 213978610: {
                    short s1 = (short) (-126 - Color.alpha(0));
                    int i1 = -1868512943 - (ViewConfiguration.getTapTimeout() >> 16);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (str.equals(decodeString(s1, i1, (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) - 655757779, (byte) ((byte) KeyEvent.getModifierMetaStateMask() - 31), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 88).intern())) {
                        i = 18;
                        break lookup;
                    }
                    break;
                }
                case 779164621:
                    if (str.equals(decodeString((short) (KeyEvent.keyCodeFromString("") + 60), -1868512922 - (ViewConfiguration.getTapTimeout() >> 16), View.resolveSizeAndState(0, 0, 0) - 655757778, (byte) (42 - ImageFormat.getBitsPerPixel(0)), -93 - ImageFormat.getBitsPerPixel(0)).intern())) {
                        i = 19;
                        break lookup;
                    }
                    break;
                case 801466981:
                    if (str.equals(decryptString((char) (43070 - ExpandableListView.getPackedPositionType(0L)), "", "\u0000\u0000\u0000\u0000", (TextUtils.lastIndexOf("", '0', 0) + 1259850187), "").intern())) {
                        i = 11;
                        break lookup;
                    }
                    break;
                case 1195083870:
                    if (str.equals(decodeString((short) (9 - Color.green(0)), -1868512968 - TextUtils.getOffsetBefore("", 0), (ViewConfiguration.getJumpTapTimeout() >> 16) - 655757796, (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) - 105), -98 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                        i = 16;
                        break lookup;
                    }
                    break;
                case 1323380041:
                    if (str.equals(decryptString((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), "", "\u0000\u0000\u0000\u0000", KeyEvent.normalizeMetaState(0), "").intern())) {
                        i = 2;
                        break lookup;
                    }
                    break;
                case 1340011123:
                    if (str.equals(decryptString((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), "", "\u0000\u0000\u0000\u0000", (TextUtils.getTrimmedLength("") - 1988229067), "").intern())) {
                        i = 3;
                        break lookup;
                    }
                    break;
                case 1345250484:
                    if (str.equals(decryptString((char) (TextUtils.indexOf("", '0', 0) + 1), "", "\u0000\u0000\u0000\u0000", (1769888649 - TextUtils.lastIndexOf("", '0')), "").intern())) {
                        i = 30;
                        break lookup;
                    }
                    break;
                case 1939710523: {
                    float length = PointF.length(0.0f, 0.0f);
                    if (str.equals(decryptString((char) (32043 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1)), "", "\u0000\u0000\u0000\u0000", -16777216 - Color.rgb(0, 0, 0), "").intern())) {
                        i = 26;
                        break lookup;
                    }
                    break;
                }
                case 2108820561:
                    if (str.equals(decryptString((char) (43862 - android.os.Process.getGidForName("")), "", "\u0000\u0000\u0000\u0000", (-649475092 - (ViewConfiguration.getScrollBarSize() >> 8)), "").intern())) {
                        int i1 = index + 71;
                        lastChar = i1 % 128;
                        i = i1 % 2 != 0 ? 69 : 21;
                        break lookup;
                    }
                    break;
                case 2109208793: {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (str.equals(decryptString((char) (33147 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), "", "\u0000\u0000\u0000\u0000", (-1 - TextUtils.lastIndexOf("", '0', 0)), "").intern())) {
                        i = 4;
                        break lookup;
                    }
                    break;
                }
                default:
                    break;
            }
            i = -1;
        }
        InfoBlock infoBlock;
        switch (i) {
            case 0:
                return getSessionIds();
            case 1:
                return getBannerIds();
            case 2:
                return getDebugNames();
            case 3:
                return getErrorMessages();
            case 4:
                return getTrackingIds();
            case 5:
                infoBlock = getDeviceInfo();
                break;
            case 6:
                infoBlock = getSessionInfo();
                break;
            case 7:
                addSessionId(AbstractHandler.getArg(list, 0, String.class));
                return null;
            case 8:
                addSessionIds(AbstractHandler.getArg(list, 0, List.class));
                return null;
            case 9:
                addBannerId(AbstractHandler.getArg(list, 0, String.class));
                return null;
            case 10:
                addBannerIds(AbstractHandler.getArg(list, 0, List.class));
                return null;
            case 11:
                addTrackingId(AbstractHandler.getArg(list, 0, String.class));
                return null;
            case 12:
                addTrackingIds(AbstractHandler.getArg(list, 0, List.class));
                return null;
            case 13:
                addErrorMessage(AbstractHandler.getArg(list, 0, String.class));
                return null;
            case 14:
                addErrorMessages(AbstractHandler.getArg(list, 0, List.class));
                return null;
            case 15:
                addDebugName(AbstractHandler.getArg(list, 0, String.class));
                return null;
            case 16:
                addDebugNames(AbstractHandler.getArg(list, 0, List.class));
                return null;
            case 17:
                setDeviceInfo(InfoBlock.fromCode(AbstractHandler.getArg(list, 0, Integer.class).intValue()));
                return null;
            case 18:
                setSessionInfo(InfoBlock.fromCode(AbstractHandler.getArg(list, 0, Integer.class).intValue()));
                return null;
            case 19:
                setBundleId(AbstractHandler.getArg(list, 0, String.class));
                return null;
            case 20:
                return getBundleId();
            case 21:
                setSdkVersion(AbstractHandler.getArg(list, 0, String.class));
                return null;
            case 22:
                return getSdkVersion();
            case 23:
                setDeviceModel(AbstractHandler.getArg(list, 0, String.class));
                return null;
            case 24:
                return getDeviceModel();
            case 25:
                setTitle(AbstractHandler.getArg(list, 0, String.class));
                return null;
            case 26:
                return getTitle();
            case 27:
                setAppVersion(AbstractHandler.getArg(list, 0, String.class));
                return null;
            case 28:
                return getAppVersion();
            case 29:
                return getJsonData();
            case 30:
                setJsonData(AbstractHandler.getArg(list, 0, JSONObject.class));
                return null;
            case 31:
                return getSessionId();
            case 32:
                setSessionId(AbstractHandler.getArg(list, 0, String.class));
                return null;
            case 33:
                return hasData();
            case 34:
                return toJsonObject();
            default:
                return null;
        }
        return infoBlock != null ? infoBlock.toJson() : null;
    }

    private void setSessionId(String str) {
        int i = lastChar + 61;
        index = i % 128;
        int i2 = i % 2;
        try {
            if (i2 == 0) {
                this.jsonData.put(ReportKeys.SESSION_ID, str);
                throw null;
            }
            this.jsonData.put(ReportKeys.SESSION_ID, str);
        } catch (JSONException unused) {
            return;
        }
        int i3 = lastChar + 115;
        index = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    private void setAppVersion(String str) {
        int i = lastChar + 119;
        index = i % 128;
        int i2 = i % 2;
        try {
            if (i2 == 0) {
                this.jsonData.put(ReportKeys.APP_VERSION, str);
                throw null;
            }
            this.jsonData.put(ReportKeys.APP_VERSION, str);
        } catch (JSONException unused) {
        }
    }

    private void setTitle(String str) {
        lastChar = (index + 51) % 128;
        try {
            this.jsonData.put(ReportKeys.TITLE, str);
        } catch (JSONException unused) {
            return;
        }
        lastChar = (index + 47) % 128;
    }

    private void setBundleId(String str) {
        index = (lastChar + 125) % 128;
        try {
            this.jsonData.put(ReportKeys.BUNDLE_ID, str);
        } catch (JSONException unused) {
            return;
        }
        lastChar = (index + 107) % 128;
    }

    private void setSdkVersion(String str) {
        index = (lastChar + 41) % 128;
        try {
            this.jsonData.put(ReportKeys.SDK_VERSION, str);
        } catch (JSONException unused) {
            return;
        }
        int i2 = index + 125;
        lastChar = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    private void setDeviceModel(String str) {
        int i = index + 95;
        lastChar = i % 128;
        int i2 = i % 2;
        try {
            if (i2 != 0) {
                this.jsonData.put(ReportKeys.DEVICE_MODEL, str);
                throw null;
            }
            this.jsonData.put(ReportKeys.DEVICE_MODEL, str);
        } catch (JSONException unused) {
            return;
        }
        lastChar = (index + 125) % 128;
    }

    private void setDeviceInfo(InfoBlock infoBlock) {
        int i = lastChar;
        index = (i + 1) % 128;
        if (infoBlock != null) {
            index = (i + 75) % 128;
            this.deviceInfo = infoBlock;
        }
        i += 63;
        index = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    private void addDebugName(String str) {
        int i = lastChar + 25;
        index = i % 128;
        if (i % 2 == 0) {
            addUnique(str, this.debugNames);
            throw null;
        }
        addUnique(str, this.debugNames);
    }

    private List<String> getTrackingIds() {
        int i = index;
        List<String> list = this.trackingIds;
        int i2 = i + 79;
        lastChar = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return list;
    }

    private List<String> getSessionIds() {
        int i = index;
        int i2 = i + 27;
        lastChar = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        List<String> list = this.sessionIds;
        i += 83;
        lastChar = i % 128;
        return list;
    }

    private List<String> getErrorMessages() {
        int i = lastChar + 7;
        int i2 = i % 128;
        index = i2;
        List<String> list;
        if (i % 2 == 0) {
            list = this.errorMessages;
            int i3 = 53 / 0;
        } else {
            list = this.errorMessages;
        }
        i2 += 33;
        lastChar = i2 % 128;
        return list;
    }

    private void addTrackingId(String str) {
        int i = index + 55;
        lastChar = i % 128;
        if (i % 2 != 0) {
            addUnique(str, this.trackingIds);
            throw null;
        }
        addUnique(str, this.trackingIds);
        index = (lastChar + 5) % 128;
    }

    private void addDebugNames(List<String> list) {
        int i = lastChar + 47;
        index = i % 128;
        if (i % 2 == 0) {
            addAllUnique(list, this.debugNames);
            throw null;
        }
        addAllUnique(list, this.debugNames);
        lastChar = (index + 31) % 128;
    }

    private void addErrorMessage(String str) {
        lastChar = (index + 107) % 128;
        addUnique(str, this.errorMessages);
        int i2 = lastChar + 69;
        index = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    private void setSessionInfo(InfoBlock infoBlock) {
        int i = index;
        lastChar = (i + 11) % 128;
        if (infoBlock != null) {
            i += 69;
            lastChar = i % 128;
            int i3 = i % 2;
            this.sessionInfo = infoBlock;
            if (i3 != 0) {
                throw null;
            }
        }
    }

    private void addSessionId(String str) {
        int i = lastChar + 101;
        index = i % 128;
        if (i % 2 == 0) {
            addUnique(str, this.sessionIds);
            throw null;
        }
        addUnique(str, this.sessionIds);
        lastChar = (index + 105) % 128;
    }

    private void addSessionIds(List<String> list) {
        int i = lastChar + 19;
        index = i % 128;
        if (i % 2 == 0) {
            addAllUnique(list, this.sessionIds);
            throw null;
        }
        addAllUnique(list, this.sessionIds);
        index = (lastChar + 27) % 128;
    }

    private void setJsonData(JSONObject jSONObject) {
        int i = index + 91;
        lastChar = i % 128;
        int i2 = i % 2;
        this.jsonData = JsonUtils.copyObject(jSONObject);
        if (i2 != 0) {
            throw null;
        }
        lastChar = (index + 3) % 128;
    }

    private void addBannerIds(List<String> list) {
        index = (lastChar + 21) % 128;
        addAllUnique(list, this.bannerIds);
        int i = index + 99;
        lastChar = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    private void addBannerId(String str) {
        index = (lastChar + 9) % 128;
        addUnique(str, this.bannerIds);
        int i = index + 9;
        lastChar = i % 128;
        if (i % 2 != 0) {
            int i2 = 74 / 0;
        }
    }

    private static void addUnique(String str, List<String> list) {
        int i = lastChar + 115;
        index = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        if (list != null && !TextUtils.isEmpty(str)) {
            int i2 = lastChar + 15;
            index = i2 % 128;
            if (i2 % 2 == 0) {
                boolean contains = list.contains(str);
                int i3 = 31 / 0;
                if (contains) {
                    return;
                }
            } else if (list.contains(str)) {
                return;
            }
            list.add(str);
        }
    }

    private static void addAllUnique(List<String> list, List<String> list2) {
        int i = lastChar + 19;
        index = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        if (list != null) {
            for (String str : list) {
                lastChar = (index + 119) % 128;
                addUnique(str, list2);
            }
        }
    }

    private void addTrackingIds(List<String> list) {
        lastChar = (index + 109) % 128;
        addAllUnique(list, this.trackingIds);
        lastChar = (index + 87) % 128;
    }

    private void addErrorMessages(List<String> list) {
        int i = lastChar + 19;
        index = i % 128;
        if (i % 2 == 0) {
            addAllUnique(list, this.errorMessages);
            throw null;
        }
        addAllUnique(list, this.errorMessages);
        int i2 = index + 83;
        lastChar = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 64 / 0;
        }
    }

    private JSONObject toJsonObject() {
        JSONObject jSONObject = new JSONObject();
        try {
            if (this.deviceInfo != null) {
                jSONObject.put(ReportKeys.DEVICE_INFO, this.deviceInfo.toJson());
            }
            if (this.sessionInfo != null) {
                int i = index + 81;
                lastChar = i % 128;
                if (i % 2 != 0) {
                    jSONObject.put(ReportKeys.SESSION_INFO, this.sessionInfo.toJson());
                    throw null;
                }
                jSONObject.put(ReportKeys.SESSION_INFO, this.sessionInfo.toJson());
            }
            if (this.sessionIds.size() > 0) {
                jSONObject.put(ReportKeys.BUNDLE_ID, new JSONArray(this.sessionIds));
            }
            if (this.bannerIds.size() > 0) {
                jSONObject.put(ReportKeys.SDK_VERSION, new JSONArray(this.bannerIds));
            }
            if (this.trackingIds.size() > 0) {
                jSONObject.put(ReportKeys.APP_VERSION, new JSONArray(this.trackingIds));
            }
            if (this.errorMessages.size() > 0) {
                jSONObject.put(ReportKeys.TITLE, new JSONArray(this.errorMessages));
                index = (lastChar + 29) % 128;
            }
            if (this.debugNames.size() > 0) {
                jSONObject.put(ReportKeys.DEVICE_MODEL, new JSONArray(this.debugNames));
            }
            if (this.jsonData.length() > 0) {
                int i4 = lastChar + 93;
                index = i4 % 128;
                if (i4 % 2 == 0) {
                    jSONObject.putOpt(ReportKeys.JSON_DATA, this.jsonData.toString());
                    throw null;
                }
                jSONObject.putOpt(ReportKeys.JSON_DATA, this.jsonData.toString());
            }
        } catch (JSONException unused) {
        }
        return jSONObject;
    }

    private Object hasData() {
        int i = lastChar + 19;
        index = i % 128;
        boolean z = false;
        if (i % 2 == 0) {
            int size = this.sessionIds.size();
            int i2 = 60 / 0;
            if (size > 0) {
                z = true;
                return z;
            }
        } else if (this.sessionIds.size() > 0) {
            z = true;
            return z;
        }
        if (this.bannerIds.size() <= 0) {
            int i2 = lastChar + 115;
            index = i2 % 128;
            if (i2 % 2 == 0) {
                int size = this.debugNames.size();
                int i3 = 59 / 0;
                if (size > 0) {
                    z = true;
                }
            } else if (this.debugNames.size() > 0) {
                z = true;
            }
        } else {
            z = true;
        }
        return z;
    }

    private String getAppVersion() {
        lastChar = (index + 101) % 128;
        String optString = this.jsonData.optString(ReportKeys.APP_VERSION);
        int i2 = lastChar + 59;
        index = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return optString;
    }

    private String getSessionId() {
        lastChar = (index + 119) % 128;
        String optString = this.jsonData.optString(ReportKeys.SESSION_ID);
        int i2 = index + 99;
        lastChar = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return optString;
    }

    private JSONObject getJsonData() {
        int i = index = (lastChar + 103) % 128;
        JSONObject jSONObject = this.jsonData;
        lastChar = (i + 23) % 128;
        return jSONObject;
    }
}
