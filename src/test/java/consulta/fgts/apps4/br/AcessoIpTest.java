/*
 * Tests firebasemessaging's access check through the version file controle_versao.txt, which holds
 * a B4X map from IP to the time it was added, in milliseconds. Each test first runs Host.start
 * until the file exists, so the check made at startup has already finished. The helpers read and
 * write the map directly at offset 0. The cases are the first check, expiry after thirty days, a
 * reset on a future date, a server refusal, an unknown package and a missing server.
 */
package consulta.fgts.apps4.br;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AcessoIpTest {
    private static final String FILE = "controle_versao.txt";
    /**
     * JUnit makes a new instance for each test, so each test gets its own server.
     */
    private final AppServer server = new AppServer();

    @Before
    public void startApp() throws Exception {
        server.packages.add("consulta.fgts.apps4.br");
        Host.start(server, () -> File.Exists(File.getDirInternal(), FILE));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Map.MyMap ips() throws Exception {
        RandomAccessFile raf = new RandomAccessFile();
        // true opens the file read-only; writeIps opens it with false to write.
        raf.Initialize(File.getDirInternal(), FILE, true);
        Map.MyMap m = (Map.MyMap) raf.ReadB4XObject(0);
        raf.Close();
        return m;
    }

    private static void writeIps(Object... pairs) throws Exception {
        Map.MyMap m = new Map.MyMap();
        for (int i = 0; i < pairs.length; i += 2)
            m.put(pairs[i], pairs[i + 1]);
        // The file is deleted first, so a smaller map leaves no old bytes past its new end.
        File.Delete(File.getDirInternal(), FILE);
        RandomAccessFile raf = new RandomAccessFile();
        raf.Initialize(File.getDirInternal(), FILE, false);
        raf.WriteB4XObject(m, 0);
        raf.Close();
    }

    /** Runs the check and the app until it ends. */
    private static void check() throws Exception {
        BA.ResumableSub sub = firebasemessaging._acesso_ip().getObject();
        // 2000 quarter-second steps; the assertion fails if the resumable sub never completes.
        assertTrue(Host.runUntil(() -> sub.completed, 2000));
    }

    @Test
    public void firstCheckAtStartKeepsTheServersIpAndGrantsAccess() throws Exception {
        Map.MyMap m = ips();
        assertEquals(1, m.size());
        long added = (Long) m.get("127.0.0.1");
        // The stored time must lie within a minute of now.
        assertTrue(Math.abs(DateTime.getNow() - added) < 60000);
        assertTrue(starter._temacesso_ip);
    }

    @Test
    public void entriesExpireAfterThirtyDaysAndAFutureDateResetsTheFile() throws Exception {
        long now = DateTime.getNow();
        // 31 days old against 1 day old. The first entry is dropped, and the second keeps its
        // original time rather than being refreshed.
        writeIps("192.0.2.7", now - 31 * DateTime.TicksPerDay, "127.0.0.1", now - DateTime.TicksPerDay);
        check();
        assertFalse(ips().containsKey("192.0.2.7"));
        assertEquals(now - DateTime.TicksPerDay, ips().get("127.0.0.1"));

        writeIps("192.0.2.8", now + DateTime.TicksPerDay);
        // Called directly rather than through check. The test then waits for the file to exist and
        // expects a map that holds only the server's IP.
        firebasemessaging._acesso_ip();
        assertTrue(Host.runUntil(() -> File.Exists(File.getDirInternal(), FILE), 2000));
        assertEquals("[127.0.0.1]", ips().keySet().toString());
    }

    @Test
    public void serverRefusalUnknownPackageAndNoServer() throws Exception {
        // With the server's country set to US, the check grants no access.
        server.country = "US";
        check();
        assertFalse(starter._temacesso_ip);

        // With no known packages, the check writes no file and logs "erro package".
        server.packages.clear();
        File.Delete(File.getDirInternal(), FILE);
        check();
        assertFalse(File.Exists(File.getDirInternal(), FILE));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("erro package")));

        // A fresh stored entry still grants access after the server is stopped.
        writeIps("127.0.0.1", DateTime.getNow());
        server.stop();
        check();
        assertTrue(starter._temacesso_ip);
    }
}
