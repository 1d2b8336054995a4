/*
 * Wraps a session icon row; iconView stays null until SessionIconAdapter.onCreateViewHolder
 * assigns the row's image view after construction.
 */
package app.showtime.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class SessionIconViewHolder extends RecyclerView.ViewHolder {
    public AppCompatImageView iconView;
    public SessionIconViewHolder(View view) {
	super(view);
    }
}
