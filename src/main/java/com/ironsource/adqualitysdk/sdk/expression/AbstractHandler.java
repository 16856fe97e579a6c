package com.ironsource.adqualitysdk.sdk.expression;

import java.util.ArrayList;
import java.util.List;

/** Base of the function libraries that scripts call: reads the call's arguments by position. */
public abstract class AbstractHandler {

    /** The argument at the index; fails when it is missing or of another type (null passes). */
    public static <T> T getArg(List<Object> args, int index, Class<T> type) {
        Object value = getArg(args, index);
        // A null argument passes the check, and type.cast(null) returns null.
        if (value != null && !type.isInstance(value)) {
            throw new IllegalArgumentException("argument " + index + " is " + value.getClass().getName() + ", not " + type.getName());
        }
        return type.cast(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getArg(List<Object> args, int index) {
        // An index past the end throws IllegalArgumentException. A negative index reaches get and
        // throws IndexOutOfBoundsException.
        if (index >= args.size()) {
            throw new IllegalArgumentException("argument " + index + " is missing");
        }
        // This cast is unchecked, so a wrong T fails only where the caller uses the value.
        return (T) args.get(index);
    }

    /** A copy of the list argument at the index, which the caller may change. */
    public static List<Object> getListParam(List<Object> args, int index) {
        // A null list argument fails here, because new ArrayList(null) throws
        // NullPointerException.
        return new ArrayList<Object>(getArg(args, index, List.class));
    }

    public static boolean isParamOfType(List<Object> args, int index, Class<?> type) {
        // Gives false, without throwing, for an index past the end or a null value.
        return index < args.size() && type.isInstance(args.get(index));
    }
}
