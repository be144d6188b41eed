/*
 * Stand-in for the HTTP client's parameters (obfuscated as c.g.a.i.b_2): the URL parameters.
 */
package c.g.a.i;

import java.util.LinkedHashMap;
import java.util.List;

public class b_2 {
    public final LinkedHashMap<String, List<String>> c = new LinkedHashMap<>();
}
