/*
 * Connects sign-up screens to the REST API through LiveData. Each load method enqueues a call on
 * repository.apiClient with an ApiResponseHandler built from the repository and a request code.
 * onSuccess and onFailure implement ResultCallback and post what they receive to the matching
 * LiveData. Observers watch the fields and never get a return value from the load methods.
 */
package com.zentenia.marcus.theatres.signup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsReq;
import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsRes;
import com.zentenia.marcus.theatres.api.ApiModels.liststatecity.cityListResp;
import com.zentenia.marcus.theatres.api.ApiModels.liststatecity.pincodeListResp;
import com.zentenia.marcus.theatres.api.ApiModels.liststatecity.statelistResp;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyAccountReq;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyAccountResp;
import com.zentenia.marcus.theatres.api.ApiModels.signup.SignupReq;
import com.zentenia.marcus.theatres.api.ApiModels.signup.SignupResp;
import com.zentenia.marcus.theatres.api.ApiModels.upgradeloyalty.UpgradeLoyaltyReq;
import com.zentenia.marcus.theatres.api.ApiModels.upgradeloyalty.UpgradeLoyaltyResp;
import com.zentenia.marcus.theatres.api.RestClient;

import app.signup.ApiRequest;
import app.signup.ApiResponseHandler;

import kotlin.jvm.internal.Intrinsics;

import app.ui4.AppConstants;
import app.ui4.ResultCallback;

public final class SignupVm extends ViewModel implements ResultCallback {

    /**
     * Built in the constructor with a reference to this view model. It supplies the apiClient for
     * every call and is handed to each ApiResponseHandler together with that call's code.
     */
    public final ApiRequest repository;

    /**
     * A single error stream shared by every request, so an observer cannot tell from this field
     * alone which call failed.
     */
    public final MutableLiveData<String> errorLiveData = new MutableLiveData<>();
    public final MutableLiveData<SignupResp> signupResultLiveData = new MutableLiveData<>();
    public final MutableLiveData<statelistResp> stateListLiveData = new MutableLiveData<>();
    public final MutableLiveData<cityListResp> cityListLiveData = new MutableLiveData<>();
    public final MutableLiveData<pincodeListResp> pincodeListLiveData = new MutableLiveData<>();
    public final MutableLiveData<UpgradeLoyaltyResp> upgradeLoyaltyLiveData = new MutableLiveData<>();
    public final MutableLiveData<GetUserCardsRes> userCardsLiveData = new MutableLiveData<>();
    public final MutableLiveData<MyAccountResp> myAccountLiveData = new MutableLiveData<>();

    public SignupVm() {
        this.repository = new ApiRequest(this);
        RestClient.Companion.getApiClient();
        RestClient.Companion.getInjinApiClient();
    }

    public final void loadUserCards(String authorization, GetUserCardsReq getUserCardsReq) {
        // Throws NullPointerException for a null authorization before anything is enqueued, so a
        // bad call never reaches the network.
        Intrinsics.checkNotNullParameter(authorization, "authorization");
        // Each call passes ApiResponseHandler a different integer (4 here, 3 for my-account, 5 for
        // loyalty). Keep a new call's value distinct from these.
        repository.apiClient.getUserCards(authorization, getUserCardsReq).enqueue(new ApiResponseHandler(repository, 4));
    }

    public final void loadMyAccount(String authorization, MyAccountReq myAccountReq) {
        Intrinsics.checkNotNullParameter(authorization, "authorization");
        repository.apiClient.getMyAccount(authorization, myAccountReq).enqueue(new ApiResponseHandler(repository, 3));
    }

    /**
     * Sign-up uses code 1 and the state list uses 0, so the codes in use here are 0, 1, 3, 4 and
     * 5.
     */
    public final void signup(String authorization, SignupReq signupReq) {
        Intrinsics.checkNotNullParameter(authorization, "authorization");
        repository.apiClient.registration(authorization, signupReq).enqueue(new ApiResponseHandler(repository, 1));
    }

    /** The state list of the sign-up form, into stateListLiveData; the key is the one the sign-up screens send. */
    public final void getstateResp() {
        // Unlike the other calls, this one takes no authorization argument and always sends the
        // same fixed Basic header.
        repository.apiClient.getStates("Basic YWRtaW46bWFyMjI=").enqueue(new ApiResponseHandler(repository, 0));
    }

    public final void upgradeLoyalty(String authorization, UpgradeLoyaltyReq upgradeLoyaltyReq) {
        Intrinsics.checkNotNullParameter(authorization, "authorization");
        repository.apiClient.upgradeMemberToLoyalty(authorization, upgradeLoyaltyReq).enqueue(new ApiResponseHandler(repository, 5));
    }

    @Override
    public final void onFailure(String error) {
        // postValue may be called from any thread. If two errors are posted before the main thread
        // runs, observers see only the second.
        errorLiveData.postValue(error);
    }

    @Override
    public final void onSuccess(Object response) {
        // Routes by runtime class. A null response, or a class not listed, falls through to the
        // last branch and posts nothing, so no observer is notified.
        if (response instanceof SignupResp) {
            signupResultLiveData.postValue((SignupResp) response);
        } else if (response instanceof statelistResp) {
            stateListLiveData.postValue((statelistResp) response);
        } else if (response instanceof cityListResp) {
            cityListLiveData.postValue((cityListResp) response);
        } else if (response instanceof pincodeListResp) {
            pincodeListLiveData.postValue((pincodeListResp) response);
        } else if (response instanceof UpgradeLoyaltyResp) {
            upgradeLoyaltyLiveData.postValue((UpgradeLoyaltyResp) response);
        } else if (response instanceof GetUserCardsRes) {
            userCardsLiveData.postValue((GetUserCardsRes) response);
        } else if (response instanceof MyAccountResp) {
            myAccountLiveData.postValue((MyAccountResp) response);
        } else {
            String tag = AppConstants.ERROR;
        }
    }
}
