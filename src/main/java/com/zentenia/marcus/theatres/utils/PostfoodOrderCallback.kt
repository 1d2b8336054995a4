/*
 * Handles the result of a food and beverage order request. Transport failures and non-2xx
 * responses hide the progress dialog, show a generic error alert and, when fromReview is true,
 * invoke FnbReviewActivity.reviewCallback. A 2xx body with STATUS true is stored under
 * KEY_FOODORDERRESP, then FnbReviewActivity may be opened depending on fromReview, and stored
 * movie and section ids are reset. A body with STATUS false shows the server's message. Wherever
 * finish is reached, mcontext must be an Activity, or the cast throws ClassCastException.
 */
package com.zentenia.marcus.theatres.utils

import app.ui4.AppConstants

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderResp
import com.zentenia.marcus.theatres.foodandbeverage.FnbReviewActivity
import org.jetbrains.anko.alert
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

//callback for the food order request
class PostfoodOrderCallback(val mcontext: Context, val fromReview : Boolean?) : Callback<FoodOrderResp> {


    /**
     * On failure the review callback runs only after the user taps OK, whereas the error branches
     * of onResponse run it before the alert appears.
     */
    override fun onFailure(call: Call<FoodOrderResp>?, t: Throwable?) {
        UtilsDialog.hideProgress()
        mcontext.alert("Internal Server Error"){
            positiveButton("OK"){
                it.dismiss()
                if (fromReview == true){
                    FnbReviewActivity.reviewCallback?.invoke()
                }
            }

        }.show()
    }

    override fun onResponse(call: Call<FoodOrderResp>?, response: Response<FoodOrderResp>?) {

        UtilsDialog.hideProgress()

        // isSuccessful is true only for HTTP 2xx codes; anything else goes to the generic error
        // branch at the bottom, and STATUS then separates server-side success from rejection.
        if (response!!.isSuccessful){

            val resp = response.body()
            if (resp!!.STATUS) {

                // The response is persisted before any navigation, so it is already stored when
                // FnbReviewActivity starts.
                AppConstants.Values.putObject(AppConstants.Values.KEY_FOODORDERRESP,resp,mcontext)
                //open the food review screen
                if (fromReview != null){
                    // A null fromReview skips navigation entirely; false opens the review screen
                    // on top of the current one, and true opens a new one and finishes the current
                    // Activity.
                    if (fromReview == false){
                        mcontext.startActivity(Intent(mcontext, FnbReviewActivity::class.java))
                    }else{
                        // Finishing plus overridePendingTransition(0, 0) together with
                        // FLAG_ACTIVITY_NO_ANIMATION makes the swap appear without animation.
                        mcontext.startActivity(Intent(mcontext, FnbReviewActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
                        (mcontext as Activity).finish()
                        (mcontext as Activity).overridePendingTransition(0, 0)

                    }
                }
                // Guest users also lose the calling Activity, even when fromReview is null and no
                // screen was opened.
                if(AppConstants.Values.guestuser.equals("true")){
                    (mcontext as Activity).finish()
                }
                // Overwrites the stored movie and section ids with empty strings only after a
                // successful order.
                AppConstants.Values.putString(AppConstants.Values.KEY_MOVIE_ID,"",mcontext)
                AppConstants.Values.putString(AppConstants.Values.KEY_SECTION_ID,"",mcontext)
                AppConstants.Values.overallback="back"


            }else{
                // Here the review screen is notified immediately, before the message is shown.
                if (fromReview == true){
                    FnbReviewActivity.reviewCallback?.invoke()
                }

                // setCancelable(false) leaves OK as the only way to close this alert, so MMRback
                // is set and, for guests, the Activity finishes whenever it is closed.
                mcontext.alert(resp.DATA.message){
                    positiveButton("OK"){
                        it.dismiss()
                        AppConstants.Values.MMRback = "MMRback"

                        if(AppConstants.Values.guestuser.equals("true")){
                            (mcontext as Activity).finish()
                        }
                    }
                }.show().setCancelable(false)

            }


        }else{

            // Non-2xx status: the review callback runs first, then a generic error alert with a
            // plain OK.
            if (fromReview == true){
                FnbReviewActivity.reviewCallback?.invoke()
            }
            UtilsDialog.hideProgress()
            mcontext.alert("Internal Server Error"){
                positiveButton("OK"){

                    it.dismiss()
                }

            }.show()

        }

    }

}
