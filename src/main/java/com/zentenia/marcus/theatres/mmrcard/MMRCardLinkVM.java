/*
 * Publishes the results of card-linking calls to observers, with one LiveData per response type.
 * Two holders wrap the API client and are built with this view model as their ResultCallback.
 * Their results can therefore come back through onSuccess, which sorts them by type, or through
 * onFailure, which posts the message to errorData. Only the seat-blocking call is started from
 * this class.
 */
package com.zentenia.marcus.theatres.mmrcard;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatReq;
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatResp;
import com.zentenia.marcus.theatres.api.ApiModels.enrollcard.MMRCardLinkResp;
import com.zentenia.marcus.theatres.api.ApiModels.enrollcard.MMRSignupByUseridResp;

import app.dialogs.ApiCallHolder;

import app.seatlayout.dialogs.RetrofitCallback;
import app.seatlayout.dialogs.SeatApiHolder;

import app.ui4.AppConstants;
import app.ui4.ResultCallback;

public final class MMRCardLinkVM extends ViewModel implements ResultCallback {

    public final MutableLiveData cardLinkData;
    public final MutableLiveData blockSeatData;
    public final MutableLiveData errorData;
    /**
     * Also built with this view model as its callback; no method in this class starts a call
     * through it.
     */
    public final ApiCallHolder apiCallback;
    public final SeatApiHolder linkCallback;

    public final MutableLiveData signupData;



    public MMRCardLinkVM() {
        this.cardLinkData = new MutableLiveData();
        this.errorData = new MutableLiveData();
        this.blockSeatData = new MutableLiveData();

        this.signupData = new MutableLiveData();

        this.apiCallback = new ApiCallHolder(this);
        this.linkCallback = new SeatApiHolder(this);
    }

    @Override
    public void onSuccess(Object response) {
        // MMRCardLinkResp goes to cardLinkData, BlockSeatResp to blockSeatData and
        // MMRSignupByUseridResp to signupData; anything else is dropped.
        if (response instanceof MMRCardLinkResp) {
            this.cardLinkData.postValue(response);
        } else if(response instanceof BlockSeatResp) {
            this.blockSeatData.postValue(response);

        }else if(response instanceof MMRSignupByUseridResp) {
            this.signupData.postValue(response);

        } else {
            String tag = AppConstants.DEFAULT_TAG;
        }
    }
    @Override
    public void onFailure(String msg) {
        this.errorData.postValue(msg);
    }

    /** Blocks the seats again with the linked card added (the card popup's link choice). */
    public void getLinkedMMRCardToSeat(String authorization, BlockSeatReq blockSeatReq) {
        // The call runs through linkCallback, which holds this view model as its callback, so its
        // result can reach onSuccess or onFailure above.
        this.linkCallback.apiClient.blockSeat(authorization, blockSeatReq).enqueue(new RetrofitCallback(this.linkCallback, 0));
    }
}
