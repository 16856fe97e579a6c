/*
 * Adapts the Presage ad library to the expression layer of AdAdapterBase. resolveClass turns a
 * requested name into one of the library's Class objects. createHandlers registers three named
 * operations: fetching the Presage instance, setting an interstitial callback and setting an
 * opt-in video callback. getSdkVersion and getShortSdkVersion report the library version. The
 * names and keys are not stored as literals; they are rebuilt at run time by two string decoders.
 * Those decoders share static key fields and locks with other decoder classes, and the static
 * counters counterA and counterB are updated as a side effect of most calls.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ogury.sdk.Ogury;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PresageBridge extends AdAdapterBase {

    /**
     * Shared counters that most methods rewrite. Each update is a small positive addition taken
     * modulo 128, so the values stay within 0 to 127.
     */
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Four key characters that decipherString mixes into every one of its 16 rounds for each
     * character pair.
     */
    private static char decryptKeyA = '\u58f6';
    private static char decryptKeyB = '\u010f';
    private static char decryptKeyC = '\u6fa3';
    private static char decryptKeyD = '\u443b';
    /**
     * decryptState, decryptXor and decryptIndex are XORed into every character that decryptString
     * produces, after the stream value.
     */
    private static long decryptState = 8879145470163586194L;
    private static char decryptXor;
    private static int decryptIndex;

    // Decodes an obfuscated string literal with a keyed multiply-carry stream.
    private static String decryptString(char key, String data, String seedB, int offset, String seedA)
    {
        // seedA and seedB must be non-null and hold at least four characters, because the loop
        // indexes positions 0 to 3 of their clones.
        char[] seedAChars = seedA != null ? seedA.toCharArray() : null;
        char[] seedBChars = seedB != null ? seedB.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;

        // Decoding goes through the shared DecodeStateThree.index and DecodeStateThree.state
        // fields. Holding the lock stops two threads from interleaving their decodes.
        synchronized (DecodeStateThree.lock)
        {
            // The seeds are cloned so that the stream updates below never alter the caller's
            // arrays.
            char[] state = seedAChars.clone();
            char[] carry = seedBChars.clone();
            // The key is mixed into the first state character and the offset is added to carry[2].
            // The same data therefore decodes differently under a different key or offset.
            state[0] = (char) (key ^ state[0]);
            carry[2] += (char) offset;
            int length = dataChars.length;
            char[] result = new char[length];
            DecodeStateThree.index = 0;
            for (;;)
            {
                int position = DecodeStateThree.index;
                if (position >= length) {
                    return new String(result);
                }
                // For character i, the code multiplies state[i % 4] by 32718 and adds carry[(i +
                // 2) % 4], then takes the result modulo 65535. For example, state 2 and carry 5
                // give (65436 + 5) % 65535 = 65441.
                int next = (position + 2) % 4;
                int last = (position + 3) % 4;
                int product = state[position % 4] * 32718;
                char carried = carry[next];
                char value = (char) ((product + carried) % 65535);
                DecodeStateThree.state = value;
                // The new carry and the new state both go into slot (i + 3) % 4, so each step
                // feeds the next three steps.
                carry[last] = (char) ((state[last] * 32718 + carried) / 65535);
                state[last] = value;
                int current = DecodeStateThree.index;
                result[current] = (char) (int) (value ^ dataChars[current] ^ decryptState ^ decryptIndex ^ decryptXor);
                DecodeStateThree.index = current + 1;
            }
        }
    }

    // Decodes an obfuscated string literal two characters at a time in 16 rounds.
    private static String decipherString(String data, int length)
    {
        char[] chars = data != null ? data.toCharArray() : null;
        // The lock guards CharCipher2.index, which is the cursor shared across decodes.
        synchronized (CharCipher2.lock)
        {
            // The buffer is as long as the input, and the string returned keeps only its first
            // length characters. length must therefore not exceed the input length.
            char[] result = new char[chars.length];
            CharCipher2.index = 0;
            char[] block = new char[2];
            for (;;)
            {
                int position = CharCipher2.index;
                if (position >= chars.length) {
                    return new String(result, 0, length);
                }
                block[0] = chars[position];
                position++;
                // Each step reads two characters, so the input must have an even length.
                block[1] = chars[position];
                // sum starts at 58224 and drops by 40503 in each round, ending at 58224 - 16 *
                // 40503 = -589824.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char high = block[1];
                    char low = block[0];
                    // Each round updates the second character from the first, then updates the
                    // first from that new second character. Both results are cut to 16 bits by the
                    // char casts.
                    char updated = (char) (high - (low + sum ^ (low << 4) + decryptKeyA ^ (low >>> 5) + decryptKeyB));
                    block[1] = updated;
                    int mixed = updated + sum ^ (updated << 4) + decryptKeyC;
                    block[0] = (char) (low - ((updated >>> 5) + decryptKeyD ^ mixed));
                    sum -= 40503;
                }
                int current = CharCipher2.index;
                result[current] = block[0];
                result[current + 1] = block[1];
                CharCipher2.index = current + 2;
            }
        }
    }

    public PresageBridge(String name) {
        super(name);
    }

    private static void applyInterstitialCallback(PresageInterstitial interstitial, PresageInterstitialCallback callback) {
        counterA = (counterB + 59) % 128;
        interstitial.setInterstitialCallback(callback);
        counterA = (counterB + 67) % 128;
    }

    private static void applyOptinVideoCallback(PresageOptinVideo video, PresageOptinVideoCallback callback) {
        int step = counterB + 105;
        counterA = step % 128;
        int parity = step % 2;
        video.setOptinVideoCallback(callback);
        if (parity == 0) {
            throw null;
        }
    }

    /**
     * This is the entry point that the registered handler calls. It passes the callback straight
     * through to the interstitial.
     */
    public static void setInterstitialCallback(PresageInterstitial interstitial, PresageInterstitialCallback callback) {
        int step = counterA + 19;
        counterB = step % 128;
        int parity = step % 2;
        applyInterstitialCallback(interstitial, callback);
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * This is the entry point for the opt-in video handler. It sets the callback on the given
     * video object.
     */
    public static void setOptinVideoCallback(PresageOptinVideo video, PresageOptinVideoCallback callback) {
        counterB = (counterA + 95) % 128;
        applyOptinVideoCallback(video, callback);
        counterB = (counterA + 91) % 128;
    }

    /**
     * Returns whatever Presage.getInstance() returns, by way of fetchPresage.
     */
    public static Presage getPresage() {
        counterA = (counterB + 41) % 128;
        Presage presage = fetchPresage();
        counterB = (counterA + 25) % 128;
        return presage;
    }

    private static Presage fetchPresage() {
        int step = counterA + 43;
        counterB = step % 128;
        Presage instance;
        if (step % 2 != 0) {
            instance = Presage.getInstance();
            int guard = 16 / 0;
        } else {
            instance = Presage.getInstance();
        }
        int nextStep = counterB + 47;
        counterA = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return instance;
    }

    @Override
    public final Class resolveClass(String name) {
        // The index defaults to 6, the slot for PresageSdk.
        int index = 6;
        // Matching takes two stages. A switch on hashCode narrows the choice to one candidate, and
        // equals against the decoded name confirms it. A string that only collides on the hash
        // gets -1.
        switch (name.hashCode())
        {
            case -2101347995:
                // Each decoded comparison string is interned before equals is called.
                if (name.equals(decryptString((char) ExpandableListView.getPackedPositionGroup(0L), "", "", Color.red(0), "").intern())) {
                    index = 12;
                } else {
                    index = -1;
                }
                break;
            case -1907784110:
                if (name.equals(decipherString("", ImageFormat.getBitsPerPixel(0) + 18).intern())) {
                    index = 9;
                } else {
                    index = -1;
                }
                break;
            case -1704786309:
                if (name.equals(decipherString("", -16777196 - Color.rgb(0, 0, 0)).intern())) {
                    counterB = (counterA + 57) % 128;
                    index = 1;
                } else {
                    index = -1;
                }
                break;
            case -938422005:
                if (name.equals(decipherString("", View.MeasureSpec.getSize(0) + 10).intern())) {
                    int step = counterA + 63;
                    counterB = step % 128;
                    if (step % 2 != 0) {
                        index = 92;
                    }
                } else {
                    index = -1;
                }
                break;
            case -610604286:
                if (name.equals(decipherString("", 10 - Color.blue(0)).intern())) {
                    index = 11;
                } else {
                    index = -1;
                }
                break;
            case -126768170:
                if (name.equals(decryptString((char) (19925 - View.combineMeasuredStates(0, 0)), "", "", ViewConfiguration.getScrollBarFadeDuration() >> 16, "").intern())) {
                    counterA = (counterB + 111) % 128;
                    index = 0;
                } else {
                    index = -1;
                }
                break;
            case 76142724:
                if (name.equals(decryptString((char) (7698 - (ViewConfiguration.getLongPressTimeout() >> 16)), "", "", ImageFormat.getBitsPerPixel(0) - 818114110, "").intern())) {
                    index = 4;
                } else {
                    index = -1;
                }
                break;
            case 698887547:
                if (name.equals(decryptString((char) (39239 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), "", "", (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 1765254835, "").intern())) {
                    index = 7;
                } else {
                    index = -1;
                }
                break;
            case 1067648736:
                if (name.equals(decipherString("", (KeyEvent.getMaxKeyCode() >> 16) + 27).intern())) {
                    index = 8;
                } else {
                    index = -1;
                }
                break;
            case 1346371759:
                if (name.equals(decipherString("", 7 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    counterB = (counterA + 103) % 128;
                    index = 5;
                } else {
                    index = -1;
                }
                break;
            case 1871097647:
            {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (name.equals(decryptString((char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), "", "", View.MeasureSpec.getMode(0), "").intern())) {
                    index = 3;
                } else {
                    index = -1;
                }
                break;
            }
            case 2109755994:
            {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (name.equals(decipherString("", 48 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern())) {
                    counterB = (counterA + 109) % 128;
                    index = 2;
                } else {
                    index = -1;
                }
                break;
            }
            case 2128976055:
                if (name.equals(decryptString((char) (ExpandableListView.getPackedPositionChild(0L) + 1), "", "", TextUtils.indexOf("", '0', 0, 0) - 323634539, "").intern())) {
                    counterA = (counterB + 105) % 128;
                    index = 10;
                } else {
                    index = -1;
                }
                break;
            default:
                index = -1;
                break;
        }

        // The index picks the class to return. Indices 0 and 1 both give the same
        // InterstitialActivity, and 2 and 3 both give the one in the ui package, so each of those
        // classes answers to two names.
        switch (index)
        {
        case 0:
        case 1:
            return InterstitialActivity.class;
        case 2:
        case 3:
            return io.presage.interstitial.ui.InterstitialActivity.class;
        case 4:
            return Ogury.class;
        case 5:
            return Presage.class;
        case 6:
            return PresageSdk.class;
        case 7:
            return PresageInterstitial.class;
        case 8:
            return PresageInterstitialCallback.class;
        case 9:
            return PresageOptinVideo.class;
        case 10:
            return PresageOptinVideoCallback.class;
        case 11:
            return RewardItem.class;
        case 12:
            return AdConfig.class;
        // An unknown name yields null instead of an exception, so callers must check for null.
        default:
            return null;
        }
    }

    @Override
    public final Map<String, AdAdapterBase.Handler> createHandlers(){
        Map<String, AdAdapterBase.Handler> functions = new HashMap<>();
        long uptimeMillis = SystemClock.uptimeMillis();
        // This handler ignores its arguments and context and returns the Presage instance.
        functions.put(decryptString((char) (38257 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), "", "", TextUtils.indexOf("", ""), "").intern(), new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext context)
            {
                return getPresage();
            }
        });
        functions.put(decipherString("", 22 - ImageFormat.getBitsPerPixel(0)).intern(), new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext context)
            {
                // The handler expects the interstitial at args[0] and its callback at args[1]. A
                // wrong type throws ClassCastException, and fewer than two arguments throw
                // IndexOutOfBoundsException. It returns null because the setter returns nothing.
                setInterstitialCallback((PresageInterstitial) args.get(0), (PresageInterstitialCallback) args.get(1));
                return null;
            }
        });
        functions.put(decipherString("", 21 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext context)
            {
                // This handler has the same argument layout as the interstitial one, with the
                // opt-in video at args[0] and its callback at args[1].
                setOptinVideoCallback((PresageOptinVideo) args.get(0), (PresageOptinVideoCallback) args.get(1));
                return null;
            }
        });
        int step = counterA + 83;
        counterB = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return functions;
    }

    @Override
    public final String getSdkVersion()
    {
        counterA = (counterB + 57) % 128;
        String fallback = null;
        String version;
        try
        {
            // Finds a class by decoded name and calls one of its public methods, also found by
            // decoded name, with no arguments and a null receiver, so the method must be static.
            // The result is cast to String.
            version = (String) Class.forName(decipherString("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47).intern()).getMethod(decipherString("", Color.red(0) + 1).intern(), new Class[0]).invoke(null, new Object[0]);
        }
        catch (Exception exception)
        {
            // If the reflective path throws any Exception, the version is read directly from
            // PresageSdk.getAdsSdkVersion().
            try
            {
                fallback = PresageSdk.getAdsSdkVersion();
            }
            catch (Throwable throwable) {
            }
            // If the fallback also throws, the method returns null.
            return fallback;
        }
        counterB = (counterA + 119) % 128;
        return version;
    }

    @Override
    public final String getShortSdkVersion() {
        int step = counterB + 7;
        counterA = step % 128;
        if (step % 2 == 0) {
            getSdkVersion();
            throw null;
        }
        // When there is no full version, the method returns null and nothing is split.
        String result = getSdkVersion();
        if (result != null) {
            counterB = (counterA + 39) % 128;
            // String.split treats the decoded separator as a regular expression. Element 0 is the
            // text before the first match, or the whole version when nothing matches.
            String shortVersion = result.split(decipherString("", (android.os.Process.myPid() >> 22) + 1).intern())[0];
            counterB = (counterA + 125) % 128;
            return shortVersion;
        }
        int nextStep = counterB + 7;
        counterA = nextStep % 128;
        if (nextStep % 2 == 0) {
            int guard = 81 / 0;
        }
        return null;
    }
}
