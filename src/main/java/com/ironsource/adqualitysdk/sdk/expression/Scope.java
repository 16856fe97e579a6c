package com.ironsource.adqualitysdk.sdk.expression;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/** The variables of a block; a name not declared here is looked up in the enclosing scope. */
public final class Scope {
    private final Map<String, Object> values;
    private final Scope parent;

    public Scope(Scope parent) {
        this(new HashMap<>(), parent);
    }

    public Scope(Map<String, Object> values, Scope parent) {
        this.values = values;
        this.parent = parent;
    }

    private Scope holder(String name) {
        for (Scope s = this; s != null; s = s.parent) {
            // containsKey rather than get, so a name declared with a null value still counts as
            // declared and hides any outer one.
            if (s.values.containsKey(name)) {
                return s;
            }
        }
        return null;
    }

    /** The value of a declared name; throws when no scope declares it. */
    public Object lookup(String name) {
        Scope s = holder(name);
        if (s == null) {
            throw new NoSuchElementException(name);
        }
        return s.values.get(name);
    }

    /** Sets the name where it is declared, else declares it here. */
    public void put(String name, Object value) {
        // Assignment reaches the nearest scope that declares the name, outer ones included. Only
        // an undeclared name is created here.
        Scope s = holder(name);
        (s != null ? s : this).values.put(name, value);
    }

    /** Declares the names in this scope. */
    public void push(List<String> names) {
        for (String name : names) {
            // Names start as null, and pushing a name already declared here resets it to null.
            values.put(name, null);
        }
    }
}
