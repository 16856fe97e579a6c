/*
 * Contract for a script-callable function: receives call parameters, receiver, arguments and
 * scope.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

public interface ScriptFunction {

    Object invoke(BridgeCallParams ctx, String receiver, List<Object> args, Scope scope);
}
