/*
 * Holds the views of one experience row for a RecyclerView; the constructor assigns none of the
 * fields, so they stay null until code outside the class sets them.
 */
package app.bookinghistory;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ExperienceViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout clExperienceContainer;
    public ImageView ivExperience;
    public TextView tvExperienceTitle;
    public TextView tvExperienceDate;
    public TextView tvExperienceVenue;
    public TextView tvExperienceTime;
    public TextView tvExperienceStatus;
    public TextView tvExperienceLabel;
    public TextView tvExperienceDetail;

    /**
     * Returns ivExperience, or throws UninitializedPropertyAccessException if it has not been
     * assigned; the other fields have no such guard and are read directly.
     */
    public final ImageView getIvExperience() {
        ImageView imageView = this.ivExperience;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivExperience");
        throw null;
    }

    public ExperienceViewHolder(View view) {
        super(view);
    }
}
