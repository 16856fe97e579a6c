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

public abstract class CampaignFieldReader extends AdAdapterBase {
    private static int counter = 1;
    private static int index = 0;

    /**
     * Resolves a key to an MBridge SDK class in two stages. A switch on the key's hash code,
     * followed by an exact string comparison, picks a match index. A second switch turns that
     * index into a class. A key that misses both stages gives null.
     */
    public static final class MBridgeClassResolver extends CampaignFieldReader {
        /**
         * seed and state are shared static counters that some matches advance. For a few keys
         * their parity decides which class comes back, so the same key can resolve differently
         * from one call to the next. Every thread shares them and they are updated without
         * locking. Both start non-negative, gain only positive constants and are reduced with %
         * 128, so they stay within 0..127.
         */
        private static int seed;
        private static int state = 1;
        private static long mask;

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
                                // The parity of seed + 37 picks the class, and state is
                                // overwritten as a side effect. For example, seed 0 gives step 37,
                                // state becomes 37, and the odd step selects 40
                                // (MBridgeVideoView). Seed 1 gives step 38 and index 7
                                // (CampaignEx).
                                int step = seed + 37;
                                state = step % 128;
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
                            // This branch reads state and writes seed, the reverse of the one
                            // above. An odd step yields 123, which has no case in the second
                            // switch and so reaches the default lookup. This hash is not one of
                            // the four handled there, so that path returns null. For example,
                            // state 1 gives step 32, seed becomes 0, and the even step selects 37
                            // (BaseWebView).
                            int step = state + 31;
                            seed = step % 128;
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
                                int step = seed + 99;
                                state = step % 128;
                                // Index 121 has no case in the second switch, and this hash is
                                // absent from the fallback switch, so an even step returns null.
                                // For example, seed 0 gives step 99, which is odd and selects 54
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
                                // -1346045035. For example, seed 0 gives step 39, which is odd and
                                // selects 64, the DomainMBCommonActivity path.
                                int step = seed + 39;
                                state = step % 128;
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
                            // depend on it; seed 0 sets state to 103.
                            state = (seed + 103) % 128;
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
                            // The counter advances without affecting the result; seed 0 sets state
                            // to 69.
                            state = (seed + 69) % 128;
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
                                // For example, state 1 gives step 78, which is even and selects 28
                                // (CommonJumpLoader). An odd step selects 56, the same
                                // MBridgeLandingPageView index used by the key with hash
                                // -894298414.
                                int step = state + 77;
                                seed = step % 128;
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
                                // For example, state 1 gives step 28, which is even and selects 19
                                // (MBRewardVideoHandler). An odd step selects 64
                                // (DomainMBCommonActivity). If the comparison above fails, the
                                // fallback switch tests this hash again.
                                int step = state + 27;
                                seed = step % 128;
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
                                // The counter advances without affecting the result; seed 0 sets
                                // state to 117.
                                state = (seed + 117) % 128;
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
                        int step = seed + 71;
                        state = step % 128;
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
    }
}
