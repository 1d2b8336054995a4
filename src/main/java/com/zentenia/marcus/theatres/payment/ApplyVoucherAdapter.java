/*
 * Lists the voucher codes from a Receipt's applied-vouchers list in a RecyclerView. Unlike a
 * stored copy of the list, the list is read from the held Receipt on every count and bind call, so
 * setItem takes effect on the next layout pass once the adapter is notified. A tap on a row's
 * remove area sends that row's code and position to the ApplyVoucherAdapterListener. The moviedata
 * and size fields are only stored and returned in this class.
 */
package com.zentenia.marcus.theatres.payment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.Receipt;

public final class ApplyVoucherAdapter extends RecyclerView.Adapter {

    private Receipt Item;
    private ApplyVoucherAdapterListener applyvoucher;
    private Context mcontext;
    private String moviedata;
    private int size;

    public interface ApplyVoucherAdapterListener {
        void applyvoucher(String paymentMethodId, int position);
    }

    public final class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvVoucherNo;
        private LinearLayout llRemoveVoucher;

        public MyViewHolder(View view) {
            super(view);
            this.tvVoucherNo = (TextView) view.findViewById(R.id.tvVoucherNo);
            this.llRemoveVoucher = (LinearLayout) view.findViewById(R.id.llRemoveVoucher);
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

    public ApplyVoucherAdapter(Receipt dataList, ApplyVoucherAdapterListener applyvoucher, Context context) {
        super();
        this.Item = dataList;
        this.moviedata = "";
        this.mcontext = context;
        this.applyvoucher = applyvoucher;
    }

    /**
     * Called from the row click lambda; it passes the code and position captured at bind time
     * straight through.
     */
    public static void onRemoveVoucherClick(ApplyVoucherAdapter adapter, String voucherCode, int position, View view) {
        dispatchRemoveVoucher(adapter, voucherCode, position, view);
    }

    private static final void dispatchRemoveVoucher(ApplyVoucherAdapter adapter, String eachItem, int position, View view) {
        // The listener field is read at click time, so a listener set later with setApplyvoucher
        // receives clicks from rows already bound.
        adapter.applyvoucher.applyvoucher(eachItem, position);
    }

    @Override
    public int getItemCount() {
        // Throws if the receipt or its voucher list is null, because both are dereferenced on each
        // call.
        return this.Item.getApplied_vouchers().size();
    }

    public final ApplyVoucherAdapterListener getApplyvoucher() {
        return this.applyvoucher;
    }

    public final Receipt getItem() {
        return this.Item;
    }

    public final Context getMcontext() {
        return this.mcontext;
    }

    public final String getMoviedata() {
        return this.moviedata;
    }

    public final int getSize() {
        return this.size;
    }

    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {
            // The code is looked up once here, and the lambda keeps this string, so a click
            // reports the code shown even if the list changes later.
            final String voucherCode = this.Item.getApplied_vouchers().get(position);
            holder.getTvVoucherNo().setText(voucherCode);
            holder.getLlRemoveVoucher().setOnClickListener(view -> onRemoveVoucherClick(this, voucherCode, position, view));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Bridges the raw Adapter signature to the typed overload; every holder comes from
        // onCreateViewHolder, so the cast holds.
        onBindViewHolder((MyViewHolder) viewHolder, position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the parent only supplies layout parameters; RecyclerView adds
        // the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_apply_voucher, parent, false);
        return new MyViewHolder(itemView);
    }

    public final void setApplyvoucher(ApplyVoucherAdapterListener applyVoucherAdapterListener) {
        this.applyvoucher = applyVoucherAdapterListener;
    }

    public final void setItem(Receipt receipt) {
        this.Item = receipt;
    }

    public final void setMcontext(Context context) {
        this.mcontext = context;
    }

    public final void setMoviedata(String moviedata) {
        this.moviedata = moviedata;
    }

    public final void setSize(int size) {
        this.size = size;
    }
}
