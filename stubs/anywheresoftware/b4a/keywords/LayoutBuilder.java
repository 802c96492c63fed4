// Stand-in for B4A's runtime layout loader (anywheresoftware.b4a.keywords.LayoutBuilder): inflates
// res/layout/<name>.xml, finds its views by tag and runs the layout's designer script. Written from
// its callers, not B4A's own code.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
    private static double scaleRate;
    private static int screenWidth, screenHeight;
    private static float screenScale;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<View> vw;

        @SuppressWarnings("unchecked")
        ViewWrapperAndAnchor(View v) {
            vw = (ViewWrapper<View>) AbsObjectWrapper.ConvertToWrapper(new ViewWrapper<View>(), v);
        }
    }

    /** Loads the layout into parent at the parent's size and the screen's scale; returns its views by name. */
    public static LinkedHashMap<String, ViewWrapperAndAnchor> loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
        int id = ba.context.getResources().getIdentifier(name, "layout", ba.context.getPackageName());
        View root = LayoutInflater.from(ba.context).inflate(id, parent, false);
        parent.addView(root);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        collect(root, views);
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        // The script gets the size of the parent (the activity's area, below its action bar); it is not
        // laid out yet, so the window is measured at the display's size.
        parent.getRootView().measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
        screenWidth = parent.getMeasuredWidth();
        screenHeight = parent.getMeasuredHeight();
        screenScale = dm.density;
        Class.forName(ba.context.getPackageName() + ".designerscripts.LS_" + name)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, screenWidth, screenHeight, screenScale);
        return views;
    }

    private static void collect(View v, LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        if (v.getTag() != null)
            views.put(String.valueOf(v.getTag()).toLowerCase(), new ViewWrapperAndAnchor(v));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), views);
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Auto-scale: positions, sizes and text grow with the screen, against a 320 x 480 dip one. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double delta = (screenWidth + screenHeight) / (screenScale * (320 + 480)) - 1;
        double rate = 1 + scaleRate * delta;
        for (ViewWrapperAndAnchor a : views.values()) {
            ViewWrapper<View> vw = a.vw;
            vw.setLeft((int) (vw.getLeft() * rate));
            vw.setTop((int) (vw.getTop() * rate));
            vw.setWidth((int) (vw.getWidth() * rate));
            vw.setHeight((int) (vw.getHeight() * rate));
            if (vw.getObject() instanceof TextView) {
                TextView t = (TextView) vw.getObject();
                t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * rate));
            }
        }
    }
}
