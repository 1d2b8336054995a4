/*
 * Exposes the outcome of a filter request as LiveData. The ApiRequest is built with this view
 * model as its callback, so a FilterResp reply is set on filterResult and an error string is set
 * on errorMessage.
 */
package com.zentenia.marcus.theatres.moviefilter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zentenia.marcus.theatres.api.ApiModels.filter.FilterResp;

import filter.ApiRequest;

import app.ui4.AppConstants;
import app.ui4.ResultCallback;

public final class FilterVM extends ViewModel implements ResultCallback {

    public final MutableLiveData filterResult = new MutableLiveData();
    public final MutableLiveData errorMessage = new MutableLiveData();
    public final ApiRequest filterRepository = new ApiRequest(this);


    @Override
    public final void onSuccess(Object response) {
        // setValue must run on the main thread. Any response that is not a FilterResp leaves
        // filterResult unchanged.
        if (response instanceof FilterResp) {
            this.filterResult.setValue(response);
        } else {
            String tag = AppConstants.TAG;
        }
    }

    @Override
    public final void onFailure(String error) {
        this.errorMessage.setValue(error);
    }
}
