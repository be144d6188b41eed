/*
 * Wraps the platform date picker in a DialogFragment that reports a pick through
 * OnDateSelectedListener with a 1-based month, and adds a neutral today button that calls
 * onTodaySelected. The start day is fixed at construction. The listener is a public field the
 * caller sets, and while it is null both buttons only close the dialog.
 */
package app.almanac.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.hw.lambda.calendar.lite.R;

import java.util.Calendar;

/**
 * Picks a day, starting on the given one (today for null); "today" goes back to today.
 */
public class DatePickerDialog extends DialogFragment {

    public interface OnDateSelectedListener {
        /** month 1-based */
        void onDateSelected(int year, int month, int day);

        void onTodaySelected();
    }

    public OnDateSelectedListener onDateSelectedListener;
    private final Calendar calendar;

    public DatePickerDialog() {
        this(null);
    }

    public DatePickerDialog(Calendar calendar) {
        this.calendar = calendar == null ? Calendar.getInstance() : calendar;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(requireContext(), (view, year, month, day) -> {
            if (onDateSelectedListener != null) {
                // The platform month is 0-based: March arrives as 2 and is reported as 3.
                onDateSelectedListener.onDateSelected(year, month + 1, day);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.today), (view, which) -> {
            if (onDateSelectedListener != null) {
                onDateSelectedListener.onTodaySelected();
            }
        });
        return dialog;
    }
}
