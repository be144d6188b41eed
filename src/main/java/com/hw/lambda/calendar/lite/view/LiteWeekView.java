/*
 * Draws each day cell of a single-week row for the haibin CalendarView library by overriding the
 * base WeekView's callbacks. Because there is one row, every rectangle and baseline is measured
 * from y = 0 and only the cell's left x varies. The callbacks share the base class's paints and
 * the copies made once by initCustomPaint. Text colours are rewritten on those shared paints for
 * each cell. Unlike the month view, no alpha is ever set here.
 */
package com.hw.lambda.calendar.lite.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.hw.lambda.calendar.lite.R;

public class LiteWeekView extends WeekView {

    public Paint mTextPaint = new Paint();
    public Paint mSchemeBasicPaint = new Paint();
    /**
     * Scheme circle radius in px (7dp).
     */
    public float mRadio;
    public int mPadding;
    /**
     * Offset from mPadding to the scheme text baseline, derived once from font metrics.
     */
    public float mSchemeBaseLine;
    /**
     * Set by initCustomPaint after its first run so the copies below are made only once.
     */
    public boolean inited = false;

    /**
     * These paints stay null until initCustomPaint runs; each draw path that reads them calls it
     * first.
     */
    public Paint mSelectedDayTextPaint;
    public Paint mSelectedDayLunarTextPaint;
    public Paint mSelectedDayBgPaint;

    public LiteWeekView(Context context) {
        super(context);

        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(getResources().getColor(R.color.primary_text_color));
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        // onDrawScheme replaces this colour with calendar.schemeColor on every draw.
        mSchemeBasicPaint.setColor(0xffed5353);
        mSchemeBasicPaint.setFakeBoldText(true);

        mRadio = dipToPx(getContext(), 7);
        mPadding = dipToPx(getContext(), 4);

        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();

        // For example, with radius 19, descent 3, full font height 14 and 1dp = 3, the offset is
        // 19 − 3 + 7 + 3 = 26.
        mSchemeBaseLine = mRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);

