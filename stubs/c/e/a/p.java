/*
 * Stand-in for the calendar widget's lunar helper (obfuscated as c.e.a.p): Chinese names of lunar
 * months, days and weekdays, and the filling of a shown day, with the lunar date handed on to
 * cn.6tail:lunar (com.nlf.calendar).
 */
package c.e.a;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public final class p {

    /** weekday characters, 0 = Sunday */
    public static final String[] d = {"日", "一", "二", "三", "四", "五", "六"};

    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] TENS = {"初", "十", "廿", "三"};
    private static final String[][] SOLAR_FESTIVALS = {{"0101", "元旦"}, {"0214", "情人节"}, {"0308", "妇女节"},
            {"0501", "劳动节"}, {"0504", "青年节"}, {"0601", "儿童节"}, {"0801", "建军节"}, {"0910", "教师节"},
            {"1001", "国庆节"}, {"1225", "圣诞节"}};
    private static final String[][] LUNAR_FESTIVALS = {{"0101", "春节"}, {"0115", "元宵节"}, {"0505", "端午节"},
            {"0707", "七夕"}, {"0815", "中秋节"}, {"0909", "重阳节"}, {"1208", "腊八节"}};

    /** Lunar month name, e.g. 正月, 闰四月. */
    public static String c(int month, boolean leap) {
        return (leap ? "闰" : "") + MONTHS[month - 1] + "月";
    }

    /** Lunar day name, 初一 to 三十. */
    public static String c(int day) {
        if (day % 10 == 0) {
            return day == 10 ? "初十" : DIGITS[day / 10 - 1] + "十";
        }
        return TENS[day / 10] + DIGITS[day % 10 - 1];
    }

    /** A shown day: date, today, weekday, lunar date, lunar text and festival. */
    public static e_2 day(int year, int month, int dayOfMonth) {
        GregorianCalendar date = new GregorianCalendar(year, month - 1, dayOfMonth, 12, 0);
        Calendar now = new GregorianCalendar();
        e_2 day = new e_2();
        day.c_4 = year;
        day.d = month;
        day.f = dayOfMonth;
        day.h = now.get(Calendar.YEAR) == year && now.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR);
        day.o = date.get(Calendar.DAY_OF_WEEK) - 1;
        day.n = day.o == 0 || day.o == 6;
        Lunar chinese = Solar.fromYmd(year, month, dayOfMonth).getLunar();
        e_2 lunar = lunar(chinese);
        day.p = lunar;
        String festival = lunar.e ? null : find(LUNAR_FESTIVALS, lunar.d, lunar.f);
        e_2 next = lunar(chinese.next(1));
        if (next.d == 1 && next.f == 1 && !next.e) {
            festival = "除夕";
        }
        if (festival == null) {
            festival = find(SOLAR_FESTIVALS, month, dayOfMonth);
        }
        day.j = festival == null ? "" : festival;
        day.i = festival != null ? festival : lunar.f == 1 ? c(lunar.d, lunar.e) : c(lunar.f);
        return day;
    }

    private static e_2 lunar(Lunar chinese) {
        e_2 lunar = new e_2();
        lunar.c_4 = chinese.getYear();
        // a leap month is negative
        lunar.d = Math.abs(chinese.getMonth());
        lunar.e = chinese.getMonth() < 0;
        lunar.f = chinese.getDay();
        return lunar;
    }

    private static String find(String[][] festivals, int month, int day) {
        String key = String.format(Locale.US, "%02d%02d", month, day);
        for (String[] festival : festivals) {
            if (festival[0].equals(key)) {
                return festival[1];
            }
        }
        return null;
    }
}
