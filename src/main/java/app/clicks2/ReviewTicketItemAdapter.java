/*
 * Displays receipt items for reviewing tickets, one RecyclerView row each, binding exactly as
 * ReviewTicketAdapter does but with ReviewTicketItemHolder. onCreateViewHolder inflates
 * adapter_review_ticket and keeps five of its views in the holder. onBindViewHolder reads the item
 * at the position and fills either the unit price times quantity with the line price, or only the
 * total. It then sets the upper-cased name and shows the last-row view on every row but the last.
 */
package app.clicks2;

import android.view.LayoutInflater;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.bookingconfirmation.CONFDATA;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewTicketItemAdapter extends RecyclerView.Adapter {
    /**
     * Each element must be a CONFDATA.Receipt.Item, and the list is kept by reference, so changes
     * need an adapter notification to appear.
     */
    public final ArrayList items;

    public ReviewTicketItemAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is not consulted, so every row gets this layout; each id below must exist
        // or checkNotNullExpressionValue throws.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_review_ticket, viewGroup, false);
        Intrinsics.checkNotNull(view);
        ReviewTicketItemHolder viewHolder = new ReviewTicketItemHolder(view);
        View ageGroupView = view.findViewById(R.id.tvAgeGroup);
        Intrinsics.checkNotNullExpressionValue(ageGroupView, "findViewById(...)");
        viewHolder.ageGroupText = (TextView) ageGroupView;
        View ticketCountView = view.findViewById(R.id.ticketCount);
        Intrinsics.checkNotNullExpressionValue(ticketCountView, "findViewById(...)");
        viewHolder.ticketCountText = (TextView) ticketCountView;
        View amountView = view.findViewById(R.id.txtAmount);
        Intrinsics.checkNotNullExpressionValue(amountView, "findViewById(...)");
        viewHolder.amountText = (TextView) amountView;
        View totalView = view.findViewById(R.id.tvTotal);
        Intrinsics.checkNotNullExpressionValue(totalView, "findViewById(...)");
        viewHolder.totalText = (TextView) totalView;
        View lastRowView = view.findViewById(R.id.vvLastrow);
        Intrinsics.checkNotNullExpressionValue(lastRowView, "findViewById(...)");
        viewHolder.lastRowView = lastRowView;
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ReviewTicketItemHolder holderVar = (ReviewTicketItemHolder) viewHolder;
        try {
            // An item with quantity 3, single price 8.00 and price 24.00 shows 8.00 X 3 with 24.00
            // beside it and a blank total. An item with an empty quantity shows only its price as
            // the total. Each branch blanks the other branch's texts so a recycled row carries
            // none over.
            if (((CONFDATA.Receipt.Item) this.items.get(i)).getQuantity().length() > 0) {
                TextView ticketCountText = holderVar.ticketCountText;
                if (ticketCountText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTicketCount");
                    throw null;
                }
                ticketCountText.setText(((CONFDATA.Receipt.Item) this.items.get(i)).getSingle_price() + " X "
                        + ((CONFDATA.Receipt.Item) this.items.get(i)).getQuantity());
                TextView amountText = holderVar.amountText;
                if (amountText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvAmount");
                    throw null;
                }
                amountText.setText(((CONFDATA.Receipt.Item) this.items.get(i)).getPrice());
                holderVar.totalText.setText("");
            } else {
                TextView totalText = holderVar.totalText;
                if (totalText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTotal");
                    throw null;
                }
                totalText.setText(((CONFDATA.Receipt.Item) this.items.get(i)).getPrice());
                holderVar.ticketCountText.setText("");
                holderVar.amountText.setText("");
            }
            TextView ageGroupText = holderVar.ageGroupText;
            // Upper-casing follows the default locale, because no Locale is passed.
            String ageGroup = ((CONFDATA.Receipt.Item) this.items.get(i)).getName().toUpperCase();
            Intrinsics.checkNotNullExpressionValue(ageGroup, "toUpperCase(...)");
            ageGroupText.setText(ageGroup);
            // With four items, position 3 hides the last-row view and positions 0 to 2 show it;
            // both cases are set explicitly because holders are reused.
            if (i == this.items.size() - 1) {
                View view = holderVar.lastRowView;
                View view2 = view;
                view2.setVisibility(View.GONE);
            } else {
                View view3 = holderVar.lastRowView;
                View view4 = view3;
                view4.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any exception, such as an out-of-range position or wrong entry type, is printed, and
            // the row keeps whatever was set before it.
            e.printStackTrace();
        }
    }
}
