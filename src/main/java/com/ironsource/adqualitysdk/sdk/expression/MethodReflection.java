/*
 * Exposes method lookup to scripts. getMethod and getMethods take a Class or any object at index 0
 * (an object is replaced by its runtime class) and a ClassFilter2 at index 1, then pass both to
 * ClassScope. newCache returns a new ClassFilter2 builder for building that filter.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.lang.reflect.Method;
import java.util.List;

public final class MethodReflection extends AbstractHandler {

    public static ClassFilter2.ClassFilterBuilder newCache() {
        return new ClassFilter2.ClassFilterBuilder();
    }


    public static Method getMethod(List<Object> parameters) {
        ClassFilter2 filter = getArg(parameters, 1, ClassFilter2.class);

        Class cls;
        // Any argument that is not a Class is treated as an instance. Passing a Class therefore
        // searches that class itself, not java.lang.Class.
        if (parameters.get(0) instanceof Class) {
            cls = getArg(parameters, 0, Class.class);
        } else {
            Object obj = getArg(parameters, 0, Object.class);
            cls = obj.getClass();
        }
        return ClassScope.findMethod(cls, filter);
    }

    public static List<Method> getMethods(List<Object> parameters) {
        ClassFilter2 filter = getArg(parameters, 1, ClassFilter2.class);

        Class cls;
        if (parameters.get(0) instanceof Class) {
            cls = getArg(parameters, 0, Class.class);
        } else {
            Object obj = getArg(parameters, 0, Object.class);
            cls = obj.getClass();
        }
        return ClassScope.findMethods(cls, filter);
    }

}
