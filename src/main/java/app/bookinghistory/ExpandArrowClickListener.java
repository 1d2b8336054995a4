/*
 * Expands and collapses the ticket-details section of one booking row, and swaps the arrow image
 * at its bottom notch through Glide. Action 0 always expands and shows the up arrow. Action 1
 * toggles on the current visibility of the details layout. Any other action hides both the cancel
 * row and the details and shows the down arrow. The adapter is used only for its context.
 */
package app.bookinghistory;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zentenia.marcus.theatres.R;

import app.adapter.BookingListAdapter;

public final class ExpandArrowClickListener implements View.OnClickListener {
    public final int action;
    public final BookingViewHolder holder;
    public final BookingListAdapter adapter;

    public ExpandArrowClickListener(BookingViewHolder ticketViewHolder, BookingListAdapter bookingListAdapter, int action) {
        this.action = action;
        this.holder = ticketViewHolder;
        this.adapter = bookingListAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Drawable ids are boxed to Integer so that Glide's load(Integer) overload treats them as
        // resource ids.
        Integer upArrow = R.drawable.uparrow_bookinghistory;
        Integer downArrow = R.drawable.down_bookinghistory;
        int action = this.action;
        BookingListAdapter bookingListAdapter = this.adapter;
        BookingViewHolder ticketViewHolder = this.holder;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(ticketViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(bookingListAdapter, "this$0");
                ticketViewHolder.getRrTicketDetailsLayout().setVisibility(View.VISIBLE);
                Context context = bookingListAdapter.context;
                // The context comes from the adapter, not the clicked view. If it is null this
                // throws after the details have already been made visible, so the arrow image is
                // left unchanged.
                Intrinsics.checkNotNull(context);
                Glide.with(context).load(upArrow).into(ticketViewHolder.getIvBottomNotch());
                return;
            }
            case 1:
                Intrinsics.checkNotNullParameter(ticketViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(bookingListAdapter, "this$0");
                // Only VISIBLE counts as expanded; a layout that is INVISIBLE or GONE is expanded
                // by this click.
                if (ticketViewHolder.getRrTicketDetailsLayout().getVisibility() == View.VISIBLE) {
                    ticketViewHolder.getRrTicketDetailsLayout().setVisibility(View.GONE);
                    Context context = bookingListAdapter.context;
                    Intrinsics.checkNotNull(context);
                    Glide.with(context).load(downArrow).into(ticketViewHolder.getIvBottomNotch());
                } else {
                    ticketViewHolder.getRrTicketDetailsLayout().setVisibility(View.VISIBLE);
                    Context context = bookingListAdapter.context;
                    Intrinsics.checkNotNull(context);
                    Glide.with(context).load(upArrow).into(ticketViewHolder.getIvBottomNotch());
                }
                return;
            default: {
                Intrinsics.checkNotNullParameter(ticketViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(bookingListAdapter, "this$0");
                // llCancel is read as a field and checked by hand; if it was never set, the click
                // throws before anything is hidden.
                View cancelLayout = ticketViewHolder.llCancel;
                if (cancelLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("llCancel");
                    throw null;
                }
                cancelLayout.setVisibility(View.GONE);
                ticketViewHolder.getRrTicketDetailsLayout().setVisibility(View.GONE);
                Context context = bookingListAdapter.context;
                Intrinsics.checkNotNull(context);
                Glide.with(context).load(downArrow).into(ticketViewHolder.getIvBottomNotch());
                return;
            }
        }
    }
}
