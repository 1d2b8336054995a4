/*
 * Row holder for an upcoming booking that only keeps public references to the row's views; the
 * constructor assigns none of them, so whatever binds the row must set them before use.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ComingUpViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public ConstraintLayout rootLayout;
    public RelativeLayout rewardLayout;
    public TextView usernameText;
    public LinearLayout cancelLayout;
    public LinearLayout addFnbLayout;
    public TextView addFnbText;
    public TextView seatsText;
    public TextView timeText;
    public TextView dateText;
    public TextView movieNameText;
    public TextView cinemaNameText;
    public TextView experienceText;
    public ImageView experienceImage;
    /**
     * Returns the experience image view, or throws Kotlin's uninitialized-property exception
     * naming ivExperience when it has not been assigned yet.
     */
    public final ImageView getExperienceImage() {
        final ImageView experienceImage = this.experienceImage;
        if (experienceImage != null) {
            return experienceImage;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivExperience");
        throw null;
    }

    public ComingUpViewHolder(final View view) {
        super(view);
    }
}
