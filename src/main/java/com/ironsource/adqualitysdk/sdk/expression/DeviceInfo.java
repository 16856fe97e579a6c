/*
 * Holds one set of SDK settings: device id and its type, app key, user id, custom parameters, and
 * the enabled, tracking and locked flags, each behind a getter and setter. Session id, init id,
 * app version and bundle id can only be read here. Nearly every accessor also steps two static
 * counters modulo 128 that all instances share, so a call on one object changes what later calls
 * on any object compute. The constructor fills the device id through decodeText and sets the other
 * defaults.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

import java.util.HashMap;
import java.util.Map;

public final class DeviceInfo {

  /**
   * Set by the constructor from decodeText; read and written only through the two synchronized
   * methods below.
   */
  private String deviceId;
  private String appKey;
  private Map<String, String> customParams;
  private String userId;
  private boolean enabled;
  private boolean trackingEnabled;
  private boolean locked;
  private ISAdQualityDeviceIdType deviceIdType;


  private static int decodeMixKey;

  private static char decodeXorChar = 12649;

  private static long decodeSeedLong;

  // State counters stepped on every call; some parities end in a deliberate throw
  private static int decodeStateIndex = 1;
  private static int decodeStateCounter;

  /**
   * Builds one output char per char of the last-but-four argument by running a four-slot
   * multiply-with-carry generator. The fifth argument seeds the key slots and the third seeds the
   * carry slots, so both need at least four chars and the text must not be null. The first
   * argument is XORed into key slot 0 and the fourth is added to carry slot 2 before the loop.
   */
  private static String decodeText(char traffickypt, String ptrffly, String stephony, int pocketlightt, String trapeyy) {
    char[] ooddd = trapeyy != null ? trapeyy.toCharArray() : null;
    char[] taptap = stephony != null ? stephony.toCharArray() : null;
    char[] tttpt = ptrffly != null ? ptrffly.toCharArray() : null;
    // The loop index and last value live in static fields of DecodeStateThree, so holding its lock
    // keeps two concurrent calls from sharing one index.
    synchronized (DecodeStateThree.lock) {
      // The generator writes into these slots, so it works on copies.
      char[] keyState = ooddd.clone();
      char[] seedState = taptap.clone();
      keyState[0] = (char) (traffickypt ^ keyState[0]);
      seedState[2] += (char) pocketlightt;
      int length = tttpt.length;
      char[] chchchange = new char[length];
      DecodeStateThree.index = 0;
      while (true) {
        int position = DecodeStateThree.index;
        if (position >= length) {
          return new String(chchchange);
        }
        // At position 0 this reads carry slot 2 and writes slot 3; at position 1 it reads slot 3
        // and writes slot 0, cycling every four chars.
        int nextSlot = (position + 2) % 4;
        int lastSlot = (position + 3) % 4;
        int product = keyState[position % 4] * 32718;
        char carry = seedState[nextSlot];
        char value = (char) ((product + carry) % 65535);
        DecodeStateThree.current = value;
        // The new carry is the quotient of the old key times 32718 plus carry by 65535, and the
        // new key is the remainder, so each step feeds the next one.
        seedState[lastSlot] = (char) ((keyState[lastSlot] * 32718 + carry) / 65535);
        keyState[lastSlot] = value;
        int outIndex = DecodeStateThree.index;
        // The output char is the generated value XOR the input char XOR the three static mix
        // values, truncated to a char.
        chchchange[outIndex] = (char) (value ^ tttpt[outIndex] ^ decodeSeedLong ^ decodeMixKey ^ decodeXorChar);
        DecodeStateThree.index = outIndex + 1;
      }
    }
  }

  public DeviceInfo() {
    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
    // The first argument reduces the CPU time sign to -1, 0 or 1 and then subtracts 1.
    deviceId = decodeText((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1), "", "\0\0\0\0",
        (ViewConfiguration.getScrollBarSize() >> 8) - 1377182404, "").intern();
    // A new instance starts enabled, not tracking, unlocked, with empty app key and user id and an
    // empty mutable map.
    enabled = true;
    appKey = "";
    trackingEnabled = false;
    userId = "";
    customParams = new HashMap<>();
    locked = false;
  }

  public final String getAppKey() {

    int state = decodeStateIndex + 99;
    decodeStateCounter = state % 128;
    if (state % 2 != 0) {
      throw null;
    }
    return appKey;
  }

  public final ISAdQualityDeviceIdType getDeviceIdType() {
    int state = decodeStateIndex;
    ISAdQualityDeviceIdType tmp = deviceIdType;
    int next = state + 81;
    decodeStateCounter = next % 128;
    if (next % 2 != 0) {
      int failure = 8 / 0;
    }
    return tmp;
  }

  /**
   * Synchronized on the instance, so reads and writes of the device id on one object don't
   * interleave.
   */
  public final synchronized String getDeviceId() {

    // For example, with the counter at 0 the index becomes 77 and the counter then becomes (77 +
    // 111) % 128 = 60.
    int state = decodeStateIndex = (decodeStateCounter + 77) % 128;
    String tmp = deviceId;
    decodeStateCounter = (state + 111) % 128;
    return tmp;
  }

  public final String getUserId() {
    int state = decodeStateIndex;

    String tmp = userId;
    decodeStateCounter = (state + 107) % 128;
    return tmp;
  }

  // The session values that DeviceInfoBuilder reports; nothing in the copy sets them.
  private String sessionId;
  private String initId;
  private String appVersion;
  private String bundleId;

  public final String getSessionId() {
    return sessionId;
  }

  public final String getInitId() {
    return initId;
  }

  public final String getAppVersion() {
    return appVersion;
  }

  public final String getBundleId() {
    return bundleId;
  }

  /**
   * Returns the stored map itself, so changes the caller makes show up in this object.
   */
  public final Map<String, String> getCustomParams() {

    int state = decodeStateCounter;
    Map<String, String> tmp = customParams;
    int next = state + 99;
    decodeStateIndex = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return tmp;
  }

  public final boolean isEnabled() {
    int state = decodeStateIndex = (decodeStateCounter + 7) % 128;
    boolean tmp = enabled;
    decodeStateCounter = (state + 39) % 128;
    return tmp;
  }

  public final boolean isTrackingEnabled() {

    int state = decodeStateCounter = (decodeStateIndex + 39) % 128;
    boolean haha = trackingEnabled;
    decodeStateIndex = (state + 77) % 128;
    return haha;
  }

  public final boolean isLocked() {
    int state = decodeStateCounter + 91;
    decodeStateIndex = state % 128;
    if (state % 2 == 0) {
      throw null;
    }
    return locked;
  }

  public final synchronized void setDeviceId(String deviceId) {

    int state = decodeStateCounter + 113;
    decodeStateIndex = state % 128;
    if (state % 2 == 0) {
      this.deviceId = deviceId;
      int failure = 56 / 0;
    } else {
      this.deviceId = deviceId;
    }
  }

  public final void setAppKey(String appKey) {
    int state = decodeStateCounter;
    this.appKey = appKey;
    decodeStateIndex = (state + 113) % 128;
  }

  public final void setDeviceIdType(ISAdQualityDeviceIdType deviceIdType) {

    int state = decodeStateIndex + 5;
    decodeStateCounter = state % 128;
    int parity = state % 2;
    this.deviceIdType = deviceIdType;
    if (parity != 0) {
      throw null;
    }
  }

  public final void setUserId(String userId) {
    int state = decodeStateIndex = (decodeStateCounter + 105) % 128;
    this.userId = userId;
    decodeStateCounter = (state + 77) % 128;
  }

  public final void setTrackingEnabled(boolean trackingEnabled) {

    int state = decodeStateCounter;
    this.trackingEnabled = trackingEnabled;
    int next = state + 31;
    decodeStateIndex = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
  }

  public final void setEnabled(boolean enabled) {
    int state = decodeStateCounter + 107;
    decodeStateIndex = state % 128;
    int parity = state % 2;
    this.enabled = enabled;
    if (parity == 0) {
      int failure = 61 / 0;
    }
  }

  /**
   * Keeps the caller's map as given, with no copy.
   */
  public final void setCustomParams(Map<String, String> customParams) {
    int state = decodeStateCounter + 47;
    int next = state % 128;
    decodeStateIndex = next;
    int parity = state % 2;

    this.customParams = customParams;
    if (parity == 0) {
      throw null;
    }
    next += 69;
    decodeStateCounter = next % 128;
  }

  /**
   * Only the constructor sets locked to false, so once this runs the flag stays true for this
   * instance.
   */
  public final void lock() {

    int state = decodeStateCounter;
    locked = true;
    decodeStateIndex = (state + 73) % 128;
  }
}
