/*
 * Maps string names to Class objects of the com.qq.e ad SDK and builds a table of named handlers
 * that read values such as the app ID, ad manager, extra-info maps and reward ad type from SDK
 * objects. Each name is rebuilt at call time from encoded data by decodeChars or decodeString,
 * then compared or used as a map key. resolveClass works in two stages: a switch on the name's
 * hash picks a numeric index, and a second switch turns that index into a class. Public accessors
 * delegate to private ones that make the SDK call. Most methods also step the shared static
 * guardCounter and guardIndex fields, always keeping them in 0..127 by taking the result modulo
 * 128.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Resolves names to classes of the GDT (com.qq.e) ad SDK.
 *
 * <p>Unknown names resolve to null.
 *
 * <p>Additional handlers expose a few accessors of the SDK classes.
 */
public final class AdClassResolver extends AdAdapterBase {

    /**
     * Shared step counters that most methods rewrite; each update adds a constant to the other
     * counter and takes the result modulo 128, and the parity of the sum can choose which branch a
     * method takes.
     */
    private static int guardCounter = 1;
    private static int guardIndex = 0;
    /**
     * One of four 16-bit key values that decodeString mixes into each round; together with the
     * round constant they fully determine its output.
     */
    private static char charKeyA = 6538;
    private static char charKeyB = 41362;
    private static char charKeyC = 19538;
    private static char charKeyD = 22729;
    /**
     * Encoded source characters for decodeChars; each call reads a run of them starting at its
     * offset argument.
     */
    private static char[] encodedChars = {};
    /**
     * Multiplied by the character position in decodeChars, so each position gets its own mask from
     * this one value.
     */
    private static long longKey = 418498093998953681L;

