/*
 * Stand-in for the calendar widget's lunar helper, com.haibin.calendarview.LunarCalendar: Chinese
 * names of lunar months, days and weekdays, and the filling of a shown day, with the lunar date
 * handed on to cn.6tail:lunar (com.nlf.calendar).
 */
package com.haibin.calendarview;

import static java.util.Calendar.DAY_OF_WEEK;
import static java.util.Calendar.DAY_OF_YEAR;
import static java.util.Calendar.YEAR;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Builds the widget's day records: day() fills a Calendar with the date, today and weekend flags,
 * and the lunar date from com.nlf.calendar's Lunar, whose negative month marks a leap month. The
 * festival is New Year's Eve when the next day is lunar 1/1, else a lunar festival outside leap
 * months, else a solar one; lunar text shows it, a month name on lunar day 1, or the day name.
 */
public final class LunarCalendar {

    /** weekday characters, 0 = Sunday */
    public static final String[] WEEKDAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] TENS = {"初", "十", "廿", "三"};
    private static final String[][] SOLAR_FESTIVALS = {{"0101", "元旦"}, {"0214", "情人节"}, {"0308", "妇女节"},
            {"0501", "劳动节"}, {"0504", "青年节"}, {"0601", "儿童节"}, {"0801", "建军节"}, {"0910", "教师节"},
            {"1001", "国庆节"}, {"1225", "圣诞节"}};
    private static final String[][] LUNAR_FESTIVALS = {{"0101", "春节"}, {"0115", "元宵节"}, {"0505", "端午节"},
            {"0707", "七夕"}, {"0815", "中秋节"}, {"0909", "重阳节"}, {"1208", "腊八节"}};

    /** Lunar month name, e.g. 正月, 闰四月. */
    public static String monthName(int month, boolean leap) {
        return (leap ? "闰" : "") + MONTHS[month - 1] + "月";
    }

    /** Lunar day name, 初一 to 三十. */
    public static String dayName(int day) {
        if (day % 10 == 0) {
            return day == 10 ? "初十" : DIGITS[day / 10 - 1] + "十";
        }
        return TENS[day / 10] + DIGITS[day % 10 - 1];
    }

    /** A shown day: date, today, weekday, lunar date, lunar text and festival. */
    public static Calendar day(int year, int month, int dayOfMonth) {
        GregorianCalendar date = new GregorianCalendar(year, month - 1, dayOfMonth, 12, 0);
        GregorianCalendar now = new GregorianCalendar();
        Calendar day = new Calendar();
        day.year = year;
        day.month = month;
        day.day = dayOfMonth;
        day.isCurrentDay = now.get(YEAR) == year && now.get(DAY_OF_YEAR) == date.get(DAY_OF_YEAR);
        day.week = date.get(DAY_OF_WEEK) - 1;
        day.isWeekend = day.week == 0 || day.week == 6;
        Lunar chinese = Solar.fromYmd(year, month, dayOfMonth).getLunar();
        Calendar lunar = lunar(chinese);
        day.lunarCalendar = lunar;
        String festival = lunar.isLeapMonth ? null : find(LUNAR_FESTIVALS, lunar.month, lunar.day);
        Calendar next = lunar(chinese.next(1));
        if (next.month == 1 && next.day == 1 && !next.isLeapMonth) {
            festival = "除夕";
        }
        if (festival == null) {
            festival = find(SOLAR_FESTIVALS, month, dayOfMonth);
        }
        day.festival = festival == null ? "" : festival;
        day.lunar = festival != null ? festival : lunar.day == 1 ? monthName(lunar.month, lunar.isLeapMonth) : dayName(lunar.day);
        return day;
    }

    private static Calendar lunar(Lunar chinese) {
        Calendar lunar = new Calendar();
        lunar.year = chinese.getYear();
        // a leap month is negative
        lunar.month = Math.abs(chinese.getMonth());
        lunar.isLeapMonth = chinese.getMonth() < 0;
        lunar.day = chinese.getDay();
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
