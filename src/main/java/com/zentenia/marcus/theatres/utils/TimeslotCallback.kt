/*
 * Retrofit callback for a TimeSlotResp request. With STATUS true it passes the response to
 * putObject under KEY_TIMESLOT, opens FnbDateActivity with today and posttime extras and sets
 * AppConstants.Values.back. Otherwise it shows an OK alert with DATA.message, or a fixed
 * server-error text for a non-2xx response, or the ohinternalservererror string on a transport
 * failure.
 */
package com.zentenia.marcus.theatres.utils

import android.content.Context
import android.content.Intent

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotResp
import com.zentenia.marcus.theatres.foodandbeverage.FnbDateActivity
import app.ui4.AppConstants
import app.ui4.AppConstants.Values.KEY_TIMESLOT
import app.ui4.AppConstants.Values.putObject
import com.zentenia.marcus.theatres.utils.UtilsDialog.Companion.hideProgress

import org.jetbrains.anko.alert

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TimeslotCallback(private val context: Context, private val posttime: String) : Callback<TimeSlotResp> {
    override fun onFailure(call: Call<TimeSlotResp>?, t: Throwable?) {
        hideProgress()
        // Unlike the two showtime callbacks, a network failure here shows an alert as well as
        // calling hideProgress.
        context.alert(context.getString(R.string.ohinternalservererror)) {
            positiveButton("OK") {
                it.dismiss()
            }
        }.show()
    }

    override fun onResponse(call: Call<TimeSlotResp>?, response: Response<TimeSlotResp>?) {
        if (response!!.isSuccessful) {
            // hideProgress is called separately inside each branch of isSuccessful, so any new
            // branch must call it too.
            hideProgress()
            val resp = response.body()
            if (resp!!.STATUS) {
                putObject(KEY_TIMESLOT, resp, context)
                val intent = Intent(context, FnbDateActivity::class.java)
                intent.putExtra("today", "check")
                intent.putExtra("posttime", posttime)
                context.startActivity(intent)
                // back is set to "back" only on the success path, after startActivity has been
                // called.
                AppConstants.Values.back = "back"
            } else {
                context.alert(resp.DATA.message) {
                    positiveButton("OK") {
                        it.dismiss()
                    }
                }.show()
            }

        } else {
            hideProgress()
            context.alert("Internal Server Error") {
                positiveButton("OK") {
                    it.dismiss()
                }
            }.show()
        }

    }

}
