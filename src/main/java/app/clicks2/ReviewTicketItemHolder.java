/*
 * Keeps the five views of one ReviewTicketItemAdapter row; the adapter assigns each field after
 * construction, and each is null before that.
 */
package app.clicks2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ReviewTicketItemHolder extends RecyclerView.ViewHolder {
    public TextView ageGroupText;
    public TextView ticketCountText;
    public TextView amountText;
    public TextView totalText;
    public View lastRowView;

    public ReviewTicketItemHolder(View view) {
        super(view);
    }
}
