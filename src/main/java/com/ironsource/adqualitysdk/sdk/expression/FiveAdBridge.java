/*
 * Exposes calls into the Five ad SDK to the expression layer through AdAdapterBase. createHandlers
 * builds a map from string keys, decoded at runtime, to Handler objects; each handler casts its
 * list arguments and forwards them to one public static wrapper here. resolveClass turns a decoded
 * key into one of the SDK's classes, and getSdkVersion reports the SDK's semantic version. Each
 * public wrapper delegates to a private method that makes the SDK call, and almost every method
 * steps the shared static counters rotationState and rotationIndex. The two decoders share static
 * key fields and serialize their work on the locks of ByteCipherState and CharCipherState.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.five_corp.ad.AdActivity;
import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdInterstitialEventListener;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdVideoRewardEventListener;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter for one ad network; all SDK access goes through static methods, so the handlers need no
 * instance of this class.
 */
public final class FiveAdBridge extends AdAdapterBase {
    /**
     * Selects the char-array source in decryptString, and is only consulted when useBytesSource is
     * false.
     */
    private static boolean useCharsSource = true;
    /**
     * Subtracted from every character that decryptString looks up in charTable.
     */
    private static int keyOffset = 203;
    /**
     * Partner of rotationIndex: each update reads one counter, adds a constant and stores the sum
     * modulo 128 in the other, so both stay within 0..127, and several methods branch on the
     * parity of that sum.
     */
    private static int rotationState = 1;
    /**
     * When true, decryptString takes its encoded input from the bytes of its last argument; it is
     * checked before useCharsSource.
     */
    private static boolean useBytesSource = true;
    private static int rotationIndex = 0;
    /**
     * cipherKeyA to cipherKeyD are the four 16-bit key words of unscrambleString: B and D are
     * mixed into the high half of each pair, A and C into the low half.
     */
    private static char cipherKeyA = '\uc053';
    private static char cipherKeyB = '\u3ae1';
    private static char cipherKeyC = '\ua4e3';
    private static char cipherKeyD = '\u3664';
    /**
     * Lookup table for decryptString; each encoded value, shifted by the caller's offset, is an
     * index into it.
     */
    private static char[] charTable = {};

    public FiveAdBridge(String str) {
        super(str);
    }

