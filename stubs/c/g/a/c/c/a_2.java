/*
 * Stand-in for the HTTP client's cache policy (obfuscated as c.g.a.c.c.a_2). a(entry, callback)
 * delivers the cached result first where the mode asks for it, then runs the GET through
 * HttpURLConnection off the main thread, stores the response under the cache key and delivers
 * it on the main thread. The setting http.base.url (a system property, scheme://host:port)
 * sends every request to that server instead of the URL's own.
 */
package c.g.a.c.c;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class a_2 {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** request */
    public final c.g.a.j.b.b_2<?> a_5;
    /** cache entry */
    public c.g.a.c.a_2 g;

    public a_2(c.g.a.j.b.b_2<?> request) {
        a_5 = request;
    }

    public void a(c.g.a.c.a_2 entry, c.g.a.d.a_2 callback) {
        if (entry != null && a_5.h == c.g.a.c.b_2.FIRST_CACHE_THEN_REQUEST) {
            MAIN.post(() -> callback.onSuccess(entry.f));
        }
        new Thread(() -> {
            try {
                URL url = new URL(a.s.y.a(a_5.d, a_5.k.c));
                String base = System.getProperty("http.base.url");
                if (base != null) {
                    url = new URL(base + url.getFile());
                }
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                for (Map.Entry<String, String> header : a_5.l.values.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                int code = connection.getResponseCode();
                if (code == HttpURLConnection.HTTP_NOT_MODIFIED && entry != null) {
                    MAIN.post(() -> callback.onSuccess(entry.f));
                    return;
                }
                if (code >= 400) {
                    throw new IOException("HTTP " + code + " from " + url);
                }
                String body = read(connection.getInputStream());
                if (a_5.h != c.g.a.c.b_2.NO_CACHE && a_5.i != null) {
                    c.g.a.c.a_2 stored = new c.g.a.c.a_2();
                    stored.e = new c.g.a.i.a_2();
                    for (String name : new String[]{"ETag", "Last-Modified"}) {
                        if (connection.getHeaderField(name) != null) {
                            stored.e.a(name, connection.getHeaderField(name));
                        }
                    }
                    stored.f = body;
                    stored.storedAt = System.currentTimeMillis();
                    c.g.a.e.b_2.b_3.a.replace(a_5.i, stored);
                }
                MAIN.post(() -> callback.onSuccess(body));
            } catch (IOException e) {
                MAIN.post(() -> callback.onError(e));
            }
        }).start();
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int count; (count = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, count);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
