// Stand-in for B4A's runtime keywords (anywheresoftware.b4a.keywords.Common): the built-in subs that
// the modules call, on Android's API. Written from its callers, not B4A's own code.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Random;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final File File = new File();
    /** Only its constants are read (Gravity.CENTER). */
    public static final android.view.Gravity Gravity = null;
    public static float Density = 1f;
    private static final Random random = new Random();

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    public static class ExceptionWrapper extends AbsObjectWrapper<Exception> {
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object sender) {
        ba.waitFor(event, sub, sender);
    }

    public static void Sleep(final BA ba, final BA.ResumableSub sub, long ms) {
        BA.post(new Runnable() {
            public void run() {
                BA.resume(ba, sub, null);
            }
        }, ms);
    }

    /** Ends a resumable sub; whoever waits for its Complete event gets the value. */
    public static void ReturnFromResumableSub(final BA.ResumableSub sub, final Object value) {
        sub.completed = true;
        BA.post(new Runnable() {
            public void run() {
                BA.resumeWaiting(sub, "complete", new Object[]{value});
            }
        }, 0);
    }

    public static void CallSubDelayed(BA mine, Object component, String sub) {
        callDelayed(mine, component, sub, new Object[0]);
    }

    public static void CallSubDelayed2(BA mine, Object component, String sub, Object arg) {
        callDelayed(mine, component, sub, new Object[]{arg});
    }

    private static void callDelayed(BA mine, Object component, final String sub, final Object[] args) {
        final Class<?> cls = (Class<?>) component;
        final Object sender = mine.owner;
        if (IsPaused(mine, cls)) {
            BA.addDelayedCall(cls.getName(), sender, sub.toLowerCase(), args);
            StartService(mine, cls);
        } else {
            BA.post(new Runnable() {
                public void run() {
                    BA.moduleBA(cls).raiseEvent(sender, sub, args);
                }
            }, 0);
        }
    }

    public static void StartService(BA mine, Object component) {
        mine.context.startService(new Intent(mine.context, (Class<?>) component));
    }

    public static boolean IsPaused(BA mine, Object component) {
        BA ba = BA.moduleBA((Class<?>) component);
        return ba == null || ba.isActivityPaused();
    }

    public static ExceptionWrapper LastException(BA ba) {
        return (ExceptionWrapper) AbsObjectWrapper.ConvertToWrapper(new ExceptionWrapper(), ba.getLastException());
    }

    /**
     * The id and colour are ignored, and the text goes to the Android log under tag B4A; in B4A
     * the colour is carried through to the IDE's log view.
     */
    public static void LogImpl(String id, String text, int color) {
        Log.i("B4A", text);
    }

    public static void ProgressDialogHide() {
        // This app shows no progress dialog, so there is none to hide.
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    public static List ArrayToList(Object[] items) {
        List l = new List();
        l.Initialize();
        l.getObject().addAll(Arrays.asList(items));
        return l;
    }

    public static String BytesToString(byte[] data, int start, int length, String charset) throws Exception {
        return new String(data, start, length, charset);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
        return LoadBitmapSample(dir, fileName, 0, 0);
    }

    /** Loads a bitmap, subsampled by powers of two while it stays at least width x height. */
    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int width, int height) throws Exception {
        BitmapFactory.Options o = new BitmapFactory.Options();
        if (width > 0 && height > 0) {
            o.inJustDecodeBounds = true;
            decode(dir, fileName, o);
            o.inJustDecodeBounds = false;
            o.inSampleSize = 1;
            while (o.outWidth / (o.inSampleSize * 2) >= width && o.outHeight / (o.inSampleSize * 2) >= height)
                o.inSampleSize *= 2;
        }
        Bitmap b = decode(dir, fileName, o);
        if (b == null)
            throw new RuntimeException("Error loading bitmap: " + fileName);
        return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), b);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws Exception {
        return LoadBitmap(dir, fileName).Resize(width, height, keepAspectRatio);
    }

    private static Bitmap decode(String dir, String fileName, BitmapFactory.Options o) throws Exception {
        InputStream in = File.OpenInput(dir, fileName).getObject();
        try {
            return BitmapFactory.decodeStream(in, null, o);
        } finally {
            in.close();
        }
    }
}
