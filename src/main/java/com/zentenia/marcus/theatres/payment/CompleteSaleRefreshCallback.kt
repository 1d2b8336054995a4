/*
 * Completes a card payment once successRefresh is called. Values from the payment screen and
 * preferences go into a CompletePaymentReq, which is Gson-serialized, AES-encrypted by
 * screen.encrypt with the screen's data key and IV, and Base64-encoded. The result travels inside
 * a CompleteSaleReq, along with the encrypted data key and IV, to paymentVM.getCompleteSale. The
 * screen's encryptionData must hold a Base64 plain key and IV before this runs.
 */
package com.zentenia.marcus.theatres.payment

import android.util.Base64
import com.google.gson.Gson
import com.zentenia.marcus.theatres.api.ApiModels.payment.CompletePaymentReq
import com.zentenia.marcus.theatres.api.ApiModels.payment.CompleteSaleReq
import javax.crypto.spec.SecretKeySpec
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import app.ui4.RefreshCallback
import app.ui4.SecurePrefs

class CompleteSaleRefreshCallback(
    private val screen: PaymentScreen_Vista
) : RefreshCallback {

    override fun successRefresh() {

        val encodedEncryptionKey = Base64.decode(screen.encryptionData.DATA.data_key_plain_text, Base64.DEFAULT)
        val ivBytes = Base64.decode(screen.encryptionData.DATA.iv, Base64.DEFAULT)
        // The AES variant follows the decoded key length: 16, 24 or 32 bytes give AES-128, AES-192
        // or AES-256.
        val aesKey = SecretKeySpec(encodedEncryptionKey, 0, encodedEncryptionKey.size, "AES")

        val saveCard = screen.save.toString()
        val cardNumber = screen.cardno
        val cardType = screen.cardtype
        val cvv = screen.cvv
        val zipcode = screen.zipcode
        // preferencesHelper.getString can return null, and toString then yields the text "null"
        // rather than an empty value.
        val email = screen.preferencesHelper.getString(SecurePrefs.emailKey).toString()
        val month = screen.month
        val year = screen.year
        val firstName = screen.fname
        val lastName = screen.lname
        val orderid = screen.orderid
        val paymentMethodId = screen.paymentMethodId.toString()
        val context = screen.context
        val userId = PrefsHelper.getString(context, "userid")
        val amount = screen.amount
        val transaction_id = screen.transaction_id
        val transaction_status = screen.transaction_status
        val transaction_tag = screen.transaction_tag

        // Arguments are positional and mostly strings, so any reordering here still compiles but
        // sends values under the wrong fields.
        val request = CompletePaymentReq("android",
            "5.29",
            saveCard,
            cardNumber,
            cardType,
            cvv,
            zipcode,
            email,
            month,
            year,
            firstName,
            lastName,
            orderid,
            paymentMethodId,
            userId,
            amount,
            transaction_id,
            transaction_status,
            transaction_tag)

        // The payment details are sent AES-encrypted with the data key; the plain key is cleared afterwards
        val json = Gson().toJson( request)

        // Base64.DEFAULT wraps output with line breaks every 76 characters.
        val encrypted = Base64.encodeToString(screen.encrypt(aesKey, ivBytes, json.toByteArray(Charsets.UTF_8)), Base64.DEFAULT)

        // Blanking comes after the key bytes have been decoded and used, so it does not affect
        // this request.
        screen.encryptionData.DATA.data_key_plain_text = ""
        val dataKeyEncrypted = screen.encryptionData.DATA.data_key_encrypted
        val iv = screen.encryptionData.DATA.iv

        val context1 = screen.context
        val userId1 = PrefsHelper.getString(context1, "userid")

        val saleRequest = CompleteSaleReq(encrypted,dataKeyEncrypted, iv,"android","5.29",userId1)

        // Card data reaches getCompleteSale only inside the encrypted string; the outer request
        // carries no card fields.
        screen.paymentVM.getCompleteSale(LoginNavigator.getAuthorizationHeader(screen.context), saleRequest)
    }

}
