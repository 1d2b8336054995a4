/*
 * Fetches special offers through the shared REST client with the fixed authorisation header and
 * hands the result to the CallBackResult supplied at construction. The call is asynchronous, so
 * getspecialOffers returns before either callback fires.
 */
package com.zentenia.marcus.theatres.forgotpassword

import com.zentenia.marcus.theatres.api.ApiInterface
import com.zentenia.marcus.theatres.api.ApiModels.specials.SpecialResp
import com.zentenia.marcus.theatres.api.RestClient
import app.ui4.AppConstants
import com.zentenia.marcus.theatres.utils.CallBackResult

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SpecialsRepo(val result: CallBackResult) {

    private val webApi: ApiInterface = RestClient.apiClient

    fun getspecialOffers(){
        webApi.getspecialOffers(AppConstants.Values.AUTHORISATION_HEADER).enqueue(object : Callback<SpecialResp>{
            override fun onFailure(call: Call<SpecialResp>, t: Throwable) {
                // A throwable with no message is reported by its text.
                result.onFailure(t.message ?: t.toString())
            }

            override fun onResponse(call: Call<SpecialResp>, response: Response<SpecialResp>) {
                // A 2xx status passes a possibly null body to onSuccess; other statuses send the
                // fixed text "2", while network or conversion errors take the onFailure path
                // above.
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
