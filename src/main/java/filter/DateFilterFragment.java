/*
 * Shows a date field for the movie filter, prefilled from the filter date saved in preferences,
 * and builds a DatePickerDialog limited to the range from today to maxDaysAhead days ahead. When a
 * saved date exists, the hosting MovieFilterActivity, reached through uiHelper, shows its filter
 * views and button. DateSetListener handles picks from the dialog, and a touch listener built with
 * this fragment is attached to the field.
 */
package filter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.moviefilter.MovieFilterActivity;

import java.util.Calendar;

import touch.ViewTouchListener;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DateFilterFragment extends Fragment {

    public EditText date;
    public DatePickerDialog dpd;
    public Context context;
    /**
     * Static, so it is shared by all instances; it is read once in onCreateView, and at its
     * default of 0 the latest selectable date is today.
     */
    public static int maxDaysAhead;
    /**
     * Cast to MovieFilterActivity wherever it is used, so it must hold that activity before a
     * saved date or a pick reaches it.
     */
    public FilterUi uiHelper;

    /**
     * Throws if onCreateView has not yet stored the activity as the context.
     */
    public final Context getSafeContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        this.context = activity;
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_date, container, false);
        Intrinsics.checkNotNullExpressionValue(rootView, "inflate(...)");
        View findViewById = rootView.findViewById(R.id.editDOB);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.date = (EditText) findViewById;

        PrefsHelper.getString(getSafeContext(), AppConstants.filterDateKey);

        // An empty saved value means no date filter, which leaves the field blank and the
        // activity's views untouched.
        if (PrefsHelper.getString(getSafeContext(), AppConstants.filterDateKey).length() > 0) {
            this.date.setText(PrefsHelper.getString(getSafeContext(), AppConstants.filterDateKey));
            ((MovieFilterActivity) uiHelper).showFilterViews();
            ((MovieFilterActivity) uiHelper).showButton();
        }

        //set up the calendar
        final Calendar cal = Calendar.getInstance();
        final int year = cal.get(Calendar.YEAR);
        final int month = cal.get(Calendar.MONTH);
        final int day = cal.get(Calendar.DAY_OF_MONTH);

        // The dialog opens on today's date, read before cal is moved forward below.
        this.dpd = new DatePickerDialog(this.getSafeContext(), new DateSetListener(this), year, month, day);

        // For example, with maxDaysAhead 7 the picker stops seven days after today.
        cal.add(Calendar.DATE, maxDaysAhead);  //Sets the latest selectable date, maxDaysAhead days from today
        this.dpd.getDatePicker().setMaxDate(cal.getTimeInMillis());
        // Set one second before now, so the current day stays inside the allowed range.
        this.dpd.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
       this.date.setOnTouchListener(new ViewTouchListener(this, 2));

        return rootView;
    }
}
