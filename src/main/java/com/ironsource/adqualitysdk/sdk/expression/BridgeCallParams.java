package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * One running script object: its name (also the log tag), its class (the functions it can call),
 * its own variables, the variables shared by all scripts, and the function that takes calls no
 * script function answers.
 */
public class BridgeCallParams implements CallContext {
    private final String name;
    private final ClassScope registry;
    private final Scope scope;
    private final Scope variables;
    private final ScriptFunction fallback;
    private JSONObject json;
    private BridgeCallArgs args;
    private BridgeCallArgs textArgs;
    /**
     * Copy-on-write: a receiver added while sendResult runs is not given the result already being
     * sent.
     */
    private final List<JsonCallback> resultCallbacks = new CopyOnWriteArrayList<>();

    public BridgeCallParams(String name, ClassScope registry, Scope scope, Scope variables, ScriptFunction fallback) {
        this.name = name;
        this.registry = registry;
        this.scope = scope;
        this.variables = variables;
        this.fallback = fallback;
    }

    public String getName() {
        return name;
    }

    public ClassScope getRegistry() {
        return registry;
    }

    public Scope getScope() {
        return scope;
    }

    public Scope getVariables() {
        return variables;
    }

    public ScriptFunction getFallback() {
        return fallback;
    }

    public Callback findCallback(String functionName) {
        // Looked up by name in the script's class. Callers treat null as "no such function".
        return registry.findField(functionName);
    }

    public JSONObject getJson() {
        return json;
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }

    /** The bridge call this script runs for, if any. */
    public BridgeCallArgs getArgs() {
        return args;
    }

    public BridgeCallArgs getTextArgs() {
        return textArgs;
    }

    public Context getAppContext() {
        // Static, so this is null until a ContextHolder has been constructed.
        return ContextHolder.getContext();
    }

    /** Registers a receiver of the results this script sends. */
    public void post(JsonCallback callback) {
        resultCallbacks.add(callback);
    }

    /** Hands a result to each registered receiver. */
    public void sendResult(String name, JSONObject data) {
        for (JsonCallback callback : resultCallbacks) {
            // Each receiver's returned JSON is dropped, and a receiver that throws stops the ones
            // after it.
            callback.call(name, data);
        }
    }
}
