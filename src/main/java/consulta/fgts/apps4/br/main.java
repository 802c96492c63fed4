/*
 * The launcher activity. The first create in a process builds the process BA, loads the subs and
 * runs the process globals. Each create makes a new activity BA, starts the starter service and
 * raises activity_create with isFirst, then clears isFirst. activity_create loads layout_main into
 * the content view and queues firebasemessaging's acesso_ip.
 */
package consulta.fgts.apps4.br;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.nio.charset.StandardCharsets;

/** The launcher activity: it sets the app going and shows layout_main. */
public class main extends Activity {
    public static main mostCurrent;
    public static BA processBA;
    /**
     * Changed only by initializeProcessGlobals; Host.newProcess resets it by reflection.
     */
    private static boolean processGlobalsDone = false;
    public static boolean isFirst = true;
    public BA activityBA;

    public static Class<?> getObject() {
        return main.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "consulta.fgts.apps4.br", "consulta.fgts.apps4.br.main");
            processBA.loadHtSubs(this.getClass());
            initializeProcessGlobals();
        }
        activityBA = new BA(this, null, processBA, "consulta.fgts.apps4.br", "consulta.fgts.apps4.br.main");
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // The starter is requested before activity_create is raised. Under Robolectric the service
        // itself is created later, by Host.startServices.
        Common.StartService(processBA, starter.getObject());
        processBA.raiseEvent(null, "activity_create", isFirst);
        // Only the first create in a process sees true; a recreated activity gets false.
        isFirst = false;
    }

    /** Runs the process globals of every module, once per process. */
    public static synchronized void initializeProcessGlobals() {
        // The method is synchronized and the flag is set before the calls, so a second caller
        // returns at once. An exception also leaves the flag true, so the globals are not tried
        // again.
        if (processGlobalsDone)
            return;
        processGlobalsDone = true;
        try {
            starter._process_globals();
            firebasemessaging._process_globals();
            baixaimagem._process_globals();
            httputils2service._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The app's hidden strings are not decoded here: the bytes come back as text. */
    public static String decodeString(byte[] data, int key) {
        return new String(data, StandardCharsets.UTF_8);
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        LayoutBuilder.loadLayout("layout_main", mostCurrent.activityBA, (ViewGroup) mostCurrent.findViewById(android.R.id.content));
        // Delayed, so acesso_ip runs only after this create has returned and the layout is in
        // place.
        Common.CallSubDelayed(processBA, firebasemessaging.getObject(), "acesso_ip");
        return "";
    }
}
