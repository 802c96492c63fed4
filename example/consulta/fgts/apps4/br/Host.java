package consulta.fgts.apps4.br;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collection;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.ServiceHelper;
import appserver.AppServer;

/** Plays Android's part for a run of the app under Robolectric: starts the services the app asks for and runs its looper. */
public class Host {
    /**
     * Controllers by service class name, so a service already created is only started again, never
     * created a second time. Cleared with each new process.
     */
    private static final HashMap<String, ServiceController<? extends Service>> services = new HashMap<String, ServiceController<? extends Service>>();

    /** A new process: Robolectric keeps classes loaded from one test to the next, so the static state of the app and its runtime is set back as a process starts. */
    public static void newProcess() throws Exception {
        // The previous process's answers, posted or still coming, are delivered to it first; an answer may start the next request, so until no request is alive after an idle.
        boolean joined;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            joined = false;
            // Request threads are found by the name httputils2service gives them. Joining one
            // waits until its answer is posted, and the next idle delivers that answer.
            for (Thread t : Thread.getAllStackTraces().keySet())
                if (t.getName().equals("httputils2service")) {
                    t.join();
                    joined = true;
                }
        } while (joined);
        // With processBA and mostCurrent null, each module's onCreate builds a new BA and runs the
        // process globals again.
        for (Class<?> c : new Class<?>[]{main.class, starter.class, firebasemessaging.class, baixaimagem.class, httputils2service.class}) {
            set(c, "processBA", null);
            set(c, "mostCurrent", null);
        }
        set(main.class, "processGlobalsDone", false);
        set(main.class, "isFirst", true);
        set(ServiceHelper.StarterHelper.class, "starterCreated", false);
        // Starts held for the starter and waits for layout left by the previous process would
        // otherwise run in this one.
        for (String f : new String[]{"held", "waitForLayout"})
            ((Collection<?>) get(ServiceHelper.StarterHelper.class, f)).clear();
        ((Collection<?>) get(BA.class, "waiting")).clear();
        ((java.util.Map<?, ?>) get(BA.class, "delayed")).clear();
        FirebaseNotificationsService.subscribedTopics.clear();
        services.clear();
    }

    /** Starts the app as the launcher does, with its server addresses pointed at the server replacement, and runs it until done; gives the server's URL. */
    public static String start(AppServer server, BooleanSupplier done) throws Exception {
        newProcess();
        String url = server.start();
        Robolectric.buildActivity(main.class).setup();
        // These are set after setup because setup runs the process globals, which set them back to
        // empty. The looper has not run yet, so no request has read them.
        firebasemessaging._url_head = base64(url + "files/");
        firebasemessaging._url_recebi = base64(url + "recebi");
        starter._url_versao = base64(url + "versao/");
        // 2000 steps of 250 ms is 500 s of the app's clock. The URL is returned even if done never
        // became true.
        runUntil(done, 2000);
        return url;
    }

    /** Starts a service module as a caller does, and runs the app until it runs. */
    public static void startService(Class<?> module) throws Exception {
        RuntimeEnvironment.getApplication().startService(new Intent(RuntimeEnvironment.getApplication(), module));
        // Up to 100 steps, which is 25 s of the app's clock, until the module has a BA that is not
        // paused.
        runUntil(() -> BA.moduleBA(module) != null && !BA.moduleBA(module).isActivityPaused(), 100);
    }

    public static String base64(String text) {
        // NO_WRAP keeps the result on one line. For example, "abc" gives "YWJj".
        return Base64.encodeToString(text.getBytes(), Base64.NO_WRAP);
    }

    /** Creates (once) and starts each service that the app asked for. */
    public static void startServices() throws Exception {
        Intent i;
        // Loops until no start is left, so starts that a service asks for while it starts are
        // handled in the same call.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            String name = i.getComponent().getClassName();
            ServiceController<? extends Service> sc = services.get(name);
            if (sc == null) {
                sc = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), i).create();
                services.put(name, sc);
            }
            sc.withIntent(i).startCommand(0, 1);
        }
    }

    /** Runs the app, a quarter second of its clock a step, until done or after the given steps; true when done. */
    public static boolean runUntil(BooleanSupplier done, int steps) throws Exception {
        for (int n = 0; n < steps; n++) {
            // Services are started before the idle, so a service asked for in the last step exists
            // before messages for it run.
            startServices();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            if (done.getAsBoolean())
                return true;
            // The real sleep gives request threads time to finish. The looper's clock only moves
            // by idleFor.
            Thread.sleep(5);
        }
        return false;
    }

    private static Field field(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        // Needed for private fields such as processGlobalsDone.
        f.setAccessible(true);
        return f;
    }

    private static Object get(Class<?> c, String name) throws Exception {
        return field(c, name).get(null);
    }

    private static void set(Class<?> c, String name, Object value) throws Exception {
        field(c, name).set(null, value);
    }
}
