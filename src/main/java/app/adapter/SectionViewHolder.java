/*
 * Row holder with a title text and a layout, plus the views tvPreferredName and rlAddPreferred.
 * The constructor assigns none of them, so each stays null until set from outside.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;

    public RelativeLayout layout;
    // the size row of the last-chance sheet (AddPreferredAdapter)
    public TextView tvPreferredName;
    public RelativeLayout rlAddPreferred;

    public SectionViewHolder(View itemView) {
        super(itemView);
    }
}
