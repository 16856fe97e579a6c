/*
 * Runs a primary block in its own child scope and returns its value. If anything is thrown, it
 * runs a secondary block instead, with the throwable bound under the onError name in a fresh
 * scope. When a part needed for the taken path is absent, the result is a JsonValue holding null.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.HashMap;
import java.util.Map;

public final class TryCatchAction extends Action {
  private ChainNode primary;
  private ChainNode secondary;
  /**
   * Name that the caught throwable is bound to; if null, the secondary block runs with no binding.
   */
  private Identifier onError;

  public TryCatchAction(ChainNode primary, ChainNode secondary, Identifier onError) {
    this.primary = primary;
    this.secondary = secondary;
    this.onError = onError;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || TryCatchAction.class != o.getClass()) return false;
    TryCatchAction that = (TryCatchAction) o;
    if (primary != null ? !primary.equals(that.primary) : that.primary != null) return false;
    if (secondary != null ? !secondary.equals(that.secondary) : that.secondary != null) return false;
    return onError != null ? onError.equals(that.onError) : that.onError == null;
  }

  @Override
  public final int hashCode() {
    int result = primary != null ? primary.hashCode() : 0;
    result = 31 * result + (secondary != null ? secondary.hashCode() : 0);
    result = 31 * result + (onError != null ? onError.hashCode() : 0);
    return result;
  }

  @Override
  public final JsonValue execute(Scope scope, BridgeCallParams context) {
    try {
      if (primary != null) {
        // The child scope keeps declarations made inside primary out of the caller's scope.
        return primary.execute(new Scope(scope), context);
      }
    } catch (Throwable throwable) {
      if (secondary != null) {
        Map<String, Object> mapping = new HashMap<>();
        if (onError != null) {
          // The key is interned through StringPool before it is stored in the mapping.
          mapping.put(StringPool.intern(onError.getName()), throwable);
        }
        return secondary.execute(new Scope(mapping, scope), context);
      }
    }
    // Reached when primary is null, which never runs secondary, or when a throw happens with no
    // secondary, which swallows it.
    return new JsonValue(null);
  }
}
