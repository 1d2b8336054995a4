/*
 * Opens and closes the detail section of a booking row. The constructor fixes an action code, a
 * row holder and the adapter. onClick uses the code to toggle (0), show (1) or hide (any other
 * value) the holder's detail layout. Each path also loads a matching arrow drawable into the
 * holder's bottom notch through Glide, using the adapter's context. That context must be set
 * before the first click.
 */
package app.myaccount.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zentenia.marcus.theatres.R;

public final class BookingToggleListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; only 0 and 1 have their own paths, and every other value
     * hides the details.
     */
    public final int action;
    public final BookingViewHolder holder;
    /**
     * Supplies the context that Glide loads with; a null context makes checkNotNull throw a
     * NullPointerException on click.
     */
    public final OrderHistoryAdapter this$0;

    /**
     * Decides from the current state: a VISIBLE layout becomes GONE, and any other state,
     * INVISIBLE included, becomes VISIBLE.
     */
    private static final void toggleDetails(BookingViewHolder holder, OrderHistoryAdapter this$0, View view) {
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The notch image follows the state: the
        // down arrow when collapsed, the up arrow when expanded.
        if (holder.getDetailLayout().getVisibility() == View.VISIBLE) {
            holder.getDetailLayout().setVisibility(View.GONE);
            Context context = this$0.context;
            Intrinsics.checkNotNull(context);
            Glide.with(context).load(Integer.valueOf(R.drawable.down_bookinghistory)).into(holder.getBottomNotch());
            // Returning here keeps the expand steps below from undoing the collapse just made.
            return;
        }
        holder.getDetailLayout().setVisibility(View.VISIBLE);
        Context context2 = this$0.context;
        Intrinsics.checkNotNull(context2);
        Glide.with(context2).load(Integer.valueOf(R.drawable.uparrow_bookinghistory)).into(holder.getBottomNotch());
    }

    /**
     * Unlike the toggle, this expands even when the layout is already visible, and it reloads the
     * up arrow each time.
     */
    private static final void showDetails(BookingViewHolder holder, OrderHistoryAdapter this$0, View view) {
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        holder.getDetailLayout().setVisibility(View.VISIBLE);
        Context context = this$0.context;
        Intrinsics.checkNotNull(context);
        Glide.with(context).load(Integer.valueOf(R.drawable.uparrow_bookinghistory)).into(holder.getBottomNotch());
    }

    /**
     * Sets GONE rather than INVISIBLE, so the layout also stops taking space in the row, and shows
     * the down arrow.
     */
    private static final void hideDetails(BookingViewHolder holder, OrderHistoryAdapter this$0, View view) {
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        holder.getDetailLayout().setVisibility(View.GONE);
        Context context = this$0.context;
        Intrinsics.checkNotNull(context);
        Glide.with(context).load(Integer.valueOf(R.drawable.down_bookinghistory)).into(holder.getBottomNotch());
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                toggleDetails(this.holder, this.this$0, view);
                return;
            case 1:
                showDetails(this.holder, this.this$0, view);
                return;
            default:
                hideDetails(this.holder, this.this$0, view);
                return;
        }
    }

    /**
     * Argument order is action, holder, adapter; the view given to onClick is forwarded to each
     * handler but none of them reads it.
     */
    public BookingToggleListener(int action, BookingViewHolder bookingViewHolder, OrderHistoryAdapter orderHistoryAdapter) {
        this.action = action;
        this.holder = bookingViewHolder;
        this.this$0 = orderHistoryAdapter;
    }
}
