/*
 * Checks CalendarBaseFragment's view helpers under Robolectric. One test uses a minimal subclass
 * that sets overlayView inside initViews and expects window insets to reach it. The other drives
 * the helpers on MainActivity's calendar fragment: applyInsets, setTintedBackground, setViewText,
 * setViewVisibility and setViewClickListener.
 */
package com.hw.lambda.calendar.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.almanac.history.CalendarFragment;
import calendar.ui.fragment.CalendarBaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarBaseFragmentTest {

    public static class TitledFragment extends CalendarBaseFragment {
        @Override public int getLayoutId() { return R.layout.fragment_almanac; }
        /**
         * Setting overlayView this early must be enough for the insets pass to pad it.
         */
        @Override public void initViews() { overlayView = findView(R.id.appbar_title); }
        @Override public void initData() { }
    }

    @Test
    public void insetsReachAnOverlayViewSetInInitViews() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TitledFragment fragment = new TitledFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs posted main-thread work, so the insets pass has happened before the check.
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = fragment.findView(R.id.appbar_title);
        // More top than bottom padding shows the inset was added at the top.
        assertTrue(title.getPaddingTop() > title.getPaddingBottom());
    }

    @Test
    public void helpersChangeTheViewsTheyName() {
        CalendarFragment fragment = Robolectric.buildActivity(MainActivity.class).setup().get().calendarFragment;
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = fragment.findView(R.id.appbar_title);
        View badge = fragment.findView(R.id.tv_calendar_festival_bg);

        // The padding is read before applyInsets, so the check needs only an increase.
        int padding = title.getPaddingTop();
        fragment.overlayView = title;
        fragment.applyInsets();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(title.getPaddingTop() > padding);

        fragment.setTintedBackground(R.drawable.month_select_bg, R.color.theme, badge);
        // A VectorDrawableCompat background shows the drawable was inflated and set on the named
        // view.
        assertTrue(badge.getBackground() instanceof VectorDrawableCompat);

        fragment.setViewText(R.id.appbar_title, "标题");
        assertEquals("标题", title.getText().toString());
        fragment.setViewVisibility(R.id.tv_calendar_festival_bg, false);
        assertEquals(View.GONE, badge.getVisibility());
        boolean[] clicked = {false};
        fragment.setViewClickListener(R.id.tv_calendar_festival_bg, view -> clicked[0] = true);
        badge.performClick();
        assertTrue(clicked[0]);
        // The badge hidden above is visible again after setViewClickListener, so that helper also
        // shows the view.
        assertEquals(View.VISIBLE, badge.getVisibility());
    }
}
