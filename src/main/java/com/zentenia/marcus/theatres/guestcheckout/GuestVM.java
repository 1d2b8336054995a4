/*
 * Starts guest registration requests and republishes the outcomes as LiveData. callApiRegistration
 * enqueues the call on the client held by apiClient, together with an ApiResponseCallback. Results
 * reaching onSuccess are sorted by type into registration, validation or MMR signup LiveData, and
 * failure messages go to errorLiveData.
 */
package com.zentenia.marcus.theatres.guestcheckout;

import app.ui.callbacks.ApiCallContext;
import app.ui.callbacks.ApiResponseCallback;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zentenia.marcus.theatres.api.ApiModels.MMRQuickEnroll.GuestMMRSignup;
import com.zentenia.marcus.theatres.api.ApiModels.guest.GuestRegReq;
import com.zentenia.marcus.theatres.api.ApiModels.guest.GuestRegResp;
import com.zentenia.marcus.theatres.api.ApiModels.validateRewardscard.validateResp;

import app.ui4.AppConstants;
import app.ui4.ResultCallback;

public final class GuestVM extends ViewModel implements ResultCallback {
    public final ApiCallContext apiClient;
    public final MutableLiveData errorLiveData;
    public final MutableLiveData mmrSignupLiveData;
    public final MutableLiveData registrationLiveData;
    public final MutableLiveData validateLiveData;

    public GuestVM() {
        this.registrationLiveData = new MutableLiveData<>();
        this.validateLiveData = new MutableLiveData<>();
        this.mmrSignupLiveData = new MutableLiveData<>();
        this.errorLiveData = new MutableLiveData<>();
        this.apiClient = new ApiCallContext(this);
    }

    public final void callApiRegistration(GuestRegReq guestRegReq) {
        // enqueue runs the request asynchronously, so this method returns before any result
        // arrives; the authorisation header constant is sent with every registration.
        apiClient.apiClient.guestRegistration(AppConstants.Values.AUTHORISATION_HEADER, guestRegReq)
                .enqueue(new ApiResponseCallback(apiClient, 0));
    }

    @Override
    public final void onSuccess(Object data) {
        // The first matching type wins; a result of any other type is dropped without posting
        // anything.
        if (data instanceof GuestRegResp) {
            this.registrationLiveData.postValue(data);
        } else if (data instanceof validateResp) {
            this.validateLiveData.postValue(data);
        } else if (data instanceof GuestMMRSignup) {
            this.mmrSignupLiveData.postValue(data);
        } else {
            String it = AppConstants.TAG;
        }
    }

    @Override
    public final void onFailure(String errorMessage) {
        // Every failure, whichever request caused it, lands on this single errorLiveData.
        this.errorLiveData.postValue(errorMessage);
    }
}
