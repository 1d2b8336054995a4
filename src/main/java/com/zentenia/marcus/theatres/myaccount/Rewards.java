package com.zentenia.marcus.theatres.myaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.api.ApiModels.myaccount.LoyaltyNo;
import com.zentenia.marcus.theatres.databinding.RewardsBinding;

import java.util.ArrayList;

import app.myaccount.ui.RefreshCallback;
import app.myaccount.ui.RewardCardAdapter;
import app.myaccount.ui.RewardsClickListener;
import app.myaccount.ui.RewardsHolder;
import app.myaccount.ui.RewardsObserver;
import app.ui4.AppConstants;
import app.ui4.BaseActivity;
import app.ui4.PrefsHelper;
import app.ui4.SecurePrefs;

/**
 * The member's rewards cards (the "data" extra, a LoyaltyNo): each row opens the card's detail
 * or QR code or deletes the card; the add button enrols another card, the join link signs up for
 * the programme. Deleting goes through MyAccountVM; its reply replaces the list.
 */
public final class Rewards extends BaseActivity {
    public static final LoyaltyNo DEFAULT_LOYALTY = new LoyaltyNo("", "", new ArrayList<>());

    public SecurePrefs securePrefs;
    public final RewardsHolder rewardsListener = new RewardsHolder(this);
    public RecyclerView cardRecyclerView;
    public ConstraintLayout cl_enroll_layout;
    // The card whose delete waits on a token refresh
    public String cardId = "";
    public final RefreshCallback tokenCallback = new RefreshCallback(this, 0);
    public final RefreshCallback userCardsCallback = new RefreshCallback(this, 1);
    private MyAccountVM myAccountVM;
    private RewardsBinding binding;

    public Context getContext() {
        return this;
    }

    public Context requireContext() {
        return this;
    }

    public MyAccountVM getMyAccountVM() {
        return myAccountVM;
    }

    /** Shows the enrol panel only while no card is left. */
    public static void updateCardCount(Rewards rewards, int count) {
        rewards.cl_enroll_layout.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
        rewards.binding.tvMagical.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RewardsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        securePrefs = new SecurePrefs(this);
        cardRecyclerView = binding.cardRecyclerView;
        cl_enroll_layout = binding.clEnrollLayout;
        binding.toolbarTheatre.tvTitle.setText("Magical Movie Rewards");
        cardRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        myAccountVM = new ViewModelProvider(this).get(MyAccountVM.class);
        myAccountVM.deleteCardResult.observe(this, new RewardsObserver(this, 0));
        myAccountVM.userCardsResult.observe(this, new RewardsObserver(this, 1));

        LoyaltyNo loyaltyNo = (LoyaltyNo) getIntent().getSerializableExtra("data");
        showCards(loyaltyNo != null ? loyaltyNo : DEFAULT_LOYALTY);

        binding.toolbarTheatre.ivBackToolbar.setOnClickListener(new RewardsClickListener(this, 2));
        binding.btAdd.setOnClickListener(new RewardsClickListener(this, 0));
        binding.tvJoinnow.setOnClickListener(new RewardsClickListener(this, 1));
    }

    private void showCards(LoyaltyNo loyaltyNo) {
        RewardCardAdapter adapter = new RewardCardAdapter(loyaltyNo, rewardsListener, this);
        cardRecyclerView.setAdapter(adapter);
        updateCardCount(this, loyaltyNo.getCard_info().size());
    }

    /** A card enrolled on EnrollCard (request code 1) comes back in the stored card list. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            LoyaltyNo loyaltyNo = PrefsHelper.getObject(this, LoyaltyNo.class, AppConstants.cardInfoKey);
            if (loyaltyNo != null) {
                showCards(loyaltyNo);
            }
        }
    }
}
