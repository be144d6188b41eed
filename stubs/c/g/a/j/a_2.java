/*
 * Stand-in for the HTTP client's GET request (obfuscated as c.g.a.j.a_2).
 */
package c.g.a.j;

public class a_2<T> extends c.g.a.j.b.b_2<T> {

    public a_2(String url) {
        super(url);
    }
}
