// Stand-in for B4A's HTTP library (anywheresoftware.b4h.okhttp.OkHttpClientWrapper and its request
// type), on HttpURLConnection. Written from its callers, not B4A's own code.
package anywheresoftware.b4h.okhttp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class OkHttpClientWrapper {
    public static class OkHttpRequest {
        private String url;
        private byte[] body;
        private String contentType;
        private int timeout = 30000;

        public void InitializeGet(String url) {
            this.url = url;
        }

        public void InitializePost2(String url, byte[] data) {
            this.url = url;
            this.body = data;
        }

        public void SetContentType(String type) {
            contentType = type;
        }

        public void setTimeout(int ms) {
            timeout = ms;
        }
    }

    /** Sends the request and gives the response body; a status outside 2xx is an IOException. Blocks: call it off the main thread. */
    public InputStream Execute(OkHttpRequest req) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(req.url).openConnection();
        c.setConnectTimeout(req.timeout);
        c.setReadTimeout(req.timeout);
        if (req.body != null) {
            c.setDoOutput(true);
            if (req.contentType != null)
                c.setRequestProperty("Content-Type", req.contentType);
            OutputStream out = c.getOutputStream();
            out.write(req.body);
            out.close();
        }
        int status = c.getResponseCode();
        if (status / 100 != 2)
            throw new IOException("HTTP " + status + " " + c.getResponseMessage());
        return c.getInputStream();
    }
}
