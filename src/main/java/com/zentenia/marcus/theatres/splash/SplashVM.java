/*
 * Keeps splash-screen results in LiveData. requestSubscriberPlan forwards to a
 * SubscriberPlanFetcher built with this view model. The ResultCallback methods post whatever comes
 * back: a VersionResp, TokenResponse or SubscriberPlanResponse to its own field, and error
 * messages to errorLiveData.
 */
package com.zentenia.marcus.theatres.splash;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriberPlanRequest;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriberPlanResponse;
import com.zentenia.marcus.theatres.api.ApiModels.injin.TokenResponse;
import com.zentenia.marcus.theatres.api.ApiModels.versioncheck.VersionResp;

import app.callbacks.SubscriberPlanFetcher;

import kotlin.jvm.internal.Intrinsics;

import app.ui4.AppConstants;
import app.ui4.ResultCallback;

public final class SplashVM extends ViewModel implements ResultCallback {
   public final SubscriberPlanFetcher repository;
   public final MutableLiveData<String> errorLiveData;
   public final MutableLiveData<VersionResp> versionLiveData;
   public final MutableLiveData<TokenResponse> tokenLiveData;
   public final MutableLiveData<SubscriberPlanResponse> subscriberPlanLiveData;

   public SplashVM() {
      this.repository = new SubscriberPlanFetcher(this);
      this.errorLiveData = new MutableLiveData<>();
      this.versionLiveData = new MutableLiveData<>();
      this.tokenLiveData = new MutableLiveData<>();
      this.subscriberPlanLiveData = new MutableLiveData<>();
   }

   public final void requestSubscriberPlan(String authToken, SubscriberPlanRequest req) {
      // A null authToken throws here, before the fetcher is called.
      Intrinsics.checkNotNullParameter(authToken, "authToken");
      this.repository.requestSubscriberPlans(authToken, req);
   }

   @Override
   public final void onFailure(String error) {
      // postValue is thread-agnostic. Several posts before the main thread runs deliver only the
      // last.
      this.errorLiveData.postValue(error);
   }

   @Override
   public final void onSuccess(Object response) {
      // Chosen by runtime class. Null or any other type reaches the final branch and nothing is
      // posted.
      if (response instanceof VersionResp) {
         this.versionLiveData.postValue((VersionResp) response);
      } else if (response instanceof TokenResponse) {
         this.tokenLiveData.postValue((TokenResponse) response);
      } else if (response instanceof SubscriberPlanResponse) {
         this.subscriberPlanLiveData.postValue((SubscriberPlanResponse) response);
      } else {
         String tag = AppConstants.ERROR;
      }
   }
}
