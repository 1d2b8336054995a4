/*
 * Plain holder whose four view fields stay null until CinemaAdapter.onCreateViewHolder assigns
 * them after construction; onBindViewHolder then reads them for each bound row.
 */
package filter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class CinemaViewHolder extends RecyclerView.ViewHolder {
    public TextView cinemaName;
    public TextView milesText;
    public ConstraintLayout locationLayout;

    public ImageView selectIcon;

    public CinemaViewHolder(View view) {
        super(view);
    }
}
