// Stand-in for B4A's runtime Timer (anywheresoftware.b4a.objects.Timer): while enabled it raises
// <event>_tick every interval on the main looper. Written from its callers, not B4A's own code.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String event;
    private long interval;
    private boolean enabled;
    /** Each enabling gets a new generation; a tick of an older one does nothing. */
    private int generation;

    public void Initialize(BA ba, String event, long interval) {
        this.ba = ba;
        this.event = event.toLowerCase() + "_tick";
        this.interval = interval;
    }

    public boolean IsInitialized() {
        return ba != null;
    }

    public void setEnabled(boolean value) {
        enabled = value;
        generation++;
        if (value)
            schedule(generation);
    }

    private void schedule(final int gen) {
        BA.post(new Runnable() {
            public void run() {
                if (!enabled || gen != generation)
                    return;
                schedule(gen);
                ba.raiseEvent(Timer.this, event);
            }
        }, interval);
    }
}
