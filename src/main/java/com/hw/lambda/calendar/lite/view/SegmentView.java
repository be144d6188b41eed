/*
 * Builds a two-option toggle from two equally weighted TextViews: the left one is labelled with
 * the month title and the right one with the week title. A tap swaps text colours and the selected
 * state, then reports index 0 or 1 to a listener, but only when the selection actually changes.
 * setSelect changes only the selected state, without touching colours or notifying the listener.
 */
package com.hw.lambda.calendar.lite.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hw.lambda.calendar.lite.R;

public class SegmentView extends LinearLayout {

    public OnSegmentViewClickListener listener;
    public TextView leftText, rightText;
    /**
     * Field initialisers run after super() returns and before initViews, so both colour lists
     * exist when initViews applies them.
     */
    public ColorStateList unselectedColor = this.getResources().getColorStateList(R.color.theme);
    public ColorStateList selectedColor = this.getResources().getColorStateList(R.color.primary_text_color);


    public interface OnSegmentViewClickListener {
        void onSegmentSelected(View title, int index);
    }

    public SegmentView(Context context) {
        super(context);
        initViews();
    }

    public SegmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SegmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    private void setSegmentTextSize(int textSize) {
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public final void initViews() {
        leftText = new TextView(getContext());
        rightText = new TextView(getContext());
        // A width of 0 with weight 1 splits the row evenly between the two segments.
        leftText.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightText.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        leftText.setText(R.string.month_title);
        rightText.setText(R.string.week_title);

        rightText.setTextColor(unselectedColor);
        leftText.setTextColor(selectedColor);
        leftText.setGravity(Gravity.CENTER);
        rightText.setGravity(Gravity.CENTER);

        // The padding is in raw pixels, while the text size below is in sp.
        leftText.setPadding(8,8,8,8);
        rightText.setPadding(8,8,8,8);

        setSegmentTextSize(16);

        leftText.setBackgroundResource(R.drawable.month_select_bg);
        rightText.setBackgroundResource(R.drawable.week_select_bg);
        leftText.setSelected(true);
        // initViews is public, so clearing children first keeps a second call from adding
        // duplicate segments.
        removeAllViews();
        addView(leftText);
        addView(rightText);
        invalidate();

        leftText.setOnClickListener(v -> {
            // The colours are set before the early return, so tapping the already-selected segment
            // still reapplies them.
            rightText.setTextColor(unselectedColor);
            leftText.setTextColor(selectedColor);
            // A tap on the segment that is already selected stops here, so the listener fires only
            // when the selection changes.
            if (leftText.isSelected()) return;
            leftText.setSelected(true);
            rightText.setSelected(false);
            if (listener != null) listener.onSegmentSelected(leftText, 0);
        });

        rightText.setOnClickListener(v -> {
            rightText.setTextColor(selectedColor);
            leftText.setTextColor(unselectedColor);
            if (rightText.isSelected()) return;
            rightText.setSelected(true);
            leftText.setSelected(false);
            if (listener != null) listener.onSegmentSelected(rightText, 1);
        });

    }

    public void setOnSegmentViewClickListener(OnSegmentViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Any index other than 0 selects the right segment. Text colours are left as they were, and
     * the listener is not called.
     */
    public void setSelect(int index) {
        if (index == 0) {
            leftText.setSelected(true);
            rightText.setSelected(false);
        } else {
            leftText.setSelected(false);
            rightText.setSelected(true);
        }
    }
}