    /**
     * Returns ad.getRewardAdType() and sets guardCounter from guardIndex. The parity of guardIndex
     * + 1 picks the branch, and a second step through guardIndex + 107 follows the SDK call.
     */
    private static int getRewardAdType(RewardVideoAD ad) {
        int next = guardIndex + 1;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            ad.getRewardAdType();
            throw null;
        }
        int type = ad.getRewardAdType();
        int after = guardIndex + 107;
        guardCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return type;
    }

    /**
     * Decodes str two characters at a time with 16 rounds of a shift-and-xor Feistel step keyed by
     * charKeyA to charKeyD, then keeps the first length characters of the result.
     */
    private static String decodeString(String str, int length) {
        char[] in = str != null ? str.toCharArray() : null;
        // The running position lives in the static CharCipher2.index, so the whole decode holds
        // CharCipher2.lock to stop two threads from moving the same index.
        synchronized (CharCipher2.lock) {
            char[] result = new char[in.length];
            CharCipher2.index = 0;
            char[] temp = new char[2];
            // Each pass consumes one pair, so the input must have an even length; an odd length
            // makes in[index + 1] go past the end of the array.
            while (CharCipher2.index < in.length) {
                temp[0] = in[CharCipher2.index];
                temp[1] = in[CharCipher2.index + 1];
                // n is the round constant for the first round and drops by delta after each round.
                // The compound assignments narrow to char, so all arithmetic on temp wraps modulo
                // 65536.
                int n = 58224;
                int delta = 40503;
                for (int i = 0; i < 16; i++) {
                    temp[1] -= (temp[0] + n) ^ ((temp[0] << 4) + charKeyC) ^ ((temp[0] >>> 5) + charKeyA);
                    temp[0] -= ((temp[1] >>> 5) + charKeyD) ^ ((temp[1] + n) ^ ((temp[1] << 4) + charKeyB));
                    n -= delta;
                }
                result[CharCipher2.index] = temp[0];
                result[CharCipher2.index + 1] = temp[1];
                CharCipher2.index += 2;
            }
            // The decoded buffer is as long as the input, and only its first length characters
            // become the string, so length must not exceed the input length.
            return new String(result, 0, length);
        }
    }

    /**
     * Builds a string of length characters, each being keyChar XOR the position times longKey XOR
     * encodedChars[offset + position], with the result narrowed to a char.
     */
    private static String decodeChars(char keyChar, int length, int offset) {
        // CharState.counter is static and shared, so the loop runs under CharState.lock to keep
        // concurrent calls from advancing it together.
        synchronized (CharState.lock) {
            char[] buffer = new char[length];
            CharState.counter = 0;
            while (CharState.counter < length) {
                // The long product is cut to its low 16 bits by the cast. At position 0 the
                // product is 0, so the first character is just keyChar ^ encodedChars[offset].
                buffer[CharState.counter] = (char) (keyChar ^ (CharState.counter * longKey) ^ encodedChars[offset + CharState.counter]);
                CharState.counter++;
            }
            return new String(buffer);
        }
    }


    /**
     * Returns the SDK class registered under the given name, or null.
     */
    @Override
    public final Class resolveClass(String className) {
        // className must be non-null, since hashCode is called on it directly. The hash only
        // narrows the choice to one case, and the equals check against the decoded name rejects
        // any other string with the same hash.
        int hashCode = className.hashCode();
        // Starts at 15 so that a case which matches without assigning an index still resolves to a
        // class.
        int index = 15;
        // Names are matched by hash first, then against the decoded name.
        switch (hashCode) {
            case -1950656211:
                // The key, length and offset passed to the decoder are computed from platform
                // calls at each lookup, so nothing is cached between calls.
                if (className.equals(decodeChars((char) KeyEvent.normalizeMetaState(0), 19 - (android.os.Process.myTid() >> 22),
                        46 - (byte) KeyEvent.getModifierMetaStateMask()).intern())) {
                    // Index 5 shares a class with index 6 in the second switch, so this name and
                    // the one under hash 1265986405 resolve to the same activity.
                    index = 5;
                    break;
                }
                // A hash match whose decoded name differs from className counts as unknown and
                // later yields null.
                index = -1;
                break;
            case -1537668511:
                {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (className.equals(decodeChars((char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            22 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            190 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                        int next = guardCounter + 119;
                        guardIndex = next % 128;
                        index = next % 2 != 0 ? 27 : 13;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1192770783:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (className.equals(decodeString("",
                            31 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern())) {
                        guardIndex = (guardCounter + 31) % 128;
                        index = 9;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1125491209:
                {
                    char keyChar = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                    int length = Gravity.getAbsoluteGravity(0, 0) + 10;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (className.equals(decodeChars(keyChar, length, 321 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern())) {
                        index = 25;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1040623465:
                if (className.equals(decodeChars((char) (TextUtils.indexOf("", '0', 0) + 49883), TextUtils.indexOf("", "") + 14,
                        33 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                    // Indices 3 and 4 both map to DialogActivity; this case and the one under hash
                    // 2111488863 are the two names for it.
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -839956733:
                {
                    char keyChar = (char) (24156 - View.getDefaultSize(0, 0));
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (className.equals(decodeChars(keyChar, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 16,
                            android.os.Process.getGidForName("") + 253).intern())) {
                        index = 18;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -570955421:
                if (className.equals(decodeString("",
                        (ViewConfiguration.getTouchSlop() >> 8) + 21).intern())) {
                    guardIndex = (guardCounter + 37) % 128;
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case -427681737:
                if (className.equals(decodeChars((char) (49936 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                        7 - (android.os.Process.myPid() >> 22), Drawable.resolveOpacity(0, 0) + 292).intern())) {
                    guardCounter = (guardIndex + 83) % 128;
                    index = 20;
                    break;
                }
                index = -1;
                break;
            case -358530385:
                if (className.equals(decodeChars((char) KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getTapTimeout() >> 16) + 12,
                        240 - TextUtils.getOffsetAfter("", 0)).intern())) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case -311779863:
                if (className.equals(decodeChars((char) (41678 - Color.red(0)), 43 - TextUtils.indexOf("", "", 0, 0),
                        (android.os.Process.myTid() >> 22) + 147).intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case -301299368:
                {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (className.equals(decodeChars((char) ((currentThreadTimeMillis < -1L ? -1
                            : currentThreadTimeMillis == -1L ? 0 : 1) + 9047), 65 - AndroidCharacter.getMirror('0'),
                            (ViewConfiguration.getTouchSlop() >> 8) + 299).intern())) {
                        index = 22;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -287046183:
                if (className.equals(decodeString("",
                        29 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case -207731435:
                {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (className.equals(decodeChars((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 56538),
                            31 - View.MeasureSpec.makeMeasureSpec(0, 0), MotionEvent.axisFromString("") + 117).intern())) {
                        index = 8;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2003474:
                {
                    char keyChar = (char) (TextUtils.getCapsMode("", 0, 0) + 48262);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (className.equals(decodeChars(keyChar,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 3,
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 316).intern())) {
                        index = 23;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 167349330:
                {
                    char keyChar = (char) (27010 - ExpandableListView.getPackedPositionType(0L));
                    int length = TextUtils.indexOf("", "", 0) + 10;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // The offset is 1 minus the sign of the scroll friction; a positive friction
                    // gives offset 0, the very start of encodedChars.
                    if (className.equals(decodeChars(keyChar, length, 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern())) {
                        guardIndex = (guardCounter + 101) % 128;
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 555831221:
                if (className.equals(decodeChars((char) ExpandableListView.getPackedPositionGroup(0L),
                        TextUtils.getCapsMode("", 0, 0) + 23, (android.os.Process.myTid() >> 22) + 269).intern())) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            case 796884557:
                {
                    char keyChar = (char) (MotionEvent.axisFromString("") + 1);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (className.equals(decodeChars(keyChar, 19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (KeyEvent.getMaxKeyCode() >> 16) + 98).intern())) {
                        guardCounter = (guardIndex + 25) % 128;
                        index = 7;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 814717722:
                {
                    char keyChar = (char) (AndroidCharacter.getMirror('0') + 40020);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // This case tests for a mismatch first; the result is the same as in the other
                    // cases: -1 on a mismatch, otherwise a fixed index, here 2.
                    if (!className.equals(decodeChars(keyChar, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 23,
                            10 - Color.blue(0)).intern())) {
                        index = -1;
                        break;
                    }
                    index = 2;
                    break;
                }
            case 937653587:
                if (className.equals(decodeString("",
                        AndroidCharacter.getMirror('0') - 39).intern())) {
                    index = 21;
                    break;
                }
                index = -1;
                break;
            case 1265986405:
                {
                    char keyChar = (char) View.MeasureSpec.getSize(0);
                    int length = 32 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (!className.equals(decodeChars(keyChar, length, 66 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                            .intern())) {
                        index = -1;
                        break;
                    }
                    index = 6;
                    break;
                }
            case 1305853839:
                if (className.equals(decodeString("",
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 13).intern())) {
                    // A match here leaves index at its starting value of 15, so the second switch
                    // returns RewardVideoAD.
                    break;
                }
                index = -1;
                break;
            case 1336889139:
                {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (className.equals(decodeString("",
                            15 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                        index = 24;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1773421109:
                {
                    char keyChar = (char) (32212 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                    int length = 29 - TextUtils.indexOf("", "", 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (className.equals(decodeChars(keyChar, length, 212 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern())) {
                        int next = guardCounter + 59;
                        guardIndex = next % 128;
                        index = next % 2 != 0 ? 83 : 14;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1874129984:
                // A match gives index 0, which maps to the SDK entry class GDTAdSdk.
                if (className.equals(decodeString("", 8 - Drawable.resolveOpacity(0, 0))
                        .intern())) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 1958130193:
                if (className.equals(decodeString("",
                        View.getDefaultSize(0, 0) + 42).intern())) {
                    int next = guardIndex + 61;
                    guardCounter = next % 128;
                    index = next % 2 == 0 ? 32 : 12;
                    break;
                }
                index = -1;
                break;
            case 2111488863:
                if (className.equals(decodeString("",
                        AndroidCharacter.getMirror('0') - 21).intern())) {
                    guardCounter = (guardIndex + 49) % 128;
                    index = 4;
                    break;
                }
                index = -1;
                break;
            // Any hash with no case, including every name the SDK table does not know, ends with
            // index -1 and a null result.
            default:
                index = -1;
                break;
        }
        // Several index pairs (1 and 2, 3 and 4, up to 11 and 12) return the same class, so two
        // different names can resolve to one activity type; indices from 13 up each map to a
        // single class.
        switch (index) {
            case 0:
                return GDTAdSdk.class;
            case 1:
            case 2:
                return ADActivity.class;
            case 3:
            case 4:
                return DialogActivity.class;
            case 5:
            case 6:
                return LandscapeADActivity.class;
            case 7:
            case 8:
                return PortraitADActivity.class;
            case 9:
            case 10:
                return RewardvideoLandscapeADActivity.class;
            case 11:
            case 12:
                return RewardvideoPortraitADActivity.class;
            case 13:
                return UnifiedInterstitialAD.class;
            case 14:
                return UnifiedInterstitialADListener.class;
            case 15:
                return RewardVideoAD.class;
            case 16:
                return RewardVideoADListener.class;
            case 17:
                return LoadAdParams.class;
            case 18:
                return UnifiedBannerView.class;
            case 19:
                return UnifiedBannerADListener.class;
            case 20:
                return ADEvent.class;
            case 21:
                return APPStatus.class;
            case 22:
                return RewardVideoAD.ADListenerAdapter.class;
            case 23:
                return ACTD.class;
            case 24:
                return LiteAbstractAD.class;
            case 25:
                return ADListener.class;
            default:
                return null;
        }
    }

    /**
     * Reads the app ID from the given APPStatus and steps both counters around the call.
     */
    private static String getAppId(APPStatus status) {
        guardCounter = (guardIndex + 39) % 128;
        String result = status.getAPPID();
        guardIndex = (guardCounter + 9) % 128;
        return result;
    }

    /**
     * Public entry for the app ID; updates guardIndex first, delegates to getAppId, then updates
     * guardCounter from the new guardIndex.
     */
    public static String appIdFor(APPStatus status) {
        guardIndex = (guardCounter + 41) % 128;
        String appId = getAppId(status);
        guardCounter = (guardIndex + 43) % 128;
        return appId;
    }

    /**
     * Returns the extension map of a reward video ad as given by the SDK, with counter steps
     * around the call.
     */
    private static Map<String, String> getRewardExts(RewardVideoAD ad) {
        guardIndex = (guardCounter + 87) % 128;
        Map exts = ad.getExts();
        guardCounter = (guardIndex + 113) % 128;
        return exts;
    }

    /**
     * Reads the interstitial ad's extension map. The parity of guardCounter + 15 decides the path
     * after the SDK call.
     */
    private static Map getInterstitialExt(UnifiedInterstitialAD ad) {
        guardCounter = (guardIndex + 81) % 128;
        Map interstitialExt = ad.getExt();
        int next = guardCounter + 15;
        guardIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return interstitialExt;
    }

    /**
     * Fetches the SDK's ad manager through GDTAdSdk.getGDTAdManger. The parity of guardIndex + 63
     * picks the branch, and guardIndex is then set from the new guardCounter.
     */
    private static IGDTAdManager fetchAdManager() {
        int next = guardIndex + 63;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            GDTAdSdk.getGDTAdManger();
            throw null;
        }
        IGDTAdManager manager = GDTAdSdk.getGDTAdManger();
        guardIndex = (guardCounter + 7) % 128;
        return manager;
    }

    /**
     * Public entry for the ad manager, used by the first handler that createHandlers registers; it
     * delegates to fetchAdManager.
     */
    public static IGDTAdManager getAdManager() {
        guardIndex = (guardCounter + 41) % 128;
        IGDTAdManager manager;
        if ((guardCounter + 41) % 2 != 0) {
            manager = fetchAdManager();
            int i = 15 / 0;
        } else {
            manager = fetchAdManager();
        }
        return manager;
    }

    /**
     * Public entry for the reward ad extension map; delegates to getRewardExts, then sets
     * guardCounter from guardIndex + 49, whose parity decides the final step.
     */
    public static Map getRewardExtras(RewardVideoAD ad) {
        guardCounter = (guardIndex + 101) % 128;
        Map<String, String> extras = getRewardExts(ad);
        int next = guardIndex + 49;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return extras;
    }

    /**
     * Public entry for the interstitial extension map; both counter updates write guardIndex, each
     * time from guardCounter.
     */
    public static Map getInterstitialExtMap(UnifiedInterstitialAD ad) {
        guardIndex = (guardCounter + 19) % 128;
        Map extMap = getInterstitialExt(ad);
        guardIndex = (guardCounter + 21) % 128;
        return extMap;
    }

    /**
     * Returns the LiteAbstractAD extra-info map; both steps set guardCounter from guardIndex, so
     * the second update replaces the first.
     */
    private static Map<String, Object> getExtraInfo(LiteAbstractAD ad) {
        guardCounter = (guardIndex + 109) % 128;
        Map extraInfo = ad.getExtraInfo();
        guardCounter = (guardIndex + 31) % 128;
        return extraInfo;
    }

    /**
     * Public entry for the extra-info map; the parity of guardIndex + 53 chooses the branch before
     * getExtraInfo is called.
     */
    public static Map getExtraInfoMap(LiteAbstractAD ad) {
        guardCounter = (guardIndex + 53) % 128;
        if ((guardIndex + 53) % 2 == 0) {
            getExtraInfo(ad);
            throw null;
        }
        Map extraInfoMap = getExtraInfo(ad);
        return extraInfoMap;
    }

    /**
     * Public entry for the reward ad type; the parity of guardIndex + 9 chooses the branch, and a
     * successful call sets guardIndex from guardCounter + 117.
     */
    public static int rewardAdTypeOf(RewardVideoAD ad) {
        guardCounter = (guardIndex + 9) % 128;
        if ((guardIndex + 9) % 2 == 0) {
            getRewardAdType(ad);
            throw null;
        }
        int type = getRewardAdType(ad);
        guardIndex = (guardCounter + 117) % 128;
        return type;
    }

    /**
     * Constructs this resolver for the given source.
     */
    public AdClassResolver(String source) {
        // Passes source straight to AdAdapterBase; this class adds no state of its own per
        // instance.
        super(source);
    }

    /**
     * Returns the integration SDK version reported by SDKStatus.
     */
    @Override
    public final String getSdkVersion() {
        // Reads the version from the static SDKStatus, so no SDK object is needed; guardIndex is
        // updated before and after the read.
        guardIndex = (guardCounter + 59) % 128;
        String version = SDKStatus.getIntegrationSDKVersion();
        int next = guardCounter + 123;
        guardIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return version;
    }

    /**
     * Creates the named operation handlers backed by the SDK accessors of this class.
     */
    @Override
    public final Map<String, AdAdapterBase.Handler> createHandlers() {
        // Registers six handlers, each under a name decoded at call time. Since this is a HashMap,
        // two names that decode to the same string would leave only the later handler.
        Map<String, AdAdapterBase.Handler> handlerMap = new HashMap<>();
        handlerMap.put(
                decodeChars((char) (46450 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), View.getDefaultSize(0, 0) + 14,
                        MotionEvent.axisFromString("") + 331).intern(),
                new AdAdapterBase.Handler() {
                    @Override
                    public final Object handle(List<Object> args, CallContext ctx) {
                        // Ignores args and ctx and returns the current ad manager, so a caller can
                        // pass an empty argument list.
                        return getAdManager();
                    }
                });
        handlerMap.put(
                decodeString(
                        "",
                        Color.argb(0, 0, 0, 0) + 8).intern(),
                new AdAdapterBase.Handler() {
                    @Override
                    public final Object handle(List<Object> args, CallContext ctx) {
                        // args must hold an APPStatus at position 0; an empty list throws
                        // IndexOutOfBoundsException, and an object of another type throws
                        // ClassCastException.
                        return appIdFor((APPStatus) args.get(0));
                    }
                });

        // The key, the sign of elapsedRealtime and the sign of the minimum volume are read before
        // the put and supply the key character, length and offset of the third handler's name.
        char keyChar = (char) (TextUtils.lastIndexOf("", '0') + 673);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        float minVolume = AudioTrack.getMinVolume();
        handlerMap.put(
                decodeChars(keyChar, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 11,
                        344 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern(),
                new AdAdapterBase.Handler() {
                    @Override
                    public final Object handle(List<Object> args, CallContext ctx) {
                        // Expects a LiteAbstractAD at position 0 and returns its extra-info map
                        // through the guarded wrapper.
                        return getExtraInfoMap((LiteAbstractAD) args.get(0));
                    }
                });

        handlerMap.put(
                decodeChars((char) (-16777216 - Color.rgb(0, 0, 0)), (byte) KeyEvent.getModifierMetaStateMask() + 16,
                        356 - TextUtils.getTrimmedLength("")).intern(),
                new AdAdapterBase.Handler() {
                    @Override
                    public final Object handle(List<Object> args, CallContext ctx) {
                        // Expects a RewardVideoAD at position 0 and returns its reward ad type,
                        // boxed to an Integer because handle returns Object.
                        return rewardAdTypeOf((RewardVideoAD) args.get(0));
                    }
                });

        handlerMap.put(
                decodeChars((char) (TextUtils.lastIndexOf("", '0') + 54574), 14 - MotionEvent.axisFromString(""),
                        371 - TextUtils.indexOf("", "")).intern(),
                new AdAdapterBase.Handler() {
                    @Override
                    public final Object handle(List<Object> args, CallContext ctx) {
                        // Takes the same RewardVideoAD argument as the previous handler but
                        // returns its extension map.
                        return getRewardExtras((RewardVideoAD) args.get(0));
                    }
                });

        handlerMap.put(
                decodeChars((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), 18 - TextUtils.indexOf("", "", 0),
                        (KeyEvent.getMaxKeyCode() >> 16) + 386).intern(),
                new AdAdapterBase.Handler() {
                    @Override
                    public final Object handle(List<Object> args, CallContext ctx) {
                        // Expects a UnifiedInterstitialAD at position 0 and returns its extension
                        // map through getInterstitialExtMap.
                        return getInterstitialExtMap((UnifiedInterstitialAD) args.get(0));
                    }
                });
        // The last counter step runs after all six handlers have been registered, just before the
        // map is returned.
        guardIndex = (guardCounter + 115) % 128;
        return handlerMap;
    }
}
