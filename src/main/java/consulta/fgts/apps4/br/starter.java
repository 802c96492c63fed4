/*
 * The starter service. It uses the same lifecycle pattern as httputils2service, but passes true to
 * startFromServiceCreate and does not check the result of onStartCommand. Its service_create
 * queues firebasemessaging's SubscribeToTopics. The statics hold process globals that other
 * modules read and write, and _process_globals sets them back once per process through
 * main.initializeProcessGlobals.
 */
package consulta.fgts.apps4.br;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.reflect.Method;

/** The starter service: it runs before any other module, and holds process globals that they read. */
public class starter extends Service {

    static starter mostCurrent;

    public static BA processBA;

    private ServiceHelper _service;

    public static Class<?> getObject() {
        return starter.class;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // The first service or activity created in a process builds its BA and runs the shared
        // globals; later instances reuse the static processBA.
        if (processBA == null) {
            processBA = new BA(this, null, null, "consulta.fgts.apps4.br", "consulta.fgts.apps4.br.starter");
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        // True: this is the starter, so its create runs now and the services held for it run after.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (starter) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        onStartCommand(intent, 0, 0);
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // The boolean result is ignored. Unlike httputils2service, the starter never queues its
        // start for later, and StarterHelper decides whether handleStart runs now.
        ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // START_NOT_STICKY: Android does not recreate the service after killing it.
        return Service.START_NOT_STICKY;
    }

    private void handleStart(Intent intent) {
        BA.LogInfo("** Service (starter) Start **");
        Method startEvent = processBA.htSubs.get("service_start");
        // service_start is raised only if the module declares that sub.
        if (startEvent != null) {
            IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
            processBA.raiseEvent(null, "service_start", iw);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
        mostCurrent = null;
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public Common __c = null;
    public static badger.ShortcutBadger _badger = null;
    /**
     * Set by firebasemessaging's access check. AcessoIpTest finds it true after the server
     * accepts, false after it refuses, and true when there is no server but a fresh entry is
     * stored.
     */
    public static boolean _temacesso_ip = false;
    public static boolean _readtoken = false;
    // base64 address of the version server, empty unless a run sets it
    public static String _url_versao = "";
    public static String _banner_google = "";
    public static String _interticialid = "";
    public main _main = null;
    public firebasemessaging _firebasemessaging = null;

    public static String _process_globals() throws Exception {
        // Each process gets a new badger, and the flags and strings return to false and empty.
        _badger = new badger.ShortcutBadger();
        _temacesso_ip = false;
        _readtoken = false;
        _url_versao = "";
        _banner_google = "";
        _interticialid = "";
        return "";
    }

    public static String _service_create() throws Exception {
        // Delayed, so the subscription runs after create has finished. StartApp's start waits
        // until subscribedTopics is no longer empty.
        Common.CallSubDelayed(processBA, firebasemessaging.getObject(), "SubscribeToTopics");
        return "";
    }

    public static String _service_start(IntentWrapper _startingintent) throws Exception {
        return "";
    }

    public static String _service_destroy() throws Exception {
        return "";
    }
}
