/*
 * Click handler for the showtime screen. Index 0 copies the movie name into the action text's
 * content description, and any other index acts as the back button.
 */
package app.fnb;

import android.view.View;

import com.zentenia.marcus.theatres.foodandbeverage.ChooseShowtimeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShowtimeClickListener implements View.OnClickListener {
    public final int index;
    public final ChooseShowtimeActivity activity;

    public ShowtimeClickListener(ChooseShowtimeActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only index 0 is treated specially; every other value, including negative ones, triggers
        // back navigation.
        switch (this.index) {
            case 0:
                onTitleClick(activity, view);
                return;
            default:
                onBackClick(activity, view);
                return;
        }
    }

    /**
     * Hands the click to the activity's onBackPressed, so the activity decides how back is
     * handled.
     */
    private static final void onBackClick(ChooseShowtimeActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    private static final void onTitleClick(ChooseShowtimeActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Sets the accessibility description of the action text to the current movie name; the
        // visible text is not changed.
        activity.getBinding().actionText.setContentDescription(activity.getMovieName());
    }
}
