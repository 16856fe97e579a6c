package com.ironsource.adqualitysdk.sdk.expression;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.List;

/** Finds the public methods that script calls name, and joins member arrays. */
public final class Reflection {
    private Reflection() {
    }

    /** The public method of that name and parameter types, or null. */
    public static Method findMethod(Object object, String name, List<Class> types) {
        try {
            // Public methods only, inherited ones included. The types must match exactly, with no
            // widening or boxing.
            return object.getClass().getMethod(name, types.toArray(new Class[0]));
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** The first public method of that name whose parameters take the arguments, or null. */
    public static Method findMethodByArgs(Object object, String name, List<Object> args) {
        // getMethods has no fixed order, so when several overloads accept the arguments any one of
        // them may be returned.
        for (Method method : object.getClass().getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (method.getName().equals(name) && params.length == args.size() && accepts(params, args)) {
                return method;
            }
        }
        return null;
    }

    private static boolean accepts(Class<?>[] params, List<Object> args) {
        for (int i = 0; i < params.length; i++) {
            Object arg = args.get(i);
            // For a primitive, its wrapper class comes from a one-element array's default element,
            // e.g. int gives 0 and so Integer.
            Class<?> type = params[i].isPrimitive() ? Array.get(Array.newInstance(params[i], 1), 0).getClass() : params[i];
            // null fits any reference parameter but no primitive one.
            if (arg == null ? params[i].isPrimitive() : !type.isInstance(arg)) {
                return false;
            }
        }
        return true;
    }

    /** True when no names are given, or the class is one of them. */
    public static boolean matchesClass(Class cls, List<String> names) {
        // A null list accepts every class, while an empty list accepts none.
        return names == null || names.contains(cls.getName());
    }

    public static <T> T[] concat(T[] first, T[] second) {
        // The result has first's component type. An element of second that does not fit that type
        // throws ArrayStoreException.
        T[] result = java.util.Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
