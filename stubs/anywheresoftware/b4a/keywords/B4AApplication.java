// Stand-in for B4A's runtime Application object (anywheresoftware.b4a.keywords.B4AApplication): the
// app's identity from its manifest. Written from its callers.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;

public class B4AApplication {
    public static String getPackageName() {
        return BA.applicationContext.getPackageName();
    }

    public static String getLabelName() {
        return BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()).toString();
    }

    public static String getVersionName() throws Exception {
        return BA.applicationContext.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
    }
}
