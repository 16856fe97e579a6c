/*
 * Runs a loop built from four parts: an initial node, a condition node, a step node and a body
 * action. The first node is resolved once, then the condition is tested. While it holds, the body
 * runs and then the step node runs before the next test. Body results steer the loop through two
 * flags. A result that is not marked true but whose boolean value is true is handed back to the
 * caller at once. A marked-true result ends the loop with a null result. equals, hashCode and
 * toString cover all four parts.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ChainAction extends Action {
  // control-flow counters
  private static int flowCounter = 1;
  private static int flowIndex;
  private static char[] encoded = {};
  private static long cipherKey = 2876805410418348007L;
  /**
   * Resolved only before the first test of second; may be null, in which case runOrEmpty skips it.
   */
  private Node2 first;
  /**
   * Loop condition, resolved before every pass; must be non-null because execute calls it
   * directly.
   */
  private Node2 second;
  /**
   * Resolved after every body pass that neither returns nor stops, just before second is tested
   * again; may be null.
   */
  private Node2 third;
  /**
   * Loop body; must be non-null whenever second is true.
   */
  private Action fallback;

  public ChainAction(Node2 first, Node2 second, Node2 third, Action fallback) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fallback = fallback;
  }

  /**
   * Lets first and third be optional: a null node yields a JsonValue holding null instead of being
   * resolved.
   */
  private static JsonValue runOrEmpty(Node2 node, Scope scope, BridgeCallParams context) {
    int step = flowCounter + 119;
    flowIndex = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    if (node != null) {
      return node.resolve(scope, context);
    }
    JsonValue empty = new JsonValue(null);
    int next = flowCounter + 13;
    flowIndex = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return empty;
  }

  // decodes a slice of the shared character table
  private static String decode(char key, int length, int offset) {
    synchronized (ArrayCipherState.lock) {
      char[] result = new char[length];
      ArrayCipherState.index = 0;
      while (true) {
        int index = ArrayCipherState.index;
        if (index >= length) {
          return new String(result);
        }
        result[index] = (char) (encoded[offset + index] ^ index * cipherKey ^ key);
        index++;
        ArrayCipherState.index = index;
      }
    }
  }

  @Override
  public final boolean equals(Object o) {
    int counter = flowCounter;
    int step = counter + 81;
    flowIndex = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    if (this == o) {
      counter += 63;
      flowIndex = counter % 128;
      return true;
    }
    if (o == null || ChainAction.class != o.getClass()) return false;
    ChainAction that = (ChainAction) o;
    if (first != null ? !first.equals(that.first) : that.first != null) return false;
    if (second != null ? !second.equals(that.second) : that.second != null) return false;
    if (third != null) {
      flowIndex = (flowCounter + 49) % 128;
      if (!third.equals(that.third)) return false;
    } else if (that.third != null) {
      return false;
    }
    if (fallback != null) {
      return fallback.equals(that.fallback);
    }
    if (that.fallback == null) {
      flowCounter = (flowIndex + 39) % 128;
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int result;
    if (first != null) {
      flowCounter = (flowIndex + 101) % 128;
      result = first.hashCode();
      flowIndex = (flowCounter + 65) % 128;
    } else {
      result = 0;
    }
    result = 31 * result + (second != null ? second.hashCode() : 0);
    int thirdHash;
    if (third != null) {
      flowCounter = (flowIndex + 85) % 128;
      thirdHash = third.hashCode();
      flowIndex = (flowCounter + 113) % 128;
    } else {
      thirdHash = 0;
    }
    result = 31 * result + thirdHash;
    result = 31 * result + (fallback != null ? fallback.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(decode((char) (ImageFormat.getBitsPerPixel(0) + 18807),
        5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
        -1 - TextUtils.lastIndexOf("", '0', 0, 0)).intern());
    if (first != null) {
      flowIndex = (flowCounter + 85) % 128;
      sb.append(first);
    }
    sb.append(decode((char) (2485 - ExpandableListView.getPackedPositionChild(0L)),
        2 - (KeyEvent.getMaxKeyCode() >> 16),
        (ViewConfiguration.getScrollBarSize() >> 8) + 5).intern());
    sb.append(second);
    char key = (char) (View.combineMeasuredStates(0, 0) + 2486);
    long elapsed = SystemClock.elapsedRealtime();
    sb.append(decode(key, 3 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
        TextUtils.indexOf("", '0') + 6).intern());
    if (third != null) {
      sb.append(third);
      flowCounter = (flowIndex + 111) % 128;
    }
    long threadTime = SystemClock.currentThreadTimeMillis();
    sb.append(decode((char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
        2 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
        7 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern());
    sb.append(fallback);
    return sb.toString();
  }

  @Override
  public final JsonValue execute(Scope scope, BridgeCallParams context) {
    // runs the first node, then repeats the action and the third node while the second holds
    Node2 toRun = first;
    JsonValue value;
    while(true) {
      // On the first pass this resolves first, on later passes third. The value is discarded.
      runOrEmpty(toRun, scope, context);
      // Re-evaluated on every pass, so the loop sees side effects from the body and from third.
      boolean match = second.resolve(scope, context).asBoolean();
      if (match) {
        value = fallback.execute(scope, context);
        // A marked-true body result skips both branches below and ends the loop through the final
        // return with a null result.
        if(!value.getMarkedTrue()){
          int step = flowCounter + 51;
          flowIndex = step % 128;
          if (step % 2 != 0) {
            value.getBoolValue();
            throw null;
          }
          // An unmarked result whose boolean is true leaves the loop and hands the body's value to
          // the caller.
          if(value.getBoolValue()){
            int next = flowIndex + 51;
            flowCounter = next % 128;
            if (next % 2 == 0) {
              throw null;
            }
            return value;
          }
          // Any other unmarked result lets the loop go on: third runs next, then second is tested
          // again.
          toRun = third;
          continue;
        }
      }
      // Reached when second is false, or when the body result was marked true.
      return new JsonValue(null);
    }
  }
}
