/*
 * Handles the OkHttp reply for the benefits list by rebuilding the shared
 * AppConstants.Values.benefitsPlan from a JSON array of plans. Only the benefits of the plan whose
 * planID matches the stored subscriber plan ID are kept, and each is added once.
 */
package com.zentenia.marcus.theatres.utils

import app.ui4.AppConstants

import android.content.Context
import android.util.Log

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONArray
import org.json.JSONException

class BenefitsJsonCallback(private val context: Context) : Callback {
    override fun onFailure(call: Call, e: IOException) {
     Log.i("failure","")
    }

    override fun onResponse(call: Call, response: Response) {
        var mResponse : String
        if (!response.isSuccessful) {
            response.close()
            return
        }
        mResponse=response.body!!.string()
                // The list is cleared only after a successful response, so a failed request keeps
                // the old list, but a JSON error leaves it empty or partly filled.
                AppConstants.Values.benefitsPlan.clear()
        try {
        var jsonObject = JSONArray(mResponse)
                for(i in 0 until jsonObject.length()){
            var index =jsonObject.getJSONObject(i)
            var benifitlist = index.getJSONArray("benefits")
            // Example: stored ID "P2" and plans [{P1,[a]},{P2,[b,b]}] give a list of just [b].
            for(j in 0 until  benifitlist.length()) {
                if (AppConstants.Values.getString(AppConstants.Values.KEY_SUBSCRIBERPLANID, context)
                    .equals(index.getString("planID"))) {
                    if (!AppConstants.Values.benefitsPlan.contains(
                            index.getJSONArray("benefits").get(j)
                        )
                    ) {
                        AppConstants.Values.benefitsPlan.add(
                            index.getJSONArray("benefits").get(j).toString()
                        )
                    }
                }
            }
                }
        } catch (e: JSONException) {
            Log.i("failure", "")
        }

            }
}
