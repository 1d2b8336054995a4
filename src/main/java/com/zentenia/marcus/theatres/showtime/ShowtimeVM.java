/*
 * Keeps LiveData for showtimes, show dates, movie detail, RTomatoResp results and errors, and acts
 * as the result callback of its ApiCallHolder. fetchMovieShowtimes enqueues a showtime request on
 * the holder's API client with a ShowtimeApiCallback tagged 3. The reply returns through
 * onSuccess, which posts it to the LiveData matching its type, or through onFailure, which posts
 * the message to errorData.
 */
package com.zentenia.marcus.theatres.showtime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zentenia.marcus.theatres.api.ApiModels.showtime.MovieShowtimeReq;
import com.zentenia.marcus.theatres.api.ApiModels.showtime.MovieShowtimeResp;
import com.zentenia.marcus.theatres.api.ApiModels.showtime.ShowDatesResp;
import com.zentenia.marcus.theatres.api.ApiModels.showtimemoviedetail.ShowtimeMDResp;
import com.zentenia.marcus.theatres.api.ApiModels.showtimerottentomato.RTomatoResp;

import app.showtime.listeners.ApiCallHolder;
import app.showtime.listeners.ShowtimeApiCallback;

import app.ui4.AppConstants;
import app.ui4.ResultCallback;

public final class ShowtimeVM extends ViewModel implements ResultCallback {

    public final MutableLiveData errorData;
    public final MutableLiveData showtimeMovieDetailData;
    public final MutableLiveData rottenTomatoData;
    public final MutableLiveData showDatesData;
    public final MutableLiveData showtimesData;
    public final ApiCallHolder repository;

    public final void fetchMovieShowtimes(String authorization, MovieShowtimeReq req) {
        ApiCallHolder repository = this.repository;
        // The authorization string is passed as is beside the request; the call is asynchronous
        // and the result surfaces later in onSuccess as a MovieShowtimeResp.
        repository.apiClient.getMovieShowtimes(authorization, req).enqueue(new ShowtimeApiCallback(repository, 3));
    }

    @Override // app.ui4.ResultCallback
    public final void onSuccess(Object result) {
        // Each response type has its own LiveData, checked in this order; a result of any other
        // type is dropped without updating observers.
        if((result instanceof MovieShowtimeResp)) {
            showtimesData.postValue(result);
        } else if((result instanceof ShowDatesResp)) {
            showDatesData.postValue(result);
        } else if((result instanceof ShowtimeMDResp)) {
            showtimeMovieDetailData.postValue(result);
        } else if((result instanceof RTomatoResp)) {
            rottenTomatoData.postValue(result);
        } else {
            String tag = AppConstants.TAG;
        }
    }

    @Override // app.ui4.ResultCallback
    public final void onFailure(String errorMessage) {
        // A single error field serves every request, so the message alone must tell observers what
        // failed.
        errorData.postValue(errorMessage);
    }

    public ShowtimeVM() {
        super();
        errorData = new MutableLiveData();
        showtimeMovieDetailData = new MutableLiveData();
        rottenTomatoData = new MutableLiveData();
        showDatesData = new MutableLiveData();
        showtimesData = new MutableLiveData();
        // The holder is created after the LiveData fields and receives this view model as its
        // ResultCallback, so replies it handles are posted through the fields above.
        repository = new ApiCallHolder(this);
    }
}
