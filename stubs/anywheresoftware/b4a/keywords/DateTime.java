// Stand-in for B4A's runtime DateTime keyword (anywheresoftware.b4a.keywords.DateTime): ticks are
// milliseconds since 1970. Written from its callers.
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTime {
    public static final long TicksPerDay = 24L * 60 * 60 * 1000;

    public static long getNow() {
        return System.currentTimeMillis();
    }

    public static String Date(long ticks) {
        // Fixed pattern; B4A uses DateFormat.
        return new SimpleDateFormat("MM/dd/yyyy").format(new Date(ticks));
    }
}
