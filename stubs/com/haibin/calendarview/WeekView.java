/*
 * Stand-in for the calendar widget's week view base, com.haibin.calendarview.WeekView: the one row of the
 * selected day's week, each day drawn through the hooks a week view overrides.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context, 1);
    }

    public abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    public abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    public abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    void drawDay(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean isSelected) {
        if (isSelected) {
            onDrawSelected(canvas, day, x, hasScheme);
        }
        if (hasScheme) {
            onDrawScheme(canvas, day, x);
        }
        onDrawText(canvas, day, x, hasScheme, isSelected);
    }
}
