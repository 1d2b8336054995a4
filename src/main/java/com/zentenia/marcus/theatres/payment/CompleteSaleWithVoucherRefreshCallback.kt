/*
 * Completes a sale in the voucher flow once successRefresh is called. Email and names from
 * preferences, the screen's order id and the user id go into a CompleteSaleWithVoucherReq. That
 * request is Gson-serialized, AES-encrypted by screen.encrypt with the screen's data key and IV,
 * and Base64-encoded. It is then sent inside a CompleteSaleReq through paymentVM.getCompleteSale,
 * the same call the card path uses.
 */
package com.zentenia.marcus.theatres.payment

import android.util.Base64
import com.google.gson.Gson
import com.zentenia.marcus.theatres.api.ApiModels.payment.CompleteSaleReq
import com.zentenia.marcus.theatres.api.ApiModels.payment.CompleteSaleWithVoucherReq
import javax.crypto.spec.SecretKeySpec
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import app.ui4.RefreshCallback
import app.ui4.SecurePrefs

class CompleteSaleWithVoucherRefreshCallback(
    private val screen: PaymentScreen_Vista
) : RefreshCallback {

    override fun successRefresh() {

        // The key is decoded here, before the plain text is blanked further down; reversing that
        // order would lose the key for this request.
        val encodedEncryptionKey = Base64.decode(screen.encryptionData.DATA.data_key_plain_text, Base64.DEFAULT)
        val ivBytes = Base64.decode(screen.encryptionData.DATA.iv, Base64.DEFAULT)
        val aesKey = SecretKeySpec(encodedEncryptionKey, 0, encodedEncryptionKey.size, "AES")

        // A missing email, first name or last name is sent as an empty string, so the request
        // itself is never null.
        val completeSaleWithVoucherReq = (screen.preferencesHelper.getString(SecurePrefs.emailKey) ?: "").let { email ->
            (screen.preferencesHelper.getString(SecurePrefs.firstNameKey) ?: "").let { firstname ->
                (screen.preferencesHelper.getString(SecurePrefs.lastNameKey) ?: "").let { lastname ->
                    val orderid = screen.orderid
                    // Arguments are positional; the fifth is a fixed "0" and the last two are
                    // fixed literals, so only the first four values and the user id vary.
                    CompleteSaleWithVoucherReq(
                        email,
                        firstname,
                        lastname,
                        orderid,
                        "0",
                        PrefsHelper.getString(screen.context, "userid"),
                        "android",
                        "5.29"
                    )
                }
            }
        }

        // The voucher request is sent AES-encrypted with the data key; the plain key is cleared afterwards
        val json = Gson().toJson(completeSaleWithVoucherReq)

        // Base64.DEFAULT wraps output with line breaks every 76 characters.
        val encrypted = Base64.encodeToString(screen.encrypt(aesKey, ivBytes, json.toByteArray(Charsets.UTF_8)), Base64.DEFAULT)

        screen.encryptionData.DATA.data_key_plain_text = ""
        val dataKeyEncrypted = screen.encryptionData.DATA.data_key_encrypted
        val iv = screen.encryptionData.DATA.iv

        val context = screen.context
        val userId = PrefsHelper.getString(context, "userid")

        // The outer request has the same fields as in the card path; only the encrypted payload
        // differs.
        val saleRequest = CompleteSaleReq(encrypted,dataKeyEncrypted, iv,"android","5.29",userId)

        screen.paymentVM.getCompleteSale(LoginNavigator.getAuthorizationHeader(screen.context), saleRequest)
    }

}
