/*
 * Exposes getters and one setter on Tapjoy placement, placement-data and split web view objects to
 * a handler-based expression layer, and maps incoming class names to Tapjoy class literals.
 * createHandlers builds a map from decoded string keys to Handler objects. Each handler casts its
 * arguments and calls a public static wrapper, which calls a private reader that touches the
 * Tapjoy object. resolveClass narrows a name by hash, confirms it with equals against a decoded
 * string, then turns the chosen case number into a class. Every wrapper and reader rewrites the
 * shared static counters, so the branch one call takes depends on the calls made before it.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclass of AdAdapterBase that supplies the SDK version, the handler table and the class lookup;
 * it adds no instance fields of its own.
 */
public final class TapjoyPlacementBridge extends AdAdapterBase {
    // Counters updated on every call; their parity selects branches that throw.
    private static int stepCounter = 1, flagIndex;
    /**
     * Source characters for decodeChars, read starting at the offset argument.
     */
    private static char[] charTable = new char[]{};
    /**
     * Multiplied by the output position in decodeChars. The long product is XORed in and then
     * narrowed to char, so only its low 16 bits reach the result.
     */
    private static long seedValue = -7326304334341235930L;
    /**
     * Initial round-key array for decodeBlocks. It is cloned per call, and entries 0 through 17
     * are read for each block.
     */
    private static int[] keyWords = new int[]{};

    // Decodes a string from charTable by XOR with a position-dependent key.
    private static String decodeChars(char key, int length, int offset) {
        char[] result = new char[length];
        // The loop index lives in the shared DecryptState.counter, so the lock keeps two
        // concurrent decodes from advancing the same index.
        synchronized (DecryptState.lock) {
            // The counter is static and survives earlier calls, so it must be reset before each
            // decode.
            DecryptState.counter = 0;
            while (DecryptState.counter < result.length) {
                result[DecryptState.counter] = (char) ((charTable[offset + DecryptState.counter] ^ (DecryptState.counter * seedValue)) ^ key);
                DecryptState.counter++;
            }
            return new String(result);
        }
    }

    // Decodes pairs of 32-bit words with a 16-round Feistel scheme keyed by keyWords.
    private static String decodeBlocks(int[] cipherText, int trim) {
        synchronized (BlockCipher.lock) {
            char[] four = new char[4];
            char[] out = new char[cipherText.length << 1];
            // The clone gives this call its own key array, so whatever a_2.ﻐ does to roundKeys
            // stays out of the static keyWords.
            int[] roundKeys = keyWords.clone();
            BlockCipher.blockWords = 0;
            while (BlockCipher.blockWords < cipherText.length) {
                // Each int splits into its high and low 16 bits. For example, 0x00410042 gives
                // four[0] = 0x0041 and four[1] = 0x0042.
                four[0] = (char) (cipherText[BlockCipher.blockWords] >> 16);
                four[1] = (char) (cipherText[BlockCipher.blockWords]);
                four[2] = (char) (cipherText[BlockCipher.blockWords + 1] >> 16);
                four[3] = (char) (cipherText[BlockCipher.blockWords + 1]);
                // char values are unsigned, so shifting and adding rebuilds the original int bit
                // for bit, including its sign bit.
                BlockCipher.keyWords = (four[0] << 16) + four[1];
                BlockCipher.rounds = (four[2] << 16) + four[3];
                // a_2.ﻐ is also called on roundKeys after each block, so the key array a block
                // sees depends on the blocks before it in the same call.
                a_2.ﻐ(roundKeys);
                int round = 0;
                while (round < 16) {
                    BlockCipher.keyWords = BlockCipher.keyWords ^ roundKeys[round];
                    BlockCipher.rounds = BlockCipher.rounds ^ a_2.ｋ(BlockCipher.keyWords);
                    int temp = BlockCipher.keyWords;
                    BlockCipher.keyWords = BlockCipher.rounds;
                    BlockCipher.rounds = temp;
                    round++;
                }
                // This swap undoes the swap made at the end of the last round before the final key
                // XORs.
                int sw = BlockCipher.keyWords;
                BlockCipher.keyWords = BlockCipher.rounds;
                BlockCipher.rounds = sw;
                BlockCipher.rounds = BlockCipher.rounds ^ roundKeys[16];
                BlockCipher.keyWords = BlockCipher.keyWords ^ roundKeys[17];
                // The unsigned shift leaves the high 16 bits in the low half, and the char cast
                // drops everything above 16 bits.
                four[0] = (char) (BlockCipher.keyWords >>> 16);
                four[1] = (char) (BlockCipher.keyWords);
                four[2] = (char) (BlockCipher.rounds >>> 16);
                four[3] = (char) (BlockCipher.rounds);
                a_2.ﻐ(roundKeys);
                // The block that starts at word index w fills out[2w] through out[2w + 3]. Because
                // out holds twice as many chars as cipherText has ints, the last pair still fits.
                out[BlockCipher.blockWords << 1] = four[0];
                out[(BlockCipher.blockWords << 1) + 1] = four[1];
                out[(BlockCipher.blockWords << 1) + 2] = four[2];
                out[(BlockCipher.blockWords << 1) + 3] = four[3];
                // The index moves by two words per block, one for each int consumed.
                BlockCipher.blockWords++;
                BlockCipher.blockWords++;
            }
            // Chars past trim are discarded, and toString on a String returns the same instance.
            return new String(out, 0, trim).toString();
        }
    }

