/*
 * Handles the payment card list response for the food-and-beverage payment screen by writing
 * everything into the PaymentScreen_Fnb it was built with. It first dismisses the shared progress
 * dialog. On a successful STATUS it copies reward card, gift card, saved card and payment method
 * data into the screen's fields and adapters, then rebuilds llOverallLayout in server order, with
 * each section's starting expand state taken from its isopen flag. On a failed STATUS it shows a
 * dialog with the server message. The lists cardNumbers, giftCardItems, savedCardItems and
 * paymentMethods are only appended to here, never cleared.
 */
package app.fnb

import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import dialogs.DialogBuilder
import progress.ProgressDialogHolder
import app.push.PushHelper

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.PaymentCardListResp
import com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.PaymentMethod
import com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.SavedCard
import com.zentenia.marcus.theatres.foodandbeverage.PaymentScreen_Fnb
import com.zentenia.marcus.theatres.payment.GiftCardAdapterFnb
import com.zentenia.marcus.theatres.payment.SavedCardAdapterFnb

/**
 * Declared as Observer<Any?> rather than of the response type, so the cast to PaymentCardListResp
 * happens inside onChanged.
 */
class PaymentCardListObserver(val screen: PaymentScreen_Fnb) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // The cast throws if t is null or of another type, before the progress dialog is
        // dismissed.
        val response = t as PaymentCardListResp
        try {
            // The dialog is dismissed before STATUS is checked, so it closes on both success and
            // failure; any exception here is printed and handling continues.
            ProgressDialogHolder.dialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (response.STATUS) {
            // Only the first entry of card_details supplies the dollars text, points, balance and
            // card number shown, while the loop below collects the number of every entry into
            // cardNumbers.
            if (response.DATA.reward_details.card_details != null) {
                screen.binding.llMagical.visibility = View.VISIBLE
                screen.cardinfo = response.DATA.reward_details.card_details
                screen.dollarsInText = response.DATA.reward_details.card_details[0].dollars_in_text
                screen.loyaltyPoints = response.DATA.reward_details.card_details[0].points
                screen.mmrPromoApply = response.DATA.MMRPromoApply
                try {
                    // If dollars does not parse, the exception is printed, loyaltyBalance keeps
                    // its previous value and btPay stays enabled. A value such as "0.00" parses to 0f,
                    // which dims btPay to half alpha and makes it unclickable.
                    screen.loyaltyBalance = response.DATA.reward_details.card_details[0].dollars.toFloat()
                    // The negated test also catches negatives and NaN. For example, "-1.5" gives
                    // -1.5f and "NaN" gives NaN, and both disable btPay just as 0f does.
                    if (!(screen.loyaltyBalance > 0)) {
                        screen.binding?.btPay?.isClickable=false
                        screen.binding?.btPay?.setAlpha(0.5f)
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
                screen.binding.tvDollar.text = screen.dollarsInText
                screen.binding.tvMmrCardNo.text = screen.cardinfo[0].card_number
                // cardNumbers is appended to, so a second delivery of a response adds the same
                // numbers again.
                for (savedCard in screen.cardinfo) {
                    screen.cardNumbers.add(savedCard.card_number)
                }
                screen.binding.llMagical.visibility = View.VISIBLE
            }
            // Both a null and an empty gift_cards list skip this block, leaving llgiftCardDetail
            // as it was and keeping the previous adapter.
            if (response.DATA.gift_cards?.isNotEmpty() == true) {
                response.DATA.gift_cards.size
                screen.giftCardItems.addAll(response.DATA.gift_cards)
                for (giftCard in screen.giftCardItems) {
                    screen.giftCardNumbers.add(giftCard.card_no)
                }
                screen.binding.llgiftCardDetail.visibility = View.VISIBLE
                // A new adapter is built over the screen's own giftCardItems list together with
                // the screen's filter and listener, then attached and refreshed.
                screen.giftCardAdapter = GiftCardAdapterFnb(screen.giftCardItems,screen.giftCardFilter,screen.context,screen.giftCardListener)
                screen.binding.rvSavedGiftCards.adapter = screen.giftCardAdapter
                screen.giftCardAdapter.notifyDataSetChanged()
            }
            // Saved cards are added to savedCardItems here, before the method loop reads that
            // list's size to decide whether the saved-card section or the new-card form opens.
            if (response.DATA.saved_cards?.isNotEmpty() == true){
                screen.llsavedCreditCards.visibility = View.VISIBLE
                screen.savedCardItems.addAll(response.DATA.saved_cards)
                screen.savedCardAdapter= SavedCardAdapterFnb(screen.savedCardItems,screen.savedCardListener,mcontext=screen.context)
                screen.binding.rvSavedCreditCards.adapter=screen.savedCardAdapter
            }
            if (response.DATA.payment_methods?.isNotEmpty() == true) {
                for (i in 0 until response.DATA.payment_methods.size) {
                    // Any method with id 3 shows the Google Pay layout and fills in displayAmount;
                    // the layout is moved again by the id 3 branch further down.
                    if ((response.DATA.payment_methods[i] as PaymentMethod).payment_method_id == 3) {
                        screen.googlePaymentLayout.visibility = View.VISIBLE
                        screen.amountToPayText.text = screen.displayAmount
                    }
                }
            }
            screen.cardTypes = response.DATA.allowed_card_types
            var paymentMethod: PaymentMethod
            // A null payment_methods list gives length 0, so the copy loop does not run and no
            // sections other than llSelectpayment are added below.
            val length = response.DATA.payment_methods?.size ?: 0
            var index = 0
            val methods = screen.paymentMethods
            // Each server entry is copied into a new PaymentMethod holding only name,
            // payment_method_id and isopen, and appended to screen.paymentMethods.
            while (index < length) {
                paymentMethod =
                    PaymentMethod(
                        (response.DATA.payment_methods[index] as PaymentMethod).name,
                        (response.DATA.payment_methods[index] as PaymentMethod).payment_method_id,
                        (response.DATA.payment_methods[index] as PaymentMethod).isopen
                    )
                methods.add(paymentMethod)
                index++
            }
            Log.w("paymentid", "" + methods)
            // Rebuild the payment sections in the order the server lists them
            screen.binding.llOverallLayout.removeAllViews()
            val size = methods.size
            // llOverallLayout ends up in this order: the rewards section (id 5), then the promo section llDiscount when
            // promocode_visible is "0", then llSelectpayment, then the card (1) and gift card (4) sections in
            // server order. Id 3 is placed in overallLayout instead.
            for (i in 0 until size) {
                // Ids are compared as strings, so an id of 5 becomes "5" and matches here.
                if (methods[i].payment_method_id.toString() == "5") {
                    screen.binding.llMagical.visibility = View.VISIBLE
                    if(methods[i].isopen) {
                        screen.isRewardsVisible = true
                        screen.magicalLayout.visibility = View.VISIBLE
                        screen.magicalDropDown.setImageResource(R.drawable.uparrow)
                    }else {
                        screen.isRewardsVisible = false
                        screen.magicalLayout.visibility = View.GONE
                        screen.magicalDropDown.setImageResource(R.drawable.downarrow)
                    }
                    // A view that already has a parent cannot be added elsewhere, because addView
                    // throws IllegalStateException, so llMagical is first detached from wherever
                    // it sits.
                    if (screen.binding.llMagical.parent != null) {
                        (screen.binding.llMagical.parent as ViewGroup).removeView(screen.binding.llMagical)
                    }
                    screen.binding.llOverallLayout.addView(screen.binding.llMagical)
                }
            }
            // Only "0" shows the promo section. DATA.isopen sets whether its body DiscountDetails starts
            // expanded.
            if (response.DATA.promocode_visible == "0") {
                // promocode_note is written into tvDiscountSuccess only when this section is
                // shown.
                screen.binding.llDiscount.visibility = View.VISIBLE
                if(response.DATA.isopen) {
                    screen.binding.DiscountDetails.visibility = View.VISIBLE
                    screen.binding.ivDiscountDropDown.setImageResource(R.drawable.uparrow)
                }else {
                    screen.binding.DiscountDetails.visibility = View.GONE
                    screen.binding.ivDiscountDropDown.setImageResource(R.drawable.downarrow)
                }
                if (screen.discountLayout.parent != null) {
                    (screen.discountLayout.parent as ViewGroup).removeView(screen.discountLayout)
                }
                screen.binding.llOverallLayout.addView(screen.binding.llDiscount)
                screen.binding.tvDiscountSuccess.text = response.DATA.promocode_note
            }
            // llSelectpayment is always shown and always sits after the rewards and promo sections.
            screen.binding.llSelectpayment.visibility = View.VISIBLE
            screen.binding.llOverallLayout.addView(screen.binding.llSelectpayment)
            val size2 = methods.size
            for (i in 0 until size2) {
                // Id 1 is the credit card section. When open, it shows the saved-card list if any
                // were loaded. If none were, it opens the new-card form with cbNewCreditCard
                // checked, rewardPoints 1 and hasSavedCard true.
                if (methods[i].payment_method_id.toString() == "1") {
                    screen.binding.llCreditPayment.visibility = View.VISIBLE
                    val isopen = methods[i].isopen
                    val savedCardsList = screen.savedCardItems
                    if (isopen) {
                        screen.isGiftCardSelected=true
                        PushHelper.logDebug("savedCardsList.size", savedCardsList.size.toString())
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
                        screen.binding.ivDropDown.setImageResource(R.drawable.uparrow)
                        screen.binding.cardDetails.visibility = View.VISIBLE
                    } else {
                        // The closed state collapses every credit-card part, sets rewardPoints to
                        // 0 and hasSavedCard to false, and clears isSelectFlag on every saved card
                        // so none stays selected.
                        screen.isGiftCardSelected=false
                        screen.dropDownIcon.setImageResource(R.drawable.downarrow)
                        screen.cardDetailsLayout.visibility = View.GONE
                        screen.llsavedCreditCards.visibility = View.GONE
                        screen.isGiftCardApplied = false
                        screen.rewardPoints=0
                        val size3 = savedCardsList.size
                        for (j in 0 until size3) {
                            (savedCardsList[j] as SavedCard).isSelectFlag = false
                        }
                        screen.hasSavedCard = false
                        screen.llCreditCardDetails.visibility = View.GONE
                        screen.cbNewCreditCard.isChecked = false
                        screen.isCardExpanded=false
                    }
                    // Detaching first lets the same llCreditPayment instance be re-added even if
                    // it is still attached to its layout from an earlier pass.
                    if (screen.binding.llCreditPayment.parent != null) {
                        (screen.binding.llCreditPayment.parent as ViewGroup).removeView(screen.binding.llCreditPayment)
                    }
                    screen.binding.llOverallLayout.addView(screen.binding.llCreditPayment)
                } else if (methods[i].payment_method_id.toString() == "3") {
                    // Id 3's isopen drives isRewardsSelected and whether llGooglePay starts
                    // expanded, with the arrow icon matching.
                    screen.googlePaymentLayout.visibility = View.VISIBLE
                    if(methods[i].isopen) {
                        screen.isRewardsSelected = true
                        screen.binding.llGooglePay.visibility = View.VISIBLE
                        screen.binding.ivDropdown.setImageResource(R.drawable.uparrow)
                    } else {
                        screen.isRewardsSelected = false
                        screen.binding.llGooglePay.visibility = View.GONE
                        screen.binding.ivDropdown.setImageResource(R.drawable.downarrow)
                    }
                    if (screen.googlePaymentLayout.parent != null) {
                        (screen.googlePaymentLayout.parent as ViewGroup).removeView(screen.googlePaymentLayout)
                    }
                    // The Google Pay layout goes into overallLayout, so its position does not
                    // follow the llOverallLayout ordering.
                    screen.overallLayout.addView(screen.googlePaymentLayout)
                } else if (methods[i].payment_method_id.toString() == "4") {
                    // Id 4 is the gift card section; its open state also sets isPaymentInProgress,
                    // which is true when open and false when closed.
                    screen.binding.llGiftCard.visibility = View.VISIBLE
                    if(methods[i].isopen) {
                        screen.binding.clAddGiftCard.visibility = View.VISIBLE
                        screen.binding.llgiftCardDetail.visibility = View.VISIBLE
                        // If gift cards exist, their list is shown and the entry form SavedGiftcardDetails is hidden
                        // with cbNewGiftCard unchecked. If there are none, the form SavedGiftcardDetails is shown and cbNewGiftCard
                        // is pre-checked.
                        if (screen.giftCardItems.size > 0) {
                            screen.binding.llsavedCards.visibility = View.VISIBLE
                            screen.binding.llgiftCardDetail.visibility = View.VISIBLE
                            screen.binding.SavedGiftcardDetails.visibility = View.GONE
                            screen.binding.cbNewGiftCard.isChecked = false
                            screen.isCouponActive = false
                        } else {
                            screen.binding.llsavedCards.visibility = View.GONE
                            screen.binding.SavedGiftcardDetails.visibility = View.VISIBLE
                            screen.isCouponActive = true
                            screen.newGiftCardRadio.isChecked = true
                        }
                        // This flag is set whenever the gift card section starts open, whether or
                        // not any gift cards were loaded.
                        screen.isPaymentInProgress = true
                        screen.giftCardDropDown.setImageResource(R.drawable.uparrow)
                    }else {
                        screen.addGiftCardLayout.visibility = View.GONE
                        screen.giftCardDetailLayout.visibility = View.GONE
                        screen.isPaymentInProgress = false
                        screen.giftCardDropDown.setImageResource(R.drawable.downarrow)
                    }
                    if (screen.giftCardLayout.parent != null) {
                        (screen.giftCardLayout.parent as ViewGroup).removeView(screen.binding.llGiftCard)
                    }
                    screen.binding.llOverallLayout.addView(screen.binding.llGiftCard)
                }
            }
            // Returning here keeps a successful response from reaching the error dialog below.
            return
        }
        // Reached only when STATUS is false; DATA.message is shown with AlertOkAction.action23 as
        // the OK handler.
        DialogBuilder.create(
            screen, response.DATA.message,
            null, AlertOkAction.action23
        ).show()
    }
}
