/*
 * Lists receipt lines for a ticket review in a RecyclerView. onCreateViewHolder inflates
 * adapter_review_ticket and keeps its age group, count, amount and total texts plus a last-row
 * view in a ReviewTicketHolder. onBindViewHolder casts each entry to CONFDATA.Receipt.Item. It
 * fills either the count and amount pair or the total, depending on whether the item has a
 * quantity, and writes the upper-cased name on every row.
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

public final class ReviewTicketAdapter extends RecyclerView.Adapter {
    /**
     * Entries must be CONFDATA.Receipt.Item; the raw ArrayList leaves the type unchecked until
     * binding, where a wrong entry fails the cast.
     */
    public final ArrayList items;

    public ReviewTicketAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // All rows share one layout, and a missing id makes checkNotNullExpressionValue throw
        // while creating the holder.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_review_ticket, viewGroup, false);
        Intrinsics.checkNotNull(view);
        ReviewTicketHolder viewHolder = new ReviewTicketHolder(view);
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
        View view;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ReviewTicketHolder holderVar = (ReviewTicketHolder) viewHolder;
        try {
            // For quantity 2, single price 10.00 and price 20.00, the row shows 10.00 X 2 and
            // 20.00 and clears the total. An empty quantity moves the price into the total and
            // clears the other two texts. The clearing stops a recycled holder from showing an
            // earlier item's values.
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
            // toUpperCase without an argument uses the device's default locale, so results can
            // differ between locales.
            String ageGroup = ((CONFDATA.Receipt.Item) this.items.get(i)).getName().toUpperCase();
            Intrinsics.checkNotNullExpressionValue(ageGroup, "toUpperCase(...)");
            ageGroupText.setText(ageGroup);
            // Only the final position hides the last-row view; all others set it visible again,
            // because a recycled holder may still have it hidden.
            if (i == this.items.size() - 1) {
                view = holderVar.lastRowView;
                View view2 = view;
                view2.setVisibility(View.GONE);
            } else {
                view = holderVar.lastRowView;
                View view3 = view;
                view3.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any failure while binding, such as a wrong entry type, is printed and leaves the row
            // partly updated.
            e.printStackTrace();
        }
    }
}
