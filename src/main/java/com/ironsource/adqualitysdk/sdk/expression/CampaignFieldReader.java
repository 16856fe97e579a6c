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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.activity.DomainMBCommonActivity;
import com.mbridge.msdk.activity.MBBaseActivity;
import com.mbridge.msdk.activity.MBCommonActivity;
import com.mbridge.msdk.click.CommonJumpLoader;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.fragment.BaseFragment;
import com.mbridge.msdk.foundation.webview.BrowserView;
import com.mbridge.msdk.foundation.webview.WebViewFragment;
import com.mbridge.msdk.interstitial.signalcommon.interstitial;
import com.mbridge.msdk.interstitial.view.MBInterstitialActivity;
import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.mbbanner.view.MBBannerWebView;
import com.mbridge.msdk.mbsignalcommon.base.BaseWebView;
import com.mbridge.msdk.mbsignalcommon.windvane.WindVaneWebView;
import com.mbridge.msdk.newout.IMBRRewardVideoHandler;
import com.mbridge.msdk.newout.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.IDownloadListener;
import com.mbridge.msdk.out.InterstitialListener;
import com.mbridge.msdk.out.LoadingActivity;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBConfiguration;
import com.mbridge.msdk.out.MBInterstitialHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.NativeListener;
import com.mbridge.msdk.out.OnMBMediaViewListener;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.mbridge.msdk.reward.player.MBRewardVideoActivity;
import com.mbridge.msdk.video.module.MBridgeBaseView;
import com.mbridge.msdk.video.module.MBridgeClickCTAView;
import com.mbridge.msdk.video.module.MBridgeClickMiniCardView;
import com.mbridge.msdk.video.module.MBridgeContainerView;
import com.mbridge.msdk.video.module.MBridgeH5EndCardView;
import com.mbridge.msdk.video.module.MBridgeLandingPageView;
import com.mbridge.msdk.video.module.MBridgeNativeEndCardView;
import com.mbridge.msdk.video.module.MBridgePlayableView;
import com.mbridge.msdk.video.module.MBridgeVastEndCardView;
import com.mbridge.msdk.video.module.MBridgeVideoView;
import com.mbridge.msdk.video.signal.activity.AbstractJSActivity;
import com.mbridge.msdk.videocommon.listener.InterVideoOutListener;
import com.mbridge.msdk.widget.MBImageView;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// The MBridge (CampaignFieldExtractor) and Mintegral (CampaignFetcher) adapters.
// Reads campaign fields, ids and reward info of MBridge ads.
public abstract class CampaignFieldReader extends AdAdapterBase {


    private static char[] separator = new char[]{'/'};

    private static int counter = 1;
    private static int index;

    public CampaignFieldReader(String v) {
        super(v);
    }

