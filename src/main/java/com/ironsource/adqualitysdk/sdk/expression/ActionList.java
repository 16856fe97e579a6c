/*
 * Runs a sequence of nodes in order against one shared scope, as a block does. Before each node
 * that is an Identifier, or an ActionWrapper carrying one, it pushes that name onto the scope,
 * then evaluates the node and drops its result. The block's own result is a JsonValue holding
 * null. toString wraps the joined nodes between decoded separator strings.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ActionList extends Action {
  // control-flow counters
  private static int flowCounter = 1;
  private static long cipherKey = 8990263357424041347L;
  private static int flowIndex;
  /**
   * execute iterates this list with no null check, so it must be non-null there; only toString
   * copes with null.
   */
  private List<Node2> actions;

  public ActionList(List<Node2> actions) {
    this.actions = actions;
  }

  // xor-decodes a string with the given key
  private static String decode(String encoded, int key) {
    char[] chars = encoded != null ? encoded.toCharArray() : null;
    synchronized (StringCipherState.lock) {
      StringCipherState.key = key;
      char[] result = new char[chars.length];
      StringCipherState.index = 0;
      while (true) {
        int index = StringCipherState.index;
        if (index >= chars.length) {
          return new String(result);
        }
        result[index] = (char) (chars[index] ^ StringCipherState.key * index ^ cipherKey);
        StringCipherState.index++;
      }
    }
  }

  @Override
  public final String toString() {
    flowIndex = (flowCounter + 19) % 128;
    // A null list prints a separate decoded constant instead of the bracketed join.
    if (actions != null) {
      String text = new StringBuilder()
          .append(decode("", View.resolveSize(0, 0) + 60659).intern())
          .append(TextUtils.join(decode("", 13259 - Color.green(0)).intern(), actions))
          .append(decode("", (ViewConfiguration.getTapTimeout() >> 16) + 37573).intern()).toString();
      flowIndex = (flowCounter + 1) % 128;
      return text;
    }
    return decode("", Drawable.resolveOpacity(0, 0) + 9419).intern();
  }

  @Override
  public final JsonValue execute(Scope scope, BridgeCallParams context) {
    Iterator<Node2> iterator = actions.iterator();
    while(iterator.hasNext()) {
      final Node2 next = iterator.next();
      Identifier identifierArg = null;
      // A bare Identifier is itself the name to declare before it is evaluated.
      if (next instanceof Identifier) {
        int step = flowIndex + 85;
        flowCounter = step % 128;
        if (step % 2 == 0) {
          identifierArg = (Identifier) next;
          int crash = 16 / 0;
        } else {
          identifierArg = (Identifier) next;
        }
      } else if (next instanceof ActionWrapper) {
        flowCounter = (flowIndex + 57) % 128;
        identifierArg = ((ActionWrapper) next).getIdentifier();
      }
      if(identifierArg!=null) {
        // The name is pushed as a one-element list before evaluation, so the node can write into
        // that slot.
        scope.push(Arrays.asList(new String[]{identifierArg.getName()}));
      }
      // Only side effects matter; the evaluated value is dropped.
      next.evaluate(scope, context);
    }
    // Reached after the last node, or at once for an empty list, so a completed block always
    // yields null.
    return new JsonValue(null);
  }
}
