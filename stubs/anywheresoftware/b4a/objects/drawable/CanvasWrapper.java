// Stand-in for B4A's runtime Canvas, Bitmap and Rect (anywheresoftware.b4a.objects.drawable.CanvasWrapper).
// Written from its callers, not B4A's own code.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CanvasWrapper {
    private Canvas canvas;

    /** Draws on a bitmap of the view's size, which becomes the view's background. */
    public void Initialize(View view) {
        Bitmap b = Bitmap.createBitmap(view.getLayoutParams().width, view.getLayoutParams().height, Bitmap.Config.ARGB_8888);
        view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), b));
        canvas = new Canvas(b);
    }

    public void DrawBitmap(Bitmap bitmap, Rect src, Rect dest) {
        canvas.drawBitmap(bitmap, src, dest, new Paint(Paint.FILTER_BITMAP_FLAG));
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }

        /** A scaled copy; keeping the aspect ratio, it fits inside width x height. */
        public BitmapWrapper Resize(float width, float height, boolean keepAspectRatio) {
            if (keepAspectRatio) {
                float r = Math.min(width / getWidth(), height / getHeight());
                width = getWidth() * r;
                height = getHeight() * r;
            }
            return (BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new BitmapWrapper(),
                    Bitmap.createScaledBitmap(getObject(), Math.round(width), Math.round(height), true));
        }

        public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
            getObject().compress(format, quality, out);
        }
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }
    }
}
