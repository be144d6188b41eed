/*
 * Stand-in for the calendar widget's common cell view, com.haibin.calendarview.BaseView: the
 * paints and sizes that the month and week views read, the days they show, and the touch rule
 * that the widget offers: a tap selects a day, a horizontal swipe pages.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {

    protected Paint mCurMonthTextPaint = paint(0xFF333333, 16);
    protected Paint mOtherMonthTextPaint = paint(0xFFB9B9B9, 16);
    protected Paint mCurDayTextPaint = paint(0xFFD32F2F, 16);
    protected Paint mSelectTextPaint = paint(0xFF333333, 16);
    protected Paint mSchemeTextPaint = paint(0xFF333333, 16);
    protected Paint mCurMonthLunarTextPaint = paint(0xFF888888, 10);
    protected Paint mOtherMonthLunarTextPaint = paint(0xFFCFCFCF, 10);
    protected Paint mCurDayLunarTextPaint = paint(0xFFD32F2F, 10);
    protected Paint mSelectedLunarTextPaint = paint(0xFF888888, 10);
    protected Paint mSelectedPaint = paint(0x50D32F2F, 0);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    public CalendarView calendarView;
    public final List<Calendar> items = new ArrayList<>();
    private final int rows;
    private float downX, downY;

    BaseView(Context context, int rows) {
        super(context);
        this.rows = rows;
        mItemHeight = (int) (52 * getResources().getDisplayMetrics().density);
    }

    private Paint paint(int color, int sp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(sp * getContext().getResources().getDisplayMetrics().scaledDensity);
        return paint;
    }

    /** Whether the day lies in the range the widget covers (the solar-term table's years). */
    protected boolean isInRange(Calendar calendar) {
        // In this stub the range is fixed at the years 1901 to 2099. The library instead checks
        // against the widget's configured minimum and maximum year.
        return calendar.year > 1900 && calendar.year < 2100;
    }

    abstract void drawDay(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(rows * mItemHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        for (int index = 0; index < items.size(); index++) {
            Calendar day = items.get(index);
            boolean hasScheme = day.scheme != null && !day.scheme.isEmpty();
            drawDay(canvas, day, index % 7 * mItemWidth, index / 7 * mItemHeight, hasScheme, calendarView.isSelected(day));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > getWidth() / 7f && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                calendarView.page(dx < 0 ? 1 : -1);
            } else if (getWidth() > 0) {
                int index = (int) (event.getY() / mItemHeight) * 7 + Math.min(6, (int) (event.getX() * 7 / getWidth()));
                if (index >= 0 && index < items.size()) {
                    calendarView.select(items.get(index), true);
                }
            }
        }
        return true;
    }
}
