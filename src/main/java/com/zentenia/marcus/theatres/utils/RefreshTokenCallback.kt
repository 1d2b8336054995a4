/*
 * Handles the reply to a token refresh request. On success it stores the new access token, then
 * either resumes the caller through successRefresh or shows the forgot-password alert. Every other
 * outcome shows an alert instead. The progress dialog is hidden first on every path.
 */
package com.zentenia.marcus.theatres.utils

import app.ui4.AppConstants

import android.content.Context
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenResponse
import org.jetbrains.anko.alert
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RefreshTokenCallback(val context: Context,val listenerInterface:CommonApi.CommonRefreshToken):Callback<RefreshTokenResponse>{
    override fun onFailure(call: Call<RefreshTokenResponse>, t: Throwable) {
        UtilsDialog.hideProgress()
        context.alert(title = null,message = context.getString(R.string.ohinternalservererror),init = ServerErrorDismiss).show()
    }

    override fun onResponse(call: Call<RefreshTokenResponse>, response: Response<RefreshTokenResponse>) {
        UtilsDialog.hideProgress()
        if (response.isSuccessful){
            val getResponse = response.body()
            if(getResponse!!.STATUS){
                // Save new access token
                AppConstants.Values.putString(AppConstants.Values.KEY_USER_ACCESS_TOKEN,
                        getResponse.DATA.access_token,context)
                // The token is already saved by this point, so it stays stored even when the alert
                // below replaces the listener callback.
                if (getIsForgetPwdApplied(getResponse.DATA.access_token)){
                    //Alert Here
                    context.alert(getIsForgetPwdAppliedMessage(getResponse.DATA.access_token),title = null,init = ForgetPwdAlertAction(context)).show()
                }
                else{
                    // This is the only path that notifies the listener; every alert branch leaves
                    // the caller without a callback.
                    listenerInterface.successRefresh()
                }
            }
            else{
                // A false STATUS shows the server's own message instead of the generic error text.
                context.alert(title = null,message = getResponse.DATA.message,init = RefreshTokenMessageDismiss).show()
            }
        }else{
            // A non-2xx reply gets the same generic text as a network failure, without reading the
            // error body.
            context.alert(title = null,message = context.getString(R.string.ohinternalservererror),init = ServerErrorDismiss).show()
        }
    }
}
