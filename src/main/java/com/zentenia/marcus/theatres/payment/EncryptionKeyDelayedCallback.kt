/*
 * Posts a VistaRunnable to the main thread after the base retry delay whenever successRefresh is
 * called. It also offers a static helper that sends an encryption key request through paymentVM.
 */
package com.zentenia.marcus.theatres.payment

import android.os.Handler
import android.os.Looper
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionReq
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import app.ui4.RefreshCallback

class EncryptionKeyDelayedCallback(
    private val screen: PaymentScreen_Vista
) : RefreshCallback {

    override fun successRefresh() {
        // The delay is the same on every call, since no counter is involved.
        Handler(Looper.getMainLooper()).postDelayed(
            VistaRunnable(
                screen,
                3
            ), PrefsHelper.getRetryDelay()
        )
    }

    companion object {

        @JvmStatic
        fun requestEncryptionKey(vista: PaymentScreen_Vista) {
            vista.encryptionKeyRequest()
        }

        private fun PaymentScreen_Vista.encryptionKeyRequest() {
            val encryptionReq = EncryptionReq(
                PrefsHelper.getString(context, "userid"),
                "android",
                "5.29"
            )
            paymentVM.getEncryption(
                token = LoginNavigator.getAuthorizationHeader(context),
                req = encryptionReq
            )
        }

    }

}
