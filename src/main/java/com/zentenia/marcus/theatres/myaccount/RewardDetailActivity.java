/*
 * Shows one rewards card's details, switching between history, balances and terms panels in a
 * single layout. onCreate reads the card number and user id, wires four MyAccountVM results to
 * RewardDetailObserver modes 0-3 and the clicks to RewardDetailClickListener modes, then starts
 * loading through RewardDetailHandler mode 0. The history part keeps two lists, points and
 * rewards, and rebuilds both on each refreshHistory call. The points/rewards choice and the
 * optional date range decide which rows and which chip show. The filter is set by showDatePicker,
 * then applyDateRange, and cleared by clearFilter.
 */
package com.zentenia.marcus.theatres.myaccount;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.zentenia.marcus.theatres.api.ApiModels.rewardtransaction.PointsHistory;
import com.zentenia.marcus.theatres.api.ApiModels.rewardtransaction.RewardsHistory;
import com.zentenia.marcus.theatres.databinding.ActivityRewardDetailBinding;
import com.zentenia.marcus.theatres.databinding.AdapterPointsLayoutBinding;
import com.zentenia.marcus.theatres.databinding.AdapterRewardsLayoutBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.fnb.adapter.RefreshDispatcher;
import app.myaccount.ui.RewardDetailClickListener;
import app.myaccount.ui.RewardDetailHandler;
import app.myaccount.ui.RewardDetailObserver;
import app.myaccount.ui.RewardsHistorySelector;
import app.ui.callbacks.DateSetListener;
import app.ui4.BaseActivity;
import app.ui4.PrefsHelper;

/**
 * One rewards card (the "CardNo" extra): its points and rewards balances, turning points into
 * rewards, the points and rewards history with a date filter, and the programme terms.
 */
public final class RewardDetailActivity extends BaseActivity {
    public static final int SCREEN_ID = 0;
    public static final int DEFAULT_INT = 0;
    public static final int rewardRequestCode = 0;

    /**
     * Taken from the "CardNo" extra in onCreate. A missing extra gives the text "null", because
     * String.valueOf turns a null object into that word.
     */
    public String cardNumber = "";
    // Read as a field: a getUserId() would clash with the platform Context.getUserId()
    public String userId = "";
    public String points = "0";
    public String termsUrl = "";
    public String historyMessage = "";
    /**
     * Both history lists start empty, so refreshHistory can run before any result arrives and
     * shows only the history message.
     */
    public List<PointsHistory> pointsHistory = new ArrayList<>();
    public List<RewardsHistory> rewardsHistory = new ArrayList<>();
    /**
     * Starts on the points list; this flag decides which list, which chip and which message the
     * history section shows.
     */
    public boolean isPointsSelected = true;
    public boolean isDateFiltered;
    public boolean isRewardsCollapsed;
    public boolean isTermsExpanded;
    public final RefreshDispatcher refreshTokenListener = new RefreshDispatcher(this, 11);
    private Date filterFrom;
    private Date filterTo;
    private MyAccountVM myAccountVM;
    private ActivityRewardDetailBinding binding;

    public ActivityRewardDetailBinding getBinding() {
        return binding;
    }

    public Context getActivityContext() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    public MyAccountVM getMyAccountVM() {
        return myAccountVM;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRewardDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        cardNumber = String.valueOf(getIntent().getStringExtra("CardNo"));
        userId = PrefsHelper.getString(this, "userid");
        binding.toolbarTheatre.tvTitle.setText("Magical Movie Rewards");
        binding.webView.setVisibility(View.GONE);
        binding.layoutHistory.setVisibility(View.GONE);

        // Each observer gets a mode number that says which result it handles: 0 error text, 1 card
        // detail, 2 points conversion, 3 transactions.
        myAccountVM = new ViewModelProvider(this).get(MyAccountVM.class);
        myAccountVM.errorMessage.observe(this, new RewardDetailObserver(this, 0));
        myAccountVM.cardDetailResult.observe(this, new RewardDetailObserver(this, 1));
        myAccountVM.pointsConversionResult.observe(this, new RewardDetailObserver(this, 2));
        myAccountVM.transactionResult.observe(this, new RewardDetailObserver(this, 3));

        binding.toolbarTheatre.ivBackToolbar.setOnClickListener(new RewardDetailClickListener(this, 0));
        binding.tvTerms.setOnClickListener(new RewardDetailClickListener(this, 1));
        binding.etFromDate.setOnClickListener(new RewardDetailClickListener(this, 2));
        binding.etToDate.setOnClickListener(new RewardDetailClickListener(this, 3));
        binding.tvRewards.setOnClickListener(new RewardDetailClickListener(this, 4));
        binding.tvHistory.setOnClickListener(new RewardDetailClickListener(this, 6));
        binding.transactionButton.setOnClickListener(new RewardDetailClickListener(this, 6));
        binding.pointsTab.setOnClickListener(new RewardDetailClickListener(this, 7));
        binding.rewardsTab.setOnClickListener(new RewardDetailClickListener(this, 8));
        binding.pointsFilterChip.setOnClickListener(new RewardDetailClickListener(this, 9));
        binding.rewardsFilterChip.setOnClickListener(new RewardDetailClickListener(this, 10));

        // Called once, with null, after every observer and listener is in place, so no reply can
        // arrive before its observer exists.
        new RewardDetailHandler(this, 0).invoke(null);
    }

