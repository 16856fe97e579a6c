/*
 * Connects a generic adapter layer to the Amazon APS and DTB ad libraries. It reports the library
 * version, maps name strings to library classes, and builds a table of named handlers that read
 * fields such as bid ids, price points and rendering data from DTB responses, ad sizes and APS
 * ads. Every name it compares or registers is produced at run time by decodeString, with each call
 * reading its own slice of the static keyTable. Two inner wrappers, TrackingExecutor and
 * FetchManagerMap, take the place of a thread pool and a fetch-manager map that arrive through
 * handlers, and each one passes execute or put calls to the owning adapter's track method before
 * doing the real work. Nearly every method also advances the shared static counter and parity
 * fields modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.ApsAd;
import com.amazon.aps.ads.ApsAdController;
import com.amazon.aps.ads.ApsAdRequest;
import com.amazon.aps.ads.ApsAdView;
import com.amazon.aps.ads.activity.ApsAdActivity;
import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.aps.ads.listeners.ApsAdListener;
import com.amazon.aps.ads.listeners.ApsAdRequestListener;
import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.aps.ads.model.ApsAdType;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdType;
import com.amazon.device.ads.DTBActivity;
import com.amazon.device.ads.DTBAdActivity;
import com.amazon.device.ads.DTBAdBannerListener;
import com.amazon.device.ads.DTBAdBaseBannerListener;
import com.amazon.device.ads.DTBAdBaseInterstitialListener;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdExpandedListener;
import com.amazon.device.ads.DTBAdInterstitial;
import com.amazon.device.ads.DTBAdInterstitialListener;
import com.amazon.device.ads.DTBAdListener;
import com.amazon.device.ads.DTBAdLoader;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBAdView;
import com.amazon.device.ads.DTBAdViewSupportClient;
import com.amazon.device.ads.DTBFetchFactory;
import com.amazon.device.ads.DTBFetchManager;
import com.amazon.device.ads.DTBInterstitialActivity;
import com.amazon.device.ads.DTBRenderer;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Apart from whatever AdAdapterBase holds, all state here is static, so every instance of this
 * adapter shares the same counters and the same decoding table.
 */
public final class ApsDtbAdapter extends AdAdapterBase {
    // Counters driving the opaque branch predicates.
    private static int counter = 1;
    /**
     * parity starts at 0 and counter at 1. Almost every method reads and rewrites both without
     * locking, so under concurrent calls their values depend on how threads interleave. Each
     * update reduces a sum modulo 128, which keeps both fields in the range 0 to 127.
     */
    private static int parity;
    // Table and key used by decodeString.
    private static char[] keyTable;
    /**
     * decodeString multiplies this value by each character's index, so the mask changes from one
     * position to the next. Only the low 16 bits of each product survive the final char cast.
     */
    private static long xorKey;

