/*
 * Stand-in for the calendar widget's week bar base, com.haibin.calendarview.WeekBar: a horizontal row of
 * weekday labels, told the week start.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /** weekStart: 1 Sunday, 2 Monday, 7 Saturday */
    public abstract void onWeekStartChange(int weekStart);

    public abstract void setTextColor(int color);
}
