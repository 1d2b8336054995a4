/*
 * Lists the food items of one receipt in a RecyclerView, in one of two modes fixed by which
 * constructor ran: a FnbReceipt gives mode 0 and a FnbReceiptCancel gives mode 1. The item count
 * is read once in the constructor, so later changes to the list's size are not reflected.
 * onCreateViewHolder inflates the same row layout in both modes but wraps it in a different holder
 * class. onBindViewHolder then casts to that holder and to the matching item class. Each row shows
 * the menu name with any quantity appended, a modifiers line only when it is non-empty, and the
 * price.
 */
package app.booking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.FnbReceipt;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.FnbReceiptCancel;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.FoodItem;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.FoodItemCancel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FnbSummaryAdapter
extends RecyclerView.Adapter {
    // 0 binds a FnbReceipt, 1 a FnbReceiptCancel
    public final int viewType;
    /**
     * Stored as Object and cast back in onBindViewHolder according to viewType.
     */
    public final Object dataList;
    /**
     * The size of getFood_items() at construction; a null list throws in the constructor.
     */
    public final int itemCount;

    public FnbSummaryAdapter(FnbReceipt fnbReceipt) {
        super();
        this.viewType = 0;
        this.dataList = fnbReceipt;
        this.itemCount = fnbReceipt.getFood_items().size();
    }

    public FnbSummaryAdapter(FnbReceiptCancel fnbReceiptCancel) {
        super();
        this.viewType = 1;
        this.dataList = fnbReceiptCancel;
        this.itemCount = fnbReceiptCancel.getFood_items().size();
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0: {
                return this.itemCount;
            }
            default: {
                return this.itemCount;
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        switch (this.viewType) {
            case 0: {
                FnbRowViewHolder holder = (FnbRowViewHolder) viewHolder;
                // A binding error, such as an index past a list that has since shrunk, or a null
                // field, is logged; views not yet set keep what they showed before.
                try {
                    FoodItem item = (FoodItem) ((FnbReceipt) this.dataList).getFood_items().get(n);
                    // Example: name "Popcorn" with quantity "2" shows "Popcorn X 2", and an empty
                    // quantity shows "Popcorn". In this mode a quantity of "0" is still appended.
                    if (item.getQuantity().length() > 0) {
                        holder.ageGroupText.setText(item.getMenuName() + " X " + item.getQuantity());
                    } else {
                        holder.ageGroupText.setText(item.getMenuName());
                    }
                    // GONE rather than INVISIBLE lets rows without modifiers collapse, and VISIBLE
                    // is set again because holders are reused.
                    if (item.getModifiers().length() > 0) {
                        holder.ticketCountText.setVisibility(View.VISIBLE);
                        holder.ticketCountText.setText(item.getModifiers());
                    } else {
                        holder.ticketCountText.setVisibility(View.GONE);
                    }
                    holder.totalText.setText(item.getPrice());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                FnbCancelRowViewHolder holder = (FnbCancelRowViewHolder) viewHolder;
                try {
                    List list = ((FnbReceiptCancel) this.dataList).getFood_items();
                    // Example: "Nachos" with "3" shows "Nachos X 3", while "Nachos" with "0" or an
                    // empty quantity shows "Nachos" alone.
                    if (((FoodItemCancel) list.get(n)).getQuantity().length() > 0) {
                        // a quantity of "0" is not shown
                        if (!Intrinsics.areEqual(((FoodItemCancel) list.get(n)).getQuantity(), "0")) {
                            holder.ageGroupText.setText(((FoodItemCancel) list.get(n)).getMenuName() + " X "
                                    + ((FoodItemCancel) list.get(n)).getQuantity());
                        } else {
                            holder.ageGroupText.setText(((FoodItemCancel) list.get(n)).getMenuName());
                        }
                    } else {
                        holder.ageGroupText.setText(((FoodItemCancel) list.get(n)).getMenuName());
                    }
                    if (((FoodItemCancel) list.get(n)).getModifiers().length() > 0) {
                        holder.ticketCountText.setVisibility(View.VISIBLE);
                        holder.ticketCountText.setText(((FoodItemCancel) list.get(n)).getModifiers());
                    } else {
                        holder.ticketCountText.setVisibility(View.GONE);
                    }
                    holder.totalText.setText(((FoodItemCancel) list.get(n)).getPrice());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // The switch follows the adapter's mode, not the view type argument n, so every row in one
        // adapter gets the same holder class.
        switch (this.viewType) {
            case 0: {
                // Inflating with the parent and attachToRoot false gives the row the parent's
                // layout params and leaves attaching it to RecyclerView.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_summaryfnb, viewGroup, false);
                FnbRowViewHolder fnbRowViewHolder = new FnbRowViewHolder(view);
                fnbRowViewHolder.ageGroupText = (TextView) view.findViewById(R.id.tvAgeGroup);
                fnbRowViewHolder.ticketCountText = (TextView) view.findViewById(R.id.ticketCount);
                TextView amountText = (TextView) view.findViewById(R.id.txtAmount);
                fnbRowViewHolder.totalText = (TextView) view.findViewById(R.id.tvTotal);
                return fnbRowViewHolder;
            }
            default: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_summaryfnb, viewGroup, false);
                FnbCancelRowViewHolder fnbCancelRowViewHolder = new FnbCancelRowViewHolder(view);
                fnbCancelRowViewHolder.ageGroupText = (TextView) view.findViewById(R.id.tvAgeGroup);
                fnbCancelRowViewHolder.ticketCountText = (TextView) view.findViewById(R.id.ticketCount);
                TextView amountText = (TextView) view.findViewById(R.id.txtAmount);
                fnbCancelRowViewHolder.totalText = (TextView) view.findViewById(R.id.tvTotal);
                return fnbCancelRowViewHolder;
            }
        }
    }
}
