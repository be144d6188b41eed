/*
 * Draws each day cell of a month grid for the haibin CalendarView library by overriding the base
 * MonthView's drawing callbacks. The base class calls onDrawSelected, onDrawScheme and onDrawText
 * with the cell's top-left corner. These methods share the base class's paints and the lazily
 * built copies from initCustomPaint. Colours are changed per cell on those shared paints, so every
 * call resets whatever a previous cell set. Today's cell gets a filled background: opaque when
 * selected, translucent otherwise.
 */
package com.hw.lambda.calendar.lite.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.hw.lambda.calendar.lite.R;

public class LiteMonthView extends MonthView {

    public Paint mTextPaint = new Paint();
    public Paint mSchemeBasicPaint = new Paint();
    public Paint mPointPaint = new Paint();
    /**
     * Radius in px of the scheme circle, 7dp rounded by dipToPx.
     */
    public float mRadio;
    public int mPadding;
    /**
     * Vertical offset from the cell top (plus mPadding) to the scheme text baseline; set once in
     * the constructor.
     */
    public float mSchemeBaseLine;
    /**
     * Guards initCustomPaint so the selected-day paints are copied only on the first draw call
     * that needs them.
     */
    public boolean initEd = false;
    /**
     * These three copies are null until initCustomPaint runs, so every draw path that uses them
     * calls it first.
     */
    public Paint mSelectedDayTextPaint;
    public Paint mSelectedDayLunarTextPaint;
    public Paint mSelectedDayBgPaint;

    public LiteMonthView(Context context) {
        super(context);

        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(getResources().getColor(R.color.primary_text_color));
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);

        mSchemeBasicPaint.setFakeBoldText(true);

        mRadio = dipToPx(getContext(), 7);
        mPadding = dipToPx(getContext(), 4);

        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();

