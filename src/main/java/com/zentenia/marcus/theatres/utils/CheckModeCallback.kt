/*
 * Handles the reply to a check-mode request and, when the status is true and data is present,
 * caches the reply and opens the pickup/delivery screen. The moengageRedirection flag picks the
 * path: false adds the confirmation and posttime extras, true finishes the calling Activity
 * afterwards, and null does neither. A false status shows the server's message, and an
 * unsuccessful HTTP response shows a generic alert. The progress dialog is hidden on every path.
 */
package com.zentenia.marcus.theatres.utils

import app.ui4.AppConstants

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.CheckModeRes
import com.zentenia.marcus.theatres.foodandbeverage.PickupDeliveryActivity
import com.zentenia.marcus.theatres.homepage.HomeActivity
import org.jetbrains.anko.alert
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckModeCallback(private val context: Context,private val moengageRedirection: Boolean?, private val posttime: String?) : Callback<CheckModeRes> {
    /**
     * A network failure only hides the progress dialog, and no message is shown to the user.
     */
    override fun onFailure(call: Call<CheckModeRes>, t: Throwable) {
        UtilsDialog.hideProgress()
    }

    override fun onResponse(call: Call<CheckModeRes>, response: Response<CheckModeRes>) {
        if (response.isSuccessful) {
            val res = response.body()!!
            if (res.STATUS) {
                // A true status with null DATA falls through with no navigation and no message;
                // only the progress dialog is hidden.
                if(res.DATA != null){
                    AppConstants.Values.putObject(AppConstants.Values.KEY_CHECKMODE,res,context)
                    val intent = Intent(context, PickupDeliveryActivity::class.java)
                    if(moengageRedirection == false){
                        intent.putExtra("confirmation","yes")
                        intent.putExtra("posttime",posttime)
                    }
                    context.startActivity(intent)
                    AppConstants.Values.setBack("back")
                    // The context must be an Activity here, because it is cast before finish() is
                    // called.
                    if (moengageRedirection == true) {
                        (context as Activity).finish()
                    }
                }
            }else{
                context.alert(res.DATA.message) {
                    positiveButton("OK") {
                        it.dismiss()
                        if (moengageRedirection == true) {
                            val intent = Intent(context, HomeActivity::class.java)
                            context.startActivity(intent)
                        }
                    }
                }.show()
            }
            UtilsDialog.hideProgress()
        } else {
            UtilsDialog.hideProgress()
            context.alert("Internal Server Error") {
                positiveButton("OK") {
                    it.dismiss()
                }
            }.show()
        }
    }
}
