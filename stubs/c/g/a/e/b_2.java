/*
 * Stand-in for the HTTP client's cache manager (obfuscated as c.g.a.e.b_2, its instance as
 * b_3.a): the stored responses by cache key, kept in memory for the process.
 */
package c.g.a.e;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class b_2 {

    public static class b_3 {
        public static final b_2 a = new b_2();
    }

    private final Map<String, c.g.a.c.a_2> entries = new ConcurrentHashMap<>();

    public c.g.a.c.a_2 a(String key) {
        return key == null ? null : entries.get(key);
    }

    public void replace(String key, c.g.a.c.a_2 entry) {
        entries.put(key, entry);
    }
}