    /**
     * Builds a new HashMap with eleven handlers on each call. Each key is a decoded string,
     * interned so that equal keys share one instance, and each decoder argument is built from a
     * platform call whose result is a fixed small number for normal values. If two keys decode to
     * the same string, the later put replaces the earlier handler.
     */
    @Override
    public final Map<String, AdAdapterBase.Handler> createHandlers() {
        Map<String, AdAdapterBase.Handler> map = new HashMap<String, AdAdapterBase.Handler>();
        // TextUtils.getOffsetBefore at offset 0 gives 0, so the decoder offset is 127.
        map.put(decryptString(TextUtils.getOffsetBefore("", 0) + 127, null, null, "").intern(), new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // A wrong argument type throws ClassCastException, and an empty list throws
                // IndexOutOfBoundsException.
                return FiveAdBridge.getAppId((FiveAdConfig) list.get(0));
            }
        });
        // Linux thread ids stay below 2^22, so the shift gives 0 and the decoder is asked for 24
        // characters.
        map.put(unscrambleString("", 24 - (android.os.Process.myTid() >> 22)).intern(), new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return FiveAdBridge.getSlotId((FiveAdInterface) list.get(0));
            }
        });
        // For any timeout below 65536 ms the shift gives 0, so the offset is 127.
        map.put(decryptString(127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), null, null, "").intern(), new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return FiveAdBridge.getFiveAdTag((FiveAdInterface) list.get(0));
            }
        });
        map.put(decryptString(127 - (ViewConfiguration.getTapTimeout() >> 16), null, null, "").intern(), new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return FiveAdBridge.getCreativeType((FiveAdInterface) list.get(0));
            }
        });
        // TextUtils.indexOf finds no '0' in an empty string and returns -1, so the offset is 127.
        map.put(decryptString(TextUtils.indexOf("", '0', 0) + 128, null, null, "").intern(), new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return FiveAdBridge.getAdParameter((FiveAdInterface) list.get(0));
            }
        });
        // The shift gives 0 for timeouts under 65536 ms, so the length is 26.
        map.put(unscrambleString("", 26 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return FiveAdBridge.getListener((FiveAdInterface) list.get(0));
            }
        });
        // lastIndexOf on an empty range returns -1, so the length is 25 + 1 = 26.
        map.put(unscrambleString("", 25 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Setter handlers take the target and the new listener as two list entries and
                // return null, because the wrapper is void.
                FiveAdBridge.attachListener((FiveAdInterface) list.get(0), (FiveAdListener) list.get(1));
                return null;
            }
        });
        // axisFromString returns -1 for a name it does not know, which gives a length of 18.
        map.put(unscrambleString("", 17 - MotionEvent.axisFromString("")).intern(), new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // This handler reads nothing from the list.
                return FiveAdBridge.getFiveAdInstance();
            }
        });
        // Once the clock has moved past zero the sign term is 1, and 126 + 1 gives 127.
        long uptimeMillis = SystemClock.uptimeMillis();
        map.put(decryptString((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126, null, null, "").intern(), new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return FiveAdBridge.getAdvertiserName((FiveAdCustomLayout) list.get(0));
            }
        });
        // Packed position 0 holds group 0, so the offset is 127.
        map.put(decryptString(ExpandableListView.getPackedPositionGroup(0L) + 127, null, null, "").intern(), new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                FiveAdBridge.attachLoadListener((FiveAdInterface) list.get(0), (FiveAdLoadListener) list.get(1));
                return null;
            }
        });
        // Combining two zero states gives 0.
        map.put(decryptString(127 - View.combineMeasuredStates(0, 0), null, null, "").intern(), new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                FiveAdBridge.attachViewEventListener((FiveAdInterface) list.get(0), (FiveAdViewEventListener) list.get(1));
                return null;
            }
        });
        // At the initial rotationState of 1, rotationIndex becomes 24.
        rotationIndex = (rotationState + 23) % 128;
        return map;
    }

    /**
     * Both branches read FiveAd.getSdkSemanticVersion; the branch follows the parity of
     * rotationState + 111, and at the initial state of 1 the sum is 112, so the even branch runs.
     */
    @Override
    public final String getSdkVersion() {
        int i = rotationState + 111;
        rotationIndex = i % 128;
        String sdkSemanticVersion;
        if (i % 2 != 0) {
            sdkSemanticVersion = FiveAd.getSdkSemanticVersion();
            int i1 = 61 / 0;
        } else {
            sdkSemanticVersion = FiveAd.getSdkSemanticVersion();
        }
        return sdkSemanticVersion;
    }

    // Resolves an encoded class key to the Five SDK class it stands for.
    @Override
    public final Class<?> resolveClass(String str) {
        // Switches on hashCode first and then confirms with equals, because different strings can
        // share a hash; a failed check or an unknown hash sets index to -1.
        int hashCode = str.hashCode();
        // Only the -962125644 case keeps this 12, and only when rotationState + 105 is even; index
        // 12 then maps to FiveAdViewEventListener.
        int index = 12;
        switch (hashCode) {
            case -1836618638:
                if (str.equals(decryptString(127 - ExpandableListView.getPackedPositionType(0L), null, null, "").intern())) {
                    rotationIndex = (rotationState + 9) % 128;
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case -1782131271:
                if (str.equals(unscrambleString("", 30 - View.MeasureSpec.getMode(0)).intern())) {
                    int i1 = rotationIndex + 67;
                    rotationState = i1 % 128;
                    index = i1 % 2 == 0 ? 53 : 16;
                    break;
                }
                index = -1;
                break;
            case -962125644:
                if (str.equals(unscrambleString("", 23 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                    int i1 = rotationState + 105;
                    rotationIndex = i1 % 128;
                    if (i1 % 2 != 0) {
                        index = 99;
                    }
                    break;
                }
                index = -1;
                break;
            case -939888073:
                if (str.equals(unscrambleString("", 12 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                    int i1 = rotationIndex + 59;
                    rotationState = i1 % 128;
                    if (i1 % 2 == 0) {
                        index = 3;
                        break;
                    }
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -853874964: {
                // AudioTrack.getMinVolume is 0.0, so the sign term is 0 and the offset is 127.
                float minVolume = AudioTrack.getMinVolume();
                if (!str.equals(decryptString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127, null, null, "").intern())) {
                    index = -1;
                    break;
                }
                index = 5;
                break;
            }
            case -735613671:
                if (str.equals(unscrambleString("", 27 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                    rotationIndex = (rotationState + 111) % 128;
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case -624329424: {
                // complexToFraction of a zero value is 0.0, so the offset is 127.
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (str.equals(decryptString((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127, null, null, "").intern())) {
                    rotationIndex = (rotationState + 27) % 128;
                    index = 3;
                    break;
                }
                index = -1;
                break;
            }
            case -295916403:
                // The green channel of color 0 is 0.
                if (str.equals(decryptString(Color.green(0) + 127, null, null, "").intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case -189625759: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Elapsed realtime is positive after boot, which gives 126 + 1 = 127.
                if (str.equals(decryptString((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126, null, null, "").intern())) {
                    int i1 = rotationIndex + 117;
                    rotationState = i1 % 128;
                    index = i1 % 2 == 0 ? 127 : 7;
                    break;
                }
                index = -1;
                break;
            }
            case -6611420:
                // Thread priorities run from -20 to 19, so adding 20 gives 0..39, and shifting
                // right by 6 gives 0, which leaves a length of 15.
                if (str.equals(unscrambleString("", 15 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                    rotationIndex = (rotationState + 35) % 128;
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 636996201:
                if (str.equals(unscrambleString("", View.combineMeasuredStates(0, 0) + 14).intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 890103511:
                // The maximum key code is far below 65536, so the offset is 127.
                if (str.equals(decryptString((KeyEvent.getMaxKeyCode() >> 16) + 127, null, null, "").intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 1252059573:
                // A scroll delay below 65536 ms shifts to 0.
                if (str.equals(decryptString(127 - (ViewConfiguration.getScrollDefaultDelay() >> 16), null, null, "").intern())) {
                    rotationState = (rotationIndex + 19) % 128;
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case 1508614908:
                // A fling velocity below 65536 contributes 0, so the length is 11.
                if (!str.equals(unscrambleString("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11).intern())) {
                    index = -1;
                    break;
                }
                rotationState = (rotationIndex + 119) % 128;
                index = 10;
                break;
            case 1835584239: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // A positive timeout gives a sign of 1, so the offset is 127.
                if (str.equals(decryptString((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126, null, null, "").intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            }
            case 1942443945:
                // A touch slop below 256 shifts to 0.
                if (str.equals(decryptString((ViewConfiguration.getTouchSlop() >> 8) + 127, null, null, "").intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 2104624789:
                // A long-press timeout below 65536 ms gives a length of 6.
                if (str.equals(unscrambleString("", 6 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Indexes 3 and 4 both give FiveAdCustomLayout, and 13 and 14 both give AdActivity; any
        // index not listed, including -1, returns null.
        switch (index) {
            case 0:
                return FiveAd.class;
            case 1:
                return CreativeType.class;
            case 2:
                return FiveAdConfig.class;
            case 3:
            case 4:
                return FiveAdCustomLayout.class;
            case 5:
                return FiveAdFormat.class;
            case 6:
                return FiveAdInterface.class;
            case 7:
                return FiveAdInterstitial.class;
            case 8:
                return FiveAdListener.class;
            case 9:
                return FiveAdVideoReward.class;
            case 10:
                return FiveAdState.class;
            case 11:
                return FiveAdLoadListener.class;
            case 12:
                return FiveAdViewEventListener.class;
            case 13:
            case 14:
                return AdActivity.class;
            case 15:
                return FiveAdInterstitialEventListener.class;
            case 16:
                return FiveAdVideoRewardEventListener.class;
            default:
                return null;
        }
    }

    /**
     * Reads the config's public appId field directly rather than through a method.
     */
    private static String readAppId(FiveAdConfig fiveAdConfig) {
        int i = rotationState + 85;
        rotationIndex = i % 128;
        int i1 = i % 2;
        String appId = fiveAdConfig.appId;
        if (i1 != 0) {
            int i2 = 87 / 0;
        }
        rotationIndex = (rotationState + 67) % 128;
        return appId;
    }

    /**
     * Entry point for the app-id handler. It steps rotationIndex before and after delegating, and
     * returns whatever the field holds, including null.
     */
    public static String getAppId(FiveAdConfig fiveAdConfig) {
        rotationIndex = (rotationState + 67) % 128;
        String appId = readAppId(fiveAdConfig);
        rotationIndex = (rotationState + 11) % 128;
        return appId;
    }

    /**
     * Asks the ad object for its slot id, deriving rotationState from rotationIndex + 125.
     */
    private static String readSlotId(FiveAdInterface fiveAdInterface) {
        int i = rotationIndex + 125;
        rotationState = i % 128;
        if (i % 2 == 0) {
            fiveAdInterface.getSlotId();
            throw null;
        }
        return fiveAdInterface.getSlotId();
    }

    /**
     * Entry point for the slot-id handler: it advances rotationIndex, delegates to readSlotId,
     * then derives rotationState from the updated rotationIndex.
     */
    public static String getSlotId(FiveAdInterface fiveAdInterface) {
        int i = rotationState + 123;
        rotationIndex = i % 128;
        if (i % 2 != 0) {
            readSlotId(fiveAdInterface);
            throw null;
        }
        String slotId = readSlotId(fiveAdInterface);
        rotationState = (rotationIndex + 41) % 128;
        return slotId;
    }

    /**
     * Reads the ad's tag, stepping rotationIndex from rotationState before and after the call.
     */
    private static String readFiveAdTag(FiveAdInterface fiveAdInterface) {
        rotationIndex = (rotationState + 57) % 128;
        String fiveAdTag = fiveAdInterface.getFiveAdTag();
        rotationIndex = (rotationState + 97) % 128;
        return fiveAdTag;
    }

    /**
     * Entry point for the tag handler; the counter check comes after the read, so the SDK call has
     * already run at that point.
     */
    public static String getFiveAdTag(FiveAdInterface fiveAdInterface) {
        rotationIndex = (rotationState + 105) % 128;
        String fiveAdTag = readFiveAdTag(fiveAdInterface);
        int i = rotationState + 107;
        rotationIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return fiveAdTag;
    }

    /**
     * Returns the ad's creative type, which resolveClass can also resolve as CreativeType.
     */
    private static CreativeType readCreativeType(FiveAdInterface fiveAdInterface) {
        rotationIndex = (rotationState + 105) % 128;
        CreativeType creativeType = fiveAdInterface.getCreativeType();
        rotationState = (rotationIndex + 59) % 128;
        return creativeType;
    }

    /**
     * Entry point for the creative-type handler, stepping rotationIndex on each side of the
     * delegation.
     */
    public static CreativeType getCreativeType(FiveAdInterface fiveAdInterface) {
        rotationIndex = (rotationState + 33) % 128;
        CreativeType creativeType = readCreativeType(fiveAdInterface);
        int i = rotationState + 65;
        rotationIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return creativeType;
    }

    /**
     * Returns getAdParameter of the ad, with the branch parity taken from rotationState + 53.
     */
    private static String readAdParameter(FiveAdInterface fiveAdInterface) {
        int i = rotationState + 53;
        rotationIndex = i % 128;
        int i1 = i % 2;
        String adParameter = fiveAdInterface.getAdParameter();
        if (i1 != 0) {
            int i2 = 64 / 0;
        }
        return adParameter;
    }

    /**
     * The parity is computed before readAdParameter runs, because that call rewrites
     * rotationIndex.
     */
    public static String getAdParameter(FiveAdInterface fiveAdInterface) {
        int i = rotationState + 55;
        rotationIndex = i % 128;
        int i1 = i % 2;
        String adParameter = readAdParameter(fiveAdInterface);
        if (i1 != 0) {
            int i2 = 35 / 0;
        }
        return adParameter;
    }

    /**
     * Returns the listener currently set on the ad.
     */
    private static FiveAdListener readListener(FiveAdInterface fiveAdInterface) {
        int i = rotationState + 73;
        rotationIndex = i % 128;
        if (i % 2 != 0) {
            fiveAdInterface.getListener();
            throw null;
        }
        return fiveAdInterface.getListener();
    }

    /**
     * Entry point for the listener getter; it updates rotationIndex from rotationState around the
     * read.
     */
    public static FiveAdListener getListener(FiveAdInterface fiveAdInterface) {
        rotationIndex = (rotationState + 61) % 128;
        FiveAdListener listener = readListener(fiveAdInterface);
        rotationIndex = (rotationState + 39) % 128;
        return listener;
    }

    /**
     * Installs the listener on the ad with setListener, then derives rotationState from the
     * rotationIndex set here.
     */
    private static void applyListener(FiveAdInterface fiveAdInterface, FiveAdListener fiveAdListener) {
        rotationIndex = (rotationState + 31) % 128;
        fiveAdInterface.setListener(fiveAdListener);
        rotationState = (rotationIndex + 25) % 128;
    }

    /**
     * The parity of rotationState + 1 is taken before applyListener runs, since applyListener
     * changes both counters.
     */
    public static void attachListener(FiveAdInterface fiveAdInterface, FiveAdListener fiveAdListener) {
        int i = rotationState + 1;
        rotationIndex = i % 128;
        int i1 = i % 2;
        applyListener(fiveAdInterface, fiveAdListener);
        if (i1 != 0) {
            throw null;
        }
        rotationIndex = (rotationState + 121) % 128;
    }

    /**
     * Fetches the FiveAd singleton with FiveAd.getSingleton.
     */
    private static FiveAd readSingleton() {
        rotationIndex = (rotationState + 77) % 128;
        FiveAd singleton = FiveAd.getSingleton();
        int i = rotationState + 33;
        rotationIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return singleton;
    }

    /**
     * Entry point for the handler that takes no arguments; it derives rotationState from
     * rotationIndex + 21 before reading the singleton.
     */
    public static FiveAd getFiveAdInstance() {
        int i = rotationIndex + 21;
        rotationState = i % 128;
        if (i % 2 == 0) {
            readSingleton();
            throw null;
        }
        return readSingleton();
    }

    /**
     * Sets the view-event listener on the ad, then steps rotationState from rotationIndex.
     */
    private static void applyViewEventListener(FiveAdInterface fiveAdInterface, FiveAdViewEventListener fiveAdViewEventListener) {
        rotationIndex = (rotationState + 119) % 128;
        fiveAdInterface.setViewEventListener(fiveAdViewEventListener);
        int i = rotationIndex + 75;
        rotationState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * The parity is taken before the delegated call, which rewrites both counters.
     */
    public static void attachViewEventListener(FiveAdInterface fiveAdInterface, FiveAdViewEventListener fiveAdViewEventListener) {
        int i = rotationState + 9;
        rotationIndex = i % 128;
        int i1 = i % 2;
        applyViewEventListener(fiveAdInterface, fiveAdViewEventListener);
        if (i1 != 0) {
            int i2 = 76 / 0;
        }
    }

    /**
     * Sets the load listener on the ad, stepping rotationIndex before and after.
     */
    private static void applyLoadListener(FiveAdInterface fiveAdInterface, FiveAdLoadListener fiveAdLoadListener) {
        rotationIndex = (rotationState + 121) % 128;
        fiveAdInterface.setLoadListener(fiveAdLoadListener);
        int i = rotationState + 55;
        rotationIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Entry point for the load-listener handler; the first parity comes from rotationState + 31,
     * and the second from the rotationIndex left by applyLoadListener.
     */
    public static void attachLoadListener(FiveAdInterface fiveAdInterface, FiveAdLoadListener fiveAdLoadListener) {
        int i = rotationState + 31;
        rotationIndex = i % 128;
        int i1 = i % 2;
        applyLoadListener(fiveAdInterface, fiveAdLoadListener);
        if (i1 != 0) {
            throw null;
        }
        int i2 = rotationIndex + 87;
        rotationState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Reads the advertiser name from a custom-layout ad, so the handler's argument must be a
     * FiveAdCustomLayout rather than a FiveAdInterface.
     */
    private static String readAdvertiserName(FiveAdCustomLayout fiveAdCustomLayout) {
        int i = rotationIndex + 79;
        rotationState = i % 128;
        int i1 = i % 2;
        String advertiserName = fiveAdCustomLayout.getAdvertiserName();
        if (i1 == 0) {
            int i2 = 0 / 0;
        }
        return advertiserName;
    }

    /**
     * Entry point for the advertiser-name handler, stepping rotationIndex on each side of the
     * read.
     */
    public static String getAdvertiserName(FiveAdCustomLayout fiveAdCustomLayout) {
        rotationIndex = (rotationState + 37) % 128;
        String advertiserName = readAdvertiserName(fiveAdCustomLayout);
        int i = rotationState + 21;
        rotationIndex = i % 128;
        if (i % 2 != 0) {
            int i1 = 41 / 0;
        }
        return advertiserName;
    }

    // Decodes a string by looking up its characters, in reverse order, in the shared table.
    private static String decryptString(int i, String str, int[] iArr, String str2) {
        try {
            byte[] bArr = str2 != null ? str2.getBytes("") : null;
            char[] cArr = str != null ? str.toCharArray() : null;
            String result;
            // The loop index and length live in shared ByteCipherState fields, so decoding is
            // serialized on its lock.
            synchronized (ByteCipherState.lock) {
                char[] cArr2 = charTable;
                int i2 = keyOffset;
                // The three branches differ only in their source: bytes from str2, chars from str,
                // or ints from iArr.
                if (useBytesSource) {
                    char[] cArr3 = new char[ByteCipherState.length = bArr.length];
                    ByteCipherState.position = 0;
                    while (ByteCipherState.position < ByteCipherState.length) {
                        int position = ByteCipherState.position;
                        // Output position p reads the source element at length - 1 - p, adds i to
                        // get a table index, and subtracts keyOffset from the table char; for a
                        // length of 3, position 0 reads element 2.
                        cArr3[position] = (char) (cArr2[bArr[(ByteCipherState.length - 1) - position] + i] - i2);
                        ByteCipherState.position = position + 1;
                    }
                    return new String(cArr3);
                }
                if (useCharsSource) {
                    char[] cArr3 = new char[ByteCipherState.length = cArr.length];
                    ByteCipherState.position = 0;
                    while (ByteCipherState.position < ByteCipherState.length) {
                        int position = ByteCipherState.position;
                        // The char and int sources subtract i instead of adding it.
                        cArr3[position] = (char) (cArr2[cArr[(ByteCipherState.length - 1) - position] - i] - i2);
                        ByteCipherState.position = position + 1;
                    }
                    return new String(cArr3);
                }
                char[] cArr4 = new char[ByteCipherState.length = iArr.length];
                ByteCipherState.position = 0;
                while (ByteCipherState.position < ByteCipherState.length) {
                    int position = ByteCipherState.position;
                    cArr4[position] = (char) (cArr2[iArr[(ByteCipherState.length - 1) - position] - i] - i2);
                    ByteCipherState.position = position + 1;
                }
                result = new String(cArr4);
            }
            return result;
        } catch (Throwable th) {
            // Any failure, such as an index outside charTable, is rethrown unchanged and
            // unchecked.
            throw rethrow(th);
        }
    }

    // Decrypts pairs of characters with a 16-round TEA-style cipher and keeps the first i characters.
    private static String unscrambleString(String str, int i) {
        // The input must have an even length, because each step reads a pair of chars at position
        // and position + 1.
        char[] cArr = str != null ? str.toCharArray() : null;
        // Shares its position counter through CharCipherState, so it holds that class's lock.
        synchronized (CharCipherState.lock) {
            char[] cArr3 = new char[cArr.length];
            CharCipherState.position = 0;
            char[] block = new char[2];
            while (true) {
                int position = CharCipherState.position;
                if (position >= cArr.length) {
                    // Keeps only the first i decoded characters; i greater than the input length
                    // makes the String constructor throw.
                    return new String(cArr3, 0, i);
                }
                block[0] = cArr[position];
                block[1] = cArr[position + 1];
                // sum is an int, but it enters the arithmetic only through results that are cut to
                // 16 bits by char casts, so only its low 16 bits matter.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char high = block[1];
                    char low = block[0];
                    // Updates the high half from the current low half, using keys B and D.
                    char newHigh = (char) (high - ((low + sum) ^ ((low << 4) + cipherKeyB) ^ ((low >>> 5) + cipherKeyD)));
                    block[1] = newHigh;
                    int mixed = (newHigh + sum) ^ ((newHigh << 4) + cipherKeyC);
                    // Updates the low half from the new high half, using keys A and C, so the two
                    // halves must be updated in this order.
                    block[0] = (char) (low - (((newHigh >>> 5) + cipherKeyA) ^ mixed));
                    // After the first round the sum is 58224 - 40503 = 17721; from the third round
                    // on it goes negative.
                    sum -= 40503;
                }
                int writePosition = CharCipherState.position;
                cArr3[writePosition] = block[0];
                cArr3[writePosition + 1] = block[1];
                // Advances by two chars, one full block.
                CharCipherState.position = writePosition + 2;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast never fails, and checked exceptions escape without a
        // throws clause; the RuntimeException return type lets callers write throw rethrow(th) as
        // a terminating statement.
        throw (T) thrown;
    }
}
