/*
 * Runs the app once under Robolectric through Host against an AppServer, optionally delivers one
 * Firebase data message read from a file, and prints the state that results: the tagged views of
 * the main screen, the subscribed topics, the posted notifications, what the server received and
 * the starter's access flag. The start waits until a topic is subscribed and the version file
 * exists. The push phase waits until firebasemessaging has no pending notifications, the file
 * "ccc" is gone and the server holds a receipt. Each of these waits runs in quarter-second steps
 * of the app's clock and gives up after its step limit.
 */
package consulta.fgts.apps4.br;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.streams.File;
import appserver.AppServer;

/**
 * The start: runs the app in its host, Robolectric, against the server replacement, and prints what
 * came out. -Dpush=FILE delivers FILE's key=value lines as one Firebase data message; each line
 * "file PATH" (relative to FILE) has the server serve that file under its own name.
 * Not a test: mvn -q test-compile exec:java -Dexec.args=consulta.fgts.apps4.br.StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    @SuppressWarnings("deprecation")
    public void start() throws Exception {
        AppServer server = new AppServer();
        server.packages.add("consulta.fgts.apps4.br");
        // Host.start runs up to 2000 steps and returns the URL whether or not this condition was
        // met, so the printing below also runs after a start that never finished.
        Host.start(server, () -> !FirebaseNotificationsService.subscribedTopics.isEmpty()
                && File.Exists(File.getDirInternal(), "controle_versao.txt"));
        Context app = RuntimeEnvironment.getApplication();
        String push = System.getProperty("push");
        if (push != null) {
            LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
            for (String line : Files.readAllLines(Paths.get(push))) {
                // eq > 0 means a key needs at least one character. "title = Hi" gives key "title"
                // and value "Hi". A line starting with "=" or with no '=' falls through to the
                // file check, and any other line is dropped. "file a=b" holds an '=' and so
                // becomes the key "file a".
                int eq = line.indexOf('=');
                if (eq > 0)
                    data.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                else if (line.startsWith("file ")) {
                    // The path is taken relative to the push file's folder: with /tmp/p.txt, the
                    // line "file img/a.png" serves /tmp/img/a.png under the name "a.png".
                    Path file = Paths.get(push).toAbsolutePath().getParent().resolve(line.substring(5).trim());
                    server.files.put(file.getFileName().toString(), Files.readAllBytes(file));
                }
            }
            // Delivery comes only after every line is read, so the files the message points at are
            // already on the server when the app handles it.
            FirebaseNotificationsService.deliver(app, data);
            // Up to 400 steps, which is about 100 seconds of the app's clock.
            Host.runUntil(() -> firebasemessaging._pendentes_notificacoes.getSize() == 0
                    && !File.Exists(File.getDirInternal(), "ccc") && !server.receipts.isEmpty(), 400);
            System.out.println("pending: " + firebasemessaging._pendentes_notificacoes.getObject());
        }
        // main.mostCurrent is set by main.onCreate during Host.start.
        View area = main.mostCurrent.findViewById(android.R.id.content);
        System.out.println("== main screen (" + area.getWidth() + "x" + area.getHeight() + "): view left top width height");
        print(area, "");
        System.out.println("== topics subscribed: " + FirebaseNotificationsService.subscribedTopics);
        System.out.println("== notifications posted");
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            Bundle e = n.extras;
            System.out.println("title=" + e.getCharSequence(Notification.EXTRA_TITLE) + " text=" + e.getCharSequence(Notification.EXTRA_TEXT)
                    + " subtext=" + e.getCharSequence(Notification.EXTRA_SUB_TEXT) + " style=" + e.getString(Notification.EXTRA_TEMPLATE)
                    + " picture=" + (e.get(Notification.EXTRA_PICTURE) != null) + " icon=" + (n.getLargeIcon() != null)
                    + " defaults=" + n.defaults + " sound=" + n.sound);
        }
        System.out.println("== server received");
        for (String[] r : server.receipts)
            System.out.println("dadosJson=" + r[0] + " token=" + r[1]);
        System.out.println("== starter._temacesso_ip = " + starter._temacesso_ip);
        server.stop();
    }

    /**
     * Prints only views that have a tag, and only those deepen the indent, so the children of an
     * untagged container appear at the container's own level. The cast assumes every tagged view
     * sits in an AbsoluteLayout.
     */
    private static void print(View v, String indent) {
        if (v.getTag() != null) {
            AbsoluteLayout.LayoutParams p = (AbsoluteLayout.LayoutParams) v.getLayoutParams();
            System.out.println(indent + v.getTag() + " " + p.x + " " + p.y + " " + p.width + " " + p.height);
            indent += "  ";
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                print(((ViewGroup) v).getChildAt(i), indent);
    }
}
