/*
 * When OK is pressed after a gift card is enrolled, the new card is put at the front of the
 * payment screen's saved gift card list and the entry fields are cleared. The list adapter is then
 * rebuilt. All of this state lives on Payment_NewScreen, so giftCards, giftPayVal,
 * savedGiftCardPay, giftDollarVal, giftVal and newGiftCard are changed before the dialog closes.
 * Whether e can be pressed depends on the returned balance.
 */
package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface
import android.util.Log
import android.view.View

import com.zentenia.marcus.theatres.api.ApiModels.enrollgiftcard.EnrollGiftCardResp
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.PaymentListResp

class EnrollCardDismiss(private val payment: Payment_NewScreen, private val enrollResp: EnrollGiftCardResp) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {

        // build a saved gift card entry from the entered numbers and the enrolled card's balance
        val giftCard = PaymentListResp.PaymentListData.GiftCard(payment.binding.r.text.toString(), payment.binding.m.text.toString(),
            "" + enrollResp.DATA.currency + "" + enrollResp.DATA.balance,
                true, false, false, "",
                enrollResp.DATA.cardmaskno)

        payment.binding.M.visibility=View.VISIBLE

        payment.binding.h.isChecked=false

        payment.newGiftCard=false
        // The text of r and m was already copied into giftCard above, so clearing both fields here
        // loses nothing.
        payment.binding.r.setText("")

        payment.binding.m.setText("")
        payment.binding.b.visibility=View.GONE



        // Index 0 shows the new card first.
        payment.giftCards.add(0, giftCard)

        Log.i("gift cards",""+payment.giftCards)

        payment.giftPayVal=0

        payment.savedGiftCardPay=true

        // A fresh adapter over the updated list is set on P, so the new card appears.
        payment.dataGivtCardsAdapter= GiftCardAdapter(payment.giftCards, payment.context, payment.giftCardListener)
        payment.binding.P.adapter=payment.dataGivtCardsAdapter

        payment.giftDollarVal=enrollResp.DATA.balance.toFloat()
        payment.giftVal=enrollResp.DATA.currency+""+enrollResp.DATA.balance

        payment.binding.e.text="Apply"
        dialog.dismiss()
        // A balance of 25 gives 25.0, so e becomes clickable at full alpha. A balance of 0 leaves
        // e unclickable at half alpha.
        if(payment.giftDollarVal>0){
            payment.binding.e.isClickable=true
            payment.binding.e.alpha=1F
        }else{
            payment.binding.e.isClickable=false
            payment.binding.e.alpha=0.5F
        }
    }
}
