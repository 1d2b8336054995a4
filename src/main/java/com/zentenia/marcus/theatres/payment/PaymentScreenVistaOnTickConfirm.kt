/*
 * Handles confirmation of the countdown dialog. It blanks the stored booking details and reads the
 * order, theatre and show ids into a cancel request, then routes away from the payment screen the
 * same way as the back-press confirm handler. Unlike that handler, it does not cancel the
 * countdown or clear the login, token or profile data. Its connectivity check only decides whether
 * NoInternetActivity is opened.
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
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity

internal class PaymentScreenVistaOnTickConfirm(private val vista: PaymentScreen_Vista) : Function1<DialogInterface, Unit> {
	override fun invoke(it: DialogInterface) {
		// Theatre, seats, movie name and show date are blanked before any navigation.
		PrefsHelper.storePreference(vista.context, "", AppConstants.BOOKING_ID_KEY)
		PrefsHelper.storePreference(vista.context, "", AppConstants.SEAT_NUMBERS_KEY)
		PrefsHelper.storePreference(vista.context, "", AppConstants.MOVIE_NAME_KEY)
		PrefsHelper.storePreference(vista.context, "", AppConstants.SHOW_DATE_KEY)

		// the cancel request is built but not sent from here
		val order_id = PrefsHelper.getPreference(vista.context, AppConstants.TRANSACTION_ID)
		val theatre_id = PrefsHelper.getPreference(vista.context, AppConstants.THEATRE_ID)
		val show_id = PrefsHelper.getPreference(vista.context, AppConstants.SHOW_ID)
		val version = "5.29"
		CancelBookReq(order_id, theatre_id, show_id, version, "android")
		val connMgr = vista.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		val networkInfo = connMgr.activeNetworkInfo
		// When offline, NoInternetActivity is started and the handler still goes on to the routing
		// below. When connected, this step does nothing.
		if (networkInfo == null || !networkInfo.isConnected) {
			vista.context.startActivity(Intent(vista.context, NoInternetActivity::class.java))
		}

		Log.i("block Resp", PrefsHelper.getPreference(vista.context, AppConstants.BOOKING_ID_KEY))

		val theatreshowtime_type = AppConstants.SOURCE_KEY
		val type_str = PrefsHelper.getPreference(vista.context, theatreshowtime_type)
		if (type_str == "passport") {
			// runs the activity's default back handling
			vista.handlePassportBack()
		} else {
			// Here "showtimecls" is read only when the source is not "passport", which is later
			// than in the back-press handler. Its stored value is unaffected either way, because
			// nothing above writes to it.
			val showtimecls = PrefsHelper.getPreference(vista.context, "showtimecls")
			if (showtimecls == "theatre_showtime") {
				val intent = Intent(vista.context, TheatreShowTimeNewActivity::class.java)
				PrefsHelper.storeString(vista.context, "theatreshowtime", "payment")
				// CLEAR_TASK with NEW_TASK empties the back stack before
				// TheatreShowTimeNewActivity starts, so this screen is finished as well.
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
