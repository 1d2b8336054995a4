/*
 * Confirms a successfully enrolled gift card on the payment screen. When invoked with the dialog,
 * it reads the card number and PIN the user typed and builds a saved GiftCard from them and the
 * enrollment response. It puts the card at the head of the screen's saved-card list, resets the
 * entry form, and rebinds the list to a fresh adapter before dismissing.
 */
package app.fnb

import android.content.DialogInterface
import android.util.Log
import android.view.View
import com.zentenia.marcus.theatres.api.ApiModels.enrollgiftcard.AlohaEnrollGiftCardResp
import com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.GiftCard
import com.zentenia.marcus.theatres.foodandbeverage.PaymentScreen_Fnb
import com.zentenia.marcus.theatres.payment.GiftCardAdapterFnb
import kotlin.jvm.internal.Lambda

class GiftCardAddHandler(val screen: PaymentScreen_Fnb, val response: AlohaEnrollGiftCardResp?) :
    Lambda<Any>(1), (Any?) -> Any {

    private fun invoke(dialog: DialogInterface) {
        val cardNo = screen.binding.etGiftcard.text.toString()
        val pin = screen.binding.editPin.text.toString()
        // response must not be null; otherwise the !! throws NullPointerException before any
        // screen state changes. The amount is the currency text followed by the balance text.
        val amount = response!!.DATA.currency + response.DATA.balance
        val cardMaskedNo = response.DATA.cardmaskno
        val giftCard = GiftCard(cardNo, pin, amount, true, false, true, cardMaskedNo)
        screen.binding.llsavedCards.visibility = View.VISIBLE
        screen.binding.cbNewGiftCard.isChecked = false
        screen.isSavedCardsVisible = false
        screen.binding.etGiftcard.setText("")
        screen.binding.editPin.setText("")
        screen.binding.SavedGiftcardDetails.visibility = View.GONE
        // Index 0 places the new card first in the shown list.
        screen.giftCardItems.add(0, giftCard)
        Log.i("gift cards", screen.giftCardItems.toString())
        screen.isProcessing = true
        screen.giftCardAdapter = GiftCardAdapterFnb(screen.giftCardItems, screen.giftCardFilter, screen.context, screen.giftCardListener)
        screen.binding.rvSavedGiftCards.adapter = screen.giftCardAdapter
        screen.giftCardAdapter.notifyDataSetChanged()
        // A balance that is not a valid float throws NumberFormatException here, leaving
        // giftCardBalance unchanged and the dialog open.
        val balanceVal = response.DATA.balance.toFloat()
        screen.giftCardBalance = response.DATA.currency.plus(response.DATA.balance)
        dialog.dismiss()
    }

    override fun invoke(p1: Any?): Any {
        invoke(p1 as DialogInterface)
        return Unit
    }
}
