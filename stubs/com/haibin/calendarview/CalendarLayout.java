/*
 * Stand-in for com.haibin.calendarview.CalendarLayout, which no registry serves: holds the
 * CalendarView above the content, and folds the month to its week row by an upward drag (back by
 * a downward drag with the content at its top, or by expand()).
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    private final int touchSlop;
    private float downX, downY;
    private boolean week;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Expands to the month view. */
    public void expand() {
        show(false);
    }

    private void show(boolean weekMode) {
        week = weekMode;
        for (int index = 0; index < getChildCount(); index++) {
            if (getChildAt(index) instanceof CalendarView) {
                ((CalendarView) getChildAt(index)).showWeek(weekMode);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(event.getX() - downX)) {
                View content = getChildAt(getChildCount() - 1);
                if (dy < 0 && !week || dy > 0 && week && !content.canScrollVertically(-1)) {
                    show(!week);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
