/*
 * Holds unreserved-booking results as LiveData. loadUnreservedTicketTypes enqueues a call on the
 * repository's apiClient with a fixed Basic header and an UnreservedResponseCallback using code 1.
 * The ResultCallback methods post an UnreservedResp, a LockUnreservedResp, or an error message to
 * its own field.
 */
package com.zentenia.marcus.theatres.unreservedbooking;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zentenia.marcus.theatres.api.ApiModels.unreservedbooking.LockUnreservedResp;
import com.zentenia.marcus.theatres.api.ApiModels.unreservedbooking.UnreservedReq;
import com.zentenia.marcus.theatres.api.ApiModels.unreservedbooking.UnreservedResp;

import app.booking.ui2.UnreservedResponseCallback;
import app.booking.ui2.UnreservedRepository;

import app.ui4.AppConstants;
import app.ui4.ResultCallback;

public final class UnreserveVM extends ViewModel implements ResultCallback {
   /**
    * Created with this view model. It also goes to every UnreservedResponseCallback.
    */
   public final UnreservedRepository repository;
   public final MutableLiveData<UnreservedResp> unreservedLiveData;
   public final MutableLiveData<LockUnreservedResp> lockUnreservedLiveData;
   public final MutableLiveData<String> errorLiveData;

   public UnreserveVM() {
      this.repository = new UnreservedRepository(this);
      this.unreservedLiveData = new MutableLiveData<>();
      this.lockUnreservedLiveData = new MutableLiveData<>();
      this.errorLiveData = new MutableLiveData<>();
   }

   public final void loadUnreservedTicketTypes(UnreservedReq req) {
      this.repository.apiClient.getUnreservedTicketType("Basic BASIC_AUTH_CREDENTIALS", req).enqueue(new UnreservedResponseCallback(this.repository, 1));
   }

   @Override
   public final void onFailure(String error) {
      this.errorLiveData.postValue(error);
   }

   @Override
   public final void onSuccess(Object response) {
      String tag;
      // A null response or any other class falls through, and nothing is posted.
      if (response instanceof UnreservedResp) {
         this.unreservedLiveData.postValue((UnreservedResp) response);
      } else if (response instanceof LockUnreservedResp) {
         this.lockUnreservedLiveData.postValue((LockUnreservedResp) response);
      } else {
         tag = AppConstants.ERROR;
      }
   }
}
