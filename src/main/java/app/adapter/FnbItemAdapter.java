/*
 * Lists food items in one of two row styles picked by mode. Mode 0 uses the confirmation layout
 * with FnbConfirmationViewHolder, and any other value uses the second layout with
 * FnbOrderViewHolder. mode is fixed at construction, and both onCreateViewHolder and
 * onBindViewHolder switch on it, so every holder that is bound has the type created for it.
 * Binding writes no views itself. It posts a BindItemAction, made from the adapter, the position,
 * the holder and a kind flag, to the main thread, and passes it the context, which must therefore
 * be non-null when rows bind.
 */
package app.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class FnbItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * If this is null, bind's checkNotNull throws inside the try, so rows get only a printed trace
     * and no posted action.
     */
    public final Context context;
    /**
     * A raw list kept as given. getItemCount returns its size in both modes.
     */
    public final ArrayList dataList;
    /**
     * Any value but 0 behaves the same way: for example, 1 and 5 both give the second row style
     * and kind flag 1.
     */
    public final int mode;

    public FnbItemAdapter(ArrayList dataList, Context context, int mode) {
        this.mode = mode;
        // Both final fields must be set on every path before return. A null dataList throws with
        // the name "dataList" in either branch.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(dataList, "dataList");
                this.dataList = dataList;
                this.context = context;
                DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
                DecimalFormat decimalFormat = new DecimalFormat("0.00", decimalFormatSymbols);
                return;
            default:
                Intrinsics.checkNotNullParameter(dataList, "dataList");
                this.dataList = dataList;
                this.context = context;
                DecimalFormatSymbols decimalFormatSymbols2 = new DecimalFormatSymbols(Locale.US);
                DecimalFormat decimalFormat2 = new DecimalFormat("0.00", decimalFormatSymbols2);
                return;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.dataList.size();
            default:
                return this.dataList.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            case 0:
                // attachToRoot is false because RecyclerView attaches rows itself. Each of the six
                // lookups below is checked, so a missing id throws while the holder is made.
                View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(com.zentenia.marcus.theatres.R.layout.activity_fnb_confirmation_adapter, viewGroup, false);

                Intrinsics.checkNotNull(viewInflate);
                FnbConfirmationViewHolder fnbConfirmationViewHolder = new FnbConfirmationViewHolder(viewInflate);
                View viewFindViewById = viewInflate.findViewById(R.id.tvItemName);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
                fnbConfirmationViewHolder.itemName = (TextView) viewFindViewById;
                View viewFindViewById2 = viewInflate.findViewById(R.id.tvItems);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
                fnbConfirmationViewHolder.modifiers = (TextView) viewFindViewById2;
                View viewFindViewById3 = viewInflate.findViewById(R.id.tvPrice);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
                fnbConfirmationViewHolder.price = (TextView) viewFindViewById3;
                View viewFindViewById4 = viewInflate.findViewById(R.id.tvQty);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
                fnbConfirmationViewHolder.quantity = (TextView) viewFindViewById4;
                View viewFindViewById5 = viewInflate.findViewById(R.id.tvItemDiscount);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
                fnbConfirmationViewHolder.itemDiscount = (TextView) viewFindViewById5;
                View viewFindViewById6 = viewInflate.findViewById(R.id.rlDiscount);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "findViewById(...)");
                fnbConfirmationViewHolder.discountLayout = (RelativeLayout) viewFindViewById6;
                return fnbConfirmationViewHolder;
            default:
                // The second layout is read with the same six ids, stored under
                // FnbOrderViewHolder's own field names, such as tvItemName into nameView.
                View viewInflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(com.zentenia.marcus.theatres.R.layout.activity_fnb_review_adapter, viewGroup, false);

                Intrinsics.checkNotNull(viewInflate2);
                FnbOrderViewHolder fnbOrderViewHolder = new FnbOrderViewHolder(viewInflate2);
                View viewFindViewById7 = viewInflate2.findViewById(R.id.tvItemName);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById7, "findViewById(...)");
                fnbOrderViewHolder.nameView = (TextView) viewFindViewById7;
                View viewFindViewById8 = viewInflate2.findViewById(R.id.tvItems);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById8, "findViewById(...)");
                fnbOrderViewHolder.itemsView = (TextView) viewFindViewById8;
                View viewFindViewById9 = viewInflate2.findViewById(R.id.tvPrice);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById9, "findViewById(...)");
                fnbOrderViewHolder.priceView = (TextView) viewFindViewById9;
                View viewFindViewById10 = viewInflate2.findViewById(R.id.tvQty);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById10, "findViewById(...)");
                fnbOrderViewHolder.quantityView = (TextView) viewFindViewById10;
                View viewFindViewById11 = viewInflate2.findViewById(R.id.tvItemDiscount);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById11, "findViewById(...)");
                fnbOrderViewHolder.discountView = (TextView) viewFindViewById11;
                View viewFindViewById12 = viewInflate2.findViewById(R.id.rlDiscount);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById12, "findViewById(...)");
                fnbOrderViewHolder.discountLayout = (RelativeLayout) viewFindViewById12;
                return fnbOrderViewHolder;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        switch (this.mode) {
            case 0:
                FnbConfirmationViewHolder fnbConfirmationViewHolder = (FnbConfirmationViewHolder) viewHolder;
                // This check is outside the try, so a null holder throws to the caller instead of
                // being printed.
                Intrinsics.checkNotNullParameter(fnbConfirmationViewHolder, "holder");
                try {
                    Context context = this.context;
                    Intrinsics.checkNotNull(context);
                    final Context uiContext = context;
                    // The flag 0 marks a confirmation holder. The default branch passes 1 with an
                    // FnbOrderViewHolder.
                    final BindItemAction bindItemAction = new BindItemAction(this, i, fnbConfirmationViewHolder, 0);
                    // The action runs on a later main-loop turn, after this method has returned.
                    // It uses the i and holder captured now, even if the holder is recycled before
                    // it runs.
                    new Handler(Looper.getMainLooper()).post(() -> bindItemAction.invoke(uiContext));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                FnbOrderViewHolder fnbOrderViewHolder = (FnbOrderViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(fnbOrderViewHolder, "holder");
                try {
                    Context context2 = this.context;
                    Intrinsics.checkNotNull(context2);
                    final Context uiContext = context2;
                    // Every non-zero mode takes this path, so the flag is 1 for all of them.
                    final BindItemAction bindItemAction = new BindItemAction(this, i, fnbOrderViewHolder, 1);
                    new Handler(Looper.getMainLooper()).post(() -> bindItemAction.invoke(uiContext));
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
