/*
 * Runs on an IntentService worker thread. It builds a home-schedule request from saved preferences
 * and enqueues it with an ApiResponseHandler that takes this service and code 4. The call is
 * enqueued without waiting, so onHandleIntent returns before any response arrives.
 */
package com.zentenia.marcus.theatres.utils;

import android.app.IntentService;
import android.content.Intent;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.home.HomeRequest;
import com.zentenia.marcus.theatres.api.ApiModels.home.Preference;
import com.zentenia.marcus.theatres.api.RestClient;

import java.util.ArrayList;

import app.ui4.PrefsHelper;
import app.ui4.AppConstants;
import app.ui4.ApiResponseHandler;
import app.ui4.LoginNavigator;
import app.ui4.ApiHolder;

public final class FetchHomeService extends IntentService {
   public FetchHomeService() {
      super("FetchHomeData");
   }

   @Override
   public final void onCreate() {
      super.onCreate();
   }

   @Override
   public final void onHandleIntent(Intent intent) {
      String tag = AppConstants.ERROR;
      ApiInterface api = RestClient.Companion.getApiClient();
      ArrayList selCinemas = PrefsHelper.getArrayList(this, "preferedcinema");
      ArrayList selGenre = PrefsHelper.getArrayList(this, "preferedgenre");
      ArrayList selLang = PrefsHelper.getArrayList(this, "preferedlanguages");
      String currentState = PrefsHelper.getString(this, "state");
      // The lists are read as cinemas, genres, languages but passed as cinemas, languages, genres.
      // Keep that order matched to Preference's parameters.
      Preference preference = new Preference(selCinemas, selLang, selGenre);
      // Fixed platform and app-version strings, plus the saved state and user id.
      HomeRequest homeRequest = new HomeRequest("android", "5.29", preference, currentState, PrefsHelper.getString(this, "userid"));
      ApiInterface holderApi = ApiHolder.apiClient;
      api.getSchedulesByPreferences(LoginNavigator.getAuthorizationHeader(this), homeRequest).enqueue(new ApiResponseHandler(this, 4));
   }
}
