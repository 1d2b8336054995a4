/*
 * A bare RecyclerView holder whose three public view fields are left unassigned by its
 * constructor.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RecentBookingViewHolder extends RecyclerView.ViewHolder {
    public TextView movieName , experienceImage;
    public View experienceName;

    public RecentBookingViewHolder(View view) {
        super(view);
    }
}
