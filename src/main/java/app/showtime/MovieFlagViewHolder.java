/*
 * Holds one movie flag row, whose text view is set by the adapter after construction.
 */
package app.showtime;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MovieFlagViewHolder extends RecyclerView.ViewHolder {
    public TextView flagText;

    public MovieFlagViewHolder(View view) {
        super(view);
    }
}
