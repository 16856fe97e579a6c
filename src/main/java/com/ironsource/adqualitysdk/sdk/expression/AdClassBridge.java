/*
 * Connects the imported mobile ads SDK to the expression layer. resolveClass turns a class name
 * into one of the SDK's Class objects, and createHandlers builds a map from method keys to Handler
 * objects that unpack a List of arguments and call the matching public static getter or setter.
 * getSdkVersion reports the SDK's library version. Each public static method hands off to a
 * private helper that makes the single SDK call. Keys and names are decoded at run time by
 * unscrambleText and unscrambleSequence, each under its own lock, and most methods rewrite the
 * shared counter and cursor fields.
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

import com.monetization.ads.base.model.reward.RewardData;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdActivity;
import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdType;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener;
import com.yandex.mobile.ads.video.playback.model.MediaFile;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gives AdAdapterBase the class lookup, handler map and version for one ads SDK, and all SDK
 * access goes through its static methods.
 */
public final class AdClassBridge extends AdAdapterBase {
  /**
   * Substitution grid for unscrambleText, read as a charKey-by-charKey square; cell numbers run
   * from 0 to charKey*charKey-1, so it must hold at least that many chars.
   */
  private static char[] table = new char[]{};
  /**
   * Grid width for unscrambleText: an input char c stands for row c / charKey and column c %
   * charKey.
   */
  private static char charKey = 7;
  /**
   * Subtracted from each char by unscrambleSequence after that call's delta has been added.
   */
  private static int offset = 115;
  /**
   * counter and cursor are shared step values; each write takes a sum modulo 128, which keeps them
   * in 0..127, and several methods branch on whether such a sum is even or odd.
   */
  private static int counter = 1;
  /**
   * Paired with counter and read and rewritten in turn by most static methods, so its value
   * depends on the order of earlier calls.
   */
  private static int cursor = 0;

  /**
   * Passes the string straight to AdAdapterBase; this class keeps no state per instance.
   */
  public AdClassBridge(String string) {
    super(string);
  }

  /**
   * Reads the media file from the video ad, after storing (cursor + 67) % 128 in counter.
   */
  private static MediaFile extractVideoMediaFile(VideoAd videoAd) {
    int n = cursor + 67;
    counter = n % 128;
    if (n % 2 == 0) {
        videoAd.getMediaFile();
        throw null;
    }
    return videoAd.getMediaFile();
  }

  /**
   * Reads the reward's type string; cursor gets (counter + 93) % 128 before the read and counter
   * gets (cursor + 51) % 128 after it, so counter 10 gives cursor 103 and then counter 26.
   */
  private static String extractRewardType(Reward reward) {
    int n = counter + 93;
    cursor = n % 128;
    int parity = n % 2;
    String string = reward.getType();
    if (parity != 0) {
        int n2 = 79 / 0;
    }
    counter = (cursor + 51) % 128;
    return string;
  }

  /**
   * Reads the media file's URL; both cursor writes come from the same counter value, so the second
   * one replaces the first.
   */
  private static String extractMediaFileUrl(MediaFile mediaFile) {
    cursor = (counter + 19) % 128;
    String string = mediaFile.getUrl();
    cursor = (counter + 27) % 128;
    if ((counter + 27) % 2 != 0) {
        throw null;
    }
    return string;
  }