        // The circle's radius, minus the descent, plus half the font's full height, plus 1dp of
        // slack. For example, with radius 19, descent 3, bottom−top 14 and 1dp = 3, the offset is
        // 19 − 3 + 7 + 3 = 26.
        mSchemeBaseLine = mRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);

        // 模糊效果需要软件绘制
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemeBasicPaint);
        // SOLID draws the circle opaque and adds a blurred halo of radius 25 outside its edge.
        mSchemeBasicPaint.setMaskFilter(new BlurMaskFilter(25, BlurMaskFilter.Blur.SOLID));
        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setColor(Color.RED);
    }

    private float getTextWidth(String text) {
        return mTextPaint.measureText(text);
    }

    /**
     * Copies the base class's selected paints and enlarges their text by 1px. It recolours them
     * with mTextPaint's colour for use on today's cell.
     */
    private void initCustomPaint() {
        if (initEd) {
            return;
        }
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
        // These changes come after the copies are taken, so mSelectedDayBgPaint keeps the original
        // style. Only the shared mSelectedPaint becomes a 5px outline.
        mSelectedPaint.setStrokeWidth(5);
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        initEd = true;
    }

    /**
     * dp转px转换
     */
    public static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 7dp at density
        // 2.75 gives 19.25 + 0.5 = 19.75, which becomes 19.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onPreviewHook() {
    }

    /**
     * 在item右上角绘制标记圆点和标记文字
     * @param canvas   Canvas
     * @param x        item的左边的x坐标
     * @param y        item的顶部的y坐标
     */
    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        mSchemeBasicPaint.setColor(calendar.schemeColor);

        // The circle centre sits mPadding + mRadio/2 in from the cell's right edge and mPadding +
        // mRadio down from its top.
        canvas.drawCircle(x + mItemWidth - mPadding - mRadio / 2, y + mPadding + mRadio, mRadio,
                mSchemeBasicPaint);
        String text = calendar.scheme;
        // mTextPaint is left-aligned, so subtracting half the measured width centres the scheme
        // text on the circle's x.
        canvas.drawText(text, x + mItemWidth - mPadding - mRadio / 2 - getTextWidth(text) / 2,
                y + mPadding + mSchemeBaseLine, mTextPaint);
    }

    /**
     * 绘制选中日期的背景框
     *
     * @param canvas     Canvas
     * @param x          item的左边的x坐标
     * @param y          item的顶部的y坐标
     * @return true
     */
    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean
            isSelected) {
        initCustomPaint();
        if (calendar.isCurrentDay) {
            // mSelectedDayBgPaint is shared with onDrawText, which sets alpha 120. The alpha is
            // set back to 255 so a selected today cell is opaque.
            mSelectedDayBgPaint.setAlpha(255);
            canvas.drawRect(x + mPadding, y + mPadding, x + mItemWidth - mPadding, y + mItemHeight -
                    mPadding, mSelectedDayBgPaint);
        } else {
            // Other selected days get only an outline, since initCustomPaint turned mSelectedPaint
            // into a stroke.
            canvas.drawRect(x + mPadding, y + mPadding, x + mItemWidth - mPadding, y + mItemHeight -
                    mPadding, mSelectedPaint);
        }
        return true;
    }

    /**
     * 绘制item的日期和农历文字
     * @param canvas     Canvas
     * @param x          item的左边的x坐标
     * @param y          item的顶部的y坐标
     * @param hasScheme  是否是标记的日期
     * @param isSelected 是否选中
     */
    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // Lifts the day number above the lunar line. With mItemHeight 120, the day baseline is
        // mTextBaseLine + y − 20 and the lunar baseline is mTextBaseLine + y + 12, both by integer
        // division.
        int cy = y - mItemHeight / 6;

        // True only when both calendar.isWeekend and calendar.isCurrentMonth are set.
        final boolean isWeekendInMonth = calendar.isWeekend && calendar.isCurrentMonth;

        // Both branches must set all three colours because the paints are shared across cells;
        // otherwise a weekend colour would carry into the next weekday cell.
        if (isWeekendInMonth) {
            mCurMonthTextPaint.setColor(getResources().getColor(R.color.theme));
            mSchemeTextPaint.setColor(getResources().getColor(R.color.theme));
            mOtherMonthTextPaint.setColor(getResources().getColor(R.color.theme));
        } else {
            mCurMonthTextPaint.setColor(0xFF333333);
            mSchemeTextPaint.setColor(0xFF333333);
            mOtherMonthTextPaint.setColor(0xFFB9B9B9);
        }

        boolean selected = isInRange(calendar);


        // Today's translucent background is drawn before any text so the numbers land on top of
        // it.
        if (calendar.isCurrentDay) {
            initCustomPaint();
            mSelectedDayBgPaint.setAlpha(120);
            canvas.drawRect(x + mPadding, y + mPadding, x + mItemWidth - mPadding, y + mItemHeight -
                    mPadding, mSelectedDayBgPaint);
        }

        String lunarDay = calendar.lunar;

        // calendar.lunar must not be null. Longer strings are cut to their first four characters.
        if (lunarDay.length() > 4) {
            lunarDay = lunarDay.substring(0, 4);
        }
        if (isSelected)
            drawSelected(canvas, calendar, y, cx, cy, isWeekendInMonth, lunarDay);
        else if (hasScheme) {
            // Scheme days in the current month and range use mSchemeTextPaint; everything else
            // falls back to the other-month grey.
            canvas.drawText(String.valueOf(calendar.day), cx, mTextBaseLine + cy,
                    calendar.isCurrentMonth && selected ? mSchemeTextPaint : mOtherMonthTextPaint);

            canvas.drawText(lunarDay, cx,
                    mTextBaseLine + y + mItemHeight / 10,
                    calendar.isCurrentDay && selected ? mCurDayLunarTextPaint :
                            calendar.isCurrentMonth ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        } else {
            // Today's number always uses mCurDayTextPaint here, whatever the range result.
            canvas.drawText(String.valueOf(calendar.day), cx, mTextBaseLine + cy,
                    calendar.isCurrentDay ? mCurDayTextPaint : calendar.isCurrentMonth && selected ? mCurMonthTextPaint : mOtherMonthTextPaint);

            canvas.drawText(lunarDay, cx,
                    mTextBaseLine + y + mItemHeight / 10,
                    calendar.isCurrentDay && selected ? mCurDayLunarTextPaint :
                            calendar.isCurrentMonth ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        }
    }

    /**
     * Today uses the enlarged copies. Other selected days use mCurMonthTextPaint on weekends,
     * which onDrawText has just set to the theme colour, and mSelectTextPaint otherwise.
     */
    private void drawSelected(Canvas canvas, Calendar calendar, int y, int cx, int cy, boolean isWeekendInMonth, String lunarDay) {
        if (calendar.isCurrentDay) {
            canvas.drawText(String.valueOf(calendar.day), cx,
                    mTextBaseLine + cy,
                    mSelectedDayTextPaint);
            canvas.drawText(lunarDay, cx,
                    mTextBaseLine + y + mItemHeight / 10,
                    mSelectedDayLunarTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.day), cx, mTextBaseLine + cy,
                    isWeekendInMonth ? mCurMonthTextPaint : mSelectTextPaint);

            canvas.drawText(lunarDay, cx,
                    mTextBaseLine + y + mItemHeight / 10,
                    mSelectedLunarTextPaint);
        }
    }


}