    /** Opens the date picker for the "from" or "to" end of the filter. */
    public void showDatePicker(String which) {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today's date. DateSetListener, in mode 3, gets "from" or "to" so it
        // knows which end the chosen day sets.
        new DatePickerDialog(this, new DateSetListener(which, this, 3), calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * The chip text is built from the two date fields as they read now, so the caller must fill
     * them before this call. For example, "A" and "B" give "A - B".
     */
    public void applyDateRange(Date from, Date to) {
        filterFrom = from;
        filterTo = to;
        isDateFiltered = true;
        String range = binding.etFromDate.getText() + " - " + binding.etToDate.getText();
        binding.pointsFilterChip.setText(range);
        binding.rewardsFilterChip.setText(range);
        refreshHistory();
    }

    /**
     * The stored filterFrom and filterTo are kept; only the flag drops. refreshHistory then
     * empties the date fields.
     */
    public void clearFilter() {
        isDateFiltered = false;
        refreshHistory();
    }

    /** Shows the history section with the points or rewards list, filtered or not. */
    public void refreshHistory() {
        if (!isDateFiltered) {
            binding.etFromDate.setText("");
            binding.etToDate.setText("");
        }
        binding.layoutRewards.setVisibility(View.GONE);
        binding.webView.setVisibility(View.GONE);
        binding.layoutHistory.setVisibility(View.VISIBLE);
        binding.pointsList.setVisibility(isPointsSelected ? View.VISIBLE : View.GONE);
        binding.rewardsList.setVisibility(isPointsSelected ? View.GONE : View.VISIBLE);
        // Each chip shows only with an active filter and only above its own list, so at most one
        // chip is visible.
        binding.pointsFilterChip.setVisibility(isDateFiltered && isPointsSelected ? View.VISIBLE : View.GONE);
        binding.rewardsFilterChip.setVisibility(isDateFiltered && !isPointsSelected ? View.VISIBLE : View.GONE);
        // Both lists are rebuilt on every refresh, so switching tabs later needs no new filtering
        // pass.
        showPointsHistory();
        showRewardsHistory();
    }

    public void showPointsHistory() {
        binding.pointsList.removeAllViews();
        int shown = 0;
        for (PointsHistory item : pointsHistory) {
            if (!inRange(item.getTransaction_date())) {
                continue;
            }
            // Passing true attaches each inflated row straight to pointsList, so no separate
            // addView call is needed.
            AdapterPointsLayoutBinding row = AdapterPointsLayoutBinding.inflate(getLayoutInflater(), binding.pointsList, true);
            row.tvDate.setText((String) RewardsHistorySelector.Companion.getPointsDate().invoke(item));
            row.tvTheatres.setText((String) RewardsHistorySelector.Companion.getPointsStore().invoke(item));
            row.tvPointsEarned.setText((String) RewardsHistorySelector.Companion.getPointsEarned().invoke(item));
            shown++;
        }
        // Counts only rows that passed the date filter. For example, 5 items with 0 in range still
        // shows the empty-history message.
        showHistoryMessage(isPointsSelected, shown);
    }

    public void showRewardsHistory() {
        binding.rewardsList.removeAllViews();
        int shown = 0;
        for (RewardsHistory item : rewardsHistory) {
            if (!inRange(item.getTransaction_date())) {
                continue;
            }
            AdapterRewardsLayoutBinding row = AdapterRewardsLayoutBinding.inflate(getLayoutInflater(), binding.rewardsList, true);
            row.tvDateVal.setText((String) RewardsHistorySelector.Companion.getRewardsDate().invoke(item));
            row.tvTheatresVal.setText((String) RewardsHistorySelector.Companion.getRewardsStore().invoke(item));
            row.tvTransaction.setText((String) RewardsHistorySelector.Companion.getRewardsType().invoke(item));
            row.tvAmount.setText((String) RewardsHistorySelector.Companion.getRewardsAmount().invoke(item));
            shown++;
        }
        showHistoryMessage(!isPointsSelected, shown);
    }

    /**
     * Only the list whose tab is selected writes the shared message view. The message shows when
     * that list produced no rows. For example, with the rewards tab chosen, 3 points rows and 0
     * rewards rows, the points call leaves it alone and the rewards call shows it.
     */
    private void showHistoryMessage(boolean selected, int shown) {
        if (selected) {
            binding.historyMessageText.setText(historyMessage);
            binding.historyMessageText.setVisibility(shown == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Without a filter every row passes. With one, the "MM/dd/yyyy" day must fall between
     * filterFrom and filterTo inclusive. A date that does not parse is left out.
     */
    private boolean inRange(String date) {
        if (!isDateFiltered) {
            return true;
        }
        try {
            Date day = new SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(date);
            return !day.before(filterFrom) && !day.after(filterTo);
        } catch (ParseException e) {
            return false;
        }
    }
}
