/*
 * Pages through the voucher codes in a Receipt's applied-vouchers list. One page is built per code
 * in instantiateItem, which adds the inflated row to the container and returns that same view as
 * the page key. isViewFromObject matches by identity and destroyItem removes the view, so those
 * three methods must agree on using the view as the key. A tap on a page's remove area sends its
 * code and position to the ApplyVoucherAdapterListener.
 */
package com.zentenia.marcus.theatres.payment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.clearcut.n_2;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.Receipt;

import pager.BasePagerAdapter;

import app.fnb.adapter.ViewClickDispatcher;

public final class ApplyVoucherViewpager extends BasePagerAdapter {

    private Receipt Item;
    private ApplyVoucherAdapterListener applyvoucher;

    /**
     * Both context fields are set from the same constructor argument and only change through their
     * own setters.
     */
    private Context context;
    private Context mcontext;
    private String moviedata;
    private int size;

    public interface ApplyVoucherAdapterListener {
        void applyvoucher(String paymentMethodId, int position);
    }

    public ApplyVoucherViewpager(Receipt dataList, Context context, ApplyVoucherAdapterListener applyvoucher) {
        super();
        this.context = context;
        this.Item = dataList;
        this.moviedata = "";
        this.mcontext = context;
        this.applyvoucher = applyvoucher;
    }

    public static void onRemoveVoucherClick(ApplyVoucherViewpager viewpager, String s, int i, View view) {
        instantiateItem$lambda$0(viewpager, s, i, view);
    }

    /**
     * Reads the listener at click time, so setApplyvoucher also affects pages created before it
     * was called.
     */
    private static final void instantiateItem$lambda$0(ApplyVoucherViewpager this$0, String eachItem, int i, View view) {
        this$0.applyvoucher.applyvoucher(eachItem, i);
    }

    @Override
    public void destroyItem(ViewGroup parent, int position, Object object) {
        // The object is the view returned by instantiateItem, so removing it undoes the addView
        // made there.
        parent.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count follows the held receipt's list on every call, so setItem changes it once
        // the adapter is notified.
        return this.Item.getApplied_vouchers().size();
    }

    public final ApplyVoucherAdapterListener getApplyvoucher() {
        return this.applyvoucher;
    }

    public final Context getContext() {
        return this.context;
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

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View inflate = n_2.i(container, "container", R.layout.adapter_apply_voucher, container, false);
        View findViewById = inflate.findViewById(R.id.tvVoucherNo);
        TextView textView = (TextView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.llRemoveVoucher);
        LinearLayout linearLayout = (LinearLayout) findViewById2;
        // The code is read once per page build and captured, together with the position, for the
        // click listener.
        final String str = (String) this.Item.getApplied_vouchers().get(position);
        textView.setText(str);
        linearLayout.setOnClickListener(new ViewClickDispatcher(this, str, position, 3));
        // The page must be added to the container before it is returned, since the pager only uses
        // the returned object as a key.
        container.addView(inflate);
        return inflate;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because the page key is the page view itself.
        return view == ((View) object);
    }

    public final void setApplyvoucher(ApplyVoucherAdapterListener applyVoucherAdapterListener) {
        this.applyvoucher = applyVoucherAdapterListener;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final void setItem(Receipt receipt) {
        this.Item = receipt;
    }

    public final void setMcontext(Context context) {
        this.mcontext = context;
    }

    public final void setMoviedata(String str) {
        this.moviedata = str;
    }

    public final void setSize(int i) {
        this.size = i;
    }
}
