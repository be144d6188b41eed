/*
 * Stand-in for com.haibin.calendarview.CalendarView, the calendar widget, which no registry
 * serves. It builds the week bar, month view and week view from the class names its layout gives
 * (week_bar_view, month_view, week_view), keeps the selected day and the marks, and calls the
 * listeners when a day is selected or another month or year is shown.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import c.e.a.BaseView;
import c.e.a.a0;
import c.e.a.b0;
import c.e.a.p;
import c.e.a.s;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    /** Told the selected day, and whether a tap chose it. */
    public interface e_2 {
        void a(c.e.a.e_2 calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<c.e.a.e_2> weekCalendars);
    }

    private final a0 weekBar;
    private final s monthView;
    private final b0 weekView;
    private e_2 selectListener;
    private OnMonthChangeListener monthListener;
    private OnYearChangeListener yearListener;
    private OnWeekChangeListener weekListener;
    private Map<String, c.e.a.e_2> schemes = new HashMap<>();
    private c.e.a.e_2 selected;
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
        Calendar today = new GregorianCalendar();
        select(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH), false);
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
        throw new IllegalStateException("CalendarView needs " + name);
    }

    public c.e.a.e_2 getSelectedCalendar() {
        return selected;
    }

    /** The month shown. */
    public int getCurMonth() {
        return selected.d;
    }

    /** Back to today. */
    public void a() {
        Calendar today = new GregorianCalendar();
        a(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
    }

    /** Shows and selects a day; month 1-based. */
    public void a(int year, int month, int day) {
        select(year, month, day, false);
    }

    /** Weeks start on Monday. */
    public void b() {
        weekStart = 2;
        weekBar.onWeekStartChange(weekStart);
        refresh();
    }

    public void setSchemeDate(Map<String, c.e.a.e_2> schemes) {
        this.schemes = schemes;
        refresh();
    }

    public void setOnCalendarSelectListener(e_2 listener) {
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

    public boolean isSelected(c.e.a.e_2 day) {
        return selected.toString().equals(day.toString());
    }

    /** A tap on a shown day. */
    public void select(c.e.a.e_2 day, boolean isClick) {
        select(day.c_4, day.d, day.f, isClick);
    }

    /** A swipe: the next or previous week in week mode, else month (today there, else the 1st). */
    public void page(int step) {
        Calendar target = new GregorianCalendar(selected.c_4, selected.d - 1, selected.f);
        if (weekView.getVisibility() == VISIBLE) {
            target.add(Calendar.DAY_OF_MONTH, 7 * step);
        } else {
            target.set(Calendar.DAY_OF_MONTH, 1);
            target.add(Calendar.MONTH, step);
            Calendar today = new GregorianCalendar();
            if (target.get(Calendar.YEAR) == today.get(Calendar.YEAR) && target.get(Calendar.MONTH) == today.get(Calendar.MONTH)) {
                target = today;
            }
        }
        select(target.get(Calendar.YEAR), target.get(Calendar.MONTH) + 1, target.get(Calendar.DAY_OF_MONTH), false);
    }

    /** Month or week mode (CalendarLayout). */
    public void showWeek(boolean week) {
        monthView.setVisibility(week ? GONE : VISIBLE);
        weekView.setVisibility(week ? VISIBLE : GONE);
    }

    private void select(int year, int month, int day, boolean isClick) {
        c.e.a.e_2 old = selected;
        String oldWeek = weekView.items.isEmpty() ? "" : weekView.items.get(0).toString();
        selected = day(year, month, day, month);
        refresh();
        if (old == null) {
            return;
        }
        if (yearListener != null && old.c_4 != year) {
            yearListener.onYearChange(year);
        }
        if (monthListener != null && (old.c_4 != year || old.d != month)) {
            monthListener.onMonthChange(year, month);
        }
        if (weekListener != null && !oldWeek.equals(weekView.items.get(0).toString())) {
            weekListener.onWeekChange(new ArrayList<>(weekView.items));
        }
        if (selectListener != null) {
            selectListener.a(selected, isClick);
        }
    }

    /** Rebuilds the shown month and week from the selection, the week start and the marks. */
    private void refresh() {
        GregorianCalendar first = new GregorianCalendar(selected.c_4, selected.d - 1, 1);
        fill(monthView, first, 42);
        GregorianCalendar week = new GregorianCalendar(selected.c_4, selected.d - 1, selected.f);
        fill(weekView, week, 7);
    }

    private void fill(BaseView view, GregorianCalendar from, int count) {
        from.add(Calendar.DAY_OF_MONTH, -((from.get(Calendar.DAY_OF_WEEK) - weekStart + 7) % 7));
        view.items.clear();
        for (int index = 0; index < count; index++, from.add(Calendar.DAY_OF_MONTH, 1)) {
            view.items.add(day(from.get(Calendar.YEAR), from.get(Calendar.MONTH) + 1, from.get(Calendar.DAY_OF_MONTH), selected.d));
        }
        view.invalidate();
    }

    private c.e.a.e_2 day(int year, int month, int dayOfMonth, int shownMonth) {
        c.e.a.e_2 day = p.day(year, month, dayOfMonth);
        day.g = month == shownMonth;
        c.e.a.e_2 scheme = schemes.get(day.toString());
        if (scheme != null) {
            day.k = scheme.k;
            day.l = scheme.l;
        }
        return day;
    }
}
