/*
 * Turns the results delivered to this ResultCallback into LiveData updates. ApiClientHolder is
 * built with this view model; a SpecialResp goes to successLiveData and a failure message goes to
 * errorLiveData.
 */
package com.zentenia.marcus.theatres.forgotpassword;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zentenia.marcus.theatres.api.ApiModels.specials.SpecialResp;

import app.ui4.AppConstants;
import app.ui4.ResultCallback;

import app.dialog.ApiClientHolder;

public final class SpecialsVM extends ViewModel implements ResultCallback {
    public final ApiClientHolder apiClient;
    public final MutableLiveData errorLiveData;
    public final MutableLiveData successLiveData;

    public SpecialsVM() {
        this.errorLiveData = new MutableLiveData<>();
        this.successLiveData = new MutableLiveData<>();
        this.apiClient = new ApiClientHolder(this);
    }

    @Override
    public final void onSuccess(Object data) {
        // Other result types are ignored, so observers of successLiveData only ever receive
        // SpecialResp values.
        if (data instanceof SpecialResp) {
            this.successLiveData.postValue(data);
        } else {
            String it = AppConstants.TAG;
        }
    }

    @Override
    public final void onFailure(String errorMessage) {
        // postValue lets the failure arrive from any thread; observers receive it on the main
        // thread.
        this.errorLiveData.postValue(errorMessage);
    }
}
