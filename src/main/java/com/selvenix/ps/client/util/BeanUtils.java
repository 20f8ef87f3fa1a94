/*
 * Reflection and serialization helpers for JavaBeans. Objects are written and read with Java
 * serialization, to streams or to files. Getters are read through bean introspection in
 * getProperties, by scanning public methods in toString, or by building names such as getX and isX
 * in getProperty, which ArrayUtils uses for sorting. Failures are caught and turn into null or
 * partial results instead of exceptions.
 */
package com.selvenix.ps.client.util;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class BeanUtils implements Utils {

    /**
     * Closing the ObjectOutputStream also closes os, so the caller cannot write more to it
     * afterwards.
     */
    public static void out(OutputStream os, Object o) {
        try {
            ObjectOutputStream out = new ObjectOutputStream(os);
            out.writeObject(o);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null on any failure, including a class that cannot be loaded here, so a failure
     * cannot be told apart from a stored null.
     */
    public static Object in(InputStream is) {
        try {
            ObjectInputStream in = new ObjectInputStream(is);
            Object o = in.readObject();

            in.close();

            return o;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void out(String file, Object o) {
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out(fos, o);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Object in(String file) {
        try (FileInputStream fis = new FileInputStream(file)) {
            return in(fis);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Collects every readable property except class. If one getter throws, the properties gathered
     * so far are returned.
     */
    public static Map<String, Object> getProperties(Object o) {
        Map<String, Object> properties = new HashMap<String, Object>();
        try {
            BeanInfo beanInfo = Introspector.getBeanInfo(o.getClass());
            PropertyDescriptor descriptors[] = beanInfo
                    .getPropertyDescriptors();
            for (int i = 0; i < descriptors.length; i++) {
                String name = descriptors[i].getName();
                if (descriptors[i].getReadMethod() != null
                        && !name.equals("class")) {
                    properties.put(name, descriptors[i].getReadMethod().invoke(
                            o, null));
                }
            }
            return properties;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return properties;
    }

    public static void main(String[] args) {

    }

    /**
     * A dotted name walks getters first: "address.city" calls getAddress() on bean, then getCity()
     * on the result, or isCity() if there is no getCity. A null step, a missing method or an empty
     * name ends in a printed stack trace and null.
     */
    public static Object getProperty(Object bean, String name) {
        Object result = null;

        if (name == null) {
            return null;
        }
        try {
            int dotNdx = -1;
            // Each pass takes the segment before the first dot as a getter and keeps the rest as
            // the remaining name.
            while ((dotNdx = name.indexOf('.')) != -1) {
                String methodName = name.substring(0, dotNdx);
                name = name.substring(dotNdx + 1);

                Method m = bean.getClass().getMethod(name2getter(methodName),
                        null);
                bean = m.invoke(bean, null);
            }

            Method m = null;
            Class beanClass = bean.getClass();
            try {
                m = beanClass.getMethod(name2getter(name), null);
            } catch (NoSuchMethodException nsmex) {
                m = beanClass.getMethod(name2ister(name), null);
            }
            result = m.invoke(bean, null);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }


    private static final String GET_PREFIX = "get";
    private static final String SET_PREFIX = "set";
    private static final String IS_PREFIX = "is";

    private static String name2setter(String name) {
        return name2xxx(name, SET_PREFIX);
    }

    private static String name2getter(String name) {
        return name2xxx(name, GET_PREFIX);
    }

    private static String name2ister(String name) {
        return name2xxx(name, IS_PREFIX);
    }

    /**
     * Names that already start with the prefix are kept: "getName" stays as it is, while "name"
     * becomes getName. With the is prefix, a property such as issue is kept as issue, not isIssue.
     */
    private static String name2xxx(String name, String prefix) {
        if (name.startsWith(prefix)) {
            return name;
        }
        name = prefix + name.substring(0, 1).toUpperCase()
                + name.substring(1);
        return name;
    }

    /**
     * Lists each public no-argument getter except getClass under its name without get, e.g. "
     * Name:[value]". A getter that throws or returns null shows :null. The order follows
     * getMethods, which is unspecified.
     */
    public static String toString(Object o) {
        StringBuffer result = new StringBuffer("Bean: ");
        if (o == null) {
            result.append("null");
            return result.toString();
        }
        result.append(o.getClass().getName()).append("\n");
        Method ms[] = o.getClass().getMethods();
        String mname, paramName;
        Method m;
        for (int i = 0; i < ms.length; i++) {
            m = ms[i];
            Class params[] = m.getParameterTypes();
            if (params.length == 0) {
                mname = m.getName();
                if (!mname.equals("getClass") && mname.startsWith("get")) {
                    paramName = m.getName().substring(3);
                    Object mresult = null;
                    try {
                        mresult = m.invoke(o, null);
                    } catch (Exception e) {
                    }
                    result.append("  ").append(paramName);
                    if (mresult != null) {
                        result.append(":[").append(mresult.toString()).append(
                                "]");
                    } else {
                        result.append(":null");
                    }
                    result.append("\n");
                }
            }
        }
        return result.toString();
    }

}
