/*
 * Wraps a flag row; flagText stays null until MovieFlagAdapter.onCreateViewHolder assigns it after
 * construction.
 */
package app.showtime.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FlagViewHolder extends RecyclerView.ViewHolder {
    public TextView flagText;
    public FlagViewHolder(View view) {
	super(view);
    }
}