        // 模糊效果需要软件绘制
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemeBasicPaint);
        // The SOLID blur keeps the circle opaque and adds a halo 25 wide outside it.
        mSchemeBasicPaint.setMaskFilter(new BlurMaskFilter(25, BlurMaskFilter.Blur.SOLID));
    }
    private void initCustomPaint() {
        if (inited) {
            return;
        }
        // The copies are enlarged by 1px and recoloured with mTextPaint's colour for today's cell.
        mSelectedDayTextPaint = new Paint(mSelectTextPaint);
        mSelectedDayLunarTextPaint = new Paint(mSelectedLunarTextPaint);
        mSelectedDayBgPaint = new Paint(mSelectedPaint);

        mSelectedDayTextPaint.setColor(mTextPaint.getColor());
        mSelectedDayTextPaint.setTextSize(mSelectTextPaint.getTextSize() + 1);

        mSelectedDayLunarTextPaint.setColor(mTextPaint.getColor());
        mSelectedDayLunarTextPaint.setTextSize(mSelectedLunarTextPaint.getTextSize() + 1);

        mSelectedDayTextPaint.setAntiAlias(true);
        mSelectedDayTextPaint.setFakeBoldText(true);
        mSelectedDayLunarTextPaint.setAntiAlias(true);
        mSelectedDayLunarTextPaint.setFakeBoldText(true);
        // The stroke change comes after copying, so mSelectedDayBgPaint keeps the original style
        // while mSelectedPaint becomes a 5px outline.
        mSelectedPaint.setStrokeWidth(5);
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        inited = true;
    }

    /**
     * dp转px转换
     */
    public static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel; for example, 4dp at density 2.75 is 11 + 0.5, which
        // truncates to 11.
        return (int) (dpValue * scale + 0.5f);
    }

    private float getTextWidth(String text) {
        return mTextPaint.measureText(text);
    }

    /**
     * 在item右上角绘制标记圆点和标记文字
     * @param canvas   Canvas
     * @param x        item的左边的x坐标
     */
    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        mSchemeBasicPaint.setColor(calendar.schemeColor);
        // The circle centre is mPadding + mRadio/2 from the cell's right edge and mPadding +
        // mRadio from the top of the row.
        canvas.drawCircle(x + mItemWidth - mPadding - mRadio / 2, mPadding + mRadio, mRadio,
                mSchemeBasicPaint);
        String text = calendar.scheme;
        // Half the measured width is subtracted because mTextPaint draws left-aligned, which
        // centres the text on the circle.
        canvas.drawText(text, x + mItemWidth - mPadding - mRadio / 2 - getTextWidth(text) / 2,
                mPadding + mSchemeBaseLine, mTextPaint);
    }

    /**
     * 绘制选中日期的背景框
     * @param canvas     Canvas
     * @param x          item的左边的x坐标
     * @return true
     */
    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        initCustomPaint();
        if (calendar.isCurrentDay) {
            // Today is filled with the copied background paint at whatever alpha it was copied
            // with; other days get only the outline.
            canvas.drawRect(x + mPadding, mPadding, x + mItemWidth - mPadding, mItemHeight - mPadding, mSelectedDayBgPaint);
        } else {
            canvas.drawRect(x + mPadding, mPadding, x + mItemWidth - mPadding, mItemHeight - mPadding, mSelectedPaint);
        }
        return true;
    }

    /**
     * 绘制item的日期和农历文字
     *
     * @param canvas        Canvas
     * @param x             item的左边的x坐标
     * @param hasScheme     是否是标记的日期
     * @param isSelected    是否选中
     */
    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // Integer division truncates toward zero, so this equals −(mItemHeight/6). For example,
        // 125 / −6 = −20, which lifts the day number 20px above mTextBaseLine.
        int cy = mItemHeight / -6;

        // True only when both calendar.isWeekend and calendar.isCurrentMonth are set.
        final boolean isWeekendInMonth = calendar.isWeekend && calendar.isCurrentMonth;

        // All three colours are set in both branches, because the paints are shared and would
        // otherwise keep the last weekend cell's theme colour.
        if (isWeekendInMonth) {
            mCurMonthTextPaint.setColor(getResources().getColor(R.color.theme));
            mSchemeTextPaint.setColor(getResources().getColor(R.color.theme));
            mOtherMonthTextPaint.setColor(getResources().getColor(R.color.theme));
        } else {
            mCurMonthTextPaint.setColor(0xFF333333);
            mSchemeTextPaint.setColor(0xFF333333);
            // The other-month grey here is lighter than the month view's 0xFFB9B9B9.
            mOtherMonthTextPaint.setColor(0xFFE1E1E1);
        }


        String lunarDay = calendar.lunar;

        // calendar.lunar must not be null. It is cut to four characters.
        if (lunarDay.length() > 4) {
            lunarDay = lunarDay.substring(0, 4);
        }

        final boolean isSelectInRange = isInRange(calendar);

        // The background is drawn before the text so the numbers appear over it.
        if (calendar.isCurrentDay) {
            initCustomPaint();
            canvas.drawRect(x + mPadding, mPadding, x + mItemWidth - mPadding, mItemHeight - mPadding, mSelectedDayBgPaint);
        }

        if (isSelected) {
            drawSelected(canvas, calendar, cx, cy, isWeekendInMonth, lunarDay);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.day), cx, mTextBaseLine + cy,
                    calendar.isCurrentMonth && isSelectInRange ? mSchemeTextPaint : mOtherMonthTextPaint);

            // In this scheme branch the lunar text always uses the current-month lunar paint,
            // unlike the non-scheme branch.
            canvas.drawText(lunarDay, cx,
                    mTextBaseLine + mItemHeight / 10,
                    mCurMonthLunarTextPaint);
        } else {
            // Today's number uses mCurDayTextPaint only when it is also in range; otherwise the
            // current-month or other-month paint applies.
            canvas.drawText(String.valueOf(calendar.day), cx, mTextBaseLine + cy,
                    calendar.isCurrentDay && isSelectInRange ? mCurDayTextPaint :
                            calendar.isCurrentMonth && isSelectInRange ? mCurMonthTextPaint :
                                    mOtherMonthTextPaint);
            canvas.drawText(lunarDay, cx,
                    mTextBaseLine + mItemHeight / 10,
                    calendar.isCurrentDay && isSelectInRange ? mCurDayLunarTextPaint :
                            calendar.isCurrentMonth ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        }
    }

    /**
     * Today uses the enlarged copies. Other days use mCurMonthTextPaint for weekends in the
     * current month, which was just set to the theme colour, and mSelectTextPaint otherwise.
     */
    private void drawSelected(Canvas canvas, Calendar calendar, int cx, int cy, boolean isWeekendInMonth, String lunarDay) {
        if (calendar.isCurrentDay) {
            canvas.drawText(String.valueOf(calendar.day), cx,
                    mTextBaseLine + cy,
                    mSelectedDayTextPaint);

            canvas.drawText(lunarDay, cx,
                    mTextBaseLine + mItemHeight / 10,
                    mSelectedDayLunarTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.day), cx, mTextBaseLine + cy,
                    isWeekendInMonth ? mCurMonthTextPaint : mSelectTextPaint);
            canvas.drawText(lunarDay, cx,
                    mTextBaseLine + mItemHeight / 10,
                    mSelectedLunarTextPaint);
        }
    }

}
