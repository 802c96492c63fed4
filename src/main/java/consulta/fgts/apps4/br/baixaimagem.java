/*
 * A background service that fetches images over HTTP and shows them either on a panel or in an
 * ImageView, keeping a copy in the internal cache directory named after the last segment of the
 * URL. Each of the two entry points starts a resumable state machine. It first tries the cached
 * file; if there is none, it downloads the image with a 15 second timeout, stores the bitmap as
 * PNG and draws it. It falls back to a warning icon from the assets on a failed download, a failed
 * save or an unreadable cached file. Both state machines read the shared static processBA and
 * _usecache, so onCreate must have run before either entry is called, while the lifecycle methods
 * and the nested receiver route Android start requests into the service_create and service_start
 * events.
 */
package consulta.fgts.apps4.br;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;

public class baixaimagem extends Service {
	/**
	 * Forwards a broadcast to this service, packing the received intent as the b4a_internal_intent
	 * extra so start handling can read it back; a null intent starts the service without that
	 * extra.
	 */
	public static class baixaimagem_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (baixaimagem) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, baixaimagem.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, BA.class);
		}

	}
    /**
     * Live service instance, set in onCreate and cleared in onDestroy; _service_start dereferences
     * it, so it is only usable while the service exists.
     */
    static baixaimagem mostCurrent;
	public static BA processBA;
    // Set by _process_globals; when true, a cached copy of the image is used before downloading.
    public static boolean _usecache = false;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return baixaimagem.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Process-wide setup runs only for the first instance in the process; later re-creations
        // reuse the existing processBA and its loaded subs.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "consulta.fgts.apps4.br", "consulta.fgts.apps4.br.baixaimagem");
            if (BA.isShellModeRuntimeCheck(processBA))
                processBA.raiseEvent2(null, true, "SHELL", false);
			try {
                // Calls the main module's initializeProcessGlobals by reflection; any failure
                // there aborts creation by being rethrown unchecked.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
			// Indexes this class's methods so handleStart can look up service_start by name in
			// htSubs.
			processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA))
            processBA.raiseEvent2(null, true, "CREATE", true, "consulta.fgts.apps4.br.baixaimagem", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        // The create event is raised here only when the starter helper allows it; otherwise
        // onStartCommand raises it later from the deferred runnable.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (baixaimagem) Create ***");
            processBA.raiseEvent(null, "service_create");
		}
        processBA.runHook("oncreate", this, null);
    }
		
    @Override
    public void onStart(final android.content.Intent intent, final int startId) {
        onStartCommand(intent, 0, 0);
    }
    
	@Override
	public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // When the helper cannot run the start now it returns false, and the create event and
        // start handling are queued, in that order, until layout completes, after which the wait
        // is removed.
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
                public void run() {
                    handleStart(intent);
                }})) {
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (baixaimagem) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: if the process is killed the system does not recreate the service with a
		// null intent.
		return android.app.Service.START_NOT_STICKY;
	}
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
	private void handleStart(android.content.Intent intent) {
		BA.LogInfo("** Service (baixaimagem) Start **");
		final Method m = processBA.htSubs.get("service_start");
		if (m != null) {
			IntentWrapper iw = null;
			// The start intent is wrapped and passed only when service_start declares a parameter;
			// _service_start here takes one, so this branch is the one taken.
			if (m.getParameterTypes().length > 0) {
				iw = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
				processBA.raiseEvent(null, "service_start", iw);
			}
			else {
				processBA.raiseEvent(null, "service_start");
			}
		}
	}


	@Override
	public void onDestroy() {
        super.onDestroy();
		BA.LogInfo("** Service (baixaimagem) Destroy **");
        // The destroy event is raised before the service reference and mostCurrent are cleared, so
        // handlers can still reach them.
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
        mostCurrent = null;
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}


 
	@Override
	public IBinder onBind(android.content.Intent intent) {
        return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public consulta.fgts.apps4.br.main _main = null;
public consulta.fgts.apps4.br.firebasemessaging _firebasemessaging = null;
public consulta.fgts.apps4.br.funcoes _funcoes = null;
public consulta.fgts.apps4.br.starter _starter = null;
public consulta.fgts.apps4.br.httputils2service _httputils2service = null;
/**
 * Starts a fresh state machine with no parent and runs it synchronously until it either finishes
 * from the cache or reaches the download wait; the caller returns at that point and drawing
 * happens later when the job completes.
 */
public static void  _baixa_ads(PanelWrapper _p,String _url) throws Exception{
ResumableSub_Baixa_Ads rsub = new ResumableSub_Baixa_Ads(null,_p,_url);
rsub.resume(processBA, null);
}
// Shows the cached image on the panel if there is one; otherwise downloads it, caches it and shows it.
public static class ResumableSub_Baixa_Ads extends BA.ResumableSub {
public ResumableSub_Baixa_Ads(consulta.fgts.apps4.br.baixaimagem parent,PanelWrapper _p,String _url) {
this.parent = parent;
this._p = _p;
this._url = _url;
}
consulta.fgts.apps4.br.baixaimagem parent;
PanelWrapper _p;
String _url;
/**
 * These are fields rather than locals because resume returns at the download wait and is
 * re-entered later, so their values must survive between calls.
 */
String _nomeimg = "";
File.OutputStreamWrapper _out = null;
httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one state: break moves on to the state just set, return suspends or ends the
    // sub, and -1 means finished. An exception jumps to catchState when it is non-zero; otherwise
    // it escapes to the caller.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_nomeimg = _peganome_arquivo(_url);
if (true) break;

case 1:
//if
this.state = 26;
// With the cache off, the flow goes straight to the download at state 26.
if (_usecache) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//if
this.state = 25;
// If no cached file exists, state 25 leads on to the download.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_nomeimg)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
//try
this.state = 24;
// Exceptions while loading or drawing the cached file go to state 17.
this.catchState = 17;
this.state = 9;
if (true) break;

case 9:
this.state = 10;
this.catchState = 17;
if (true) break;

case 10:
//if
this.state = 15;
if (_p.IsInitialized()) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
// LoadBitmapSample reads the file downsampled near the panel size; the helper then scales and
// crops it to fill the panel.
_drawbitmapcentered(_p,anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_nomeimg,_p.getWidth(),_p.getHeight()));
 if (true) break;

case 15:
this.state = 24;
// A cache hit ends here, without a download and without creating a job.
return;

case 17:
this.state = 18;
// Catching is switched off, so a failure while drawing the warning icon propagates out of resume.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("27536648","imagem ADS local corrompida!",0);
if (true) break;

case 18:
//if
this.state = 23;
if (_p.IsInitialized()) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 23;
_drawbitmapcentered(_p,anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconWarningDownl.png",_p.getWidth(),_p.getHeight()));
 if (true) break;

case 23:
this.state = 24;
// The unreadable file is removed so the next call for this URL downloads it; this call still ends
// at state 24 without downloading.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_nomeimg);
 if (true) break;

case 24:
this.state = 25;
this.catchState = 0;
return;

case 25:
this.state = 26;
 if (true) break;

case 26:
this.state = 27;
// The job gets an empty name and this module as the target for its completion, which is what the
// jobdone wait below listens for.
_j = new httpjob();
_j._initialize(processBA,"",baixaimagem.getObject());
_j._download(_url);
_j._getrequest().setTimeout(15000);
// Suspends the sub until jobdone is raised for this job; resume is then called with the job in
// result[0] and continues at state 57.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 57;
return;
case 57:
this.state = 27;
_j = (httpjob) result[0];
;
if (true) break;

case 27:
//if
this.state = 56;
// A failed job, including one that hit the 15000 ms timeout, goes to state 49 and shows the
// warning icon.
if (_j._success) { 
this.state = 29;
}else {
this.state = 49;
}if (true) break;

case 29:
this.state = 30;
if (true) break;

case 30:
//try
this.state = 47;
this.catchState = 40;
this.state = 32;
if (true) break;

case 32:
this.state = 33;
this.catchState = 40;
_out = new File.OutputStreamWrapper();
// False means the cache file is overwritten rather than appended to.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_nomeimg,anywheresoftware.b4a.keywords.Common.False);
// The bitmap is re-encoded as PNG at quality 100 whatever its downloaded format, while the file
// keeps the URL's name.
_j._getbitmap().WriteToStream(_out.getObject(),100,BA.getEnumFromString(Bitmap.CompressFormat.class,"PNG"));
_out.Close();
 if (true) break;

case 33:
//if
this.state = 38;
if (_p.IsInitialized()) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 38;
// The image shown is read back from the file just written, not taken from the job.
_drawbitmapcentered(_p,anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_nomeimg,_p.getWidth(),_p.getHeight()));
 if (true) break;

case 38:
this.state = 47;
;
 if (true) break;

case 40:
this.state = 41;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("27536669","erro ao salvar a imagem ADS "+_nomeimg+" em cache!",0);
// Checked because the exception may come from OpenOutput, before _out received a stream.
if (_out.IsInitialized()) {
_out.Close();
}
if (true) break;

case 41:
//if
this.state = 46;
if (_p.IsInitialized()) { 
this.state = 43;
}if (true) break;

case 43:
this.state = 46;
_drawbitmapcentered(_p,anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconWarningDownl.png",_p.getWidth(),_p.getHeight()));
 if (true) break;

case 46:
this.state = 47;
;
 if (true) break;

case 47:
this.state = 56;
this.catchState = 0;
;
 if (true) break;

case 49:
this.state = 50;
;
if (true) break;

case 50:
//if
this.state = 55;
if (_p.IsInitialized()) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 55;
_drawbitmapcentered(_p,anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconWarningDownl.png",_p.getWidth(),_p.getHeight()));
 if (true) break;

case 55:
this.state = 56;
;
 if (true) break;

case 56:
this.state = -1;
;
// Paths that reach the download and complete normally end here, releasing the job before the sub
// finishes.
_j._release();
 if (true) break;

            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            else {
                this.state = this.catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
// Target of the "Wait For ... JobDone" in the resumable subs; nothing else to do here.
public static void  _jobdone(httpjob _j) throws Exception{
}
/**
 * Same flow as _baixa_ads, but the image becomes the ImageView's background instead of being drawn
 * on a canvas.
 */
public static void  _baixa_imagem(ImageViewWrapper _iv,String _url) throws Exception{
ResumableSub_Baixa_Imagem rsub = new ResumableSub_Baixa_Imagem(null,_iv,_url);
rsub.resume(processBA, null);
}
// Shows the cached image in the ImageView if there is one; otherwise downloads it, caches it and shows it.
public static class ResumableSub_Baixa_Imagem extends BA.ResumableSub {
public ResumableSub_Baixa_Imagem(consulta.fgts.apps4.br.baixaimagem parent,ImageViewWrapper _iv,String _url) {
this.parent = parent;
this._iv = _iv;
this._url = _url;
}
consulta.fgts.apps4.br.baixaimagem parent;
ImageViewWrapper _iv;
String _url;
String _nomeimg = "";
httpjob _j = null;
File.OutputStreamWrapper _out = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_nomeimg = _peganome_arquivo(_url);
if (true) break;

case 1:
//if
this.state = 26;
if (_usecache) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//if
this.state = 25;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_nomeimg)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
//try
this.state = 24;
this.catchState = 17;
this.state = 9;
if (true) break;

case 9:
this.state = 10;
this.catchState = 17;
if (true) break;

case 10:
//if
this.state = 15;
if (_iv.IsInitialized()) { 
this.state = 12;
}if (true) break;

case 12: {
this.state = 15;
// LoadBitmapResize with True keeps the aspect ratio within the view's size, and CENTER gravity
// places the drawable in the middle without stretching.
BitmapDrawable drawable = _iv.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_nomeimg,_iv.getWidth(),_iv.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject());
drawable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 if (true) break;
}

case 15:
this.state = 24;
return;

case 17:
this.state = 18;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("27405576","imagem local corrompida!",0);
if (true) break;

case 18:
//if
this.state = 23;
if (_iv.IsInitialized()) { 
this.state = 20;
}if (true) break;

case 20: {
this.state = 23;
BitmapDrawable drawable = _iv.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconWarningDownl.png",_iv.getWidth(),_iv.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject());
drawable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 if (true) break;
}

case 23:
this.state = 24;
// As in the panel variant, the bad file is deleted and this call ends without downloading.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_nomeimg);
 if (true) break;

case 24:
this.state = 25;
this.catchState = 0;
return;

case 25:
this.state = 26;
 if (true) break;

case 26:
this.state = 27;
_j = new httpjob();
_j._initialize(processBA,"",baixaimagem.getObject());
_j._download(_url);
_j._getrequest().setTimeout(15000);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 57;
return;
case 57:
this.state = 27;
_j = (httpjob) result[0];
;
if (true) break;

case 27:
//if
this.state = 56;
if (_j._success) { 
this.state = 29;
}else {
this.state = 49;
}if (true) break;

case 29:
this.state = 30;
if (true) break;

case 30:
//try
this.state = 47;
this.catchState = 40;
this.state = 32;
if (true) break;

case 32:
this.state = 33;
this.catchState = 40;
_out = new File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_nomeimg,anywheresoftware.b4a.keywords.Common.False);
_j._getbitmap().WriteToStream(_out.getObject(),100,BA.getEnumFromString(Bitmap.CompressFormat.class,"PNG"));
_out.Close();
 if (true) break;

case 33:
//if
this.state = 38;
if (_iv.IsInitialized()) { 
this.state = 35;
}if (true) break;

case 35: {
this.state = 38;
BitmapDrawable drawable = _iv.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_nomeimg,_iv.getWidth(),_iv.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject());
drawable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 if (true) break;
}

case 38:
this.state = 47;
;
 if (true) break;

case 40:
this.state = 41;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("27405597","erro ao salvar a imagem "+_nomeimg+" em cache!",0);
if (_out.IsInitialized()) {
_out.Close();
}
if (true) break;

case 41:
//if
this.state = 46;
if (_iv.IsInitialized()) { 
this.state = 43;
}if (true) break;

case 43: {
this.state = 46;
BitmapDrawable drawable = _iv.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconWarningDownl.png",_iv.getWidth(),_iv.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject());
drawable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 if (true) break;
}

case 46:
this.state = 47;
;
 if (true) break;

case 47:
this.state = 56;
this.catchState = 0;
;
 if (true) break;

case 49:
this.state = 50;
if (true) break;

case 50:
//if
this.state = 55;
if (_iv.IsInitialized()) { 
this.state = 52;
}if (true) break;

case 52: {
this.state = 55;
BitmapDrawable drawable = _iv.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconWarningDownl.png",_iv.getWidth(),_iv.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject());
drawable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 if (true) break;
}

case 55:
this.state = 56;
;
 if (true) break;

case 56:
this.state = -1;
;
// The job is released here once the download branch completes normally.
_j._release();
 if (true) break;

            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            else {
                this.state = this.catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
// Draws the bitmap scaled to fill the panel, centred, cropping whatever overflows.
public static String  _drawbitmapcentered(PanelWrapper _p,CanvasWrapper.BitmapWrapper _bmp) throws Exception{
CanvasWrapper _cvs = new CanvasWrapper();
_cvs.Initialize(_p.getObject());
CanvasWrapper.RectWrapper _dest = new CanvasWrapper.RectWrapper();
// Compares aspect ratios to pick the side the bitmap must fill; the other side overflows, and the
// negative offset pushes it past the panel's edges. Example: a 200x100 bitmap on a 100x100 panel
// takes this branch, offset = (100 - 2*100)/2 = -50, dest is (-50,0,150,100), and 50 pixels are
// cut from each side.
if ((double) _bmp.getWidth() / _bmp.getHeight() > (double) _p.getWidth() / _p.getHeight()) {
int _offset = (int) ((_p.getWidth() - (double) _bmp.getWidth() / _bmp.getHeight() * _p.getHeight()) / 2.0);
_dest.Initialize(_offset, 0, _p.getWidth() - _offset, _p.getHeight());
}
else {
// Taller or equal ratio: a 100x200 bitmap on a 100x100 panel gives offset -50 and dest
// (0,-50,100,150), while equal ratios give offset 0 and fill the panel exactly.
int _offset = (int) ((_p.getHeight() - (double) _bmp.getHeight() / _bmp.getWidth() * _p.getWidth()) / 2.0);
_dest.Initialize(0, _offset, _p.getWidth(), _p.getHeight() - _offset);
}
// A null source rectangle draws the whole bitmap into dest; Invalidate then makes the panel redraw
// with the new canvas content.
_cvs.DrawBitmap(_bmp.getObject(), (Rect) Common.Null, _dest.getObject());
_p.Invalidate();
return "";
}
public static String  _peganome_arquivo(String _url) throws Exception{
// Takes everything after the last slash: a URL ending in /img/banner.png gives banner.png. A
// string with no slash is returned whole, a trailing slash gives an empty name, and any query
// string stays in the name, so URLs sharing a last segment share one cache file.
return _url.substring(_url.lastIndexOf("/")+1);
}
public static String  _process_globals() throws Exception{
// Turns the cache lookup on; until this runs, _usecache keeps its false initializer and both subs
// always download.
_usecache = true;
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
// Goes through mostCurrent, so it only works while a service instance is alive; it stops the
// automatic foreground mode for this service.
mostCurrent._service.StopAutomaticForeground();
return "";
}
}
