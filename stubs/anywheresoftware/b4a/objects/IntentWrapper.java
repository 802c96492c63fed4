// Stand-in for B4A's runtime Intent (anywheresoftware.b4a.objects.IntentWrapper). Written from its callers.
package anywheresoftware.b4a.objects;

import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
}
