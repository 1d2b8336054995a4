/*
 * Reacts to LiveData results on the bookings dashboard; the kind given at construction says which
 * payload type arrives and how it is handled. Kind 0 fills the canceled-bookings list, kind 1
 * handles the outcome of cancelling a ticket, kind 2 reports an error, and any other kind shows an
 * optional message banner. Every branch first dismisses the shared progress dialog in
 * ProgressDialogHolder, swallowing any exception, so a loading spinner never outlives the
 * response. The branches read and write the activity's view binding and its canceledAdapter field.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.cancelBookingList.Booking;
import com.zentenia.marcus.theatres.api.ApiModels.cancelBookingList.CanceledBookingResp;
import com.zentenia.marcus.theatres.api.ApiModels.injin.ExhibitorsMessageRes;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.CancelTicketBookingRes;
import com.zentenia.marcus.theatres.homepage.MovieFlexDashboardActivity;
import com.zentenia.marcus.theatres.myaccount.managebooking.BookingCancelSuccessActivity;

import java.util.ArrayList;
import java.util.Collection;

import dialogs.DialogBuilder;
import app.adapter.BookingListAdapter;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import progress.ProgressDialogHolder;

public final class DashboardObserver implements androidx.lifecycle.Observer {
   /**
    * Must match the type posted to the observed LiveData; a mismatch makes the cast in onChanged
    * throw ClassCastException.
    */
   public final int kind;
   public final MovieFlexDashboardActivity activity;

   public DashboardObserver(MovieFlexDashboardActivity movieFlexDashboardActivity, int kind) {
      this.kind = kind;
      this.activity = movieFlexDashboardActivity;
   }

   @Override
   public final void onChanged(Object value) {
      switch (this.kind) {
         case 0:
            // Only the progress dismissal below runs before the null check, so a null response
            // still closes the spinner before checkNotNull throws.
            CanceledBookingResp resp = (CanceledBookingResp) value;

            // Any failure while dismissing is only logged, so the response is still processed.
            try {
               Dialog progressDialog = ProgressDialogHolder.dialog;
               if (progressDialog != null && progressDialog.isShowing()) {
                  Dialog shownDialog = ProgressDialogHolder.dialog;
                  Intrinsics.checkNotNull(shownDialog);
                  shownDialog.dismiss();
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            Intrinsics.checkNotNull(resp);
            if (resp.getSTATUS()) {
               // An empty bookings list takes the same "no canceled movies" path as a failed
               // status.
               if (!((Collection)resp.getDATA().getBookings()).isEmpty()) {
                  ArrayList list = new ArrayList();
                  int index = 0;
                  int size = resp.getDATA().getBookings().size();

                  while (true) {
                     // After the last booking, an empty filtered list shows the empty text;
                     // otherwise the canceled list is shown with a new adapter.
                     if (index >= size) {
                        if (list.isEmpty()) {
                           this.activity.getBinding().rvWatched.setVisibility(View.GONE);
                           this.activity.getBinding().rvCanceled.setVisibility(View.GONE);
                           this.activity.getBinding().tvNoMovies.setVisibility(View.VISIBLE);
                           this.activity.getBinding().tvNoMovies.setText(this.activity.getString(R.string.no_canceled_movies));
                        } else {
                           // Only one of canceledList, watchedList and
                           // emptyText stays visible.
                           this.activity.getBinding().rvCanceled.setVisibility(View.VISIBLE);
                           this.activity.getBinding().rvWatched.setVisibility(View.GONE);
                           this.activity.getBinding().tvNoMovies.setVisibility(View.GONE);
                           // Mode 1 makes the adapter render canceled bookings; a fresh adapter
                           // replaces any earlier one on every update.
                           this.activity.canceledAdapter = new BookingListAdapter(list, this.activity.getContext(), 1);
                           RecyclerView canceledList = this.activity.getBinding().rvCanceled;
                           BookingListAdapter adapter = this.activity.canceledAdapter;
                           // The field was just assigned, so this throw is never reached in
                           // practice.
                           if (adapter == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("canceledAdapter");
                              throw null;
                           }

                           canceledList.setAdapter(adapter);
                        }
                        break;
                     }

                     // Only bookings with sub tickets, each added once
                     if (Intrinsics.areEqual(((Booking)resp.getDATA().getBookings().get(index)).getSub_tickets(), "1")
                        && !list.contains(resp.getDATA().getBookings().get(index))) {
                        // list.contains uses the booking's equals, so with bookings [A sub "1", B
                        // sub "0", A sub "1"] the list ends as [A] if the two A entries compare
                        // equal. This scan is quadratic in the number of bookings.
                        list.add(resp.getDATA().getBookings().get(index));
                     }

                     ++index;
                  }
               } else {
                  // No bookings at all: hide both lists and show the empty-canceled text.
                  this.activity.getBinding().rvWatched.setVisibility(View.GONE);
                  this.activity.getBinding().rvCanceled.setVisibility(View.GONE);
                  this.activity.getBinding().tvNoMovies.setVisibility(View.VISIBLE);
                  this.activity.getBinding().tvNoMovies.setText(this.activity.getString(R.string.no_canceled_movies));
               }
            } else {
               // A false status is treated like an empty result, not as an error dialog.
               this.activity.getBinding().rvWatched.setVisibility(View.GONE);
               this.activity.getBinding().rvCanceled.setVisibility(View.GONE);
               this.activity.getBinding().tvNoMovies.setVisibility(View.VISIBLE);
               this.activity.getBinding().tvNoMovies.setText(this.activity.getString(R.string.no_canceled_movies));
            }

            return;
         case 1:
            CancelTicketBookingRes cancelRes = (CancelTicketBookingRes) value;

            try {
               Dialog progressDialog = ProgressDialogHolder.dialog;
               if (progressDialog != null && progressDialog.isShowing()) {
                  Dialog shownDialog = ProgressDialogHolder.dialog;
                  Intrinsics.checkNotNull(shownDialog);
                  shownDialog.dismiss();
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            try {
               Intrinsics.checkNotNull(cancelRes);
               if (cancelRes.getSTATUS()) {
                  // The full response is stored under CANCEL_BOOKING_RESPONSE before
                  // BookingCancelSuccessActivity starts and this activity finishes.
                  PrefsHelper.saveObject(this.activity.getContext(), cancelRes, AppConstants.CANCEL_BOOKING_RESPONSE);
                  this.activity.startActivity(new Intent(this.activity.getContext(), BookingCancelSuccessActivity.class));
                  this.activity.finish();
               } else {
                  // On failure the server's own message is shown, not the generic error.
                  DialogBuilder.build(
                     this.activity, cancelRes.getDATA().getMessage(), null, DialogActions.INSTANCE_24
                  ).show();
               }
            } catch (Exception e) {
               // Any exception here, including a null response rejected by checkNotNull or a
               // missing DATA, ends in the generic server-error dialog.
               e.printStackTrace();
               DialogBuilder.build(
                  this.activity, this.activity.getString(R.string.ohinternalservererror), null, DialogActions.INSTANCE_26
               ).show();
            }

            return;
         case 2:
            // The error text passed in is not shown; the user always sees the generic server-error
            // string.
            String error = (String) value;

            try {
               Dialog progressDialog = ProgressDialogHolder.dialog;
               if (progressDialog != null && progressDialog.isShowing()) {
                  Dialog shownDialog = ProgressDialogHolder.dialog;
                  Intrinsics.checkNotNull(shownDialog);
                  shownDialog.dismiss();
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            MovieFlexDashboardActivity dashboard = this.activity;
            String errorText = dashboard.getString(R.string.ohinternalservererror);
            Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
            DialogBuilder.build(dashboard, errorText, null, DialogActions.INSTANCE_26).show();
            return;
         default:
            // Default branch handles the exhibitor message response for every kind other than 0, 1
            // and 2.
            ExhibitorsMessageRes messageRes = (ExhibitorsMessageRes) value;

            try {
               Dialog progressDialog = ProgressDialogHolder.dialog;
               if (progressDialog != null && progressDialog.isShowing()) {
                  Dialog shownDialog = ProgressDialogHolder.dialog;
                  Intrinsics.checkNotNull(shownDialog);
                  shownDialog.dismiss();
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            try {
               Intrinsics.checkNotNull(messageRes);
               // The banner is shown only when the code is exactly the string "200", data is
               // present and the message is non-empty; otherwise messageLayout keeps whatever
               // visibility it already had.
               if (Intrinsics.areEqual(messageRes.getCode(), "200") && messageRes.getData() != null) {
                  String message = messageRes.getData().getMessage();
                  if (message != null && message.length() != 0) {
                     this.activity.getBinding().messageLayout.setVisibility(View.VISIBLE);
                     this.activity.getBinding().messageText.setText(messageRes.getData().getMessage());
                  }
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
      }
   }
}
