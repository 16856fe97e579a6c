/*
 * Reads SDK settings from two sources: list and integer values come from getProvider(), and
 * boolean flags are looked up in the JSONObject from getConfig() under keys built by decodeString.
 * Each public accessor first steps the shared static counters cursor and phase by a constant
 * modulo 128. The parity of the counter just updated picks the branch that accessor runs. Because
 * every call moves those counters, the branch taken depends on the order of earlier calls.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.List;

import org.json.JSONObject;

public final class SdkSettings
  extends BaseSettings
{
  /**
   * Counter kept in 0..127, advanced from phase by the boolean and limit accessors and read back
   * by the others.
   */
  private static int cursor=0;
  /**
   * Lookup table that decodeString indexes as row * radix + column when it maps a pair of
   * characters.
   */
  private static char[] table=new char[]{};

  // Decodes a string pairwise through the char table; an odd trailing char is only shifted by the offset.
  private static int phase=1;private static char radix=(char)2;private static String decodeString(int length, byte offset, String encoded){char[] chars;if(encoded != null){chars=encoded.toCharArray();}else{chars=null;}synchronized(CharCipherState.lock){char[]cipherTable;char cipherRadix;char[]decoded;int firstIndex;cipherTable=SdkSettings.table;cipherRadix=SdkSettings.radix;decoded=new char[length];if(length % 2 != 0){length--;decoded[length] = (char)(chars[length] - offset);}if(length >1){CharCipherState.index =0;while(CharCipherState.index< length){CharCipherState.first = chars[CharCipherState.index ];++CharCipherState.index;CharCipherState.second = chars[CharCipherState.index ];CharCipherState.index ++;if(CharCipherState.first == CharCipherState.second){decoded[CharCipherState.index -2]=(char)(CharCipherState.first - offset);decoded[CharCipherState.index -1]=(char)(CharCipherState.second - offset);continue;}CharCipherState.firstRow = CharCipherState.first / cipherRadix;CharCipherState.firstColumn = CharCipherState.first % cipherRadix;CharCipherState.secondRow = CharCipherState.second / cipherRadix;CharCipherState.secondColumn = CharCipherState.second % cipherRadix; if (CharCipherState.firstColumn == CharCipherState.secondColumn) { CharCipherState.firstRow = (CharCipherState.firstRow + cipherRadix - 1) % cipherRadix; CharCipherState.secondRow = (CharCipherState.secondRow + cipherRadix - 1) % cipherRadix; firstIndex = CharCipherState.firstRow * cipherRadix + CharCipherState.firstColumn; int secondIndex = CharCipherState.secondRow * cipherRadix + CharCipherState.secondColumn; decoded[CharCipherState.index - 2] = cipherTable[firstIndex]; decoded[CharCipherState.index - 1] = cipherTable[secondIndex]; } else if (CharCipherState.firstRow == CharCipherState.secondRow) { CharCipherState.firstColumn = (CharCipherState.firstColumn + cipherRadix - 1) % cipherRadix; CharCipherState.secondColumn = (CharCipherState.secondColumn + cipherRadix - 1) % cipherRadix; firstIndex = CharCipherState.firstRow * cipherRadix + CharCipherState.firstColumn; int secondIndex = CharCipherState.secondRow * cipherRadix + CharCipherState.secondColumn; decoded[CharCipherState.index - 2] = cipherTable[firstIndex]; decoded[CharCipherState.index - 1] = cipherTable[secondIndex]; } else { firstIndex = CharCipherState.firstRow * cipherRadix + CharCipherState.secondColumn; int secondIndex = CharCipherState.secondRow * cipherRadix + CharCipherState.firstColumn; decoded[CharCipherState.index - 2] = cipherTable[firstIndex]; decoded[CharCipherState.index - 1] = cipherTable[secondIndex]; }} }return new String(decoded);}}

  public final List<String> getKeys()
  {
    // With both counters at their start values (cursor 0, phase 1), phase becomes 43, which is
    // odd, so the provider list is returned at the final line.
    phase = ((cursor + 43) % 128);
    int i = phase % 2;
    if (i == 0) {
      getProvider().getKeys();
      throw null;
    }
    return getProvider().getKeys();
  }

  /**
   * Passes the host to setHost, the only setup this constructor does.
   */
  public SdkSettings(SettingsHost host)
  {
    setHost(host);
  }

  public final boolean isEnabled()
  {
    cursor = ((phase + 21) % 128);

    JSONObject config = getConfig();
    // getEdgeSlop() >> 16 is 0 for any slop below 65536, so the key length is 4 in that case.
    String key = decodeString((ViewConfiguration.getEdgeSlop() >> 16) + 4, ((byte)(70 - TextUtils.getOffsetAfter("", 0))), "").intern();

    int j = 1;
    // optBoolean falls back to true when the key is absent or its value cannot be read as a
    // boolean.
    boolean enabled = config.optBoolean(key, j != 0);

    cursor = ((phase + 117) % 128);

    return enabled;
  }

  public final int getLimit() {
    // Continuing the example with phase 43, cursor becomes 54, which is even, so the provider
    // limit is returned.
    cursor = ((phase + 11) % 128);
    int i = cursor % 2;
    if (i != 0) {
      getProvider().getLimit();
      throw null;
    }
    return getProvider().getLimit();
  }

  public final int getTimeout() {
    int i;
    // With cursor 54, phase becomes 167 % 128 = 39, which is odd, so the else branch supplies the
    // timeout.
    phase = ((cursor + 113) % 128);
    int j = phase % 2;
    if (j == 0) {
      i = getProvider().getTimeout();
      int k = 45 / 0;
    } else {
      i = getProvider().getTimeout();
    }

    return i;
  }

  public final List<String> getValues() {
    // This step, like the others, moves phase, which changes the branch that later accessors
    // choose.
    phase = ((cursor + 69) % 128);
    int i = phase % 2;
    if (i == 0) {
      getProvider().getValues();
      throw null;
    }
    return getProvider().getValues();
  }

  public final boolean isActive()
  {
    // An odd cursor selects the first key and a fallback of false; an even cursor selects the
    // second key and a fallback of true.
    cursor = ((phase + 19) % 128);
    int i = cursor % 2;
    JSONObject config;
    String str;
    int j;
    if (i != 0) {
      config = getConfig();
      int length = 3 - KeyEvent.getMaxKeyCode() / 122;
      long elapsedCpuTime = Process.getElapsedCpuTime();
      // The ternary is the sign of the CPU time, so a positive time gives 87 << 1 = 174, which
      // becomes -82 as a byte.
      str = decodeString(length, (byte)(87 << (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), "").intern();

      j = 0;
    } else {
      config = getConfig();
      int length = (KeyEvent.getMaxKeyCode() >> 16) + 4;
      long elapsedCpuTime = Process.getElapsedCpuTime();
      // Here a positive CPU time makes the offset 1 + 83 = 84.
      str = decodeString(length, (byte)((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 83), "").intern();

      j = 1;
    }
    return config.optBoolean(str, j != 0);
  }
}
