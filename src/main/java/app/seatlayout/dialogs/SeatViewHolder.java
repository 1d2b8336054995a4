package app.seatlayout.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fields start out null. The two getters throw an uninitialized-property exception if read before
 * assignment, while seatView is read directly with no such check.
 */
public final class SeatViewHolder extends RecyclerView.ViewHolder {
    public TextView tvPrice;
    public TextView seatView;
    public TextView tvTicketType;

    public final TextView getTvPrice() {
        TextView tvPrice = this.tvPrice;
        if (tvPrice == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvPrice");
            throw null;
        }
        return tvPrice;
    }

    public final TextView getTvTicketType() {
        TextView tvTicketType = this.tvTicketType;
        if (tvTicketType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTicketType");
            throw null;
        }
        return tvTicketType;
    }

    public SeatViewHolder(View view) {
        super(view);
    }
}
