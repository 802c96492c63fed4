// Stand-in for the B4A badge library that starter._badger holds (no registry serves it): hands the
// count on to the served package me.leolin:ShortcutBadger, which puts it on the launcher's icon.
package badger;

import anywheresoftware.b4a.BA;

public class ShortcutBadger {
    public boolean applyCount(BA ba, int count) {
        return me.leolin.shortcutbadger.ShortcutBadger.applyCount(ba.context, count);
    }
}
