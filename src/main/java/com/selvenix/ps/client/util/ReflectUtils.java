package com.selvenix.ps.client.util;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;

public final class ReflectUtils implements Utils {
    /**
     * Calls the public method of o's class named method whose parameters accept params (a
     * primitive parameter takes its wrapper) and returns its result.
     */
    public static Object invoke(Object o, String method, Object... params) throws Exception {
        Method[] ms = o.getClass().getMethods();
        for (int i = 0; i < ms.length; i++) {
            if (ms[i].getName().equals(method) && accepts(ms[i].getParameterTypes(), params)) {
                return ms[i].invoke(o, params);
            }
        }
        throw new NoSuchMethodException(o.getClass().getName() + "." + method);
    }

    /**
     * Calls the public method of o's class with the given name and parameter types.
     */
    public static Object invoke(Object o, String method, Object[] params, Class[] paramTypes) throws Exception {
        return o.getClass().getMethod(method, paramTypes).invoke(o, params);
    }

    private static boolean accepts(Class[] types, Object[] params) {
        if (types.length != params.length) return false;
        for (int i = 0; i < types.length; i++) {
            // wrap() turns a primitive type into its wrapper and leaves other types alone.
            Class type = MethodType.methodType(types[i]).wrap().returnType();
            if (params[i] == null ? types[i].isPrimitive() : !type.isInstance(params[i])) return false;
        }
        return true;
    }
}
