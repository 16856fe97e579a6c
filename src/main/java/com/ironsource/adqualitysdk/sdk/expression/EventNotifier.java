package com.ironsource.adqualitysdk.sdk.expression;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tells a script that a Java object made for it was called: the script function of the given
 * name gets the object, the method's name and its arguments, at once or off the main thread.
 */
final class EventNotifier implements JavaObjectHelper.ProxyCallback {
    private final String name;
    private final boolean invokeDirectly;
    private final BridgeCallParams params;

    EventNotifier(String name, boolean invokeDirectly, BridgeCallParams params) {
        this.name = name;
        this.invokeDirectly = invokeDirectly;
        this.params = params;
    }

    @Override
    public void onInvoke(Object proxy, Method method, Object[] args) {
        // Looked up on each call, so a function defined after the proxy was made is still found.
        // With no such function, the call passes unnoticed.
        final Callback callback = params.findCallback(name);
        if (callback == null) {
            return;
        }
        // Order matters: the proxy, then the method name, then the method's arguments. The args
        // array is null for a method without parameters, hence the check.
        final List<Object> callArgs = new ArrayList<>(Arrays.asList(proxy, method.getName()));
        if (args != null) {
            callArgs.addAll(Arrays.asList(args));
        }
        if (invokeDirectly) {
            callback.invoke(params.getScope(), params, callArgs);
        } else {
            // Runs later, on another thread, with the argument list captured as built here.
            BridgeDispatcher.runAsync(new BridgeCallback() {
                @Override
                public void execute() {
                    callback.invoke(params.getScope(), params, callArgs);
                }
            });
        }
    }
}
