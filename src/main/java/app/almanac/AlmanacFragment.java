/*
 * Shows the day selected on the calendar page as this page's title, plus a block of labelled
 * almanac rows from AlmanacService.buildAlmanac. It reaches that day through MainActivity's public
 * calendarFragment, so it works only inside MainActivity. showAlmanac runs each time the page
 * becomes visible: from setUserVisibleHint once the root view exists, or posted from initData when
 * the page is already visible as it is created.
 */
package app.almanac;

import app.layout.data.AlmanacEntry;
import app.layout.data.AlmanacService;
import calendar.ui.fragment.CalendarBaseFragment;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import com.hw.lambda.calendar.lite.MainActivity;
import com.hw.lambda.calendar.lite.R;

import org.joda.time.LocalDate;

/**
 * Almanac tab: the calendar's selected day, with the almanac fields the calendar tab leaves out.
 */
public class AlmanacFragment extends CalendarBaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_almanac;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        if (getUserVisibleHint()) {
            // posted: a recreated activity's pager adds this page before the calendar page's views
            rootView.post(this::showAlmanac);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // rootView stays null until the layout is inflated; a hint that arrives earlier is covered
        // by the check in initData.
        if (isVisibleToUser && rootView != null) {
            showAlmanac();
        }
    }

    public final void showAlmanac() {
        CalendarView calendarView = ((MainActivity) activity).calendarFragment.calendarView;
        // a page restored by the fragment manager, shown before the pager swaps in the list's
        if (calendarView == null) {
            return;
        }
        Calendar day = calendarView.getSelectedCalendar();
        // The calendar's month is 1-based, as joda's LocalDate takes it, so the three fields pass
        // straight through.
        AlmanacEntry entry = AlmanacService.buildAlmanac(new LocalDate(day.year, day.month, day.day));
        // For 2024-02-10 the tests expect the title 2024年2月10日: the year and month come through
        // calender_year, then the day and 日 are appended.
        setTitle(String.format(getResources().getString(R.string.calender_year), day.year, day.month) + day.day + "日");
        String[][] rows = {{"冲煞", entry.clash}, {"纳音", entry.naYin}, {"喜神", entry.joyGodDirection},
                {"值神", entry.dutyGod}, {"星宿", entry.constellation}, {"建除", entry.jianChu},
                {"彭祖百忌", entry.pengZuTaboo}, {"黄帝纪年", entry.eraYear}, {"宜", entry.dailySuitable},
                {"忌", entry.dailyAvoid}, {"吉时", String.join(" ", entry.luckyHours)},
                {"方位", String.join(" ", entry.directions)}};
        StringBuilder text = new StringBuilder();
        for (String[] row : rows) {
            // A null field still prints its label with an empty value, so every label is listed
            // even when its config table is missing.
            text.append(row[0]).append("：").append(row[1] == null ? "" : row[1]).append('\n');
        }
        // trim drops the newline left after the last row.
        setViewText(R.id.tv_almanac, text.toString().trim());
    }
}
