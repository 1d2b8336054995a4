/*
 * Handles a confirmed exit from the payment screen by undoing the pending booking and leaving the
 * screen. It first stops the shared countdown, then blanks the stored booking details and logs the
 * user out, and then asks the screen's view model to cancel the order. If there is no network, it
 * opens NoInternetActivity instead of making that request. Last, the stored source and
 * "showtimecls" values decide whether the activity's default back handling runs, the theatre
 * showtime screen restarts, or show times are fetched again.
 */
package com.zentenia.marcus.theatres.payment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.util.Log
import com.zentenia.marcus.theatres.api.ApiModels.cancelSeat.CancelBookReq
import com.zentenia.marcus.theatres.utils.NoInternetActivity
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import app.ui4.TickCountdown
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity

/**
 * Keeps the payment activity so the handler can reach its context, view model, preferences helper
 * and navigation methods when invoked.
 */
internal class PaymentScreenVistaOnBackPressedConfirm(private val vista: PaymentScreen_Vista) : Function1<DialogInterface, Unit> {
	override fun invoke(it: DialogInterface) {
		// The ?. call does nothing when no countdown instance exists, so a missing timer does not
		// stop the teardown.
		TickCountdown.instance?.cancel();
		PrefsHelper.storePreference(vista.context, "", AppConstants.BOOKING_ID_KEY)
		PrefsHelper.storePreference(vista.context, "", AppConstants.SEAT_NUMBERS_KEY)
		PrefsHelper.storePreference(vista.context, "", AppConstants.MOVIE_NAME_KEY)
		PrefsHelper.storePreference(vista.context, "", AppConstants.SHOW_DATE_KEY)

		// The login flag is always cleared. The token, session, user id, email and phone are wiped
		// only when a token is stored, so an empty token skips those writes.
		PrefsHelper.saveFlag(vista.context, AppConstants.LOGGED_IN_KEY, false)
		if (PrefsHelper.getPreference(vista.context, AppConstants.TOKEN_KEY).isNotEmpty()) {
			PrefsHelper.storeString(vista.context, AppConstants.TOKEN_KEY, "")
			vista.preferencesHelper.saveSessionValue("")
			PrefsHelper.storeString(vista.context, "userid", "")
			vista.preferencesHelper.setEmail("")
			vista.preferencesHelper.setPhoneNo("")
		}

		//API Call for Cancel Ticket
		val order_id = PrefsHelper.getPreference(vista.context, AppConstants.TRANSACTION_ID)
		val theatre_id = PrefsHelper.getPreference(vista.context, AppConstants.THEATRE_ID)
		val show_id = PrefsHelper.getPreference(vista.context, AppConstants.SHOW_ID)
		val version = "5.29"
		// The order, theatre and show ids are not among those blanked above, so the request still
		// reads them.
		val reqst = CancelBookReq(order_id, theatre_id, show_id, version, "android")
		val connMgr = vista.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		val networkInfo = connMgr.activeNetworkInfo
		// activeNetworkInfo is null when no network is active. In that case, or when it is not
		// connected, the cancel request is never sent and NoInternetActivity is opened instead.
		if (networkInfo != null && networkInfo.isConnected) {
			vista.paymentVM.getCancelBook(reqst)
		} else {
			vista.context.startActivity(Intent(vista.context, NoInternetActivity::class.java))
		}

		Log.i("block Resp", PrefsHelper.getPreference(vista.context, AppConstants.BOOKING_ID_KEY))
		val showtimecls = PrefsHelper.getPreference(vista.context, "showtimecls")

		val theatreshowtime_type = AppConstants.SOURCE_KEY
		val type_str = PrefsHelper.getPreference(vista.context, theatreshowtime_type)
		// Routing runs after the cancel attempt whether or not the request went out. "passport"
		// defers to the activity, and every other source falls through to the "showtimecls"
		// choice.
		if (type_str == "passport") {
			// runs the activity's default back handling
			vista.handlePassportBack()
		} else {
			if (showtimecls == "theatre_showtime") {
				val intent = Intent(vista.context, TheatreShowTimeNewActivity::class.java)
				PrefsHelper.storeString(vista.context, "theatreshowtime", "payment")
				// CLEAR_TASK together with NEW_TASK drops the existing back stack, so
				// TheatreShowTimeNewActivity becomes the only activity in the task. This activity
				// is then finished and the dialog dismissed.
				intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
				vista.startActivity(intent)
				vista.finish()
				it.dismiss()
			} else if (showtimecls == "movie_showtime") {
				vista.fetchShowTimes()
			} else {
				vista.fetchShowTimes()
			}
		}
	}
}
