/*
 * Lists the voucher codes from a Receipt's applied-vouchers list in a RecyclerView. Each row shows
 * one code, and a tap on its remove area calls cardAdapterListener.applyvoucher with that code and
 * its index. The list reference is taken once in the constructor, and setSavedCardItem replaces
 * it. The cvv, zipCode, dataType, isSave, currentIndex and previousIndex fields are only stored
 * and returned by their accessors in this class.
 */
package com.zentenia.marcus.theatres.payment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.clearcut.n_2;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.Receipt;

import java.util.List;

import app.fnb.adapter.ViewClickDispatcher;

public final class AppliedVoucherAdapter extends RecyclerView.Adapter {

    /**
     * Holds the list read from the receipt at construction; getItemCount and onBindViewHolder both
     * read this field.
     */
    private List<String> SavedCardItem;
    private cardAdapterListener cardAdapterlistener;
    private int currentIndex;
    private String cvv;
    private String dataType;
    private boolean isSave;
    private final Context mcontext;
    private int previousIndex;
    private String zipCode;

    /**
     * Receives the voucher code and its list index when a row's remove area is tapped.
     */
    public interface cardAdapterListener {
        void applyvoucher(String paymentMethodId, int position);
    }

    /**
     * Looks up the code text and the remove area once per inflated row, so rebinding a recycled
     * row only sets text and a listener.
     */
    public final class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvVoucherNo;
        private LinearLayout llRemoveVoucher;

        public MyViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.tvVoucherNo);
            this.tvVoucherNo = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.llRemoveVoucher);
            this.llRemoveVoucher = (LinearLayout) findViewById2;
        }

        public final LinearLayout getLlRemoveVoucher() {
            return this.llRemoveVoucher;
        }

        public final TextView getTvVoucherNo() {
            return this.tvVoucherNo;
        }

        public final void setLlRemoveVoucher(LinearLayout linearLayout) {
            this.llRemoveVoucher = linearLayout;
        }

        public final void setTvVoucherNo(TextView textView) {
            this.tvVoucherNo = textView;
        }
    }

    /**
     * dataList must be non-null because getApplied_vouchers is called on it at once; a null list
     * returned there fails later in getItemCount.
     */
    public AppliedVoucherAdapter(Receipt dataList, cardAdapterListener cardAdapterlistener, Context mcontext) {
        super();
        this.mcontext = mcontext;
        this.dataType = "";
        List<String> Applied_vouchers = dataList.getApplied_vouchers();
        this.SavedCardItem = Applied_vouchers;
        this.cardAdapterlistener = cardAdapterlistener;
        this.cvv = "";
        this.zipCode = "";
    }

    /**
     * Forwards to the listener with the element at index i of the given list.
     */
    public static void onRemoveVoucherClick(AppliedVoucherAdapter adapter, List list, int i, View view) {
        onBindViewHolder$lambda$0(adapter, list, i, view);
    }

    private static final void onBindViewHolder$lambda$0(AppliedVoucherAdapter this$0, List item, int i, View view) {
        // The index is applied to the list passed in, so a list that has shrunk since binding
        // throws IndexOutOfBoundsException here.
        this$0.cardAdapterlistener.applyvoucher((String) item.get(i), i);
    }

    @Override
    public int getItemCount() {
        // Counts the currently stored list; after setSavedCardItem the RecyclerView only sees the
        // new size once it is told the data changed.
        return this.SavedCardItem.size();
    }

    public final cardAdapterListener getCardAdapterlistener() {
        return this.cardAdapterlistener;
    }

    public final int getCurrentIndex() {
        return this.currentIndex;
    }

    public final String getCvv() {
        return this.cvv;
    }

    public final String getDataType() {
        return this.dataType;
    }

    public final Context getMcontext() {
        return this.mcontext;
    }

    public final int getPreviousIndex() {
        return this.previousIndex;
    }

    public final List<String> getSavedCardItem() {
        return this.SavedCardItem;
    }

    public final String getZipCode() {
        return this.zipCode;
    }

    public final boolean isSave() {
        return this.isSave;
    }

    /**
     * Any exception while binding, such as an index out of range, is printed, and the row keeps
     * whatever it showed before.
     */
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {
            final List<String> list = this.SavedCardItem;
            holder.getTvVoucherNo().setText(list.get(position));
            // The list and position are captured at bind time, so rows must be rebound after the
            // list changes for a tap to report the right element.
            holder.getLlRemoveVoucher().setOnClickListener(new ViewClickDispatcher(this, list, position, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The raw Adapter type hands over a plain ViewHolder, which is cast to MyViewHolder;
        // onCreateViewHolder only ever creates that type.
        onBindViewHolder((MyViewHolder) viewHolder, i);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = n_2.i(parent, "parent", R.layout.adapter_apply_voucher, parent, false);
        return new MyViewHolder(inflate);
    }

    public final void setCardAdapterlistener(cardAdapterListener cardadapterlistener) {
        this.cardAdapterlistener = cardadapterlistener;
    }

    public final void setCurrentIndex(int i) {
        this.currentIndex = i;
    }

    public final void setCvv(String str) {
        this.cvv = str;
    }

    public final void setDataType(String str) {
        this.dataType = str;
    }

    public final void setPreviousIndex(int i) {
        this.previousIndex = i;
    }

    public final void setSave(boolean z) {
        this.isSave = z;
    }

    public final void setSavedCardItem(List<String> list) {
        this.SavedCardItem = list;
    }

    public final void setZipCode(String str) {
        this.zipCode = str;
    }
}