    /**
     * The parity of stepCounter + 125 decides the branch. With stepCounter 1 the sum is 126
     * (even), so the listener is returned. An odd sum still reads the listener, then throw null
     * raises a NullPointerException.
     */
    public static TJPlacementVideoListener getVideoListener(TJPlacement placement) {
        flagIndex = (stepCounter + 125) % 128;
        if ((stepCounter + 125) % 2 == 0) {
            return readVideoListener(placement);
        } else {
            readVideoListener(placement);
            throw null;
        }
    }

    /**
     * The listener is read first, and the parity check uses stepCounter as readPlacementListener
     * left it. So a call can throw here even after a successful read, and the reader itself can
     * throw too.
     */
    public static TJPlacementListener getPlacementListener(TJPlacement placement) {
        stepCounter = (flagIndex + 55) % 128;
        TJPlacementListener listener = readPlacementListener(placement);
        int i = stepCounter;
        flagIndex = (i + 41) % 128;
        if ((i + 41) % 2 != 0) {
            throw null;
        }
        return listener;
    }

    /**
     * The URL is read before the check, and the check uses flagIndex as readDataUrl left it. An
     * even sum of that value plus 49 reaches the division below instead of the return.
     */
    public static String getDataUrl(TJPlacementData data) {
        flagIndex = (stepCounter + 89) % 128;
        String readDataUrl = readDataUrl(data);
        int i = flagIndex;
        stepCounter = (i + 49) % 128;
        if ((i + 49) % 2 == 0) {
            // Deliberately throws ArithmeticException.
            int failure = 46 / 0;
        }
        return readDataUrl;
    }

    /**
     * An odd flagIndex sum calls the reader and then throws a NullPointerException. The even path
     * returns the name, and readPlacementDataName can itself throw on its own parity.
     */
    public static String getDataPlacementName(TJPlacementData data) {
        int i = stepCounter;
        flagIndex = (i + 81) % 128;
        if ((i + 81) % 2 != 0) {
            readPlacementDataName(data);
            throw null;
        } else {
            String placementName = readPlacementDataName(data);
            flagIndex = (stepCounter + 37) % 128;
            return placementName;
        }
    }

    /**
     * The reader runs exactly once on either path. An even sum throws after it, and an odd sum
     * returns its result.
     */
    public static String getDataHttpResponse(TJPlacementData data) {
        int i = flagIndex;
        stepCounter = (i + 5) % 128;
        if ((i + 5) % 2 == 0) {
            readDataHttpResponse(data);
            throw null;
        }
        return readDataHttpResponse(data);
    }

