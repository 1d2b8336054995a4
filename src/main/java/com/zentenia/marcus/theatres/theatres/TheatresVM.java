/*
 * Connects theatre screens to the REST API through LiveData. Three load methods enqueue calls on
 * repository.apiClient, each with a TheatresCallback built from the repository and a code: 0 for
 * GPS, 1 for non-GPS, 2 for showtimes. onSuccess sorts responses by class into four LiveData
 * fields, and onFailure posts the message to errorLiveData.
 */
package com.zentenia.marcus.theatres.theatres;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.OTGPSReq;
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.OTGPSResp;
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.OTNonGPSReq;
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.OTNonGPSResp;
import com.zentenia.marcus.theatres.api.ApiModels.theatre.TheatreListResp;
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeRequest;
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp;

import showtime.TheatresCallback;
import app.showtime.ApiResultHolder;

import kotlin.jvm.internal.Intrinsics;

import app.ui4.AppConstants;
import app.ui4.ResultCallback;

public final class TheatresVM extends ViewModel implements ResultCallback {
   /**
    * Built with this view model. It provides apiClient and is passed to every TheatresCallback.
    */
   public final ApiResultHolder repository;
   public final MutableLiveData<String> errorLiveData;
   public final MutableLiveData<TheatreListResp> theatreListLiveData;
   public final MutableLiveData<TheatreShowtimeResp> theatreShowtimeLiveData;
   public final MutableLiveData<OTGPSResp> ourTheatresGpsLiveData;
   public final MutableLiveData<OTNonGPSResp> ourTheatresNonGpsLiveData;

   public TheatresVM() {
      this.repository = new ApiResultHolder(this);
      this.errorLiveData = new MutableLiveData<>();
      this.theatreListLiveData = new MutableLiveData<>();
      this.theatreShowtimeLiveData = new MutableLiveData<>();
      this.ourTheatresGpsLiveData = new MutableLiveData<>();
      this.ourTheatresNonGpsLiveData = new MutableLiveData<>();
   }

   public final void loadOurTheatresGps(OTGPSReq req) {
      // Both our-theatres lookups send a fixed Basic authorization string. Only
      // loadTheatreShowtimes takes the caller's header.
      this.repository.apiClient.getOurTheatresGPS("Basic BASIC_AUTH_CREDENTIALS", req).enqueue(new TheatresCallback(this.repository, 0));
   }

   public final void loadOurTheatresNonGps(OTNonGPSReq req) {
      this.repository.apiClient.getOurTheatresNonGPS("Basic BASIC_AUTH_CREDENTIALS", req).enqueue(new TheatresCallback(this.repository, 1));
   }

   public final void loadTheatreShowtimes(String authorization, TheatreShowtimeRequest req) {
      // A null authorization throws before the showtime call is enqueued.
      Intrinsics.checkNotNullParameter(authorization, "authorization");
      this.repository.apiClient.getTheatreDetailsfnb(authorization, req).enqueue(new TheatresCallback(this.repository, 2));
   }

   @Override
   public final void onFailure(String error) {
      // One shared error stream for all three requests. postValue means only the last of several
      // quick posts is delivered.
      this.errorLiveData.postValue(error);
   }

   @Override
   public final void onSuccess(Object response) {
      String tag;
      // Dispatch depends only on runtime class, so the order of checks matters only if one
      // response type extends another. Null or unknown responses post nothing.
      if (response instanceof TheatreListResp) {
         this.theatreListLiveData.postValue((TheatreListResp) response);
      } else if (response instanceof TheatreShowtimeResp) {
         this.theatreShowtimeLiveData.postValue((TheatreShowtimeResp) response);
      } else if (response instanceof OTNonGPSResp) {
         this.ourTheatresNonGpsLiveData.postValue((OTNonGPSResp) response);
      } else if (response instanceof OTGPSResp) {
         this.ourTheatresGpsLiveData.postValue((OTGPSResp) response);
      } else {
         tag = AppConstants.ERROR;
      }
   }
}
