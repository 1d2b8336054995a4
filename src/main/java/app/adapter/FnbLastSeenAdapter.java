/*
 * Shows the food items of an order's last-seen section as RecyclerView rows, using the same
 * confirmation row layout and six views as the cancel list. onCreateViewHolder stores the views in
 * an FnbLastSeenViewHolder. onBindViewHolder fills the name, price, quantity, modifiers and an
 * optional discount row from items.get(position). The list is kept as given, not copied.
 */
package app.adapter;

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

import kotlin.jvm.internal.Intrinsics;

public final class FnbLastSeenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemCount returns its size and row i binds items.get(i), so an empty list shows no rows.
     */
    public final List<FoodOrderByIdResp.FnbDATA.BookingHistory.FnbLastSeen.FoodItem> items;

    public FnbLastSeenAdapter(List<FoodOrderByIdResp.FnbDATA.BookingHistory.FnbLastSeen.FoodItem> list) {
        // A null list throws a NullPointerException here, naming "dataList".
        Intrinsics.checkNotNullParameter(list, "dataList");
        this.items = list;
        new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent only
        // supplies layout params.
        View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(com.zentenia.marcus.theatres.R.layout.activity_fnb_confirmation_adapter, viewGroup, false);
        Intrinsics.checkNotNull(view);
        FnbLastSeenViewHolder fnbLastSeenViewHolder = new FnbLastSeenViewHolder(view);
        // Every lookup is checked, so a layout lacking one of the six ids throws here rather than
        // leaving a null field for bind.
        View viewFindViewById = view.findViewById(R.id.tvItemName);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        fnbLastSeenViewHolder.itemName = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tvItems);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        fnbLastSeenViewHolder.modifiers = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.tvPrice);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        fnbLastSeenViewHolder.price = (TextView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.tvQty);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        fnbLastSeenViewHolder.quantity = (TextView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.tvItemDiscount);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
        fnbLastSeenViewHolder.itemDiscount = (TextView) viewFindViewById5;
        View viewFindViewById6 = view.findViewById(R.id.rlDiscount);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "findViewById(...)");
        fnbLastSeenViewHolder.discountLayout = (RelativeLayout) viewFindViewById6;
        return fnbLastSeenViewHolder;
    }

    /**
     * Binds row i inside one try. Any exception is printed, and the rest of the row keeps its
     * earlier content.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FnbLastSeenViewHolder fnbLastSeenViewHolder = (FnbLastSeenViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(fnbLastSeenViewHolder, "holder");
        RelativeLayout relativeLayout = fnbLastSeenViewHolder.discountLayout;
        try {
            // If items shrank without a notify, get throws here and the row keeps all of its
            // earlier content.
            FoodOrderByIdResp.FnbDATA.BookingHistory.FnbLastSeen.FoodItem foodItem = this.items.get(i);
            fnbLastSeenViewHolder.itemName.setText(foodItem.getMenuName());
            TextView textView = fnbLastSeenViewHolder.price;
            // price is set in onCreateViewHolder, so this throws only if it was never set or was
            // cleared later. The exception is caught and printed.
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvPrice");
                throw null;
            }
            textView.setText(foodItem.getPrice());
            // Quantity is written only when the value is not null and not "0". Otherwise the view
            // is cleared.
            if (foodItem.getQuantity() != null && !Intrinsics.areEqual(foodItem.getQuantity(), "0")) {
                // With the null test first, toString() is reached only for a non-null value. For
                // example, "3" shows 3, while null and "0" both give an empty view.
                fnbLastSeenViewHolder.quantity.setText(foodItem.getQuantity().toString());
            } else {
                fnbLastSeenViewHolder.quantity.setText("");
            }
            // A null or empty modifiers value collapses the view to GONE. Any other text,
            // including spaces, makes the view visible and fills it.
            if (foodItem.getModifiers() != null && foodItem.getModifiers().length() > 0) {
                View view = fnbLastSeenViewHolder.modifiers;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvItems");
                    throw null;
                }
                TextView textView2 = fnbLastSeenViewHolder.modifiers;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvItems");
                    throw null;
                }
                textView2.setText(foodItem.getModifiers());
            } else {
                View view2 = fnbLastSeenViewHolder.modifiers;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvItems");
                    throw null;
                }
            }
            // Same test for loyaltyDiscounts: null or "" hides the row and other text shows it.
            // The return skips the GONE below.
            String loyaltyDiscounts = foodItem.getLoyaltyDiscounts();
            if (loyaltyDiscounts != null && loyaltyDiscounts.length() != 0) {
                relativeLayout.setVisibility(View.VISIBLE);
                fnbLastSeenViewHolder.itemDiscount.setText(foodItem.getLoyaltyDiscounts().toString());
                return;
            }
            relativeLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
