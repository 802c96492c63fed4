// Stand-in for B4A's runtime Panel (anywheresoftware.b4a.objects.PanelWrapper). Written from its callers.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
}