  /**
   * Builds a new map on each call, with one entry per supported operation: getter entries return
   * the SDK value and setter entries attach a listener.
   */
  @Override
  public final Map<String, Handler> createHandlers() {
    // Keys are decoded strings, interned so that equal keys share one instance; a later put with
    // an equal key would replace the earlier handler.
    Map<String, Handler> handler = new HashMap<>();
    // Each handler casts its arguments by position, so the list must hold the expected types in
    // order; a wrong type raises ClassCastException and a short list raises
    // IndexOutOfBoundsException.
    handler.put(unscrambleText(11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
        (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 50),
        "").intern(), new Handler() {
      @Override
      public final Object handle(List<Object> list, CallContext context) {
        return AdClassBridge.getAdUnitId((AdInfo) list.get(0));
      }
    });
    int length = View.getDefaultSize(0, 0) + 10;
    int rotation = TextUtils.lastIndexOf("", '0', 0) + 7;
    // The sign of this length, mapped to 1, 0 or -1, is added to a constant to form the delta
    // argument.
    float pointLength = PointF.length(0.0F, 0.0F);
    handler.put(unscrambleSequence(length, "", false, rotation,
        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 214).intern(), new Handler() {
      @Override
      public final Object handle(List<Object> list, CallContext context) {
        return AdClassBridge.getImpressionRawData((ImpressionData) list.get(0));
      }
    });
    // Setter handlers take the target object at index 0 and the listener at index 1, and return
    // null because the underlying call has no result.
    handler.put(unscrambleSequence(21 - (ViewConfiguration.getFadingEdgeLength() >> 16),
        "",
        false, (ViewConfiguration.getPressedStateDuration() >> 16) + 7,
        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 219).intern(), new Handler() {
      @Override
      public final Object handle(List<Object> list, CallContext context) {
        AdClassBridge.setVideoEventListener((VideoController) list.get(0), (VideoEventListener) list.get(1));
        return null;
      }
    });
    // The reverse flag is true here, so the decoded key is rotated first and then reversed.
    handler.put(unscrambleSequence(ExpandableListView.getPackedPositionChild(0L) + 21,
        "",
        true, ExpandableListView.getPackedPositionChild(0L) + 21, Color.red(0) + 220).intern(),
        new Handler() {
      @Override
      public final Object handle(List<Object> list, CallContext context) {
        return AdClassBridge.getInterstitialAdInfo((InterstitialAd) list.get(0));
      }
    });
    // Only the sign of the maximum volume is used, turned into 1, 0 or -1 and subtracted from the
    // length constant.
    float maxVolume = AudioTrack.getMaxVolume();
    handler.put(unscrambleText(16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
        (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 12),
        "").intern(),
        new Handler() {
      @Override
      public final Object handle(List<Object> list, CallContext context) {
        return AdClassBridge.getRewardAmount((Reward) list.get(0));
      }
    });
    handler.put(unscrambleSequence(Color.green(0) + 13, "", false,
        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4, 218 - View.combineMeasuredStates(0, 0)).intern(),
        new Handler() {
      @Override
      public final Object handle(List<Object> list, CallContext context) {
        return AdClassBridge.getRewardType((Reward) list.get(0));
      }
    });
    handler.put(unscrambleText(17 - (ViewConfiguration.getLongPressTimeout() >> 16),
        (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8),
        "").intern(),
        new Handler() {
      @Override
      public final Object handle(List<Object> list, CallContext context) {
        return AdClassBridge.getRewardedAdInfo((RewardedAd) list.get(0));
      }
    });
    handler.put(unscrambleText(26 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
        (byte) (Gravity.getAbsoluteGravity(0, 0) + 50),
        "")
        .intern(), new Handler() {
      @Override
      public final Object handle(List<Object> list, CallContext context) {
        AdClassBridge.setRewardedAdEventListener((RewardedAd) list.get(0), (RewardedAdEventListener) list.get(1));
        return null;
      }
    });
    handler.put(unscrambleSequence(ExpandableListView.getPackedPositionChild(0L) + 31,
        "",
        true, 10 - (android.os.Process.myTid() >> 22), 219 - View.combineMeasuredStates(0, 0)).intern(),
        new Handler() {
      @Override
      public final Object handle(List<Object> list, CallContext context) {
        AdClassBridge.setInterstitialAdEventListener((InterstitialAd) list.get(0), (InterstitialAdEventListener) list.get(1));
        return null;
      }
    });
    // The thread id enters only through a shift added to the length constant.
    int urlKeyLength = (android.os.Process.myTid() >> 22) + 15;
    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
    // The sign of the packed position, mapped to -1, 0 or 1, is added to form the rotation.
    handler.put(unscrambleSequence(urlKeyLength, "", true,
        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 13,
        TextUtils.indexOf("", "") + 214).intern(), new Handler() {
      @Override
      public final Object handle(List<Object> list, CallContext context) {
        return AdClassBridge.getMediaFileUrl((MediaFile) list.get(0));
      }
    });
    // elapsedRealtime is used only through its sign, mapped to -1, 0 or 1, as part of the length.
    long elapsedRealtime = SystemClock.elapsedRealtime();
    handler.put(unscrambleText((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 18,
        (byte) (Color.rgb(0, 0, 0) + 16777252),
        "").intern(), new Handler() {
      @Override
      public final Object handle(List<Object> list, CallContext context) {
        return AdClassBridge.getVideoAdMediaFile((VideoAd) list.get(0));
      }
    });
    handler.put(unscrambleSequence(TextUtils.lastIndexOf("", '0', 0) + 15,
        "", false,
        (android.os.Process.myPid() >> 22) + 13, View.MeasureSpec.getMode(0) + 213).intern(), new Handler() {
      @Override
      public final Object handle(List<Object> list, CallContext context) {
        return AdClassBridge.getVideoAdInfo((VideoAd) list.get(0));
      }
    });
    // Banner listener setter; it is registered like the other setters and returns null.
    handler.put(unscrambleSequence((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24,
        "",
        false, View.getDefaultSize(0, 0) + 7, View.MeasureSpec.getSize(0) + 216).intern(), new Handler() {
      @Override
      public final Object handle(List<Object> list, CallContext context) {
        AdClassBridge.setBannerAdEventListener((BannerAdView) list.get(0), (BannerAdEventListener) list.get(1));
        return null;
      }
    });
    // counter is updated once after all the puts, before the map is returned.
    counter = (cursor + 89) % 128;
    return handler;
  }

  /**
   * Reads the reward amount, with a cursor update before the read and a counter update after it.
   */
  private static int rewardAmountOf(Reward reward) {
    cursor = (counter + 3) % 128;
    int n = reward.getAmount();
    counter = (cursor + 121) % 128;
    return n;
  }

  /**
   * Returns the SDK class for a supported name, or null.
   */
  @Override
  public final Class resolveClass(String string) {
    // n stays -1 unless a hash case also passes its equals check, so a name whose hash matches but
    // whose text differs still resolves to nothing.
    int n = -1;
    // The first switch narrows cheaply by String.hashCode and then confirms with equals against
    // the decoded name, since different strings can share a hash.
    switch (string.hashCode()) {
      case -1850459313: {
        if (!string.equals(unscrambleText(TextUtils.indexOf("", '0') + 7, (byte) (View.resolveSize(0, 0) + 68),
            "").intern())) break;
        // Some matches also update counter or cursor before setting n; this does not change which
        // class n = 14 selects.
        counter = (cursor + 19) % 128;
        n = 14;
        break;
      }
      case -1836618638: {
        if (!string.equals(unscrambleSequence((ViewConfiguration.getJumpTapTimeout() >> 16) + 10,
            "", false,
            5 - (android.os.Process.myPid() >> 22), TextUtils.lastIndexOf("", '0', 0) + 217).intern())) break;
        n = 0;
        break;
      }
      case -1666698098: {
        int length = 9 - TextUtils.indexOf("", "", 0, 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        if (!string.equals(unscrambleSequence(length, "", false,
            8 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
            android.os.Process.getGidForName("") + 213).intern())) break;
        n = 6;
        break;
      }
      case -1401317165: {
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        if (!string.equals(unscrambleText((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 17,
            (byte) (122 - Color.green(0)),
            "").intern())) break;
        n = 10;
        break;
      }
      case -1338246468: {
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        if (!string.equals(unscrambleText((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 40,
            (byte) (View.getDefaultSize(0, 0) + 63),
            "").intern())) break;
        cursor = (counter + 107) % 128;
        if ((counter + 107) % 2 != 0) {
            n = 62;
            break;
        }
        n = 8;
        break;
      }
      case -1139615429: {
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        float maxVolume = AudioTrack.getMaxVolume();
        if (!string.equals(unscrambleText(39 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
            (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 19),
            "").intern())) break;
        cursor = (counter + 63) % 128;
        n = 1;
        break;
      }
      case -1115843213: {
        int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 14;
        int rotation = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        if (!string.equals(unscrambleSequence(length, "", true, rotation,
            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 217).intern())) break;
        n = 5;
        break;
      }
      case -650052115: {
        if (!string.equals(unscrambleText(23 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
            (byte) (TextUtils.lastIndexOf("", '0') + 60),
            "").intern())) break;
        counter = (cursor + 9) % 128;
        n = 17;
        break;
      }
      case -610771047: {
        if (!string.equals(unscrambleSequence(ImageFormat.getBitsPerPixel(0) + 11,
            "", false, 1 - Color.alpha(0),
            android.os.Process.getGidForName("") + 215).intern())) break;
        counter = (cursor + 21) % 128;
        if ((cursor + 21) % 2 == 0) {
            n = 29;
            break;
        }
        n = 20;
        break;
      }
      case -609786639: {
        if (!string.equals(unscrambleSequence(10 - TextUtils.indexOf("", ""),
            "", true,
            3 - TextUtils.indexOf("", '0', 0), (KeyEvent.getMaxKeyCode() >> 16) + 212).intern())) break;
        n = 15;
        break;
      }
      case -572702516: {
        if (!string.equals(unscrambleText(8 - TextUtils.indexOf("", '0', 0, 0), (byte) (Gravity.getAbsoluteGravity(0, 0) + 112),
            "").intern())) break;
        n = 3;
        break;
      }
      case -564429827: {
        int length = 23 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        float minVolume = AudioTrack.getMinVolume();
        if (!string.equals(unscrambleText(length, (byte) (113 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
            "").intern())) break;
        n = 16;
        break;
      }
      case -150968480: {
        int length = TextUtils.getOffsetBefore("", 0) + 9;
        int rotation = 1 - TextUtils.indexOf("", "");
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        if (!string.equals(unscrambleSequence(length, "", true, rotation,
            211 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern())) break;
        n = 18;
        break;
      }
      case 308060116: {
        if (!string.equals(unscrambleText(11 - ImageFormat.getBitsPerPixel(0), (byte) (123 - View.combineMeasuredStates(0, 0)),
            "").intern())) break;
        cursor = (counter + 89) % 128;
        n = 7;
        break;
      }
      case 320151695: {
        float length = PointF.length(0.0F, 0.0F);
        if (!string.equals(unscrambleSequence(14 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
            "", false,
            TextUtils.getOffsetBefore("", 0) + 11, Gravity.getAbsoluteGravity(0, 0) + 217).intern())) break;
        n = 12;
        break;
      }
      case 871099991: {
        if (!string.equals(unscrambleText(KeyEvent.keyCodeFromString("") + 15,
            (byte) (48 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
            "").intern())) break;
        n = 9;
        break;
      }
      case 957243679: {
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        if (!string.equals(unscrambleSequence(22 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
            "",
            false, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 14,
            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 215).intern())) break;
        cursor = (counter + 47) % 128;
        if ((counter + 47) % 2 != 0) {
            n = 117;
            break;
        }
        n = 11;
        break;
      }
      case 1228411167: {
        float scrollFriction = ViewConfiguration.getScrollFriction();
        if (!string.equals(unscrambleText(28 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
            (byte) (TextUtils.indexOf("", '0') + 112),
            "").intern())) break;
        n = 13;
        break;
      }
      case 1955530641: {
        if (!string.equals(unscrambleText(6 - KeyEvent.keyCodeFromString(""),
            (byte) (44 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
            "").intern())) break;
        n = 2;
        break;
      }
      case 1955869213: {
        if (!string.equals(unscrambleText(6 - View.combineMeasuredStates(0, 0), (byte) (Color.rgb(0, 0, 0) + 16777223),
            "").intern())) break;
        n = 4;
        break;
      }
      case 2117435870: {
        float scrollFriction = ViewConfiguration.getScrollFriction();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        if (!string.equals(unscrambleSequence((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6,
            "", false,
            5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
            209 - TextUtils.indexOf("", '0')).intern())) break;
        counter = (cursor + 31) % 128;
        if ((cursor + 31) % 2 == 0) {
            n = 87;
            break;
        }
        n = 19;
        break;
      }
    }
    // The second switch maps the case number to a class; numbers 0 and 1 both give AdActivity, and
    // 7 and 8 both give BannerAdView.
    switch (n) {
      case 2: {
        return AdInfo.class;
      }
      case 3: {
        return AdRequest.class;
      }
      case 4: {
        return AdType.class;
      }
      case 5: {
        return ImpressionData.class;
      }
      case 0: 
      case 1: {
        return AdActivity.class;
      }
      case 6: {
        return MobileAds.class;
      }
      case 7: 
      case 8: {
        return BannerAdView.class;
      }
      case 9: {
        return VideoController.class;
      }
      case 10: {
        return VideoEventListener.class;
      }
      case 11: {
        return BannerAdEventListener.class;
      }
      case 12: {
        return InterstitialAd.class;
      }
      case 13: {
        return InterstitialAdEventListener.class;
      }
      case 14: {
        return Reward.class;
      }
      case 15: {
        return RewardedAd.class;
      }
      case 16: {
        return RewardedAdEventListener.class;
      }
      case 17: {
        return VideoAdPlaybackListener.class;
      }
      case 18: {
        return MediaFile.class;
      }
      case 19: {
        return VideoAd.class;
      }
      case 20: {
        return RewardData.class;
      }
    }
    // Any number without a case, including the starting -1, returns null, so callers must handle
    // an unknown name.
    return null;
  }

  /**
   * Public entry for the reward amount; rewardAmountOf does the SDK read, and counter is then set
   * from cursor.
   */
  public static int getRewardAmount(Reward reward) {
    int n = counter + 71;
    cursor = n % 128;
    int parity = n % 2;
    int amount = AdClassBridge.rewardAmountOf(reward);
    if (parity != 0) {
        int n2 = 83 / 0;
    }
    counter = (cursor + 85) % 128;
    return amount;
  }

  // Decodes a string by offsetting each char, rotating the result and optionally reversing it.
  private static String unscrambleSequence(int length, String text, boolean reverse, int rotation, int delta) {
    // A null text leaves chars null, so any positive length then fails on the first read; text
    // must supply at least length chars.
    char[] chars = text != null ? text.toCharArray() : null;
    // All loop state lives in static OffsetCipherState fields, so the lock keeps concurrent
    // decodes from sharing index or current; without it two threads could skip or overwrite each
    // other's positions.
    synchronized (OffsetCipherState.lock) {
      char[] result = new char[length];
      // Each output char is the input char plus delta minus offset, cut to 16 bits by the char
      // casts; input 100 with delta 214 and offset 115 gives 314 - 115 = 199.
      for (OffsetCipherState.index = 0; OffsetCipherState.index < length; ++OffsetCipherState.index) {
        OffsetCipherState.current = chars[OffsetCipherState.index];
        result[OffsetCipherState.index] = (char)(OffsetCipherState.current + delta);
        result[OffsetCipherState.index] = (char)(result[OffsetCipherState.index] - offset);
      }
      // Rotates left by rotation places: with length 5, [a,b,c,d,e] and rotation 2 move the first
      // two chars to the end, giving [c,d,e,a,b]. A rotation of zero or less skips this, and one
      // larger than length makes the copy lengths negative.
      if (rotation > 0) {
        OffsetCipherState.shift = rotation;
        // The copy is needed because the two arraycopy calls read positions in result that they
        // also overwrite.
        char[] copy = new char[length];
        System.arraycopy(result, 0, copy, 0, length);
        System.arraycopy(copy, 0, result, length - OffsetCipherState.shift, OffsetCipherState.shift);
        System.arraycopy(copy, OffsetCipherState.shift, result, 0, length - OffsetCipherState.shift);
      }
      // Reversal runs after rotation, so [c,d,e,a,b] becomes [b,a,e,d,c]; reversing before
      // rotating would give a different string.
      if (reverse) {
        char[] reversed = new char[length];
        OffsetCipherState.index = 0;
        while (OffsetCipherState.index < length) {
          reversed[OffsetCipherState.index] = result[length - OffsetCipherState.index - 1];
          OffsetCipherState.index = OffsetCipherState.index + 1;
        }
        result = reversed;
      }
      return new String(result);
    }
  }

  /**
   * Reads the interstitial ad's info, updating counter before the read and cursor after it.
   */
  private static AdInfo extractInterstitialAdInfo(InterstitialAd interstitialAd) {
    counter = (cursor + 109) % 128;
    AdInfo adInfo = interstitialAd.getInfo();
    cursor = (counter + 17) % 128;
    return adInfo;
  }

  /**
   * Same shape for a rewarded ad, but both writes go to counter, so the second replaces the first.
   */
  private static AdInfo extractRewardedAdInfo(RewardedAd rewardedAd) {
    counter = (cursor + 45) % 128;
    AdInfo adInfo = rewardedAd.getInfo();
    counter = (cursor + 83) % 128;
    return adInfo;
  }

  /**
   * Public wrapper used by the interstitial-info handler; extractInterstitialAdInfo does the SDK
   * read.
   */
  public static AdInfo getInterstitialAdInfo(InterstitialAd interstitialAd) {
    cursor = (counter + 11) % 128;
    AdInfo adInfo = AdClassBridge.extractInterstitialAdInfo(interstitialAd);
    counter = (cursor + 99) % 128;
    return adInfo;
  }

  /**
   * Public wrapper for the banner setter; cursor takes (counter + 83) % 128 first, and
   * applyBannerAdEventListener attaches the listener.
   */
  public static void setBannerAdEventListener(BannerAdView bannerAdView, BannerAdEventListener bannerAdEventListener) {
    int n = counter + 83;
    cursor = n % 128;
    int parity = n % 2;
    AdClassBridge.applyBannerAdEventListener(bannerAdView, bannerAdEventListener);
    if (parity != 0) {
        throw null;
    }
  }

  /**
   * Reads the ad unit id from AdInfo, with counter and cursor updates around the read.
   */
  private static String extractAdUnitId(AdInfo adInfo) {
    counter = (cursor + 81) % 128;
    String string = adInfo.getAdUnitId();
    cursor = (counter + 101) % 128;
    if ((counter + 101) % 2 != 0) {
        int n = 26 / 0;
    }
    return string;
  }

  /**
   * Reads the video ad's info string; cursor is set twice from counter, at offsets 71 and 95.
   */
  private static String extractVideoAdInfo(VideoAd videoAd) {
    int n = counter + 71;
    cursor = n % 128;
    if (n % 2 != 0) {
        videoAd.getInfo();
        throw null;
    }
    String string = videoAd.getInfo();
    int n2 = counter + 95;
    cursor = n2 % 128;
    if (n2 % 2 != 0) {
        int n3 = 94 / 0;
    }
    return string;
  }

  /**
   * Public wrapper for the reward type; counter is set from cursor before and after
   * extractRewardType, which itself rewrites both fields.
   */
  public static String getRewardType(Reward reward) {
    counter = (cursor + 31) % 128;
    String string = extractRewardType(reward);
    counter = (cursor + 35) % 128;
    if ((cursor + 35) % 2 == 0) {
        throw null;
    }
    return string;
  }

  /**
   * Public wrapper for a video ad's media file; extractVideoMediaFile does the read.
   */
  public static MediaFile getVideoAdMediaFile(VideoAd videoAd) {
    counter = (cursor + 3) % 128;
    if ((cursor + 3) % 2 == 0) {
        AdClassBridge.extractVideoMediaFile(videoAd);
        throw null;
    }
    MediaFile mediaFile = AdClassBridge.extractVideoMediaFile(videoAd);
    int n = cursor + 105;
    counter = n % 128;
    if (n % 2 == 0) {
        int n2 = 17 / 0;
    }
    return mediaFile;
  }

  /**
   * Public wrapper for an impression's raw data; extractRawData does the read.
   */
  public static String getImpressionRawData(ImpressionData impressionData) {
    counter = (cursor + 39) % 128;
    String string = AdClassBridge.extractRawData(impressionData);
    cursor = (counter + 5) % 128;
    return string;
  }

  // Decodes a string pairwise, substituting each pair of chars through the table.
  private static String unscrambleText(int length, byte delta, String text) {
    // As in unscrambleSequence, text must supply at least length chars, and a null text leaves
    // chars null.
    char[] chars = text != null ? text.toCharArray() : null;
    // Pair state is held in static CharCipherState fields, so the lock serialises callers; table
    // and charKey are read once into locals inside it.
    synchronized (CharCipherState.lock) {
      char[] alphabet = AdClassBridge.table;
      char key = AdClassBridge.charKey;
      char[] result = new char[length];
      // An odd length decodes its last char alone by subtracting delta, then shrinks length so the
      // loop sees only whole pairs; length 5 handles index 4 here and pairs (0,1) and (2,3) below.
      if (length % 2 != 0) {
        length--;
        result[length] = (char)(chars[length] - delta);
      }
      // With a length of 0 or 1, only the lone char from the odd step is written, or nothing at
      // all.
      if (length > 1) {
        for (CharCipherState.countA = 0; CharCipherState.countA < length; CharCipherState.countA += 2) {
          CharCipherState.charA = chars[CharCipherState.countA];
          CharCipherState.charB = chars[CharCipherState.countA + 1];
          // Two equal chars are not looked up in the grid; each just has delta subtracted.
          if (CharCipherState.charA == CharCipherState.charB) {
            result[CharCipherState.countA] = (char)(CharCipherState.charA - delta);
            result[CharCipherState.countA + 1] = (char)(CharCipherState.charB - delta);
            continue;
          }
          // Each char is a grid cell, its quotient being the row and its remainder the column;
          // with charKey 7, char 10 is row 1, column 3, and char 24 is row 3, column 3.
          CharCipherState.countB = CharCipherState.charA / key;
          CharCipherState.seedA = CharCipherState.charA % key;
          CharCipherState.indexA = CharCipherState.charB / key;
          CharCipherState.seedB = CharCipherState.charB % key;
          // Same column: both rows move up one with wrap-around, since adding key - 1 modulo key
          // subtracts one; rows 1 and 3 become 0 and 2, so cells 3 and 17 are read from the table.
          if (CharCipherState.seedA == CharCipherState.seedB) {
            CharCipherState.countB = (CharCipherState.countB + key - 1) % key;
            CharCipherState.indexA = (CharCipherState.indexA + key - 1) % key;
            int first = CharCipherState.countB * key + CharCipherState.seedA;
            int second = CharCipherState.indexA * key + CharCipherState.seedB;
            result[CharCipherState.countA] = alphabet[first];
            result[CharCipherState.countA + 1] = alphabet[second];
            continue;
          }
          // Same row: both columns move left one with wrap-around; in row 2, columns 0 and 4
          // become 6 and 3, giving cells 20 and 17.
          if (CharCipherState.countB == CharCipherState.indexA) {
            CharCipherState.seedA = (CharCipherState.seedA + key - 1) % key;
            CharCipherState.seedB = (CharCipherState.seedB + key - 1) % key;
            int first = CharCipherState.countB * key + CharCipherState.seedA;
            int second = CharCipherState.indexA * key + CharCipherState.seedB;
            result[CharCipherState.countA] = alphabet[first];
            result[CharCipherState.countA + 1] = alphabet[second];
            continue;
          }
          // Different row and column: each char keeps its row and takes the other's column, the
          // opposite corners of their rectangle; cells 10 (row 1, column 3) and 30 (row 4, column
          // 2) give 9 and 31.
          int first = CharCipherState.countB * key + CharCipherState.seedB;
          int second = CharCipherState.indexA * key + CharCipherState.seedA;
          result[CharCipherState.countA] = alphabet[first];
          result[CharCipherState.countA + 1] = alphabet[second];
        }
      }
      return new String(result);
    }
  }

  /**
   * Attaches the listener to the video controller; cursor is written from counter before and after
   * the call.
   */
  private static void applyVideoEventListener(VideoController videoController, VideoEventListener videoEventListener) {
    cursor = (counter + 79) % 128;
    videoController.setVideoEventListener(videoEventListener);
    cursor = (counter + 39) % 128;
    if ((counter + 39) % 2 != 0) {
        throw null;
    }
  }

  /**
   * Attaches the banner listener; counter is set from cursor before the call and cursor from
   * counter after it.
   */
  private static void applyBannerAdEventListener(BannerAdView bannerAdView, BannerAdEventListener bannerAdEventListener) {
    int n = cursor + 75;
    counter = n % 128;
    int parity = n % 2;
    bannerAdView.setBannerAdEventListener(bannerAdEventListener);
    if (parity == 0) {
        throw null;
    }
    int n2 = counter + 67;
    cursor = n2 % 128;
    if (n2 % 2 != 0) {
        throw null;
    }
  }

  /**
   * Attaches the interstitial listener, with counter first set to (cursor + 71) % 128.
   */
  private static void applyInterstitialAdEventListener(InterstitialAd interstitialAd, InterstitialAdEventListener interstitialAdEventListener) {
    int n = cursor + 71;
    counter = n % 128;
    int parity = n % 2;
    interstitialAd.setAdEventListener(interstitialAdEventListener);
    if (parity == 0) {
        throw null;
    }
  }

  /**
   * Public wrapper for the video-controller setter; counter is set from cursor on both sides of
   * applyVideoEventListener.
   */
  public static void setVideoEventListener(VideoController videoController, VideoEventListener videoEventListener) {
    counter = (cursor + 53) % 128;
    AdClassBridge.applyVideoEventListener(videoController, videoEventListener);
    counter = (cursor + 1) % 128;
  }

  /**
   * Attaches the rewarded ad's listener; cursor is set from counter around the call.
   */
  private static void applyRewardedAdEventListener(RewardedAd rewardedAd, RewardedAdEventListener rewardedAdEventListener) {
    cursor = (counter + 25) % 128;
    if ((counter + 25) % 2 != 0) {
        rewardedAd.setAdEventListener(rewardedAdEventListener);
        throw null;
    }
    rewardedAd.setAdEventListener(rewardedAdEventListener);
    cursor = (counter + 89) % 128;
  }

  /**
   * Reads the impression's raw data string, setting cursor from counter twice.
   */
  private static String extractRawData(ImpressionData impressionData) {
    cursor = (counter + 79) % 128;
    String string = impressionData.getRawData();
    int n = counter + 111;
    cursor = n % 128;
    if (n % 2 != 0) {
        throw null;
    }
    return string;
  }

  /**
   * Public wrapper for a rewarded ad's info; counter takes (cursor + 85) % 128 before
   * extractRewardedAdInfo runs.
   */
  public static AdInfo getRewardedAdInfo(RewardedAd rewardedAd) {
    int n = cursor + 85;
    counter = n % 128;
    int parity = n % 2;
    AdInfo adInfo = AdClassBridge.extractRewardedAdInfo(rewardedAd);
    if (parity == 0) {
        int n2 = 51 / 0;
    }
    return adInfo;
  }

  /**
   * Public wrapper for a media file's URL; extractMediaFileUrl does the read, and counter is set
   * from cursor afterwards.
   */
  public static String getMediaFileUrl(MediaFile mediaFile) {
    int n = cursor + 93;
    counter = n % 128;
    if (n % 2 == 0) {
        AdClassBridge.extractMediaFileUrl(mediaFile);
        throw null;
    }
    String string = AdClassBridge.extractMediaFileUrl(mediaFile);
    counter = (cursor + 89) % 128;
    return string;
  }

  /**
   * Public wrapper for a video ad's info string; cursor is rewritten from counter around the call.
   */
  public static String getVideoAdInfo(VideoAd videoAd) {
    cursor = (counter + 31) % 128;
    String string = AdClassBridge.extractVideoAdInfo(videoAd);
    cursor = (counter + 49) % 128;
    return string;
  }

  /**
   * Public wrapper for the interstitial setter; applyInterstitialAdEventListener attaches the
   * listener.
   */
  public static void setInterstitialAdEventListener(InterstitialAd interstitialAd, InterstitialAdEventListener interstitialAdEventListener) {
    int n = cursor + 17;
    counter = n % 128;
    int parity = n % 2;
    AdClassBridge.applyInterstitialAdEventListener(interstitialAd, interstitialAdEventListener);
    if (parity == 0) {
        throw null;
    }
  }

  /**
   * Public wrapper for the rewarded setter; counter is set from cursor around
   * applyRewardedAdEventListener.
   */
  public static void setRewardedAdEventListener(RewardedAd rewardedAd, RewardedAdEventListener rewardedAdEventListener) {
    counter = (cursor + 93) % 128;
    AdClassBridge.applyRewardedAdEventListener(rewardedAd, rewardedAdEventListener);
    counter = (cursor + 89) % 128;
  }

  /**
   * Reports the string from MobileAds.getLibraryVersion directly, without a private helper,
   * between one counter and one cursor update.
   */
  @Override
  public final String getSdkVersion() {
    counter = (cursor + 53) % 128;
    String string = MobileAds.getLibraryVersion();
    cursor = (counter + 81) % 128;
    return string;
  }

  /**
   * Public wrapper for an ad's unit id, used by the first handler in createHandlers;
   * extractAdUnitId does the read.
   */
  public static String getAdUnitId(AdInfo adInfo) {
    int n = cursor + 47;
    counter = n % 128;
    if (n % 2 == 0) {
        AdClassBridge.extractAdUnitId(adInfo);
        throw null;
    }
    String string = AdClassBridge.extractAdUnitId(adInfo);
    int n2 = counter + 101;
    cursor = n2 % 128;
    if (n2 % 2 != 0) {
        int n3 = 47 / 0;
    }
    return string;
  }
}
