/*
 * Both tests depend on launch(). It starts a local history server on a free port and points every
 * HTTP request at it through the http.base.url property. It then builds MainActivity and drives
 * the main looper until the calendar fragment reports it has loaded. start prints the loaded
 * texts, the selected day and the history list. screenshot draws the window's decor view into a
 * PNG. The property must be set before setup(), because each request reads it on its worker thread
 * when it runs.
 */
package com.hw.lambda.calendar.lite;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.almanac.history.CalendarFragment;
import com.hw.lambda.calendar.lite.entity.History;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import historyapi.HistoryApiServer;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command, not a test: starts the history web API stand-in, launches
 * MainActivity as the launcher would, prints what the calendar tab shows and, where the machine
 * can render one (x86_64), writes a screenshot to target/screenshots/calendar.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class StartApp {

    private static MainActivity launch() throws Exception {
        // Port 0 lets the system pick a free port; the real one is read back from the server's
        // address.
        HttpServer server = HistoryApiServer.start(0);
        System.setProperty("http.base.url", "http://127.0.0.1:" + server.getAddress().getPort());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The loop waits at most 250 × 20 ms, about 5 s. Each sleep gives the request thread time
        // to finish, and idle() runs the results it posted to the main looper. If loaded never
        // turns true, the activity is returned anyway, with whatever it shows.
        for (int tries = 0; tries < 250 && !activity.calendarFragment.loaded; tries++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The server is stopped once loading ends, so any later request from the activity has no
        // server to reach.
        server.stop(0);
        return activity;
    }

    @Test
    public void start() throws Exception {
        CalendarFragment calendar = launch().calendarFragment;
        int[] ids = {R.id.appbar_title, R.id.appbar_subtitle, R.id.tv_calendar_year_ganzhi, R.id.tv_calendar_festival,
                R.id.tv_calendar_info, R.id.tv_calendar_suit, R.id.tv_calendar_avoid, R.id.tv_calendar_day};
        for (int id : ids) {
            TextView view = calendar.findView(id);
            // getResourceEntryName gives the id's bare name, for example "appbar_title", as the
            // label for each printed text.
            System.out.println(calendar.getResources().getResourceEntryName(id) + ": " + view.getText());
        }
        System.out.println("selected: " + calendar.calendarView.getSelectedCalendar() + " (today)");
        for (Object item : calendar.historyAdapter.getData()) {
            // The adapter's data comes back as plain objects, so an entry that is not a
            // HistoryItem would fail here with a ClassCastException.
            History.HistoryItem event = (History.HistoryItem) item;
            System.out.println("  " + event.getYear() + "年 " + event.getTitle());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void screenshot() throws Exception {
        String arch = System.getProperty("os.arch");
        // Assume skips the test rather than failing it on any other architecture, for example
        // aarch64.
        Assume.assumeTrue("no native graphics on " + arch, "amd64".equals(arch) || "x86_64".equals(arch));
        View root = launch().getWindow().getDecorView();
        // The size comes from the layout pass under the @Config qualifiers. A zero width or height
        // would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/calendar.png");
        // The path is relative to the working directory, and mkdirs creates target/screenshots so
        // the stream can open.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
