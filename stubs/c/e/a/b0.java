/*
 * Stand-in for the calendar widget's week view base (obfuscated as c.e.a.b0): the one row of the
 * selected day's week, each day drawn through the hooks a week view overrides.
 */
package c.e.a;

import android.content.Context;
import android.graphics.Canvas;

public abstract class b0 extends BaseView {

    public b0(Context context) {
        super(context, 1);
    }

    public abstract boolean onDrawSelected(Canvas canvas, e_2 calendar, int x, boolean hasScheme);

    public abstract void onDrawScheme(Canvas canvas, e_2 calendar, int x);

    public abstract void onDrawText(Canvas canvas, e_2 calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    void drawDay(Canvas canvas, e_2 day, int x, int y, boolean hasScheme, boolean isSelected) {
        if (isSelected) {
            onDrawSelected(canvas, day, x, hasScheme);
        }
        if (hasScheme) {
            onDrawScheme(canvas, day, x);
        }
        onDrawText(canvas, day, x, hasScheme, isSelected);
    }
}