    /**
     * No parity test appears here; only readPlacementName's counter updates and a null placement
     * affect the outcome.
     */
    public static String getPlacementName(TJPlacement placement) {
        stepCounter = (flagIndex + 19) % 128;
        String readPlacementName = readPlacementName(placement);
        flagIndex = (stepCounter + 57) % 128;
        return readPlacementName;
    }

    /**
     * The listener is applied inside applyVideoListener, which can throw after the listener has
     * already been set.
     */
    public static void setPlacementVideoListener(TJPlacement placement, TJPlacementVideoListener videoListener) {
        flagIndex = (stepCounter + 117) % 128;
        applyVideoListener(placement, videoListener);
        flagIndex = (stepCounter + 51) % 128;
    }

    /**
     * The test uses flagIndex + 1, so an odd flagIndex makes the sum even and throws after one
     * read. An even flagIndex returns the result of a second read.
     */
    public static String getLastUrl(TJSplitWebView splitWebView) {
        int i = flagIndex + 1;
        stepCounter = i % 128;
        if (i % 2 == 0) {
            readLastUrl(splitWebView);
            throw null;
        }
        return readLastUrl(splitWebView);
    }

    /**
     * The version string comes straight from the Tapjoy library. Only the counters change around
     * the call.
     */
    @Override
    public final String getSdkVersion() {
        flagIndex = (stepCounter + 109) % 128;
        String version = Tapjoy.getVersion();
        flagIndex = (stepCounter + 91) % 128;
        return version;
    }

