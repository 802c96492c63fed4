/*
 * Runs httpjob requests in the background. _submitjob gives each job the next task id and runs the
 * request on a thread named "httputils2service". That thread writes the response body to a file
 * named by the id in _tempfolder, then posts completejob, which fills in the job's outcome and
 * calls the job's _complete. The lifecycle follows the same module pattern as starter: the first
 * onCreate in a process builds processBA, runs every module's process globals through main and
 * loads the subs. Its service_create may be held back until the starter has run.
 */
package consulta.fgts.apps4.br;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

/** Carries out the httpjob requests off the main thread and hands each outcome back to its job. */
public class httputils2service extends Service {

    static httputils2service mostCurrent;

    public static BA processBA;

    private ServiceHelper _service;

    public static Class<?> getObject() {
        return httputils2service.class;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static and outlives any one service instance, so the globals and the sub
        // lookup run once per process. Host.newProcess sets it back to null to begin a fresh
        // process.
        if (processBA == null) {
            processBA = new BA(this, null, null, "consulta.fgts.apps4.br", "consulta.fgts.apps4.br.httputils2service");
            try {
                // Reaches main.initializeProcessGlobals by reflection. That method runs its body
                // at most once, so it makes no difference whether main or a service calls it
                // first.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        // false marks this as a service other than the starter. When StarterHelper says no,
        // service_create is not raised here but from the queued runnable in onStartCommand.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (httputils2service) Create ***");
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
        // When StarterHelper cannot start the module yet, the start is queued. The queued runnable
        // raises service_create first and then the start, so the deferred create still comes
        // before the first start.
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }})) {
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (httputils2service) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        return Service.START_NOT_STICKY;
    }

    private void handleStart(Intent intent) {
        BA.LogInfo("** Service (httputils2service) Start **");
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
        BA.LogInfo("** Service (httputils2service) Destroy **");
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
    public static OkHttpClientWrapper _hc = null;
    // where each job's response is kept, under its task id
    public static String _tempfolder = "";
    public static int _taskcounter = 0;

    public static String _process_globals() throws Exception {
        _hc = new OkHttpClientWrapper();
        _tempfolder = "";
        _taskcounter = 0;
        return "";
    }

    public static String _service_create() throws Exception {
        // The internal cache folder becomes the response folder only at service creation;
        // _process_globals leaves it empty.
        _tempfolder = File.getDirInternalCache();
        return "";
    }

    public static String _service_start(IntentWrapper _startingintent) throws Exception {
        // mostCurrent is the running instance; its helper takes the service out of automatic
        // foreground mode.
        mostCurrent._service.StopAutomaticForeground();
        return "";
    }

    public static String _service_destroy() throws Exception {
        return "";
    }

    public static String _submitjob(final httpjob _job) throws Exception {
        // The counter is raised before use, so the first job gets id 1 and writes file "1". The
        // value is copied into a final local before the thread starts, so each thread keeps its
        // own id even if another job is submitted meanwhile.
        _taskcounter = _taskcounter + 1;
        final int _taskid = _taskcounter;
        // The thread's name is what Host.newProcess looks for when it joins requests still in
        // flight.
        new Thread(new Runnable() {
            public void run() {
                String error = "";
                try {
                    InputStream in = _hc.Execute(_job._getrequest());
                    OutputStream out = File.OpenOutput(_tempfolder, BA.NumberToString(_taskid), false).getObject();
                    File.Copy2(in, out);
                    out.close();
                    in.close();
                } catch (Exception e) {
                    // Any failure, whether in the request or in writing the file, becomes the
                    // exception's text. An empty error string is what marks success for
                    // completejob.
                    error = String.valueOf(e);
                }
                final String _error = error;
                // The outcome goes back through BA.post, so completejob runs from the posted
                // runnable and not on this worker thread.
                BA.post(new Runnable() {
                    public void run() {
                        processBA.raiseEvent(null, "completejob", _taskid, _error.length() == 0, _error, _job);
                    }
                }, 0);
            }
        }, "httputils2service").start();
        return "";
    }

    public static String _completejob(int _taskid, boolean _success, String _errormessage, httpjob _job) throws Exception {
        // The outcome is stored before _complete, so the target's JobDone already sees _success
        // and _errormessage.
        _job._success = _success;
        _job._errormessage = _errormessage;
        _job._complete(_taskid);
        return "";
    }
}
