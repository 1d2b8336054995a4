/*
 * Opens and closes the ticket-details panel of a booking card in the coming-up list, and fills its
 * payment rows when it opens. Each listener holds one view holder, its adapter and one booking. To
 * open, onClick shows the panel and loads the up arrow into the notch through Glide. It then takes
 * every payment view out of the holder and passes them, with the booking's id, theatre code and
 * booking ID, to ComingUpAdapter.bindPaymentInfo. The cancel area is then shown or hidden from the
 * booking's allow-cancel flag. Closing only hides the panel and sets the down arrow; it starts no
 * request.
 */
package app.bookinghistory;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.ComingUp;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for a booking card's ticket-details section. Mode 0 always expands it; any other
 * mode toggles it. Each expand fetches payment info again through ComingUpAdapter.bindPaymentInfo.
 */
public final class BookingCardClickListener implements View.OnClickListener {
    /**
     * Zero forces the open path; every other value, negative ones included, takes the toggle path
     * in the default branch.
     */
    public final int mode;
    /**
     * Views of the card this listener changes; the holder's fields are read at click time, so they
     * must be bound by then.
     */
    public final BookingHistoryViewHolder holder;
    /**
     * Supplies the Context for Glide and the bindPaymentInfo call; its context must be non-null
     * when the panel opens, or the click throws.
     */
    public final ComingUpAdapter owner;
    /**
     * Booking whose IDs go to bindPaymentInfo and whose allow-cancel flag decides the cancel area.
     */
    public final ComingUp item;

    /**
     * Takes the holder first and the mode last; nothing is checked here, so null arguments surface
     * only when onClick runs its checks.
     */
    public BookingCardClickListener(BookingHistoryViewHolder bookingHistoryViewHolder, ComingUpAdapter imageAdapter, ComingUp comingUp, int i) {
        this.mode = i;
        this.holder = bookingHistoryViewHolder;
        this.owner = imageAdapter;
        this.item = comingUp;
    }

