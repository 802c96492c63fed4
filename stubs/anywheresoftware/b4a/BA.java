// Stand-in for B4A's runtime core (anywheresoftware.b4a.BA): each module's event dispatcher, written
// from what the app's modules call. Not B4A's own code.
package anywheresoftware.b4a;

import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import anywheresoftware.b4a.keywords.Common;

public class BA {
    public static Context applicationContext;
    public final Context context;
    public final String className;
    /** The class instance whose events this BA raises (a class module), null for a module's BA. */
    public final Object owner;
    public final HashMap<String, Method> htSubs;
    public Service service;
    private boolean paused = true;
    private Exception lastException;

    /** Subs parked by Common.WaitFor: {event, sub, sender, ba}. */
    private static final ArrayList<Object[]> waiting = new ArrayList<Object[]>();
    /** Subs asked for with CallSubDelayed while their service module was not running, by class name. */
    private static final HashMap<String, ArrayList<Object[]>> delayed = new HashMap<String, ArrayList<Object[]>>();

    public BA(Context context, Object layout, BA sharedProcessBA, String packageName, String className) {
        this.context = context;
        this.className = className;
        this.owner = null;
        this.htSubs = new HashMap<String, Method>();
        applicationContext = context.getApplicationContext();
        Common.Density = context.getResources().getDisplayMetrics().density;
    }

    /** The BA of a class instance: it shares the module's context and subs, and raises events as owner. */
    public BA(BA processBA, Object owner, String className) {
        this.context = processBA.context;
        this.className = className;
        this.owner = owner;
        this.htSubs = processBA.htSubs;
    }

    public static abstract class ResumableSub {
        public int state;
        public int catchState;
        public boolean completed;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public static void post(Runnable r, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMs);
    }

    public static void resume(BA ba, ResumableSub sub, Object[] result) {
        try {
            sub.resume(ba, result);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitFor(String event, ResumableSub sub, Object sender) {
        waiting.add(new Object[]{event.toLowerCase(), sub, sender, this});
    }

    /** Resumes the first sub that waits for this event from this sender; false when none waits. */
    public static boolean resumeWaiting(Object sender, String event, Object[] params) {
        for (int i = 0; i < waiting.size(); i++) {
            Object[] w = waiting.get(i);
            if (w[0].equals(event) && (w[2] == null || w[2] == sender)) {
                waiting.remove(i);
                resume((BA) w[3], (ResumableSub) w[1], params);
                return true;
            }
        }
        return false;
    }

    public void loadHtSubs(Class<?> cls) {
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1).toLowerCase(), m);
        }
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * allowDuringPause and throwErrorIfMissingSub are ignored in this stub: the sub runs whether
     * or not the module is paused, and a missing sub just yields null. B4A instead skips events
     * for a paused activity unless they are allowed, and raises an error for a missing sub when
     * asked to.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        event = event.toLowerCase();
        if (resumeWaiting(sender, event, params))
            return null;
        Object ret = null;
        Method m = htSubs.get(event);
        if (m != null) {
            try {
                ret = m.invoke(null, params);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        if (event.equals("service_start")) {
            ArrayList<Object[]> calls = delayed.remove(className);
            if (calls != null) {
                for (final Object[] c : calls)
                    post(new Runnable() {
                        public void run() {
                            raiseEvent(c[0], (String) c[1], (Object[]) c[2]);
                        }
                    }, 0);
            }
        }
        return ret;
    }

    public static void addDelayedCall(String className, Object sender, String sub, Object[] args) {
        if (!delayed.containsKey(className))
            delayed.put(className, new ArrayList<Object[]>());
        delayed.get(className).add(new Object[]{sender, sub, args});
    }

    /** The process BA of a module class (its static processBA field), or null while it has none. */
    public static BA moduleBA(Class<?> module) {
        try {
            return (BA) module.getField("processBA").get(null);
        } catch (Exception e) {
            return null;
        }
    }

    public void setActivityPaused(boolean value) {
        paused = value;
    }

    public boolean isActivityPaused() {
        return paused;
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    public Exception getLastException() {
        return lastException;
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        // No hook is ever registered in this app.
        return false;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        // The app never runs in B4A's debug shell.
        return false;
    }

    public static void LogInfo(String text) {
        Log.i("B4A", text);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static long ObjectToLongNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).longValue();
        return (long) Double.parseDouble(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        String s = String.valueOf(o);
        if (s.equalsIgnoreCase("true"))
            return true;
        if (s.equalsIgnoreCase("false"))
            return false;
        throw new IllegalArgumentException("Not a boolean: " + s);
    }

    public static String NumberToString(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15)
            return String.valueOf((long) d);
        return String.valueOf(d);
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }
}
