/*
 * Lists the booking history kept in preferences. onCreate reads the BookingHistory object stored
 * under AppConstants.BOOKING_HISTORY_KEY, takes its last-seen list and shows it through a
 * BookingListAdapter in a vertical RecyclerView. The back image gets an ActionClickListener.
 */
package com.zentenia.marcus.theatres.myaccount.bookinghistory;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.ScreenBindingFactory;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.BookingHistory;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.LastSeen;

import app.clicks.ActionClickListener;

import kotlin.Lazy;

import java.util.ArrayList;

import app.binding.ListLayoutBinding;

import dialogs.DialogBuilder;

import app.ui4.BaseActivity;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

import app.adapter.BookingListAdapter;

public final class BookingHistoryActivity extends BaseActivity {
    public static final int $stable = 0;
    /**
     * Refers to this same instance and is used as the context for the preference read and the
     * adapter.
     */
    public final BookingHistoryActivity activity = this;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The lazy is built before super.onCreate, but its value is first requested at
        // setContentView, after super.onCreate has run.
        Lazy binding = DialogBuilder.lazy(new ScreenBindingFactory(this, 17));
        super.onCreate(savedInstanceState);
        setContentView(((ListLayoutBinding) binding.getValue()).root);
        ((ImageView) findViewById(R.id.ivBack)).setOnClickListener(new ActionClickListener(this, 22));
        BookingHistoryActivity bookingHistoryActivity = this.activity;
        BookingHistory bookingHistory = PrefsHelper.getObject(bookingHistoryActivity, BookingHistory.class, AppConstants.BOOKING_HISTORY_KEY);
        // The adapter receives this list reference directly, so the rows show whatever the stored
        // history held when onCreate ran.
        ArrayList<LastSeen> Last_seen = bookingHistory.getLast_seen();
        ((ListLayoutBinding) binding.getValue()).recyclerView.setHasFixedSize(true);
        ((ListLayoutBinding) binding.getValue()).recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The list, the activity and the integer 3 are passed in as given.
        BookingListAdapter adapter = new BookingListAdapter(Last_seen, bookingHistoryActivity, 3);
        ((ListLayoutBinding) binding.getValue()).recyclerView.setAdapter(adapter);
    }
}
