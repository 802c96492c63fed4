// Stand-in for B4A's runtime ImageView (anywheresoftware.b4a.objects.ImageViewWrapper). Written from
// its callers, not B4A's own code.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    /** Makes the bitmap the view's background and returns that drawable. */
    public BitmapDrawable SetBackgroundImageNew(Bitmap bitmap) {
        android.graphics.drawable.BitmapDrawable d = new android.graphics.drawable.BitmapDrawable(getObject().getResources(), bitmap);
        getObject().setBackground(d);
        return (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), d);
    }
}
