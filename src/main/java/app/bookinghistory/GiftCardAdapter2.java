/*
 * Lists the gift cards used to pay for a booking, one row per entry, showing card number, amount
 * paid and an optional icon. onCreateViewHolder inflates each row and binds its three views into a
 * GiftCardViewHolder. onBindViewHolder casts the list entry to a gift and fills those views.
 * Binding errors are printed and swallowed, so a bad entry leaves its row partly filled rather
 * than stopping the list.
 */
package app.bookinghistory;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.PaymentInfoRes;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GiftCardAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Raw list whose entries are cast to PaymentInfoRes.PaymentInfo.Gift when bound; its size is
     * the row count.
     */
    public final List gifts;

    /**
     * Only the list is checked for null; a null context passes here and fails at the first icon
     * load, where the exception is caught and printed.
     */
    public GiftCardAdapter2(List list, Context context) {
        Intrinsics.checkNotNullParameter(list, "dataList");
        this.gifts = list;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.gifts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast runs before the try block, so it is not covered by the catch;
        // onCreateViewHolder only ever creates GiftCardViewHolder.
        GiftCardViewHolder giftCardViewHolder = (GiftCardViewHolder) holder;
        Intrinsics.checkNotNullParameter(giftCardViewHolder, "holder");
        try {
            PaymentInfoRes.PaymentInfo.Gift gift = (PaymentInfoRes.PaymentInfo.Gift) this.gifts.get(i);
            TextView textView = giftCardViewHolder.giftCardNo;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvGiftCardNo");
                throw null;
            }
            // Text is set before the icon step, so a failure while loading the icon still leaves
            // the number and amount shown.
            textView.setText(gift.getCard_number());
            TextView textView2 = giftCardViewHolder.giftCardAmount;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvGiftCardNoAmt");
                throw null;
            }
            textView2.setText(gift.getAmount_paid());
            // The icon loads only for a non-empty URL. Otherwise any earlier load on the row's
            // view is cancelled and its image cleared.
            if (gift.getMob_payment_icon().length() > 0) {
                Context context = this.context;
                Intrinsics.checkNotNull(context);
                RequestBuilder<Drawable> builder = Glide.with(context).load(gift.getMob_payment_icon());
                ImageView imageView = giftCardViewHolder.giftIcon;
                if (imageView != null) {
                    builder.into(imageView);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ivGift");
                    throw null;
                }
            } else {
                // Rows are reused, so without this clear a row could keep the icon of the gift it
                // showed before.
                ImageView imageView = giftCardViewHolder.giftIcon;
                if (imageView != null) {
                    Glide.with(imageView).clear(imageView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, since RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_multiple_giftcard, viewGroup, false);
        Intrinsics.checkNotNull(itemView);
        GiftCardViewHolder giftCardViewHolder = new GiftCardViewHolder(itemView);
        // Each lookup is checked non-null, so a layout missing one of these ids fails when the row
        // is created rather than when it is bound.
        View giftCardNoView = itemView.findViewById(R.id.tvGiftCardNo);
        Intrinsics.checkNotNullExpressionValue(giftCardNoView, "findViewById(...)");
        giftCardViewHolder.giftCardNo = (TextView) giftCardNoView;
        View giftCardAmountView = itemView.findViewById(R.id.tvGiftCardNoAmt);
        Intrinsics.checkNotNullExpressionValue(giftCardAmountView, "findViewById(...)");
        giftCardViewHolder.giftCardAmount = (TextView) giftCardAmountView;
        View giftIconView = itemView.findViewById(R.id.ivGift);
        Intrinsics.checkNotNullExpressionValue(giftIconView, "findViewById(...)");
        giftCardViewHolder.giftIcon = (ImageView) giftIconView;
        return giftCardViewHolder;
    }
}
