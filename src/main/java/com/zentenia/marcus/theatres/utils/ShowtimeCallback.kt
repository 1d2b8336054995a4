/*
 * Retrofit callback for a showtime time-slots request that routes to FnbDateActivity. With STATUS
 * true it hands the response to putObject under KEY_TIMESLOT and starts the activity with a single
 * timeslot extra. With STATUS false it shows DATA.message, and on a non-2xx code it shows a fixed
 * no-showtimes alert.
 */
package com.zentenia.marcus.theatres.utils

import android.content.Context
import android.content.Intent

import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotsforshowtimeRes
import com.zentenia.marcus.theatres.foodandbeverage.FnbDateActivity
import app.ui4.AppConstants.Values.KEY_TIMESLOT
import app.ui4.AppConstants.Values.putObject
import com.zentenia.marcus.theatres.utils.UtilsDialog.Companion.hideProgress

import org.jetbrains.anko.alert

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShowtimeCallback(private val context: Context) : Callback<TimeSlotsforshowtimeRes> {

    override fun onFailure(call: Call<TimeSlotsforshowtimeRes>, t: Throwable) {
        // A failed call produces no message, only the hideProgress call.
        hideProgress()
    }

    override fun onResponse(call: Call<TimeSlotsforshowtimeRes>, response: Response<TimeSlotsforshowtimeRes>) {
        hideProgress()

        if (response.isSuccessful) {
            val res = response.body()
            if (res!!.STATUS) {
                // The whole response goes through putObject rather than the intent, and the intent
                // carries only the timeslot marker.
                putObject(KEY_TIMESLOT, res, context)
                val intent = Intent(context, FnbDateActivity::class.java)
                intent.putExtra("timeslot", "timeslot")
                context.startActivity(intent)
            } else {
                context.alert(res.DATA.message) {
                    positiveButton("OK") {

                        it.dismiss()
                    }
                }.show()
            }
        } else {
            context.alert("No Showtimes Available") {
                positiveButton("OK") {

                    it.dismiss()
                }
            }.show()
        }
    }
}
