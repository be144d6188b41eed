/*
 * Stand-in for the HTTP client's cache modes (obfuscated as c.g.a.c.b_2).
 */
package c.g.a.c;

public enum b_2 {
    /** HTTP's own rules: conditional request headers from the cached response, 304 keeps it */
    DEFAULT,
    NO_CACHE,
    /** the cached result first, then the network's */
    FIRST_CACHE_THEN_REQUEST
}
