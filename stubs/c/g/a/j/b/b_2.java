/*
 * Stand-in for the HTTP client's request (obfuscated as c.g.a.j.b.b_2).
 */
package c.g.a.j.b;

public abstract class b_2<T> {
    /** url */
    public String d;
    /** tag */
    public Object f;
    /** cache mode */
    public c.g.a.c.b_2 h;
    /** cache key */
    public String i;
    /** cache time in ms, -1 for ever */
    public long j = -1;
    /** parameters */
    public final c.g.a.i.b_2 k = new c.g.a.i.b_2();
    /** request headers */
    public final c.g.a.i.a_2 l = new c.g.a.i.a_2();
    /** call */
    public c.g.a.b.b_2<T> n;
    /** callback */
    public c.g.a.d.a_2 o;

    protected b_2(String url) {
        d = url;
    }

    public b_2<T> a(c.g.a.c.b_2 mode) {
        h = mode;
        return this;
    }

    public b_2<T> a(String cacheKey) {
        i = cacheKey;
        return this;
    }
}
