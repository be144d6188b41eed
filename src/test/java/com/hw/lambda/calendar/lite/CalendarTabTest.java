/*
 * Drives the calendar tab of a real MainActivity under Robolectric. It covers the start state,
 * tapping and swiping the month grid, folding it to one week, holiday and workday marks, the reset
 * and date-picker buttons, opening the almanac tab, page restoration on recreate, and the
 * analytics log lines. Interaction goes through synthetic MotionEvents and performClick, each
 * followed by idling the main looper, so posted work runs before the asserts read the views.
 * AlmanacService's static holiday and workday maps are emptied after every test.
 */
package com.hw.lambda.calendar.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.almanac.history.CalendarFragment;
import app.layout.data.AlmanacEntry;
import app.layout.data.AlmanacService;
import calendar.ui.pager.FragmentListPagerAdapter;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.LunarCalendar;
import com.hw.lambda.calendar.lite.view.LiteMonthView;
import com.hw.lambda.calendar.lite.view.LiteWeekView;

import java.util.Arrays;
import java.util.Calendar;

import org.joda.time.LocalDate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CalendarTabTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private CalendarFragment fragment;

    /**
     * setup runs the activity through create, start and resume; the idle then runs what the
     * fragments posted during that.
     */
    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        fragment = activity.calendarFragment;
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void clearMarks() {
        AlmanacService.holiday.clear();
        AlmanacService.workday.clear();
    }

    private String text(int id) {
        return ((TextView) fragment.rootView.findViewById(id)).getText().toString();
    }

    /**
     * Looks only at direct children and fails with the type's name when none matches.
     */
    private <T extends View> T find(ViewGroup group, Class<T> type) {
        for (int index = 0; index < group.getChildCount(); index++) {
            View child = group.getChildAt(index);
            if (type.isInstance(child)) {
                return type.cast(child);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /**
     * Points come as x, y pairs: the first pair is ACTION_DOWN, the last ACTION_UP and any between
     * ACTION_MOVE, stamped 20 ms apart because index advances by two. Two pairs give a tap; three
     * pairs give a drag through one middle point.
     */
    private static void touch(View view, float... points) {
        long time = SystemClock.uptimeMillis();
        for (int index = 0; index < points.length; index += 2) {
            int action = index == 0 ? MotionEvent.ACTION_DOWN
                    : index == points.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + index * 10L, action, points[index], points[index + 1], 0));
        }
        idle();
    }

    @Test
    public void startsOnTheCalendarTabWithTodaySelected() {
        start();
        Calendar today = Calendar.getInstance();
        com.haibin.calendarview.Calendar selected = fragment.calendarView.getSelectedCalendar();
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertTrue(selected.isCurrentDay);
        assertEquals(today.get(Calendar.DAY_OF_MONTH), selected.day);
        // The title formats the year and the 1-based month.
        assertEquals(activity.getString(R.string.calender_year, today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1),
                text(R.id.appbar_title));
        assertEquals(activity.getString(R.string.today), text(R.id.appbar_subtitle));
        ViewGroup weekBar = find(fragment.calendarView, com.hw.lambda.calendar.lite.view.LiteWeekBar.class);
        // The seventh label is 日, so the bar runs Monday to Sunday.
        assertEquals("日", ((TextView) weekBar.getChildAt(6)).getText());
        assertEquals(activity.getColor(R.color.primary_text_color), ((TextView) weekBar.getChildAt(0)).getCurrentTextColor());
    }

    @Test
    public void tappingADayShowsItsDateLunarTextAndFestival() {
        start();
        fragment.calendarView.scrollToCalendar(2025, 10, 2);
        LiteMonthView month = find(fragment.calendarView, LiteMonthView.class);
        // items covers the whole grid, neighbouring months' days included, so October 1 is found
        // by its month and day rather than assumed to be first.
        int index = month.items.indexOf(month.items.stream().filter(day -> day.month == 10 && day.day == 1).findFirst().get());
        // The view is taken as 7 columns by 6 rows: index 9 would be column 2, row 1, tapped at x
        // = 2.5 cells and y = 1.5 row heights.
        float cell = month.getWidth() / 7f;
        touch(month, (index % 7 + 0.5f) * cell, (index / 7 + 0.5f) * month.getHeight() / 6f,
                (index % 7 + 0.5f) * cell, (index / 7 + 0.5f) * month.getHeight() / 6f);

        com.haibin.calendarview.Calendar selected = fragment.calendarView.getSelectedCalendar();
        assertEquals("20251001", selected.toString());
        // Away from today the subtitle shows the day of month, here 1.
        assertEquals("1", text(R.id.appbar_subtitle));
        assertEquals("八月初十", text(R.id.tv_calendar_year_ganzhi));
        assertEquals("国庆节", text(R.id.tv_calendar_festival));
        assertEquals(View.VISIBLE, fragment.rootView.findViewById(R.id.tv_calendar_festival_bg).getVisibility());
        // The info line begins with the weekday and the week of the year, 周三 and 第40周 for
        // 2025-10-01.
        assertTrue(text(R.id.tv_calendar_info), text(R.id.tv_calendar_info).startsWith("周三 第40周 "));

        // scrollToCalendar alone, without a tap, updates the lunar date and festival: 2027-02-05
        // is 除夕 and the next day is 春节.
        fragment.calendarView.scrollToCalendar(2027, 2, 5);
        assertEquals("除夕", text(R.id.tv_calendar_festival));
        assertEquals("腊月廿九", text(R.id.tv_calendar_year_ganzhi));
        fragment.calendarView.scrollToCalendar(2027, 2, 6);
        assertEquals("春节", text(R.id.tv_calendar_festival));
        assertEquals("正月初一", text(R.id.tv_calendar_year_ganzhi));
        fragment.calendarView.scrollToCalendar(2027, 2, 4);
        // A day with no festival leaves the text empty and hides its badge.
        assertEquals("", text(R.id.tv_calendar_festival));
        assertEquals(View.GONE, fragment.rootView.findViewById(R.id.tv_calendar_festival_bg).getVisibility());
        // This is the calendar view's LunarCalendar, not the app's: a leap sixth month and day 1
        // read 闰六月初一.
        assertEquals("闰六月初一", LunarCalendar.monthName(6, true) + LunarCalendar.dayName(1));
    }

    @Test
    public void swipingShowsTheNextMonthAndItsInfo() {
        start();
        fragment.calendarView.scrollToCalendar(2025, 12, 20);
        // Cleared after the jump, so only the swipe's log lines are counted.
        ShadowLog.clear();
        LiteMonthView month = find(fragment.calendarView, LiteMonthView.class);
        // A right-to-left swipe from 90% to 10% of the width moves to the next month and selects
        // its first day, 2026-01-01, from 2025-12-20.
        touch(month, month.getWidth() * 0.9f, 40, month.getWidth() * 0.5f, 42, month.getWidth() * 0.1f, 44);

        assertEquals("20260101", fragment.calendarView.getSelectedCalendar().toString());
        assertEquals(activity.getString(R.string.calender_year, 2026, 1), text(R.id.appbar_title));
        assertEquals("元旦", text(R.id.tv_calendar_festival));
        assertEquals(2, ShadowLog.getLogsForTag("TCAgent").stream().filter(item -> item.msg.equals("event 日历-日期左右滑动")).count());
    }

    @Test
    public void draggingUpFoldsTheMonthToItsWeekRow() {
        start();
        CalendarLayout layout = fragment.rootView.findViewById(R.id.calendar_layout);
        LiteMonthView month = find(fragment.calendarView, LiteMonthView.class);
        LiteWeekView week = find(fragment.calendarView, LiteWeekView.class);
        // Dragging the CalendarLayout up from y 300 to 100 collapses the month grid to the week
        // row.
        touch(layout, 100, 300, 100, 250, 100, 100);

        assertEquals(View.GONE, month.getVisibility());
        assertEquals(View.VISIBLE, week.getVisibility());
        assertEquals(7, week.items.size());
        // The week shown contains today because today is selected at start.
        assertTrue(week.items.stream().anyMatch(day -> day.isCurrentDay));
        week.draw(new Canvas(Bitmap.createBitmap(700, 200, Bitmap.Config.ARGB_8888)));
        assertTrue(week.inited);

        // expand reverses the fold without a gesture.
        layout.expand();
        assertEquals(View.VISIBLE, month.getVisibility());
        assertEquals(View.GONE, week.getVisibility());
    }

    @Test
    public void holidaysAndWorkdaysAreMarkedOnTheirDays() {
        // Keys are year and month as yyyyMM, each with a list of days. The marks are put before
        // start(), so they are in place when the tab first builds. 2026-09-28 appears as a leading
        // day of October's grid, which is where it is looked up.
        AlmanacService.holiday.put("202610", Arrays.asList(1, 2));
        AlmanacService.workday.put("202609", Arrays.asList(28));
        start();
        fragment.calendarView.scrollToCalendar(2026, 10, 8);
        LiteMonthView month = find(fragment.calendarView, LiteMonthView.class);
        com.haibin.calendarview.Calendar first = month.items.stream().filter(day -> day.month == 10 && day.day == 1).findFirst().get();
        com.haibin.calendarview.Calendar workday = month.items.stream().filter(day -> day.month == 9 && day.day == 28).findFirst().get();
        com.haibin.calendarview.Calendar plain = month.items.stream().filter(day -> day.month == 10 && day.day == 3).findFirst().get();

        // Holidays are marked 休 in green 0xFF40db25, workdays 班 in 0xFFd81b60, and an unmarked day
        // has no scheme.
        assertEquals("休", first.scheme);
        assertEquals(0xFF40db25, first.schemeColor);
        assertEquals("班", workday.scheme);
        assertEquals(0xFFd81b60, workday.schemeColor);
        assertEquals(null, plain.scheme);
        month.draw(new Canvas(Bitmap.createBitmap(700, 700, Bitmap.Config.ARGB_8888)));
        // After a draw the scheme paint holds whichever of the two colours it last used.
        assertTrue(month.mSchemeBasicPaint.getColor() == 0xFF40db25 || month.mSchemeBasicPaint.getColor() == 0xFFd81b60);
    }

    @Test
    public void resetGoesBackToToday() {
        start();
        fragment.calendarView.scrollToCalendar(2024, 5, 5);
        // The scroll offset is set so the reset can be seen to return it to 0.
        fragment.scrollView.scrollTo(0, 50);
        fragment.rootView.findViewById(R.id.iv_calendar_reset_date).performClick();
        idle();

        assertTrue(fragment.calendarView.getSelectedCalendar().isCurrentDay);
        assertEquals(activity.getString(R.string.today), text(R.id.appbar_subtitle));
        assertEquals(0, fragment.scrollView.getScrollY());
    }

    /**
     * The choose-date view opens a DialogFragment tagged glcDialog; this returns the platform
     * DatePickerDialog it wraps.
     */
    private DatePickerDialog openPicker() {
        fragment.rootView.findViewById(R.id.tv_calendar_choice_date).performClick();
        idle();
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("glcDialog");
        return (DatePickerDialog) picker.getDialog();
    }

    @Test
    public void datePickerOpensOnTheSelectedDayAndMovesTheCalendar() {
        start();
        fragment.calendarView.scrollToCalendar(2025, 3, 10);
        DatePickerDialog dialog = openPicker();
        assertTrue(dialog.isShowing());
        assertEquals(2025, dialog.getDatePicker().getYear());
        // The platform picker's month is 0-based: March shows as 2.
        assertEquals(2, dialog.getDatePicker().getMonth());
        assertEquals(10, dialog.getDatePicker().getDayOfMonth());

        // updateDate(2024, 1, 10) is February 10; the positive button reports it 1-based, so the
        // calendar selects 20240210.
        dialog.updateDate(2024, 1, 10);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("20240210", fragment.calendarView.getSelectedCalendar().toString());
        assertEquals("春节", text(R.id.tv_calendar_festival));

        // The neutral button goes back to today; a picker opened afterwards starts on today's
        // year, since it opens on the selected day.
        openPicker().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertTrue(fragment.calendarView.getSelectedCalendar().isCurrentDay);
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR), openPicker().getDatePicker().getYear());
    }

    @Test
    public void lunarBlockOpensTheAlmanacTabForTheSelectedDay() {
        start();
        fragment.calendarView.scrollToCalendar(2024, 2, 10);
        // The lunar block switches the pager to tab 1, whose almanac text and title are for the
        // selected day.
        fragment.rootView.findViewById(R.id.ll_calendar_all).performClick();
        idle();

        assertEquals(1, activity.viewPager.getCurrentItem());
        // get(1) relies on the fragment manager listing the almanac page second.
        View almanac = activity.getSupportFragmentManager().getFragments().get(1).getView();
        String text = ((TextView) almanac.findViewById(R.id.tv_almanac)).getText().toString();
        assertTrue(text, text.contains("冲煞：甲 辰"));
        assertTrue(text, text.contains("纳音：覆灯火"));
        assertTrue(text, text.contains("黄帝纪年：4721"));
        assertEquals("2024年2月10日", ((TextView) almanac.findViewById(R.id.appbar_title)).getText().toString());
    }

    @Test
    public void pagesComeFromTheListAndRestoredOnesGiveWayToIt() {
        start();
        assertEquals(2, activity.viewPager.getAdapter().getCount());
        assertSame(fragment, activity.getSupportFragmentManager().getFragments().get(0));

        // After recreate the activity makes new pages: the old calendar fragment must be gone from
        // the manager, and the new one added with its root view attached.
        controller.recreate();
        MainActivity recreated = controller.get();
        idle();
        assertNotSame(activity, recreated);
        assertTrue(recreated.calendarFragment.isAdded());
        assertTrue(recreated.getSupportFragmentManager().getFragments().contains(recreated.calendarFragment));
        assertFalse(recreated.getSupportFragmentManager().getFragments().contains(fragment));
        assertTrue(recreated.calendarFragment.rootView.isAttachedToWindow());

        // Recreating while tab 1 is current brings the almanac page back visible. Its text must
        // match an entry built here for the same day, which needs the calendar page's views to
        // exist when it is filled.
        recreated.selectTab(1);
        controller.recreate();
        idle();
        MainActivity onAlmanac = controller.get();
        com.haibin.calendarview.Calendar day = onAlmanac.calendarFragment.calendarView.getSelectedCalendar();
        AlmanacEntry entry = AlmanacService.buildAlmanac(new LocalDate(day.year, day.month, day.day));
        String text = ((TextView) ((FragmentListPagerAdapter) onAlmanac.viewPager.getAdapter()).fragments.get(1)
                .rootView.findViewById(R.id.tv_almanac)).getText().toString();
        assertTrue(text, text.contains("冲煞：" + entry.clash) && text.contains("纳音：" + entry.naYin)
                && text.contains("黄帝纪年：" + entry.eraYear));
    }

    @Test
    public void pagesAndEventsReachTheAnalytics() {
        start();
        // The reset click logs its event, and pause ends the page started on resume; the log is
        // joined into one string so each line can be searched.
        fragment.calendarView.scrollToCalendar(2024, 2, 10);
        fragment.rootView.findViewById(R.id.iv_calendar_reset_date).performClick();
        controller.pause();

        String log = ShadowLog.getLogsForTag("TCAgent").stream().map(item -> item.msg).reduce("", (a, b) -> a + b + "\n");
        assertTrue(log, log.contains("page start CalendarFragment"));
        assertTrue(log, log.contains("event 日历-右上角-回到今天"));
        assertTrue(log, log.contains("page end CalendarFragment"));
    }
}
