/*
 * Holds four TextView slots for a row; the constructor only passes the view to the base class, so
 * t1 to t4 stay null until a caller assigns them.
 */
package app.myaccount.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleTextViewHolder extends RecyclerView.ViewHolder {
    public TextView t1;
    public TextView t2;
    public TextView t3;
    public TextView t4;

    public SimpleTextViewHolder(View itemView) {
        super(itemView);
    }
}
