/*
 * Stand-in for the calendar widget's week bar base (obfuscated as c.e.a.a0): a horizontal row of
 * weekday labels, told the week start.
 */
package c.e.a;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class a0 extends LinearLayout {

    public a0(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /** weekStart: 1 Sunday, 2 Monday, 7 Saturday */
    public abstract void onWeekStartChange(int weekStart);

    public abstract void setTextColor(int color);
}
