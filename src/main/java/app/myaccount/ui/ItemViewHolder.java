/*
 * Holds a list row's view references in public mutable fields that start null. The constructor
 * looks none of them up, so the creator must assign them before binding.
 */
package app.myaccount.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public ImageView leftIcon;
    public ImageView rightIcon;
    public TextView title;
    public TextView description;
    public TextView subtitle;
    public TextView amount;
    public LinearLayout detailLayout;

    public ItemViewHolder(View view) {
        super(view);
    }
}
