/*
 * Retrofit callback for a time-slots request that opens PickTimeSlotActivity when the response
 * succeeds and its STATUS is true. On that path it first passes the whole response to putObject
 * under KEY_TIMESLOT, then sends the nine constructor strings plus a timeslot marker as intent
 * extras. A false STATUS shows the server's DATA.message in an OK alert. A non-2xx response shows
 * a fixed no-showtimes alert, and a network failure only calls hideProgress.
 */
package com.zentenia.marcus.theatres.utils

import android.content.Context
import android.content.Intent

import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotsforshowtimeRes
import com.zentenia.marcus.theatres.foodandbeverage.PickTimeSlotActivity
import app.ui4.AppConstants.Values.KEY_TIMESLOT
import app.ui4.AppConstants.Values.putObject
import com.zentenia.marcus.theatres.utils.UtilsDialog.Companion.hideProgress

import org.jetbrains.anko.alert

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PickTimeSlotCallback(private val context: Context, private val theatreImg: String, private val theatreName: String, private val cname: String, private val datestr: String, private val timestr: String, private val expImg: String, private val expName: String, private val exprienceSingleLogo: String, private val adaparam: String) : Callback<TimeSlotsforshowtimeRes> {


    override fun onResponse(call: Call<TimeSlotsforshowtimeRes>, response: Response<TimeSlotsforshowtimeRes>) {
        // hideProgress runs before any branch, so it is called on every path through onResponse.
        hideProgress()
        if (response.isSuccessful) {
            val res = response.body()
            if (res!!.STATUS) {
                putObject(KEY_TIMESLOT, res, context)
                val intent = Intent(context, PickTimeSlotActivity::class.java)
                intent.putExtra("timeslot", "timeslot")

                // Extra keys are fixed strings, and theatreName goes under moviename, so the
                // receiving screen must read these exact keys.
                intent.putExtra("image", theatreImg)
                intent.putExtra("moviename", theatreName)
                intent.putExtra("cname", cname)
                intent.putExtra("date", datestr)
                intent.putExtra("time", timestr)
                intent.putExtra("exp_image", expImg)
                intent.putExtra("exp_name", expName)
                intent.putExtra("singlelogo", exprienceSingleLogo)
                intent.putExtra("adaparam", adaparam)
                context.startActivity(intent)
            } else {
                context.alert(res.DATA.message) {
                    positiveButton("OK") {
                        it.dismiss()
                    }
                }.show()
            }
        } else {
            // isSuccessful is false for any status outside 200–299, and every such case gets this
            // same fixed message.
            context.alert("No Showtimes Available") {
                positiveButton("OK") {

                    it.dismiss()
                }
            }.show()
        }
    }


    override fun onFailure(call: Call<TimeSlotsforshowtimeRes>, t: Throwable) {
        // On a transport failure no alert is shown; only hideProgress runs.
        hideProgress()
    }
}
