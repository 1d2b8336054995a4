/*
 * Receives the outcome of a forgot-password request as a ResultCallback and republishes it as
 * LiveData for the screen: a ForgotPasswordResp goes to successLiveData and a failure message goes
 * to errorLiveData.
 */
package com.zentenia.marcus.theatres.forgotpassword;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zentenia.marcus.theatres.api.ApiModels.forgotpassword.ForgotPasswordResp;

import app.ui4.AppConstants;
import app.ui4.ResultCallback;

import app.dialog.ApiResultHolder;

public final class ForgotPasswordVM extends ViewModel implements ResultCallback {

    public final ApiResultHolder apiClient;

    public final MutableLiveData errorLiveData;

    public final MutableLiveData successLiveData;


    public ForgotPasswordVM() {
        this.errorLiveData = new MutableLiveData();
        this.successLiveData = new MutableLiveData();
        this.apiClient = new ApiResultHolder(this);
    }


    @Override
    public final void onSuccess(Object data) {
        // Any other result type is dropped and nothing is posted.
        if (data instanceof ForgotPasswordResp) {
            successLiveData.postValue(data);
        } else {
            String it = AppConstants.TAG;
        }
    }


    @Override
    public final void onFailure(String errorMessage) {
        // postValue accepts the message from any thread and delivers it to observers on the main
        // thread.
        errorLiveData.postValue(errorMessage);
    }
}
