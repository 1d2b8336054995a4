/*
 * Continues login after the token request. A non-empty access token is stored with the subscriber
 * ID and sent as a Bearer header to fetch the subscriber plan, with loginResponse passed along. An
 * HTTP error or network failure skips the plan lookup and goes straight to loginSuccessData.
 */
package com.zentenia.marcus.theatres.utils

import app.ui4.AppConstants

import android.content.Context

import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriberPlanRequest
import com.zentenia.marcus.theatres.api.ApiModels.injin.TokenResponse
import com.zentenia.marcus.theatres.api.ApiModels.login.LoginResponse

import org.jetbrains.anko.alert

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FetchInjinTokenDataCallback(private val context: Context, private val loginResponse: LoginResponse) : Callback<TokenResponse> {
    override fun onResponse(call: Call<TokenResponse>?, response: Response<TokenResponse>?) {
        UtilsDialog.hideProgress()
        if (response!!.isSuccessful) {
            val tokenResponse = response.body()
            // An empty token is treated as a refusal: the server message is shown through
            // InjinTokenAlert, and loginSuccessData is not called here.
            if (tokenResponse!!.data.accessToken.length > 0) {
                AppConstants.Values.putString(AppConstants.Values.KEY_ACCESS_TOKEN, tokenResponse.data.accessToken, context)
                AppConstants.Values.putString(AppConstants.Values.KEY_SUBSCRIBERID, tokenResponse.data.id, context)
                // The flag passed to SubscriberPlanRequest is fixed at true for every call.
                val subscriberPlanRequest = SubscriberPlanRequest(true)

                CommonApi.fetchPlanInjinToken("Bearer " + tokenResponse.data.accessToken, subscriberPlanRequest, context, loginResponse, AppConstants.Values.APP_PLATFORM, AppConstants.Values.APP_VERSION, AppConstants.Values.APP_DATAVERSION)
            } else {
                context.alert(tokenResponse.message, null, InjinTokenAlert).show()
            }
        } else {
            CommonApi.loginSuccessData(loginResponse,context)
        }
    }

    override fun onFailure(call: Call<TokenResponse>?, t: Throwable?) {
        UtilsDialog.hideProgress()
        CommonApi.loginSuccessData(loginResponse,context)
    }

}