    static {
        // Runs once when the class loads, before any decodeString call can happen. Every class
        // lookup and every handler key depends on keyTable already being filled.
        try {
            char[] table = new char[1191];
            // asCharBuffer reads the bytes two at a time in big-endian order, so filling 1191
            // chars needs 2382 bytes. A shorter byte array makes get throw
            // BufferUnderflowException, which lands in the catch below.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 1191);
            keyTable = table;
            // xorKey is assigned only after the table has been filled, so either both fields are
            // set or class loading fails before either one is used.
            xorKey = -7056934770080884420L;
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, is rethrown unchanged through sneakyThrow, so
            // class initialization fails. Later uses of the class in the same process then fail
            // with NoClassDefFoundError.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Holds no state of its own and passes the string straight to AdAdapterBase.
     */
    public ApsDtbAdapter(String str) {
        super(str);
    }

    /**
     * Derives a shorter version from getSdkVersion by matching it against a regular expression
     * decoded at run time, then returns the first capture group. matches() requires the whole
     * version string to fit the pattern, so a version with extra trailing text gives null instead
     * of a partial match.
     */
    @Override
    public final String getShortSdkVersion() {
        parity = (counter + 57) % 128;
        String version = getSdkVersion();
        // The pattern text is decoded and compiled again on every call, and nothing is kept
        // between calls.
        Matcher matcher = Pattern.compile(decodeString((char) (View.getDefaultSize(0, 0) + 61054),
                13 - KeyEvent.keyCodeFromString(""), TextUtils.indexOf("", "")).intern()).matcher(version);
        // A version string the pattern does not describe gives the caller null, not an exception.
        if (!matcher.matches()) {
            return null;
        }
        parity = (counter + 21) % 128;
        String versionNumber = matcher.group(1);
        counter = (parity + 83) % 128;
        return versionNumber;
    }

    /**
     * Returns the DTB library's own version string from AdRegistration unchanged.
     * getShortSdkVersion builds on this value.
     */
    @Override
    public final String getSdkVersion() {
        parity = (counter + 93) % 128;
        String version = AdRegistration.getVersion();
        counter = (parity + 25) % 128;
        return version;
    }

    /**
     * Builds a new map from decoded handler names to callbacks on each call. Each handler receives
     * an argument list and a CallContext. Most of them use only the list and cast its first
     * element, or also the second for price points, to the DTB or APS type they need. A wrong type
     * raises ClassCastException and a list that is too short raises IndexOutOfBoundsException.
     */
    @Override
    public final Map<String, AdAdapterBase.Handler> createHandlers() {
        // Raw HashMap holding twenty-three Handler values keyed by interned decoded names. If two
        // decoded names were equal, the later put would replace the earlier handler without any
        // error.
        HashMap hashMap = new HashMap();
        // Each key's decodeString arguments are a base constant adjusted by the results of small
        // platform calls. The three-way ternaries used here turn a measured value into -1, 0 or 1
        // before it is added to the base.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Interning makes each key the canonical String instance for its text. The offsets grow
        // from one handler to the next, so each key reads its own slice of keyTable.
        hashMap.put(decodeString((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 30260),
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 9,
                ExpandableListView.getPackedPositionGroup(0L) + 753).intern(), new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Ignores both arguments and returns the application key registered with
                // AdRegistration.
                return ApsDtbAdapter.getAppKey();
            }
        });
        hashMap.put(decodeString((char) KeyEvent.getDeadChar(0, 0), View.resolveSizeAndState(0, 0, 0) + 23, Color.alpha(0) + 762)
                .intern(), new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Ignores its arguments and returns the result of DTBFetchFactory.getInstance().
                return ApsDtbAdapter.getFetchFactory();
            }
        });
        char seed = (char) (TextUtils.getTrimmedLength("") + 63176);
        int length = Color.rgb(0, 0, 0) + 16777234;
        float complexToFloat = TypedValue.complexToFloat(0);
        hashMap.put(decodeString(seed, length, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 785).intern(),
                new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Expects a DTBAdResponse at index 0 and returns its bid id string.
                return ApsDtbAdapter.getBidId((DTBAdResponse) list.get(0));
            }
        });
        hashMap.put(decodeString((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), Color.rgb(0, 0, 0) + 16777239,
                803 - TextUtils.getOffsetBefore("", 0)).intern(), new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Expects a DTBAdResponse at index 0 and returns the value of its getCrid method.
                return ApsDtbAdapter.getCrid((DTBAdResponse) list.get(0));
            }
        });
        char seed1 = (char) TextUtils.indexOf("", "");
        int length1 = 26 - KeyEvent.keyCodeFromString("");
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        hashMap.put(decodeString(seed1, length1, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 825).intern(),
                new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Expects a DTBAdResponse at index 0 and returns its impression URL string.
                return ApsDtbAdapter.getImpressionUrl((DTBAdResponse) list.get(0));
            }
        });
        long elapsedRealtime = SystemClock.elapsedRealtime();
        hashMap.put(decodeString((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3591),
                (ViewConfiguration.getEdgeSlop() >> 16) + 25, 852 - View.MeasureSpec.getMode(0)).intern(),
                new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Returns the response's rendering map, typed as String to Object.
                return ApsDtbAdapter.getRenderingMap((DTBAdResponse) list.get(0));
            }
        });
        char seed2 = (char) (64667 - Color.argb(0, 0, 0, 0));
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        hashMap.put(decodeString(seed2, (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 27,
                TextUtils.getCapsMode("", 0, 0) + 877).intern(), new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Returns the response's rendering Bundle.
                return ApsDtbAdapter.getRenderingBundle((DTBAdResponse) list.get(0));
            }
        });
        char seed3 = (char) TextUtils.indexOf("", "");
        long uptimeMillis = SystemClock.uptimeMillis();
        hashMap.put(decodeString(seed3, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 36,
                (ViewConfiguration.getTapTimeout() >> 16) + 905).intern(), new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Returns the response's default custom parameters for video-ad requests, as a
                // String to String map.
                return ApsDtbAdapter.getCustomParams((DTBAdResponse) list.get(0));
            }
        });
        hashMap.put(decodeString((char) (34914 - View.resolveSize(0, 0)), 64 - AndroidCharacter.getMirror('0'),
                View.MeasureSpec.getSize(0) + 942).intern(), new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Returns the list of DTBAdSize entries that the response carries.
                return ApsDtbAdapter.getDtbAds((DTBAdResponse) list.get(0));
            }
        });
        hashMap.put(decodeString((char) (5303 - View.getDefaultSize(0, 0)), 22 - MotionEvent.axisFromString(""),
                TextUtils.getOffsetBefore("", 0) + 958).intern(), new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // The only handler that reads two list positions. Index 0 must be the
                // DTBAdResponse and index 1 the DTBAdSize whose price points are wanted.
                return ApsDtbAdapter.getPricePoints((DTBAdResponse) list.get(0), (DTBAdSize) list.get(1));
            }
        });
        hashMap.put(decodeString((char) (-1 - TextUtils.indexOf("", '0')), 17 - Drawable.resolveOpacity(0, 0),
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 981).intern(), new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Takes a DTBAdSize at index 0 and returns its slot UUID string.
                return ApsDtbAdapter.getDtbSlotUuid((DTBAdSize) list.get(0));
            }
        });
        hashMap.put(decodeString((char) KeyEvent.getDeadChar(0, 0), View.resolveSize(0, 0) + 15,
                TextUtils.lastIndexOf("", '0', 0, 0) + 999).intern(), new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Takes a DTBAdSize at index 0 and returns its AdType.
                return ApsDtbAdapter.getDtbAdType((DTBAdSize) list.get(0));
            }
        });
        hashMap.put(decodeString((char) (38288 - View.resolveSize(0, 0)), (ViewConfiguration.getLongPressTimeout() >> 16) + 20,
                (ViewConfiguration.getScrollBarSize() >> 8) + 1013).intern(), new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Takes a DTBAdSize at index 0 and returns its publisher settings JSONObject.
                return ApsDtbAdapter.getPubSettings((DTBAdSize) list.get(0));
            }
        });
        hashMap.put(decodeString((char) (-1 - android.os.Process.getGidForName("")),
                22 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 1033 - Color.green(0)).intern(), new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // The size's boolean interstitial flag is autoboxed to a Boolean, because handle
                // returns Object.
                return ApsDtbAdapter.isInterstitial((DTBAdSize) list.get(0));
            }
        });
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char seed4 = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
        int length2 = 29 - TextUtils.lastIndexOf("", '0', 0, 0);
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        hashMap.put(decodeString(seed4, length2, (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 1054).intern(),
                new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // One of two handlers that use the CallContext. The HashMap at index 0 is copied
                // into a FetchManagerMap bound to this adapter and context, and the new wrapper is
                // returned. The map that was passed in is not modified.
                return ApsDtbAdapter.createFetchManagerMap(ApsDtbAdapter.this, (HashMap) list.get(0), callContext);
            }
        });
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        hashMap.put(decodeString((char) (1 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1)),
                23 - View.MeasureSpec.getMode(0), android.os.Process.getGidForName("") + 1086).intern(),
                new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Wraps the ThreadPoolExecutor at index 0 in a TrackingExecutor that copies its
                // pool sizes and keep-alive time and shares its queue. The wrapped executor object
                // itself is left unchanged.
                return ApsDtbAdapter.createTrackingExecutor(ApsDtbAdapter.this, (ThreadPoolExecutor) list.get(0), callContext);
            }
        });
        char seed5 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int length3 = View.resolveSize(0, 0) + 15;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        hashMap.put(decodeString(seed5, length3, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1109).intern(),
                new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Takes an ApsAd at index 0 and returns the result of its getApsAdRequest method.
                return ApsDtbAdapter.getApsAdRequest((ApsAd) list.get(0));
            }
        });
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        hashMap.put(decodeString((char) ((packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 4571),
                9 - TextUtils.lastIndexOf("", '0', 0, 0), (byte) KeyEvent.getModifierMetaStateMask() + 1124).intern(),
                new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Takes an ApsAd at index 0 and returns its bid info string.
                return ApsDtbAdapter.getBidInfo((ApsAd) list.get(0));
            }
        });
        float pointLength = PointF.length(0.0F, 0.0F);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        hashMap.put(decodeString((char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 12,
                (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 1134).intern(),
                new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Takes an ApsAd at index 0 and returns its price point string.
                return ApsDtbAdapter.getPricePoint((ApsAd) list.get(0));
            }
        });
        char seed6 = (char) TextUtils.indexOf("", "", 0);
        int length4 = 11 - View.MeasureSpec.getMode(0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        hashMap.put(decodeString(seed6, length4, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1146).intern(),
                new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Takes an ApsAd at index 0 and returns its slot UUID.
                return ApsDtbAdapter.getSlotUuid((ApsAd) list.get(0));
            }
        });
        hashMap.put(decodeString((char) (-1 - TextUtils.lastIndexOf("", '0')), View.getDefaultSize(0, 0) + 14,
                1157 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Takes an ApsAd at index 0 and returns its ApsAdFormat.
                return ApsDtbAdapter.getAdFormat((ApsAd) list.get(0));
            }
        });
        hashMap.put(decodeString((char) Color.blue(0), Color.argb(0, 0, 0, 0) + 11,
                1171 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Unlike the getApsAdRequest handler above, this one reaches ApsAd.getAdLoader,
                // even though both handlers return an ApsAdRequest.
                return ApsDtbAdapter.getAdRequest((ApsAd) list.get(0));
            }
        });
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        hashMap.put(decodeString((char) (1 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1)),
                57 - AndroidCharacter.getMirror('0'), 1182 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(),
                new AdAdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Takes an ApsAd at index 0 and returns the DTBAdView it holds.
                return ApsDtbAdapter.getAdView((ApsAd) list.get(0));
            }
        });
        int step = counter + 123;
        parity = step % 128;
        if (step % 2 != 0) {
            int trap = 12 / 0;
        }
        return hashMap;
    }

    /**
     * Maps a decoded class name to a DTB class, an APS class or one of the inner wrapper classes
     * in two stages. A switch on the name's hashCode narrows the name to at most one candidate. An
     * equals check against the decoded name then rejects strings that only share the hash. The
     * matching case yields an index for the second switch; any miss leaves -1 and the method
     * returns null. A null name throws NullPointerException at hashCode.
     */
    @Override
    public final Class resolveClass(String str) {
        // classIndex links the two switches. Several indices lead to the same class, for example 1
        // and 2 both give DTBActivity and 29 and 30 both give ApsAdActivity, so different names
        // can resolve to one class.
        int classIndex;
        switch (str.hashCode()) {
            case -2137858584: {
                // In each case the decodeString arguments are computed just before the comparison,
                // so a name is decoded only when the hash has already matched.
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (str.equals(decodeString((char) ((globalActionKeyTimeout < 0L ? -1
                        : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 10,
                        (ViewConfiguration.getEdgeSlop() >> 16) + 204).intern())) {
                    int next = counter + 41;
                    parity = next % 128;
                    classIndex = next % 2 != 0 ? 95 : 8;
                    break;
                }
                // The hash matched but the text differs, so the name is treated exactly like an
                // unknown name.
                classIndex = -1;
                break;
            }
            case -2133119933: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                char seed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 8806);
                int length = TextUtils.indexOf("", '0', 0) + 16;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (str.equals(decodeString(seed, length,
                        674 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern())) {
                    // Index 34 selects ApsAdController in the second switch.
                    classIndex = 34;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -1987686071:
                if (str.equals(decodeString((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 3108),
                        13 - View.MeasureSpec.makeMeasureSpec(0, 0), 482 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                    classIndex = 24;
                    break;
                }
                classIndex = -1;
                break;
            case -1885106463:
                if (str.equals(decodeString((char) (-1 - TextUtils.indexOf("", '0', 0)), View.resolveSize(0, 0) + 11,
                        Color.green(0) + 27).intern())) {
                    // Index 1, which the second switch shares with index 2 for DTBActivity.
                    classIndex = 1;
                    break;
                }
                classIndex = -1;
                break;
            case -1879113962:
                if (str.equals(decodeString((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 33050),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 9, Drawable.resolveOpacity(0, 0) + 280).intern())) {
                    parity = (counter + 5) % 128;
                    classIndex = 13;
                    break;
                }
                classIndex = -1;
                break;
            case -1879025222: {
                char seed = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 57580);
                int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9;
                float maxVolume = AudioTrack.getMaxVolume();
                if (str.equals(decodeString(seed, length, 241 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
                    int next = parity + 15;
                    counter = next % 128;
                    classIndex = next % 2 == 0 ? 16 : 11;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -1554728876:
                if (str.equals(decodeString((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 30574),
                        View.MeasureSpec.getMode(0) + 45, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 94).intern())) {
                    classIndex = 4;
                    break;
                }
                classIndex = -1;
                break;
            case -1464660218:
                if (str.equals(decodeString((char) (30584 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                        28 - android.os.Process.getGidForName(""), Color.alpha(0) + 394).intern())) {
                    classIndex = 20;
                    break;
                }
                classIndex = -1;
                break;
            case -1358954558:
                if (str.equals(decodeString((char) (ViewConfiguration.getTapTimeout() >> 16),
                        (KeyEvent.getMaxKeyCode() >> 16) + 15, View.resolveSize(0, 0) + 311).intern())) {
                    classIndex = 15;
                    break;
                }
                classIndex = -1;
                break;
            case -1293925587: {
                char seed = (char) (TextUtils.indexOf("", '0', 0, 0) + 54727);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (str.equals(decodeString(seed,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 24,
                        -16777145 - Color.rgb(0, 0, 0)).intern())) {
                    // Index 3, which resolves to DTBInterstitialActivity just as index 4 does.
                    classIndex = 3;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -1291566264: {
                char seed = (char) TextUtils.getOffsetBefore("", 0);
                int length = TextUtils.getCapsMode("", 0, 0) + 12;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (str.equals(decodeString(seed, length,
                        742 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern())) {
                    int next = counter + 97;
                    parity = next % 128;
                    classIndex = next % 2 != 0 ? 109 : 39;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -1092884085:
                if (str.equals(decodeString((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        35 - TextUtils.getTrimmedLength(""), (android.os.Process.myTid() >> 22) + 152).intern())) {
                    classIndex = 6;
                    break;
                }
                classIndex = -1;
                break;
            case -1090060454:
                if (str.equals(decodeString((char) KeyEvent.keyCodeFromString(""), Color.alpha(0) + 12,
                        215 - View.resolveSize(0, 0)).intern())) {
                    classIndex = 9;
                    break;
                }
                classIndex = -1;
                break;
            case -832298225: {
                char seed = (char) (android.os.Process.myTid() >> 22);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (str.equals(decodeString(seed, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15,
                        495 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                    classIndex = 25;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -791598050:
                if (str.equals(decodeString((char) (6604 - (android.os.Process.myPid() >> 22)),
                        10 - TextUtils.lastIndexOf("", '0', 0), View.MeasureSpec.getMode(0) + 721).intern())) {
                    parity = (counter + 23) % 128;
                    classIndex = 37;
                    break;
                }
                classIndex = -1;
                break;
            case -723985259:
                if (str.equals(decodeString((char) KeyEvent.normalizeMetaState(0),
                        11 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        341 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                    classIndex = 17;
                    break;
                }
                classIndex = -1;
                break;
            case -696695160: {
                char seed = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (str.equals(decodeString(seed, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 32,
                        ExpandableListView.getPackedPositionGroup(0L) + 38).intern())) {
                    classIndex = 2;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -694845532:
                if (str.equals(decodeString((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 12272),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13,
                        138 - TextUtils.indexOf("", '0', 0)).intern())) {
                    parity = (counter + 21) % 128;
                    classIndex = 5;
                    break;
                }
                classIndex = -1;
                break;
            case -466918522:
                if (str.equals(decodeString((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        23 - ExpandableListView.getPackedPositionType(0L),
                        (byte) KeyEvent.getModifierMetaStateMask() + 372).intern())) {
                    int next = parity + 29;
                    counter = next % 128;
                    classIndex = next % 2 == 0 ? 105 : 19;
                    break;
                }
                classIndex = -1;
                break;
            case -341719851:
                if (str.equals(decodeString((char) View.MeasureSpec.getSize(0),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19,
                        352 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    classIndex = 18;
                    break;
                }
                classIndex = -1;
                break;
            case -300800492: {
                char seed = (char) (457 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (str.equals(decodeString(seed, 18 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        ExpandableListView.getPackedPositionType(0L) + 511).intern())) {
                    classIndex = 26;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -197992833:
                if (str.equals(decodeString((char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 23, View.MeasureSpec.getSize(0) + 528).intern())) {
                    classIndex = 27;
                    break;
                }
                classIndex = -1;
                break;
            case -27446238:
                if (str.equals(decodeString((char) ((android.os.Process.myPid() >> 22) + 22235),
                        20 - TextUtils.indexOf("", '0', 0), 436 - KeyEvent.getDeadChar(0, 0)).intern())) {
                    classIndex = 22;
                    break;
                }
                classIndex = -1;
                break;
            case 66052:
                if (str.equals(decodeString((char) (45181 - TextUtils.indexOf("", '0')), KeyEvent.getDeadChar(0, 0) + 3,
                        TextUtils.indexOf("", '0', 0, 0) + 666).intern())) {
                    parity = (counter + 119) % 128;
                    classIndex = 32;
                    break;
                }
                classIndex = -1;
                break;
            case 63478087: {
                char seed = (char) (-1 - TextUtils.indexOf("", '0'));
                float minVolume = AudioTrack.getMinVolume();
                if (str.equals(decodeString(seed, 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        AndroidCharacter.getMirror('0') + 620).intern())) {
                    classIndex = 33;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 355568411: {
                char seed = (char) TextUtils.getCapsMode("", 0, 0);
                int length = (ViewConfiguration.getScrollBarSize() >> 8) + 13;
                float pointLength = PointF.length(0.0F, 0.0F);
                if (str.equals(decodeString(seed, length, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 688).intern())) {
                    classIndex = 35;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 568188517:
                if (str.equals(decodeString((char) (33711 - Color.alpha(0)), View.resolveSizeAndState(0, 0, 0) + 15,
                        (ViewConfiguration.getTouchSlop() >> 8) + 326).intern())) {
                    // This hash leads to index 16, which resolves to DTBFetchManager.
                    classIndex = 16;
                    break;
                }
                classIndex = -1;
                break;
            case 620798166:
                if (str.equals(decodeString((char) Color.argb(0, 0, 0, 0),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13, View.MeasureSpec.getSize(0) + 227)
                        .intern())) {
                    parity = (counter + 119) % 128;
                    classIndex = 10;
                    break;
                }
                classIndex = -1;
                break;
            case 788901082: {
                char seed = (char) Color.alpha(0);
                int length = View.MeasureSpec.getMode(0) + 13;
                long uptimeMillis = SystemClock.uptimeMillis();
                if (str.equals(decodeString(seed, length, 424 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
                    classIndex = 21;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 1036908700: {
                char seed = (char) (ViewConfiguration.getTapTimeout() >> 16);
                int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 14;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (str.equals(decodeString(seed, length,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 12)
                        .intern())) {
                    // Index 0 is the only path to AdRegistration.
                    classIndex = 0;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 1251356764: {
                char seed = (char) (64550 - (android.os.Process.myTid() >> 22));
                int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 41;
                float complexToFloat = TypedValue.complexToFloat(0);
                if (str.equals(decodeString(seed, length, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 615)
                        .intern())) {
                    classIndex = 30;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 1306698049: {
                char seed = (char) (46191 - TextUtils.getTrimmedLength(""));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                float pointLength = PointF.length(0.0F, 0.0F);
                if (str.equals(decodeString(seed, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 16,
                        187 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)).intern())) {
                    counter = (parity + 73) % 128;
                    classIndex = 7;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 1328085269: {
                char seed = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                int length = 24 - MotionEvent.axisFromString("");
                long uptimeMillis = SystemClock.uptimeMillis();
                if (str.equals(decodeString(seed, length, 458 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
                    classIndex = 23;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 1340383521:
                if (str.equals(decodeString((char) (View.combineMeasuredStates(0, 0) + 3446),
                        9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 732).intern())) {
                    classIndex = 38;
                    break;
                }
                classIndex = -1;
                break;
            case 1340427404:
                if (str.equals(decodeString((char) Color.argb(0, 0, 0, 0), 9 - TextUtils.getOffsetBefore("", 0),
                        TextUtils.lastIndexOf("", '0', 0) + 657).intern())) {
                    classIndex = 31;
                    break;
                }
                classIndex = -1;
                break;
            case 1600627740:
                if (str.equals(decodeString((char) (61422 - ExpandableListView.getPackedPositionGroup(0L)), 20 - Color.red(0),
                        701 - KeyEvent.normalizeMetaState(0)).intern())) {
                    classIndex = 36;
                    break;
                }
                classIndex = -1;
                break;
            case 1648408950:
                if (str.equals(decodeString((char) (55935 - TextUtils.indexOf("", '0', 0, 0)),
                        View.combineMeasuredStates(0, 0) + 13, 601 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                    classIndex = 29;
                    break;
                }
                classIndex = -1;
                break;
            case 1713728997:
                if (str.equals(decodeString((char) (36751 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                        KeyEvent.keyCodeFromString("") + 51,
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 551).intern())) {
                    classIndex = 28;
                    break;
                }
                classIndex = -1;
                break;
            case 2019413793:
                if (str.equals(decodeString((char) (5204 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 31,
                        (android.os.Process.myPid() >> 22) + 249).intern())) {
                    classIndex = 12;
                    break;
                }
                classIndex = -1;
                break;
            case 2144664800:
                if (str.equals(decodeString((char) (26727 - TextUtils.lastIndexOf("", '0')),
                        (KeyEvent.getMaxKeyCode() >> 16) + 22, 288 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                    classIndex = 14;
                    break;
                }
                classIndex = -1;
                break;
            // A hash not listed here is an unknown name, and the second switch then returns null.
            default:
                classIndex = -1;
                break;
        }
        // Second stage: turn the index into a class literal. Indices 25 and 26 return this file's
        // own FetchManagerMap and TrackingExecutor, so the wrappers resolve through the same
        // lookup as the library classes.
        switch (classIndex) {
            case 0:
                return AdRegistration.class;
            case 1:
            case 2:
                return DTBActivity.class;
            case 3:
            case 4:
                return DTBInterstitialActivity.class;
            case 5:
            case 6:
                return DTBAdActivity.class;
            case 7:
                return DTBAdInterstitial.class;
            case 8:
                return DTBAdLoader.class;
            case 9:
                return DTBAdRequest.class;
            case 10:
                return DTBAdResponse.class;
            case 11:
            case 12:
                return DTBAdView.class;
            case 13:
                return DTBAdSize.class;
            case 14:
                return DTBAdViewSupportClient.class;
            case 15:
                return DTBFetchFactory.class;
            case 16:
                return DTBFetchManager.class;
            case 17:
                return DTBRenderer.class;
            case 18:
                return DTBAdBannerListener.class;
            case 19:
                return DTBAdBaseBannerListener.class;
            case 20:
                return DTBAdBaseInterstitialListener.class;
            case 21:
                return DTBAdCallback.class;
            case 22:
                return DTBAdExpandedListener.class;
            case 23:
                return DTBAdInterstitialListener.class;
            case 24:
                return DTBAdListener.class;
            case 25:
                return FetchManagerMap.class;
            case 26:
                return TrackingExecutor.class;
            case 27:
            case 28:
                return ApsInterstitialActivity.class;
            case 29:
            case 30:
                return ApsAdActivity.class;
            case 31:
                return ApsAdView.class;
            case 32:
                return Aps.class;
            case 33:
                return ApsAd.class;
            case 34:
                return ApsAdController.class;
            case 35:
                return ApsAdListener.class;
            case 36:
                return ApsAdRequestListener.class;
            case 37:
                return ApsAdFormat.class;
            case 38:
                return ApsAdType.class;
            case 39:
                return ApsAdRequest.class;
            // Covers -1 and any other index that has no case of its own.
            default:
                return null;
        }
    }

    /**
     * Public static entry point called by the fetch-factory handler. It advances counter and
     * delegates to loadFetchFactory, which calls DTBFetchFactory.getInstance.
     */
    public static DTBFetchFactory getFetchFactory() {
        counter = (parity + 57) % 128;
        DTBFetchFactory factory = loadFetchFactory();
        counter = (parity + 59) % 128;
        return factory;
    }

    /**
     * Delegates to extractRenderingBundle. A null response throws NullPointerException there when
     * getRenderingBundle is invoked.
     */
    public static Bundle getRenderingBundle(DTBAdResponse response) {
        counter = (parity + 99) % 128;
        Bundle bundle = extractRenderingBundle(response);
        counter = (parity + 5) % 128;
        return bundle;
    }

    /**
     * The path is chosen from counter plus 75, and the remainder is written to parity. On the
     * returning path the method delegates to extractRenderingMap.
     */
    public static HashMap getRenderingMap(DTBAdResponse response) {
        int step = counter + 75;
        parity = step % 128;
        if (step % 2 != 0) {
            extractRenderingMap(response);
            throw null;
        }
        return extractRenderingMap(response);
    }

    /**
     * Delegates to extractCustomParams, which reads getDefaultVideoAdsRequestCustomParams. The map
     * is returned exactly as the response supplies it.
     */
    public static Map getCustomParams(DTBAdResponse response) {
        counter = (parity + 65) % 128;
        Map<String, String> map = extractCustomParams(response);
        int step = parity + 115;
        counter = step % 128;
        if (step % 2 == 0) {
            int trap = 14 / 0;
        }
        return map;
    }

    /**
     * Delegates to extractDtbAds for the response's DTBAdSize list. Both methods rewrite counter
     * and parity in turn.
     */
    public static List getDtbAds(DTBAdResponse response) {
        counter = (parity + 115) % 128;
        List<DTBAdSize> list = extractDtbAds(response);
        int step = counter + 105;
        parity = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return list;
    }

    /**
     * Reads the ad type through extractDtbAdType. The step stored in parity is derived from
     * counter before that call.
     */
    public static AdType getDtbAdType(DTBAdSize size) {
        int step = counter + 15;
        parity = step % 128;
        int remainder = step % 2;
        AdType type = extractDtbAdType(size);
        if (remainder != 0) {
            int trap = 98 / 0;
        }
        return type;
    }

    /**
     * Reads AdRegistration.getAppKey through readAppKey. It takes no input, so the result depends
     * only on what the DTB library has registered.
     */
    public static String getAppKey() {
        int step = parity + 23;
        counter = step % 128;
        if (step % 2 == 0) {
            readAppKey();
            throw null;
        }
        return readAppKey();
    }

    /**
     * Returns the bid id obtained from extractBidId. counter is derived from parity before that
     * call, and the callee then rewrites counter again.
     */
    public static String getBidId(DTBAdResponse response) {
        int step = parity + 125;
        counter = step % 128;
        int remainder = step % 2;
        String bidId = extractBidId(response);
        if (remainder == 0) {
            int trap = 92 / 0;
        }
        return bidId;
    }

    /**
     * Sets counter from parity twice, before and after extractImpressionUrl, which rewrites parity
     * in between. Worked example with parity 10: counter becomes (10+99)%128 = 109. The callee
     * sets parity to (109+115)%128 = 96 and then to (109+65)%128 = 46. Back here, the step is
     * 46+85 = 131, so counter becomes 3 and 131 is odd.
     */
    public static String getImpressionUrl(DTBAdResponse response) {
        counter = (parity + 99) % 128;
        String impressionUrl = extractImpressionUrl(response);
        int step = parity + 85;
        counter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return impressionUrl;
    }

    /**
     * Forwards both the response and the size. The price points string is whatever
     * response.getPricePoints(size) returns for that size.
     */
    public static String getPricePoints(DTBAdResponse response, DTBAdSize size) {
        int step = parity + 25;
        counter = step % 128;
        if (step % 2 == 0) {
            extractPricePoints(response, size);
            throw null;
        }
        return extractPricePoints(response, size);
    }

    /**
     * Returns the size's slot UUID through readSlotUuid. The remainder of the step is taken before
     * that call.
     */
    public static String getDtbSlotUuid(DTBAdSize size) {
        int step = parity + 39;
        counter = step % 128;
        int remainder = step % 2;
        String slotUuid = readSlotUuid(size);
        if (remainder == 0) {
            int trap = 54 / 0;
        }
        return slotUuid;
    }

    /**
     * Reaches DTBAdResponse.getCrid through extractCrid, with counter plus 79 choosing the path.
     */
    public static String getCrid(DTBAdResponse response) {
        int step = counter + 79;
        parity = step % 128;
        if (step % 2 != 0) {
            extractCrid(response);
            throw null;
        }
        return extractCrid(response);
    }

    /**
     * Returns the JSONObject from DTBAdSize.getPubSettings through extractPubSettings.
     */
    public static JSONObject getPubSettings(DTBAdSize size) {
        parity = (counter + 91) % 128;
        JSONObject pubSettings = extractPubSettings(size);
        counter = (parity + 81) % 128;
        return pubSettings;
    }

    /**
     * Returns the size's interstitial flag through checkInterstitial.
     */
    public static boolean isInterstitial(DTBAdSize size) {
        counter = (parity + 121) % 128;
        boolean interstitial = checkInterstitial(size);
        int step = parity + 121;
        counter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return interstitial;
    }

    /**
     * Returns the request from ApsAd.getApsAdRequest through extractApsAdRequest.
     */
    public static ApsAdRequest getApsAdRequest(ApsAd ad) {
        parity = (counter + 69) % 128;
        ApsAdRequest request = extractApsAdRequest(ad);
        counter = (parity + 9) % 128;
        return request;
    }

    /**
     * Returns ad.getAdLoader() through extractAdRequest, typed as ApsAdRequest. Compare
     * getApsAdRequest, which reads getApsAdRequest instead.
     */
    public static ApsAdRequest getAdRequest(ApsAd ad) {
        int step = counter + 47;
        parity = step % 128;
        int remainder = step % 2;
        ApsAdRequest request = extractAdRequest(ad);
        if (remainder != 0) {
            int trap = 4 / 0;
        }
        parity = (counter + 29) % 128;
        return request;
    }

    /**
     * Returns ApsAd.getPricePoint through extractPricePoint.
     */
    public static String getPricePoint(ApsAd ad) {
        counter = (parity + 97) % 128;
        String pricePoint = extractPricePoint(ad);
        counter = (parity + 31) % 128;
        return pricePoint;
    }

    /**
     * Returns ApsAd.getBidInfo through extractBidInfo.
     */
    public static String getBidInfo(ApsAd ad) {
        parity = (counter + 47) % 128;
        String bidInfo = extractBidInfo(ad);
        counter = (parity + 47) % 128;
        return bidInfo;
    }

    /**
     * Returns ApsAd.getSlotUuid through extractSlotUuid.
     */
    public static String getSlotUuid(ApsAd ad) {
        counter = (parity + 97) % 128;
        String slotUuid = extractSlotUuid(ad);
        counter = (parity + 9) % 128;
        return slotUuid;
    }

    /**
     * Returns ApsAd.getAdView through extractAdView.
     */
    public static DTBAdView getAdView(ApsAd ad) {
        counter = (parity + 11) % 128;
        DTBAdView view = extractAdView(ad);
        counter = (parity + 65) % 128;
        return view;
    }

    /**
     * Returns ApsAd.getApsAdFormat through extractAdFormat.
     */
    public static ApsAdFormat getAdFormat(ApsAd ad) {
        parity = (counter + 73) % 128;
        ApsAdFormat format = extractAdFormat(ad);
        int step = counter + 93;
        parity = step % 128;
        if (step % 2 != 0) {
            int trap = 92 / 0;
        }
        return format;
    }

    /**
     * Static, so the anonymous handler can pass an adapter explicitly. It delegates to that
     * adapter's private newFetchManagerMap, which makes the given adapter the enclosing instance
     * and therefore the owner of the new wrapper.
     */
    public static FetchManagerMap createFetchManagerMap(ApsDtbAdapter adapter, HashMap map, CallContext callContext) {
        counter = (parity + 91) % 128;
        FetchManagerMap fetchManagerMap = adapter.newFetchManagerMap(map, callContext);
        int step = parity + 21;
        counter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return fetchManagerMap;
    }

    /**
     * Works the same way as createFetchManagerMap. The adapter passed in becomes the enclosing
     * instance and owner of the TrackingExecutor that is built.
     */
    public static TrackingExecutor createTrackingExecutor(ApsDtbAdapter adapter, ThreadPoolExecutor executor, CallContext callContext) {
        parity = (counter + 49) % 128;
        TrackingExecutor trackingExecutor = adapter.newTrackingExecutor(executor, callContext);
        int step = parity + 121;
        counter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return trackingExecutor;
    }

    /**
     * Instance method, so that new TrackingExecutor binds this adapter as the enclosing instance,
     * which the wrapper then stores as its owner.
     */
    private TrackingExecutor newTrackingExecutor(ThreadPoolExecutor executor, CallContext callContext) {
        TrackingExecutor trackingExecutor = new TrackingExecutor(executor, callContext);
        parity = (counter + 5) % 128;
        return trackingExecutor;
    }

    /**
     * Instance method for the same reason: the FetchManagerMap created here takes this adapter as
     * its outer instance and owner.
     */
    private FetchManagerMap newFetchManagerMap(HashMap<String, DTBFetchManager> map, CallContext callContext) {
        FetchManagerMap fetchManagerMap = new FetchManagerMap(map, callContext);
        int step = parity + 39;
        counter = step % 128;
        if (step % 2 == 0) {
            int trap = 51 / 0;
        }
        return fetchManagerMap;
    }

    // Decodes an obfuscated string from the key table.
    private static String decodeString(char seed, int length, int offset) {
        // Each output char i is keyTable[offset + i] XOR (i * xorKey) XOR seed, cut to 16 bits.
        // For example, length 9 with offset 753 reads keyTable[753] through keyTable[761]. offset
        // + length must stay within the 1191-entry table or ArrayIndexOutOfBoundsException is
        // thrown. The loop index lives in the shared StringDecodeState, so the lock serializes all
        // decodes; without the lock two threads would overwrite each other's index.
        synchronized (StringDecodeState.lock) {
            char[] chars = new char[length];
            // Reset inside the lock, because the previous caller leaves the shared index at its
            // own length. A length of 0 returns an empty string at once.
            StringDecodeState.index = 0;
            while (true) {
                int index = StringDecodeState.index;
                if (index >= length) {
                    // The only exit. It returns from inside the synchronized block, which releases
                    // the lock.
                    return new String(chars);
                }
                // At index 0 the middle term is zero, so the first char is just keyTable[offset]
                // XOR seed. The XOR is done in long arithmetic, so only the low 16 bits of i *
                // xorKey affect the result.
                chars[index] = (char) (int) (keyTable[offset + index] ^ index * xorKey ^ seed);
                index++;
                // Written back on every round so the shared index always points to the next
                // position to fill.
                StringDecodeState.index = index;
            }
        }
    }

    /**
     * Gets the factory from DTBFetchFactory.getInstance() and updates counter from parity before
     * and after the call.
     */
    private static DTBFetchFactory loadFetchFactory() {
        counter = (parity + 19) % 128;
        DTBFetchFactory instance = DTBFetchFactory.getInstance();
        int step = parity + 125;
        counter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return instance;
    }

    /**
     * Calls DTBAdResponse.getRenderingBundle and passes the Bundle back up to getRenderingBundle.
     */
    private static Bundle extractRenderingBundle(DTBAdResponse response) {
        int step = parity + 89;
        counter = step % 128;
        if (step % 2 == 0) {
            response.getRenderingBundle();
            throw null;
        }
        Bundle renderingBundle = response.getRenderingBundle();
        int next = counter + 109;
        parity = next % 128;
        if (next % 2 != 0) {
            int trap = 75 / 0;
        }
        return renderingBundle;
    }

    /**
     * The raw HashMap from getRenderingMap is returned under an unchecked String to Object type.
     * Because of erasure, an entry of another type would fail only when a caller reads it.
     */
    private static HashMap<String, Object> extractRenderingMap(DTBAdResponse response) {
        counter = (parity + 27) % 128;
        HashMap renderingMap = response.getRenderingMap();
        parity = (counter + 111) % 128;
        return renderingMap;
    }

    /**
     * Reads DTBAdResponse.getDefaultVideoAdsRequestCustomParams, with counter plus 29 choosing the
     * path.
     */
    private static Map<String, String> extractCustomParams(DTBAdResponse response) {
        int step = counter + 29;
        parity = step % 128;
        if (step % 2 != 0) {
            response.getDefaultVideoAdsRequestCustomParams();
            throw null;
        }
        return response.getDefaultVideoAdsRequestCustomParams();
    }

    /**
     * The raw List from getDTBAds is returned as List<DTBAdSize> without any per-element check.
     */
    private static List<DTBAdSize> extractDtbAds(DTBAdResponse response) {
        counter = (parity + 67) % 128;
        List dtbAds = response.getDTBAds();
        int step = counter + 81;
        parity = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return dtbAds;
    }

    /**
     * Calls DTBAdSize.getDTBAdType. The remainder is taken from the step before the call.
     */
    private static AdType extractDtbAdType(DTBAdSize size) {
        int step = counter + 65;
        parity = step % 128;
        int remainder = step % 2;
        AdType dtbAdType = size.getDTBAdType();
        if (remainder != 0) {
            int trap = 90 / 0;
        }
        return dtbAdType;
    }

    /**
     * Calls AdRegistration.getAppKey, then derives parity from the counter value set just before.
     */
    private static String readAppKey() {
        counter = (parity + 99) % 128;
        String appKey = AdRegistration.getAppKey();
        int step = counter + 123;
        parity = step % 128;
        if (step % 2 != 0) {
            int trap = 93 / 0;
        }
        return appKey;
    }

    /**
     * Calls DTBAdResponse.getBidId, with parity plus 39 choosing the path.
     */
    private static String extractBidId(DTBAdResponse response) {
        int step = parity + 39;
        counter = step % 128;
        if (step % 2 == 0) {
            response.getBidId();
            throw null;
        }
        return response.getBidId();
    }

    /**
     * Calls DTBAdResponse.getImpressionUrl and then rewrites parity from counter. getImpressionUrl
     * above reads that parity.
     */
    private static String extractImpressionUrl(DTBAdResponse response) {
        int step = counter + 115;
        parity = step % 128;
        if (step % 2 != 0) {
            response.getImpressionUrl();
            throw null;
        }
        String impressionUrl = response.getImpressionUrl();
        parity = (counter + 65) % 128;
        return impressionUrl;
    }

    /**
     * Calls response.getPricePoints(size), passing the size through unchanged.
     */
    private static String extractPricePoints(DTBAdResponse response, DTBAdSize size) {
        counter = (parity + 69) % 128;
        String pricePoints = response.getPricePoints(size);
        int step = counter + 99;
        parity = step % 128;
        if (step % 2 != 0) {
            int trap = 26 / 0;
        }
        return pricePoints;
    }

    /**
     * Calls DTBAdSize.getSlotUUID, with parity plus 73 choosing the path.
     */
    private static String readSlotUuid(DTBAdSize size) {
        int step = parity + 73;
        counter = step % 128;
        if (step % 2 == 0) {
            size.getSlotUUID();
            throw null;
        }
        return size.getSlotUUID();
    }

    /**
     * Calls DTBAdResponse.getCrid and then derives counter from the parity it set first.
     */
    private static String extractCrid(DTBAdResponse response) {
        parity = (counter + 7) % 128;
        String crid = response.getCrid();
        int step = parity + 57;
        counter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return crid;
    }

    /**
     * Calls DTBAdSize.getPubSettings and returns the JSONObject.
     */
    private static JSONObject extractPubSettings(DTBAdSize size) {
        counter = (parity + 21) % 128;
        JSONObject pubSettings = size.getPubSettings();
        counter = (parity + 33) % 128;
        return pubSettings;
    }

    /**
     * Calls DTBAdSize.isInterstitialAd and returns the primitive flag, which the handler later
     * boxes.
     */
    private static boolean checkInterstitial(DTBAdSize size) {
        parity = (counter + 89) % 128;
        boolean interstitialAd = size.isInterstitialAd();
        int step = counter + 27;
        parity = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return interstitialAd;
    }

    /**
     * Calls ApsAd.getApsAdRequest, with counter plus 73 choosing the path.
     */
    private static ApsAdRequest extractApsAdRequest(ApsAd ad) {
        int step = counter + 73;
        parity = step % 128;
        if (step % 2 != 0) {
            ad.getApsAdRequest();
            throw null;
        }
        return ad.getApsAdRequest();
    }

    /**
     * Calls ApsAd.getAdLoader and returns its result as an ApsAdRequest.
     */
    private static ApsAdRequest extractAdRequest(ApsAd ad) {
        int step = parity + 65;
        counter = step % 128;
        int remainder = step % 2;
        ApsAdRequest adLoader = ad.getAdLoader();
        if (remainder == 0) {
            int trap = 92 / 0;
        }
        return adLoader;
    }

    /**
     * Calls ApsAd.getPricePoint.
     */
    private static String extractPricePoint(ApsAd ad) {
        counter = (parity + 51) % 128;
        String pricePoint = ad.getPricePoint();
        parity = (counter + 113) % 128;
        return pricePoint;
    }

    /**
     * Calls ApsAd.getBidInfo, with parity plus 69 choosing the path.
     */
    private static String extractBidInfo(ApsAd ad) {
        int step = parity + 69;
        counter = step % 128;
        if (step % 2 == 0) {
            ad.getBidInfo();
            throw null;
        }
        return ad.getBidInfo();
    }

    /**
     * Calls ApsAd.getSlotUuid.
     */
    private static String extractSlotUuid(ApsAd ad) {
        counter = (parity + 119) % 128;
        String slotUuid = ad.getSlotUuid();
        int step = counter + 75;
        parity = step % 128;
        if (step % 2 != 0) {
            int trap = 29 / 0;
        }
        return slotUuid;
    }

    /**
     * Calls ApsAd.getAdView.
     */
    private static DTBAdView extractAdView(ApsAd ad) {
        parity = (counter + 43) % 128;
        DTBAdView adView = ad.getAdView();
        counter = (parity + 65) % 128;
        return adView;
    }

    /**
     * Calls ApsAd.getApsAdFormat.
     */
    private static ApsAdFormat extractAdFormat(ApsAd ad) {
        counter = (parity + 75) % 128;
        ApsAdFormat apsAdFormat = ad.getApsAdFormat();
        counter = (parity + 47) % 128;
        return apsAdFormat;
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is unchecked and erased, so no cast happens at run time
        // and the original throwable propagates. At call sites T is inferred as RuntimeException,
        // which lets checked exceptions escape without a throws clause. The RuntimeException
        // return type lets callers write throw sneakyThrow(e), so the compiler treats that path as
        // ending.
        throw (T) thrown;
    }

    /**
     * ThreadPoolExecutor subclass that reports each execute call to the owning adapter's track
     * method, passing itself, the stored CallContext, a decoded label and the runnable, and then
     * submits the task normally. getValue returns the executor itself through asExecutor.
     */
    public class TrackingExecutor extends ThreadPoolExecutor implements ValueHolder {
        /**
         * This class keeps its own static parity and counter, separate from the adapter's fields
         * of the same names.
         */
        private static int parity;
        private static int counter = 1;
        /**
         * useBytes and useChars pick which input decodeText reads. It uses the byte form of str2
         * when useBytes is set, otherwise the chars of str when useChars is set, otherwise the int
         * codes. No code shown here ever clears either flag.
         */
        private static boolean useBytes = true;
        private static boolean useChars = true;
        /**
         * decodeText subtracts this value from every table char it looks up.
         */
        private static int charShift = 223;
        private static char[] charTable = {};
        /**
         * Set to the enclosing adapter in the constructor. It is the same object as
         * ApsDtbAdapter.this, held as a field.
         */
        private ApsDtbAdapter owner;
        private CallContext callback;

        public TrackingExecutor(ThreadPoolExecutor threadPoolExecutor, CallContext callContext) {
            // Copies the core and maximum pool sizes and the keep-alive time, converting the time
            // to milliseconds and dropping any sub-millisecond part. It reuses the queue object
            // returned by getQueue, so this executor's threads take tasks from the wrapped pool's
            // queue. The thread factory and rejection handler are not copied; this constructor
            // uses the default factory and AbortPolicy.
            super(threadPoolExecutor.getCorePoolSize(), threadPoolExecutor.getMaximumPoolSize(), threadPoolExecutor.getKeepAliveTime(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS, threadPoolExecutor.getQueue());
            this.owner = ApsDtbAdapter.this;
            this.callback = callContext;
        }

        /**
         * Returns this object typed as a plain ThreadPoolExecutor. getValue is its only caller
         * here.
         */
        private ThreadPoolExecutor asExecutor() {
            int step = counter + 57;
            parity = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return this;
        }

        /**
         * Builds a string by walking the chosen input from its last element to its first. Each
         * element is looked up in charTable, with shift added for bytes and subtracted for chars
         * and codes, and then charShift is subtracted. For a three-element input, result[0] uses
         * element 2, result[1] element 1 and result[2] element 0. All loop state lives in
         * TableDecodeState and is guarded by its lock.
         */
        private static String decodeText(int shift, String str, int[] codes, String str2) {
            byte[] bytes;
            try {
                // str2 is converted to bytes before the lock is taken. A null str2 leaves bytes
                // null.
                bytes = str2 != null ? str2.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                // UnsupportedEncodingException is a checked exception, so it is rethrown through
                // sneakyThrow to keep the signature free of a throws clause.
                throw sneakyThrow(e);
            }
            char[] charArray = str != null ? str.toCharArray() : null;
            String decoded;
            synchronized (TableDecodeState.lock) {
                // Local copies of the static table and offset, used for every character of this
                // decode.
                char[] table = charTable;
                int offset = TrackingExecutor.charShift;
                if (useBytes) {
                    // Java bytes are signed, so a byte above 127 gives a negative value before
                    // shift is added. The table index is bytes[k] + shift.
                    TableDecodeState.length = bytes.length;
                    char[] result = new char[TableDecodeState.length];
                    TableDecodeState.index = 0;
                    while (TableDecodeState.index < TableDecodeState.length) {
                        int position = TableDecodeState.index;
                        int last = TableDecodeState.length - 1;
                        int current = TableDecodeState.index;
                        result[position] = (char) (table[bytes[last - current] + shift] - offset);
                        TableDecodeState.index = current + 1;
                    }
                    return new String(result);
                }
                if (useChars) {
                    TableDecodeState.length = charArray.length;
                    char[] result = new char[TableDecodeState.length];
                    TableDecodeState.index = 0;
                    while (TableDecodeState.index < TableDecodeState.length) {
                        int position = TableDecodeState.index;
                        int last = TableDecodeState.length - 1;
                        int current = TableDecodeState.index;
                        // For char input the table index is the char minus shift, read from the
                        // end of the array backwards.
                        result[position] = (char) (table[charArray[last - current] - shift] - offset);
                        TableDecodeState.index = current + 1;
                    }
                    return new String(result);
                }
                // Fallback when neither flag is set. The int codes array supplies the indices,
                // again in reverse order.
                TableDecodeState.length = codes.length;
                char[] result = new char[TableDecodeState.length];
                TableDecodeState.index = 0;
                while (TableDecodeState.index < TableDecodeState.length) {
                    int position = TableDecodeState.index;
                    int last = TableDecodeState.length - 1;
                    int current = TableDecodeState.index;
                    result[position] = (char) (table[codes[last - current] - shift] - offset);
                    TableDecodeState.index = current + 1;
                }
                decoded = new String(result);
            }
            return decoded;
        }

        /**
         * Reports the task before handing it to the pool. track is called first, so if it throws
         * the runnable is never queued. Whether parity plus 85 is even picks which of two shift
         * values decodeText gets for the label.
         */
        @Override
        public void execute(Runnable runnable) {
            int step = parity + 85;
            counter = step % 128;
            if (step % 2 == 0) {
                this.owner.track(this, this.callback, decodeText((byte) KeyEvent.getModifierMetaStateMask() * 101, null, null, "").intern(), runnable);
            } else {
                this.owner.track(this, this.callback, decodeText(126 - (byte) KeyEvent.getModifierMetaStateMask(), null, null, "").intern(), runnable);
            }
            // Queues or starts the task on this executor's own threads, which share the wrapped
            // pool's queue.
            super.execute(runnable);
        }

        /**
         * Advances this class's counters around asExecutor and returns the wrapper itself as the
         * held value.
         */
        @Override
        public final Object getValue() {
            parity = (counter + 47) % 128;
            ThreadPoolExecutor executor = asExecutor();
            counter = (parity + 113) % 128;
            return executor;
        }
    }

    /**
     * HashMap copy that sends put through storeManager. storeManager calls the owner's track
     * method with the map, the CallContext, a decoded label, the key and the manager before it
     * stores the entry. put casts the key to String and the value to DTBFetchManager, so other
     * types throw ClassCastException.
     */
    public class FetchManagerMap extends HashMap implements ValueHolder {
        /**
         * decodeChars subtracts this value from every character it produces.
         */
        private static int charShift = 126;
        private static int parity;
        private static int counter = 1;
        private ApsDtbAdapter owner;
        private CallContext callback;

        public FetchManagerMap(HashMap<String, DTBFetchManager> hashMap, CallContext callContext) {
            // Starts with a copy of the given map's entries. Later changes to either map do not
            // affect the other.
            super(hashMap);
            this.owner = ApsDtbAdapter.this;
            this.callback = callContext;
        }

        /**
         * Tracking happens before the store, so track receives the map while it still holds any
         * earlier value for the key. The return value is the replaced manager, or null if the key
         * was new.
         */
        private DTBFetchManager storeManager(String str, DTBFetchManager dTBFetchManager) {
            counter = (parity + 69) % 128;
            this.owner.track(this, this.callback, decodeChars(27 - (ViewConfiguration.getLongPressTimeout() >> 16), "", true, View.MeasureSpec.getSize(0) + 6, 220 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), str, dTBFetchManager);
            // Calling super.put avoids re-entering the overridden put, which would loop back into
            // this method.
            DTBFetchManager previous = (DTBFetchManager) super.put(str, dTBFetchManager);
            parity = (counter + 37) % 128;
            return previous;
        }

        /**
         * Turns input into length chars in three steps: shift each char by baseOffset minus
         * charShift, rotate left by charOffset when it is positive, then reverse if asked. Example
         * with length 5, charOffset 2 and reversal: shifted chars abcde rotate to cdeab and then
         * reverse to baedc. Exactly length chars are read from the start of input.
         */
        private static String decodeChars(int length, String input, boolean shouldReverse, int charOffset, int baseOffset) {
            char[] rawChars = input != null ? input.toCharArray() : null;
            synchronized (ShiftDecodeState.lock) {
                // The result is sized by the length argument, not by the input's length.
                char[] result = new char[length];
                ShiftDecodeState.index = 0;
                while (ShiftDecodeState.index < length) {
                    ShiftDecodeState.current = rawChars[ShiftDecodeState.index];
                    // The two adjustments are applied one after the other with 16-bit wraparound.
                    // With baseOffset 200 and charShift 126, a raw 'A' (65) becomes 65 + 200 - 126
                    // = 139.
                    result[ShiftDecodeState.index] = (char) (ShiftDecodeState.current + baseOffset);
                    int position = ShiftDecodeState.index;
                    result[position] = (char) (result[position] - charShift);
                    ShiftDecodeState.index = position + 1;
                }
                // The two arraycopy calls move the first charOffset chars to the end and shift the
                // rest forward, which is a left rotation. charOffset must not exceed length.
                if (charOffset > 0) {
                    ShiftDecodeState.offset = charOffset;
                    char[] temp = new char[length];
                    System.arraycopy(result, 0, temp, 0, length);
                    System.arraycopy(temp, 0, result, length - ShiftDecodeState.offset, ShiftDecodeState.offset);
                    System.arraycopy(temp, ShiftDecodeState.offset, result, 0, length - ShiftDecodeState.offset);
                }
                // Reverses the rotated chars into a new array, so result[0] ends up holding the
                // last char.
                if (shouldReverse) {
                    char[] reversed = new char[length];
                    ShiftDecodeState.index = 0;
                    while (ShiftDecodeState.index < length) {
                        reversed[ShiftDecodeState.index] = result[(length - ShiftDecodeState.index) - 1];
                        ShiftDecodeState.index = ShiftDecodeState.index + 1;
                    }
                    result = reversed;
                }
                return new String(result);
            }
        }

        /**
         * Returns this map typed as HashMap<String, DTBFetchManager>. getValue is its only caller.
         */
        private HashMap<String, DTBFetchManager> asMap() {
            int step = (counter = (parity + 19) % 128) + 45;
            parity = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return this;
        }

        /**
         * Overrides the raw HashMap.put so each direct put on this map passes through storeManager
         * and is tracked. It returns the previously mapped manager, or null.
         */
        @Override
        public Object put(Object obj, Object obj2) {
            parity = (counter + 121) % 128;
            DTBFetchManager manager = storeManager((String) obj, (DTBFetchManager) obj2);
            parity = (counter + 121) % 128;
            return manager;
        }

        /**
         * Returns the wrapper itself, obtained through asMap, as the held value, and advances this
         * class's own counters around that call.
         */
        @Override
        public final Object getValue() {
            int step = parity + 5;
            counter = step % 128;
            if (step % 2 == 0) {
                asMap();
                throw null;
            }
            HashMap<String, DTBFetchManager> map = asMap();
            int next = counter + 45;
            parity = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return map;
        }
    }
}
