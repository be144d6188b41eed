/*
 * Shows the weekday header row by inflating a layout of text cells into this bar. It relabels and
 * recolours the cells whenever the library reports a new first day of week. Every child is cast to
 * TextView, and labels are taken from a seven-entry string array rotated by weekStart.
 */
package com.hw.lambda.calendar.lite.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.WeekBar;
import com.hw.lambda.calendar.lite.R;

public class LiteWeekBar extends WeekBar {

    public int mPreSelectedIndex;

    public LiteWeekBar(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.lite_layout_week_bar, this, true);
    }

    @Override
    public void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView)this.getChildAt(i)).setText(getWeekString(i, weekStart));
            // Two columns get the theme colour. With weekStart 1 these are columns 6 and 0; with 2
            // they are 5 and 6; any other value gives 7 − weekStart and 6.
            if(i == (7 - weekStart) || i == (weekStart == 1 ? 0 : 6)){
                ((TextView)this.getChildAt(i)).setTextColor(this.getResources().getColor(R.color.theme));
            } else {
                ((TextView)this.getChildAt(i)).setTextColor(this.getResources().getColor(R.color.primary_text_color));
            }
        }
    }

    @Override
    public void setTextColor(int color) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView)this.getChildAt(i)).setTextColor(color);
        }
    }

    /**
     * The array is reloaded on each call. For weekStart 2 the labels shift left by one (column 6
     * wraps to entry 0); any other value besides 1 shifts right by one (column 0 takes entry 6).
     */
    private String getWeekString(int index, int weekStart){
        String[] weeks = this.getContext().getResources().getStringArray(R.array.week_string_array);
        if(weekStart == 1){
            return weeks[index];
        }else if(weekStart == 2){
            return weeks[index==6?0:index+1];
        }else{
            return weeks[index==0?6:index-1];
        }
    }
}
