/*
 * Holds one RecyclerView row with three TextView slots that start null and are filled in by the
 * code that binds the row; the constructor only hands the view to the superclass. The two getters
 * throw UninitializedPropertyAccessException, naming tvPrice or tvTicketType, if read before
 * assignment, while seatView is read directly.
 */
package app.seatlayout.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SeatViewHolder extends RecyclerView.ViewHolder {
    public TextView priceView;
    public TextView seatView;
    public TextView ticketTypeView;

    public final TextView getPriceView() {
        TextView priceView = this.priceView;
        if (priceView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvPrice");
            throw null;
        }
        return priceView;
    }

    public final TextView getTicketTypeView() {
        TextView ticketTypeView = this.ticketTypeView;
        if (ticketTypeView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTicketType");
            throw null;
        }
        return ticketTypeView;
    }

    public SeatViewHolder(View view) {
        super(view);
    }
}
