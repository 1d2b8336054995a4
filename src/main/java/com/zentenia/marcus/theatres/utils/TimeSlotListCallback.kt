/*
 * Loads the time slot list for food and beverage ordering. A reply with STATUS true is stored
 * under KEY_TIMESLOT, the app moves to FnbDateActivity, and the current screen is closed. A reply
 * with STATUS false or a non-2xx reply shows an alert.
 */
package com.zentenia.marcus.theatres.utils

import app.ui4.AppConstants

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotResp
import com.zentenia.marcus.theatres.foodandbeverage.FnbDateActivity
import org.jetbrains.anko.alert
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TimeSlotListCallback(val context: Context) : Callback<TimeSlotResp> {


    /**
     * A network failure only dismisses the progress dialog, so the user sees no message.
     */
    override fun onFailure(call: Call<TimeSlotResp>, t: Throwable) {
        UtilsDialog.hideProgress()
    }

    override fun onResponse(call: Call<TimeSlotResp>, response: Response<TimeSlotResp>) {
        UtilsDialog.hideProgress()
        if(response.isSuccessful){
            val resp:TimeSlotResp ?= response.body()

            if(resp!!.STATUS){

                // The whole response is stored, not only its DATA, and the intent that follows
                // carries no extras.
                AppConstants.Values.putObject(AppConstants.Values.KEY_TIMESLOT,resp,context)
                val intent= Intent(context,FnbDateActivity::class.java)
                context.startActivity(intent)
                (context as Activity).finish()
            }
            else{
                context.alert(message = resp.DATA.message, title = null, init = {
                    positiveButton(text = "OK") {
                        it.dismiss()
                    }
                }).show()
            }
        }else{
            // A non-2xx reply shows this fixed text and ignores the error body.
            context.alert(message = "No Time Slot Available", title = null, init = {
                positiveButton(text = "OK") {
                    it.dismiss()
                }
            }).show()
        }
    }
}
