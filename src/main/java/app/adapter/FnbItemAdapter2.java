/*
 * Binds a list of food order items to RecyclerView rows, each showing name, price, quantity,
 * optional modifiers and an optional loyalty discount. onCreateViewHolder inflates the row and
 * fills the FnbItemViewHolder2 view fields, then onBindViewHolder casts each list entry to
 * FoodItem and writes its values into those fields. The list is held by reference, so the row
 * count and contents follow whatever the caller puts in it, and RecyclerView only redraws after it
 * is notified of a change.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderByIdResp;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class FnbItemAdapter2 extends RecyclerView.Adapter {
    /**
     * Entries are expected to be FoodItem objects; any other type fails the cast in
     * onBindViewHolder, which is logged, and that row is left unbound.
     */
    public final List items;

    public FnbItemAdapter2(List dataList) {
        this.items = dataList;
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        DecimalFormat decimalFormat = new DecimalFormat("0.00", symbols);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns FnbItemViewHolder2.
        FnbItemViewHolder2 holder = (FnbItemViewHolder2) viewHolder;

        FoodOrderByIdResp.FnbDATA.BookingHistory.FnbComingUp.FoodItem curr;
        String discountString;

        // Any exception in this block is printed and binding returns early, so the discount row
        // keeps whatever it showed for the row's previous item.
        try {
            curr = (FoodOrderByIdResp.FnbDATA.BookingHistory.FnbComingUp.FoodItem) this.items.get(position);

            holder.nameView.setText(curr.getMenuName());

            TextView textView = holder.priceView;
            textView.setText(curr.getPrice());

            Object quantity = curr.getQuantity();

            // A quantity equal to the string "0" clears the quantity text; every other value is
            // shown through toString().
            if (!Objects.equals(quantity, "0")) {
                // A null quantity throws here and ends binding through the catch below.
                holder.quantityView.setText(curr.getQuantity().toString());
            } else {
                holder.quantityView.setText("");
            }

            // Non-empty modifiers show the modifier line and empty or null ones hide it.
            if (curr.getModifiers() != null && curr.getModifiers().length() > 0) {

                View itemsView = holder.itemsView;

                itemsView.setVisibility(View.VISIBLE);

                textView = holder.itemsView;

                textView.setText(curr.getModifiers());
            } else {
                // Hiding is needed because a recycled row could otherwise still show an earlier
                // item's modifiers.
                textView = holder.itemsView;

                textView.setVisibility(View.GONE);
            }

            // Read inside the try so that a failure stops binding before the discount step is
            // reached.
            discountString = curr.getLoyaltyDiscounts();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        View discountLayout = holder.discountLayout;

        try {
            // A null or empty discount hides the whole discount layout; any non-empty text makes
            // it visible and shows that text.
            if (discountString != null && discountString.length() != 0) {
                discountLayout.setVisibility(View.VISIBLE);

                TextView discountView = holder.discountView;
                discountString = curr.getLoyaltyDiscounts().toString();
                discountView.setText(discountString);
            } else {
                discountLayout.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.activity_fnb_confirmation_adapter, parent, false);
        FnbItemViewHolder2 holder = new FnbItemViewHolder2(v);

        // Each lookup is cast to the widget type of the holder field it fills; an id missing from
        // the layout leaves that field null.
        View found = v.findViewById(R.id.tvItemName);

        holder.nameView = (TextView) found;

        found = v.findViewById(R.id.tvItems);

        holder.itemsView = (TextView) found;

        found = v.findViewById(R.id.tvPrice);

        holder.priceView = (TextView) found;

        found = v.findViewById(R.id.tvQty);

        holder.quantityView = (TextView) found;

        found = v.findViewById(R.id.tvItemDiscount);

        holder.discountView = (TextView) found;

        found = v.findViewById(R.id.rlDiscount);

        holder.discountLayout = (RelativeLayout) found;

        return holder;
    }
}
