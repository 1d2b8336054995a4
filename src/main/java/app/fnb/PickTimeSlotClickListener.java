/*
 * Routes clicks on the time-slot screen using the int given at construction. Value 0 sets the
 * movie name label's content description to the activity's movie name, so accessibility services
 * read that name. Any other value triggers onBackPressed.
 */
package app.fnb;

import android.view.View;

import com.zentenia.marcus.theatres.foodandbeverage.PickTimeSlotActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PickTimeSlotClickListener implements View.OnClickListener {
    public final int position;
    public final PickTimeSlotActivity activity;

    public PickTimeSlotClickListener(PickTimeSlotActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PickTimeSlotActivity activity = this.activity;
        // position is only compared with 0 here; every nonzero value takes the back path.
        switch (this.position) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().movieNameText.setContentDescription(activity.movieName);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
        }
    }
}
