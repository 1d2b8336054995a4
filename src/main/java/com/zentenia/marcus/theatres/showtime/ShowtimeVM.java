package com.zentenia.marcus.theatres.showtime;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.x0;

import com.zentenia.marcus.theatres.api.ApiModels.showtime.MovieShowtimeReq;
import com.zentenia.marcus.theatres.api.ApiModels.showtime.MovieShowtimeResp;
import com.zentenia.marcus.theatres.api.ApiModels.showtime.ShowDatesResp;
import com.zentenia.marcus.theatres.api.ApiModels.showtimemoviedetail.ShowtimeMDResp;
import com.zentenia.marcus.theatres.api.ApiModels.showtimerottentomato.RTomatoResp;

import app.showtime.listeners.ApiCallHolder;
import app.showtime.listeners.ShowtimeApiCallback;

import app.ui4.AppConstants;
import app.ui4.ResultCallback;

public final class ShowtimeVM extends x0 implements ResultCallback {

    public final c0_2 errorData;
    public final c0_2 showtimeMovieDetailData;
    public final c0_2 rottenTomatoData;
    public final c0_2 showDatesData;
    public final c0_2 showtimesData;
    public final ApiCallHolder repository;

    /**
     * Only showtimes are requested here. The other three holders are filled only when the
     * repository delivers those response types through onSuccess.
     */
    public final void fetchMovieShowtimes(String authorization, MovieShowtimeReq req) {
        ApiCallHolder repository = this.repository;
        repository.apiService.getMovieShowtimes(authorization, req).w(new ShowtimeApiCallback(repository, 3));
    }

    @Override // app.ui4.ResultCallback
    public final void onSuccess(Object result) {
        // Dispatch is by runtime type. Results of any unlisted type are dropped, and no error is
        // published for them.
        if((result instanceof MovieShowtimeResp)) {
            showtimesData.k(result);
        } else if((result instanceof ShowDatesResp)) {
            showDatesData.k(result);
        } else if((result instanceof ShowtimeMDResp)) {
            showtimeMovieDetailData.k(result);
        } else if((result instanceof RTomatoResp)) {
            rottenTomatoData.k(result);
        } else {
            String tag = AppConstants.TAG;
        }
    }

    @Override // app.ui4.ResultCallback
    public final void onFailure(String errorMessage) {
        // The message is published unchanged. Every request's failure shares this one holder, so
        // observers cannot tell which call failed.
        errorData.k(errorMessage);
    }

    public ShowtimeVM() {
        super();
        errorData = new c0_2();
        showtimeMovieDetailData = new c0_2();
        rottenTomatoData = new c0_2();
        showDatesData = new c0_2();
        showtimesData = new c0_2();
        // Created last with this view model, after all holders are assigned.
        repository = new ApiCallHolder(this);
    }
}
