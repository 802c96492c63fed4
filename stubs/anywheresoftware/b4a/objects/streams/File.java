// Stand-in for B4A's runtime files object (anywheresoftware.b4a.objects.streams.File): the app's
// folders and simple file formats, on java.io and Android's assets. Written from its callers.
package anywheresoftware.b4a.objects.streams;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class File {
    /** The app's assets: read-only, opened through the AssetManager. */
    private static final String ASSETS = "AssetsDir";

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
        public void Close() throws Exception {
            getObject().close();
        }
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Close() throws Exception {
            getObject().close();
        }
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().getAbsolutePath();
    }

    public static String getDirInternalCache() {
        return BA.applicationContext.getCacheDir().getAbsolutePath();
    }

    public static String getDirAssets() {
        return ASSETS;
    }

    public static boolean Exists(String dir, String fileName) {
        if (dir.equals(ASSETS)) {
            try {
                BA.applicationContext.getAssets().open(fileName).close();
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return new java.io.File(dir, fileName).exists();
    }

    public static boolean Delete(String dir, String fileName) {
        return new java.io.File(dir, fileName).delete();
    }

    public static InputStreamWrapper OpenInput(String dir, String fileName) throws Exception {
        InputStream in = dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(fileName)
                : new FileInputStream(new java.io.File(dir, fileName));
        return (InputStreamWrapper) AbsObjectWrapper.ConvertToWrapper(new InputStreamWrapper(), in);
    }

    public static OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws Exception {
        return (OutputStreamWrapper) AbsObjectWrapper.ConvertToWrapper(new OutputStreamWrapper(),
                new FileOutputStream(new java.io.File(dir, fileName), append));
    }

    /**
     * Unlike B4A's own Copy2, which closes the input stream once the copy ends, this stub leaves
     * the input stream open for the caller to close.
     */
    public static void Copy2(InputStream in, OutputStream out) throws Exception {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0)
            out.write(buffer, 0, n);
    }

    public static String ReadString(String dir, String fileName) throws Exception {
        InputStream in = OpenInput(dir, fileName).getObject();
        try {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    public static void WriteString(String dir, String fileName, String text) throws Exception {
        OutputStream out = OpenOutput(dir, fileName, false).getObject();
        try {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
    }

    /** One item a line. */
    public static List ReadList(String dir, String fileName) throws Exception {
        List l = new List();
        l.Initialize();
        BufferedReader r = new BufferedReader(new InputStreamReader(OpenInput(dir, fileName).getObject(), StandardCharsets.UTF_8));
        try {
            String line;
            while ((line = r.readLine()) != null)
                l.Add(line);
        } finally {
            r.close();
        }
        return l;
    }

    public static void WriteList(String dir, String fileName, List list) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Object o : list.getObject())
            sb.append(o).append('\n');
        WriteString(dir, fileName, sb.toString());
    }

    /** One key=value pair a line. */
    public static Map ReadMap(String dir, String fileName) throws Exception {
        // Each line splits at its first '=' and a line without one is skipped, so "a=b=c" gives
        // key "a" and value "b=c"; B4A's own map files use the Java properties format, with
        // escapes, comment lines and ':' separators, which this stub does not read.
        Map m = new Map();
        m.Initialize();
        for (Object o : ReadList(dir, fileName).getObject()) {
            String line = (String) o;
            int eq = line.indexOf('=');
            if (eq >= 0)
                m.Put(line.substring(0, eq), line.substring(eq + 1));
        }
        return m;
    }

    public static void WriteMap(String dir, String fileName, Map map) throws Exception {
        // Keys and values are written as their toString with no escaping, unlike B4A's
        // properties-format WriteMap, so a key that holds '=' reads back split at that character.
        StringBuilder sb = new StringBuilder();
        for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet())
            sb.append(e.getKey()).append('=').append(e.getValue()).append('\n');
        WriteString(dir, fileName, sb.toString());
    }
}
