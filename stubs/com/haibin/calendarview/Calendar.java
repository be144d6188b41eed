/*
 * Stand-in for the calendar widget's day, com.haibin.calendarview.Calendar, which no registry
 * serves: the fields and members the app reads, filled by LunarCalendar.day for every shown day.
 */
package com.haibin.calendarview;

import java.util.Locale;

public class Calendar {
    public int year;
    /** 1-based */
    public int month;
    /** a leap month (lunar dates) */
    public boolean isLeapMonth;
    public int day;
    /** in the month the widget shows */
    public boolean isCurrentMonth;
    /** today */
    public boolean isCurrentDay;
    /** lunar text: festival, month name on the first, or the lunar day */
    public String lunar = "";
    public String festival = "";
    /** mark text and colour (setSchemeDate) */
    public String scheme;
    public int schemeColor;
    /** Saturday or Sunday */
    public boolean isWeekend;
    /** weekday, 0 = Sunday */
    public int week;
    /** the day's lunar date */
    public Calendar lunarCalendar;

    /** Week of the year, weeks starting on Monday (ISO 8601). */
    public int weekOfYear() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setFirstDayOfWeek(java.util.Calendar.MONDAY);
        calendar.setMinimalDaysInFirstWeek(4);
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.get(java.util.Calendar.WEEK_OF_YEAR);
    }

    /** The key of the marks that CalendarView.setSchemeDate takes: yyyyMMdd. */
    @Override
    public String toString() {
        return String.format(Locale.US, "%d%02d%02d", year, month, day);
    }
}
