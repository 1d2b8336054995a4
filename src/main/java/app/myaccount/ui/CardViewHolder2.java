/*
 * Holds the views of one RecyclerView row in eight public fields; the constructor only passes the
 * item view up, so each field stays null until the binding code assigns it.
 */
package app.myaccount.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hanks.htextview.typer.TyperTextView;

public final class CardViewHolder2 extends RecyclerView.ViewHolder {
    public TyperTextView typerText;
    public ImageView icon;
    public TextView title;
    public TextView subtitle;
    public TextView secondaryText;
    public TextView detail;
    public ImageView rightIcon;
    public ImageView leftIcon;

    public CardViewHolder2(View view) {
        super(view);
    }
}
