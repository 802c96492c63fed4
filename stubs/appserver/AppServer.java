// Small working replacement for the app's own server, on 127.0.0.1 (any free port): it serves the
// notification files under files/, takes the receipts POSTed to recebi and answers the version/IP
// check under versao/. The app's server addresses (process globals) are pointed at it by the run.
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppServer {
    /** Files served as files/<name>. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<String, byte[]>();
    /** Each receipt taken: {dadosJson, token}. */
    public final List<String[]> receipts = new CopyOnWriteArrayList<String[]>();
    /** The packages the version check knows. */
    public final Set<String> packages = ConcurrentHashMap.newKeySet();
    /** The country the version check reports for the caller; only "BR" is a success. */
    public volatile String country = "BR";
    private HttpServer server;

    /** Starts the server; gives its base URL. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                byte[] data = files.get(rest(ex, "/files/"));
                answer(ex, data == null ? 404 : 200, data == null ? new byte[0] : data);
            }
        });
        server.createContext("/recebi", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                String dados = "", token = "";
                for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                    int eq = pair.indexOf('=');
                    String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                    if (pair.startsWith("dadosJson="))
                        dados = value;
                    else if (pair.startsWith("token="))
                        token = value;
                }
                receipts.add(new String[]{dados, token});
                answer(ex, 200, "sucesso".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.createContext("/versao/", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                String query = rest(ex, "/versao/");
                JSONObject o = new JSONObject();
                try {
                    String known = null;
                    for (String p : packages)
                        if (query.startsWith(p))
                            known = p;
                    if (known == null) {
                        o.put("success", false).put("erro", "erro package");
                    } else {
                        // The app reads the caller's IP under a key whose name it keeps empty.
                        o.put("success", "BR".equals(country)).put("", ex.getRemoteAddress().getAddress().getHostAddress()).put("pais", country);
                    }
                } catch (Exception e) {
                    throw new IOException(e);
                }
                answer(ex, 200, o.toString().getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static String rest(HttpExchange ex, String prefix) {
        return ex.getRequestURI().getPath().substring(prefix.length());
    }

    private static void answer(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }
}
