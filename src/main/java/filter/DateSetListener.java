/*
 * Receives the date picked in DateFilterFragment's dialog, writes it into the fragment's field,
 * tells the hosting activity to show its button and filter views, and stores the date under both
 * the filter key and the display key.
 */
package filter;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.zentenia.marcus.theatres.moviefilter.MovieFilterActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final DateFilterFragment fragment;

    public DateSetListener(DateFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        DateFilterFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        DateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        // month is zero-based, hence the +1; parts are not zero-padded, so month 2 and day 5 give
        // "3/5/" followed by the year.
        String dateVal = (month + 1) + "/" + day + "/" + year;
        try {
            // The parse result is discarded; a ParseException only skips every update below and
            // prints its trace.
            sdf.parse(dateVal);

            fragment.date.setText((month + 1) + "/" + day + "/" + year);
            ((MovieFilterActivity) fragment.uiHelper).showButton();
            ((MovieFilterActivity) fragment.uiHelper).showFilterViews();
            String dateView = (month + 1) + "/" + day + "/" + year;

            PrefsHelper.putString(fragment.getSafeContext(), AppConstants.filterDateKey, dateVal);

            PrefsHelper.putString(fragment.getSafeContext(), AppConstants.filterDateDisplayKey, dateView);

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }
}
