/*
 * Row holder for one session icon. Its sessionIcon field stays null until SessionIconsAdapter
 * assigns it in onCreateViewHolder.
 */
package app.showtime;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class SessionIconViewHolder extends RecyclerView.ViewHolder {
    public AppCompatImageView sessionIcon;

    public SessionIconViewHolder(View view) {
        super(view);
    }
}
