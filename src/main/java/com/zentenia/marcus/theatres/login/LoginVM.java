/*
 * Runs the login screens' network calls and publishes their results through separate LiveData
 * channels that the screens observe. Calls go out through apiHolder, which is built with this view
 * model as its ResultCallback, so results come back into onSuccess or onFailure. onSuccess routes
 * each response to the channel matching its type, and onFailure posts the message to errorData.
 * validateEmail handles its own success response, storing the address and starting the next screen
 * itself.
 */
package com.zentenia.marcus.theatres.login;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.login.ApiHolder;
import app.login.LoginCallback;

import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsRes;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriberPlanResponse;
import com.zentenia.marcus.theatres.api.ApiModels.injin.TokenResponse;
import com.zentenia.marcus.theatres.api.ApiModels.login.FacebookRequest;
import com.zentenia.marcus.theatres.api.ApiModels.login.LoginRequest;
import com.zentenia.marcus.theatres.api.ApiModels.login.LoginResponse;
import com.zentenia.marcus.theatres.api.RestClient;
import com.zentenia.marcus.theatres.signup.SignupNew;

import app.net.AppHelper;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import app.ui4.ResultCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginVM extends ViewModel implements ResultCallback {

    /**
     * Receives each LoginResponse passed to onSuccess, plus the refusals from validateEmail.
     */
    public final MutableLiveData loginData;
    /**
     * This field, tokenData and planData are filled only by onSuccess, when the response is a
     * GetUserCardsRes, TokenResponse or SubscriberPlanResponse respectively.
     */
    public final MutableLiveData cardsData;

    public final MutableLiveData tokenData;

    public final MutableLiveData planData;
    public final MutableLiveData errorData;
    public final ApiHolder apiHolder;

    public LoginVM() {
        this.errorData = new MutableLiveData();
        this.loginData = new MutableLiveData();

        this.cardsData = new MutableLiveData();
        this.tokenData = new MutableLiveData();

        this.planData = new MutableLiveData();
        // Passing this as the callback is what routes apiHolder's results into onSuccess and
        // onFailure below.
        this.apiHolder = new ApiHolder(this);

        RestClient.Companion companion = RestClient.Companion;
        companion.getApiClient();
        companion.getInjinApiClient();
    }

    /**
     * First step of e-mail sign-in: the server checks the address. A known account goes on to the
     * password screen with the address stored, a new one to sign-up; a refusal reaches loginData,
     * whose observer shows the server's message, and a failed call reaches errorData.
     */
    public final void validateEmail(String email, Context context, int mode) {
        // Without a network connection nothing happens: no progress dialog is shown and nothing is
        // posted.
        if (AppHelper.isNetworkAvailable(context)) {
            AppHelper.showProgressDialog(context);
            apiHolder.apiClient.validateEmail(AppConstants.Values.AUTHORISATION_HEADER,
                    new LoginRequest(email, "", "5.29", "android")).enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    LoginResponse body = response.body();
                    // An HTTP error or an empty body is treated as a failure with the fixed
                    // message "2", which reaches errorData the same way a network exception does.
                    if (!response.isSuccessful() || body == null) {
                        LoginVM.this.onFailure("2");
                    } else if (!body.getSTATUS()) {
                        loginData.postValue(body);
                    } else {
                        AppHelper.dismissProgressDialog();
                        // The address is written before navigation, so it is already in
                        // preferences when the next screen starts.
                        PrefsHelper.putString(context, AppConstants.savedEmailKey, email);
                        // getNew_user picks the screen: true opens sign-up, false opens the
                        // password login screen.
                        context.startActivity(new Intent(context, body.getDATA().getNew_user() ? SignupNew.class : LoginScreenNew.class));
                    }
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    // getMessage can return null; String.valueOf turns that into the text "null"
                    // instead of posting null.
                    LoginVM.this.onFailure(String.valueOf(t.getMessage()));
                }
            });
        }
    }

    /** Skip on the entry screen: a guest session; the response reaches loginData. */
    public final void doGuestLogin(String data) {
        apiHolder.apiClient.guestLogin(AppConstants.Values.AUTHORISATION_HEADER,
                new LoginRequest(data, "", "5.29", "android")).enqueue(new LoginCallback(apiHolder, 0));
    }

    /** Facebook sign-in with the e-mail the user entered; the response reaches loginData. */
    public final void performFacebookLogin(FacebookRequest facebookRequest) {
        apiHolder.apiClient.facebookLogin(AppConstants.Values.AUTHORISATION_HEADER, facebookRequest)
                .enqueue(new LoginCallback(apiHolder, 0));
    }

    @Override
    public void onSuccess(Object obj) {
        // Dispatch is by the runtime type of the response; an object of any other type is dropped
        // without anything being posted.
        if (obj instanceof LoginResponse) {
            this.loginData.postValue(obj);
        } else if (obj instanceof GetUserCardsRes) {
            this.cardsData.postValue(obj);
        } else if (obj instanceof TokenResponse) {
            this.tokenData.postValue(obj);
        } else if (obj instanceof SubscriberPlanResponse) {
            this.planData.postValue(obj);
        } else {
            String tag = AppConstants.DEFAULT_TAG;
        }
    }
    @Override
    public void onFailure(String msg) {
        this.errorData.postValue(msg);
    }
}
