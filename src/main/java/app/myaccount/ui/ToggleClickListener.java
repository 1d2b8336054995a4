/*
 * Click handler for a booking card's food-and-beverage panel, with clickType choosing the action:
 * 0 shows the panel, 1 hides it, and any other value flips it according to its current visibility.
 * Each action sets the panel's visibility first. It then loads the matching arrow into the
 * holder's bottom notch through Glide, using the adapter's context.
 */
package app.myaccount.ui;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zentenia.marcus.theatres.R;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {
    public final int clickType;
    public final BookingViewHolder3 holder;
    public final OrderHistoryAdapter3 adapter;

    /**
     * clickType is fixed when the listener is built; BookingViewHolder3 passes 0 for the card body
     * and 1 for the arrow.
     */
    public ToggleClickListener(int clickType, BookingViewHolder3 holder, OrderHistoryAdapter3 adapter) {
        this.clickType = clickType;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Boxed Integer ids select Glide's resource-id load overload.
        Integer upArrow = Integer.valueOf(R.drawable.uparrow_bookinghistory);
        Integer downArrow = Integer.valueOf(R.drawable.down_bookinghistory);
        int clickType = this.clickType;
        OrderHistoryAdapter3 adapter = this.adapter;
        BookingViewHolder3 holder = this.holder;
        switch (clickType) {
            case 0:
                {
                    // Expand the food and beverage details
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Intrinsics.checkNotNullParameter(adapter, "this$1");
                    holder.getFnbDetail().setVisibility(View.VISIBLE);
                    Context context = adapter.context;
                    // A null adapter context throws here after the panel has already been shown,
                    // so the notch keeps its old arrow.
                    Intrinsics.checkNotNull(context);
                    Glide.with(context).load(upArrow).into(holder.getBottomNotch());
                    return;
                }
            case 1:
                {
                    // Collapse the food and beverage details
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Intrinsics.checkNotNullParameter(adapter, "this$1");
                    holder.getFnbDetail().setVisibility(View.GONE);
                    Context context = adapter.context;
                    Intrinsics.checkNotNull(context);
                    Glide.with(context).load(downArrow).into(holder.getBottomNotch());
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(holder, "$holder");
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    // The state is read from the view itself, so the flip stays consistent after
                    // expand or collapse clicks from the other two types.
                    int visibility = holder.getFnbDetail().getVisibility();
                    Context context = adapter.context;
                    // Only VISIBLE counts as shown, so an INVISIBLE panel is made visible.
                    if (visibility == View.VISIBLE) {
                        holder.getFnbDetail().setVisibility(View.GONE);
                        Intrinsics.checkNotNull(context);
                        Glide.with(context).load(downArrow).into(holder.getBottomNotch());
                    } else {
                        holder.getFnbDetail().setVisibility(View.VISIBLE);
                        Intrinsics.checkNotNull(context);
                        Glide.with(context).load(upArrow).into(holder.getBottomNotch());
                    }
                    return;
                }
        }
    }
}
