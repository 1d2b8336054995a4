/*
 * Handles the OK button of the alert shown after a gift card enrollment. A non-zero-mode instance
 * adds the OK button with a mode-0 instance holding the same screen and response. On click, if
 * AppConstants.giftEnrollPending is set, the ticket payment screen is opened; otherwise the
 * response is saved and the screen finishes with RESULT_OK. Both paths dismiss the dialog.
 */
package app.myaccount.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import com.zentenia.marcus.theatres.payment.PaymentScreen_Vista
import org.jetbrains.anko.AlertBuilder
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import com.zentenia.marcus.theatres.api.ApiModels.enrollgiftcard.EnrollGiftCardResp
import com.zentenia.marcus.theatres.myaccount.EnrollGiftCard
import kotlin.jvm.internal.Lambda

class GiftCardEnrollDialogHandler(
    private val giftCard: EnrollGiftCard,
    private val enrollResp: EnrollGiftCardResp,
    private val mode: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(varArgs: Any?): Any? = when (mode) {
        0 ->  {
            (varArgs as DialogInterface).run {
                if (AppConstants.giftEnrollPending) {
                    // The flag is cleared before launching, so a later OK takes the result path;
                    // this screen is not finished on this path.
                    AppConstants.giftEnrollPending = false
                    // the ticket payment screen (PaymentScreen_Vista) is the one payment screen of tickets
                    val paymentIntent = Intent(giftCard.self, PaymentScreen_Vista::class.java)
                    paymentIntent.putExtra("fromGiftEnroll", true)
                    giftCard.startActivity(paymentIntent)
                } else {
                    // The screen's own launch intent is reused as the result: the response is
                    // stored in preferences under ENROLL_GIFT_CARD_RESP, and the etEmailid text is
                    // carried along as "giftPinNo".
                    val intent = giftCard.intent
                    PrefsHelper.saveValue(giftCard, enrollResp, AppConstants.ENROLL_GIFT_CARD_RESP)
                    intent.putExtra("giftPinNo", giftCard.binding.etEmailid.text.toString())
                    giftCard.setResult(Activity.RESULT_OK, intent)
                    giftCard.finish()
                }
                dismiss()
            }
        }
        else -> {
            (varArgs as AlertBuilder<*>).positiveButton("OK", GiftCardEnrollDialogHandler(giftCard, enrollResp, 0))
            Unit
        }
    }

}
