/*
 * Click handler for a ticket row that opens the booking's detail section, switches the notch arrow
 * image and asks the adapter to load payment info into the row's views. The holder, adapter and
 * booking are fixed at construction; index picks the mode, with 0 toggling open and closed and any
 * other value only opening. Each opening starts a fresh loadPaymentInfo call with the booking's
 * id, theatre code and booking id, while closing makes no request.
 */
package app.bookinghistory;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.bumptech.glide.Glide;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.LastSeen;

public final class ToggleDetailsClickListener implements View.OnClickListener {
    public final TicketViewHolder2 holder$inlined;
    public final LastSeen dataItem$inlined;
    public final int index;
    public final LastSeenAdapter outer$inlined;

    public ToggleDetailsClickListener(TicketViewHolder2 ticketViewHolder2, LastSeenAdapter posterAdapter, LastSeen lastSeen, int i) {
        this.index = i;
        this.holder$inlined = ticketViewHolder2;
        this.outer$inlined = posterAdapter;
        this.dataItem$inlined = lastSeen;
    }

    @Override
    public final void onClick(View view) {
        // The up-arrow drawable id is boxed once before the switch because the expand steps of
        // both branches load it through Glide.
        Integer upArrow = Integer.valueOf(R.drawable.uparrow_bookinghistory);
        LastSeenAdapter posterAdapter;
        switch (this.index) {
            default:
                // Always expands the details and loads the payment info
                TicketViewHolder2 ticketViewHolder2 = this.holder$inlined;
                LastSeen dataItem = this.dataItem$inlined;
                posterAdapter = this.outer$inlined;
                // Each check throws if the captured holder, adapter or booking is null, before any
                // view is touched; the string is the name reported in the exception.
                Intrinsics.checkNotNullParameter(ticketViewHolder2, "$holder");
                Intrinsics.checkNotNullParameter(posterAdapter, "this$0");
                Intrinsics.checkNotNullParameter(dataItem, "$dataItem");
                // The details are opened and the arrow swapped before the
                // request, so the section opens even if loading fails.
                ticketViewHolder2.getTicketDetailsLayout().setVisibility(View.VISIBLE);
                Glide.with(posterAdapter.context).load(upArrow).into(ticketViewHolder2.getBottomNotch());
                // The holder's credit card, gift, reward, external and paid views are passed on
                // with the adapter's context and three keys of the booking.
                posterAdapter.loadPaymentInfo(posterAdapter.context, dataItem.getId(), dataItem.getTheatre_code(), dataItem.getBooking_id(), ticketViewHolder2.tvCreditCardNo, ticketViewHolder2.tvCreditCardNoAmt, ticketViewHolder2.ivCard, ticketViewHolder2.rrCredit, ticketViewHolder2.rrGift, ticketViewHolder2.rvGift, ticketViewHolder2.rrReward, ticketViewHolder2.ivReward, ticketViewHolder2.tvRewardNo, ticketViewHolder2.tvRewardNoAmt, ticketViewHolder2.rrGooglePay, ticketViewHolder2.ivGoogle, ticketViewHolder2.tvGooglePayNo, ticketViewHolder2.tvGooglePayNoAmt, ticketViewHolder2.llPaid);
                return;
            case 0:
                // Toggles the details; loads the payment info when expanding
                TicketViewHolder2 clickedHolder = this.holder$inlined;
                LastSeen dataItem2 = this.dataItem$inlined;
                posterAdapter = this.outer$inlined;
                Intrinsics.checkNotNullParameter(clickedHolder, "$holder");
                Intrinsics.checkNotNullParameter(posterAdapter, "this$0");
                Intrinsics.checkNotNullParameter(dataItem2, "$dataItem");
                // Current visibility is the only state kept: VISIBLE means close, and GONE or
                // INVISIBLE means open. A first tap on a closed row opens and loads, a second
                // closes without a request, and a third loads again.
                if (clickedHolder.getTicketDetailsLayout().getVisibility() == View.VISIBLE) {
                    clickedHolder.getTicketDetailsLayout().setVisibility(View.GONE);
                    // Closing swaps in the down arrow and returns early, so no payment request is
                    // made.
                    Glide.with(posterAdapter.context).load(Integer.valueOf(R.drawable.down_bookinghistory)).into(clickedHolder.getBottomNotch());
                    return;
                }
                // Opening follows the same order as the default branch: show details, set the up
                // arrow, then request payment info.
                clickedHolder.getTicketDetailsLayout().setVisibility(View.VISIBLE);
                Glide.with(posterAdapter.context).load(upArrow).into(clickedHolder.getBottomNotch());
                posterAdapter.loadPaymentInfo(posterAdapter.context, dataItem2.getId(), dataItem2.getTheatre_code(), dataItem2.getBooking_id(), clickedHolder.tvCreditCardNo, clickedHolder.tvCreditCardNoAmt, clickedHolder.ivCard, clickedHolder.rrCredit, clickedHolder.rrGift, clickedHolder.rvGift, clickedHolder.rrReward, clickedHolder.ivReward, clickedHolder.tvRewardNo, clickedHolder.tvRewardNoAmt, clickedHolder.rrGooglePay, clickedHolder.ivGoogle, clickedHolder.tvGooglePayNo, clickedHolder.tvGooglePayNoAmt, clickedHolder.llPaid);
                return;
        }
    }
}
