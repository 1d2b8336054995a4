/*
 * Shows or hides a booking row's food and beverage panel and swaps the bottom notch arrow image to
 * match. One listener class serves three behaviours, chosen by the mode field. The view holder's
 * constructor gives mode 0 to the whole row and mode 1 to the up-arrow image. The adapter is read
 * only for its context, which Glide needs to load the arrow drawable into the notch image.
 */
package app.myaccount.ui;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zentenia.marcus.theatres.R;

import kotlin.jvm.internal.Intrinsics;

public final class ArrowToggleListener implements View.OnClickListener {
    // 0 expands the food and beverage details, 1 collapses them, any other value toggles them
    public final int mode;
    public final BookingViewHolder2 holder;
    public final OrderHistoryAdapter2 adapter;

    public ArrowToggleListener(int mode, BookingViewHolder2 holder, OrderHistoryAdapter2 adapter) {
        this.mode = mode;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The up arrow marks an open panel and the down arrow a closed one. Boxing the ids as
        // Integer makes Glide treat them as drawable resource ids.
        Integer upArrowIcon = Integer.valueOf(R.drawable.uparrow_bookinghistory);
        Integer downArrowIcon = Integer.valueOf(R.drawable.down_bookinghistory);
        int mode = this.mode;
        OrderHistoryAdapter2 orderHistoryAdapter = this.adapter;
        BookingViewHolder2 bookingViewHolder = this.holder;
        switch (mode) {
            case 0:
                // These checks throw before any view is touched if the holder or adapter is null.
                Intrinsics.checkNotNullParameter(bookingViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(orderHistoryAdapter, "this$1");
                // A collapsed panel is GONE, so it takes no layout space.
                bookingViewHolder.getFnbDetail().setVisibility(View.VISIBLE);
                Context context = orderHistoryAdapter.context;
                // This throws if the adapter has no context, but the panel's visibility has
                // already changed by then.
                Intrinsics.checkNotNull(context);
                Glide.with(context).load(upArrowIcon).into(bookingViewHolder.getBottomNotch());
                return;
            case 1:
                Intrinsics.checkNotNullParameter(bookingViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(orderHistoryAdapter, "this$1");
                bookingViewHolder.getFnbDetail().setVisibility(View.GONE);
                Context context2 = orderHistoryAdapter.context;
                Intrinsics.checkNotNull(context2);
                Glide.with(context2).load(downArrowIcon).into(bookingViewHolder.getBottomNotch());
                return;
            // Any mode other than 0 or 1, such as 2, reads the current visibility and flips it.
            default:
                Intrinsics.checkNotNullParameter(bookingViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(orderHistoryAdapter, "this$0");
                // Only VISIBLE counts as open, so an INVISIBLE or GONE panel gets opened.
                if (bookingViewHolder.getFnbDetail().getVisibility() == View.VISIBLE) {
                    bookingViewHolder.getFnbDetail().setVisibility(View.GONE);
                    Context context3 = orderHistoryAdapter.context;
                    Intrinsics.checkNotNull(context3);
                    Glide.with(context3).load(downArrowIcon).into(bookingViewHolder.getBottomNotch());
                    return;
                }
                bookingViewHolder.getFnbDetail().setVisibility(View.VISIBLE);
                Context context4 = orderHistoryAdapter.context;
                Intrinsics.checkNotNull(context4);
                Glide.with(context4).load(upArrowIcon).into(bookingViewHolder.getBottomNotch());
                return;
        }
    }
}
