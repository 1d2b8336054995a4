/*
 * Handles the food order result for a guest user with almost the same flow as
 * PostfoodOrderCallback. Failures and non-2xx responses hide progress, show a generic alert and,
 * when fromReview is true, invoke FnbReviewActivity.reviewCallback. A STATUS true body is stored
 * under KEY_FOODORDERRESP and the review screen is always opened, but stored movie and section ids
 * are not reset. A STATUS false body shows the server's message in a non-cancelable alert.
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

//callback for the food order request of a guest user
class PostfoodOrderGuestCallback(val mcontext: Context, val fromReview : Boolean?) : Callback<FoodOrderResp> {
    /**
     * The review callback fires only once the user dismisses this alert with OK.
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


        // Only HTTP 2xx responses reach the body check; the body is asserted non-null before
        // STATUS is read.
        if (response!!.isSuccessful){

            val resp = response.body()
            if (resp!!.STATUS) {

                // Saved before navigation, so the stored response exists when FnbReviewActivity is
                // started.
                AppConstants.Values.putObject(AppConstants.Values.KEY_FOODORDERRESP,resp,mcontext)
                //open the food review screen
                if (fromReview == false){
                    // Only an explicit false takes this branch; both true and null fall to the
                    // else branch, which casts mcontext to Activity and finishes it.
                    mcontext.startActivity(Intent(mcontext, FnbReviewActivity::class.java))
                }else{
                    // No-animation flag plus overridePendingTransition(0, 0) makes the replacement
                    // screen appear instantly.
                    mcontext.startActivity(Intent(mcontext, FnbReviewActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))

                    (mcontext as Activity).finish()
                    (mcontext as Activity).overridePendingTransition(0, 0)

                }
                // If the else branch above already finished the Activity, guests trigger finish a
                // second time.
                if(AppConstants.Values.guestuser.equals("true")){
                    (mcontext as Activity).finish()
                }

                // Unlike the non-guest callback, KEY_MOVIE_ID and KEY_SECTION_ID keep their stored
                // values here.
                AppConstants.Values.overallback="back"

            }else{

                // Notifies the review screen before the server message is shown, not after OK.
                if (fromReview == true){
                    FnbReviewActivity.reviewCallback?.invoke()
                }

                // Being non-cancelable, the alert closes only through OK, which sets MMRback and
                // finishes the Activity for guests.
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
            // Non-2xx status notifies the review screen, then shows a generic error.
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
