// Stand-in for the B4A Reflection library (anywheresoftware.b4a.agraham.reflection.Reflection): calls
// methods by name on Target, non-public ones too. Written from its callers.
package anywheresoftware.b4a.agraham.reflection;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class Reflection {
    public Object Target;

    public Context GetContext(BA ba) {
        return ba.context;
    }

    public Object RunMethod(String method) throws Exception {
        return invoke(method, new Class<?>[0], new Object[0]);
    }

    public Object RunMethod2(String method, String arg, String type) throws Exception {
        return invoke(method, new Class<?>[]{Class.forName(type)}, new Object[]{arg});
    }

    private Object invoke(String name, Class<?>[] types, Object[] args) throws Exception {
        for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod(name, types);
                m.setAccessible(true);
                return m.invoke(Target, args);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (InvocationTargetException e) {
                // Android's class loaders give back a class they have already defined from findClass,
                // where the JVM host's refuse to define it twice: the loaded class is the answer there.
                if (e.getCause() instanceof LinkageError && Target instanceof ClassLoader && name.equals("findClass"))
                    return Class.forName((String) args[0], false, (ClassLoader) Target);
                throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
            }
        }
        throw new NoSuchMethodException(name);
    }
}
