/*
 * A bare RecyclerView holder that only wraps the given view and binds nothing.
 */
package app.chat.cards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
