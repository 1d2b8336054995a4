/*
 * Minimal list holder; its label and container fields start null and are not looked up here, so
 * the code that binds it must assign them.
 */
package app.myaccount.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PlainItemViewHolder extends RecyclerView.ViewHolder {
    public TextView label;
    public RelativeLayout container;

    public PlainItemViewHolder(View view) {
        super(view);
    }
}
