/*
 * Lists the food items of a guest order in a RecyclerView, in one of two forms chosen once by
 * viewType at construction. With viewType 0 the list holds FoodItemGuest entries shown in
 * FnbConfirmationViewHolder rows; with any other value it holds FoodItemcancelGuest entries shown
 * in FnbCancelItemViewHolder rows. onCreateViewHolder inflates a row and wires the holder's four
 * text views, and onBindViewHolder copies name, modifiers, price and quantity into them. The type
 * argument RecyclerView passes in is ignored; only the field decides.
 */
package app.booking.ui;

import android.view.LayoutInflater;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.FoodItemGuest;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.FoodItemcancelGuest;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public final class FnbItemAdapter extends RecyclerView.Adapter {
    /**
     * Stored as given, without copying; its element type must match viewType, or binding fails at
     * the cast.
     */
    public final List items;
    public final int viewType;

    public FnbItemAdapter(List items, int viewType) {
        super();
        this.viewType = viewType;
        // Both branches store the list the same way, so viewType makes no difference here.
        if (viewType == 1) {
            this.items = items;
            new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        } else {
            this.items = items;
            new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Exception e;
        switch (this.viewType) {
            case 0:
                FnbConfirmationViewHolder fnbConfirmationViewHolder = (FnbConfirmationViewHolder) holder;
                // If the item is not a FoodItemGuest or a getter throws, the exception leaves the
                // switch and is printed below, and any field not yet set keeps its previous text.
                try {
                    FoodItemGuest foodItemGuest = (FoodItemGuest) this.items.get(position);
                    fnbConfirmationViewHolder.itemName.setText(foodItemGuest.getMenuName());
                    fnbConfirmationViewHolder.itemCount.setText(foodItemGuest.getModifiers());
                    fnbConfirmationViewHolder.price.setText(foodItemGuest.getPrice());
                    fnbConfirmationViewHolder.quantity.setText(String.valueOf(foodItemGuest.getQuantity()));
                    return;
                } catch (Exception e2) {
                    e = e2;
                    break;
                }
            default:
                FnbCancelItemViewHolder fnbCancelItemViewHolder = (FnbCancelItemViewHolder) holder;
                try {
                    FoodItemcancelGuest foodItemcancelGuest = (FoodItemcancelGuest) this.items.get(position);
                    fnbCancelItemViewHolder.itemName.setText(foodItemcancelGuest.getMenuName());
                    fnbCancelItemViewHolder.itemCount.setText(foodItemcancelGuest.getModifiers());
                    fnbCancelItemViewHolder.price.setText(foodItemcancelGuest.getPrice());
                    fnbCancelItemViewHolder.quantity.setText(String.valueOf(foodItemcancelGuest.getQuantity()));
                    return;
                } catch (Exception e3) {
                    e = e3;
                    break;
                }
        }
        // Reached only when one of the two branches caught an exception; both successful paths
        // return early.
        e.printStackTrace();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        switch (this.viewType) {
            // Both forms inflate the same row layout and look up the same view ids; they differ
            // only in the holder class created.
            case 0:
                // Passing false keeps the row unattached to the parent, since RecyclerView
                // attaches it itself.
                View confirmationView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_fnb_confirmation_adapter, viewGroup, false);
                FnbConfirmationViewHolder confirmationHolder = new FnbConfirmationViewHolder(confirmationView);
                View nameView = confirmationView.findViewById(R.id.tvItemName);
                confirmationHolder.itemName = (TextView) nameView;
                View itemsView = confirmationView.findViewById(R.id.tvItems);
                confirmationHolder.itemCount = (TextView) itemsView;
                View priceView = confirmationView.findViewById(R.id.tvPrice);
                confirmationHolder.price = (TextView) priceView;
                View qtyView = confirmationView.findViewById(R.id.tvQty);
                confirmationHolder.quantity = (TextView) qtyView;
                return confirmationHolder;
            default:
                View cancelView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_fnb_confirmation_adapter, viewGroup, false);
                FnbCancelItemViewHolder cancelHolder = new FnbCancelItemViewHolder(cancelView);
                View cancelNameView = cancelView.findViewById(R.id.tvItemName);
                cancelHolder.itemName = (TextView) cancelNameView;
                View cancelItemsView = cancelView.findViewById(R.id.tvItems);
                cancelHolder.itemCount = (TextView) cancelItemsView;
                View cancelPriceView = cancelView.findViewById(R.id.tvPrice);
                cancelHolder.price = (TextView) cancelPriceView;
                View cancelQtyView = cancelView.findViewById(R.id.tvQty);
                cancelHolder.quantity = (TextView) cancelQtyView;
                return cancelHolder;
        }
    }
}
