/*
 * Shows a month calendar with holiday and workday marks, an almanac panel for the selected date,
 * and a list of events that happened on that month and day. initViews finds the views, wires the
 * calendar, picker and reset listeners, and builds the marks. Each date change reported by the
 * calendar runs updateDateInfo, which rereads the selected date and rewrites the title and almanac
 * text. loadHistory builds a cached request for the selected month and day and feeds the result to
 * HistoryAdapter. It runs from initData and setUserVisibleHint until a result arrives; selecting
 * another date does not call it.
 */
package app.almanac.history;

import a.s.y;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import calendar.ui.fragment.CalendarBaseFragment;
import app.layout.data.AlmanacEntry;
import app.layout.data.AlmanacService;
import app.almanac.dialog.DatePickerDialog;
import app.net.request.HistoryCallback;
import app.net.request.HistoryRequestCallback;
import com.lunar.calendar.app.core.util.CommonUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.LunarCalendar;
import com.hw.lambda.calendar.lite.MainActivity;
import com.hw.lambda.calendar.lite.R;
import com.hw.lambda.calendar.lite.entity.History;
import com.hw.lambda.calendar.lite.ui.HistoryActivity;
import com.tendcloud.tenddata.TCAgent;

import org.joda.time.LocalDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CalendarFragment extends CalendarBaseFragment {

    public RecyclerView historyList;
    public NestedScrollView scrollView;
    public CalendarView calendarView;
    public HistoryAdapter historyAdapter;
    public TextView yearGanzhi;
    public TextView festivalText;
    public TextView festivalBadge;
    public TextView weekText;
    public TextView suitableText;
    public TextView avoidText;
    public TextView dateLabel;
    /**
     * Time in milliseconds when loadHistory last started a request; 0 means it never has.
     */
    public long lastFetchTime = 0;
    /**
     * Set only when a result reaches the callback, so a failed or pending fetch leaves visibility
     * changes still able to retry.
     */
    public boolean loaded = false;

    /**
     * Stores name under the key "name" in the arguments bundle before the fragment is returned.
     */
    public static CalendarFragment newInstance(String name) {
        Bundle args = new Bundle();
        args.putString("name", name);
        CalendarFragment fragment = new CalendarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_calendar_new;
    }

    @Override
    public void initData() {
        loadHistory();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every visibility change, shown or hidden, calls loadHistory until a result has arrived;
        // the one-minute check inside loadHistory limits how often those calls go out.
        if (!loaded) {
            loadHistory();
        }
    }

    public final void loadHistory() {
        // Example: a fetch at time t blocks any call up to t + 59,999 ms, and a call at t + 60 s
        // proceeds. The stamp is set before the request, so a failed request also blocks retries
        // for that minute.
        if (lastFetchTime != 0 && System.currentTimeMillis() - lastFetchTime < 60 * 1000) {
            return;
        }
        // calendarView is assigned in initViews; until then nothing is fetched and lastFetchTime
        // stays unchanged, so the next call is not throttled.
        if (calendarView == null) {
            return;
        }
        lastFetchTime = System.currentTimeMillis();
        Calendar calendar = calendarView.getSelectedCalendar();
        // The month and day, as createScheme sets them. The label and the query below
        // use the same values, so the list matches the shown date.
        dateLabel.setText(getString(R.string.day_format, calendar.month, calendar.day));
        HistoryCallback callback = new HistoryCallback() {
            @Override
            public void onResult(History history) {
                loaded = true;
                // Replaces the adapter's whole list with the returned items; the item click
                // listener reads from this list.
                historyAdapter.setList(history.getResult());
            }

        };
        String url = CommonUtils.format("https://api.jisuapi.com/todayhistory/query?appkey=YOUR_APP_KEY&month=%d&day=%d",
                calendar.month, calendar.day);
        // The request object is configured field by field, and its cache handling below reads
        // those fields back, so these assignments must come first.
        c.g.a.j.b.b_2 request = new c.g.a.j.a_2<>(url);
        request.f = activity;
        request.a(c.g.a.c.b_2.FIRST_CACHE_THEN_REQUEST);
        // 43,200,000 ms is 12 hours; this value is passed with the cache mode when the cached
        // entry is checked below.
        request.j = 43200000L;
        HistoryRequestCallback requestCallback = new HistoryRequestCallback(History.class, callback);
        y.a(requestCallback, "callback == null");
        request.o = requestCallback;
        c.g.a.b.b_2 existingCall = request.n;
        // Reuses the request's n when it is not null, otherwise wraps a new call around this
        // request.
        c.g.a.b.a_2 cacheCall = (c.g.a.b.a_2) (existingCall == null ? new c.g.a.b.a_2<>(request) : existingCall);
        y.a(requestCallback, "callback == null");
        c.g.a.c.c.a_2 policy = (c.g.a.c.c.a_2) cacheCall.a_5;
        // fill in a cache key and a cache mode where the request has none
        c.g.a.j.b.b_2 keyRequest = policy.a_5;
        // A request with no key i gets one derived from its d and k.c, so the lookup below always
        // has a key.
        if (keyRequest.i == null) {
            keyRequest.a(y.a(keyRequest.d, keyRequest.k.c));
        }
        c.g.a.j.b.b_2 modeRequest = policy.a_5;
        if (modeRequest.h == null) {
            modeRequest.a(c.g.a.c.b_2.NO_CACHE);
        }
        c.g.a.j.b.b_2 cacheRequest = policy.a_5;
        c.g.a.c.b_2 cacheMode = cacheRequest.h;
        // With NO_CACHE nothing is looked up and g keeps whatever it held; the check below then
        // decides whether it is passed on.
        if (cacheMode != c.g.a.c.b_2.NO_CACHE) {
            // Loads the cached entry stored under the request's key i into policy.g.
            policy.g = c.g.a.e.b_2.b_3.a.a(cacheRequest.i);
            c.g.a.j.b.b_2 headerRequest = policy.a_5;
            c.g.a.c.a_2 cachedEntry = policy.g;
            // conditional request headers from the cached response
            if (cachedEntry != null && cacheMode == c.g.a.c.b_2.DEFAULT) {
                c.g.a.i.a_2 cachedHeaders = cachedEntry.e;
                if (cachedHeaders != null) {
                    String eTag = cachedHeaders.a("ETag");
                    if (eTag != null) {
                        headerRequest.l.a("If-None-Match", eTag);
                    }
                    String lastModified = cachedHeaders.a("Last-Modified");
                    long lastModifiedTime = 0L;
                    try {
                        // A ParseException leaves the time at 0, so no If-Modified-Since header is
                        // added.
                        lastModifiedTime = c.g.a.i.a_2.c(lastModified);
                    } catch (ParseException ignored) {}
                    if (lastModifiedTime > 0L) {
                        Date date = new Date(lastModifiedTime);
                        // Formats the time as an HTTP date with US English day and month names and
                        // a literal GMT, in the zone taken from the class that parsed it.
                        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM y HH:mm:ss 'GMT'", Locale.US);
                        format.setTimeZone(c.g.a.i.a_2.d);
                        String modifiedSince = format.format(date);
                        headerRequest.l.a("If-Modified-Since", modifiedSince);
                    }
                }
            }
            c.g.a.c.a_2 loadedEntry = policy.g;
            // When this check on the entry, the cache mode and the 12-hour value holds, the entry
            // is flagged, and the step below drops flagged entries.
            if (loadedEntry != null && loadedEntry.a(cacheMode, policy.a_5.j, System.currentTimeMillis())) {
                policy.g.g = true;
            }
        }
        c.g.a.c.a_2 checkedEntry = policy.g;
        // An entry is passed on only when it exists, is not flagged, and has both f and e set; e
        // is the part that the ETag and Last-Modified values were read from.
        if (checkedEntry == null || checkedEntry.g || checkedEntry.f == null || checkedEntry.e == null) {
            policy.g = null;
        }
        c.g.a.c.a_2 usableEntry = policy.g;
        // Hands the entry, or null when none was usable, together with the callback to the call's
        // a_5.
        cacheCall.a_5.a(usableEntry, requestCallback);
    }

    @Override
    public void initViews() {
        // 日期部分
        scrollView = (NestedScrollView) findView(R.id.scroll_view);
        calendarView = (CalendarView) findView(R.id.calendar_view);
        CalendarLayout calendarLayout = (CalendarLayout) findView(R.id.calendar_layout);
        // The layout starts expanded, and weeks begin on Monday.
        calendarLayout.expand();
        calendarView.setWeekStarWithMon();
        calendarView.scrollToCurrent();
        calendarView.setOnMonthChangeListener((year, month) -> {
            updateDateInfo();
            TCAgent.onEvent(activity, "日历-日期左右滑动");
        });
        calendarView.setOnYearChangeListener(year -> {
            updateDateInfo();
            TCAgent.onEvent(activity, "日历-日期左右滑动");
        });
        // 选择日期
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                updateDateInfo();
                TCAgent.onEvent(activity, "日历-选择日期");
            }

        });
        calendarView.setOnWeekChangeListener(weekList -> {
        });
        findView(R.id.iv_calendar_choice_date).setOnClickListener(view -> showDatePicker());
        findView(R.id.tv_calendar_choice_date).setOnClickListener(view -> showDatePicker());
        dateLabel = (TextView) findView(R.id.tv_calendar_day);
        setViewVisibility(R.id.tv_calendar_choice_date, true);
        // 返回今天
        setViewClickListener(R.id.iv_calendar_reset_date, view -> {
            calendarView.scrollToCurrent();
            scrollView.smoothScrollTo(0, 0);
            TCAgent.onEvent(activity, "日历-右上角-回到今天");
        });
        yearGanzhi = (TextView) findView(R.id.tv_calendar_year_ganzhi);
        festivalText = (TextView) findView(R.id.tv_calendar_festival);
        festivalBadge = (TextView) findView(R.id.tv_calendar_festival_bg);
        weekText = (TextView) findView(R.id.tv_calendar_info);
        suitableText = (TextView) findView(R.id.tv_calendar_suit);
        avoidText = (TextView) findView(R.id.tv_calendar_avoid);
        findView(R.id.fab_show).setBackground(null);
        // Must come after every text view above is found, since updateDateInfo writes to each of
        // them.
        updateDateInfo();
        // 设置节假日标记
        Map<String, Calendar> marks = new HashMap<>();
        for (Map.Entry<String, List<Integer>> entry : AlmanacService.holiday.entrySet()) {
            // Keys hold four year digits followed by the month: "12345" gives year 1234 and month
            // 5. A key of fewer than five digits, or one that is not numeric, throws here.
            int year = Integer.parseInt(entry.getKey().substring(0, 4));
            int month = Integer.parseInt(entry.getKey().substring(4));
            List<Integer> days = entry.getValue();
            if (CommonUtils.isEmpty(days)) {
                continue;
            }
            for (int day : days) {
                // Each key is the string form of the mark. Workday marks are put after holiday
                // marks, so on a shared key the workday mark replaces the holiday one.
                marks.put(createScheme(year, month, day, 0xFF40db25, "休").toString(), createScheme(year, month, day, 0xFF40db25, "休"));
            }
        }
        for (Map.Entry<String, List<Integer>> entry : AlmanacService.workday.entrySet()) {
            int year = Integer.parseInt(entry.getKey().substring(0, 4));
            int month = Integer.parseInt(entry.getKey().substring(4));
            List<Integer> days = entry.getValue();
            if (CommonUtils.isEmpty(days)) {
                continue;
            }
            for (int day : days) {
                marks.put(createScheme(year, month, day, 0xFFd81b60, "班").toString(), createScheme(year, month, day, 0xFFd81b60, "班"));
            }
        }
        // Hands the finished map to the calendar in one call, after both loops have run.
        calendarView.setSchemeDate(marks);
        // 农历
        setViewClickListener(R.id.ll_calendar_all, view -> {
            ((MainActivity) activity).selectTab(1);
            TCAgent.onEvent(activity, "日历-农历");
        });
        // 历史上的今天
        historyList = (RecyclerView) findView(R.id.history_list);
        historyList.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        historyAdapter = new HistoryAdapter();
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's data list, which holds the items it was last given.
            History.HistoryItem item = (History.HistoryItem) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("history_title", item.getTitle());
            // Joins the item's year, month and day with 年-, 月- and a closing 日.
            bundle.putString("history_date", String.format("%s年-%s月-%s日", item.getYear(), item.getMonth(), item.getDay()));
            bundle.putString("history_content", item.getContent());
            Intent history = new Intent(getContext(), HistoryActivity.class);
            history.putExtras(bundle);
            startActivity(history);
            TCAgent.onEvent(activity, "日历-历史今天");
        });
        historyList.setAdapter(historyAdapter);
    }

    public final void updateDateInfo() {
        Calendar selected = calendarView.getSelectedCalendar();
        setTitle(String.format(getResources().getString(R.string.calender_year), selected.year, selected.month));
        // The subtitle reads the today string for the current day, otherwise just the day number.
        setSubtitle(selected.isCurrentDay ? getString(R.string.today) : String.valueOf(selected.day));
        AlmanacEntry entry = AlmanacService.buildAlmanac(new LocalDate(selected.year, selected.month, selected.day));
        Calendar lunarDate = selected.lunarCalendar;
        // The lunar month name takes the leap flag into account, followed by the lunar day name.
        yearGanzhi.setText(CommonUtils.format("%s%s", LunarCalendar.monthName(lunarDate.month, lunarDate.isLeapMonth),
            LunarCalendar.dayName(lunarDate.day)));
        String festival = selected.festival;
        // A null or empty festival clears the text and hides the badge with GONE, so it takes no
        // space in the layout.
        if (!TextUtils.isEmpty(festival)) {
            festivalText.setText(String.format("%s", festival));
            festivalBadge.setVisibility(View.VISIBLE);
        } else {
            festivalText.setText("");
            festivalBadge.setVisibility(View.GONE);
        }
        // WEEKDAYS is indexed by week, so week must stay within its range. For today, dayDistance is
        // left out.
        weekText.setText(selected.isCurrentDay ?
            CommonUtils.format("周%s 第%d周 %s", LunarCalendar.WEEKDAYS[selected.week], selected.weekOfYear(),
                entry.ganZhiText) :
            CommonUtils.format("周%s 第%d周 %s %s", LunarCalendar.WEEKDAYS[selected.week], selected.weekOfYear(),
                entry.dayDistance, entry.ganZhiText));
        // Suitable and avoid text come from the almanac entry built for the same date as the
        // title.
        suitableText.setText(entry.suitable);
        avoidText.setText(entry.avoid);
    }

    /**
     * year, month and day, and the mark's colour and text, matching how updateDateInfo reads the
     * selected date.
     */
    public final Calendar createScheme(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.year = year;
        calendar.month = month;
        calendar.day = day;
        calendar.schemeColor = color;
        calendar.scheme = text;
        return calendar;
    }

    public final void showDatePicker() {
        Calendar selectedCalendar = calendarView.getSelectedCalendar();
        java.util.Calendar calendar = null;
        // When it is not today the picker starts from the selected date. Otherwise it gets null.
        // Calendar months are zero-based, so month 5 is set as 4.
        if (!selectedCalendar.isCurrentDay) {
            calendar = java.util.Calendar.getInstance();
            calendar.set(selectedCalendar.year, selectedCalendar.month - 1, selectedCalendar.day);
        }
        DatePickerDialog picker = new DatePickerDialog(calendar);
        picker.onDateSelectedListener = new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                // After either choice the page scrolls to the top so the calendar is in view.
                calendarView.scrollToCalendar(year, month, day);
                scrollView.smoothScrollTo(0, 0);
            }

            @Override
            public void onTodaySelected() {
                calendarView.scrollToCurrent();
                scrollView.smoothScrollTo(0, 0);
            }

        };
        // cancelable dialog, shown through a fragment transaction
        picker.setCancelable(true);
        picker.show(activity.getSupportFragmentManager(), "glcDialog");
        TCAgent.onEvent(activity, "日历-日期选择");
    }

    /**
     * Items are held as Object and cast to History.HistoryItem both here and in the click
     * listener; an item of any other type would throw ClassCastException.
     */
    public class HistoryAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

        public HistoryAdapter() {
            super(R.layout.list_item_calendar_history);
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            History.HistoryItem historyItem = (History.HistoryItem) item;
            helper.setText(R.id.tv_calendar_history_festival,
                String.format("%s年", historyItem.getYear()));
            helper.setText(R.id.tv_calendar_history_coontent, historyItem.getTitle());
        }

    }

}
