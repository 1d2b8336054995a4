/*
 * Handles clicks on MovieFilterActivity controls, choosing behaviour by the action code fixed at
 * construction. Action 0 marks the filter as applied and returns to MovieListingActivity. Action 1
 * asks for confirmation before a reset handled by FilterResetListener. Any other code returns to
 * the listing without setting the applied flag.
 */
package filter;

import android.content.Intent;
import android.view.View;

import com.zentenia.marcus.theatres.moviefilter.MovieFilterActivity;
import com.zentenia.marcus.theatres.movielisting.MovieListingActivity;

import dialogs.DialogBuilder;
import app.ui4.AppConstants;
import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener implements View.OnClickListener {
    public final int action;
    public final MovieFilterActivity activity;

    public FilterClickListener(MovieFilterActivity activity,int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        MovieFilterActivity activity = this.activity;
        switch (this.action) {
            case 0:
                int defaultInt = MovieFilterActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Set before the listing activity is started, so the shared flag is already true
                // when that activity starts.
                AppConstants.filterApplied = true;
                Intent intent = new Intent(activity.getMcontext(), MovieListingActivity.class);
                // If a listing instance is already in the task, CLEAR_TOP closes the activities
                // above it, this filter screen included.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                return;

            case 1:
                int defaultInt1 = MovieFilterActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Not cancelable, so the user must answer the dialog; the reset itself runs in
                // FilterResetListener with code 1.
                DialogBuilder.alert(activity, "Are you sure you want to reset filters ?", null, new FilterResetListener(activity, 1)).show()
                        .setCancelable(false);
                return;

            default:
                int defaultInt2 = MovieFilterActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent2 = new Intent(activity.getMcontext(), MovieListingActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent2);
                return;
        }
    }
}
