// Stand-in for B4A's JavaObject library (anywheresoftware.b4j.object.JavaObject): Java calls by name,
// boxed arguments matched to primitive parameters. Written from its callers.
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        return this;
    }

    public JavaObject InitializeContext(BA ba) {
        setObject(ba.context);
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] params) throws Exception {
        for (Constructor<?> c : Class.forName(className).getConstructors()) {
            if (matches(c.getParameterTypes(), params)) {
                setObject(c.newInstance(params == null ? new Object[0] : params));
                return this;
            }
        }
        throw new NoSuchMethodException(className + " constructor");
    }

    /** On a class (InitializeStatic) its static methods; otherwise the object's, as its nearest public class declares them. */
    public Object RunMethod(String name, Object[] params) throws Exception {
        Object target = getObject();
        Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            if (!Modifier.isPublic(c.getModifiers()))
                continue;
            for (Method m : c.getMethods()) {
                if (m.getName().equals(name) && matches(m.getParameterTypes(), params)) {
                    try {
                        return m.invoke(target instanceof Class ? null : target, params == null ? new Object[0] : params);
                    } catch (InvocationTargetException e) {
                        throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
                    } catch (IllegalAccessException e) {
                        break; // a class that is not open to callers: try its superclass
                    }
                }
            }
        }
        throw new NoSuchMethodException(cls.getName() + "." + name);
    }

    private static boolean matches(Class<?>[] types, Object[] params) {
        int n = params == null ? 0 : params.length;
        if (types.length != n)
            return false;
        for (int i = 0; i < n; i++) {
            Class<?> t = types[i].isPrimitive() ? box(types[i]) : types[i];
            if (params[i] != null && !t.isInstance(params[i]))
                return false;
        }
        return true;
    }

    private static Class<?> box(Class<?> p) {
        if (p == int.class) return Integer.class;
        if (p == long.class) return Long.class;
        if (p == boolean.class) return Boolean.class;
        if (p == double.class) return Double.class;
        if (p == float.class) return Float.class;
        if (p == short.class) return Short.class;
        if (p == byte.class) return Byte.class;
        return Character.class;
    }
}