    /**
     * Both branches end in the same open steps; only the default branch first looks at the current
     * visibility and may close instead.
     */
    @Override
    public final void onClick(View view) {
        // Boxed up-arrow resource, loaded into the notch whenever either branch opens the panel.
        Integer valueOf = Integer.valueOf(R.drawable.uparrow_bookinghistory);
        int i = this.mode;
        ComingUp comingUp = this.item;
        ComingUpAdapter imageAdapter = this.owner;
        BookingHistoryViewHolder holder = this.holder;
        switch (i) {
            // Open-only path: running it on a panel that is already open reloads the arrow and
            // requests payment info again.
            case 0: {
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(imageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(comingUp, "$dataItem");
                // Makes the panel visible first; an unset rrTicketDetailsLayout throws here,
                // before the arrow or payment steps run.
                holder.getTicketDetailsLayout().setVisibility(View.VISIBLE);
                Context context = imageAdapter.context;
                Intrinsics.checkNotNull(context);
                // Glide replaces whatever arrow image the notch had with the up arrow; a null
                // adapter context fails the check just above.
                Glide.with(context).load(valueOf).into(holder.getBottomNotch());
                Context paymentContext = imageAdapter.context;
                String id = comingUp.getId();
                String theatreCode = comingUp.getTheatre_code();
                String bookingId = comingUp.getBooking_id();
                // Each payment view is read from the holder and checked. The first one still null
                // throws UninitializedPropertyAccessException with its field name, and
                // bindPaymentInfo is then not called.
                TextView creditCardNo = holder.tvCreditCardNo;
                if (creditCardNo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvCreditCardNo");
                    throw null;
                }
                TextView creditCardNoAmt = holder.tvCreditCardNoAmt;
                if (creditCardNoAmt == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvCreditCardNoAmt");
                    throw null;
                }
                ImageView cardIcon = holder.ivCard;
                if (cardIcon == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivCard");
                    throw null;
                }
                RelativeLayout creditLayout = holder.rrCredit;
                if (creditLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rrCredit");
                    throw null;
                }
                RelativeLayout giftLayout = holder.rrGift;
                if (giftLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rrGift");
                    throw null;
                }
                RecyclerView giftList = holder.rvGift;
                if (giftList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvGift");
                    throw null;
                }
                RelativeLayout rewardLayout = holder.rrReward;
                if (rewardLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rrReward");
                    throw null;
                }
                ImageView rewardIcon = holder.ivReward;
                if (rewardIcon == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivReward");
                    throw null;
                }
                TextView rewardNo = holder.tvRewardNo;
                if (rewardNo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvRewardNo");
                    throw null;
                }
                TextView rewardNoAmt = holder.tvRewardNoAmt;
                if (rewardNoAmt == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvRewardNoAmt");
                    throw null;
                }
                RelativeLayout googlePayLayout = holder.rrGooglePay;
                if (googlePayLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rrGooglePay");
                    throw null;
                }
                ImageView googleIcon = holder.ivGoogle;
                if (googleIcon == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivGoogle");
                    throw null;
                }
                TextView googlePayNo = holder.tvGooglePayNo;
                if (googlePayNo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvGooglePayNo");
                    throw null;
                }
                TextView googlePayNoAmt = holder.tvGooglePayNoAmt;
                if (googlePayNoAmt == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvGooglePayNoAmt");
                    throw null;
                }
                LinearLayout paidLayout = holder.llPaid;
                if (paidLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("llPaid");
                    throw null;
                }
                // Arguments go in a fixed order: context, then the booking's id, theatre code and
                // booking ID, then the card, gift, reward and Google Pay views, and last the paid
                // layout.
                imageAdapter.bindPaymentInfo(paymentContext, id, theatreCode, bookingId, creditCardNo, creditCardNoAmt, cardIcon, creditLayout, giftLayout, giftList, rewardLayout, rewardIcon, rewardNo, rewardNoAmt, googlePayLayout, googleIcon, googlePayNo, googlePayNoAmt, paidLayout);
                // The cancel area shows only when the flag is exactly the string 1; for example 0,
                // an empty string or null all hide it.
                if (Intrinsics.areEqual(comingUp.getAllowCancel(), "1")) {
                    holder.getCancelLayout().setVisibility(View.VISIBLE);
                    return;
                } else {
                    holder.getCancelLayout().setVisibility(View.GONE);
                    return;
                }
            }
            // Decides between opening and closing from the panel's visibility at the moment of the
            // click, not from any stored flag.
            default: {
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(imageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(comingUp, "$dataItem");
                int visibility = holder.getTicketDetailsLayout().getVisibility();
                Context context = imageAdapter.context;
                // Only VISIBLE counts as open: a panel that is GONE or INVISIBLE gets opened, so a
                // second click closes it again.
                if (visibility == View.VISIBLE) {
                    // Closing leaves the payment views and the cancel area as they are; only the
                    // panel and the arrow change.
                    holder.getTicketDetailsLayout().setVisibility(View.GONE);
                    Intrinsics.checkNotNull(context);
                    // The down arrow is loaded from its own resource here, while both open paths
                    // reuse the boxed up arrow.
                    Glide.with(context).load(Integer.valueOf(R.drawable.down_bookinghistory)).into(holder.getBottomNotch());
                    return;
                } else {
                    // Same steps as the mode-0 branch: show the panel, set the up arrow, check
                    // each payment view, call bindPaymentInfo and set the cancel area.
                    holder.getTicketDetailsLayout().setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNull(context);
                    Glide.with(context).load(valueOf).into(holder.getBottomNotch());
                    // The same adapter context feeds bindPaymentInfo; it was already checked
                    // non-null just above.
                    Context paymentContext = imageAdapter.context;
                    String id = comingUp.getId();
                    String theatreCode = comingUp.getTheatre_code();
                    String bookingId = comingUp.getBooking_id();
                    // A missing payment view throws before bindPaymentInfo, leaving the panel open
                    // with the up arrow already set.
                    TextView creditCardNo = holder.tvCreditCardNo;
                    if (creditCardNo == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvCreditCardNo");
                        throw null;
                    }
                    TextView creditCardNoAmt = holder.tvCreditCardNoAmt;
                    if (creditCardNoAmt == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvCreditCardNoAmt");
                        throw null;
                    }
                    ImageView cardIcon = holder.ivCard;
                    if (cardIcon == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivCard");
                        throw null;
                    }
                    RelativeLayout creditLayout = holder.rrCredit;
                    if (creditLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rrCredit");
                        throw null;
                    }
                    RelativeLayout giftLayout = holder.rrGift;
                    if (giftLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rrGift");
                        throw null;
                    }
                    RecyclerView giftList = holder.rvGift;
                    if (giftList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rvGift");
                        throw null;
                    }
                    RelativeLayout rewardLayout = holder.rrReward;
                    if (rewardLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rrReward");
                        throw null;
                    }
                    ImageView rewardIcon = holder.ivReward;
                    if (rewardIcon == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivReward");
                        throw null;
                    }
                    TextView rewardNo = holder.tvRewardNo;
                    if (rewardNo == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvRewardNo");
                        throw null;
                    }
                    TextView rewardNoAmt = holder.tvRewardNoAmt;
                    if (rewardNoAmt == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvRewardNoAmt");
                        throw null;
                    }
                    RelativeLayout googlePayLayout = holder.rrGooglePay;
                    if (googlePayLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rrGooglePay");
                        throw null;
                    }
                    ImageView googleIcon = holder.ivGoogle;
                    if (googleIcon == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivGoogle");
                        throw null;
                    }
                    TextView googlePayNo = holder.tvGooglePayNo;
                    if (googlePayNo == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvGooglePayNo");
                        throw null;
                    }
                    TextView googlePayNoAmt = holder.tvGooglePayNoAmt;
                    if (googlePayNoAmt == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvGooglePayNoAmt");
                        throw null;
                    }
                    LinearLayout paidLayout = holder.llPaid;
                    if (paidLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("llPaid");
                        throw null;
                    }
                    imageAdapter.bindPaymentInfo(paymentContext, id, theatreCode, bookingId, creditCardNo, creditCardNoAmt, cardIcon, creditLayout, giftLayout, giftList, rewardLayout, rewardIcon, rewardNo, rewardNoAmt, googlePayLayout, googleIcon, googlePayNo, googlePayNoAmt, paidLayout);
                    // Same rule as the mode-0 path: only the exact string 1 shows the cancel area.
                    if (Intrinsics.areEqual(comingUp.getAllowCancel(), "1")) {
                        holder.getCancelLayout().setVisibility(View.VISIBLE);
                        return;
                    } else {
                        holder.getCancelLayout().setVisibility(View.GONE);
                        return;
                    }
                }
            }
        }
    }
}
