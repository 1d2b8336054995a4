/*
 * Sends a forgot-password request through the shared REST client and reports the outcome to the
 * CallBackResult given at construction. The request carries the app's fixed authorisation header
 * and runs asynchronously through Retrofit's enqueue. Each outcome calls exactly one of onSuccess
 * or onFailure.
 */
package com.zentenia.marcus.theatres.forgotpassword

import com.zentenia.marcus.theatres.api.ApiInterface
import com.zentenia.marcus.theatres.api.ApiModels.forgotpassword.ForgotPasswordReq
import com.zentenia.marcus.theatres.api.ApiModels.forgotpassword.ForgotPasswordResp
import com.zentenia.marcus.theatres.api.RestClient
import app.ui4.AppConstants
import com.zentenia.marcus.theatres.utils.CallBackResult

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgotPasswordRepo(val result: CallBackResult) {
    private val webApi: ApiInterface = RestClient.apiClient

    fun fetchforgotPassword(req: ForgotPasswordReq){
        // The call returns at once, and the callbacks below run later.
        webApi.getForgotpassword(AppConstants.Values.AUTHORISATION_HEADER,req).enqueue(object : Callback<ForgotPasswordResp>{
            override fun onFailure(call: Call<ForgotPasswordResp>, t: Throwable) {
                // A throwable with no message is reported by its text.
                result.onFailure(t.message ?: t.toString())
            }

            override fun onResponse(
                call: Call<ForgotPasswordResp>,
                response: Response<ForgotPasswordResp>
            ) {
              // Only 2xx responses reach onSuccess, whose body may be null; any other status
              // reports the fixed text "2" instead of the server's error body.
              if (response.isSuccessful){
                  result.onSuccess(response.body())
              }
                else{
                  result.onFailure("2")
              }
            }
        })
    }
}
