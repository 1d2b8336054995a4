/*
 * Cancels an in-progress booking from the review screen through alert dialogs. The alert-building
 * kinds attach buttons whose actions are new handlers on the same review, so pressing a button
 * comes back into this class with a DialogInterface. That path wipes stored booking state and
 * guest credentials. It sends a cancel request built from ids still held in preferences when a
 * network is connected, then returns to passport, opens the theatre show-time screen, or refetches
 * show times. All shared state lives in PrefsHelper and the review activity.
 */
package app.booking.dialogs

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.CountDownTimer
import android.util.Log
import org.jetbrains.anko.AlertBuilder
import app.ui4.TickCountdown
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import app.booking.dialogs.DismissDialogAction
import com.zentenia.marcus.theatres.api.ApiModels.cancelSeat.CancelBookReq
import com.zentenia.marcus.theatres.bookingreview.BookingReview
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity
import com.zentenia.marcus.theatres.utils.NoInternetActivity
import app.clicks2.CommonUtils

// Kinds 0 and 2 cancel the booking from a dialog; kinds 1 and 3 build the alerts offering it
internal class BookingReviewDialogHandler( private val review : BookingReview,  val kind: Int) : Function1<Any?, Unit> {

    /**
     * The argument must match the kind: a DialogInterface for kinds 0 and 2, an AlertBuilder
     * otherwise. A mismatch throws ClassCastException.
     */
    override operator fun invoke(d: Any?) {
        when (kind) {
            0 -> invoke(d as DialogInterface)
            1 -> invoke(d as AlertBuilder<*>)
            2 -> invoke(d as DialogInterface)
            else -> invoke(d as AlertBuilder<*>)
        }
    }

