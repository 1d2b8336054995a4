package com.zentenia.marcus.theatres.utils

import android.content.Context
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.login.LoginResponse
import org.jetbrains.anko.alert
import org.jetbrains.anko.doAsync
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The reply to CommonApi.Googlelogin, written from its callers: CommonApi enqueues it with the
 * context, and GoogleLoginAsyncTask is the step it runs for a new user (on to SignupNew). A refused
 * sign-in shows the server's message, as FacebookLoginCallback does.
 */
class GoogleLoginCallback(val context: Context) : Callback<LoginResponse> {
    override fun onFailure(call: Call<LoginResponse>?, t: Throwable?) {
        UtilsDialog.hideProgress()
        context.alert(context.getString(R.string.ohinternalservererror)) {
            positiveButton("OK") {
                it.dismiss()
            }
        }.show()
    }

    override fun onResponse(call: Call<LoginResponse>?, response: Response<LoginResponse>?) {
        UtilsDialog.hideProgress()
        if (response!!.isSuccessful) {
            val loginData = response.body()!!
            if (!loginData.STATUS) {
                context.alert(loginData.DATA?.message ?: context.getString(R.string.ohinternalservererror)) {
                    positiveButton("OK") {
                        it.dismiss()
                    }
                }.show()
            } else if (loginData.DATA.new_user) {
                doAsync(GoogleLoginAsyncTask(context))
            }
        }
    }
}
