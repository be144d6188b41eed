/*
 * Stand-in for the HTTP client's cache entry (obfuscated as c.g.a.c.a_2): a stored response with
 * its headers, and its expiry check.
 */
package c.g.a.c;

public class a_2 {
    /** response headers */
    public c.g.a.i.a_2 e;
    /** response body */
    public String f;
    /** flagged expired by the caller */
    public boolean g;
    /** when it was stored, ms */
    public long storedAt;

    /** Whether the entry is past its cache time (-1: kept for ever) at now. */
    public boolean a(b_2 mode, long cacheTime, long now) {
        return cacheTime >= 0 && storedAt + cacheTime < now;
    }
}
