package consulta.fgts.apps4.br;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

/**
 * One HTTP request. httputils2service carries it out; when it ends, the target module's JobDone sub
 * is called with this job as sender. The response stays in the temp folder until _release.
 */
public class httpjob {
    private BA ba;
    public String _jobname = "";
    public boolean _success = false;
    public String _errormessage = "";
    public Object _target = null;
    public int _taskid = 0;
    public OkHttpClientWrapper.OkHttpRequest _req = null;

    public String _initialize(BA _ba, String _name, Object _targetmodule) throws Exception {
        // The job's own BA. CallSubDelayed2 calls from this job go through it.
        ba = new BA(_ba, this, "consulta.fgts.apps4.br.httpjob");
        _jobname = _name;
        _target = _targetmodule;
        _req = new OkHttpClientWrapper.OkHttpRequest();
        return "";
    }

    // The job is submitted on the next turn of the main looper, so settings given to the request after
    // this call (such as its timeout) still apply.
    public String _download(String _link) throws Exception {
        _req.InitializeGet(_link);
        // The request is already a GET here. A later InitializeGet before the next looper turn
        // would change what is sent.
        Common.CallSubDelayed2(ba, httputils2service.getObject(), "SubmitJob", this);
        return "";
    }

    public String _poststring(String _link, String _text) throws Exception {
        // The body is sent as UTF-8 with the form content type, so the caller must encode the
        // text.
        _req.InitializePost2(_link, _text.getBytes("UTF8"));
        _req.SetContentType("application/x-www-form-urlencoded");
        Common.CallSubDelayed2(ba, httputils2service.getObject(), "SubmitJob", this);
        return "";
    }

    public OkHttpClientWrapper.OkHttpRequest _getrequest() throws Exception {
        return _req;
    }

    /**
     * _id is the task id, which also names the response file. JobDone is called on a later looper
     * turn, not inside this call.
     */
    public String _complete(int _id) throws Exception {
        _taskid = _id;
        Common.CallSubDelayed2(ba, _target, "JobDone", this);
        return "";
    }

    public String _getstring() throws Exception {
        // The response file exists only after the job has completed, and only until _release. A
        // failed job may have none.
        return File.ReadString(httputils2service._tempfolder, BA.NumberToString(_taskid));
    }

    public CanvasWrapper.BitmapWrapper _getbitmap() throws Exception {
        return Common.LoadBitmap(httputils2service._tempfolder, BA.NumberToString(_taskid));
    }

    public File.InputStreamWrapper _getinputstream() throws Exception {
        return File.OpenInput(httputils2service._tempfolder, BA.NumberToString(_taskid));
    }

    public String _release() throws Exception {
        // After this call, the getters have no file to read.
        File.Delete(httputils2service._tempfolder, BA.NumberToString(_taskid));
        return "";
    }
}
