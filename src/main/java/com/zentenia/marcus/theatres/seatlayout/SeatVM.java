/*
 * Exposes seat layout, seat blocking, token, subscriber-validation and error results as LiveData,
 * and serves as the result callback of its SeatApiHolder. fetchSeatLayout and validateSubscriber
 * each enqueue a call on one of the holder's two API clients with a RetrofitCallback tagged by a
 * distinct index, 2 and 1. Replies come back through onSuccess, which posts each to the LiveData
 * matching its response type, or through onFailure, which posts the error text.
 */
package com.zentenia.marcus.theatres.seatlayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatResp;
import com.zentenia.marcus.theatres.api.ApiModels.injin.TokenResponse;
import com.zentenia.marcus.theatres.api.ApiModels.injin.ValidateRequest;
import com.zentenia.marcus.theatres.api.ApiModels.injin.ValidateResponse;
import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.SeatReq;
import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.SeatResp;
import com.zentenia.marcus.theatres.api.RestClient;

import app.seatlayout.dialogs.RetrofitCallback;
import app.seatlayout.dialogs.SeatApiHolder;

import app.ui4.AppConstants;
import app.ui4.ResultCallback;

public final class SeatVM extends ViewModel implements ResultCallback {
    public final MutableLiveData errorData;
    public final MutableLiveData seatLayoutData;
    public final MutableLiveData blockSeatData;
    public final MutableLiveData tokenData;
    public final MutableLiveData validateData;
    public final SeatApiHolder repository;

    public final void fetchSeatLayout(String authorization, SeatReq seatReq) {
        SeatApiHolder repository = this.repository;
        // The enqueued call returns at once; the layout later arrives in onSuccess as a SeatResp
        // and is posted to seatLayoutData.
        repository.apiClient.getSeatLayout(authorization, seatReq).enqueue(new RetrofitCallback(repository, 2));
    }

    @Override // app.ui4.ResultCallback
    public final void onSuccess(Object result) {
        // Results are sorted by runtime type in this order; a result matching none of the four
        // types updates nothing.
        if((result instanceof SeatResp)) {
            seatLayoutData.postValue(result);
        } else if((result instanceof BlockSeatResp)) {
            blockSeatData.postValue(result);
        } else if((result instanceof TokenResponse)) {
            tokenData.postValue(result);
        } else if((result instanceof ValidateResponse)) {
            validateData.postValue(result);
        } else {
            String tag = AppConstants.TAG;
        }
    }

    @Override // app.ui4.ResultCallback
    public final void onFailure(String errorMessage) {
        // All requests share one error field, so a failed layout fetch and a failed validation
        // look the same to observers.
        errorData.postValue(errorMessage);
    }

    public SeatVM() {
        super();
        errorData = new MutableLiveData();
        seatLayoutData = new MutableLiveData();
        blockSeatData = new MutableLiveData();
        tokenData = new MutableLiveData();
        validateData = new MutableLiveData();
        repository = new SeatApiHolder(this);
        // Both RestClient accessors are called for their effect only, and their return values are
        // discarded.
        RestClient.Companion.getApiClient();
        RestClient.Companion.getInjinApiClient();
    }

    public final void validateSubscriber(String authToken, ValidateRequest request) {
        SeatApiHolder repository = this.repository;
        // This call uses injinApiClient rather than apiClient and passes three fixed strings,
        // "android", "5.29" and "en-US", between the token and the request body.
        repository.injinApiClient.subscriberValidate(authToken, "android", "5.29", "en-US", request).enqueue(new RetrofitCallback(repository, 1));
    }
}
