package com.zentenia.marcus.theatres.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import auth.LoginApiHolder;

import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsRes;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriberPlanResponse;
import com.zentenia.marcus.theatres.api.ApiModels.injin.TokenResponse;
import com.zentenia.marcus.theatres.api.ApiModels.login.LoginResponse;
import com.zentenia.marcus.theatres.api.RestClient;

import app.ui4.AppConstants;
import app.ui4.ResultCallback;

public final class LoginVM extends ViewModel implements ResultCallback {

    public final MutableLiveData loginData;
    public final MutableLiveData cardsData;

    public final MutableLiveData tokenData;

    public final MutableLiveData planData;
    public final MutableLiveData errorData;
    public final LoginApiHolder callback;

    public LoginVM() {
        this.errorData = new MutableLiveData();
        this.loginData = new MutableLiveData();

        this.cardsData = new MutableLiveData();
        this.tokenData = new MutableLiveData();

        this.planData = new MutableLiveData();
        this.callback = new LoginApiHolder(this);

        RestClient.Companion companion = RestClient.Companion;
        companion.getApiClient();
        companion.getInjinApiClient();
    }

    @Override
    public void onSuccess(Object obj) {
        if (obj instanceof LoginResponse) {
            this.loginData.k(obj);
        } else if (obj instanceof GetUserCardsRes) {
            this.cardsData.k(obj);
        } else if (obj instanceof TokenResponse) {
            this.tokenData.k(obj);
        } else if (obj instanceof SubscriberPlanResponse) {
            this.planData.k(obj);
        } else {
            String tag = AppConstants.DEFAULT_TAG;
        }
    }
    @Override
    public void onFailure(String msg) {
        this.errorData.k(msg);
    }
}
