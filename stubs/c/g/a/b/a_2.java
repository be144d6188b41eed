/*
 * Stand-in for the HTTP client's cached call (obfuscated as c.g.a.b.a_2): a request with its
 * cache policy.
 */
package c.g.a.b;

public class a_2<T> implements b_2<T> {

    public final c.g.a.c.c.a_2 a_5;

    public a_2(c.g.a.j.b.b_2<T> request) {
        a_5 = new c.g.a.c.c.a_2(request);
    }
}