    @Override
    public final Map<String, Handler> createHandlers() {
        Map<String, Handler> hashMap = new HashMap<String, Handler>();
        TapjoyPlacementBridge tapjoyPlacementBridge = this;
        // intern returns the canonical instance of the decoded key, so equal keys share one String
        // object.
        hashMap.put(decodeBlocks(new int[]{}, KeyEvent.getDeadChar(0, 0) + 16).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return getDataPlacementName((TJPlacementData) args.get(0));
            }
        });
        hashMap.put(decodeBlocks(new int[]{}, 6 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return getDataUrl((TJPlacementData) args.get(0));
            }
        });
        hashMap.put(decodeChars((char) Color.alpha(0), 15 - KeyEvent.getDeadChar(0, 0), 259 + (ViewConfiguration.getTapTimeout() >> 16)).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return getDataHttpResponse((TJPlacementData) args.get(0));
            }
        });
        hashMap.put(decodeChars((char) (ViewConfiguration.getTapTimeout() >> 16), 7 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 274 + View.MeasureSpec.getMode(0)).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return getPlacementName((TJPlacement) args.get(0));
            }
        });
        hashMap.put(decodeChars((char) (KeyEvent.getMaxKeyCode() >> 16), 11 + (ViewConfiguration.getTapTimeout() >> 16), 281 + (ViewConfiguration.getEdgeSlop() >> 16)).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return getPlacementListener((TJPlacement) args.get(0));
            }
        });
        hashMap.put(decodeChars((char) (ViewConfiguration.getTapTimeout() >> 16), 16 + (ViewConfiguration.getKeyRepeatDelay() >> 16), 292 + (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return getVideoListener((TJPlacement) args.get(0));
            }
        });
        hashMap.put(decodeBlocks(new int[]{}, 16 - View.MeasureSpec.getSize(0)).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // The wrapper returns void, so this handler returns null. The listener must be at
                // index 1 and the placement at index 0.
                setPlacementVideoListener((TJPlacement) list.get(0), (TJPlacementVideoListener) list.get(1));
                return null;
            }
        });
        hashMap.put(decodeBlocks(new int[]{}, 10 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return getLastUrl((TJSplitWebView) args.get(0));
            }
        });
        // The counters change once after the map is filled, not once per entry.
        flagIndex = (stepCounter + 29) % 128;
        return hashMap;
    }

    @Override
    public final Class resolveClass(String name) {
        flagIndex = (stepCounter + 11) % 128;
        int s = -1;
        // The hash switch only narrows the candidates; each case still compares the full string,
        // so another name with the same hash gets no class. A null name throws
        // NullPointerException here.
        switch (name.hashCode()) {
            case -1983375197:
                if (name.equals(decodeBlocks(new int[]{}, 15 - Color.green(0)).intern())) {
                    flagIndex = (stepCounter + 125) % 128;
                    if ((stepCounter + 125) % 2 != 0) {
                        s = 68;
                    } else {
                        s = 22;
                    }
                }
                break;
            case -1687314074:
                if (name.equals(decodeChars((char) (65142 + Color.argb(0, 0, 0, 0)), 29 + TextUtils.getOffsetAfter("", 0), 115 + Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))).intern())) {
                    s = 8;
                    break;
                }
                break;
            case -1640254126:
                if (name.equals(decodeChars((char) Long.signum(ExpandableListView.getPackedPositionForGroup(0)), TextUtils.lastIndexOf("", '0', 0, 0) + 18, 26 - ImageFormat.getBitsPerPixel(0)).intern())) {
                    s = 2;
                    break;
                }
                break;
            case -1628534628:
                if (name.equals(decodeBlocks(new int[]{}, 9 + Long.signum(ExpandableListView.getPackedPositionForGroup(0))).intern())) {
                    // The new stepCounter is flagIndex + 43 modulo 128, and the parity of that sum
                    // picks between two s values.
                    int i = flagIndex + 43;
                    stepCounter = i % 128;
                    if (i % 2 == 0) {
                        s = 46;
                    } else {
                        s = 9;
                    }
                }
                break;
            case -1429063965:
                if (name.equals(decodeBlocks(new int[]{}, (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)) + 18).intern())) {
                    s = 14;
                    break;
                }
                break;
            case -1414965228:
                if (name.equals(decodeBlocks(new int[]{}, 14 + Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))).intern())) {
                    s = 5;
                    flagIndex = (stepCounter + 117) % 128;
                    break;
                }
                break;
            case -1147119309:
                if (name.equals(decodeChars((char) View.getDefaultSize(0, 0), 20 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 174 - Long.signum(ExpandableListView.getPackedPositionForGroup(0))).intern())) {
                    s = 12;
                    break;
                }
                break;
            case -872754855:
                if (name.equals(decodeBlocks(new int[]{}, (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1)) + 15).intern())) {
                    s = 4;
                    break;
                }
                break;
            case -721136035:
                if (name.equals(decodeChars((char) (10882 + (ViewConfiguration.getEdgeSlop() >> 16)), 56 - AndroidCharacter.getMirror('0'), 194 + (Process.myTid() >> 22)).intern())) {
                    s = 13;
                    break;
                }
                break;
            case -668579974:
                if (name.equals(decodeChars((char) (Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) - 1), Long.signum(SystemClock.elapsedRealtime()) + 30, 144 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())).intern())) {
                    int i = stepCounter + 53;
                    flagIndex = i % 128;
                    if (i % 2 != 0) {
                        s = 5;
                        break;
                    } else {
                        s = 10;
                        break;
                    }
                }
                break;
            case -593336436:
                if (name.equals(decodeBlocks(new int[]{}, 23 - KeyEvent.normalizeMetaState(0)).intern())) {
                    s = 23;
                    break;
                }
                break;
            case -217417742:
                if (name.equals(decodeChars((char) (TextUtils.lastIndexOf("", '0', 0) + 1), 36 + TextUtils.indexOf("", '0'), 72 + ExpandableListView.getPackedPositionGroup(0)).intern())) {
                    s = 6;
                    break;
                }
                break;
            case 178410181:
                if (name.equals(decodeChars((char) (Process.getGidForName("") + 1), 24 - ImageFormat.getBitsPerPixel(0), 234 - KeyEvent.keyCodeFromString("")).intern())) {
                    s = 25;
                    break;
                }
                break;
            case 206635148:
                if (name.equals(decodeBlocks(new int[]{}, 16 + (AudioTrack.getMinVolume() > 0.0f ? 1 : (AudioTrack.getMinVolume() == 0.0f ? 0 : -1))).intern())) {
                    flagIndex = (stepCounter + 53) % 128;
                    s = 0;
                    break;
                }
                break;
            case 268330895:
                if (name.equals(decodeBlocks(new int[]{}, 16 - TextUtils.getOffsetAfter("", 0)).intern())) {
                    stepCounter = (flagIndex + 85) % 128;
                    s = 19;
                    break;
                }
                break;
            case 327820672:
                if (name.equals(decodeBlocks(new int[]{}, 24 - KeyEvent.normalizeMetaState(0)).intern())) {
                    s = 18;
                    break;
                }
                break;
            case 705136807:
                if (name.equals(decodeBlocks(new int[]{}, 11 + Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))).intern())) {
                    flagIndex = (stepCounter + 93) % 128;
                    if ((stepCounter + 93) % 2 != 0) {
                        s = 99;
                    } else {
                        s = 20;
                    }
                }
                break;
            case 741045788:
                if (name.equals(decodeChars((char) (11361 + Color.blue(0)), 27 + (Process.myPid() >> 22), TextUtils.getOffsetAfter("", 0)).intern())) {
                    stepCounter = (flagIndex + 23) % 128;
                    s = 1;
                    break;
                }
                break;
            case 832039888:
                if (name.equals(decodeBlocks(new int[]{}, TextUtils.getCapsMode("", 0, 0) + 23).intern())) {
                    s = 16;
                    break;
                }
                break;
            case 906946425:
                if (name.equals(decodeBlocks(new int[]{}, 15 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                    s = 15;
                    break;
                }
                break;
            case 1317517621:
                if (name.equals(decodeBlocks(new int[]{}, 14 + TextUtils.getOffsetAfter("", 0)).intern())) {
                    int i = stepCounter;
                    flagIndex = (i + 85) % 128;
                    if ((i + 85) % 2 != 0) {
                        s = 106;
                        break;
                    } else {
                        s = 24;
                        break;
                    }
                }
                break;
            case 1504750787:
                if (name.equals(decodeBlocks(new int[]{}, 8 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                    s = 11;
                    break;
                }
                break;
            case 1519750415:
                if (name.equals(decodeChars((char) View.getDefaultSize(0, 0), 11 + TextUtils.indexOf("", "", 0, 0), (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : (TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1)) + 223).intern())) {
                    s = 21;
                    break;
                }
                break;
            case 1815593736:
                if (name.equals(decodeChars((char) (ViewConfiguration.getScrollBarSize() >> 8), 7 - TextUtils.indexOf("", "", 0, 0), KeyEvent.normalizeMetaState(0) + 107).intern())) {
                    s = 7;
                    break;
                }
                break;
            case 1891461874:
                if (name.equals(decodeChars((char) (47548 - (AudioTrack.getMinVolume() > 0.0f ? 1 : (AudioTrack.getMinVolume() == 0.0f ? 0 : -1))), 20 - (byte) KeyEvent.getModifierMetaStateMask(), 202 - Drawable.resolveOpacity(0, 0)).intern())) {
                    s = 17;
                    break;
                }
                break;
            case 2041573826:
                if (name.equals(decodeChars((char) (Process.myPid() >> 22), 28 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)), 44 + TextUtils.getOffsetBefore("", 0)).intern())) {
                    s = 3;
                    break;
                }
                break;
        }
        // Several case numbers map to the same class, for example 24 and 25 both give
        // TJSplitWebView.class.
        switch (s) {
            case 0:
            case 1:
                return TJAdUnitActivity.class;
            case 2:
            case 3:
                return TJContentActivity.class;
            case 4:
                return TJPlacementData.class;
            case 5:
            case 6:
                return ActionHandler.class;
            case 7:
            case 8:
                return Browser.class;
            case 9:
            case 10:
                return MraidView.class;
            case 11:
            case 12:
                return TJWebView.class;
            case 13:
                return TJAdUnit.class;
            case 14:
                return TJPlacementListener.class;
            case 15:
                return TJVideoListener.class;
            case 16:
                return TJAdUnit.TJAdUnitWebViewListener.class;
            case 17:
                return TJAdUnit.TJAdUnitVideoListener.class;
            case 18:
                return TJPlacementVideoListener.class;
            case 19:
                return TJAdUnitJSBridge.class;
            case 20:
                return TJCurrency.class;
            case 21:
                return TJPlacement.class;
            case 22:
                return TJActionRequest.class;
            case 23:
                return TJAwardCurrencyListener.class;
            case 24:
            case 25:
                return TJSplitWebView.class;
            // This covers -1 and every parity-chosen number with no case of its own, such as 68 or
            // 99.
            default:
                return null;
        }
    }

    /**
     * When flagIndex + 51 is even, getListener runs and then a NullPointerException is thrown.
     * Otherwise the listener is read and returned.
     */
    private static TJPlacementListener readPlacementListener(TJPlacement placement) {
        int i = flagIndex;
        stepCounter = (i + 51) % 128;
        if ((i + 51) % 2 == 0) {
            placement.getListener();
            throw null;
        }
        TJPlacementListener listener = placement.getListener();
        stepCounter = (flagIndex + 61) % 128;
        return listener;
    }

    /**
     * There is no branch; it updates flagIndex twice around the getUrl call.
     */
    private static String readDataUrl(TJPlacementData data) {
        flagIndex = (stepCounter + 59) % 128;
        String url = data.getUrl();
        flagIndex = (stepCounter + 73) % 128;
        return url;
    }

    /**
     * On an even flagIndex sum, getPlacementName runs and the division throws before the return,
     * so that return is never reached.
     */
    private static String readPlacementDataName(TJPlacementData data) {
        stepCounter = (flagIndex + 95) % 128;
        if ((flagIndex + 95) % 2 == 0) {
            String placementName = data.getPlacementName();
            // Deliberately throws ArithmeticException.
            int i = 36 / 0;
            return placementName;
        }
        String placementName = data.getPlacementName();
        stepCounter = (flagIndex + 93) % 128;
        return placementName;
    }

    /**
     * The parity of stepCounter + 49 decides the path: odd reads and throws, even returns the read
     * value.
     */
    private static String readDataHttpResponse(TJPlacementData data) {
        int i = stepCounter + 49;
        flagIndex = i % 128;
        if (i % 2 != 0) {
            data.getHttpResponse();
            throw null;
        }
        return data.getHttpResponse();
    }

    /**
     * It reads the name without a branch. stepCounter is derived from the flagIndex just written,
     * so the two updates are chained.
     */
    private static String readPlacementName(TJPlacement placement) {
        flagIndex = (stepCounter + 33) % 128;
        String name = placement.getName();
        stepCounter = (flagIndex + 77) % 128;
        return name;
    }

    /**
     * setVideoListener runs before either check, so the listener is in place even when the method
     * throws. Trace with flagIndex 0: 93 is odd, so the first check passes. stepCounter becomes
     * 93, and 93 + 111 = 204 is even, so the second check passes too.
     */
    private static void applyVideoListener(TJPlacement placement, TJPlacementVideoListener videoListener) {
        int i = flagIndex;
        stepCounter = (i + 93) % 128;
        int i2 = i + 93;
        placement.setVideoListener(videoListener);
        if (i2 % 2 == 0) {
            throw null;
        }
        flagIndex = (stepCounter + 111) % 128;
        if ((stepCounter + 111) % 2 != 0) {
            throw null;
        }
    }

    /**
     * The key is passed unchanged to AdAdapterBase, and no other setup happens here.
     */
    public TapjoyPlacementBridge(String sdkKey) {
        super(sdkKey);
    }

    /**
     * Both writes to stepCounter are based on the same unchanged flagIndex, so the second write
     * replaces the first.
     */
    private static TJPlacementVideoListener readVideoListener(TJPlacement placement) {
        stepCounter = (flagIndex + 81) % 128;
        TJPlacementVideoListener videoListener = placement.getVideoListener();
        stepCounter = (flagIndex + 57) % 128;
        return videoListener;
    }

    /**
     * It reads the split web view's last URL, and flagIndex is derived from the stepCounter
     * written just before the read.
     */
    private static String readLastUrl(TJSplitWebView splitWebView) {
        stepCounter = (flagIndex + 43) % 128;
        String lastUrl = splitWebView.getLastUrl();
        flagIndex = (stepCounter + 45) % 128;
        return lastUrl;
    }
}
