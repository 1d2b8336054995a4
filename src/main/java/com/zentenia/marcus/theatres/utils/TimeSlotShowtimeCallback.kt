/*
 * Checks whether the chosen showtime has time slots, and if it does, opens
 * ChooseSearNumberActivity with the showtime and theatre details given to the constructor. The ten
 * string values passed alongside the context are used only as intent extras. A false STATUS shows
 * the server's message, while an empty slot list and a non-2xx reply share one fixed apology.
 * Every path hides the progress dialog first.
 */
package com.zentenia.marcus.theatres.utils

import android.content.Context
import android.content.Intent
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotsforshowtimeRes
import com.zentenia.marcus.theatres.foodandbeverage.ChooseSearNumberActivity
import org.jetbrains.anko.alert
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TimeSlotShowtimeCallback(val context: Context, val theatreImg:String, val theatreName:String, val cname:String, val datestr:String, val timestr:String,
                          val expImg:String,val expName:String,val screen:String,val exprienceSingleLogo:String,val adaParam:String) :Callback<TimeSlotsforshowtimeRes>{

    /**
     * A network failure just hides the progress dialog and shows no alert.
     */
    override fun onFailure(call: Call<TimeSlotsforshowtimeRes>, t: Throwable) {
        UtilsDialog.hideProgress()
    }

    override fun onResponse(call: Call<TimeSlotsforshowtimeRes>, response: Response<TimeSlotsforshowtimeRes>) {
        UtilsDialog.hideProgress()
        if(response.isSuccessful){
            val res:TimeSlotsforshowtimeRes?=response.body()

           if (res!!.STATUS) {

               // Only today's Time list is checked. A size of 0 falls through to the apology
               // alert, and any positive size opens the next screen.
               if (res.DATA.today.Time.size>0) {
                      val intent: Intent = Intent(context, ChooseSearNumberActivity::class.java)
                      // The receiving screen can read these values only under these exact keys;
                      // note that theatreImg and theatreName travel under image and moviename.
                      intent.putExtra("image", theatreImg)
                      intent.putExtra("moviename", theatreName)
                      intent.putExtra("cname", cname)
                      intent.putExtra("date", datestr)
                      intent.putExtra("time", timestr)
                      intent.putExtra("exp_image", expImg)
                      intent.putExtra("exp_name", expName)
                      intent.putExtra("screen", screen)
                      intent.putExtra("singlelogo", exprienceSingleLogo)
                      intent.putExtra("adaparam", adaParam)
                   // Unlike TimeSlotListCallback, this does not finish the current activity, so
                   // going back returns to it.
                   context.startActivity(intent)

               }
            else{
                   context.alert(message = "Sorry, no time slots available for the showtime.", title = null, init = {
                       positiveButton(text = "OK") {
                           it.dismiss()
                       }
                   }).show()

              }
            } else{
               // STATUS false shows the server's own message rather than the fixed apology.
               context.alert(message = res.DATA.message, title = null, init = {
                   positiveButton(text = "OK") {
                       it.dismiss()
                   }
               }).show()

           }
        }else{

            // This uses the same text as the empty-list case, so the user cannot tell an HTTP
            // error apart from a showtime without slots.
            context.alert(message = "Sorry, no time slots available for the showtime.", title = null, init = {
                positiveButton(text = "OK") {
                    it.dismiss()
                }
            }).show()

        }
    }
}
