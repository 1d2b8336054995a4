/*
 * Handles the showtime check. When the server reports STATUS true, it moves on to the token step;
 * otherwise it shows an OK-only alert. On success it reopens the progress dialog and takes one of
 * three paths: use the stored access token, send the stored refresh token through getRefreshToken
 * with the showtime listener, or call clearAndLogout when CommonApi.checkToken accepts neither. A
 * failed call only hides the progress dialog and shows no message.
 */
package com.zentenia.marcus.theatres.utils

import app.ui4.AppConstants

import android.content.Context

import com.zentenia.marcus.theatres.api.ApiModels.bookingconfirmation.CheckshowtimeRes
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest

import org.jetbrains.anko.alert

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckshowtimeCallback(private val context: Context) : Callback<CheckshowtimeRes> {
    override fun onFailure(call: Call<CheckshowtimeRes>, t: Throwable) {
        UtilsDialog.hideProgress()

    }

    override fun onResponse(call: Call<CheckshowtimeRes>, response: Response<CheckshowtimeRes>) {
        UtilsDialog.hideProgress()
        if (response.isSuccessful) {
            val res = response.body()
            if (res!!.STATUS) {
                try {
                    // Without a network connection nothing further happens, and no dialog is shown
                    // after the one hidden above.
                    if (UtilsDialog.isNetworkStatusAvialable(context)) {
                        UtilsDialog.showProgressDialog(context, "")
                        CommonApi.contextVal = context
                        if (CommonApi.checkToken(
                                AppConstants.Values.getString(
                                    AppConstants.Values.KEY_USER_ACCESS_TOKEN,
                                    context
                                )
                            )
                        ) {
                            // The access token is checked first, and the refresh token is read
                            // only when that check fails.
                            CommonApi.TiemSlotforShowtimeRefreshToken(context)
                        } else if (CommonApi.checkToken(
                                AppConstants.Values.getString(
                                    AppConstants.Values.KEY_USER_REFRESH_TOKEN,
                                    context
                                )
                            )
                        ) {
                            val refreshTokenRequest = RefreshTokenRequest(
                                AppConstants.Values.getString(
                                    AppConstants.Values.KEY_USER_REFRESH_TOKEN,
                                    context
                                )
                            )
                            CommonApi.getRefreshToken(
                                context,
                                refreshTokenRequest,
                                CommonApi.listernerTimeSlotforShowtime as CommonApi.CommonRefreshToken
                            )

                        } else {
                            CommonApi.clearAndLogout(context)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // On STATUS false, the server's DATA.message is shown with no title.
                context.alert(res.DATA.message, null) {
                    positiveButton("OK") {
                        it.dismiss()
                    }
                }.show()
            }
        } else {
            // Any non-2xx HTTP code gets this fixed text, whatever the body says.
            context.alert("Internal Server Error",null){
                positiveButton("OK"){
                    it.dismiss()
                }
            }.show()
        }
    }

}
