/*
 * Stand-in for the HTTP client's headers (obfuscated as c.g.a.i.a_2), with the HTTP date parser.
 */
package c.g.a.i;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.TimeZone;

public class a_2 {

    public static final TimeZone d = TimeZone.getTimeZone("GMT");

    public final LinkedHashMap<String, String> values = new LinkedHashMap<>();

    public String a(String name) {
        return values.get(name);
    }

    public void a(String name, String value) {
        values.put(name, value);
    }

    /** An HTTP date in ms; 0 for none. */
    public static long c(String date) throws ParseException {
        if (date == null) {
            return 0L;
        }
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM y HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(d);
        return format.parse(date).getTime();
    }
}
