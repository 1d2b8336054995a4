/*
 * Holds LiveData for preferred locations, state lists and error messages, and acts as the result
 * callback of its PreferenceRepository. fetchPreferenceData builds a request from the caller's
 * fields and enqueues it on the repository's API service. The asynchronous reply reaches onSuccess
 * or onFailure, which post it to the matching LiveData for observers. The repository is created in
 * the constructor with this view model as its callback, which is how results route back here.
 */
package com.zentenia.marcus.theatres.preferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zentenia.marcus.theatres.api.ApiModels.getpref.PrefDataReq;
import com.zentenia.marcus.theatres.api.ApiModels.preferedlocations.PreferedLocsReq;
import com.zentenia.marcus.theatres.api.ApiModels.preferedlocations.PreferedLocsResp;
import com.zentenia.marcus.theatres.api.ApiModels.statelist.StateListResp;

import app.locations.PreferenceCallback;
import app.locations.PreferenceRepository;

import app.ui4.AppConstants;
import app.ui4.ResultCallback;

public final class PreferenceVM extends ViewModel implements ResultCallback {
    public final MutableLiveData errorData;
    public final MutableLiveData preferedLocationsData;
    public final MutableLiveData stateListData;
    public final PreferenceRepository repository;

    public final void fetchPreferenceData(PreferedLocsReq prefLocReq) {
        PreferenceRepository repository = this.repository;
        String authToken = prefLocReq.getAuthToken();
        String lat = prefLocReq.getLat();
        String longitude = prefLocReq.getLong();
        String state = prefLocReq.getState();
        String tag = AppConstants.TAG;
        // State, latitude and longitude come from the caller, and two fixed strings, "5.29" and
        // "android", are added. The auth token is not part of this body; it travels as the first
        // argument of the call.
        PrefDataReq localPrefReq = new PrefDataReq(state, lat, longitude, "5.29", "android");
        repository.apiService.getPreferenceData(authToken, localPrefReq).enqueue(new PreferenceCallback(repository, 1));
    }

    @Override // app.ui4.ResultCallback
    public final void onSuccess(Object result) {
        // postValue may be called from any thread and delivers on the main thread, which suits a
        // network callback. The type test alone decides the target, and any result of another type
        // updates no LiveData.
        if((result instanceof PreferedLocsResp)) {
            preferedLocationsData.postValue(result);
        } else if((result instanceof StateListResp)) {
            stateListData.postValue(result);
        } else {
            String tag = AppConstants.TAG;
        }
    }

    @Override // app.ui4.ResultCallback
    public final void onFailure(String errorMessage) {
        // Failures carry only a message string, so observers of errorData cannot tell which
        // request failed.
        errorData.postValue(errorMessage);
    }

    public PreferenceVM() {
        super();
        errorData = new MutableLiveData();
        preferedLocationsData = new MutableLiveData();
        stateListData = new MutableLiveData();
        // Passing this hands the repository the ResultCallback through which every reply returns
        // to this view model.
        repository = new PreferenceRepository(this);
    }
}