    // Decodes a string from the character table using the given offsets and flags.
    private static String decode(String str, boolean z, int[] iArr) {
        try {
            byte[] bytes = str != null ? str.getBytes("ISO-8859-1") : null;
            String result;
            synchronized (ArrayCipherState.lock) {
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = iArr[2];
                int i4 = iArr[3];
                char[] tempResult = new char[i2];
                System.arraycopy(separator, i, tempResult, 0, i2);
                char[] temp;
                if (bytes != null) {
                    temp = new char[i2];
                    ArrayCipherState.cursor = 0;
                    char previous = '\0';
                    while (true) {
                        int j = ArrayCipherState.cursor;
                        if (j >= i2) {
                            break;
                        }
                        if (bytes[j] == 1) {
                            temp[j] = (char) ((tempResult[j] << 1) + 1 - previous);
                        } else {
                            temp[j] = (char) ((tempResult[j] << 1) - previous);
                        }
                        previous = temp[j];
                        j++;
                        ArrayCipherState.cursor = j;
                    }
                    tempResult = temp;
                }
                if (i4 > 0) {
                    temp = new char[i2];
                    System.arraycopy(tempResult, 0, temp, 0, i2);
                    System.arraycopy(temp, 0, tempResult, i2 - i4, i4);
                    System.arraycopy(temp, i4, tempResult, 0, i2 - i4);
                }
                if (z) {
                    temp = new char[i2];
                    ArrayCipherState.cursor = 0;
                    while (true) {
                        int j = ArrayCipherState.cursor;
                        if (j >= i2) {
                            break;
                        }
                        temp[j] = tempResult[i2 - j - 1];
                        j++;
                        ArrayCipherState.cursor = j;
                    }
                    tempResult = temp;
                }
                if (i3 > 0) {
                    ArrayCipherState.cursor = 0;
                    while (true) {
                        int j = ArrayCipherState.cursor;
                        if (j >= i2) {
                            break;
                        }
                        tempResult[j] = (char) (tempResult[j] - iArr[2]);
                        j++;
                        ArrayCipherState.cursor = j;
                    }
                }
                result = new String(tempResult);
            }
            return result;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public final String getShortSdkVersion() {
        CampaignFieldReader.counter = (CampaignFieldReader.index + 5) % 128;
        String str = getSdkVersion();
        if (str != null) {
            int next = CampaignFieldReader.counter + 121;
            CampaignFieldReader.index = next % 128;
            return next % 2 != 0 ? str.split(decode("\u0001", false, new int[]{0, 1, 0, 0}).intern())[0]
                    : str.split(decode("\u0001", true, new int[]{0, 1, 0, 0}).intern())[1];
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static int baseStep = 1;
    private static int baseIndex;
    private static char[] pathSeparator = {'/'};

    private static int flowOffset = 1;
    private static int flowCounter;

    /**
     * Both nested classes declare fields with these same names, which hide these inside them, so
     * their code never touches these copies.
     */
    private static int checkCounter = 1;

    private static int checkState;

    private static char[] keyChars = {'/'};

    private static int branchCounter = 1;

    // Exposes MBridge campaign, reward and banner accessors as named functions.
    /**
     * Maps decoded function names to handlers that read fields from MBridge campaign, id and
     * reward objects, or set a banner listener. counter and offset are static and shared by all
     * calls.
     */
    public static final class CampaignFieldExtractor extends CampaignFieldReader {
        private static int cursor = 1;
        private static long seed;
        private static char[] decodedChars;
        private static int baseCounter;

        private static int sequenceIndex;
        private static int sequenceStep = 1;

        // Fills the character table from the packed ISO-8859-1 string
        static {
            try {
                char[] cs = new char[2109];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2109);
                decodedChars = cs;
                seed = -6722842575324559443L;
            } catch (Throwable th) {
                throw rethrowUnchecked(th);
            }
        }

        public static int readIntField(CampaignEx campaignEx) {
            sequenceIndex = (sequenceStep + 111) % 128;
            int i = fetchAdType(campaignEx);
            int i2 = sequenceIndex;
            int i3 = i2 + 125;
            sequenceStep = i3 % 128;
            if (i3 % 2 != 0) {
                return i;
            }
            throw null;
        }

        private static Object getMBridgeSdk() {
            int i = sequenceStep + 35;
            sequenceIndex = i % 128;
            if (i % 2 != 0) {
                MBridgeSDKFactory.getMBridgeSDK();
                throw null;
            }
            return MBridgeSDKFactory.getMBridgeSDK();
        }

        public static String readTitleField(CampaignEx campaignEx) {
            int i = sequenceIndex + 27;
            sequenceStep = i % 128;
            if (i % 2 == 0) {
                fetchImageUrl(campaignEx);
                throw null;
            }
            return fetchImageUrl(campaignEx);
        }

        public static int readCountField(CampaignEx campaignEx) {
            sequenceIndex = (sequenceStep + 87) % 128;
            int i = fetchLinkType(campaignEx);
            int i2 = sequenceStep + 67;
            sequenceIndex = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return i;
        }

        public static String readUrlField(CampaignEx campaignEx) {
            sequenceStep = (sequenceIndex + 73) % 128;
            String clickUrl = fetchClickUrl(campaignEx);
            int i = sequenceIndex + 35;
            sequenceStep = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return clickUrl;
        }

        public static String readTypeField(CampaignEx campaignEx) {
            sequenceIndex = (sequenceStep + 29) % 128;
            String iconUrl = fetchIconUrl(campaignEx);
            int i = sequenceStep + 67;
            sequenceIndex = i % 128;
            if (i % 2 != 0) {
                int i2 = 95 / 0;
            }
            return iconUrl;
        }

    

        /**
         * classSeed and classState are shared static counters that some matches advance. For a few keys
         * their parity decides which class comes back, so the same key can resolve differently
         * from one call to the next. Every thread shares them and they are updated without
         * locking. Both start non-negative, gain only positive constants and are reduced with %
         * 128, so they stay within 0..127.
         */
        private static int classSeed;
        private static int classState = 1;
        private static long mask;

        /**
         * Resolves a key to an MBridge SDK class in two stages. A switch on the key's hash code,
         * followed by an exact string comparison, picks a match index. A second switch turns that
         * index into a class. A key that misses both stages gives null.
         */
        // Maps an encoded class key to the matching MBridge SDK class, or null when unknown.
        @Override
        public final Class resolveClass(String name) {
            // A null name throws NullPointerException here. The hash only narrows the candidates,
            // and each case still compares the whole string with equals. A different key that
            // happens to share a hash therefore does not match.
            int hashCode = name.hashCode();
            // This initial 24 survives only through the case for hash 1139753057, which leaves
            // with break lookup without assigning. Every other exit from the switch without break
            // lookup reaches match = -1 below.
            int match = 24;
            lookup: {
                switch (hashCode) {
                    case -2107186802:
                        if (name.equals(decodeString((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), Color.green(0) + 16,
                                ImageFormat.getBitsPerPixel(0) + 454).intern())) {
                            match = 22;
                            break lookup;
                        }
                        break;
                    case -1980005015:
                        if (name.equals(decodeString((char) (TextUtils.indexOf("", '0') + 1),
                                15 - ExpandableListView.getPackedPositionGroup(0L), KeyEvent.getDeadChar(0, 0) + 547)
                                .intern())) {
                            match = 27;
                            break lookup;
                        }
                        break;
                    case -1945308362:
                        if (name.equals(decodeString((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                54 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 993).intern())) {
                            match = 45;
                            break lookup;
                        }
                        break;
                    case -1940754118:
                        {
                            // Each three-way comparison like this yields -1, 0 or 1, so it moves
                            // the argument it is added to by at most one.
                            float minVolume = AudioTrack.getMinVolume();
                            if (name.equals(decodeString((char) (26736 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 18, TextUtils.lastIndexOf("", '0') + 74)
                                    .intern())) {
                                match = 3;
                                break lookup;
                            }
                            break;
                        }
                    case -1874906197:
                        if (name.equals(decodeString((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                24 - (KeyEvent.getMaxKeyCode() >> 16), 891 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                            match = 42;
                            break lookup;
                        }
                        break;
                    case -1850171958:
                        if (name.equals(decodeString((char) TextUtils.getOffsetBefore("", 0), 16 - TextUtils.indexOf("", "", 0),
                                ExpandableListView.getPackedPositionGroup(0L) + 287).intern())) {
                            match = 15;
                            break lookup;
                        }
                        break;
                    case -1766796574:
                        {
                            char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            float length = PointF.length(0.0F, 0.0F);
                            if (name.equals(decodeString(key, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 22,
                                    TextUtils.lastIndexOf("", '0') + 432).intern())) {
                                match = 21;
                                break lookup;
                            }
                            break;
                        }
                    case -1728440643:
                        if (name.equals(decodeString((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 31766),
                                46 - (ViewConfiguration.getEdgeSlop() >> 16),
                                android.os.Process.getGidForName("") + 846).intern())) {
                            match = 41;
                            break lookup;
                        }
                        break;
                    case -1702626105:
                        {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            if (name.equals(decodeString((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                    18 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    826 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                                // The parity of classSeed + 37 picks the class, and classState is
                                // overwritten as a side effect. For example, classSeed 0 gives step 37,
                                // classState becomes 37, and the odd step selects 40
                                // (MBridgeVideoView). Seed 1 gives step 38 and index 7
                                // (CampaignEx).
                                int step = classSeed + 37;
                                classState = step % 128;
                                if (step % 2 == 0) {
                                    match = 7;
                                    break lookup;
                                }
                                match = 40;
                                break lookup;
                            }
                            break;
                        }
                    case -1679044855:
                        if (name.equals(decodeString((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 14528),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21,
                                1549 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                            match = 60;
                            break lookup;
                        }
                        break;
                    case -1656370481:
                        {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            if (name.equals(decodeString((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                    + 44700), 15 - Color.alpha(0), 755 - ImageFormat.getBitsPerPixel(0)).intern())) {
                                match = 38;
                                break lookup;
                            }
                            break;
                        }
                    case -1358506046:
                        if (name.equals(decodeString((char) View.resolveSizeAndState(0, 0, 0),
                                33 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 254 - Color.blue(0)).intern())) {
                            match = 14;
                            break lookup;
                        }
                        break;
                    case -1355055839:
                        if (name.equals(decodeString((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                TextUtils.lastIndexOf("", '0', 0) + 53,
                                915 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                            match = 43;
                            break lookup;
                        }
                        break;
                    case -1346045035:
                        if (name.equals(decodeString((char) (10213 - TextUtils.indexOf("", '0')),
                                48 - KeyEvent.keyCodeFromString(""), TextUtils.indexOf("", '0') + 709).intern())) {
                            // This branch reads classState and writes classSeed, the reverse of the one
                            // above. An odd step yields 123, which has no case in the second
                            // switch and so reaches the default lookup. This hash is not one of
                            // the four handled there, so that path returns null. For example,
                            // classState 1 gives step 32, classSeed becomes 0, and the even step selects 37
                            // (BaseWebView).
                            int step = classState + 31;
                            classSeed = step % 128;
                            if (step % 2 != 0) {
                                match = 123;
                                break lookup;
                            }
                            match = 37;
                            break lookup;
                        }
                        break;
                    case -1119480813:
                        if (name.equals(decodeString((char) View.MeasureSpec.getMode(0),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22, TextUtils.indexOf("", "", 0) + 1610)
                                .intern())) {
                            match = 63;
                            break lookup;
                        }
                        break;
                    case -1091491584:
                        {
                            float length = PointF.length(0.0F, 0.0F);
                            char key = (char) (29599 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                            int count = 46 - TextUtils.indexOf("", "", 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            if (name.equals(decodeString(key, count, 304 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))
                                    .intern())) {
                                match = 16;
                                break lookup;
                            }
                            break;
                        }
                    case -1058625022:
                        if (name.equals(decodeString((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                AndroidCharacter.getMirror('0') - 24,
                                1585 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                            match = 62;
                            break lookup;
                        }
                        break;
                    case -920590771:
                        if (name.equals(decodeString((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                View.MeasureSpec.getSize(0) + 22,
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1260).intern())) {
                            match = 52;
                            break lookup;
                        }
                        break;
                    case -894298414:
                        {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            if (name.equals(decodeString((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                    23 - TextUtils.lastIndexOf("", '0'), View.resolveSize(0, 0) + 1404).intern())) {
                                match = 56;
                                break lookup;
                            }
                            break;
                        }
                    case -667901878:
                        {
                            char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            int count = android.os.Process.getGidForName("") + 23;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            if (name.equals(decodeString(key, count, 1333 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))
                                    .intern())) {
                                int step = classSeed + 99;
                                classState = step % 128;
                                // Index 121 has no case in the second switch, and this hash is
                                // absent from the fallback switch, so an even step returns null.
                                // For example, classSeed 0 gives step 99, which is odd and selects 54
                                // (MBridgeH5EndCardView).
                                match = step % 2 == 0 ? 121 : 54;
                                break lookup;
                            }
                            break;
                        }
                    case -610610019:
                        {
                            char key = (char) (TextUtils.getOffsetAfter("", 0) + 11742);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            if (name.equals(decodeString(key, 10 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    TextUtils.getCapsMode("", 0, 0) + 1690).intern())) {
                                match = 66;
                                break lookup;
                            }
                            break;
                        }
                    case -495785498:
                        if (name.equals(decodeString((char) TextUtils.indexOf("", "", 0),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 21,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 52).intern())) {
                            match = 2;
                            break lookup;
                        }
                        break;
                    case -453012127:
                        if (name.equals(decodeString((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 16, Color.red(0) + 18).intern())) {
                            match = 0;
                            break lookup;
                        }
                        break;
                    case -374448056:
                        if (name.equals(decodeString((char) (23081 - (byte) KeyEvent.getModifierMetaStateMask()),
                                -16777164 - Color.rgb(0, 0, 0), 1428 - (ViewConfiguration.getScrollBarSize() >> 8))
                                .intern())) {
                            match = 57;
                            break lookup;
                        }
                        break;
                    case -323393690:
                        {
                            char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            if (name.equals(decodeString(key, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12,
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 242).intern())) {
                                match = 13;
                                break lookup;
                            }
                            break;
                        }
                    case -239039370:
                        {
                            float minVolume = AudioTrack.getMinVolume();
                            if (name.equals(decodeString((char) (57637 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    48 - KeyEvent.keyCodeFromString(""), Color.green(0) + 1632).intern())) {
                                // An even step yields 123 and so null, as in the branch for hash
                                // -1346045035. For example, classSeed 0 gives step 39, which is odd and
                                // selects 64, the DomainMBCommonActivity path.
                                int step = classSeed + 39;
                                classState = step % 128;
                                if (step % 2 == 0) {
                                    match = 123;
                                    break lookup;
                                }
                                match = 64;
                                break lookup;
                            }
                            break;
                        }
                    case -156796625:
                        if (name.equals(decodeString((char) Color.blue(0), TextUtils.getTrimmedLength("") + 17,
                                Color.rgb(0, 0, 0) + 16778334).intern())) {
                            // The counter advances on this match even though the result does not
                            // depend on it; classSeed 0 sets classState to 103.
                            classState = (classSeed + 103) % 128;
                            match = 48;
                            break lookup;
                        }
                        break;
                    case -126256187:
                        if (name.equals(decodeString((char) TextUtils.indexOf("", "", 0, 0), 17 - Color.red(0),
                                668 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                            match = 34;
                            break lookup;
                        }
                        break;
                    case -121577375:
                        if (name.equals(decodeString((char) (44224 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                12 - (ViewConfiguration.getScrollBarSize() >> 8),
                                624 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                            match = 31;
                            break lookup;
                        }
                        break;
                    case -75274960:
                        if (name.equals(decodeString((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                View.resolveSize(0, 0) + 8, 117 - (android.os.Process.myTid() >> 22)).intern())) {
                            match = 6;
                            break lookup;
                        }
                        break;
                    case -33766813:
                        if (name.equals(decodeString((char) (56797 - TextUtils.getOffsetBefore("", 0)),
                                25 - KeyEvent.getDeadChar(0, 0), 156 - (ViewConfiguration.getFadingEdgeLength() >> 16))
                                .intern())) {
                            match = 9;
                            break lookup;
                        }
                        break;
                    case 114573451:
                        {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            if (name.equals(decodeString((char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    Color.green(0) + 11, 577 - TextUtils.indexOf("", '0', 0)).intern())) {
                                match = 29;
                                break lookup;
                            }
                            break;
                        }
                    case 154057692:
                        if (name.equals(decodeString((char) View.getDefaultSize(0, 0),
                                17 - (ViewConfiguration.getScrollBarSize() >> 8),
                                636 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                            match = 32;
                            break lookup;
                        }
                        break;
                    case 174921027:
                        if (name.equals(decodeString((char) ExpandableListView.getPackedPositionType(0L), 50 - Color.green(0),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1282).intern())) {
                            match = 53;
                            break lookup;
                        }
                        break;
                    case 329817920:
                        {
                            char key = (char) (Color.argb(0, 0, 0, 0) + 9706);
                            int count = 19 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            if (name.equals(decodeString(key, count, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 180)
                                    .intern())) {
                                match = 10;
                                break lookup;
                            }
                            break;
                        }
                    case 336960212:
                        if (name.equals(decodeString((char) (TextUtils.indexOf("", "", 0) + 19319),
                                TextUtils.indexOf("", "", 0) + 12,
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 469).intern())) {
                            match = 23;
                            break lookup;
                        }
                        break;
                    case 373899945:
                        if (name.equals(decodeString((char) (13995 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                20 - TextUtils.lastIndexOf("", '0'), TextUtils.lastIndexOf("", '0', 0, 0) + 350)
                                .intern())) {
                            match = 17;
                            break lookup;
                        }
                        break;
                    case 427609920:
                        if (name.equals(decodeString((char) (11406 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                (ViewConfiguration.getTouchSlop() >> 8) + 50, 1354 - (android.os.Process.myPid() >> 22))
                                .intern())) {
                            match = 55;
                            break lookup;
                        }
                        break;
                    case 604727084:
                        if (name.equals(decodeString((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                12 - TextUtils.indexOf("", "", 0),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 685).intern())) {
                            match = 35;
                            break lookup;
                        }
                        break;
                    case 675209731:
                        if (name.equals(decodeString((char) (64719 - (KeyEvent.getMaxKeyCode() >> 16)),
                                10 - KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 125).intern())) {
                            match = 7;
                            break lookup;
                        }
                        break;
                    case 713779451:
                        if (name.equals(decodeString((char) (Color.alpha(0) + 64288), (ViewConfiguration.getTouchSlop() >> 8) + 26,
                                1180 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                            match = 50;
                            break lookup;
                        }
                        break;
                    case 745946635:
                        if (name.equals(decodeString((char) (Color.rgb(0, 0, 0) + 16811849),
                                13 - ExpandableListView.getPackedPositionChild(0L),
                                417 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                            match = 20;
                            break lookup;
                        }
                        break;
                    case 824636291:
                        {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                            int count = TextUtils.indexOf("", '0', 0) + 22;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            if (name.equals(decodeString(key, count,
                                    136 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))
                                    .intern())) {
                                match = 8;
                                break lookup;
                            }
                            break;
                        }
                    case 858158177:
                        {
                            char key = (char) (View.MeasureSpec.getSize(0) + 34591);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            if (name.equals(decodeString(key,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 47,
                                    1500 - android.os.Process.getGidForName("")).intern())) {
                                match = 59;
                                break lookup;
                            }
                            break;
                        }
                    case 888727913:
                        {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            if (name.equals(decodeString((char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 19,
                                    View.MeasureSpec.getMode(0) + 33).intern())) {
                                match = 1;
                                break lookup;
                            }
                            break;
                        }
                    case 892841421:
                        if (name.equals(decodeString((char) (38744 - KeyEvent.keyCodeFromString("")),
                                -16777205 - Color.rgb(0, 0, 0), Color.blue(0) + 493).intern())) {
                            match = 25;
                            break lookup;
                        }
                        break;
                    case 897829864:
                        if (name.equals(decodeString((char) (36252 - View.getDefaultSize(0, 0)), 11 - Drawable.resolveOpacity(0, 0),
                                697 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                            match = 36;
                            break lookup;
                        }
                        break;
                    case 950749305:
                        {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            if (name.equals(decodeString((char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    View.resolveSizeAndState(0, 0, 0) + 45,
                                    1135 - (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                                match = 49;
                                break lookup;
                            }
                            break;
                        }
                    case 989671232:
                        if (name.equals(decodeString((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                25 - TextUtils.lastIndexOf("", '0'),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 967).intern())) {
                            match = 44;
                            break lookup;
                        }
                        break;
                    case 1014009286:
                        {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            if (name.equals(decodeString((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    Color.blue(0) + 21, 1047 - (android.os.Process.myPid() >> 22)).intern())) {
                                match = 46;
                                break lookup;
                            }
                            break;
                        }
                    case 1050400725:
                        {
                            char key = (char) (50387 - AndroidCharacter.getMirror('0'));
                            int count = 56 - ExpandableListView.getPackedPositionType(0L);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            if (name.equals(decodeString(key, count, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 770)
                                    .intern())) {
                                match = 39;
                                break lookup;
                            }
                            break;
                        }
                    case 1074855404:
                        if (name.equals(decodeString((char) (TextUtils.indexOf("", '0', 0, 0) + 2101),
                                -16777195 - Color.rgb(0, 0, 0), 1480 - (ViewConfiguration.getDoubleTapTimeout() >> 16))
                                .intern())) {
                            match = 58;
                            break lookup;
                        }
                        break;
                    case 1118286493:
                        {
                            char key = (char) View.combineMeasuredStates(0, 0);
                            int count = 34 - android.os.Process.getGidForName("");
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            if (name.equals(decodeString(key, count,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 589)
                                    .intern())) {
                                match = 30;
                                break lookup;
                            }
                            break;
                        }
                    case 1139753057:
                        {
                            char key = (char) (KeyEvent.getDeadChar(0, 0) + 34051);
                            int count = 12 - Color.green(0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            if (name.equals(decodeString(key, count, 481 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                                    .intern())) {
                                // match keeps its initial 24, so this key resolves to
                                // BaseFragment.
                                break lookup;
                            }
                            break;
                        }
                    case 1297340448:
                        if (name.equals(decodeString((char) (47843 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                (ViewConfiguration.getTapTimeout() >> 16) + 20,
                                (ViewConfiguration.getTouchSlop() >> 8) + 222).intern())) {
                            // The counter advances without affecting the result; classSeed 0 sets classState
                            // to 69.
                            classState = (classSeed + 69) % 128;
                            match = 12;
                            break lookup;
                        }
                        break;
                    case 1331885131:
                        if (name.equals(decodeString((char) (-1 - TextUtils.indexOf("", '0', 0)),
                                15 - (ViewConfiguration.getJumpTapTimeout() >> 16), 653 - View.MeasureSpec.getSize(0))
                                .intern())) {
                            match = 33;
                            break lookup;
                        }
                        break;
                    case 1342927760:
                        if (name.equals(decodeString((char) (TextUtils.indexOf("", "", 0) + 15131), 22 - Color.argb(0, 0, 0, 0),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 200).intern())) {
                            match = 11;
                            break lookup;
                        }
                        break;
                    case 1357502028:
                        {
                            float length = PointF.length(0.0F, 0.0F);
                            if (name.equals(decodeString((char) (33992 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                    16 - Color.red(0), 562 - TextUtils.getOffsetAfter("", 0)).intern())) {
                                // For example, classState 1 gives step 78, which is even and selects 28
                                // (CommonJumpLoader). An odd step selects 56, the same
                                // MBridgeLandingPageView index used by the key with hash
                                // -894298414.
                                int step = classState + 77;
                                classSeed = step % 128;
                                if (step % 2 != 0) {
                                    match = 56;
                                    break lookup;
                                }
                                match = 28;
                                break lookup;
                            }
                            break;
                        }
                    case 1424096196:
                        if (name.equals(decodeString((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 62601),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 10,
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 91).intern())) {
                            match = 4;
                            break lookup;
                        }
                        break;
                    case 1492060322:
                        {
                            char key = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                            float minVolume = AudioTrack.getMinVolume();
                            float minVolume1 = AudioTrack.getMinVolume();
                            if (name.equals(decodeString(key, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10,
                                    (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 1680).intern())) {
                                match = 65;
                                break lookup;
                            }
                            break;
                        }
                    case 1505622627:
                        {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            if (name.equals(decodeString((char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 17,
                                    1570 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                                match = 61;
                                break lookup;
                            }
                            break;
                        }
                    case 1664904176:
                        if (name.equals(decodeString((char) (55900 - TextUtils.lastIndexOf("", '0')),
                                Gravity.getAbsoluteGravity(0, 0) + 50, KeyEvent.keyCodeFromString("") + 1068).intern())) {
                            match = 47;
                            break lookup;
                        }
                        break;
                    case 1855930960:
                        // The test is inverted, but the effect is the same as in the other cases:
                        // a mismatch leaves the switch and reaches match = -1.
                        if (!name.equals(decodeString((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 26,
                                370 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                            break;
                        }
                        match = 18;
                        break lookup;
                    case 1884374718:
                        {
                            float minVolume = AudioTrack.getMinVolume();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            if (name.equals(decodeString((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 20,
                                    -16776820 - Color.rgb(0, 0, 0)).intern())) {
                                // For example, classState 1 gives step 28, which is even and selects 19
                                // (MBRewardVideoHandler). An odd step selects 64
                                // (DomainMBCommonActivity). If the comparison above fails, the
                                // fallback switch tests this hash again.
                                int step = classState + 27;
                                classSeed = step % 128;
                                if (step % 2 != 0) {
                                    match = 64;
                                    break lookup;
                                }
                                match = 19;
                                break lookup;
                            }
                            break;
                        }
                    case 2041991951:
                        {
                            char key = (char) (Color.green(0) + 25494);
                            int count = 16 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            if (name.equals(decodeString(key, count,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 100).intern())) {
                                // The counter advances without affecting the result; classSeed 0 sets
                                // classState to 117.
                                classState = (classSeed + 117) % 128;
                                match = 5;
                                break lookup;
                            }
                            break;
                        }
                    case 2073767153:
                        {
                            char key = (char) (-1 - MotionEvent.axisFromString(""));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            if (name.equals(decodeString(key, 55 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    KeyEvent.keyCodeFromString("") + 1206).intern())) {
                                match = 51;
                                break lookup;
                            }
                            break;
                        }
                    case 2118015322:
                        if (name.equals(decodeString((char) TextUtils.getTrimmedLength(""), Color.blue(0) + 43,
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 504).intern())) {
                            match = 26;
                            break lookup;
                        }
                        break;
                    default:
                        break;
                }
                // Reached when the hash is unknown or the string comparison failed; every break
                // lookup skips it.
                match = -1;
            }
            // Several indices share a class (13 and 14, 15 and 16, 36 and 37, and so on), so
            // different keys can resolve to the same class. AbstractJSActivity is reached from
            // both 3 and 62. Index -1 and the unlisted indices 121 and 123 fall to the default
            // lookup.
            switch (match) {
                case 0:
                    return MBConfiguration.class;
                case 1:
                    return MBridgeSDKFactory.class;
                case 2:
                    return MBRewardVideoActivity.class;
                case 3:
                    return AbstractJSActivity.class;
                case 4:
                    return MBBaseActivity.class;
                case 5:
                    return MBCommonActivity.class;
                case 6:
                    return Campaign.class;
                case 7:
                    return CampaignEx.class;
                case 8:
                    return InterVideoOutListener.class;
                case 9:
                    return InterstitialVideoListener.class;
                case 10:
                    return RewardVideoListener.class;
                case 11:
                    return MBInterstitialActivity.class;
                case 12:
                    return InterstitialListener.class;
                case 13:
                case 14:
                    return MBBannerView.class;
                case 15:
                case 16:
                    return MBBannerWebView.class;
                case 17:
                    return MBInterstitialHandler.class;
                case 18:
                    return MBInterstitialVideoHandler.class;
                case 19:
                    return MBRewardVideoHandler.class;
                case 20:
                    return NativeListener.class;
                case 21:
                    return NativeListener.NativeTrackingListener.class;
                case 22:
                    return NativeListener.NativeAdListener.class;
                case 23:
                    return CampaignUnit.class;
                case 24:
                    return BaseFragment.class;
                case 25:
                case 26:
                    return BrowserView.class;
                case 27:
                    return WebViewFragment.class;
                case 28:
                    return CommonJumpLoader.class;
                case 29:
                case 30:
                    return MBImageView.class;
                case 31:
                    return MBridgeSDK.class;
                case 32:
                    return MBridgeConstans.class;
                case 33:
                    return LoadingActivity.class;
                case 34:
                    return IDownloadListener.class;
                case 35:
                    return interstitial.class;
                case 36:
                case 37:
                    return BaseWebView.class;
                case 38:
                case 39:
                    return WindVaneWebView.class;
                case 40:
                case 41:
                    return MBridgeVideoView.class;
                case 42:
                case 43:
                    return MBridgeVastEndCardView.class;
                case 44:
                case 45:
                    return MBridgeNativeEndCardView.class;
                case 46:
                case 47:
                    return MBridgeClickCTAView.class;
                case 48:
                case 49:
                    return MBridgeBaseView.class;
                case 50:
                case 51:
                    return MBridgeClickMiniCardView.class;
                case 52:
                case 53:
                    return MBridgeContainerView.class;
                case 54:
                case 55:
                    return MBridgeH5EndCardView.class;
                case 56:
                case 57:
                    return MBridgeLandingPageView.class;
                case 58:
                case 59:
                    return MBridgePlayableView.class;
                case 60:
                    return OnMBMediaViewListener.class;
                case 61:
                    return BannerAdListener.class;
                case 62:
                    return AbstractJSActivity.class;
                case 63:
                case 64:
                    {
                        Class<DomainMBCommonActivity> resultClass = DomainMBCommonActivity.class;
                        int step = classSeed + 71;
                        classState = step % 128;
                        if (step % 2 == 0) {
                            throw null;
                        }
                        return resultClass;
                    }
                case 65:
                    return MBridgeIds.class;
                case 66:
                    return RewardInfo.class;
                default:
                    {
                        // Second lookup for the reward video classes of the newout package
                        int fallback;
                        // Hashes 329817920 and 1884374718 also appear in the first switch. A name
                        // with one of those hashes that failed the first comparison gets another
                        // comparison here. Any other name ends with fallback -1, and so does a
                        // name that reached this point through index 121 or 123.
                        switch (name.hashCode()) {
                            case 329817920:
                                if (name.equals(decodeString((char) ((KeyEvent.getMaxKeyCode() >> 16) + 9706),
                                        MotionEvent.axisFromString("") + 20, KeyEvent.getDeadChar(0, 0) + 181).intern())) {
                                    fallback = 3;
                                    break;
                                }
                                fallback = -1;
                                break;
                            case 834115686:
                                {
                                    char key = (char) (TextUtils.indexOf("", '0', 0) + 1);
                                    int count = View.MeasureSpec.getMode(0) + 23;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    if (name.equals(decodeString(key, count,
                                            1700 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))
                                            .intern())) {
                                        fallback = 1;
                                        break;
                                    }
                                    fallback = -1;
                                    break;
                                }
                            case 1499766450:
                                {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    if (name.equals(decodeString((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2411),
                                            (ViewConfiguration.getTapTimeout() >> 16) + 22,
                                            View.resolveSizeAndState(0, 0, 0) + 1723).intern())) {
                                        fallback = 2;
                                        break;
                                    }
                                    fallback = -1;
                                    break;
                                }
                            case 1884374718:
                                {
                                    char key = (char) TextUtils.getTrimmedLength("");
                                    int count = 21 - View.MeasureSpec.getMode(0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    if (name.equals(decodeString(key, count,
                                            396 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))
                                            .intern())) {
                                        fallback = 0;
                                        break;
                                    }
                                    fallback = -1;
                                    break;
                                }
                            default:
                                fallback = -1;
                                break;
                        }
                        // Fallback 0 gives the newout MBRewardVideoHandler, 1 gives
                        // MBBidRewardVideoHandler, 2 gives IMBRRewardVideoHandler and 3 gives the
                        // newout RewardVideoListener. Anything else returns null, so callers must
                        // handle a null class.
                        if (fallback != 0) {
                            if (fallback != 1) {
                                if (fallback != 2) {
                                    if (fallback != 3) {
                                        return null;
                                    }
                                    return com.mbridge.msdk.newout.RewardVideoListener.class;
                                }
                                return IMBRRewardVideoHandler.class;
                            }
                            return MBBidRewardVideoHandler.class;
                        }
                        return com.mbridge.msdk.newout.MBRewardVideoHandler.class;
                    }
            }
        }
    

        private static int counter;
        private static int offset = 1;

        /**
         * Returns whatever getSdkInstance yields, with no change. The arguments passed to its
         * handler play no part.
         */
        public static Object createEmptyValue() {
            counter = (offset + 15) % 128;
            Object value = getMBridgeSdk();
            int i = offset + 75;
            counter = i % 128;
            if (i % 2 != 0) {
                int unused = 67 / 0;
            }
            return value;
        }

        /**
         * Returns the result of fetchPackageName for the campaign.
         */
        public static String getCampaignKey(CampaignEx ex) {
            int i = offset + 123;
            counter = i % 128;
            if (i % 2 != 0) {
                fetchPackageName(ex);
                throw null;
            }
            return fetchPackageName(ex);
        }

        /**
         * Reads the placement id from MBridgeIds. counter is read twice and offset is written
         * twice around the call.
         */
        private static String extractPlacementId(MBridgeIds ids) {
            int i = counter + 77;
            offset = i % 128;
            if (i % 2 == 0) {
                ids.getPlacementId();
                throw null;
            }
            String placementId = ids.getPlacementId();
            int j = counter + 51;
            offset = j % 128;
            if (j % 2 == 0) {
                throw null;
            }
            return placementId;
        }

        /**
         * Attaches the listener to the banner view. The parity j is computed before the call, so
         * the listener is set before the branch below runs.
         */
        private static void applyBannerAdListener(MBBannerView view, BannerAdListener listener) {
            int i = offset + 93;
            counter = i % 128;
            int j = i % 2;
            view.setBannerAdListener(listener);
            if (j != 0) {
                int unused = 39 / 0;
            }
        }

        private static String extractUnitId(MBridgeIds ids) {
            int i = offset + 63;
            counter = i % 128;
            if (i % 2 != 0) {
                ids.getUnitId();
                throw null;
            }
            return ids.getUnitId();
        }

        /**
         * Public entry for the unit id. The handler bound to MBridgeIds calls this, and it
         * forwards to extractUnitId.
         */
        public static String resolveUnitId(MBridgeIds b) {
            int i = counter + 37;
            offset = i % 128;
            int j = i % 2;
            // The parity j is taken before the lookup, so the branch below depends only on
            // counter, not on the returned id.
            String unitId = extractUnitId(b);
            if (j == 0) {
                int unused = 49 / 0;
            }
            return unitId;
        }

        @Override
        public final String getSdkVersion() {
            int i = offset + 83;
            counter = i % 128;
            FieldFilters helper;
            Class<MBConfiguration> configClass;
            char key;
            int length;
            if (i % 2 != 0) {
                helper = ReflectRegistry.getInstance().getFilters();
                configClass = MBConfiguration.class;
                key = (char) (24143 >> ViewConfiguration.getFadingEdgeLength() % 56);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(1, 0);
                length = 18 << (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            } else {
                helper = ReflectRegistry.getInstance().getFilters();
                configClass = MBConfiguration.class;
                key = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 31333);
                // A child packed position has its type bit set, so it is negative and its sign is
                // -1. The length in this branch is then 17 - (-1) = 18.
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                length = 17 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            }
            return helper.getStaticFieldValue(configClass, decodeString(key, length, View.MeasureSpec.getMode(0)).intern());
        }

        private static String readRewardAmount(RewardInfo info) {
            offset = (counter + 125) % 128;
            String rewardAmount = info.getRewardAmount();
            int i = counter + 13;
            offset = i % 128;
            if (i % 2 == 0) {
                int unused = 83 / 0;
            }
            return rewardAmount;
        }

        /**
         * Delegates to readRewardName and returns its result unchanged.
         */
        public static String getRewardName(RewardInfo info) {
            counter = (offset + 101) % 128;
            String rewardName = readRewardName(info);
            counter = (offset + 13) % 128;
            return rewardName;
        }

        /**
         * Returns RewardInfo.isCompleteView as is. Both writes to offset come from counter, so the
         * call never changes counter.
         */
        private static boolean readCompleteView(RewardInfo info) {
            offset = (counter + 9) % 128;
            boolean completeView = info.isCompleteView();
            offset = (counter + 15) % 128;
            return completeView;
        }

        /**
         * Delegates to readRewardAmount and returns its result unchanged.
         */
        public static String getRewardAmount(RewardInfo info) {
            counter = (offset + 13) % 128;
            String rewardAmount = readRewardAmount(info);
            offset = (counter + 89) % 128;
            return rewardAmount;
        }

        /**
         * Rebuilds n characters from decodedChars starting at index n2. Each character is XORed
         * with the key c and with its own index times seed. n2 + n must not exceed
         * decodedChars.length, or the read throws ArrayIndexOutOfBoundsException. A negative n
         * throws NegativeArraySizeException, and n of 0 returns an empty string.
         */
        private static String decodeString(char c, int n, int n2) {
            // The lock guards DecryptState.counter, which every decode uses as its shared static
            // loop index. Without it, two threads decoding at once would advance the same index
            // and each would get a corrupted string.
            synchronized (DecryptState.lock) {
                char[] arrc = new char[n];
                DecryptState.counter = 0;
                while (DecryptState.counter < n) {
                    // At index 0 the seed term is 0 * seed, so only c is applied. At index 1 the
                    // whole seed is applied as well. The long result is cut to its low 16 bits by
                    // the char cast.
                    arrc[DecryptState.counter] = (char) ((long) CampaignFieldExtractor.decodedChars[n2 + DecryptState.counter] ^ (long) (DecryptState.counter) * CampaignFieldExtractor.seed ^ (long) c);
                    DecryptState.counter = DecryptState.counter + 1;
                }
                return new String(arrc);
            }
        }

        private static String readRewardName(RewardInfo info) {
            counter = (offset + 61) % 128;
            String rewardName = info.getRewardName();
            int i = counter + 57;
            offset = i % 128;
            if (i % 2 == 0) {
                int unused = 17 / 0;
            }
            return rewardName;
        }

        /**
         * Public wrapper used by the two-argument handler. It delegates to applyBannerAdListener.
         */
        public static void setBannerAdListener(MBBannerView view, BannerAdListener listener) {
            offset = (counter + 65) % 128;
            applyBannerAdListener(view, listener);
            int i = counter + 75;
            offset = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
        }

        /**
         * Returns the result of fetchCampaignUnitId for the campaign.
         */
        public static String getCampaignValue(CampaignEx c) {
            int i = offset + 11;
            counter = i % 128;
            if (i % 2 != 0) {
                fetchCampaignUnitId(c);
                throw null;
            }
            String value = fetchCampaignUnitId(c);
            int j = offset + 25;
            counter = j % 128;
            if (j % 2 != 0) {
                int unused = 72 / 0;
            }
            return value;
        }

        @Override
        public final Map<String, AdAdapterBase.Handler> createHandlers() {
            Map<String, AdAdapterBase.Handler> funcMap = new HashMap<>();

            CampaignFieldExtractor extractor = this;

            // The decode arguments come from platform calls with fixed results for these inputs.
            // Here Color.green(0) is 0, so the table offset is 1745.
            funcMap.put(decodeString((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                    15 - (KeyEvent.getMaxKeyCode() >> 16), Color.green(0) + 1745).intern(), new AdAdapterBase.Handler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    // Ignores its arguments, so it can be called with an empty list.
                    return CampaignFieldReader.CampaignFieldExtractor.createEmptyValue();
                }
            });
            // Color.blue(0) and Color.argb(0, 0, 0, 0) are both 0, so the key here is 58746 and
            // the length is 14.
            funcMap.put(decodeString((char) (Color.blue(0) + 58746), Color.argb(0, 0, 0, 0) + 14,
                    1759 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), new AdAdapterBase.Handler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    // Handlers take their arguments positionally. A missing element throws
                    // IndexOutOfBoundsException, and a value of the wrong type throws
                    // ClassCastException, before any campaign accessor runs.
                    return CampaignFieldReader.CampaignFieldExtractor.getCampaignValue((CampaignEx) list.get(0));
                }
            });
            // The sign of elapsedRealtime feeds the key below, so it is read once and reused for
            // the comparison.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            funcMap.put(decodeString((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 21425),
                    Drawable.resolveOpacity(0, 0) + 11, ExpandableListView.getPackedPositionChild(0L) + 1775).intern(),
                    new AdAdapterBase.Handler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.readUrlField((CampaignEx) list.get(0));
                }
            });
            char countKey = (char) (ExpandableListView.getPackedPositionType(0L) + 21122);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            funcMap.put(decodeString(countKey, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10,
                    1786 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern(),
                    new AdAdapterBase.Handler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.readCountField((CampaignEx) list.get(0));
                }
            });
            char nameKey = (char) View.resolveSizeAndState(0, 0, 0);
            int nameLength = TextUtils.indexOf("", "") + 11;
            float maxVolume = AudioTrack.getMaxVolume();
            funcMap.put(decodeString(nameKey, nameLength, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1795).intern(),
                    new AdAdapterBase.Handler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.getEndScreenUrl((CampaignEx) list.get(0));
                }
            });
            funcMap.put(decodeString((char) (48 - AndroidCharacter.getMirror('0')), 10 - View.resolveSizeAndState(0, 0, 0),
                    1806 - TextUtils.lastIndexOf("", '0')).intern(), new AdAdapterBase.Handler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.readTypeField((CampaignEx) list.get(0));
                }
            });
            char idKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            float idMaxVolume = AudioTrack.getMaxVolume();
            funcMap.put(decodeString(idKey, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 6,
                    1818 - (idMaxVolume > 0.0F ? 1 : idMaxVolume == 0.0F ? 0 : -1)).intern(), new AdAdapterBase.Handler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.getId((CampaignEx) list.get(0));
                }
            });
            funcMap.put(decodeString((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    23 - (ViewConfiguration.getScrollBarSize() >> 8), 1824 - KeyEvent.normalizeMetaState(0)).intern(),
                    new AdAdapterBase.Handler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    // This is the only handler with two arguments: index 0 must be an MBBannerView
                    // and index 1 a BannerAdListener. It returns null because setting a listener
                    // produces no value.
                    CampaignFieldReader.CampaignFieldExtractor.setBannerAdListener((MBBannerView) list.get(0), (BannerAdListener) list.get(1));
                    return null;
                }
            });
            funcMap.put(decodeString((char) (32812 - (ViewConfiguration.getWindowTouchSlop() >> 8)), View.MeasureSpec.getSize(0) + 9,
                    1846 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), new AdAdapterBase.Handler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.readIntField((CampaignEx) list.get(0));
                }
            });
            funcMap.put(decodeString((char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                    Gravity.getAbsoluteGravity(0, 0) + 15, 1856 - TextUtils.indexOf("", "", 0, 0)).intern(),
                    new AdAdapterBase.Handler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.readTitleField((CampaignEx) list.get(0));
                }
            });
            char unitIdKey = (char) KeyEvent.keyCodeFromString("");
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            funcMap.put(decodeString(unitIdKey, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 17,
                    (ViewConfiguration.getTouchSlop() >> 8) + 1871).intern(), new AdAdapterBase.Handler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.getCampaignKey((CampaignEx) list.get(0));
                }
            });
            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int. Adding
            // 16777230 gives a length of 14.
            funcMap.put(decodeString((char) (25347 - TextUtils.indexOf("", '0', 0)), Color.rgb(0, 0, 0) + 16777230,
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1888).intern(), new AdAdapterBase.Handler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.getPlacementId((CampaignEx) list.get(0));
                }
            });
            funcMap.put(decodeString((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), TextUtils.getOffsetAfter("", 0) + 12,
                    1902 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), new AdAdapterBase.Handler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.getBannerUrl((CampaignEx) list.get(0));
                }
            });
            float length = PointF.length(0.0F, 0.0F);
            char adZipKey = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int adZipLength = TextUtils.getOffsetAfter("", 0) + 8;
            float adZipMaxVolume = AudioTrack.getMaxVolume();
            funcMap.put(decodeString(adZipKey, adZipLength, 1915 - (adZipMaxVolume > 0.0F ? 1 : adZipMaxVolume == 0.0F ? 0 : -1)).intern(),
                    new AdAdapterBase.Handler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.getAdZip((CampaignEx) list.get(0));
                }
            });
            float originDistance = PointF.length(0.0F, 0.0F);
            funcMap.put(decodeString((char) (64843 - (originDistance > 0.0F ? 1 : originDistance == 0.0F ? 0 : -1)), Color.argb(0, 0, 0, 0) + 17,
                    1921 - ImageFormat.getBitsPerPixel(0)).intern(), new AdAdapterBase.Handler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.getVideoUrlEncode((CampaignEx) list.get(0));
                }
            });
            funcMap.put(decodeString((char) (-1 - TextUtils.indexOf("", '0')),
                    13 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    1939 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), new AdAdapterBase.Handler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.getCreativeId((CampaignEx) list.get(0));
                }
            });
            funcMap.put(decodeString((char) (16997 - TextUtils.indexOf("", "", 0, 0)),
                    ExpandableListView.getPackedPositionChild(0L) + 10, KeyEvent.getDeadChar(0, 0) + 1952).intern(),
                    new AdAdapterBase.Handler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.getAdHtml((CampaignEx) list.get(0));
                }
            });
            char bannerHtmlKey = (char) (46348 - View.MeasureSpec.getMode(0));
            int bannerHtmlLength = 13 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            float bannerHtmlFriction = ViewConfiguration.getScrollFriction();
            funcMap.put(decodeString(bannerHtmlKey, bannerHtmlLength, (bannerHtmlFriction > 0.0F ? 1 : bannerHtmlFriction == 0.0F ? 0 : -1) + 1960).intern(),
                    new AdAdapterBase.Handler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.getBannerHtml((CampaignEx) list.get(0));
                }
            });
            char detailKey = (char) (45167 - TextUtils.indexOf("", '0'));
            float minVolume = AudioTrack.getMinVolume();
            funcMap.put(decodeString(detailKey, 12 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    (android.os.Process.myTid() >> 22) + 1974).intern(), new AdAdapterBase.Handler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.getPkgSource((CampaignEx) list.get(0));
                }
            });
            funcMap.put(decodeString((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 48891), TextUtils.getOffsetAfter("", 0) + 10,
                    1986 - (KeyEvent.getMaxKeyCode() >> 16)).intern(), new AdAdapterBase.Handler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.getHtmlUrl((CampaignEx) list.get(0));
                }
            });
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            long idsGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
            funcMap.put(decodeString((char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 17704),
                    21 - (idsGroupPosition < 0L ? -1 : idsGroupPosition == 0L ? 0 : 1),
                    1995 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), new AdAdapterBase.Handler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    // The entries from here on take an MBridgeIds or a RewardInfo instead of a
                    // CampaignEx. The cast must match the object the caller passes at index 0.
                    return CampaignFieldReader.CampaignFieldExtractor.readPlacementId((MBridgeIds) list.get(0));
                }
            });
            funcMap.put(decodeString((char) ((android.os.Process.myPid() >> 22) + 11377),
                    (ViewConfiguration.getTouchSlop() >> 8) + 16, TextUtils.indexOf("", "", 0) + 2017).intern(),
                    new AdAdapterBase.Handler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.resolveUnitId((MBridgeIds) list.get(0));
                }
            });
            funcMap.put(decodeString((char) (36847 - TextUtils.lastIndexOf("", '0', 0, 0)), KeyEvent.keyCodeFromString("") + 20,
                    (ViewConfiguration.getTouchSlop() >> 8) + 2033).intern(), new AdAdapterBase.Handler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.isCompleteView((RewardInfo) list.get(0));
                }
            });
            funcMap.put(decodeString((char) (24051 - KeyEvent.normalizeMetaState(0)),
                    13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    (ViewConfiguration.getTapTimeout() >> 16) + 2053).intern(), new AdAdapterBase.Handler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.getRewardName((RewardInfo) list.get(0));
                }
            });
            funcMap.put(decodeString((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                    15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 2066 - TextUtils.getOffsetAfter("", 0))
                    .intern(), new AdAdapterBase.Handler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.getRewardAmount((RewardInfo) list.get(0));
                }
            });
            long trackingGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
            char trackingKey = (char) (trackingGroupPosition < 0L ? -1 : trackingGroupPosition == 0L ? 0 : 1);
            int trackingLength = 28 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            funcMap.put(decodeString(trackingKey, trackingLength, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2081).intern(),
                    new AdAdapterBase.Handler() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignFieldReader.CampaignFieldExtractor.getNativeVideoTrackingString((CampaignEx) list.get(0));
                }
            });

            // Runs after every handler is registered, so the full map is built before this final
            // branch.
            int i = offset + 109;
            counter = i % 128;
            if (i % 2 != 0) {
                throw null;
            }

            return funcMap;
        }
    

        // Stepped on every call; an odd or even step decides which path runs.
        private static int checkState;
        /**
         * Every update below takes % 128, and all values start non-negative, so checkState and
         * checkCounter always stay in 0..127.
         */
        private static int checkCounter = 1;

        private static char[] keyChars;

        private static long keyMask;

        /**
         * The counter is updated before and after, and the result is returned as is. From the
         * starting values, checkCounter becomes 113 and then 31.
         */
        public static String readPlacementId(MBridgeIds ids) {
            checkCounter = (checkState + 113) % 128;
            String result = extractPlacementId(ids);
            checkCounter = (checkState + 31) % 128;
            return result;
        }

        public static boolean isCompleteView(RewardInfo info) {
            checkCounter = (checkState + 69) % 128;
            boolean completeView = readCompleteView(info);
            checkCounter = (checkState + 1) % 128;
            return completeView;
        }

        public CampaignFieldExtractor(String adNetworkName) {
            super(adNetworkName);
        }

        /**
         * The value is read on both paths, but an even step ends in an ArithmeticException from
         * the division by zero, so only an odd step returns. From the starting checkState 0, the
         * step is 59, which is odd, so the value is returned.
         */
        private static String fetchNativeVideoTrackingString(CampaignEx ex) {
            int step = checkState + 59;
            checkCounter = step % 128;
            int parity = step % 2;
            String nativeVideoTrackingString = ex.getNativeVideoTrackingString();
            if (parity == 0) {
                int fault = 84 / 0;
            }
            checkCounter = (checkState + 19) % 128;
            return nativeVideoTrackingString;
        }

        private static String fetchPkgSource(CampaignEx ex) {
            int step = checkState + 49;
            checkCounter = step % 128;
            int parity = step % 2;
            String pkgSource = ex.getPkgSource();
            if (parity == 0) {
                int fault = 28 / 0;
            }
            return pkgSource;
        }

        /**
         * On an even step the getter still runs and its result is dropped before the
         * NullPointerException from throw null. On an odd step it is called once and returned.
         */
        private static String fetchHtmlUrl(CampaignEx ex) {
            int step = checkState + 21;
            checkCounter = step % 128;
            if (step % 2 == 0) {
                ex.getHtmlUrl();
                throw null;
            }
            return ex.getHtmlUrl();
        }

        private static String fetchAdZip(CampaignEx ex) {
            checkCounter = (checkState + 43) % 128;
            String adZip = ex.getAdZip();
            int step = checkState + 65;
            checkCounter = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return adZip;
        }

        private static String fetchBannerHtml(CampaignEx ex) {
            checkCounter = (checkState + 49) % 128;
            String bannerHtml = ex.getBannerHtml();
            int step = checkState + 33;
            checkCounter = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return bannerHtml;
        }

        /**
         * After a successful read, this also writes checkState. From the starting values, the step
         * is 1, so checkCounter becomes 1 and checkState becomes 12.
         */
        private static String fetchVideoUrlEncode(CampaignEx ex) {
            int step = checkState + 1;
            checkCounter = step % 128;
            if (step % 2 == 0) {
                ex.getVideoUrlEncode();
                throw null;
            }
            String videoUrlEncode = ex.getVideoUrlEncode();
            checkState = (checkCounter + 11) % 128;
            return videoUrlEncode;
        }

        /**
         * This step is taken from checkCounter, not checkState, and an odd step throws after the
         * id is read. From the starting checkCounter 1, the step is 84, so the id is returned.
         */
        private static long fetchCreativeId(CampaignEx ex) {
            int step = checkCounter + 83;
            checkState = step % 128;
            long creativeId;
            if (step % 2 != 0) {
                creativeId = ex.getCreativeId();
                int fault = 41 / 0;
            } else {
                creativeId = ex.getCreativeId();
            }
            return creativeId;
        }

        private static String fetchAdHtml(CampaignEx ex) {
            checkState = (checkCounter + 87) % 128;
            String adHtml = ex.getAdHtml();
            checkCounter = (checkState + 99) % 128;
            return adHtml;
        }

        private static String fetchBannerUrl(CampaignEx ex) {
            checkState = (checkCounter + 111) % 128;
            String bannerUrl = ex.getBannerUrl();
            checkCounter = (checkState + 89) % 128;
            return bannerUrl;
        }

        private static String fetchPlacementId(CampaignEx ex) {
            checkState = (checkCounter + 19) % 128;
            String placementId = ex.getPlacementId();
            int step = checkCounter + 81;
            checkState = step % 128;
            if (step % 2 != 0) {
                int fault = 47 / 0;
            }
            return placementId;
        }

        /**
         * There are two checks. The first throws on an odd step and the second on an even one, so
         * a value comes back only when the first step is even and the second is odd. From the
         * start, 1 + 99 = 100 passes, and 100 + 7 = 107 passes.
         */
        private static String fetchCampaignUnitId(CampaignEx ex) {
            int step = checkCounter + 99;
            checkState = step % 128;
            int parity = step % 2;
            String campaignUnitId = ex.getCampaignUnitId();
            if (parity != 0) {
                int fault = 47 / 0;
            }
            int nextStep = checkState + 7;
            checkCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
            return campaignUnitId;
        }

        private static String fetchEndScreenUrl(CampaignEx ex) {
            checkCounter = (checkState + 9) % 128;
            String endScreenUrl = ex.getEndScreenUrl();
            checkState = (checkCounter + 3) % 128;
            return endScreenUrl;
        }

        private static String fetchId(CampaignEx ex) {
            int step = checkCounter + 119;
            checkState = step % 128;
            if (step % 2 != 0) {
                ex.getId();
                throw null;
            }
            return ex.getId();
        }

        private static String fetchImageUrl(CampaignEx ex) {
            int step = checkCounter + 105;
            checkState = step % 128;
            int parity = step % 2;
            String imageUrl = ex.getImageUrl();
            if (parity != 0) {
                int fault = 7 / 0;
            }
            int nextStep = checkCounter + 117;
            checkState = nextStep % 128;
            if (nextStep % 2 != 0) {
                throw null;
            }
            return imageUrl;
        }

        private static int fetchAdType(CampaignEx ex) {
            int step = checkState + 9;
            checkCounter = step % 128;
            int parity = step % 2;
            int adType = ex.getAdType();
            if (parity == 0) {
                int fault = 88 / 0;
            }
            return adType;
        }

        private static String fetchIconUrl(CampaignEx ex) {
            checkCounter = (checkState + 11) % 128;
            String iconUrl = ex.getIconUrl();
            int step = checkState + 13;
            checkCounter = step % 128;
            if (step % 2 == 0) {
                int fault = 87 / 0;
            }
            return iconUrl;
        }

        private static String fetchClickUrl(CampaignEx ex) {
            checkState = (checkCounter + 23) % 128;
            String clickURL = ex.getClickURL();
            checkState = (checkCounter + 27) % 128;
            return clickURL;
        }

        private static int fetchLinkType(CampaignEx ex) {
            checkState = (checkCounter + 13) % 128;
            int linkType = ex.getLinkType();
            checkCounter = (checkState + 65) % 128;
            return linkType;
        }

        /**
         * Each public getter runs its own check around the fetch method's check, so a call can end
         * in an exception in either one. From the starting values, 1 + 59 = 60 is even and passes.
         * The fetch step 60 + 59 = 119 is odd and passes. Then 119 + 39 = 158 is even and passes,
         * leaving checkState at 30.
         */
        public static String getNativeVideoTrackingString(CampaignEx ex) {
            int step = checkCounter + 59;
            checkState = step % 128;
            int parity = step % 2;
            String result = fetchNativeVideoTrackingString(ex);
            if (parity != 0) {
                int fault = 37 / 0;
            }
            int nextStep = checkCounter + 39;
            checkState = nextStep % 128;
            if (nextStep % 2 != 0) {
                throw null;
            }
            return result;
        }

        public static String getBannerHtml(CampaignEx ex) {
            checkState = (checkCounter + 27) % 128;
            String result = fetchBannerHtml(ex);
            int step = checkState + 21;
            checkCounter = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return result;
        }

        /**
         * An odd step calls the fetch method and then throws, so the fetch method's own counter
         * update still happens. From the start, 1 + 13 = 14 is even, and the fetch step 14 + 21 =
         * 35 is odd, so the URL is returned.
         */
        public static String getHtmlUrl(CampaignEx ex) {
            int step = checkCounter + 13;
            checkState = step % 128;
            if (step % 2 != 0) {
                fetchHtmlUrl(ex);
                throw null;
            }
            return fetchHtmlUrl(ex);
        }

        public static String getPkgSource(CampaignEx ex) {
            int step = checkCounter + 53;
            checkState = step % 128;
            int parity = step % 2;
            String result = fetchPkgSource(ex);
            if (parity != 0) {
                int fault = 32 / 0;
            }
            int nextStep = checkCounter + 53;
            checkState = nextStep % 128;
            if (nextStep % 2 != 0) {
                throw null;
            }
            return result;
        }

        private static String fetchPackageName(CampaignEx ex) {
            int step = checkCounter + 39;
            checkState = step % 128;
            int parity = step % 2;
            String packageName = ex.getPackageName();
            if (parity != 0) {
                int fault = 47 / 0;
            }
            int nextStep = checkState + 1;
            checkCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                int fault = 48 / 0;
            }
            return packageName;
        }

        public static String getAdZip(CampaignEx ex) {
            int step = checkState + 9;
            checkCounter = step % 128;
            if (step % 2 == 0) {
                fetchAdZip(ex);
                throw null;
            }
            return fetchAdZip(ex);
        }

        /**
         * The fetch method runs on both paths, so its own check applies either way. An odd step
         * then throws ArithmeticException.
         */
        public static long getCreativeId(CampaignEx ex) {
            int step = checkCounter + 101;
            checkState = step % 128;
            long creativeId;
            if (step % 2 != 0) {
                creativeId = fetchCreativeId(ex);
                int fault = 33 / 0;
            } else {
                creativeId = fetchCreativeId(ex);
            }
            checkState = (checkCounter + 55) % 128;
            return creativeId;
        }

        public static String getAdHtml(CampaignEx ex) {
            int step = checkState + 119;
            checkCounter = step % 128;
            int parity = step % 2;
            String result = fetchAdHtml(ex);
            if (parity == 0) {
                int fault = 21 / 0;
            }
            return result;
        }

        public static String getVideoUrlEncode(CampaignEx ex) {
            int step = checkState + 9;
            checkCounter = step % 128;
            if (step % 2 == 0) {
                fetchVideoUrlEncode(ex);
                throw null;
            }
            String result = fetchVideoUrlEncode(ex);
            checkState = (checkCounter + 9) % 128;
            return result;
        }

        public static String getBannerUrl(CampaignEx ex) {
            int step = checkCounter + 75;
            checkState = step % 128;
            int parity = step % 2;
            String result = fetchBannerUrl(ex);
            if (parity != 0) {
                int fault = 82 / 0;
            }
            checkCounter = (checkState + 87) % 128;
            return result;
        }

        public static String getId(CampaignEx ex) {
            int step = checkCounter + 29;
            checkState = step % 128;
            if (step % 2 != 0) {
                fetchId(ex);
                throw null;
            }
            String result = fetchId(ex);
            int nextStep = checkState + 61;
            checkCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
            return result;
        }

        /**
         * An odd first step throws after fetching. After a good fetch, a second step from
         * checkState throws if it is even.
         */
        public static String getPlacementId(CampaignEx ex) {
            int step = checkCounter + 93;
            checkState = step % 128;
            if (step % 2 != 0) {
                fetchPlacementId(ex);
                throw null;
            }
            String result = fetchPlacementId(ex);
            int nextStep = checkState + 71;
            checkCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
            return result;
        }

        /**
         * This step is taken from the checkCounter value just written, so the two updates cannot
         * be reordered without changing which path runs. The step is checkState + 246 mod 128, so
         * it throws when checkState is odd.
         */
        public static String getEndScreenUrl(CampaignEx ex) {
            checkCounter = (checkState + 123) % 128;
            String result = fetchEndScreenUrl(ex);
            int step = checkCounter + 123;
            checkState = step % 128;
            if (step % 2 != 0) {
                int fault = 88 / 0;
            }
            return result;
        }
    
    }

    // Exposes Mintegral campaign and banner accessors by name.
    public static final class CampaignFetcher extends CampaignFieldReader {
        private static int checkCounter = 1;
        private static int checkState;
        private static char[] keyChars;
        private static long keyMask;
    

        private static char[] chars;

        private static long key;

        static {
            try {
                // Character table is stored as big-endian UTF-16 packed into a Latin-1 string.
                char[] cs = new char[2638];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2638);
                chars = cs;
                key = 5509890790176017565L;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    

        // Counters feeding the opaque parity checks in the methods below.
        private static int branchSeed = 1;
        private static int branchState;

        /**
         * Starting from branchSeed 1, i is 86 (even), so getSdk runs. There i is 105 (odd), and i1
         * is 224, which leaves branchState at 96 and returns the SDK object.
         */
        public static Object sdkInstance() {
            int i = branchSeed + 85;
            // Every counter update reduces modulo 128, so the counters always stay in 0..127.
            branchState = i % 128;
            if (i % 2 != 0) {
                // The fetch still runs before throw null raises a NullPointerException, so its
                // side effects happen on both paths.
                getSdk();
                throw null;
            }
            return getSdk();
        }

        private static Object getSdk() {
            int i = branchState + 19;
            branchSeed = i % 128;
            if (i % 2 == 0) {
                MIntegralSDKFactory.getMIntegralSDK();
                throw null;
            }
            Object mIntegralSDK = MIntegralSDKFactory.getMIntegralSDK();
            int i1 = branchSeed + 119;
            branchState = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            return mIntegralSDK;
        }

        public static com.mintegral.msdk.base.entity.CampaignEx getCampaign(MTGRewardVideoActivity activity) {
            branchState = (branchSeed + 51) % 128;
            com.mintegral.msdk.base.entity.CampaignEx ex = readCampaign(activity);
            int i = branchState + 105;
            branchSeed = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return ex;
        }

        public static int getCampaignCode(com.mintegral.msdk.base.entity.CampaignEx ex) {
            branchSeed = (branchState + 19) % 128;
            int i = getLinkType(ex);
            int i1 = branchState + 115;
            branchSeed = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
            return i;
        }

        private static com.mintegral.msdk.base.entity.CampaignEx readCampaign(MTGRewardVideoActivity activity) {
            branchState = (branchSeed + 19) % 128;
            // No parity check guards this read, so a null activity fails at this call.
            com.mintegral.msdk.base.entity.CampaignEx campaignEx = activity.getCampaignEx();
            branchState = (branchSeed + 79) % 128;
            return campaignEx;
        }

        public static String getCampaignText(com.mintegral.msdk.base.entity.CampaignEx ex) {
            int i = branchSeed + 77;
            branchState = i % 128;
            if (i % 2 != 0) {
                getNativeVideoTracking(ex);
                throw null;
            }
            return getNativeVideoTracking(ex);
        }

        public static String getCampaignName(com.mintegral.msdk.base.entity.CampaignEx ex) {
            // As in readCampaign, the counters never cause this path to throw.
            branchState = (branchSeed + 65) % 128;
            String s = getAdvertiserId(ex);
            branchSeed = (branchState + 35) % 128;
            return s;
        }

        public static String getCampaignLabel(com.mintegral.msdk.base.entity.CampaignEx ex) {
            int i = branchState + 41;
            branchSeed = i % 128;
            if (i % 2 == 0) {
                getClickUrl(ex);
                throw null;
            }
            return getClickUrl(ex);
        }

        private static void attachBannerListener(MTGBannerView view, com.mintegral.msdk.out.BannerAdListener listener) {
            int i = branchState + 9;
            branchSeed = i % 128;
            int i1 = i % 2;
            // The listener is attached before either parity check, so it stays bound even when the
            // method then throws.
            view.setBannerAdListener(listener);
            if (i1 == 0) {
                throw null;
            }
            int i2 = branchState + 81;
            branchSeed = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
        }
    

        // Opaque branch state; some values lead into deliberate traps.
        private static int counter = 1;
        /**
         * These shadow the outer class's counter and index. Every method in this class reads and
         * writes these copies, never the outer ones.
         */
        private static int index;

        @Override
        public final Map<String, Handler> createHandlers()
        {
            // A new map is built on every call. Entries are keyed by decoded names, so two names
            // that decode alike would leave only the later handler in the map.
            Map<String, Handler> handlers = new HashMap<>();
            float minVolume = AudioTrack.getMinVolume();
            // Each compare chain is a signum of a platform value. It moves the guard char, length
            // or offset by at most one.
            handlers.put( decodeString( ( char ) ( ( minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1 ) + 315 ),
                    ( ViewConfiguration.getMaximumDrawingCacheSize() >> 24 ) + 15,
                    android.os.Process.getGidForName( "" ) + 2479 ).intern(), new Handler()
            {
                @Override
                public final Object handle(List<Object> params, CallContext context)
                {
                    return CampaignFetcher.getSdk();
                }
            } );
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // Thread CPU time is never negative, so the compare yields 1 and this guard char does
            // not vary with the clock.
            char activityKey = ( char ) ( 51194 - ( currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1 ) );
            int activityKeyLength = ( ViewConfiguration.getScrollBarSize() >> 8 ) + 13;
            float complexToFloat = TypedValue.complexToFloat( 0 );
            handlers.put( decodeString( activityKey, activityKeyLength, ( complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1 ) + 2493 ).intern(),
                    new Handler()
            {
                @Override
                public final Object handle(List<Object> params, CallContext context)
                {
                    // Handlers read params by position. An empty list throws
                    // IndexOutOfBoundsException, and an argument of any other type fails at the
                    // cast with ClassCastException.
                    final Object event = params.get( 0 );
                    return CampaignFetcher.getCampaign( (MTGRewardVideoActivity) event );
                }
            } );
            float complexToFraction = TypedValue.complexToFraction( 0, 0.0F, 0.0F );
            handlers.put( decodeString( ( char ) ( 934 - ( complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1 ) ),
                    14 - Color.argb( 0, 0, 0, 0 ), TextUtils.lastIndexOf( "", '0', 0 ) + 2507 ).intern(), new Handler()
            {
                @Override
                public final Object handle(List<Object> params, CallContext context)
                {
                    final Object adunit = params.get( 0 );
                    return CampaignFetcher.fetchPackageName( (com.mintegral.msdk.base.entity.CampaignEx) adunit );
                }
            } );
            handlers.put( decodeString( ( char ) ExpandableListView.getPackedPositionType( 0L ), 11 - Color.green( 0 ),
                    2520 - ( ViewConfiguration.getMaximumDrawingCacheSize() >> 24 ) ).intern(), new Handler()
            {
                @Override
                public final Object handle(List<Object> params, CallContext context)
                {
                    final Object adunit = params.get( 0 );
                    return CampaignFetcher.getCampaignName( (com.mintegral.msdk.base.entity.CampaignEx) adunit );
                }
            } );
            char codeKey = ( char ) View.combineMeasuredStates( 0, 0 );
            float maxVolume = AudioTrack.getMaxVolume();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            handlers.put( decodeString( codeKey, 12 - ( maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1 ),
                    2532 - ( globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1 ) ).intern(),
                    new Handler()
            {
                @Override
                public final Object handle(List<Object> params, CallContext context)
                {
                    final Object event = params.get( 0 );
                    return CampaignFetcher.getCampaignCode( (com.mintegral.msdk.base.entity.CampaignEx) event );
                }
            } );
            handlers.put( decodeString( ( char ) ( TextUtils.getCapsMode( "", 0, 0 ) + 44403 ), 10 - TextUtils.lastIndexOf( "", '0', 0 ),
                    2541 - android.os.Process.getGidForName( "" ) ).intern(), new Handler()
            {
                @Override
                public final Object handle(List<Object> params, CallContext context)
                {
                    final Object mSDKadunit = params.get( 0 );
                    return CampaignFetcher.fetchImageUrl( (com.mintegral.msdk.base.entity.CampaignEx) mSDKadunit );
                }
            } );
            handlers.put( decodeString( ( char ) ( 38498 - AndroidCharacter.getMirror( '0' ) ), 10 - View.resolveSize( 0, 0 ),
                    TextUtils.getOffsetAfter( "", 0 ) + 2553 ).intern(), new Handler()
            {
                @Override
                public final Object handle(List<Object> params, CallContext context)
                {
                    final Object adunit = params.get( 0 );
                    return CampaignFetcher.fetchIconUrl( (com.mintegral.msdk.base.entity.CampaignEx) adunit );
                }
            } );
            char idKey = ( char ) View.MeasureSpec.getSize( 0 );
            int idKeyLength = Color.argb( 0, 0, 0, 0 ) + 7;
            float idComplexToFraction = TypedValue.complexToFraction( 0, 0.0F, 0.0F );
            handlers.put( decodeString( idKey, idKeyLength, ( idComplexToFraction > 0.0F ? 1 : idComplexToFraction == 0.0F ? 0 : -1 ) + 2563 ).intern(),
                    new Handler()
            {
                @Override
                public final Object handle(List<Object> params, CallContext context)
                {
                    final Object event = params.get( 0 );
                    return CampaignFetcher.fetchCampaignId( (com.mintegral.msdk.base.entity.CampaignEx) event );
                }
            } );
            handlers.put( decodeString( ( char ) ( 26030 - ( ViewConfiguration.getLongPressTimeout() >> 16 ) ),
                    8 - ( KeyEvent.getMaxKeyCode() >> 16 ), 2570 - ( android.os.Process.getThreadPriority( 0 ) + 20 >> 6 ) )
                    .intern(), new Handler()
            {
                @Override
                public final Object handle(List<Object> params, CallContext context)
                {
                    final Object adunit = params.get( 0 );
                    return CampaignFetcher.getCampaignText( (com.mintegral.msdk.base.entity.CampaignEx) adunit );
                }
            } );
            char labelKey = ( char ) ( View.getDefaultSize( 0, 0 ) + 6753 );
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild( 0, 0 );
            handlers.put( decodeString( labelKey, 27 - ( packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1 ),
                    ImageFormat.getBitsPerPixel( 0 ) + 2579 ).intern(), new Handler()
            {
                @Override
                public final Object handle(List<Object> params, CallContext context)
                {
                    final Object adunit = params.get( 0 );
                    return CampaignFetcher.getCampaignLabel( (com.mintegral.msdk.base.entity.CampaignEx) adunit );
                }
            } );
            handlers.put( decodeString( ( char ) ( KeyEvent.keyCodeFromString( "" ) + 54355 ), 22 - TextUtils.lastIndexOf( "", '0' ),
                    2605 - TextUtils.lastIndexOf( "", '0', 0 ) ).intern(), new Handler()
            {
                @Override
                public final Object handle(List<Object> params, CallContext context)
                {
                    // This handler needs two parameters, the banner first and the listener second.
                    // It returns null because binding has no result.
                    CampaignFetcher.bindBannerListener( (MTGBannerView) params.get( 0 ), (com.mintegral.msdk.out.BannerAdListener) params.get( 1 ) );
                    return null;
                }
            } );
            char adTypeKey = ( char ) View.resolveSizeAndState( 0, 0, 0 );
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            handlers.put( decodeString( adTypeKey, 10 - ( zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1 ),
                    View.MeasureSpec.getMode( 0 ) + 2629 ).intern(), new Handler()
            {
                @Override
                public final Object handle(List<Object> params, CallContext context)
                {
                    final Object adunit = params.get( 0 );
                    return CampaignFetcher.fetchAdType( (com.mintegral.msdk.base.entity.CampaignEx) adunit );
                }
            } );
            int next = CampaignFetcher.counter + 71;
            // Each update takes % 128 of a non-negative sum, so counter and index always stay
            // within 0..127.
            index = next % 128;
            if ( next % 2 != 0 )
            {
                int trap = 3 / 0;
            }
            return handlers;
        }

        @Override
        public final String getSdkVersion()
        {
            int next = counter + 9;
            index = next % 128;
            FieldFilters reflector;
            Class<MTGConfiguration> configClass;
            long packedPosition;
            char xorKey;
            int length;
            if ( next % 2 != 0 )
            {
                reflector = ReflectRegistry.getInstance().getFilters();
                configClass = MTGConfiguration.class;
                float vectorLength = PointF.length( 1.0F, 0.0F );
                packedPosition = 1L;
                xorKey = ( char ) ( vectorLength > 0.0F ? 1 : vectorLength == 0.0F ? 0 : -1 );
                length = 44 % ExpandableListView.getPackedPositionGroup( 1L );
            } else
            {
                reflector = ReflectRegistry.getInstance().getFilters();
                configClass = MTGConfiguration.class;
                float vectorLength = PointF.length( 0.0F, 0.0F );
                packedPosition = 0L;
                xorKey = ( char ) ( vectorLength > 0.0F ? 1 : vectorLength == 0.0F ? 0 : -1 );
                // On this path the field name's length works out to 18, and its table offset is
                // getPackedPositionGroup(0L), which is 0.
                length = 18 - ExpandableListView.getPackedPositionGroup( 0L );
            }
            // The MTGConfiguration field name is itself decoded from the table. The reflector then
            // reads that field's string, so the returned value is whatever the Mintegral SDK holds
            // there.
            String value = reflector.getStaticFieldValue( configClass, decodeString( xorKey, length, ExpandableListView.getPackedPositionGroup( packedPosition ) ).intern() );
            index = ( counter + 113 ) % 128;
            return value;
        }

        public static void bindBannerListener(MTGBannerView banner, com.mintegral.msdk.out.BannerAdListener listener)
        {
            int next = counter + 31;
            index = next % 128;
            int parity = next % 2;
            // The attach runs before the parity is inspected, so it has already happened on either
            // path that follows.
            attachBannerListener( banner, listener );
            if ( parity != 0 )
            {
                int trap = 80 / 0;
            }
        }

        // Decodes an obfuscated string from the shared character table.
        private static String decodeString( char guardChar, int length, int offset )
        {
            // The loop index lives in the shared DecryptState.counter rather than a local, so this
            // lock keeps concurrent decodes from moving each other's position. Every read of that
            // counter inside the loop has to stay under the lock.
            synchronized( DecryptState.lock )
            {
                // A length of zero gives an empty string. offset + length must not exceed
                // chars.length, or the loop throws ArrayIndexOutOfBoundsException.
                char[] cs = new char[ length ];
                for ( DecryptState.counter = 0; DecryptState.counter < length; DecryptState.counter++ )
                {
                    // Copied once per pass so the array index and the XOR factor below use the
                    // same value.
                    int localCtr = DecryptState.counter;
                    // Each output char is the table char XOR (position * key) XOR guardChar, and
                    // the char cast keeps the low 16 bits of the long result. At position 0 the
                    // key term vanishes, so the first char is chars[offset] ^ guardChar. At
                    // position 2 it is chars[offset + 2] ^ 2 * key ^ guardChar.
                    cs[ localCtr ] = ( char )( CampaignFetcher.chars[ offset + localCtr ] ^ localCtr * key ^ guardChar );
                }

                return new String( cs );
            }
        }

        public static String fetchIconUrl(com.mintegral.msdk.base.entity.CampaignEx adunit)
        {
            int next = counter + 71;
            index = next % 128;
            int parity = next % 2;
            String iconUrl = getIconUrl( adunit );
            if ( parity != 0 )
            {
                int trap = 90 / 0;
            }
            return iconUrl;
        }

        /**
         * networkName is passed to AdAdapterBase as given.
         */
        public CampaignFetcher(String networkName)
        {
            super( networkName );
        }

        private static String getNativeVideoTracking(com.mintegral.msdk.base.entity.CampaignEx adunit)
        {
            int next = counter + 39;
            index = next % 128;
            if ( next % 2 != 0 )
            {
                adunit.getNativeVideoTrackingString();
                throw null;
            }
            return adunit.getNativeVideoTrackingString();
        }

        private static String getCampaignId(com.mintegral.msdk.base.entity.CampaignEx value)
        {
            int next = counter + 65;
            index = next % 128;
            if ( next % 2 != 0 )
            {
                value.getId();
                throw null;
            }
            return value.getId();
        }

        private static String getAdvertiserId(com.mintegral.msdk.base.entity.CampaignEx adunit)
        {
            int next = counter + 43;
            index = next % 128;
            if ( next % 2 != 0 )
            {
                adunit.getAdvId();
                throw null;
            }
            return adunit.getAdvId();
        }

        private static int getLinkType(com.mintegral.msdk.base.entity.CampaignEx adunit)
        {
            counter = ( index + 87 ) % 128;
            int linkType = adunit.getLinkType();
            int next = index + 85;
            counter = next % 128;
            if ( next % 2 == 0 )
            {
                int trap = 3 / 0;
            }
            return linkType;
        }

        private static String getIconUrl(com.mintegral.msdk.base.entity.CampaignEx adunit)
        {
            // There is no branch on the state here, so this always returns adunit.getIconUrl(). A
            // null adunit throws NullPointerException.
            counter = ( index + 87 ) % 128;
            String iconUrl = adunit.getIconUrl();
            counter = ( index + 21 ) % 128;
            return iconUrl;
        }

        private static int getAdType(com.mintegral.msdk.base.entity.CampaignEx adunit)
        {
            int next = index + 113;
            counter = next % 128;
            int parity = next % 2;
            int adType = adunit.getAdType();
            if ( parity == 0 )
            {
                int trap = 37 / 0;
            }
            int after = index + 125;
            counter = after % 128;
            if ( after % 2 == 0 )
            {
                int trap = 96 / 0;
            }
            return adType;
        }

        private static String getImageUrl(com.mintegral.msdk.base.entity.CampaignEx adunit)
        {
            // Like getIconUrl, this has no state branch and always returns adunit.getImageUrl().
            counter = ( index + 7 ) % 128;
            String imageUrl = adunit.getImageUrl();
            counter = ( index + 115 ) % 128;
            return imageUrl;
        }

        private static String getClickUrl(com.mintegral.msdk.base.entity.CampaignEx adunit)
        {
            int next = index + 115;
            counter = next % 128;
            if ( next % 2 == 0 )
            {
                adunit.getClickURL();
                throw null;
            }
            return adunit.getClickURL();
        }

        public static String fetchCampaignId(com.mintegral.msdk.base.entity.CampaignEx adunit)
        {
            // This is the public entry point called from the handler map. It returns the private
            // getter's result unchanged and only advances the state around it.
            index = ( counter + 9 ) % 128;
            String id = getCampaignId( adunit );
            int next = counter + 7;
            index = next % 128;
            if ( next % 2 != 0 )
            {
                throw null;
            }
            return id;
        }

        public static int fetchAdType(com.mintegral.msdk.base.entity.CampaignEx adunit)
        {
            // This returns getAdType's value unchanged. The state is advanced before and after the
            // call.
            counter = ( index + 13 ) % 128;
            int adType = getAdType( adunit );
            counter = ( index + 111 ) % 128;
            return adType;
        }

        private static String getPackageName(com.mintegral.msdk.base.entity.CampaignEx adunit)
        {
            int next = index + 89;
            counter = next % 128;
            int parity = next % 2;
            String packageName = adunit.getPackageName();
            if ( parity == 0 )
            {
                int trap = 18 / 0;
            }
            index = ( counter + 113 ) % 128;
            return packageName;
        }

        public static String fetchPackageName(com.mintegral.msdk.base.entity.CampaignEx adunit)
        {
            // This returns getPackageName's value unchanged. Both state writes depend on index,
            // which the getter also updates.
            counter = ( index + 17 ) % 128;
            String packageName = getPackageName( adunit );
            counter = ( index + 109 ) % 128;
            return packageName;
        }

        public static String fetchImageUrl(com.mintegral.msdk.base.entity.CampaignEx adunit)
        {
            counter = ( index + 87 ) % 128;
            String imageUrl = getImageUrl( adunit );
            int next = counter + 1;
            index = next % 128;
            if ( next % 2 != 0 )
            {
                throw null;
            }
            return imageUrl;
        }

        /**
         * T is erased, so the cast is unchecked and any Throwable, checked or not, escapes without
         * being declared. The RuntimeException return type lets a caller write throw rethrow(e) so
         * that flow analysis sees the path end.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            throw ( T ) thrown;
        }
    
    }
}
