// Plain stand-in for the launcher badge library that starter._badger holds: there is no launcher here,
// so it keeps the count that the app applies and says that it was applied.
package badger;

import anywheresoftware.b4a.BA;

public class ShortcutBadger {
    public int count;

    public boolean applyCount(BA ba, int count) {
        this.count = count;
        return true;
    }
}
