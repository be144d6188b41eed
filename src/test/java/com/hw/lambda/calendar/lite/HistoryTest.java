/*
 * Runs the calendar tab's today-in-history list against a local HistoryApiServer, whose address
 * goes into the http.base.url system property for the whole class. Each test builds a new
 * MainActivity. load scrolls to a day, forces a fresh fetch through setUserVisibleHint and polls
 * until the fragment's loaded flag is set. The cases cover a day's rows and the detail activity
 * opened from one, days with one or no events, a second loadHistory soon after a fetch, and a
 * cached response shown before the network one.
 */
package com.hw.lambda.calendar.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.almanac.history.CalendarFragment;
import com.hw.lambda.calendar.lite.entity.History;
import com.hw.lambda.calendar.lite.ui.HistoryActivity;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import historyapi.HistoryApiServer;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    private static HttpServer server;
    private MainActivity activity;
    private CalendarFragment fragment;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, read back from the server's address.
        server = HistoryApiServer.start(0);
        System.setProperty("http.base.url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        System.clearProperty("http.base.url");
    }

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = activity.calendarFragment;
    }

    /**
     * Polls up to 250 times at 20 ms, about 5 seconds, idling the main looper each round so
     * results posted to the main thread are delivered, then fails if the condition never held.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int tries = 0; tries < 250 && !condition.getAsBoolean(); tries++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Loads the list for a day, as the tab does when it becomes visible. */
    private void load(int year, int month, int day) throws InterruptedException {
        // Waits first for the load the activity started by itself.
        await(() -> fragment.loaded);
        fragment.calendarView.scrollToCalendar(year, month, day);
        // Zeroing lastFetchTime and clearing loaded makes the visibility hint fetch again, and
        // makes the next await wait for that new result.
        fragment.lastFetchTime = 0;
        fragment.loaded = false;
        fragment.setUserVisibleHint(true);
        await(() -> fragment.loaded);
    }

    private String row(int position, int id) {
        RecyclerView list = fragment.historyList;
        // Measuring and laying out at a fixed 1000 by 3000 lets the RecyclerView bind rows, so
        // findViewHolderForAdapterPosition has a holder to return.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheEventsOfTheShownDayAndOpensOne() throws Exception {
        load(2024, 12, 16);
        assertEquals("历史上的今天 12月16日", ((TextView) fragment.rootView.findViewById(R.id.tv_calendar_day)).getText().toString());
        assertEquals(2, fragment.historyAdapter.getData().size());
        assertEquals("1773年", row(0, R.id.tv_calendar_history_festival));
        assertEquals("波士顿倾茶事件", row(0, R.id.tv_calendar_history_coontent));

        // The started intent is taken from the shadow and used to launch HistoryActivity, whose
        // date then reads 1971年-12月-16日.
        fragment.historyList.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        HistoryActivity detail = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        assertEquals("孟加拉国独立战争结束", ((TextView) detail.findViewById(R.id.history_title)).getText().toString());
        assertEquals("1971年-12月-16日", ((TextView) detail.findViewById(R.id.history_date)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.history_content)).getText().toString().contains("达卡"));
    }

    @Test
    public void aDayWithNoEventsGivesAnEmptyList() throws Exception {
        load(2024, 7, 20);
        assertEquals(1, fragment.historyAdapter.getData().size());
        // A day with no events replaces the previous day's one row with an empty list.
        load(2024, 1, 2);
        assertEquals(0, fragment.historyAdapter.getData().size());
    }

    @Test
    public void aSecondLoadWithinTheMinuteDoesNotFetch() throws Exception {
        load(2024, 10, 1);
        // lastFetchTime is left as the first load set it, so loadHistory for the new day must not
        // fetch: after 300 ms the header and first title are still October 1's.
        fragment.calendarView.scrollToCalendar(2024, 10, 4);
        fragment.loaded = false;
        fragment.loadHistory();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("历史上的今天 10月1日", ((TextView) fragment.rootView.findViewById(R.id.tv_calendar_day)).getText().toString());
        assertEquals("中华人民共和国成立", ((History.HistoryItem) fragment.historyAdapter.getData().get(0)).getTitle());
    }

    @Test
    public void theCachedResultComesBeforeTheNetworkOne() throws Exception {
        // The planted entry is keyed by the query URL for April 12, holds a History body with one
        // event titled 缓存, and is stamped with the current time.
        c.g.a.c.a_2 cached = new c.g.a.c.a_2();
        cached.e = new c.g.a.i.a_2();
        cached.f = "{\"status\":0,\"msg\":\"ok\",\"result\":[{\"title\":\"缓存\",\"year\":\"1\",\"month\":\"4\",\"day\":\"12\"}]}";
        cached.storedAt = System.currentTimeMillis();
        c.g.a.e.b_2.b_3.a.replace("https://api.jisuapi.com/todayhistory/query?appkey=YOUR_APP_KEY&month=4&day=12", cached);
        await(() -> fragment.loaded);
        List<String> shown = new ArrayList<>();
        // Records the first row's title at each full change, so the order of the cached and
        // network results can be checked.
        fragment.historyAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                shown.add(((History.HistoryItem) fragment.historyAdapter.getData().get(0)).getTitle());
            }
        });

        load(2024, 4, 12);
        await(() -> shown.size() == 2);
        assertEquals("缓存", shown.get(0));
        assertEquals("人类首次进入太空", shown.get(1));
    }
}
