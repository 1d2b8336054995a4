/*
 * Shows gift card payments in a RecyclerView, one row per list entry. onCreateViewHolder inflates
 * adapter_multiple_giftcard and stores its number text, amount text and icon view in a
 * GiftCardHolder. onBindViewHolder casts each entry to CONFDATA.PaymentDetails.Gift and fills
 * those views with the card number, the amount paid and an icon loaded through Glide. The list is
 * kept by reference, so edits to it appear only after the adapter is notified.
 */
package app.clicks2;

import android.view.LayoutInflater;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.bookingconfirmation.CONFDATA;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GiftCardAdapter2 extends RecyclerView.Adapter {
    /**
     * Context may be null at construction. It is checked only when an icon is loaded, so a null
     * context fails only rows with an icon, and that failure is caught after their texts are set.
     */
    public final Context context;
    /**
     * Entries must be CONFDATA.PaymentDetails.Gift; any other type fails the cast during binding,
     * and the row keeps whatever the recycled holder showed.
     */
    public final List giftCards;

    public GiftCardAdapter2(List list, Context context) {
        Intrinsics.checkNotNullParameter(list, "dataList");
        this.giftCards = list;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.giftCards.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the same layout whatever the view type; each checkNotNullExpressionValue
        // throws if the layout lacks that id.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_multiple_giftcard, viewGroup, false);
        Intrinsics.checkNotNull(view);
        GiftCardHolder viewHolder = new GiftCardHolder(view);
        View findViewById = view.findViewById(R.id.tvGiftCardNo);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        viewHolder.giftCardNoText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tvGiftCardNoAmt);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        viewHolder.giftCardAmountText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.ivGift);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        viewHolder.giftIconView = (ImageView) findViewById3;
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        GiftCardHolder holderVar = (GiftCardHolder) holder;
        // The try makes any binding failure print a stack trace instead of crashing the list;
        // views set before the failure keep their new values.
        try {
            CONFDATA.PaymentDetails.Gift gift = (CONFDATA.PaymentDetails.Gift) this.giftCards.get(i);
            TextView giftCardNoText = holderVar.giftCardNoText;
            if (giftCardNoText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvGiftCardNo");
                throw null;
            }
            giftCardNoText.setText(gift.getCard_number());
            TextView giftCardAmountText = holderVar.giftCardAmountText;
            if (giftCardAmountText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvGiftCardNoAmt");
                throw null;
            }
            giftCardAmountText.setText(gift.getAmount_paid());
            // An icon is loaded only for a non-empty icon value. Otherwise the image view is
            // cleared.
            if (gift.getMob_payment_icon().length() > 0) {
                Context context2 = this.context;
                Intrinsics.checkNotNull(context2);
                RequestBuilder<Drawable> requestBuilder = Glide.with(context2).load(gift.getMob_payment_icon());
                ImageView imageView = holderVar.giftIconView;
                if (imageView != null) {
                    requestBuilder.into(imageView);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ivGift");
                    throw null;
                }
            } else if (holderVar.giftIconView != null) {
                // Clearing cancels any pending Glide load into this recycled view, so an earlier
                // row's icon cannot arrive here later.
                Glide.with(holderVar.giftIconView).clear(holderVar.giftIconView);
                holderVar.giftIconView.setImageDrawable(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
