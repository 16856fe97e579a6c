/*
 * Holds one shared FieldFinder and one FieldFilters, created lazily on the first getInstance call.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public final class ReflectRegistry  {

    private final FieldFinder cache;
    private final FieldFilters filters;
    private static ReflectRegistry instance;

    private ReflectRegistry() {
        cache = new FieldFinder();
        filters = new FieldFilters();
    }

    /**
     * Synchronized on the class, so concurrent first calls create a single instance.
     */
    public synchronized static ReflectRegistry getInstance() {
       if (instance == null) {
            instance = new ReflectRegistry();
        }

        return instance;
    }

    /**
     * The next getInstance builds fresh components, while callers still holding the old instance
     * keep using it.
     */
    public synchronized static void reset() {
        instance = null;
    }

    public final FieldFinder getCache() {
        return cache;
    }

    public final FieldFilters getFilters() {
        return filters;
    }
}
