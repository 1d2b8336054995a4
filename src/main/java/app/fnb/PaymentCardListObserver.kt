package app.fnb

import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import dialogs.DialogBuilder
import progress.ProgressDialogHolder
import logging.logDebug

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.PaymentCardListResp
import com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.PaymentMethod
import com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.SavedCard
import com.zentenia.marcus.theatres.foodandbeverage.PaymentScreen_Fnb
import com.zentenia.marcus.theatres.payment.GiftCardAdapterFnb
import com.zentenia.marcus.theatres.payment.SavedCardAdapterFnb

class PaymentCardListObserver(val screen: PaymentScreen_Fnb) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Only PaymentCardListResp values are expected; any other value, including null, throws
        // here before the progress dialog is dismissed.
        val response = t as PaymentCardListResp
        // Any exception from dismissing the dialog is printed and ignored, so the response is
        // still applied to the screen.
        try {
            ProgressDialogHolder.dialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A true STATUS fills the sections and returns early; a false STATUS falls through to the
        // error dialog at the end.
        if (response.STATUS) {
            if (com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.DATA.reward_details.card_details != null) {
                screen.binding.Z.visibility = View.VISIBLE
                screen.cardinfo = com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.DATA.reward_details.card_details
                // card_details must hold at least one entry, because the first card supplies the
                // balance text, the points and the card number.
                screen.dollarsInText = com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.DATA.reward_details.card_details[0].dollars_in_text
                screen.points = com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.DATA.reward_details.card_details[0].points
                screen.mmrPromoApply = com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.DATA.MMRPromoApply
                try {
                    // If dollars does not parse, the exception is printed, loyaltyBalance keeps
                    // its previous value and h stays enabled. A value such as "0.00" parses to 0f,
                    // which dims h to half alpha and makes it unclickable.
                    screen.loyaltyBalance = com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.DATA.reward_details.card_details[0].dollars.toFloat()
                    if (!(screen.loyaltyBalance > 0)) {
                        screen.binding?.h?.isClickable=false
                        screen.binding?.h?.setAlpha(0.5f)
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
                screen.binding.z0.text = screen.dollarsInText
                screen.binding.B0.text = screen.cardinfo[0].card_number
                // Numbers are added to what cardNumbers already holds, so the list is not cleared
                // first.
                for (savedCard in screen.cardinfo) {
                    screen.cardNumbers.add(savedCard.card_number)
                }
                screen.binding.Z.visibility = View.VISIBLE
            }
            if (com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.DATA.gift_cards?.isNotEmpty() == true) {
                com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.DATA.gift_cards.size
                // Gift cards are likewise added to the existing giftCardList before the adapter is
                // built over that list.
                screen.giftCardList.addAll(com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.DATA.gift_cards)
                for (giftCard in screen.giftCardList) {
                    screen.giftCardNumbers.add(giftCard.card_no)
                }
                screen.binding.h0.visibility = View.VISIBLE
                screen.dataGivtCardsAdapter = GiftCardAdapterFnb(screen.giftCardList,screen.giftCardFilter,screen.context,screen.giftCardListener)
                screen.binding.r0.adapter = screen.dataGivtCardsAdapter
                screen.dataGivtCardsAdapter.notifyDataSetChanged()
            }
            if (com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.DATA.saved_cards?.isNotEmpty() == true){
                screen.llsavedCreditCards.visibility = View.VISIBLE
                screen.savedCardList.addAll(com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.DATA.saved_cards)
                screen.dataAdapterSavedcards= SavedCardAdapterFnb(screen.savedCardList,screen.savedCardListener,context=screen.context)
                screen.binding.q0.adapter=screen.dataAdapterSavedcards
            }
            if (com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.DATA.payment_methods?.isNotEmpty() == true) {
                for (i in 0 until com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.DATA.payment_methods.size) {
                    // Method id 3 shows the Google Pay layout with the amount to pay.
                    if ((com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.DATA.payment_methods[i] as PaymentMethod).payment_method_id == 3) {
                        screen.googlePaymentLayout.visibility = View.VISIBLE
                        screen.tvAmntToPay.text = screen.displayAmount
                    }
                }
            }
            screen.giftCards = com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.DATA.allowed_card_types
            // Copies each server method, with its name, id and isopen, into screen.paymentMethods.
            // The layout loops below work from that list.
            var paymentMethod: PaymentMethod
            val length = com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.DATA.payment_methods.size
            var index = 0
            val methods = screen.paymentMethods
            while (index < length) {
                paymentMethod =
                    PaymentMethod(
                        (com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.DATA.payment_methods[index] as PaymentMethod).name,
                        (com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.DATA.payment_methods[index] as PaymentMethod).payment_method_id,
                        (com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.DATA.payment_methods[index] as PaymentMethod).isopen
                    )
                methods.add(paymentMethod)
                index++
            }
            Log.w("paymentid", "" + methods)
            // Rebuild the payment sections in the order the server lists them
            screen.binding.c0.removeAllViews()
            val size = methods.size
            // c0 ends up in this order: the rewards section (id 5), then the promo section U when
            // promocode_visible is "0", then f0, then the card (1) and gift card (4) sections in
            // server order. Id 3 is placed in overallLayout instead.
            for (i in 0 until size) {
                // Ids are compared as strings, so the numeric id 5 matches "5".
                if (methods[i].payment_method_id.toString() == "5") {
                    screen.binding.Z.visibility = View.VISIBLE
                    // isopen sets whether the section starts expanded. The up arrow marks an
                    // expanded section and the down arrow a collapsed one.
                    if(methods[i].isopen) {
                        screen.isRewardsVisible = true
                        screen.llMagicalLayout.visibility = View.VISIBLE
                        screen.ivMDropDown.setImageResource(R.drawable.uparrow)
                    }else {
                        screen.isRewardsVisible = false
                        screen.llMagicalLayout.visibility = View.GONE
                        screen.ivMDropDown.setImageResource(R.drawable.downarrow)
                    }
                    // A View can have only one parent, and addView throws IllegalStateException if
                    // it already has one. The view is detached before it is re-added.
                    if (screen.binding.Z.parent != null) {
                        (screen.binding.Z.parent as ViewGroup).removeView(screen.binding.Z)
                    }
                    screen.binding.c0.addView(screen.binding.Z)
                }
            }
            // Only "0" shows the promo section. DATA.isopen sets whether its body b starts
            // expanded.
            if (com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.DATA.promocode_visible == "0") {
                screen.binding.U.visibility = View.VISIBLE
                if(com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.DATA.isopen) {
                    screen.binding.b.visibility = View.VISIBLE
                    screen.binding.K.setImageResource(R.drawable.uparrow)
                }else {
                    screen.binding.b.visibility = View.GONE
                    screen.binding.K.setImageResource(R.drawable.downarrow)
                }
                if (screen.llDiscount.parent != null) {
                    (screen.llDiscount.parent as ViewGroup).removeView(screen.llDiscount)
                }
                screen.binding.c0.addView(screen.binding.U)
                screen.binding.x0.text = com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.DATA.promocode_note
            }
            // f0 is always shown and always sits after the rewards and promo sections.
            screen.binding.f0.visibility = View.VISIBLE
            screen.binding.c0.addView(screen.binding.f0)
            val size2 = methods.size
            for (i in 0 until size2) {
                if (methods[i].payment_method_id.toString() == "1") {
                    screen.binding.T.visibility = View.VISIBLE
                    val isopen = methods[i].isopen
                    val savedCardsList = screen.savedCardList
                    // When the card method is open and saved cards exist, the saved cards are
                    // shown. When there are none, the new card form is expanded and
                    // cbNewCreditCard is pre-checked.
                    if (isopen) {
                        screen.isGiftCardSelected=true
                        logDebug("savedCardsList.size", savedCardsList.size.toString())
                        if (savedCardsList.size > 0) {
                            screen.llsavedCreditCards.visibility=View.VISIBLE
                        } else {
                            screen.llsavedCreditCards.visibility = View.GONE
                            screen.rewardPoints=1
                            screen.llCreditCardDetails.visibility = View.VISIBLE
                            screen.isCardExpanded=true
                            screen.hasSavedCard=true
                            screen.isGiftCardApplied=false
                            screen.cbNewCreditCard.isChecked=true
                        }
                        screen.binding.M.setImageResource(R.drawable.uparrow)
                        screen.binding.i.visibility = View.VISIBLE
                    } else {
                        screen.isGiftCardSelected=false
                        screen.ivDropDown.setImageResource(R.drawable.downarrow)
                        screen.cardDetails.visibility = View.GONE
                        screen.llsavedCreditCards.visibility = View.GONE
                        screen.isGiftCardApplied = false
                        screen.rewardPoints=0
                        // Collapsing clears selectFlag on every saved card, so no card stays
                        // selected while the section is closed.
                        val size3 = savedCardsList.size
                        for (j in 0 until size3) {
                            (savedCardsList[j] as SavedCard).selectFlag = false
                        }
                        screen.hasSavedCard = false
                        screen.llCreditCardDetails.visibility = View.GONE
                        screen.cbNewCreditCard.isChecked = false
                        screen.isCardExpanded=false
                    }
                    if (screen.binding.T.parent != null) {
                        (screen.binding.T.parent as ViewGroup).removeView(screen.binding.T)
                    }
                    screen.binding.c0.addView(screen.binding.T)
                } else if (methods[i].payment_method_id.toString() == "3") {
                    screen.googlePaymentLayout.visibility = View.VISIBLE
                    if(methods[i].isopen) {
                        screen.isRewardsSelected = true
                        screen.binding.X.visibility = View.VISIBLE
                        screen.binding.N.setImageResource(R.drawable.uparrow)
                    } else {
                        screen.isRewardsSelected = false
                        screen.binding.X.visibility = View.GONE
                        screen.binding.N.setImageResource(R.drawable.downarrow)
                    }
                    if (screen.googlePaymentLayout.parent != null) {
                        (screen.googlePaymentLayout.parent as ViewGroup).removeView(screen.googlePaymentLayout)
                    }
                    // The Google Pay layout goes into overallLayout, so its position does not
                    // follow the c0 ordering.
                    screen.overallLayout.addView(screen.googlePaymentLayout)
                } else if (methods[i].payment_method_id.toString() == "4") {
                    screen.binding.W.visibility = View.VISIBLE
                    if(methods[i].isopen) {
                        screen.binding.n.visibility = View.VISIBLE
                        screen.binding.h0.visibility = View.VISIBLE
                        // If gift cards exist, their list is shown and the entry form c is hidden
                        // with k unchecked. If there are none, form c is shown and cbNewGiftCard
                        // is pre-checked.
                        if (screen.giftCardList.size > 0) {
                            screen.binding.i0.visibility = View.VISIBLE
                            screen.binding.h0.visibility = View.VISIBLE
                            screen.binding.c.visibility = View.GONE
                            screen.binding.k.isChecked = false
                            screen.isCouponActive = false
                        } else {
                            screen.binding.i0.visibility = View.GONE
                            screen.binding.c.visibility = View.VISIBLE
                            screen.isCouponActive = true
                            screen.cbNewGiftCard.isChecked = true
                        }
                        screen.isPaymentInProgress = true
                        screen.ivGDropDown.setImageResource(R.drawable.uparrow)
                    }else {
                        screen.clAddGiftCard.visibility = View.GONE
                        screen.llgiftCardDetail.visibility = View.GONE
                        screen.isPaymentInProgress = false
                        screen.ivGDropDown.setImageResource(R.drawable.downarrow)
                    }
                    if (screen.giftCardLayout.parent != null) {
                        (screen.giftCardLayout.parent as ViewGroup).removeView(screen.binding.W)
                    }
                    screen.binding.c0.addView(screen.binding.W)
                }
            }
            // Returning here skips the error dialog, which only a false STATUS reaches.
            return
        }
        // The server's message is shown with a single OK action.
        DialogBuilder.create(
            screen, com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.DATA.message,
            null, AlertOkAction.INSTANCE
        ).show()
    }
}
