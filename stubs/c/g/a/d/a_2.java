/*
 * Stand-in for the HTTP client's callback (obfuscated package c.g.a.d): told each response body
 * on the main thread, cached ones first.
 */
package c.g.a.d;

public interface a_2 {
    void onSuccess(String body);

    void onError(Exception error);
}
