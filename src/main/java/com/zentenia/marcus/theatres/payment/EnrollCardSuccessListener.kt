/*
 * Handles OK on the enroll-success alert by turning the newly enrolled card into a saved gift card
 * on the payment screen. It builds a GiftCard from the typed number and PIN plus the response's
 * currency, balance and mask. It then hides and clears the new-card form, inserts the card at the
 * top of the screen's list and rebuilds the adapter. Finally it stores the balance as the gift
 * amounts and dismisses the dialog.
 */
package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface
import android.util.Log
import android.view.View
import com.zentenia.marcus.theatres.api.ApiModels.enrollgiftcard.EnrollGiftCardResp
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.PaymentListResp

class EnrollCardSuccessListener(private val paymentScreen: PaymentScreen_Vista, private val resp: EnrollGiftCardResp) :
    (DialogInterface) -> Unit {
    override fun invoke(dialog: android.content.DialogInterface) {
        // Read first, because these same fields are emptied further down.
        val cardNumber=paymentScreen.binding.etGiftCardNumber.text.toString()
        val cardPin=paymentScreen.binding.etGiftCardPin.text.toString()
        val balAmt=resp.DATA.currency+resp.DATA.balance
        val maskCard=resp.DATA.cardmaskno
        val newGift=PaymentListResp.PaymentListData.GiftCard(cardNumber,cardPin,balAmt,true,true,false,"",
            maskCard)
        paymentScreen.binding.savedGiftCardsLayout.visibility=View.VISIBLE
        paymentScreen.binding.cbNewGiftCard.isChecked=false
        paymentScreen.newGiftCard=false
        paymentScreen.binding.etGiftCardNumber.setText("")
        paymentScreen.binding.etGiftCardPin.setText("")
        paymentScreen.binding.newGiftCardLayout.visibility=View.GONE
        paymentScreen.giftCards.add(0,newGift)
        Log.i("gift cards",paymentScreen.giftCards.toString())
        paymentScreen.giftPayVal=0
        paymentScreen.savedGiftCardPay=true
        paymentScreen.dataGivtCardsAdapter=GiftCardAdapter(paymentScreen.giftCards,paymentScreen.context,paymentScreen.giftCardListener)
        paymentScreen.binding.rvGiftCards.adapter=paymentScreen.dataGivtCardsAdapter
        paymentScreen.dataGivtCardsAdapter.notifyDataSetChanged()
        // toFloat throws if balance is not numeric, and by that point the list has already
        // changed.
        paymentScreen.giftDollarVal=resp.DATA.balance.toFloat()
        paymentScreen.giftVal=resp.DATA.currency+resp.DATA.balance
        dialog.dismiss()
    }
}
