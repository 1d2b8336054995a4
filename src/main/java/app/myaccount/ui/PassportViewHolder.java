/*
 * Holds a passport card row's views in public mutable fields that the constructor leaves null. The
 * creator fills them before the row is bound.
 */
package app.myaccount.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PassportViewHolder extends RecyclerView.ViewHolder {
    public TextView cardType;
    public TextView name;
    public TextView number;
    public TextView expiry;
    public View container;

    public PassportViewHolder(View view) {
        super(view);
    }
}
