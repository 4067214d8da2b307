package results;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.jalsaren.live.ui.activity.history.result.ResultHistoryActivity;

import java.util.Locale;

/**
 * The result-history date picker's callback: the picked day becomes the result date
 * ("yyyy-MM-dd") and the list is loaded again from page 1.
 */
public final class ResultDateListener implements DatePickerDialog.OnDateSetListener {
    public final ResultHistoryActivity activity;

    public ResultDateListener(ResultHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based.
        activity.toDate = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
        activity.showSelectedDate();
        activity.getViewModel().loadResults(activity.fromDate, activity.toDate, true);
    }
}
