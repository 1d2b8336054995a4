package com.zentenia.marcus.theatres.preferences;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.x0;

import com.zentenia.marcus.theatres.api.ApiModels.getpref.PrefDataReq;
import com.zentenia.marcus.theatres.api.ApiModels.preferedlocations.PreferedLocsReq;
import com.zentenia.marcus.theatres.api.ApiModels.preferedlocations.PreferedLocsResp;
import com.zentenia.marcus.theatres.api.ApiModels.statelist.StateListResp;

import app.locations.PreferenceCallback;
import app.locations.PreferenceRepository;

import app.ui4.AppConstants;
import app.ui4.ResultCallback;

public final class PreferenceVM extends x0 implements ResultCallback {
    public final c0_2 errorData;
    public final c0_2 preferedLocationsData;
    public final c0_2 stateListData;
    public final PreferenceRepository repository;

    /**
     * Copies fields from the locations request into a PrefDataReq. The auth token is sent as its
     * own argument, not inside the body.
     */
    public final void fetchPreferenceData(PreferedLocsReq prefLocReq) {
        PreferenceRepository repository = this.repository;
        String authToken = prefLocReq.getAuthToken();
        String lat = prefLocReq.getLat();
        String longitude = prefLocReq.getLong();
        String state = prefLocReq.getState();
        String tag = AppConstants.TAG;
        // PrefDataReq takes state first, then lat and longitude, which differs from the getter
        // order above. The last two arguments are fixed literals.
        PrefDataReq localPrefReq = new PrefDataReq(state, lat, longitude, "5.29", "android");
        repository.apiService.getPreferenceData(authToken, localPrefReq).w(new PreferenceCallback(repository, 1));
    }

    @Override // app.ui4.ResultCallback
    public final void onSuccess(Object result) {
        // Results are routed by runtime type. Anything that is neither response type is not
        // published to any holder and does not reach errorData.
        if((result instanceof PreferedLocsResp)) {
            preferedLocationsData.k(result);
        } else if((result instanceof StateListResp)) {
            stateListData.k(result);
        } else {
            String tag = AppConstants.TAG;
        }
    }

    @Override // app.ui4.ResultCallback
    public final void onFailure(String errorMessage) {
        errorData.k(errorMessage);
    }

    /**
     * repository is created last and receives this view model, so every holder is already assigned
     * if it calls back.
     */
    public PreferenceVM() {
        super();
        errorData = new c0_2();
        preferedLocationsData = new c0_2();
        stateListData = new c0_2();
        repository = new PreferenceRepository(this);
    }
}
