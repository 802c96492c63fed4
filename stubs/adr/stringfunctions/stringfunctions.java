// Stand-in for the B4A library stringfunctions (adr.stringfunctions.stringfunctions), only the member
// the app calls: _join joins a list's items into one string. Written from its caller.
package adr.stringfunctions;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class stringfunctions {
    public String _initialize(BA ba) {
        return "";
    }

    /** The items joined with commas; each in double quotes when quoted; empty items left out when skipEmpty. */
    public String _join(List items, boolean quoted, boolean skipEmpty) {
        StringBuilder sb = new StringBuilder();
        for (Object o : items.getObject()) {
            String s = String.valueOf(o);
            if (skipEmpty && s.isEmpty())
                continue;
            if (sb.length() > 0)
                sb.append(',');
            sb.append(quoted ? "\"" + s + "\"" : s);
        }
        return sb.toString();
    }
}
