/*
 * Exposes field lookups to scripts. Each method unpacks positional arguments (a class or object,
 * then a BridgeType filter, a field type, a name or a flag) and hands them to the cache from the
 * ReflectRegistry singleton or to FieldFinder. getCache returns a new FieldFinder config builder
 * for the BridgeType filters that the other lookups accept.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FieldReflection extends AbstractHandler {

    public static BridgeType.Builder getCache() {
        // The registry's getCache is called, but its result is discarded before the builder is
        // created.
        ReflectRegistry.getInstance().getCache();
        return FieldFinder.newConfig();
    }

    public static Field getDeclaredField(List<Object> parameters) {
        Class cls = getArg(parameters, 0, Class.class);
        BridgeType filter = getArg(parameters, 1, BridgeType.class);
        return ReflectRegistry.getInstance().getCache().findFirstField(cls, filter);
    }

    public static List<Field> getFields(List<Object> parameters) {
        // When index 0 is a Class, the filtered lookup runs only if a filter is present at index
        // 1. A class on its own falls through to the empty list at the end.
        if (parameters.get(0) instanceof Class) {
            if (parameters.size() > 1) {
                Class cls = getArg(parameters, 0, Class.class);
                BridgeType filter = getArg(parameters, 1, BridgeType.class);
                return ReflectRegistry.getInstance().getCache().findAllFields(cls, filter);
            }
        } else {
            Field[] fields;
            boolean includeParents = false;
            Object obj = getArg(parameters, 0, Object.class);
            if (parameters.size() > 1) {
                includeParents = getArg(parameters, 1, Boolean.class);
            }

            ReflectRegistry.getInstance().getCache();
            // The instance's runtime class is searched, with -1 and null as FieldFinder's
            // remaining arguments. A null result becomes an empty list rather than null.
            fields = FieldFinder.getFieldsWithHierarchy(obj.getClass(), includeParents, -1, null);

            if (null != fields) {
                // Arrays.asList returns a fixed-size view, so this result cannot be added to or
                // removed from, unlike the ArrayList returned on the other paths.
                return Arrays.asList(fields);
            }
        }
        return new ArrayList<>();
    }

    public static Field getFieldByName(List<Object> parameters) {
        Class cls = getArg(parameters, 0, Class.class);
        String name = getArg(parameters, 1, String.class);
        // The name string read from index 1 is what gets passed to findFieldByType.
        return ReflectRegistry.getInstance().getCache().findFieldByType(cls, name);
    }

    public static Field getFieldFor(List<Object> parameters) {
        Class cls;
        // Dispatch depends on runtime types. A Class followed by a Class looks the field up by its
        // type. A Class followed by anything else expects a BridgeType filter. An instance uses
        // its runtime class and needs a field type at index 1.
        if (parameters.get(0) instanceof Class) {
            cls = getArg(parameters, 0, Class.class);
            if (parameters.get(1) instanceof Class) {
                Class fieldType = getArg(parameters, 1, Class.class);
                return ReflectRegistry.getInstance().getCache().findField(cls, fieldType);
            } else {
                BridgeType filter = getArg(parameters, 1, BridgeType.class);
                return ReflectRegistry.getInstance().getCache().findFirstField(cls, filter);
            }
        } else {
            Object obj;
            obj = getArg(parameters, 0, Object.class);
            Class fieldType = getArg(parameters, 1, Class.class);
            return ReflectRegistry.getInstance().getCache().findField(obj.getClass(), fieldType);
        }
    }

}
