/*
 * Stand-in for com.haibin.calendarview.CalendarView, the calendar widget, which no registry
 * serves. It builds the week bar, month view and week view from the class names its layout gives
 * (week_bar_view, month_view, week_view), keeps the selected day and the marks, and calls the
 * listeners when a day is selected or another month or year is shown.
 */
package com.haibin.calendarview;

import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.DAY_OF_WEEK;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    /** Told the selected day, and whether a tap chose it. */
    public interface OnCalendarSelectListener {
        /**
         * The library's listener also declares onCalendarOutOfRange. This stub offers only
         * onCalendarSelect.
         */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    private final WeekBar weekBar;
    private final MonthView monthView;
    private final WeekView weekView;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;
    private OnYearChangeListener yearListener;
    private OnWeekChangeListener weekListener;
    private Map<String, Calendar> schemes = new HashMap<>();
    private Calendar selected;
    /** 1 Sunday, 2 Monday */
    private int weekStart = 1;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        weekBar = create(attrs, "week_bar_view");
        monthView = create(attrs, "month_view");
        weekView = create(attrs, "week_view");
        monthView.calendarView = this;
        weekView.calendarView = this;
        weekView.setVisibility(GONE);
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(weekView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weekBar.onWeekStartChange(weekStart);
        GregorianCalendar today = new GregorianCalendar();
        select(today.get(YEAR), today.get(MONTH) + 1, today.get(DAY_OF_MONTH), false);
    }

    @SuppressWarnings("unchecked")
    private <T> T create(AttributeSet attrs, String name) {
        for (int index = 0; index < attrs.getAttributeCount(); index++) {
            if (name.equals(attrs.getAttributeName(index))) {
                try {
                    return (T) Class.forName(attrs.getAttributeValue(index))
                            .getConstructor(Context.class).newInstance(getContext());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(name, e);
                }
            }
        }
        // When the attribute is missing, this stub throws. The library instead falls back to its
        // default month view, week view and week bar when no class is named.
        throw new IllegalStateException("CalendarView needs " + name);
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** The month shown. */
    public int getCurMonth() {
        return selected.month;
    }

    /** Back to today. */
    public void scrollToCurrent() {
        GregorianCalendar today = new GregorianCalendar();
        scrollToCalendar(today.get(YEAR), today.get(MONTH) + 1, today.get(DAY_OF_MONTH));
    }

    /** Shows and selects a day; month 1-based. */
    public void scrollToCalendar(int year, int month, int day) {
        select(year, month, day, false);
    }

    /** Weeks start on Monday. */
    public void setWeekStarWithMon() {
        weekStart = 2;
        weekBar.onWeekStartChange(weekStart);
        refresh();
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes;
        refresh();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        weekListener = listener;
    }

    public boolean isSelected(Calendar day) {
        return selected.toString().equals(day.toString());
    }

    /** A tap on a shown day. */
    public void select(Calendar day, boolean isClick) {
        select(day.year, day.month, day.day, isClick);
    }

    /** A swipe: the next or previous week in week mode, else month (today there, else the 1st). */
    public void page(int step) {
        GregorianCalendar target = new GregorianCalendar(selected.year, selected.month - 1, selected.day);
        if (weekView.getVisibility() == VISIBLE) {
            target.add(DAY_OF_MONTH, 7 * step);
        } else {
            target.set(DAY_OF_MONTH, 1);
            target.add(MONTH, step);
            GregorianCalendar today = new GregorianCalendar();
            if (target.get(YEAR) == today.get(YEAR) && target.get(MONTH) == today.get(MONTH)) {
                target = today;
            }
        }
        select(target.get(YEAR), target.get(MONTH) + 1, target.get(DAY_OF_MONTH), false);
    }

    /** Month or week mode (CalendarLayout). */
    public void showWeek(boolean week) {
        monthView.setVisibility(week ? GONE : VISIBLE);
        weekView.setVisibility(week ? VISIBLE : GONE);
    }

    private void select(int year, int month, int day, boolean isClick) {
        Calendar old = selected;
        String oldWeek = weekView.items.isEmpty() ? "" : weekView.items.get(0).toString();
        selected = day(year, month, day, month);
        refresh();
        if (old == null) {
            return;
        }
        if (yearListener != null && old.year != year) {
            yearListener.onYearChange(year);
        }
        if (monthListener != null && (old.year != year || old.month != month)) {
            monthListener.onMonthChange(year, month);
        }
        if (weekListener != null && !oldWeek.equals(weekView.items.get(0).toString())) {
            weekListener.onWeekChange(new ArrayList<>(weekView.items));
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, isClick);
        }
    }

    /** Rebuilds the shown month and week from the selection, the week start and the marks. */
    private void refresh() {
        GregorianCalendar first = new GregorianCalendar(selected.year, selected.month - 1, 1);
        fill(monthView, first, 42);
        GregorianCalendar week = new GregorianCalendar(selected.year, selected.month - 1, selected.day);
        fill(weekView, week, 7);
    }

    private void fill(BaseView view, GregorianCalendar from, int count) {
        from.add(DAY_OF_MONTH, -((from.get(DAY_OF_WEEK) - weekStart + 7) % 7));
        view.items.clear();
        for (int index = 0; index < count; index++, from.add(DAY_OF_MONTH, 1)) {
            view.items.add(day(from.get(YEAR), from.get(MONTH) + 1, from.get(DAY_OF_MONTH), selected.month));
        }
        view.invalidate();
    }

    private Calendar day(int year, int month, int dayOfMonth, int shownMonth) {
        Calendar day = LunarCalendar.day(year, month, dayOfMonth);
        day.isCurrentMonth = month == shownMonth;
        Calendar scheme = schemes.get(day.toString());
        if (scheme != null) {
            day.scheme = scheme.scheme;
            day.schemeColor = scheme.schemeColor;
        }
        return day;
    }
}
