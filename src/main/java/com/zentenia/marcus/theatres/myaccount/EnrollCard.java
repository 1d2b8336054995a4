/*
 * Sends an enroll-card request built from the stored user id and two text fields, and loads reward
 * card data for the screen. onCreate inflates the layout and gets the activity's MyAccountVM. It
 * registers observers on enrollCardResult, cardsListResult, errorMessage and userCardsResult, then
 * sets click listeners on the add-card button and the back icon. enrollCard and loadRewardCards
 * act only when the network is available, and each shows a progress dialog before sending. Their
 * replies arrive later through the view model and reach the screen via the registered observers.
 */
package com.zentenia.marcus.theatres.myaccount;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import android.text.TextUtils;


import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsReq;
import com.zentenia.marcus.theatres.api.ApiModels.enrollcard.EnrollCardReq;
import com.zentenia.marcus.theatres.api.ApiModels.rewardscardslist.RewardCardsListReq;

import kotlin.Lazy;

import app.myaccount.ui.CallbackDispatcher;
import app.myaccount.ui.EnrollCardClickListener;
import app.myaccount.ui.EnrollCardObserver;
import app.myaccount.ui.EnrollCardRefreshListener;

import com.zentenia.marcus.theatres.databinding.ActivityEnrollBinding;

import dialogs.DialogBuilder;

import app.net.AppHelper;

import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.BaseActivity;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;

public final class EnrollCard extends BaseActivity {
    /**
     * Assigned in onCreate. enrollCard and loadRewardCards dereference it, so they must not run
     * before onCreate.
     */
    public MyAccountVM myAccountVM;
    public final EnrollCard activity = this;
    public String pendingText = "";
    /**
     * Inflated on the first getBinding call, which onCreate makes before setContentView so the
     * views exist when listeners are attached.
     */
    public final Lazy binding = DialogBuilder.lazy(() -> ActivityEnrollBinding.inflate(getLayoutInflater()));
    public final EnrollCardObserver errorObserver = new EnrollCardObserver(this, 2);
    public final EnrollCardObserver enrollResultObserver = new EnrollCardObserver(this, 1);
    public final EnrollCardRefreshListener deleteCardObserver = new EnrollCardRefreshListener(this, 1);
    public final EnrollCardObserver cardsListObserver = new EnrollCardObserver(this, 0);
    public final EnrollCardObserver userCardsObserver = new EnrollCardObserver(this, 3);
    public final EnrollCardRefreshListener cardClickObserver = new EnrollCardRefreshListener(this, 0);


    public final MyAccountVM getMyAccountVM() {
        return this.myAccountVM;
    }


    public final ActivityEnrollBinding getBinding() {
        return (ActivityEnrollBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        // An activity-scoped ViewModelProvider returns the same MyAccountVM after a configuration
        // change, so a reply to a request started before rotation still reaches the new observers.
        this.myAccountVM = new ViewModelProvider(this).get(MyAccountVM.class);
        // Observers are bound to this activity's lifecycle, so updates stop when it is destroyed.
        // An observer added later at once receives the last value already posted.
        getMyAccountVM().enrollCardResult.observe(this, this.enrollResultObserver);
        getMyAccountVM().cardsListResult.observe(this, this.cardsListObserver);
        getMyAccountVM().errorMessage.observe(this, this.errorObserver);
        getMyAccountVM().userCardsResult.observe(this, this.userCardsObserver);

        getBinding().btAddCard.setOnClickListener(new EnrollCardClickListener(this, 0));
        getBinding().ivBack.setOnClickListener(new EnrollCardClickListener(this, 1));
    }

    public final void enrollCard() {
        String userId = PrefsHelper.getString(this, "userid");
        String cardNumber = getBinding().etCardNo.getText().toString();
        String pin = getBinding().etEmailid.getText().toString();
        EnrollCardReq enrollCardReq = new EnrollCardReq(userId, cardNumber, pin);
        // The request is built first, but when offline nothing is sent and no progress dialog
        // appears.
        if (AppHelper.isNetworkAvailable(this)) {
            AppHelper.showProgressDialog(this);
            MyAccountVM viewModel = getMyAccountVM();
            ApiInterface apiInterface = ApiHolder.apiClient;
            // An EnrollCardResp that reaches MyAccountVM.onSuccess is posted to enrollCardResult,
            // which enrollResultObserver watches. Failures go to errorMessage instead.
            viewModel.enrollCard(LoginNavigator.getAuthorizationHeader(this.activity), enrollCardReq);
        }
    }

    public final void loadRewardCards() {
        String userId = PrefsHelper.getString(this, "userid");
        RewardCardsListReq rewardCardsListReq = new RewardCardsListReq(userId, "5.29", "android");
        if (AppHelper.isNetworkAvailable(this)) {
            AppHelper.showProgressDialog(this);
            MyAccountVM viewModel = getMyAccountVM();
            ApiInterface apiInterface = ApiHolder.apiClient;
            EnrollCard context = this.activity;
            String authorizationHeader = LoginNavigator.getAuthorizationHeader(context);

            // Enqueued on the repository's client directly, not through a MyAccountVM method. A
            // RewardsCardsListResp reply is still posted to cardsListResult for cardsListObserver.
            viewModel.repository.apiClient.getRewardCardslist(authorizationHeader, rewardCardsListReq).enqueue(new CallbackDispatcher(viewModel.repository, 7));
            // Only fetch the saved user cards when a user is logged in and no card is stored yet
            if (!TextUtils.isEmpty(PrefsHelper.getString(context, "userid")) && PrefsHelper.getString(context, "userid").length() > 0 && PrefsHelper.getString(context, AppConstants.CARD_PREF_KEY).equals("")) {
                String storedUserId = PrefsHelper.getString(context, "userid");
                GetUserCardsReq getUserCardsReq = new GetUserCardsReq(storedUserId, "android", "5.29");
                // Started while the card-list call may still be pending, so the two replies can
                // arrive in either order. A GetUserCardsRes reply lands in userCardsResult.
                getMyAccountVM().getUserCards(LoginNavigator.getAuthorizationHeader(context), getUserCardsReq);
            }
        }
    }
}
