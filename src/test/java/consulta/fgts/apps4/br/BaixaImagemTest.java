/*
 * Drives the baixaimagem module against a local AppServer under Robolectric and checks two things:
 * the picture a view ends up showing, and the file left in the app's cache directory. Each test
 * puts generated image bytes into server.files and passes a 100 x 100 view and a URL to
 * _baixa_imagem or _baixa_ads. It then waits through shown() for the view's background bitmap and
 * samples its pixels with a per-channel tolerance.
 */
package consulta.fgts.apps4.br;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class BaixaImagemTest {
    /**
     * The first four bytes of any PNG file; the cache test compares a cached file's head with
     * them.
     */
    private static final byte[] PNG_MAGIC = {(byte) 0x89, 'P', 'N', 'G'};
    private final AppServer server = new AppServer();
    private String url;

    @Before
    public void startApp() throws Exception {
        url = Host.start(server, () -> true) + "files/";
        Host.startService(baixaimagem.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Vertical stripes, each 50 pixels wide, in the given colours. */
    private static byte[] stripes(Bitmap.CompressFormat format, int height, int... colours) {
        // Width is 50 per colour, so column x takes colours[x / 50]: with four colours the bitmap
        // is 200 wide and x = 120 takes colours[2].
        Bitmap b = Bitmap.createBitmap(50 * colours.length, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < b.getWidth(); x++)
            for (int y = 0; y < height; y++)
                b.setPixel(x, y, colours[x / 50]);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(format, 100, out);
        return out.toByteArray();
    }

    private static <T extends View> T sized(T v) {
        // A fixed 100 x 100 box at 0,0, which the downloaded image is fitted into in the tests
        // below.
        v.setLayoutParams(new AbsoluteLayout.LayoutParams(100, 100, 0, 0));
        return v;
    }

    private static ImageViewWrapper imageView() {
        return (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), sized(new ImageView(RuntimeEnvironment.getApplication())));
    }

    private static Bitmap shown(View v) throws Exception {
        // Waits until the module has set a background, then assumes that background is a
        // BitmapDrawable.
        Host.runUntil(() -> v.getBackground() != null, 2000);
        return ((BitmapDrawable) v.getBackground()).getBitmap();
    }

    private static java.io.File cached(String name) {
        return new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    }

    private static void assertColour(int expected, int actual) {
        // Each channel must be within 39 of the expected one, because quality-100 JPEG is still
        // lossy; a JPEG red such as 0xF0080A passes for Color.RED. The failure message is the
        // actual colour in hex.
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 40
                && Math.abs(Color.green(expected) - Color.green(actual)) < 40 && Math.abs(Color.blue(expected) - Color.blue(actual)) < 40);
    }

    @Test
    public void imageViewShowsTheDownloadCentredAndCachesItAsPng() throws Exception {
        server.files.put("foto.jpg", stripes(Bitmap.CompressFormat.JPEG, 100, Color.RED, Color.RED, Color.BLUE, Color.BLUE));
        ImageViewWrapper iv = imageView();
        baixaimagem._baixa_imagem(iv, url + "foto.jpg");
        Bitmap b = shown(iv.getObject());
        // The 200 x 100 JPEG is halved to fit the 100-wide view, so view x 10 shows source x 20
        // (red) and view x 90 shows source x 180 (blue).
        assertEquals(100, b.getWidth());
        assertEquals(50, b.getHeight());
        assertColour(Color.RED, b.getPixel(10, 25));
        assertColour(Color.BLUE, b.getPixel(90, 25));
        assertEquals(Gravity.CENTER, ((BitmapDrawable) iv.getObject().getBackground()).getGravity());
        // The cached copy is PNG even though it was downloaded as a JPEG under a .jpg name.
        assertArrayEquals(PNG_MAGIC, Arrays.copyOf(Files.readAllBytes(cached("foto.jpg").toPath()), 4));

        // With the server stopped, the second view can only get the picture from the cache file.
        server.stop();
        ImageViewWrapper again = imageView();
        baixaimagem._baixa_imagem(again, url + "foto.jpg");
        assertColour(Color.BLUE, shown(again.getObject()).getPixel(90, 25));
    }

    @Test
    public void panelIsFilledCentredAndCropped() throws Exception {
        server.files.put("ads.png", stripes(Bitmap.CompressFormat.PNG, 100, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW));
        PanelWrapper p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), sized(new AbsoluteLayout(RuntimeEnvironment.getApplication())));
        baixaimagem._baixa_ads(p, url + "ads.png");
        Bitmap b = shown(p.getObject());
        // The 200 x 100 image lands at -50..150: the panel shows its two middle stripes.
        assertColour(Color.GREEN, b.getPixel(5, 50));
        assertColour(Color.GREEN, b.getPixel(45, 50));
        assertColour(Color.BLUE, b.getPixel(55, 50));
        assertColour(Color.BLUE, b.getPixel(95, 50));
        assertTrue(cached("ads.png").exists());
    }

    @Test
    public void failedDownloadAndCorruptCacheShowTheWarningIcon() throws Exception {
        int warning = Color.rgb(0xF9, 0xA8, 0x25);
        ImageViewWrapper missing = imageView();
        baixaimagem._baixa_imagem(missing, url + "nao-existe.png");
        assertColour(warning, shown(missing.getObject()).getPixel(50, 60));
        // A failed download leaves no cache file behind.
        assertFalse(cached("nao-existe.png").exists());

        // The unreadable file sits in the cache under the name the URL ends in, and the server
        // lacks it too, so neither source yields an image.
        Files.write(cached("corrompida.png").toPath(), "not an image".getBytes());
        ImageViewWrapper corrupt = imageView();
        baixaimagem._baixa_imagem(corrupt, url + "corrompida.png");
        assertColour(warning, shown(corrupt.getObject()).getPixel(50, 60));
        // The corrupt cache file is deleted rather than kept.
        assertFalse(cached("corrompida.png").exists());
    }
}
