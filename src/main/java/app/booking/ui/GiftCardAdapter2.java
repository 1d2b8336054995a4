/*
 * Lists gift card payments as rows, each showing a card's number and the amount paid with it. The
 * public giftCards list supplies both the count and the items, so it must be set before the
 * RecyclerView asks for the item count.
 */
package app.booking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.PaymentDetailsCancel;

import java.util.List;

public final class GiftCardAdapter2
extends RecyclerView.Adapter {
    /**
     * Each element is cast to PaymentDetailsCancel.Gift when its row is bound.
     */
    public List giftCards;

    @Override
    public final int getItemCount() {
        return this.giftCards.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        GiftCardViewHolder holder = (GiftCardViewHolder) viewHolder;
        // A bad element or a null field is logged, and the reused row keeps its earlier text in
        // the views not yet set.
        try {
            PaymentDetailsCancel.Gift gift = (PaymentDetailsCancel.Gift) this.giftCards.get(n);
            holder.giftCardNoText.setText(gift.getCard_number());
            holder.giftCardAmountText.setText(gift.getAmount_paid());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // Rows use adapter_giftcard with the parent's layout params and are not attached at once.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_giftcard, viewGroup, false);
        GiftCardViewHolder giftCardViewHolder = new GiftCardViewHolder(view);
        giftCardViewHolder.giftCardNoText = (TextView) view.findViewById(R.id.tvGiftCardNo);
        giftCardViewHolder.giftCardAmountText = (TextView) view.findViewById(R.id.tvGiftCardNoAmt);
        return giftCardViewHolder;
    }
}
