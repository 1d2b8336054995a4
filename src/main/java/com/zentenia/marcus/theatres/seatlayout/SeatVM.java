package com.zentenia.marcus.theatres.seatlayout;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.x0;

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

public final class SeatVM extends x0 implements ResultCallback {
    public final c0_2 errorData;
    public final c0_2 seatLayoutData;
    public final c0_2 blockSeatData;
    public final c0_2 tokenData;
    public final c0_2 validateData;
    public final SeatApiHolder repository;

    /**
     * Seat layout goes through apiService, while validateSubscriber below uses injinApiService.
     * The two calls use different clients on the same holder.
     */
    public final void fetchSeatLayout(String authorization, SeatReq seatReq) {
        SeatApiHolder repository = this.repository;
        repository.apiService.getSeatLayout(authorization, seatReq).w(new RetrofitCallback(repository, 2));
    }

    @Override // app.ui4.ResultCallback
    public final void onSuccess(Object result) {
        // Each response type has its own holder. The checks are on distinct types, so their order
        // does not change routing, and a result of any other type is dropped.
        if((result instanceof SeatResp)) {
            seatLayoutData.k(result);
        } else if((result instanceof BlockSeatResp)) {
            blockSeatData.k(result);
        } else if((result instanceof TokenResponse)) {
            tokenData.k(result);
        } else if((result instanceof ValidateResponse)) {
            validateData.k(result);
        } else {
            String tag = AppConstants.TAG;
        }
    }

    @Override // app.ui4.ResultCallback
    public final void onFailure(String errorMessage) {
        errorData.k(errorMessage);
    }

    /**
     * repository is created after all five holders, so they are set before it receives this view
     * model.
     */
    public SeatVM() {
        super();
        errorData = new c0_2();
        seatLayoutData = new c0_2();
        blockSeatData = new c0_2();
        tokenData = new c0_2();
        validateData = new c0_2();
        repository = new SeatApiHolder(this);
        RestClient.Companion.getApiClient();
        RestClient.Companion.getInjinApiClient();
    }

    public final void validateSubscriber(String authToken, ValidateRequest request) {
        SeatApiHolder repository = this.repository;
        // The three string literals are passed positionally after the token, so their order must
        // match subscriberValidate's parameters.
        repository.injinApiService.subscriberValidate(authToken, "android", "5.29", "en-US", request).w(new RetrofitCallback(repository, 1));
    }
}
