package consulta.fgts.apps4.br;

import adr.stringfunctions.stringfunctions;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.NetworkCapabilities;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;

public class firebasemessaging extends Service {

    static firebasemessaging mostCurrent;

    public static BA processBA;

    private ServiceHelper _service;

    public static class firebasemessaging_BR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (firebasemessaging) OnReceive **");
            Intent in = new Intent(context, firebasemessaging.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this, null, null, "consulta.fgts.apps4.br", "consulta.fgts.apps4.br.firebasemessaging");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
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

        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "consulta.fgts.apps4.br.firebasemessaging", processBA, _service, Common.Density);
        }
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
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
        if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
            ;
        else {
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (firebasemessaging) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    private void handleStart(Intent intent) {
        BA.LogInfo("** Service (firebasemessaging) Start **");
        Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            if (startEvent.getParameterTypes().length > 0) {
                IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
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
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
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
    public static String _token = "";
    public static String _tokensuffix = "";
    public static FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
    public static String _nomearquivoimagem = "";
    public static String _nomearquivosom = "";
    public static String _url_recebi = "";
    public static String _url_head = "";
    // ids of notifications that are still waiting for their files before being shown
    public static List _pendentes_notificacoes = null;
    public static Timer _timerconfere = null;
    public static String _nomearquivoicone = "";
    public static PackageManagerWrapper _pm = null;
    public main _main = null;
    public baixaimagem _baixaimagem = null;
    public funcoes _funcoes = null;
    public starter _starter = null;
    public httputils2service _httputils2service = null;

    public static Class<?> getObject() {
        return firebasemessaging.class;
    }

    public static Common.ResumableSubWrapper _acesso_ip() throws Exception {
        ResumableSub_acesso_ip rsub = new ResumableSub_acesso_ip(null);
        rsub.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public static void _jobdone(httpjob _job) throws Exception {
    }

    public static boolean _classexists(String _classname) throws Exception {
        Reflection _rf = new Reflection();
        _classname = B4AApplication.getPackageName() + "." + _classname;
        try {
            _rf.Target = _rf.GetContext(processBA);
            _rf.Target = _rf.RunMethod("getClassLoader");
            _rf.Target = _rf.RunMethod2("findClass", _classname, "java.lang.String");
            return true;
        } catch (Exception e) {
            processBA.setLastException(e);
            return false;
        }
    }

    public static String _processpendingnotifications() throws Exception {
        try {
            if (_pendentes_notificacoes.getSize() > 0) {
                int limit = _pendentes_notificacoes.getSize() - 1;
                for (int _iii = 0; _iii <= limit; _iii++) {
                    boolean _temimagem = false;
                    boolean _temicone = false;
                    boolean _temsom = false;
                    if (File.Exists(File.getDirInternal(), BA.ObjectToString(_pendentes_notificacoes.Get(_iii)))) {
                        List _ll = new List();
                        _ll.Initialize();
                        _ll = File.ReadList(File.getDirInternal(), BA.ObjectToString(_pendentes_notificacoes.Get(_iii)));
                        boolean _imagembaixada;
                        if (_ll.Get(3).equals("1")) {
                            _temimagem = true;
                            _imagembaixada = File.Exists(File.getDirInternal(), BA.ObjectToString(_pendentes_notificacoes.Get(_iii)) + "imagem.png");
                        } else {
                            _imagembaixada = false;
                        }
                        boolean _iconebaixado;
                        if (_ll.Get(4).equals("1")) {
                            _temicone = true;
                            _iconebaixado = File.Exists(File.getDirInternal(), BA.ObjectToString(_pendentes_notificacoes.Get(_iii)) + "icone.png");
                        } else {
                            _iconebaixado = false;
                        }
                        boolean _sombaixado;
                        if (_ll.Get(5).equals("1")) {
                            _temsom = true;
                            Common.LogImpl("", "", 0);
                            _sombaixado = false;
                        } else if (_ll.Get(5).equals("2")) {
                            Common.LogImpl("", "verifica\u00e7\u00e3o do som: PERSONALIZADO", 0);
                            _temsom = true;
                            if (File.Exists(File.getDirInternal(), BA.ObjectToString(_pendentes_notificacoes.Get(_iii)) + "")) {
                                Common.LogImpl("", "verificou arquivo som: EXISTE som.mp3 na checkNotification", 0);
                                _sombaixado = true;
                            } else {
                                _sombaixado = false;
                            }
                        } else {
                            _sombaixado = false;
                        }
                        Common.LogImpl("", "se tem som na check notifica\u00e7\u00e3o: " + BA.ObjectToString(_temsom), 0);
                        String _campo1 = BA.ObjectToString(_ll.Get(11));
                        String _valor1 = BA.ObjectToString(_ll.Get(12));
                        String _campo2 = BA.ObjectToString(_ll.Get(13));
                        String _valor2 = BA.ObjectToString(_ll.Get(14));
                        String _campo3 = BA.ObjectToString(_ll.Get(15));
                        String _valor3 = BA.ObjectToString(_ll.Get(16));
                        String _campo4 = BA.ObjectToString(_ll.Get(17));
                        String _valor4 = BA.ObjectToString(_ll.Get(18));
                        String _campo5 = BA.ObjectToString(_ll.Get(19));
                        String _valor5 = BA.ObjectToString(_ll.Get(20));
                        String _prioridadenotificacao = BA.ObjectToString(_ll.Get(21));
                        String _abretelanotificacao = BA.ObjectToString(_ll.Get(22));
                        int _badgenotificacao = (int) BA.ObjectToNumber(_ll.Get(23));
                        int _insistentenotificacao = (int) BA.ObjectToNumber(_ll.Get(24));
                        int _abrelinknotificacao = (int) BA.ObjectToNumber(_ll.Get(25));
                        boolean _vibrar;
                        try {
                            _vibrar = BA.ObjectToBoolean(_ll.Get(6));
                        } catch (Exception e) {
                            processBA.setLastException(e);
                            _vibrar = false;
                        }
                        boolean _luzes;
                        try {
                            _luzes = BA.ObjectToBoolean(_ll.Get(7));
                        } catch (Exception e) {
                            processBA.setLastException(e);
                            _luzes = false;
                        }
                        // missing files are downloaded first; the timer retries this notification later
                        if (_temimagem && Common.Not(_imagembaixada)) {
                            _downloadimagemnotificacao(BA.ObjectToString(_ll.Get(8)), BA.ObjectToString(_pendentes_notificacoes.Get(_iii)));
                            return "";
                        }
                        if (_temicone && Common.Not(_iconebaixado)) {
                            _downloadiconenotificacao(BA.ObjectToString(_ll.Get(9)), BA.ObjectToString(_pendentes_notificacoes.Get(_iii)));
                            return "";
                        }
                        if (_ll.Get(5).equals("2")) {
                            Common.LogImpl("", " baixa som personalizado", 0);
                            if (_temsom && Common.Not(_sombaixado)) {
                                Common.LogImpl("", "baixando soom...", 0);
                                _downloadsomnotificacao(BA.ObjectToString(_ll.Get(10)), BA.ObjectToString(_pendentes_notificacoes.Get(_iii)));
                                return "";
                            }
                        }
                        String _titulonotificacao = "";
                        if (File.Exists(File.getDirInternal(), BA.ObjectToString(_pendentes_notificacoes.Get(_iii)) + "titulo")) {
                            _titulonotificacao = File.ReadString(File.getDirInternal(), BA.ObjectToString(_pendentes_notificacoes.Get(_iii)) + "titulo");
                        }
                        String _descricaonotificacao = "";
                        if (File.Exists(File.getDirInternal(), BA.ObjectToString(_pendentes_notificacoes.Get(_iii)) + "descricao")) {
                            _descricaonotificacao = File.ReadString(File.getDirInternal(), BA.ObjectToString(_pendentes_notificacoes.Get(_iii)) + "descricao");
                        }
                        String _legendanotificacao = "";
                        if (File.Exists(File.getDirInternal(), BA.ObjectToString(_pendentes_notificacoes.Get(_iii)) + "legenda")) {
                            _legendanotificacao = File.ReadString(File.getDirInternal(), BA.ObjectToString(_pendentes_notificacoes.Get(_iii)) + "legenda");
                        }
                        _shownotification(BA.ObjectToString(_pendentes_notificacoes.Get(_iii)), _titulonotificacao, _descricaonotificacao, _legendanotificacao, _temsom, _vibrar, _luzes, _temimagem, _temicone, _campo1, _valor1, _campo2, _valor2, _campo3, _valor3, _campo4, _valor4, _campo5, _valor5, (int) Double.parseDouble(_prioridadenotificacao), _abretelanotificacao, _badgenotificacao, _insistentenotificacao, _abrelinknotificacao);
                        _pendentes_notificacoes.RemoveAt(_iii);
                        File.WriteList(File.getDirInternal(), "pendentes", _pendentes_notificacoes);
                        // the next notification moved into this index
                        _iii--;
                        limit--;
                    }
                }
            } else {
                _timerconfere.setEnabled(false);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("", "erro confere notifica\u00e7\u00e3o", 0);
            Common.LogImpl("", BA.ObjectToString(Common.LastException(processBA)), 0);
        }
        return "";
    }

    public static String _converter_base64(String _minha_sting) throws Exception {
        byte[] _mi = _minha_sting.getBytes("UTF8");
        StringUtils _su = new StringUtils();
        return _su.EncodeBase64(_mi);
    }

    public static String _converter_decodificar_base64(String _minha_sting) throws Exception {
        StringUtils _su = new StringUtils();
        byte[] _mi = _su.DecodeBase64(_minha_sting);
        return Common.BytesToString(_mi, 0, _mi.length, "UTF8");
    }

    public static boolean _detecta_proxy() throws Exception {
        JavaObject _wrap = new JavaObject();
        JavaObject _sel = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                _wrap.InitializeStatic("java.net.ProxySelector").RunMethod("getDefault", (Object[]) Common.Null));
        JavaObject _uri = new JavaObject();
        JavaObject _gps = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                _uri.InitializeStatic("java.net.URI").RunMethod("create", new Object[]{"https://www.google.com"}));
        List _plist = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                _sel.RunMethod("select", new Object[]{_gps.getObject()}));
        if (_plist.IsInitialized() && _plist.getSize() > 0) {
            String _o = BA.ObjectToString(_plist.Get(0));
            if (_o.toLowerCase().startsWith("dire")) {
                return false;
            }
            if (_o.toLowerCase().startsWith("http") || _o.toLowerCase().startsWith("socks")) {
                return true;
            }
        }
        Phone _ph = new Phone();
        if (_ph.getSdkVersion() >= 21) {
            JavaObject _jo = new JavaObject();
            _jo.InitializeContext(processBA);
            JavaObject _o1 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                    _jo.RunMethod("getSystemService", new Object[]{"connectivity"}));
            Object[] _networklist = (Object[]) _o1.RunMethod("getAllNetworks", (Object[]) Common.Null);
            int length = _networklist.length;
            for (int i = 0; i < length; i++) {
                JavaObject _network = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _networklist[i]);
                JavaObject _networkinfo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                        _o1.RunMethod("getNetworkCapabilities", new Object[]{_network.getObject()}));
                Common.LogImpl("", BA.ObjectToString(_networkinfo), 0);
                boolean _vpn = BA.ObjectToBoolean(_networkinfo.RunMethod("hasTransport", new Object[]{NetworkCapabilities.TRANSPORT_VPN}));
                Common.LogImpl("", "" + BA.ObjectToString(_vpn), 0);
                if (_vpn) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void _downloadiconenotificacao(String _icone, String _idnotificacao) throws Exception {
        ResumableSub_downloadIconeNotificacao rsub = new ResumableSub_downloadIconeNotificacao(null, _icone, _idnotificacao);
        rsub.resume(processBA, null);
    }

    public static void _downloadimagemnotificacao(String _imagem, String _idnotificacao) throws Exception {
        ResumableSub_downloadImagemNotificacao rsub = new ResumableSub_downloadImagemNotificacao(null, _imagem, _idnotificacao);
        rsub.resume(processBA, null);
    }

    public static void _downloadsomnotificacao(String _som, String _idnotificacao) throws Exception {
        ResumableSub_downloadSomNotificacao rsub = new ResumableSub_downloadSomNotificacao(null, _som, _idnotificacao);
        rsub.resume(processBA, null);
    }

    public static void _enviarrecebi() throws Exception {
        ResumableSub_EnviarRecebi rsub = new ResumableSub_EnviarRecebi(null);
        rsub.resume(processBA, null);
    }

    public static void _fm_messagearrived(FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception {
        ResumableSub_fm_MessageArrived rsub = new ResumableSub_fm_MessageArrived(null, _message);
        rsub.resume(processBA, null);
    }

    public static String _get_language() throws Exception {
        JavaObject _jj_object = new JavaObject();
        return BA.ObjectToString(_jj_object.InitializeStatic("java.util.Locale").RunMethod("getDefault", (Object[]) Common.Null));
    }

    public static String _get_model() throws Exception {
        Phone _ph = new Phone();
        return _ph.getModel().toLowerCase().trim().replace(" ", "");
    }

    public static String _linguagem_aparelho() throws Exception {
        JavaObject _jj_object = new JavaObject();
        return BA.ObjectToString(_jj_object.InitializeStatic("java.util.Locale").RunMethod("getDefault", (Object[]) Common.Null));
    }

    public static String _shownotification(String _idnotificacao, String _titulonot, String _descricaonot, String _legendanot, boolean _temsomnot, boolean _vibrarnot, boolean _luzesnot, boolean _temimagemnot, boolean _temiconenot, String _campo1, String _valor1, String _campo2, String _valor2, String _campo3, String _valor3, String _campo4, String _valor4, String _campo5, String _valor5, int _prioridadenot, String _abretela, int _badge, int _insistentenot, int _abrelinknot) throws Exception {
        Object _intent = _abretela;
        CanvasWrapper.BitmapWrapper _imagem = new CanvasWrapper.BitmapWrapper();
        Map _mmm = new Map();
        _mmm.Initialize();
        _mmm.Put(_campo1, _valor1);
        _mmm.Put(_campo2, _valor2);
        _mmm.Put(_campo3, _valor3);
        _mmm.Put(_campo4, _valor4);
        _mmm.Put(_campo5, _valor5);
        List _l = new List();
        _l.Initialize();
        _l.AddAll(Common.ArrayToList(new String[]{"" + _idnotificacao, _campo1, _valor1, _campo2, _valor2, _campo3, _valor3, _campo4, _valor4, _campo5, _valor5}));
        CanvasWrapper.BitmapWrapper _icone;
        if (_temiconenot) {
            _icone = Common.LoadBitmapResize(File.getDirInternal(), _idnotificacao + "icone.png", Common.DipToCurrent(32), Common.DipToCurrent(32), false);
        } else {
            _icone = Common.LoadBitmapResize(File.getDirAssets(), "iconAlertas.png", Common.DipToCurrent(32), Common.DipToCurrent(32), false);
        }
        if (_temimagemnot) {
            _imagem = Common.LoadBitmap(File.getDirInternal(), _idnotificacao + "imagem.png");
        }
        Common.LogImpl("", "prioridade: " + BA.NumberToString(_prioridadenot), 0);
        String _prioridade = _prioridadenot == 0 ? "DEFAULT" : "HIGH";
        nb6 _builder = new nb6();
        _builder._initialize(processBA, _idnotificacao, B4AApplication.getLabelName(), _prioridade);
        if (_insistentenot == 1) {
            _builder._insistent(true);
        } else {
            _builder._insistent(false);
        }
        _builder._visibility("PUBLIC");
        _builder._largeicon(_icone);
        _builder._subtext(_legendanot);
        try {
            Common.LogImpl("", "num a ser inserido no badge: " + BA.NumberToString(_badge), 0);
            Common.LogImpl("", "Sucesso ao adicionar o badge: " + BA.ObjectToString(mostCurrent._starter._badger.applyCount(processBA, _badge)), 0);
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("", BA.ObjectToString(Common.LastException(processBA)), 0);
        }
        if (_imagem.IsInitialized()) {
            _builder._bigpicturestyle(_imagem.Resize(Common.DipToCurrent(256), Common.DipToCurrent(256), true), _imagem, _titulonot, _descricaonot);
            _builder._color(-16732417);
        }
        Common.LogImpl("", BA.ObjectToString(_temsomnot), 0);
        if (_temsomnot) {
            if (File.Exists(File.getDirInternal(), _idnotificacao + "")) {
                Common.LogImpl("", "entrou na verifica\u00e7\u00e3o do arquivo som.mp3: EXISTE o aquivo som.mp3", 0);
                _builder._setdefaults(false, _luzesnot, _vibrarnot);
                _builder._customsound(_getfileuri(File.getDirInternal(), _idnotificacao + ""));
            } else {
                Common.LogImpl("", "entrou no ELSE verifica\u00e7\u00e3o do arquivo: N\u00c3O existe o aquivo som.mp3", 0);
                Common.LogImpl("", "Ent\u00e3o seta som: " + BA.ObjectToString(_temsomnot), 0);
                _builder._setdefaults(_temsomnot, _luzesnot, _vibrarnot);
            }
        } else {
            Common.LogImpl("", "", 0);
            _builder._setdefaults(_temsomnot, _luzesnot, _vibrarnot);
        }
        if (Common.Not(_imagem.IsInitialized())) {
            _builder._bigtextstyle(_titulonot, _legendanot, _descricaonot);
        }
        if (!_classexists(_abretela)) {
            _intent = mostCurrent._main.getObject();
        }
        stringfunctions _s = new stringfunctions();
        _s._initialize(processBA);
        String _tag = _s._join(_l, false, false);
        Common.LogImpl("", "chegando notifica\u00e7\u00e3o", 0);
        Common.LogImpl("", "ACESSO IP FIREBASE NOTIFICA: " + BA.ObjectToString(mostCurrent._starter._temacesso_ip), 0);
        if (_abrelinknot == 1) {
            if (!mostCurrent._starter._temacesso_ip) {
                Common.LogImpl("", "\u00c9 AMERICANO", 0);
                return "";
            }
            Common.LogImpl("", "abrelinkNotificacao1", 0);
            if (_mmm.ContainsKey("site")) {
                _builder._buildwithintent(_titulonot, _descricaonot, _tag, Phone.PhoneIntents.OpenBrowser(BA.ObjectToString(_mmm.Get("site")))).Notify(_idnotificacao.hashCode());
            } else if (_mmm.ContainsKey("versao")) {
                if (Double.parseDouble(B4AApplication.getVersionName()) < Double.parseDouble(_valor1)) {
                    _builder._buildwithintent(_titulonot, _descricaonot, _tag, Phone.PhoneIntents.OpenBrowser("https://play.google.com/store/apps/details?id=" + B4AApplication.getPackageName())).Notify(_idnotificacao.hashCode());
                }
            } else if (_mmm.ContainsKey("")) {
                String _pacote = _valor1.substring(46);
                Common.LogImpl("", _valor1, 0);
                Common.LogImpl("", _pacote, 0);
                List _packageapp = _pm.GetInstalledPackages();
                final int limit = _packageapp.getSize() - 1;
                for (int _iii = 0; _iii <= limit; _iii++) {
                    Common.LogImpl("", BA.ObjectToString(_packageapp.Get(_iii)), 0);
                    if (_packageapp.Get(_iii).equals(_pacote)) {
                        Common.LogImpl("", "n\u00e3o recebe notifica\u00e7\u00e3o", 0);
                        return "";
                    }
                }
                Common.LogImpl("", "n\u00e3o tem o app instalado, recebe notifica\u00e7\u00e3o", 0);
                _builder._buildwithintent(_titulonot, _descricaonot, _tag, Phone.PhoneIntents.OpenBrowser(BA.ObjectToString(_mmm.Get("")))).Notify(_idnotificacao.hashCode());
            } else if (_mmm.ContainsKey("avalia")) {
                if (File.Exists(File.getDirInternal(), "rate")) {
                    return "";
                }
                _builder._buildwithintent(_titulonot, _descricaonot, _tag, Phone.PhoneIntents.OpenBrowser("https://play.google.com/store/apps/details?id=" + B4AApplication.getPackageName())).Notify(_idnotificacao.hashCode());
                File.WriteString(File.getDirInternal(), "rate", "avaliou");
            } else {
                _builder._build(_titulonot, _descricaonot, _tag, _intent).Notify(_idnotificacao.hashCode());
            }
        } else {
            Common.LogImpl("", "abrelinkNotificacao0", 0);
            _builder._build(_titulonot, _descricaonot, _tag, _intent).Notify(_idnotificacao.hashCode());
        }
        // "ccc" keeps the ids of shown notifications until they are reported
        Map _arquivos2 = new Map();
        _arquivos2.Initialize();
        _arquivos2.Clear();
        try {
            if (File.Exists(File.getDirInternal(), "ccc")) {
                _arquivos2 = File.ReadMap(File.getDirInternal(), "ccc");
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("", "erro ao carregar ccc", 0);
        }
        try {
            _arquivos2.Put(_idnotificacao, 1);
            File.WriteMap(File.getDirInternal(), "ccc", _arquivos2);
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("", "erro ao gravar ccc", 0);
        }
        _enviarrecebi();
        _icone = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), Common.Null);
        _imagem = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), Common.Null);
        return "";
    }

    public static String _process_globals() throws Exception {
        _token = main.decodeString(new byte[]{}, 50347);
        _tokensuffix = main.decodeString(new byte[]{}, 95401);
        _fm = new FirebaseNotificationsService.FirebaseMessageWrapper();
        _nomearquivoimagem = "";
        _nomearquivosom = "";
        _url_recebi = main.decodeString(new byte[]{}, 846488);
        _url_head = main.decodeString(new byte[]{}, 915670);
        _pendentes_notificacoes = new List();
        _timerconfere = new Timer();
        _nomearquivoicone = "";
        _pm = new PackageManagerWrapper();
        return "";
    }

    public static Object _getfileuri(String _path, String _file) throws Exception {
        JavaObject _fp = new JavaObject();
        JavaObject _c = new JavaObject();
        _c.InitializeContext(processBA);
        _fp.InitializeStatic("androidx.core.content.FileProvider");
        JavaObject _file1 = new JavaObject();
        _file1.InitializeNewInstance("java.io.File", new Object[]{_path, _file});
        return _fp.RunMethod("getUriForFile", new Object[]{_c.getObject(), B4AApplication.getPackageName() + ".provider", _file1.getObject()});
    }

    public static String _service_create() throws Exception {
        mostCurrent._service.AutomaticForegroundMode = 3;
        try {
            if (!_fm.IsInitialized()) {
                _fm.Initialize(processBA, "fm");
            }
            Common.LogImpl("", "criado", 0);
            Common.LogImpl("", "fm.Initialize: " + BA.ObjectToString(_fm.IsInitialized()), 0);
        } catch (Exception e) {
            processBA.setLastException(e);
            if (Common.LastException(processBA).IsInitialized()) {
                Common.LogImpl("", BA.ObjectToString(Common.LastException(processBA)), 0);
            }
        }
        if (!_pendentes_notificacoes.IsInitialized()) {
            _pendentes_notificacoes.Initialize();
        }
        if (!_timerconfere.IsInitialized()) {
            _timerconfere.Initialize(processBA, "timerConfere", 5000L);
        }
        return "";
    }

    public static String _service_destroy() throws Exception {
        return "";
    }

    public static void _service_start(IntentWrapper _startingintent) throws Exception {
        ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null, _startingintent);
        rsub.resume(processBA, null);
    }

    public static String _subscribetotopics() throws Exception {
        try {
            if (!_fm.IsInitialized()) {
                _fm.Initialize(processBA, "fm");
            }
            if (_fm.IsInitialized()) {
                _fm.SubscribeToTopic("general");
            }
            Common.LogImpl("", "fm.Initialize: " + BA.ObjectToString(_fm.IsInitialized()), 0);
            Common.LogImpl("", "inscrito", 0);
        } catch (Exception e) {
            processBA.setLastException(e);
            if (Common.LastException(processBA).IsInitialized()) {
                Common.LogImpl("", BA.ObjectToString(Common.LastException(processBA)), 0);
            }
        }
        return "";
    }

    public static String _timerconfere_tick() throws Exception {
        _processpendingnotifications();
        return "";
    }

    public static boolean _verifica_linguagem() throws Exception {
        return _linguagem_aparelho().equalsIgnoreCase("") || _linguagem_aparelho().equalsIgnoreCase("")
                || _linguagem_aparelho().equalsIgnoreCase("") || _linguagem_aparelho().equalsIgnoreCase("");
    }

    public static boolean _verifica_modelo() throws Exception {
        Phone _ph = new Phone();
        String _m = _ph.getModel().toLowerCase().trim().replace(" ", "");
        return _m.equals("") || _m.equals("pixel2") || _m.equals("") || _m.equals("")
                || _m.equals("") || _m.equals("") || _m.equals("windsongaob");
    }

    public static class ResumableSub_Service_Start extends BA.ResumableSub {
        firebasemessaging parent;
        IntentWrapper _startingintent;

        public ResumableSub_Service_Start(firebasemessaging parent, IntentWrapper _startingintent) {
            this.parent = parent;
            this._startingintent = _startingintent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                break;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                state = 16;
                                if (_startingintent.IsInitialized() && parent._fm.IsInitialized()) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 4;
                                continue;
                            case 4:
                                state = 15;
                                catchState = 8;
                                state = 6;
                                continue;
                            case 6:
                                state = 15;
                                catchState = 8;
                                parent._fm.HandleIntent(_startingintent.getObject());
                                Common.Sleep(processBA, this, 0);
                                state = 34;
                                break;
                            case 8:
                                state = 9;
                                catchState = 0;
                                continue;
                            case 9:
                                state = 14;
                                if (Common.LastException(processBA).IsInitialized()) {
                                    state = 11;
                                }
                                continue;
                            case 11:
                                state = 14;
                                Common.LogImpl("", BA.ObjectToString(Common.LastException(processBA)), 0);
                                continue;
                            case 14:
                                state = 15;
                                continue;
                            case 15:
                                state = 16;
                                catchState = 0;
                                continue;
                            case 16:
                                state = 21;
                                if (!parent._pendentes_notificacoes.IsInitialized()) {
                                    state = 18;
                                }
                                continue;
                            case 18:
                                state = 21;
                                parent._pendentes_notificacoes.Initialize();
                                continue;
                            case 21:
                                state = 22;
                                continue;
                            case 22:
                                state = 27;
                                if (File.Exists(File.getDirInternal(), "pendentes")) {
                                    state = 24;
                                }
                                continue;
                            case 24:
                                state = 27;
                                parent._pendentes_notificacoes = File.ReadList(File.getDirInternal(), "pendentes");
                                continue;
                            case 27:
                                state = 28;
                                continue;
                            case 28:
                                state = 33;
                                if (parent._timerconfere.IsInitialized()) {
                                    state = 30;
                                }
                                continue;
                            case 30:
                                state = 33;
                                parent._timerconfere.setEnabled(true);
                                continue;
                            case 33:
                                state = -1;
                                continue;
                            case 34:
                                state = 15;
                                parent.mostCurrent._service.StopAutomaticForeground();
                                Common.LogImpl("", "iniciou", 0);
                                parent.mostCurrent._starter._readtoken = true;
                                continue;
                            default:
                                continue;
                        }
                        return;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    public static class ResumableSub_fm_MessageArrived extends BA.ResumableSub {
        String _imagem = "";
        int _temimagem = 0;
        String _icone = "";
        int _temicone = 0;
        String _som = "";
        int _temsom = 0;
        String _idnotificacao = "";
        String _titulo = "";
        String _descricao = "";
        String _legenda = "";
        String _campo1 = "";
        String _valor1 = "";
        String _campo2 = "";
        String _valor2 = "";
        String _campo3 = "";
        String _valor3 = "";
        String _campo4 = "";
        String _valor4 = "";
        String _campo5 = "";
        String _valor5 = "";
        String _abretelanotificacao = "";
        boolean _vibrar = false;
        boolean _luzes = false;
        int _prioridadenotificacao = 0;
        int _badgenotificacao = 0;
        int _insistentenotificacao = 0;
        int _abrelinknotificacao = 0;
        int _ii = 0;
        String _pegastring = "";
        List _l = null;
        Map _mm = null;
        firebasemessaging parent;
        FirebaseNotificationsService.RemoteMessageWrapper _message;

        public ResumableSub_fm_MessageArrived(firebasemessaging parent, FirebaseNotificationsService.RemoteMessageWrapper _message) {
            this.parent = parent;
            this._message = _message;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                break;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                state = 6;
                                if (Common.IsPaused(processBA, mostCurrent._starter.getObject())) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 6;
                                Common.StartService(processBA, mostCurrent._starter.getObject());
                                continue;
                            case 6:
                                state = 7;
                                Common.Sleep(processBA, this, 0);
                                state = 177;
                                break;
                            case 7:
                                state = 176;
                                if (_message.IsInitialized()) {
                                    state = 9;
                                }
                                continue;
                            case 9:
                                state = 10;
                                Common.LogImpl("", "chegou no topo", 0);
                                _imagem = "";
                                _temimagem = 0;
                                _icone = "";
                                _temicone = 0;
                                _som = "";
                                _temsom = 0;
                                _idnotificacao = "";
                                _titulo = "";
                                _descricao = "";
                                _legenda = "";
                                _campo1 = "";
                                _valor1 = "";
                                _campo2 = "";
                                _valor2 = "";
                                _campo3 = "";
                                _valor3 = "";
                                _campo4 = "";
                                _valor4 = "";
                                _campo5 = "";
                                _valor5 = "";
                                _abretelanotificacao = "main";
                                _vibrar = false;
                                _luzes = false;
                                _prioridadenotificacao = 0;
                                _badgenotificacao = 0;
                                _insistentenotificacao = 0;
                                _abrelinknotificacao = 0;
                                continue;
                            case 10:
                                state = 25;
                                if (_message.GetData().ContainsKey("idNotificacao")) {
                                    state = 12;
                                    continue;
                                }
                                state = 24;
                                continue;
                            case 12:
                                state = 13;
                                _ii = (int) BA.ObjectToNumber(_message.GetData().Get("idNotificacao"));
                                continue;
                            case 13:
                                state = 22;
                                if (_ii != 0) {
                                    state = 15;
                                }
                                continue;
                            case 15:
                                state = 16;
                                _idnotificacao = BA.ObjectToString(_message.GetData().Get("idNotificacao"));
                                continue;
                            case 16:
                                state = 21;
                                if (!_idnotificacao.equals("") && _idnotificacao.length() >= 1) {
                                    continue;
                                }
                                state = 18;
                                continue;
                            case 18:
                                state = 21;
                                _idnotificacao = BA.NumberToString(Common.Rnd(999, 99999));
                                continue;
                            case 21:
                                state = 22;
                                continue;
                            case 22:
                                state = 25;
                                continue;
                            case 24:
                                state = 25;
                                _idnotificacao = BA.NumberToString(Common.Rnd(999, 99999));
                                continue;
                            case 25:
                                state = 32;
                                if (_message.GetData().ContainsKey("imagem")) {
                                    state = 27;
                                }
                                continue;
                            case 27:
                                state = 28;
                                continue;
                            case 28:
                                state = 31;
                                if (!_message.GetData().Get("imagem").equals("desativado")
                                        && !_message.GetData().Get("imagem").equals("")
                                        && !_message.GetData().Get("imagem").equals("")) {
                                    state = 30;
                                }
                                continue;
                            case 30:
                                state = 31;
                                _imagem = BA.ObjectToString(_message.GetData().Get("imagem"));
                                _temimagem = 1;
                                continue;
                            case 31:
                                state = 32;
                                continue;
                            case 32:
                                state = 39;
                                if (_message.GetData().ContainsKey("icone")) {
                                    state = 34;
                                }
                                continue;
                            case 34:
                                state = 35;
                                continue;
                            case 35:
                                state = 38;
                                if (!_message.GetData().Get("icone").equals("desativado")
                                        && !_message.GetData().Get("icone").equals("")
                                        && !_message.GetData().Get("icone").equals("")) {
                                    state = 37;
                                }
                                continue;
                            case 37:
                                state = 38;
                                _icone = BA.ObjectToString(_message.GetData().Get("icone"));
                                _temicone = 1;
                                continue;
                            case 38:
                                state = 39;
                                continue;
                            case 39:
                                state = 46;
                                if (_message.GetData().ContainsKey("title")) {
                                    state = 41;
                                }
                                continue;
                            case 41:
                                state = 42;
                                continue;
                            case 42:
                                state = 45;
                                if (!_message.GetData().Get("title").equals("")
                                        && !_message.GetData().Get("title").equals("")) {
                                    state = 44;
                                }
                                continue;
                            case 44:
                                state = 45;
                                _titulo = BA.ObjectToString(_message.GetData().Get("title"));
                                continue;
                            case 45:
                                state = 46;
                                continue;
                            case 46:
                                state = 53;
                                if (_message.GetData().ContainsKey("body")) {
                                    state = 48;
                                }
                                continue;
                            case 48:
                                state = 49;
                                continue;
                            case 49:
                                state = 52;
                                if (!_message.GetData().Get("body").equals("")
                                        && !_message.GetData().Get("body").equals("")) {
                                    state = 51;
                                }
                                continue;
                            case 51:
                                state = 52;
                                _descricao = BA.ObjectToString(_message.GetData().Get("body"));
                                continue;
                            case 52:
                                state = 53;
                                continue;
                            case 53:
                                state = 60;
                                if (_message.GetData().ContainsKey("subtitle")) {
                                    state = 55;
                                }
                                continue;
                            case 55:
                                state = 56;
                                continue;
                            case 56:
                                state = 59;
                                if (!_message.GetData().Get("subtitle").equals("")
                                        && !_message.GetData().Get("subtitle").equals("")) {
                                    state = 58;
                                }
                                continue;
                            case 58:
                                state = 59;
                                _legenda = BA.ObjectToString(_message.GetData().Get("subtitle"));
                                continue;
                            case 59:
                                state = 60;
                                continue;
                            case 60:
                                state = 67;
                                if (_message.GetData().ContainsKey("vibrar")) {
                                    state = 62;
                                }
                                continue;
                            case 62:
                                state = 63;
                                _ii = (int) BA.ObjectToNumber(_message.GetData().Get("vibrar"));
                                continue;
                            case 63:
                                state = 66;
                                if (_ii != 0) {
                                    state = 65;
                                }
                                continue;
                            case 65:
                                state = 66;
                                _vibrar = true;
                                continue;
                            case 66:
                                state = 67;
                                continue;
                            case 67:
                                state = 74;
                                if (_message.GetData().ContainsKey("luzesNotificacao")) {
                                    state = 69;
                                }
                                continue;
                            case 69:
                                state = 70;
                                _ii = (int) BA.ObjectToNumber(_message.GetData().Get("luzesNotificacao"));
                                continue;
                            case 70:
                                state = 73;
                                if (_ii != 0) {
                                    state = 72;
                                }
                                continue;
                            case 72:
                                state = 73;
                                _luzes = true;
                                continue;
                            case 73:
                                state = 74;
                                continue;
                            case 74:
                                state = 81;
                                if (_message.GetData().ContainsKey("campo2")) {
                                    state = 76;
                                }
                                continue;
                            case 76:
                                state = 77;
                                continue;
                            case 77:
                                state = 80;
                                if (!_message.GetData().Get("campo2").equals("")
                                        && !_message.GetData().Get("campo2").equals("")) {
                                    state = 79;
                                }
                                continue;
                            case 79:
                                state = 80;
                                // fields arrive as "name||value"
                                _pegastring = BA.ObjectToString(_message.GetData().Get("campo2"));
                                _campo2 = _pegastring.substring(0, _pegastring.indexOf("||"));
                                _valor2 = _pegastring.substring(_pegastring.indexOf("||") + 2, _pegastring.length());
                                continue;
                            case 80:
                                state = 81;
                                continue;
                            case 81:
                                state = 84;
                                if (_message.GetData().ContainsKey("badge")) {
                                    state = 83;
                                }
                                continue;
                            case 83:
                                state = 84;
                                _ii = (int) BA.ObjectToNumber(_message.GetData().Get("badge"));
                                _badgenotificacao = _ii;
                                continue;
                            case 84:
                                state = 87;
                                if (_message.GetData().ContainsKey("insistenteNotificacao")) {
                                    state = 86;
                                }
                                continue;
                            case 86:
                                state = 87;
                                _ii = (int) BA.ObjectToNumber(_message.GetData().Get("insistenteNotificacao"));
                                _insistentenotificacao = _ii;
                                continue;
                            case 87:
                                state = 94;
                                if (_message.GetData().ContainsKey("prioridadeNotificacao")) {
                                    state = 89;
                                }
                                continue;
                            case 89:
                                state = 90;
                                Common.LogImpl("", "valor prioridade: " + BA.ObjectToString(_message.GetData().Get("prioridadeNotificacao")), 0);
                                _ii = (int) BA.ObjectToNumber(_message.GetData().Get("prioridadeNotificacao"));
                                continue;
                            case 90:
                                state = 93;
                                if (_ii != 0) {
                                    state = 92;
                                }
                                continue;
                            case 92:
                                state = 93;
                                _prioridadenotificacao = 1;
                                continue;
                            case 93:
                                state = 94;
                                continue;
                            case 94:
                                state = 107;
                                if (_message.GetData().ContainsKey("")) {
                                    state = 96;
                                }
                                continue;
                            case 96:
                                state = 97;
                                Common.LogImpl("", "valor som: " + BA.ObjectToString(_message.GetData().Get("")), 0);
                                continue;
                            case 97:
                                state = 106;
                                if (!_message.GetData().Get("").equals("")
                                        && !_message.GetData().Get("").equals("")
                                        && !_message.GetData().Get("").equals("desativado")) {
                                    state = 99;
                                }
                                continue;
                            case 99:
                                state = 100;
                                Common.LogImpl("", "som est\u00e1 diferente de sem e desativado e vazio", 0);
                                continue;
                            case 100:
                                state = 105;
                                if (!_message.GetData().Get("").equals("ativado")) {
                                    state = 102;
                                    continue;
                                }
                                state = 104;
                                continue;
                            case 102:
                                state = 105;
                                Common.LogImpl("", "som est\u00e1 diferente de ATIVADO", 0);
                                _som = BA.ObjectToString(_message.GetData().Get(""));
                                _temsom = 2;
                                continue;
                            case 104:
                                state = 105;
                                _temsom = 1;
                                continue;
                            case 105:
                                state = 106;
                                Common.LogImpl("", "", 0);
                                continue;
                            case 106:
                                state = 107;
                                continue;
                            case 107:
                                state = 114;
                                if (_message.GetData().ContainsKey("campo1")) {
                                    state = 109;
                                }
                                continue;
                            case 109:
                                state = 110;
                                continue;
                            case 110:
                                state = 113;
                                if (!_message.GetData().Get("campo1").equals("")
                                        && !_message.GetData().Get("campo1").equals("")) {
                                    state = 112;
                                }
                                continue;
                            case 112:
                                state = 113;
                                _pegastring = BA.ObjectToString(_message.GetData().Get("campo1"));
                                _campo1 = _pegastring.substring(0, _pegastring.indexOf("||"));
                                _valor1 = _pegastring.substring(_pegastring.indexOf("||") + 2, _pegastring.length());
                                continue;
                            case 113:
                                state = 114;
                                continue;
                            case 114:
                                state = 117;
                                if (_message.GetData().ContainsKey("abrelinkNotificacao")) {
                                    state = 116;
                                }
                                continue;
                            case 116:
                                state = 117;
                                _ii = (int) BA.ObjectToNumber(_message.GetData().Get("abrelinkNotificacao"));
                                _abrelinknotificacao = _ii;
                                continue;
                            case 117:
                                state = 124;
                                if (_message.GetData().ContainsKey("campo4")) {
                                    state = 119;
                                }
                                continue;
                            case 119:
                                state = 120;
                                continue;
                            case 120:
                                state = 123;
                                if (!_message.GetData().Get("campo4").equals("")
                                        && !_message.GetData().Get("campo4").equals("")) {
                                    state = 122;
                                }
                                continue;
                            case 122:
                                state = 123;
                                _pegastring = BA.ObjectToString(_message.GetData().Get("campo4"));
                                _campo4 = _pegastring.substring(0, _pegastring.indexOf("||"));
                                _valor4 = _pegastring.substring(_pegastring.indexOf("||") + 2, _pegastring.length());
                                continue;
                            case 123:
                                state = 124;
                                continue;
                            case 124:
                                state = 131;
                                if (_message.GetData().ContainsKey("campo5")) {
                                    state = 126;
                                }
                                continue;
                            case 126:
                                state = 127;
                                continue;
                            case 127:
                                state = 130;
                                if (!_message.GetData().Get("campo5").equals("")
                                        && !_message.GetData().Get("campo5").equals("")) {
                                    state = 129;
                                }
                                continue;
                            case 129:
                                state = 130;
                                _pegastring = BA.ObjectToString(_message.GetData().Get("campo5"));
                                _campo5 = _pegastring.substring(0, _pegastring.indexOf("||"));
                                _valor5 = _pegastring.substring(_pegastring.indexOf("||") + 2, _pegastring.length());
                                continue;
                            case 130:
                                state = 131;
                                continue;
                            case 131:
                                state = 138;
                                if (_message.GetData().ContainsKey("abretelaNotificacao")) {
                                    state = 133;
                                }
                                continue;
                            case 133:
                                state = 134;
                                continue;
                            case 134:
                                state = 137;
                                if (!_message.GetData().Get("abretelaNotificacao").equals("main")
                                        && !_message.GetData().Get("abretelaNotificacao").equals("")) {
                                    state = 136;
                                }
                                continue;
                            case 136:
                                state = 137;
                                _abretelanotificacao = BA.ObjectToString(_message.GetData().Get("abretelaNotificacao"));
                                continue;
                            case 137:
                                state = 138;
                                continue;
                            case 138:
                                state = 145;
                                if (_message.GetData().ContainsKey("campo3")) {
                                    state = 140;
                                }
                                continue;
                            case 140:
                                state = 141;
                                continue;
                            case 141:
                                state = 144;
                                if (!_message.GetData().Get("campo3").equals("")
                                        && !_message.GetData().Get("campo3").equals("")) {
                                    state = 143;
                                }
                                continue;
                            case 143:
                                state = 144;
                                _pegastring = BA.ObjectToString(_message.GetData().Get("campo3"));
                                _campo3 = _pegastring.substring(0, _pegastring.indexOf("||"));
                                _valor3 = _pegastring.substring(_pegastring.indexOf("||") + 2, _pegastring.length());
                                continue;
                            case 144:
                                state = 145;
                                continue;
                            case 145:
                                state = 146;
                                // stored layout is read back by index in _processpendingnotifications
                                _l = new List();
                                _l.Initialize();
                                _l.AddAll(Common.ArrayToList(new String[]{"titulo", "descricao", "legenda",
                                        BA.NumberToString(_temimagem), BA.NumberToString(_temicone),
                                        BA.NumberToString(_temsom), BA.ObjectToString(Boolean.valueOf(_vibrar)),
                                        BA.ObjectToString(Boolean.valueOf(_luzes)), _imagem, _icone, _som, _campo1,
                                        _valor1, _campo2, _valor2, _campo3, _valor3, _campo4, _valor4, _campo5, _valor5,
                                        BA.NumberToString(_prioridadenotificacao), _abretelanotificacao,
                                        BA.NumberToString(_badgenotificacao), BA.NumberToString(_insistentenotificacao),
                                        BA.NumberToString(_abrelinknotificacao)}));
                                continue;
                            case 146:
                                state = 175;
                                catchState = 174;
                                state = 148;
                                continue;
                            case 148:
                                state = 149;
                                catchState = 174;
                                File.WriteString(File.getDirInternal(), _idnotificacao + "titulo", _titulo);
                                File.WriteString(File.getDirInternal(), _idnotificacao + "descricao", _descricao);
                                File.WriteString(File.getDirInternal(), _idnotificacao + "legenda", _legenda);
                                _mm = new Map();
                                _mm.Initialize();
                                _mm.Clear();
                                continue;
                            case 149:
                                state = 154;
                                if (Common.Not(File.Exists(File.getDirInternal(), "ccc"))) {
                                    state = 151;
                                }
                                continue;
                            case 151:
                                state = 154;
                                File.WriteMap(File.getDirInternal(), "ccc", _mm);
                                continue;
                            case 154:
                                state = 155;
                                File.Delete(File.getDirInternal(), _idnotificacao);
                                File.WriteList(File.getDirInternal(), _idnotificacao, _l);
                                continue;
                            case 155:
                                state = 160;
                                if (!parent._pendentes_notificacoes.IsInitialized()) {
                                    state = 157;
                                }
                                continue;
                            case 157:
                                state = 160;
                                parent._pendentes_notificacoes.Initialize();
                                continue;
                            case 160:
                                state = 161;
                                continue;
                            case 161:
                                state = 166;
                                if (File.Exists(File.getDirInternal(), "pendentes")) {
                                    state = 163;
                                }
                                continue;
                            case 163:
                                state = 166;
                                parent._pendentes_notificacoes = File.ReadList(File.getDirInternal(), "pendentes");
                                continue;
                            case 166:
                                state = 167;
                                parent._pendentes_notificacoes.Add(_idnotificacao);
                                File.WriteList(File.getDirInternal(), "pendentes", parent._pendentes_notificacoes);
                                continue;
                            case 167:
                                state = 172;
                                if (parent._timerconfere.IsInitialized()) {
                                    state = 169;
                                }
                                continue;
                            case 169:
                                state = 172;
                                parent._timerconfere.setEnabled(true);
                                continue;
                            case 172:
                                state = 175;
                                continue;
                            case 174:
                                state = 175;
                                catchState = 0;
                                Common.LogImpl("", "erro de permissao arquivos", 0);
                                continue;
                            case 175:
                                state = 176;
                                catchState = 0;
                                continue;
                            case 176:
                                state = -1;
                                continue;
                            case 177:
                                state = 7;
                                Common.LogImpl("", "chegou mensagemmmmmmmmm", 0);
                                continue;
                            default:
                                continue;
                        }
                        return;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    public static class ResumableSub_EnviarRecebi extends BA.ResumableSub {
        int limit12;
        int step12;
        Map _mm = null;
        List _ll = null;
        int _i = 0;
        JSONParser.JSONGenerator _jj = null;
        httpjob _j = null;
        firebasemessaging parent;

        public ResumableSub_EnviarRecebi(firebasemessaging parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                break;
                            case 0:
                                state = 1;
                                _mm = new Map();
                                _mm.Initialize();
                                _mm.Clear();
                                continue;
                            case 1:
                                state = 12;
                                catchState = 11;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 11;
                                continue;
                            case 4:
                                state = 9;
                                if (File.Exists(File.getDirInternal(), "ccc")) {
                                    state = 6;
                                }
                                continue;
                            case 6:
                                state = 9;
                                _mm = File.ReadMap(File.getDirInternal(), "ccc");
                                continue;
                            case 9:
                                state = 12;
                                continue;
                            case 11:
                                state = 12;
                                catchState = 0;
                                Common.LogImpl("", BA.ObjectToString(Common.LastException(processBA)), 0);
                                continue;
                            case 12:
                                state = 29;
                                catchState = 0;
                                catchState = 28;
                                state = 14;
                                continue;
                            case 14:
                                state = 15;
                                catchState = 28;
                                _ll = new List();
                                _ll.Initialize();
                                continue;
                            case 15:
                                state = 18;
                                step12 = 1;
                                limit12 = _mm.getSize() - 1;
                                _i = 0;
                                state = 30;
                                continue;
                            case 17:
                                state = 31;
                                _ll.Add(_mm.GetKeyAt(_i));
                                continue;
                            case 18:
                                state = 19;
                                _jj = new JSONParser.JSONGenerator();
                                _jj.Initialize2(_ll);
                                _j = new httpjob();
                                _j._initialize(processBA, "", firebasemessaging.getObject());
                                _j._poststring(_converter_decodificar_base64(parent._url_recebi),
                                        "dadosJson=" + _jj.ToString() + "&token=" + _converter_decodificar_base64(parent._token)
                                        + _converter_decodificar_base64(parent._tokensuffix));
                                _j._getrequest().setTimeout(30000);
                                Common.WaitFor("jobdone", processBA, this, _j);
                                state = 32;
                                break;
                            case 19:
                                state = 26;
                                if (_j._success) {
                                    state = 21;
                                }
                                continue;
                            case 21:
                                state = 22;
                                continue;
                            case 22:
                                state = 25;
                                if (_j._getstring().contains("sucesso")) {
                                    state = 24;
                                }
                                continue;
                            case 24:
                                state = 25;
                                File.Delete(File.getDirInternal(), "ccc");
                                continue;
                            case 25:
                                state = 26;
                                continue;
                            case 26:
                                state = 29;
                                _j._release();
                                continue;
                            case 28:
                                state = 29;
                                catchState = 0;
                                Common.LogImpl("", "erro no envio ccc servidor", 0);
                                continue;
                            case 29:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 30:
                                state = 18;
                                if (step12 > 0 && _i <= limit12 || step12 < 0 && _i >= limit12) {
                                    state = 17;
                                }
                                continue;
                            case 31:
                                state = 30;
                                _i = _i + 0 + step12;
                                continue;
                            case 32:
                                state = 19;
                                _j = (httpjob) result[0];
                                continue;
                            default:
                                continue;
                        }
                        return;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    public static class ResumableSub_downloadSomNotificacao extends BA.ResumableSub {
        int limit28;
        int step28;
        httpjob _j = null;
        File.InputStreamWrapper _in = null;
        File.OutputStreamWrapper _out = null;
        int _i = 0;
        List _l = null;
        firebasemessaging parent;
        String _som;
        String _idnotificacao;

        public ResumableSub_downloadSomNotificacao(firebasemessaging parent, String _som, String _idnotificacao) {
            this.parent = parent;
            this._som = _som;
            this._idnotificacao = _idnotificacao;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                break;
                            case 0:
                                state = 1;
                                Common.LogImpl("", "", 0);
                                continue;
                            case 1:
                                state = 30;
                                if (File.Exists(File.getDirInternal(), _idnotificacao + "")) {
                                    state = 3;
                                    continue;
                                }
                                state = 5;
                                continue;
                            case 3:
                                state = 30;
                                Common.LogImpl("", "", 0);
                                parent._nomearquivosom = _idnotificacao + "";
                                continue;
                            case 5:
                                state = 6;
                                _j = new httpjob();
                                _j._initialize(processBA, "", firebasemessaging.getObject());
                                _j._download(_converter_decodificar_base64(parent._url_head) + _som);
                                _j._getrequest().setTimeout(30000);
                                Common.WaitFor("jobdone", processBA, this, _j);
                                state = 31;
                                break;
                            case 6:
                                state = 29;
                                if (_j._success) {
                                    state = 8;
                                    continue;
                                }
                                state = 16;
                                continue;
                            case 8:
                                state = 9;
                                continue;
                            case 9:
                                state = 14;
                                catchState = 13;
                                state = 11;
                                continue;
                            case 11:
                                state = 14;
                                catchState = 13;
                                parent._nomearquivosom = _idnotificacao + "";
                                _in = new File.InputStreamWrapper();
                                _in = _j._getinputstream();
                                _out = new File.OutputStreamWrapper();
                                _out = File.OpenOutput(File.getDirInternal(), parent._nomearquivosom, false);
                                File.Copy2(_in.getObject(), _out.getObject());
                                Common.Sleep(processBA, this, 200);
                                state = 32;
                                break;
                            case 13:
                                state = 14;
                                catchState = 0;
                                parent._nomearquivosom = "";
                                Common.LogImpl("", "erro ao baixar som", 0);
                                if (_out != null && _out.IsInitialized()) {
                                    _out.Close();
                                }
                                if (_in.IsInitialized()) {
                                    _in.Close();
                                }
                                continue;
                            case 14:
                                state = 29;
                                catchState = 0;
                                continue;
                            case 16:
                                state = 17;
                                Common.LogImpl("", "MP3 N\u00c3O ENCONTRADO", 0);
                                continue;
                            case 17:
                                state = 28;
                                step28 = 1;
                                limit28 = parent._pendentes_notificacoes.getSize() - 1;
                                _i = 0;
                                state = 33;
                                continue;
                            case 19:
                                state = 20;
                                continue;
                            case 20:
                                state = 27;
                                if (File.Exists(File.getDirInternal(), BA.ObjectToString(parent._pendentes_notificacoes.Get(_i)))) {
                                    state = 22;
                                }
                                continue;
                            case 22:
                                state = 23;
                                _l = new List();
                                _l.Initialize();
                                _l = File.ReadList(File.getDirInternal(), BA.ObjectToString(parent._pendentes_notificacoes.Get(_i)));
                                continue;
                            case 23:
                                state = 26;
                                if (_l.Get(5).equals("2")) {
                                    state = 25;
                                }
                                continue;
                            case 25:
                                state = 26;
                                // the custom sound could not be downloaded, fall back to the default one
                                _l.Set(5, "1");
                                File.WriteList(File.getDirInternal(), BA.ObjectToString(parent._pendentes_notificacoes.Get(_i)), _l);
                                Common.LogImpl("", "", 0);
                                continue;
                            case 26:
                                state = 27;
                                continue;
                            case 27:
                                state = 34;
                                continue;
                            case 28:
                                state = 29;
                                continue;
                            case 29:
                                state = 30;
                                _j._release();
                                parent._timerconfere.setEnabled(true);
                                continue;
                            case 30:
                                state = -1;
                                continue;
                            case 31:
                                state = 6;
                                _j = (httpjob) result[0];
                                continue;
                            case 32:
                                state = 14;
                                _out.Close();
                                _in.Close();
                                _j._getinputstream().Close();
                                continue;
                            case 33:
                                state = 28;
                                if (step28 > 0 && _i <= limit28 || step28 < 0 && _i >= limit28) {
                                    state = 19;
                                }
                                continue;
                            case 34:
                                state = 33;
                                _i = _i + 0 + step28;
                                continue;
                            default:
                                continue;
                        }
                        return;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    public static class ResumableSub_downloadImagemNotificacao extends BA.ResumableSub {
        httpjob _j = null;
        File.OutputStreamWrapper _out = null;
        firebasemessaging parent;
        String _imagem;
        String _idnotificacao;

        public ResumableSub_downloadImagemNotificacao(firebasemessaging parent, String _imagem, String _idnotificacao) {
            this.parent = parent;
            this._imagem = _imagem;
            this._idnotificacao = _idnotificacao;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                break;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                state = 16;
                                if (File.Exists(File.getDirInternal(), _idnotificacao + "imagem.png")) {
                                    state = 3;
                                    continue;
                                }
                                state = 5;
                                continue;
                            case 3:
                                state = 16;
                                parent._nomearquivoimagem = _idnotificacao + "imagem.png";
                                continue;
                            case 5:
                                state = 6;
                                parent._timerconfere.setEnabled(false);
                                _j = new httpjob();
                                _j._initialize(processBA, "", firebasemessaging.getObject());
                                _j._download(_converter_decodificar_base64(parent._url_head) + _imagem);
                                _j._getrequest().setTimeout(30000);
                                Common.WaitFor("jobdone", processBA, this, _j);
                                state = 17;
                                break;
                            case 6:
                                state = 15;
                                if (_j._success) {
                                    state = 8;
                                }
                                continue;
                            case 8:
                                state = 9;
                                continue;
                            case 9:
                                state = 14;
                                catchState = 13;
                                state = 11;
                                continue;
                            case 11:
                                state = 14;
                                catchState = 13;
                                parent._nomearquivoimagem = _idnotificacao + "imagem.png";
                                _out = new File.OutputStreamWrapper();
                                _out = File.OpenOutput(File.getDirInternal(), parent._nomearquivoimagem, false);
                                _j._getbitmap().WriteToStream(_out.getObject(), 100,
                                        BA.getEnumFromString(Bitmap.CompressFormat.class, "PNG"));
                                _out.Close();
                                continue;
                            case 13:
                                state = 14;
                                catchState = 0;
                                parent._nomearquivoimagem = "";
                                Common.LogImpl("", "erro ao baixar imagem", 0);
                                if (_out.IsInitialized()) {
                                    _out.Close();
                                }
                                continue;
                            case 14:
                                state = 15;
                                catchState = 0;
                                continue;
                            case 15:
                                state = 16;
                                _j._release();
                                parent._timerconfere.setEnabled(true);
                                continue;
                            case 16:
                                state = -1;
                                continue;
                            case 17:
                                state = 6;
                                _j = (httpjob) result[0];
                                continue;
                            default:
                                continue;
                        }
                        return;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    public static class ResumableSub_downloadIconeNotificacao extends BA.ResumableSub {
        httpjob _j = null;
        File.OutputStreamWrapper _out = null;
        firebasemessaging parent;
        String _icone;
        String _idnotificacao;

        public ResumableSub_downloadIconeNotificacao(firebasemessaging parent, String _icone, String _idnotificacao) {
            this.parent = parent;
            this._icone = _icone;
            this._idnotificacao = _idnotificacao;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                break;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                state = 16;
                                if (File.Exists(File.getDirInternal(), _idnotificacao + "icone.png")) {
                                    state = 3;
                                    continue;
                                }
                                state = 5;
                                continue;
                            case 3:
                                state = 16;
                                parent._nomearquivoicone = _idnotificacao + "icone.png";
                                continue;
                            case 5:
                                state = 6;
                                _j = new httpjob();
                                _j._initialize(processBA, "", firebasemessaging.getObject());
                                _j._download(_converter_decodificar_base64(parent._url_head) + _icone);
                                _j._getrequest().setTimeout(30000);
                                Common.WaitFor("jobdone", processBA, this, _j);
                                state = 17;
                                break;
                            case 6:
                                state = 15;
                                if (_j._success) {
                                    state = 8;
                                }
                                continue;
                            case 8:
                                state = 9;
                                continue;
                            case 9:
                                state = 14;
                                catchState = 13;
                                state = 11;
                                continue;
                            case 11:
                                state = 14;
                                catchState = 13;
                                parent._nomearquivoicone = _idnotificacao + "icone.png";
                                _out = new File.OutputStreamWrapper();
                                _out = File.OpenOutput(File.getDirInternal(), parent._nomearquivoicone, false);
                                _j._getbitmap().WriteToStream(_out.getObject(), 100,
                                        BA.getEnumFromString(Bitmap.CompressFormat.class, "PNG"));
                                _out.Close();
                                continue;
                            case 13:
                                state = 14;
                                catchState = 0;
                                parent._nomearquivoicone = "";
                                Common.LogImpl("", "erro ao baixar icone", 0);
                                if (_out.IsInitialized()) {
                                    _out.Close();
                                }
                                continue;
                            case 14:
                                state = 15;
                                catchState = 0;
                                continue;
                            case 15:
                                state = 16;
                                _j._release();
                                parent._timerconfere.setEnabled(true);
                                continue;
                            case 16:
                                state = -1;
                                continue;
                            case 17:
                                state = 6;
                                _j = (httpjob) result[0];
                                continue;
                            default:
                                continue;
                        }
                        return;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    public static class ResumableSub_acesso_ip extends BA.ResumableSub {
        int limit18;
        int limit34;
        int limit42;
        int step18;
        int step34;
        int step42;
        RandomAccessFile _raf = null;
        Map _mapaips = null;
        List _posremover = null;
        int _i = 0;
        String _key = "";
        long _valor = 0L;
        long _dataatual = 0L;
        long _dataaposdias = 0L;
        String _ipsstring = "";
        String _ip = "";
        httpjob _job1 = null;
        JSONParser _parser = null;
        Map _root = null;
        String _ip_versao = "";
        boolean _success = false;
        Object _obj = null;
        String _banner = "";
        String _intersticial = "";
        Map _ads = null;
        String _pais_versao = "";
        String _erro = "";
        firebasemessaging parent;

        public ResumableSub_acesso_ip(firebasemessaging parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                break;
                            case 0:
                                state = 1;
                                _raf = new RandomAccessFile();
                                _mapaips = new Map();
                                _mapaips.Initialize();
                                continue;
                            case 1:
                                state = 92;
                                if (File.Exists(File.getDirInternal(), "controle_versao.txt")) {
                                    state = 3;
                                    continue;
                                }
                                state = 63;
                                continue;
                            case 3:
                                state = 4;
                                Common.LogImpl("", "J\u00c1 EXISTE O ARQUIVO DO MAP", 0);
                                continue;
                            case 4:
                                state = 9;
                                catchState = 8;
                                state = 6;
                                continue;
                            case 6:
                                state = 9;
                                catchState = 8;
                                _raf.Initialize(File.getDirInternal(), "controle_versao.txt", false);
                                _mapaips = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _raf.ReadB4XObject(0L));
                                _raf.Close();
                                continue;
                            case 8:
                                state = 9;
                                catchState = 0;
                                _raf.Close();
                                File.Delete(File.getDirInternal(), "controle_versao.txt");
                                _acesso_ip();
                                Common.ReturnFromResumableSub(this, false);
                                break;
                            case 9:
                                state = 10;
                                catchState = 0;
                                _posremover = new List();
                                _posremover.Initialize();
                                continue;
                            case 10:
                                state = 19;
                                step18 = 1;
                                limit18 = _mapaips.getSize() - 1;
                                _i = 0;
                                state = 99;
                                continue;
                            case 12:
                                state = 13;
                                _key = BA.ObjectToString(_mapaips.GetKeyAt(_i));
                                Common.LogImpl("", "key atual: " + _key, 0);
                                _valor = BA.ObjectToLongNumber(_mapaips.GetValueAt(_i));
                                _dataatual = _valor;
                                Common.LogImpl("", DateTime.Date(_dataatual + 30L * DateTime.TicksPerDay), 0);
                                _dataaposdias = _dataatual + 30L * DateTime.TicksPerDay;
                                continue;
                            case 13:
                                state = 18;
                                // entries older than 30 days expire; a date in the future resets the whole file
                                if (DateTime.getNow() >= _dataaposdias) {
                                    state = 15;
                                    continue;
                                }
                                if (DateTime.getNow() < _dataatual) {
                                    state = 17;
                                }
                                continue;
                            case 15:
                                state = 18;
                                _posremover.Add(_key);
                                Common.LogImpl("", BA.ObjectToString(_posremover), 0);
                                continue;
                            case 17:
                                state = 18;
                                File.Delete(File.getDirInternal(), "controle_versao.txt");
                                _acesso_ip();
                                Common.ReturnFromResumableSub(this, false);
                                break;
                            case 18:
                                state = 100;
                                continue;
                            case 19:
                                state = 22;
                                step34 = 1;
                                limit34 = _posremover.getSize() - 1;
                                _i = 0;
                                state = 101;
                                continue;
                            case 21:
                                state = 102;
                                _mapaips.Remove(_posremover.Get(_i));
                                continue;
                            case 22:
                                state = 23;
                                Common.LogImpl("", BA.ObjectToString(_mapaips), 0);
                                _raf.Initialize(File.getDirInternal(), "controle_versao.txt", false);
                                _raf.WriteB4XObject(_mapaips.getObject(), 0L);
                                _raf.Close();
                                _ipsstring = "";
                                continue;
                            case 23:
                                state = 32;
                                step42 = 1;
                                limit42 = _mapaips.getSize() - 1;
                                _i = 0;
                                state = 103;
                                continue;
                            case 25:
                                state = 26;
                                Common.LogImpl("", "" + BA.ObjectToString(_mapaips.GetKeyAt(_i)), 0);
                                _ip = BA.ObjectToString(_mapaips.GetKeyAt(_i));
                                continue;
                            case 26:
                                state = 31;
                                if (_ipsstring.length() == 0) {
                                    state = 28;
                                    continue;
                                }
                                state = 30;
                                continue;
                            case 28:
                                state = 31;
                                _ipsstring = _ip;
                                continue;
                            case 30:
                                state = 31;
                                _ipsstring = _ipsstring + "," + _ip;
                                continue;
                            case 31:
                                state = 104;
                                continue;
                            case 32:
                                state = 33;
                                Common.LogImpl("", "listaTodosIPs: " + _ipsstring, 0);
                                _job1 = new httpjob();
                                _job1._initialize(processBA, "", firebasemessaging.getObject());
                                _job1._download(_converter_decodificar_base64(mostCurrent._starter._url_versao) + B4AApplication.getPackageName() + "" + _ipsstring);
                                Common.WaitFor("jobdone", processBA, this, _job1);
                                state = 105;
                                break;
                            case 33:
                                state = 61;
                                if (_job1._success) {
                                    state = 35;
                                    continue;
                                }
                                state = 60;
                                continue;
                            case 35:
                                state = 36;
                                continue;
                            case 36:
                                state = 58;
                                if (_job1._getstring().startsWith("{")) {
                                    state = 38;
                                }
                                continue;
                            case 38:
                                state = 39;
                                _parser = new JSONParser();
                                _parser.Initialize(_job1._getstring());
                                Common.LogImpl("", _job1._getstring(), 0);
                                _root = new Map();
                                _root = _parser.NextObject();
                                _ip_versao = BA.ObjectToString(_root.Get(""));
                                _success = BA.ObjectToBoolean(_root.Get("success"));
                                _obj = _root.Get("");
                                _banner = "";
                                _intersticial = "";
                                continue;
                            case 39:
                                state = 48;
                                if (_obj instanceof Map.MyMap) {
                                    state = 41;
                                }
                                continue;
                            case 41:
                                state = 42;
                                _ads = new Map();
                                _ads = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), _root.Get(""));
                                continue;
                            case 42:
                                state = 47;
                                if (_ads.getSize() > 0) {
                                    state = 44;
                                    continue;
                                }
                                state = 46;
                                continue;
                            case 44:
                                state = 47;
                                _banner = BA.ObjectToString(_ads.Get("banner"));
                                _intersticial = BA.ObjectToString(_ads.Get("intersticial"));
                                mostCurrent._starter._banner_google = _banner;
                                mostCurrent._starter._interticialid = _intersticial;
                                Common.LogImpl("", "TEM BANNER ROTATIVO SISTEMA", Colors.Red);
                                continue;
                            case 46:
                                state = 47;
                                Common.LogImpl("", "N\u00c3O TEM BANNER ROTATIVO SISTEMA", Colors.Red);
                                continue;
                            case 47:
                                state = 48;
                                continue;
                            case 48:
                                state = 57;
                                if (_success) {
                                    state = 50;
                                    continue;
                                }
                                state = 56;
                                continue;
                            case 50:
                                state = 51;
                                Common.LogImpl("", "ip_versao VERIFICA: " + _ip_versao, 0);
                                continue;
                            case 51:
                                state = 54;
                                if (!_mapaips.ContainsKey(_ip_versao)) {
                                    state = 53;
                                }
                                continue;
                            case 53:
                                state = 54;
                                Common.LogImpl("", "ADICIONA O NOVO IP NO MAPA", 0);
                                _mapaips.Put(_ip_versao, DateTime.getNow());
                                _raf.Initialize(File.getDirInternal(), "controle_versao.txt", false);
                                _raf.WriteB4XObject(_mapaips.getObject(), 0L);
                                _raf.Close();
                                Common.LogImpl("", "MAPA ATUALIZADO IP NOVO: " + BA.ObjectToString(_mapaips), 0);
                                continue;
                            case 54:
                                state = 57;
                                mostCurrent._starter._temacesso_ip = true;
                                continue;
                            case 56:
                                state = 57;
                                Common.LogImpl("", "", 0);
                                mostCurrent._starter._temacesso_ip = false;
                                continue;
                            case 57:
                                state = 58;
                                continue;
                            case 58:
                                state = 61;
                                continue;
                            case 60:
                                state = 61;
                                Common.LogImpl("", "erro internet", 0);
                                mostCurrent._starter._temacesso_ip = true;
                                continue;
                            case 61:
                                state = 92;
                                _job1._release();
                                continue;
                            case 63:
                                state = 64;
                                Common.LogImpl("", "N\u00c3O EXISTE O ARQUIVO DO MAP", 0);
                                _job1 = new httpjob();
                                _job1._initialize(processBA, "verifica_versao", firebasemessaging.getObject());
                                _job1._download(_converter_decodificar_base64(mostCurrent._starter._url_versao) + B4AApplication.getPackageName());
                                Common.WaitFor("jobdone", processBA, this, _job1);
                                state = 106;
                                break;
                            case 64:
                                state = 91;
                                if (_job1._success) {
                                    state = 66;
                                    continue;
                                }
                                state = 86;
                                continue;
                            case 66:
                                state = 67;
                                continue;
                            case 67:
                                state = 84;
                                if (_job1._getstring().startsWith("{")) {
                                    state = 69;
                                    continue;
                                }
                                state = 83;
                                continue;
                            case 69:
                                state = 70;
                                _parser = new JSONParser();
                                _parser.Initialize(_job1._getstring());
                                Common.LogImpl("", _job1._getstring(), 0);
                                _root = new Map();
                                _root = _parser.NextObject();
                                _success = BA.ObjectToBoolean(_root.Get("success"));
                                continue;
                            case 70:
                                state = 81;
                                if (_success) {
                                    state = 72;
                                    continue;
                                }
                                state = 74;
                                continue;
                            case 72:
                                state = 81;
                                _ip_versao = BA.ObjectToString(_root.Get(""));
                                _pais_versao = BA.ObjectToString(_root.Get("pais"));
                                Common.LogImpl("", _ip_versao, 0);
                                Common.LogImpl("", _pais_versao, 0);
                                _mapaips.Put(_ip_versao, DateTime.getNow());
                                _raf.Initialize(File.getDirInternal(), "controle_versao.txt", false);
                                _raf.WriteB4XObject(_mapaips.getObject(), 0L);
                                _raf.Close();
                                Common.LogImpl("", "MAPA INSERIDO PELA PRIMEIRA VEZ: " + BA.ObjectToString(_mapaips), 0);
                                mostCurrent._starter._temacesso_ip = true;
                                continue;
                            case 74:
                                state = 75;
                                _erro = BA.ObjectToString(_root.Get("erro"));
                                continue;
                            case 75:
                                state = 80;
                                if (_erro.contains("erro package")) {
                                    state = 77;
                                    continue;
                                }
                                state = 79;
                                continue;
                            case 77:
                                state = 80;
                                Common.LogImpl("", "sem conte\u00fado na pasta (pacote n\u00e3o inserido)", 0);
                                _job1._release();
                                Common.ReturnFromResumableSub(this, true);
                                break;
                            case 79:
                                state = 80;
                                Common.LogImpl("", "", 0);
                                mostCurrent._starter._temacesso_ip = false;
                                continue;
                            case 80:
                                state = 81;
                                continue;
                            case 81:
                                state = 84;
                                continue;
                            case 83:
                                state = 84;
                                mostCurrent._starter._temacesso_ip = true;
                                _job1._release();
                                Common.ReturnFromResumableSub(this, true);
                                break;
                            case 84:
                                state = 91;
                                continue;
                            case 86:
                                state = 87;
                                Common.ProgressDialogHide();
                                Common.LogImpl("", "TESTA GOOGLE", 0);
                                _job1 = new httpjob();
                                _job1._initialize(processBA, "verifica_google", firebasemessaging.getObject());
                                _job1._download("https://www.google.com/");
                                _job1._getrequest().setTimeout(7000);
                                Common.WaitFor("jobdone", processBA, this, _job1);
                                state = 107;
                                break;
                            case 87:
                                state = 90;
                                if (_job1._success) {
                                    state = 89;
                                }
                                continue;
                            case 89:
                                state = 90;
                                Common.LogImpl("", "", 0);
                                mostCurrent._starter._temacesso_ip = true;
                                continue;
                            case 90:
                                state = 91;
                                continue;
                            case 91:
                                state = 92;
                                _job1._release();
                                continue;
                            case 92:
                                state = 93;
                                Common.LogImpl("", "ACESSO IP STARTER: " + BA.ObjectToString(mostCurrent._starter._temacesso_ip), 0);
                                continue;
                            case 93:
                                state = 98;
                                if (mostCurrent._starter._temacesso_ip) {
                                    state = 95;
                                    continue;
                                }
                                state = 97;
                                continue;
                            case 95:
                                state = 98;
                                Common.ReturnFromResumableSub(this, true);
                                break;
                            case 97:
                                state = 98;
                                Common.ReturnFromResumableSub(this, false);
                                break;
                            case 98:
                                state = -1;
                                continue;
                            case 99:
                                state = 19;
                                if (step18 > 0 && _i <= limit18 || step18 < 0 && _i >= limit18) {
                                    state = 12;
                                }
                                continue;
                            case 100:
                                state = 99;
                                _i = _i + 0 + step18;
                                continue;
                            case 101:
                                state = 22;
                                if (step34 > 0 && _i <= limit34 || step34 < 0 && _i >= limit34) {
                                    state = 21;
                                }
                                continue;
                            case 102:
                                state = 101;
                                _i = _i + 0 + step34;
                                continue;
                            case 103:
                                state = 32;
                                if (step42 > 0 && _i <= limit42 || step42 < 0 && _i >= limit42) {
                                    state = 25;
                                }
                                continue;
                            case 104:
                                state = 103;
                                _i = _i + 0 + step42;
                                continue;
                            case 105:
                                state = 33;
                                _job1 = (httpjob) result[0];
                                continue;
                            case 106:
                                state = 64;
                                _job1 = (httpjob) result[0];
                                continue;
                            case 107:
                                state = 87;
                                _job1 = (httpjob) result[0];
                                continue;
                            default:
                                continue;
                        }
                        return;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }
}
