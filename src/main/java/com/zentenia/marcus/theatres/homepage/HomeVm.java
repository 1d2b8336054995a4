/*
 * Holds the home screen's network results as LiveData. Each request method checks the auth token
 * and starts an asynchronous call: either on repository's apiService or injinApiService with a
 * callback that wraps repository, or through subscriptionManager. Both helpers are built with this
 * view model. Results that reach onSuccess are routed by runtime type to one LiveData per response
 * kind, and each failure message goes to errorLiveData. Callers therefore observe the LiveData
 * fields rather than reading a return value.
 */
package com.zentenia.marcus.theatres.homepage;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import home.ApiCallback;
import app.ui.SessionCallback;

import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsReq;
import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsRes;
import com.zentenia.marcus.theatres.api.ApiModels.home.HomeBannerResponse;
import com.zentenia.marcus.theatres.api.ApiModels.home.HomeRequest;
import com.zentenia.marcus.theatres.api.ApiModels.home.HomeResponse;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriberPlanRequest;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriberPlanResponse;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriptionSummary;
import com.zentenia.marcus.theatres.api.ApiModels.injin.TokenResponse;
import com.zentenia.marcus.theatres.api.ApiModels.injin.ValidateResponse;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyAccountReq;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyAccountResp;
import com.zentenia.marcus.theatres.api.ApiModels.showtime.MovieShowtimeResp;
import com.zentenia.marcus.theatres.api.ApiModels.showtime.ShowDatesResp;
import com.zentenia.marcus.theatres.api.RestClient;

import app.callbacks.SubscriberPlanFetcher;

import home.ApiClientHolder;

import app.ui4.AppConstants;
import app.ui4.ResultCallback;

public final class HomeVm extends ViewModel implements ResultCallback {
    public final MutableLiveData accountFailureLiveData;
    public final MutableLiveData bannerLiveData;
    /**
     * Supplies apiService and injinApiService; every request method except subscribePlan enqueues
     * its call on one of these.
     */
    public final ApiClientHolder repository;
    public final MutableLiveData errorLiveData;
    /**
     * Each MutableLiveData keeps only its latest value; if several posts happen before the main
     * thread runs, observers see only the last one.
     */
    public final MutableLiveData homeLiveData;
    public final MutableLiveData myAccountLiveData;
    public final MutableLiveData showDatesLiveData;
    public final MutableLiveData showtimesLiveData;
    public final MutableLiveData subscriberPlanLiveData;
    public final SubscriberPlanFetcher subscriptionManager;
    public final MutableLiveData subscriptionSummaryLiveData;
    public final MutableLiveData tokenLiveData;
    public final MutableLiveData userCardsLiveData;
    public final MutableLiveData validateLiveData;

    public HomeVm() {
        this.errorLiveData = new MutableLiveData<>();
        this.myAccountLiveData = new MutableLiveData<>();
        this.accountFailureLiveData = new MutableLiveData<>();
        this.homeLiveData = new MutableLiveData<>();
        this.showDatesLiveData = new MutableLiveData<>();
        this.showtimesLiveData = new MutableLiveData<>();
        this.userCardsLiveData = new MutableLiveData<>();
        this.tokenLiveData = new MutableLiveData<>();
        this.subscriberPlanLiveData = new MutableLiveData<>();
        this.subscriptionSummaryLiveData = new MutableLiveData<>();
        this.bannerLiveData = new MutableLiveData<>();
        this.validateLiveData = new MutableLiveData<>();
        // Both helpers are handed this view model when they are created.
        this.repository = new ApiClientHolder( this);
        this.subscriptionManager = new SubscriberPlanFetcher(this);
        RestClient.Companion companion = RestClient.Companion;
        companion.getApiClient();
        companion.getInjinApiClient();
        companion.getApiClient();
        companion.getInjinApiClient();
    }

    @Override
    public final void onSuccess(Object data) {
        // Branches are tested from top to bottom and the first instanceof match wins; a type that
        // matches no branch posts nothing.
        if (data instanceof HomeResponse) {
            this.homeLiveData.postValue(data);
        } else if (data instanceof MyAccountResp) {
            this.myAccountLiveData.postValue(data);
        } else if (data instanceof ShowDatesResp) {
            this.showDatesLiveData.postValue(data);
        } else if (data instanceof MovieShowtimeResp) {
            this.showtimesLiveData.postValue(data);
        } else if (data instanceof GetUserCardsRes) {
            this.userCardsLiveData.postValue(data);
        } else if (data instanceof TokenResponse) {
            this.tokenLiveData.postValue(data);
        } else if (data instanceof SubscriberPlanResponse) {
            this.subscriberPlanLiveData.postValue(data);
        } else if (data instanceof SubscriptionSummary) {
            this.subscriptionSummaryLiveData.postValue(data);
        } else if (data instanceof MyAccountResp) {
            this.accountFailureLiveData.postValue(data);
        } else if (data instanceof HomeBannerResponse) {
            this.bannerLiveData.postValue(data);
        } else if (data instanceof ValidateResponse) {
            this.validateLiveData.postValue(data);
        } else {
            String it = AppConstants.TAG;
        }
    }

    @Override
    public final void onFailure(String errorMessage) {
        // All requests share this one error channel, so the message alone does not show which call
        // failed.
        this.errorLiveData.postValue(errorMessage);
    }

    public final void getMyAccount(String authorization, MyAccountReq body) {
        // Only the token is checked, and a null token throws here before any request starts; body
        // is passed on unchecked.
        Intrinsics.checkNotNullParameter( authorization, "authorization");
        ApiClientHolder repository = this.repository;
        // This response is handled by SessionCallback rather than ApiCallback.
        repository.apiService.getMyAccount(authorization, body).enqueue(new SessionCallback(repository));
    }

    public final void getSchedules( String authorization,  HomeRequest body) {
        Intrinsics.checkNotNullParameter( authorization, "authorization");
        ApiClientHolder repository = this.repository;
        // The integer given to ApiCallback differs per request: 0 here, 2 for user cards and 1 for
        // the subscriber summary.
        repository.apiService.getSchedulesByPreferences(authorization, body).enqueue(new ApiCallback(repository, 0));
    }

    public final void getUserCards(String authorization, GetUserCardsReq body) {
        Intrinsics.checkNotNullParameter( authorization, "authorization");
        ApiClientHolder repository = this.repository;
        repository.apiService.getUserCards(authorization, body).enqueue(new ApiCallback(repository, 2));
    }

    public final void subscribePlan(String authToken,  SubscriberPlanRequest body) {
        Intrinsics.checkNotNullParameter( authToken, "authToken");
        // Delegates entirely to subscriptionManager; this is the only request not enqueued through
        // repository.
        this.subscriptionManager.requestSubscriberPlans(authToken, body);
    }

    public final void getSubscriberSummary( String authToken,  String subscriberId) {
        Intrinsics.checkNotNullParameter( authToken, "authToken");
        ApiClientHolder repository = this.repository;
        // Unlike the other repository calls, this one goes to injinApiService, with fixed literal
        // strings after the subscriber id, including the en-US language tag.
        repository.injinApiService.subscriberSummary(authToken, subscriberId, "android", "5.29", "en-US").enqueue(new ApiCallback(repository, 1));
    }
}
