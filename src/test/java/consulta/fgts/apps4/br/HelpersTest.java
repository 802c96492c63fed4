/*
 * Checks helper subs of the firebasemessaging module in a running app: proxy and VPN detection,
 * device model and language checks, Base64 round trips, class lookup by name, and the content URI
 * built for an internal file. Proxy state is global to the JVM. For that reason, the selector
 * present when the test object is made is put back after each test, and the https proxy properties
 * are cleared.
 */
package consulta.fgts.apps4.br;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import anywheresoftware.b4a.objects.streams.File;
import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final AppServer server = new AppServer();
    private final ProxySelector defaultSelector = ProxySelector.getDefault();

    @Before
    public void startApp() throws Exception {
        // Tests wait until the module has its processBA, because the network check below reaches
        // the connectivity service through its context.
        Host.start(server, () -> firebasemessaging.processBA != null);
    }

    @After
    public void stopServer() {
        ProxySelector.setDefault(defaultSelector);
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        server.stop();
    }

    @Test
    public void detectaProxy() throws Exception {
        assertFalse(firebasemessaging._detecta_proxy());

        // A proxy host and port in the system properties are enough for true.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "3128");
        assertTrue(firebasemessaging._detecta_proxy());
        // Only the host is cleared; the port stays set for the rest of this test.
        System.clearProperty("https.proxyHost");

        // The networks are looked at only when the proxy selector gives no answer.
        ProxySelector.setDefault(new ProxySelector() {
            public List<Proxy> select(URI uri) {
                return Collections.emptyList();
            }

            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
        ConnectivityManager cm = (ConnectivityManager) firebasemessaging.processBA.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the empty selector and no VPN network the answer is false, even though
        // https.proxyPort is still set.
        assertFalse(firebasemessaging._detecta_proxy());
        NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        // Marking the first network as a VPN transport is then enough to turn the answer true.
        shadowOf(cm).setNetworkCapabilities(cm.getAllNetworks()[0], vpn);
        assertTrue(firebasemessaging._detecta_proxy());
    }

    @Test
    public void modelAndLanguage() throws Exception {
        ShadowBuild.setModel("Pixel 2");
        // For this input the model comes back lower-cased with its space removed.
        assertEquals("pixel2", firebasemessaging._get_model());
        assertTrue(firebasemessaging._verifica_modelo());
        ShadowBuild.setModel("SM-G960F");
        assertFalse(firebasemessaging._verifica_modelo());

        Locale.setDefault(new Locale("pt", "BR"));
        // Both subs give language and country joined by an underscore, and _verifica_linguagem is
        // false for this locale.
        assertEquals("pt_BR", firebasemessaging._get_language());
        assertEquals("pt_BR", firebasemessaging._linguagem_aparelho());
        assertFalse(firebasemessaging._verifica_linguagem());
    }

    @Test
    public void base64ClassesAndFileUri() throws Exception {
        String text = "Atenção: saque é já";
        // The text's non-ASCII letters must survive encoding and decoding unchanged.
        assertEquals(text, firebasemessaging._converter_decodificar_base64(firebasemessaging._converter_base64(text)));

        assertTrue(firebasemessaging._classexists("main"));
        assertFalse(firebasemessaging._classexists("naoexiste"));

        // The URI uses the package name plus .provider as authority and maps the internal
        // directory to files/.
        assertEquals("content://consulta.fgts.apps4.br.provider/files/som",
                String.valueOf(firebasemessaging._getfileuri(File.getDirInternal(), "som")));
    }
}
