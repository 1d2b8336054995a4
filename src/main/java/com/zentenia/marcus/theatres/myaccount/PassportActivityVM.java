/*
 * Sends passport requests through the repository's apiClient. Each is enqueued with an
 * ApiCallbackAdapter around a PassportCallback built with the same int. enrollPassport and
 * addPassport give the callback this view model, while removePassport gives it a new LiveData that
 * it returns to the caller.
 */
package com.zentenia.marcus.theatres.myaccount;

import com.zentenia.marcus.theatres.api.ApiModels.EnrollPassportReq;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zentenia.marcus.theatres.api.ApiModels.PassportReq;
import com.zentenia.marcus.theatres.api.ApiModels.RemovePassportReq;

import app.myaccount.ui.PassportCallback;
import app.myaccount.ui.ApiCallbackAdapter;
import app.myaccount.ui.ApiClients;

public final class PassportActivityVM extends ViewModel {
    public final ApiClients passportRepository = new ApiClients();
    public final MutableLiveData passportResult = new MutableLiveData();
    public final MutableLiveData removePassportResult = new MutableLiveData();
    public final MutableLiveData enrollPassportResult = new MutableLiveData();

    /**
     * Takes the request before the token, the reverse of removePassport.
     */
    public final void enrollPassport(EnrollPassportReq req, String authorization) {
        PassportCallback callback = new PassportCallback(this, 0);
        this.passportRepository.apiClient.enrollPassport(authorization, req).enqueue(new ApiCallbackAdapter(callback, 0));
    }

    public final void addPassport(PassportReq req, String authorization) {
        PassportCallback callback = new PassportCallback(this, 1);
        this.passportRepository.apiClient.getPassport(authorization, req).enqueue(new ApiCallbackAdapter(callback, 1));
    }

    /**
     * Creates a fresh LiveData on each call, so the caller must observe the returned one. An
     * observer of an earlier call's holder never sees later removals.
     */
    public final MutableLiveData removePassport(String authorization, RemovePassportReq req) {
        MutableLiveData liveData = new MutableLiveData();
        PassportCallback callback = new PassportCallback(liveData, 2);
        this.passportRepository.apiClient.removePassport(authorization, req).enqueue(new ApiCallbackAdapter(callback, 2));
        return liveData;
    }
}
