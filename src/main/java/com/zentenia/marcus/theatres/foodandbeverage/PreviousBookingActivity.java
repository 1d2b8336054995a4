/*
 * Lists the user's previous food-and-beverage bookings from a BookingListResp cached in
 * preferences under "bookinglist". onCreate reads and casts that object, then shows its
 * booking_info in a vertical RecyclerView through MixedListAdapter, with PreviousBookingHolder as
 * the item listener. Back navigation either returns normally or opens FnbTheatres, depending on
 * AppConstants.NAVIGATION_MODE.
 */
package com.zentenia.marcus.theatres.foodandbeverage;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;

import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.BOOKINGLISTDATA;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.BookingListResp;

import kotlin.Lazy;

import java.util.List;

import app.booking.dialogs.MixedListAdapter;


import app.binding.ListScreenBinding;

import dialogs.DialogBuilder;

import app.ui4.AppConstants;
import app.ui4.BaseActivity;
import app.ui4.PrefsHelper;

import app.fnb.adapter.RefreshDispatcher;

import app.binding2.ViewBindingFactory;

import app.fnb.PreviousBookingClickListener;
import app.fnb.PreviousBookingHolder;

public final class PreviousBookingActivity extends BaseActivity{

    public final PreviousBookingActivity activity = this;
    public final Lazy binding =
            DialogBuilder.createLazy(new ViewBindingFactory(this, ViewBindingFactory.BINDING_PREVIOUS_BOOKING));
    public final ListScreenBinding getBinding() {
        return (ListScreenBinding) binding.getValue();
    }
    public MixedListAdapter historyAdapter;
    public BookingListResp historyResp;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Passed to MixedListAdapter, so item callbacks arrive here.
     */
    public final PreviousBookingHolder itemListener = new PreviousBookingHolder(this);
    
    @Override
    public final void onBackPressed() {
        // The comparison ignores case; any other mode opens FnbTheatres and finishes this screen
        // so it is not returned to.
        if (StringsKt.equals(AppConstants.NAVIGATION_MODE, "back", true)) {
            super.onBackPressed();
        } else {
            Intent intent = new Intent(activity, FnbTheatres.class);
            startActivity(intent);
            finish();
        }
    }
    public final RefreshDispatcher clickListener = new RefreshDispatcher(this, 5);

    @Override
    public final void onCreate(Bundle bundle) {
        Context context;
        super.onCreate(bundle);
        setContentView(getBinding().root);

            // If the application context cannot be obtained, onCreate returns with an empty list
            // and no click listeners.
            try {
                context = getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }



        try {
            // A missing or mistyped cached object becomes null and makes checkNotNull throw into
            // the catch below, skipping the list setup and both click listeners.
            Object object = PrefsHelper.getObject(context, BookingListResp.class, "bookinglist");

            com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.BookingListResp bookingListResp = object instanceof BookingListResp ? (BookingListResp) object : null;
            Intrinsics.checkNotNull(bookingListResp);
            this.historyResp = bookingListResp;
            // Tells the RecyclerView that its size does not depend on the adapter's contents, so
            // item changes need not remeasure it.
            getBinding().recyclerView.setHasFixedSize(true);
            // false keeps items in list order rather than reversed.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            getBinding().recyclerView.setLayoutManager(layoutManager);
            // With null DATA, no adapter is set and the list stays empty, but the title and icon
            // listeners are still attached.
            if (historyResp.getDATA() != null) {
                List<BOOKINGLISTDATA> booking_info = historyResp.getDATA().getBooking_info();
                historyAdapter = new MixedListAdapter(booking_info, activity, itemListener);
                getBinding().recyclerView.setAdapter(historyAdapter);
            }
            // Title and icon share one listener class, told apart by mode 0 and mode 1.
            getBinding().titleText.setOnClickListener(new PreviousBookingClickListener(this, DEFAULT_VALUE));
            getBinding().iconImage.setOnClickListener(new PreviousBookingClickListener(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
