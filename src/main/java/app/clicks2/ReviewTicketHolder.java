/*
 * Keeps the five views of one ReviewTicketAdapter row; the adapter assigns each field after
 * construction, and each is null before that.
 */
package app.clicks2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ReviewTicketHolder extends RecyclerView.ViewHolder {
    public TextView ageGroupText;
    public TextView ticketCountText;
    public TextView amountText;
    public TextView totalText;
    public View lastRowView;

    public ReviewTicketHolder(View view) {
        super(view);
    }
}
