/*
 * Stores the subscriber's plan details after the plan lookup, but first finishes login through
 * loginSuccessData on both success and failure, before any key is written. Entries are scanned in
 * order, and the first active one (status "1") that has a plan fills the plan keys and stops the
 * scan. An empty list blanks the plan keys, while an HTTP error or failure changes none of them.
 */
package com.zentenia.marcus.theatres.utils

import app.ui4.MoEngageHelper
import app.ui4.AppConstants

import android.content.Context
import android.util.Log

import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriberPlanResponse
import com.zentenia.marcus.theatres.api.ApiModels.login.LoginResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FetchPlanInjinTokenCallback(private val loginResponse: LoginResponse, private val context: Context) : Callback<SubscriberPlanResponse> {

    override fun onResponse(call: Call<SubscriberPlanResponse>?, res: Response<SubscriberPlanResponse>?) {
        UtilsDialog.hideProgress()
        CommonApi.loginSuccessData(loginResponse,context)
        Log.d("MoEngage", "checkSubscription: " + res?.body())
        if (res!!.isSuccessful) {
            val subscriberPlanResponse = res.body()!!
            if (!subscriberPlanResponse.data.isEmpty()) {
                MoEngageHelper.checkSubscription(res.body())

                for (i in subscriberPlanResponse.data.indices) {
                    // This key is written for every entry visited, so it ends as the ID of the
                    // entry the scan stopped on, or of the last entry if none matched. Example:
                    // [status "0" id A, status "1" id B with plan] leaves B.
                    AppConstants.Values.putString(AppConstants.Values.KEY_SUBSCRIPTIONIDUPDATEPAYMANT, subscriberPlanResponse.data[i].subscriptionid, context)
                    // An active entry with a null plan writes nothing more, and the scan goes on.
                    if (subscriberPlanResponse.data[i].status == "1") {
                        if(subscriberPlanResponse.data[i].plan!=null){

                            AppConstants.Values.putString(AppConstants.Values.KEY_SUBSCRIBERSTATUS, subscriberPlanResponse.data[i].status, context)
                            AppConstants.Values.putString(AppConstants.Values.KEY_SUBSCRIBERNAME, subscriberPlanResponse.data[i].plan.name, context)
                            AppConstants.Values.putString(AppConstants.Values.KEY_SUBSCRIBERPLANID, subscriberPlanResponse.data[i].plan.id, context)
                            AppConstants.Values.putString(AppConstants.Values.KEY_SUBSCRIBEREXPIRYDATE, subscriberPlanResponse.data[i].enddate, context)
                            AppConstants.Values.putString(AppConstants.Values.KEY_SUBSCRIBERLOYALTYNUMBER, subscriberPlanResponse.data[i].loyaltyid, context)
                            if (!subscriberPlanResponse.data[i].plan.fnb.isEmpty()) {
                                // Only the first fnb value is used, so "10" becomes "10%". With an
                                // empty fnb list, the key keeps whatever it held before.
                                AppConstants.Values.putString(AppConstants.Values.KEY_SUBSCRIBERPERCENTAGE, subscriberPlanResponse.data[i].plan.fnb[0].value + "%", context)

                            }
                            break
                        }
                    } else {
                        // An inactive entry stores its status, which a later active entry
                        // overwrites.
                        AppConstants.Values.putString(AppConstants.Values.KEY_SUBSCRIBERSTATUS, subscriberPlanResponse.data[i].status, context)
                    }

                }
            } else {
                // Expiry date, loyalty number and the payment subscription ID are not cleared
                // here.
                AppConstants.Values.putString(AppConstants.Values.KEY_SUBSCRIBERSTATUS,"",context)
                AppConstants.Values.putString(AppConstants.Values.KEY_SUBSCRIBERNAME,"",context)
                AppConstants.Values.putString(AppConstants.Values.KEY_SUBSCRIBERPLANID,"",context)
                AppConstants.Values.putString(AppConstants.Values.KEY_SUBSCRIBERPERCENTAGE,"",context)
                AppConstants.Values.putString(AppConstants.Values.KEY_SUBSCRIBERID,"",context)
            }
        }
    }

    override fun onFailure(call: Call<SubscriberPlanResponse>?, t: Throwable?) {
        UtilsDialog.hideProgress()
        CommonApi.loginSuccessData(loginResponse,context)
    }

}
