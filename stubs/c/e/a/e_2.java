/*
 * Stand-in for the calendar widget's day (com.haibin.calendarview, obfuscated as c.e.a.e_2), which
 * no registry serves: the fields and members the app reads, filled by p.day for every shown day.
 */
package c.e.a;

import java.util.Calendar;
import java.util.Locale;

public class e_2 {
    /** year */
    public int c_4;
    /** month, 1-based */
    public int d;
    /** a leap month (lunar dates) */
    public boolean e;
    /** day of month */
    public int f;
    /** in the month the widget shows */
    public boolean g;
    /** today */
    public boolean h;
    /** lunar text: festival, month name on the first, or the lunar day */
    public String i = "";
    /** festival */
    public String j = "";
    /** mark text and colour (setSchemeDate) */
    public String k;
    public int l;
    /** Saturday or Sunday */
    public boolean n;
    /** weekday, 0 = Sunday */
    public int o;
    /** the day's lunar date */
    public e_2 p;

    /** Week of the year, weeks starting on Monday (ISO 8601). */
    public int b() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setMinimalDaysInFirstWeek(4);
        calendar.clear();
        calendar.set(c_4, d - 1, f);
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }

    /** The key of the marks that CalendarView.setSchemeDate takes: yyyyMMdd. */
    @Override
    public String toString() {
        return String.format(Locale.US, "%d%02d%02d", c_4, d, f);
    }
}
