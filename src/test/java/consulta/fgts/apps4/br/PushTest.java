/*
 * Exercises the push path end to end. A Firebase data message is delivered to the app, which must
 * fetch the image and icon named in it from the AppServer, post a notification, and report the
 * message id back to the server. deliver() watches firebasemessaging._pendentes_notificacoes,
 * first for the id to appear and then for the list to empty. Notifications are read from
 * Robolectric's shadow NotificationManager. Setup waits until a topic is subscribed and
 * controle_versao.txt exists in the internal directory.
 */
package consulta.fgts.apps4.br;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.streams.File;
import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final AppServer server = new AppServer();
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startApp() throws Exception {
        server.packages.add("consulta.fgts.apps4.br");
        Host.start(server, () -> !FirebaseNotificationsService.subscribedTopics.isEmpty()
                && File.Exists(File.getDirInternal(), "controle_versao.txt"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static byte[] png(int colour) {
        Bitmap b = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        b.eraseColor(colour);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * The pairs alternate name and value; an odd count throws ArrayIndexOutOfBoundsException on
     * the last name.
     */
    private static HashMap<String, String> message(String id, String... pairs) {
        HashMap<String, String> m = new HashMap<String, String>();
        m.put("idNotificacao", id);
        m.put("title", "Saque liberado");
        m.put("body", "Confira o calendario");
        for (int i = 0; i < pairs.length; i += 2)
            m.put(pairs[i], pairs[i + 1]);
        return m;
    }

    private List<Notification> posted() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Delivers the message and runs the app until it is no longer pending, or for the given steps. */
    private boolean deliver(HashMap<String, String> data, int steps) throws Exception {
        FirebaseNotificationsService.deliver(app, data);
        // This first wait's result is ignored. It only gives the message time to show up as
        // pending, since the second wait would otherwise pass at once on a list that is still
        // empty.
        Host.runUntil(() -> firebasemessaging._pendentes_notificacoes.getSize() > 0, 100);
        return Host.runUntil(() -> firebasemessaging._pendentes_notificacoes.getSize() == 0, steps);
    }

    @Test
    public void startSubscribesTopicGeneral() {
        assertTrue(FirebaseNotificationsService.subscribedTopics.contains("general"));
    }

    @Test
    public void messageIsFetchedShownRecordedAndReported() throws Exception {
        server.files.put("imagem.png", png(Color.BLUE));
        server.files.put("icone.png", png(Color.RED));
        // Both files are served, so the message can be shown and the pending list empties.
        assertTrue(deliver(message("123", "subtitle", "FGTS", "imagem", "imagem.png", "icone", "icone.png"), 2000));
        assertEquals(1, posted().size());
        Notification n = posted().get(0);
        assertEquals("Saque liberado", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Confira o calendario", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("FGTS", n.extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString());
        // An image in the message gives the big picture style.
        assertEquals(Notification.BigPictureStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals(Color.BLUE, ((Bitmap) n.extras.getParcelable(Notification.EXTRA_PICTURE)).getPixel(5, 5));
        assertEquals(Color.RED, ((BitmapDrawable) n.getLargeIcon().loadDrawable(app)).getBitmap().getPixel(5, 5));
        // The file ccc must disappear once the message is handled.
        assertTrue(Host.runUntil(() -> !File.Exists(File.getDirInternal(), "ccc"), 2000));
        // The first receipt's first value is the handled ids as a JSON array.
        assertEquals("[\"123\"]", server.receipts.get(0)[0]);
        // Passes when the pending file is absent or holds an empty list.
        assertFalse(File.Exists(File.getDirInternal(), "pendentes") && File.ReadList(File.getDirInternal(), "pendentes").getSize() > 0);
    }

    @Test
    public void messageWithoutImageIsBigTextWithTheBundledIcon() throws Exception {
        assertTrue(deliver(message("77"), 2000));
        Notification n = posted().get(0);
        assertEquals(Notification.BigTextStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
        // With no icone entry, the large icon comes from the app's bundled image, checked by one
        // pixel's colour.
        assertEquals(Color.rgb(0x2E, 0x7D, 0x32), ((BitmapDrawable) n.getLargeIcon().loadDrawable(app)).getBitmap().getPixel(16, 16));
    }

    @Test
    public void messageWhoseImageTheServerLacksStaysPending() throws Exception {
        // The image fetch fails, so within 100 steps the list never empties and deliver returns
        // false.
        assertFalse(deliver(message("55", "imagem", "nao-existe.png"), 100));
        assertTrue(posted().isEmpty());
        // The id is kept as the first pending entry.
        assertEquals("55", firebasemessaging._pendentes_notificacoes.Get(0));
    }

    @Test
    public void linkNotificationShowsOnlyWithIpAccess() throws Exception {
        assertTrue(starter._temacesso_ip);
        // campo1 holds a label and a URL split by ||; the tap intent opens the URL part with
        // ACTION_VIEW.
        assertTrue(deliver(message("301", "abrelinkNotificacao", "1", "campo1", "site||https://example.org/fgts"), 2000));
        Intent opens = shadowOf(posted().get(0).contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, opens.getAction());
        assertEquals("https://example.org/fgts", opens.getDataString());

        starter._temacesso_ip = false;
        // Without IP access the message is still handled and leaves the pending list, but no
        // second notification is posted.
        assertTrue(deliver(message("302", "abrelinkNotificacao", "1", "campo1", "site||https://example.org/fgts"), 2000));
        assertEquals(1, posted().size());
    }
}