    /**
     * Receives the dialog whose button was pressed. Kind 0 is the YES answer of the kind 1 alert,
     * and every other kind runs the OK path of the kind 3 alert.
     */
    operator fun invoke(d: DialogInterface) {
        when(kind) {
            0->{

                // Stops the shared countdown instance if one is set; the kind 2 path below leaves
                // it running.
                val timer: CountDownTimer? = TickCountdown.instance
                timer?.cancel()
                // Blanks the block response and the booking, seat and payment details. The
                // transaction, theatre and show ids are not cleared, so the cancel request below
                // can still read them.
                PrefsHelper.storeValue(review.context(), "", AppConstants.BLOCK_RESPONSE)
                PrefsHelper.storeValue(review.context(), "", AppConstants.BOOKING_INFO)
                PrefsHelper.storeValue(review.context(), "", AppConstants.SEAT_INFO)
                PrefsHelper.storeValue(review.context(), "", AppConstants.PAYMENT_INFO)
                // When any guest session value is stored (length above zero), the user id, token
                // and name are blanked. An empty value leaves the stored user untouched.
                if (PrefsHelper.getString(review.context(),
                        AppConstants.GUEST_SESSION
                    ).length > 0
                ) {
                    PrefsHelper.putString(review.context(), "userid", "")
                    review.preferencesHelper.setUserToken("")
                    review.preferencesHelper.setUserName("")
                }

                // Built only from the ids still in preferences plus two fixed strings.
                val cancelBookReq = CancelBookReq(
                    PrefsHelper.getString(review.context(), AppConstants.TRANSACTION_ID),
                    PrefsHelper.getString(review.context(), AppConstants.THEATRE_ID),
                    PrefsHelper.getString(review.context(), AppConstants.SHOW_ID),
                    "5.29",
                    "android"
                )

                val context: Context = review.context()
                // Looks up the connectivity service by its literal name. A null or unconnected
                // active network opens NoInternetActivity instead of sending the cancel call.
                val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo

                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    review.paymentVM.getCancelBook(cancelBookReq)

                } else {
                    CommonUtils.startActivity(context, NoInternetActivity::class.java)
                }

                // Logged after being blanked above.
                Log.i("block Resp", PrefsHelper.getString(
                    review.context(),
                    AppConstants.BLOCK_RESPONSE
                ))

                // Passport bookings go back to passport. Otherwise the stored show-time class
                // picks the next screen.
                if (PrefsHelper.getString(review.context(),AppConstants.BOOKING_SOURCE) ==
                    "passport"
                ) {
                  BookingReview.returnToPassport(review)
                } else {
                    val showTimeClass = PrefsHelper.getString(review.context(), "showtimecls")
                    if (showTimeClass == "theatre_showtime") {
                        // Marks the theatre show-time screen as entered from payment, opens it and
                        // finishes the review. Only this branch dismisses the dialog itself.
                        val intent: Intent = Intent(review.context(), TheatreShowTimeNewActivity::class.java)
                        PrefsHelper.putString(review.context(), "theatreshowtime", "payment")
                        review.startActivity(intent)
                        review.finish()
                        d.dismiss()

                    } else if (showTimeClass == "movie_showtime") {

                        // Movie show-time and any other or empty class both refetch show times on
                        // the review screen.
                        review.fetchShowTimes()


                    } else {
                        review.fetchShowTimes()
                    }
                }


            }
            else-> {
                // Same clearing as kind 0, but the request is built before the guest check; the
                // guest blanking touches no value the request reads.
                PrefsHelper.storeValue(review.context(), "", AppConstants.BLOCK_RESPONSE)
                PrefsHelper.storeValue(review.context(), "", AppConstants.BOOKING_INFO)
                PrefsHelper.storeValue(review.context(), "", AppConstants.SEAT_INFO)
                PrefsHelper.storeValue(review.context(), "", AppConstants.PAYMENT_INFO)

                val cancelBookReq = CancelBookReq(
                    PrefsHelper.getString(review.context(), AppConstants.TRANSACTION_ID),
                    PrefsHelper.getString(review.context(), AppConstants.THEATRE_ID),
                    PrefsHelper.getString(review.context(), AppConstants.SHOW_ID),
                    "5.29",
                    "android"
                )

                if (PrefsHelper.getString(review.context(),
                        AppConstants.GUEST_SESSION
                    ).length > 0
                ) {
                    PrefsHelper.putString(review.context(), "userid", "")
                    review.preferencesHelper.setUserToken("")
                    review.preferencesHelper.setUserName("")
                }

                val context: Context = review.context()
                val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                    // Internet Connection is not present
                    CommonUtils.startActivity(context, NoInternetActivity::class.java)
                } else {
                    review.paymentVM.getCancelBook(cancelBookReq)
                }

                Log.i("block Resp", PrefsHelper.getString(
                    review.context(),
                    AppConstants.BLOCK_RESPONSE
                ))

                // For passport bookings the review is finished here, before returnToPassport runs
                // below.
                if (PrefsHelper.getString(review.context(),AppConstants.BOOKING_SOURCE) ==
                    "passport"
                ) {
                    review.finish()
                }

                val showTimeClass = PrefsHelper.getString(review.context(), "showtimecls")
                if (PrefsHelper.getString(review.context(), AppConstants.BOOKING_SOURCE) ==
                    "passport"
                ) {
                    BookingReview.returnToPassport(review)
                } else if (showTimeClass == "theatre_showtime") {
                    val intent: Intent = Intent(review.context(), TheatreShowTimeNewActivity::class.java)
                    PrefsHelper.putString(review.context(), "theatreshowtime", "payment")
                    review.startActivity(intent)
                    review.finish()
                    d.dismiss()

                } else if (showTimeClass == "movie_showtime") {

                    review.fetchShowTimes()


                } else {
                    review.fetchShowTimes()
                }


            }
        }


    }


    /**
     * Kind 1 adds YES, which runs the kind 0 cancel, and NO, which only dismisses. Any other kind
     * adds a single OK that runs the kind 2 cancel.
     */
    operator fun invoke(alertBuilder: AlertBuilder<*>) {
when(kind) {
    1->{

                                    alertBuilder.positiveButton("YES", BookingReviewDialogHandler(review, 0));                                     alertBuilder.negativeButton("NO", DismissDialogAction.DISMISS_NO);


                                  }
    else->{
        alertBuilder.positiveButton("OK", BookingReviewDialogHandler(review,2)); }
}

    }


}
