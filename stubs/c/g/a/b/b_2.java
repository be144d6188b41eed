/*
 * Stand-in for the HTTP client's call (obfuscated as c.g.a.b.b_2).
 */
package c.g.a.b;

public interface b_2<T> {
}
