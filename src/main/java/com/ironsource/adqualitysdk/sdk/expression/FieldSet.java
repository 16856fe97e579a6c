/*
 * Collects values and fields gathered for one Container context, with a flag that is set once
 * initialize runs.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.HashSet;
import java.util.Set;

/**
 * addObject fills the typed set and addField the field set; the objects set and the index are only
 * created here and exposed through getters.
 */
public final class FieldSet<T> {
    private Set<T> typed;
    private FieldIndex index;
    private boolean initialized;
    private Container context;
    private Set<Object> objects;
    private Set<TypedField> fields;


    public FieldSet(Container context) {
        this.context = context;
        this.index = new FieldIndex();
        this.objects = new HashSet<>();
        this.typed = new HashSet<>();
        this.fields = new HashSet<>();
    }

    /**
     * Getters return the live sets, so changes made by callers change this holder's contents.
     */
    public final Set<TypedField> getFields() {
        return fields;
    }

    public final Set<T> getTyped() {
        return typed;
    }

    public final Set<Object> getObjects() {
        return objects;
    }

    public final FieldIndex getIndex() {
        return index;
    }

    public final Container getContext() {
        return context;
    }

    public final boolean isInitialized() {
        return initialized;
    }

    public final void addObject(T value) {
        typed.add(value);
    }

    public final void addField(TypedField value) {
        fields.add(value);
    }

    /**
     * Returns this so the call can be chained after the set is built.
     */
    public final FieldSet initialize() {
        this.initialized = true;
        return this;
    }
}
