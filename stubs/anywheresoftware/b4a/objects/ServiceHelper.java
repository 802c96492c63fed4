// Stand-in for B4A's runtime service support (anywheresoftware.b4a.objects.ServiceHelper): foreground
// mode, and the rule that the starter service runs before any other module. Written from its callers.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashSet;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ServiceHelper {
    private final Service service;
    public int AutomaticForegroundMode;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
    }

    public void StopAutomaticForeground() {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }

    public static class StarterHelper {
        private static boolean starterCreated;
        /** Services created before the starter: their create and start wait. */
        private static final HashSet<BA> held = new HashSet<BA>();
        private static final ArrayList<Runnable> waitForLayout = new ArrayList<Runnable>();

        /** True when the service may raise its create event now; the starter itself always may. */
        public static boolean startFromServiceCreate(BA ba, boolean isStarter) {
            if (isStarter) {
                starterCreated = true;
                runWaiting();
                return true;
            }
            if (!starterCreated)
                held.add(ba);
            return starterCreated;
        }

        /** Runs the start at once unless the service's create is still waiting for the starter. */
        public static boolean onStartCommand(BA ba, Runnable handleStart) {
            if (!starterCreated || held.contains(ba))
                return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            waitForLayout.add(r);
            if (starterCreated)
                runWaiting();
        }

        /** Called by each waiting start once it has run. */
        public static void removeWaitForLayout() {
            waitForLayout.remove(0);
        }

        /** The held services run once the starter's create has run, on the next turn of the looper. */
        private static void runWaiting() {
            BA.post(new Runnable() {
                public void run() {
                    held.clear();
                    while (!waitForLayout.isEmpty())
                        waitForLayout.get(0).run();
                }
            }, 0);
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> ba) {
            // Ignores foreground and ba; B4A's helper starts a foreground service when foreground
            // is set on newer Android.
            context.startService(intent);
        }

        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper service, BA ba) {
            if (intent != null && intent.hasExtra("b4a_internal_intent"))
                intent = intent.getParcelableExtra("b4a_internal_intent");
            return (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), intent);
        }
    }
}
