/*
 * Stand-in for the calendar widget's month view base (obfuscated as c.e.a.s): six rows of days,
 * each drawn through the hooks a month view overrides.
 */
package c.e.a;

import android.content.Context;
import android.graphics.Canvas;

public abstract class s extends BaseView {

    public s(Context context) {
        super(context, 6);
    }

    public void onPreviewHook() {
    }

    public abstract boolean onDrawSelected(Canvas canvas, e_2 calendar, int x, int y, boolean hasScheme);

    public abstract void onDrawScheme(Canvas canvas, e_2 calendar, int x, int y);

    public abstract void onDrawText(Canvas canvas, e_2 calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        onPreviewHook();
        super.onDraw(canvas);
    }

    @Override
    void drawDay(Canvas canvas, e_2 day, int x, int y, boolean hasScheme, boolean isSelected) {
        if (isSelected) {
            onDrawSelected(canvas, day, x, y, hasScheme);
        }
        if (hasScheme) {
            onDrawScheme(canvas, day, x, y);
        }
        onDrawText(canvas, day, x, y, hasScheme, isSelected);
    }
}
