/*
 * Handles the gift-card list callbacks for Payment_NewScreen, reading and writing that screen's
 * fields directly and keeping no state of its own. getBalance either refuses the tap with an OK
 * dialog or resets any cancelled gift payment, marks one card selected and asks myAccountVM for
 * that card's balance. deleteCard records the position and asks myAccountVM to remove the card,
 * sending a bearer token. Both requests start only when the network check passes, and neither
 * response is handled in this class.
 */
package com.zentenia.marcus.theatres.payment

import android.view.View
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.getgiftcardbalance.GiftCardBalanceReq
import com.zentenia.marcus.theatres.api.ApiModels.giftdelete.GiftDeleteReq
import dialog.createDialog
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import app.net.AppHelper.Companion.isNetworkAvailable
import app.net.AppHelper.Companion.showProgressDialog

class PaymentNewScreenGiftCardListener(private val screen: Payment_NewScreen) :
    GiftCardAdapter.GiftcardAdapterListener {

    override fun getBalance(position: Int) {
        // When binding.Q reads exactly "$0.00", the tap is undone: only the tapped card is
        // unselected, the dialog is shown and no request is made.
        if (screen.binding.Q.text.toString() == "$0.00") {
            screen.giftCards.get(position).selectFlag = false
            screen.dataGivtCardsAdapter.notifyDataSetChanged()
            val message = screen.getString(R.string.cancel_payment_method)
            createDialog(screen, message, null) {
                positiveButton("OK") { it.dismiss() }
            }.show()
            return
        }
        // A gift payment already in effect blocks choosing another card, so every card is
        // unselected and the list shows none chosen.
        if (screen.isGiftPay) {
            for (i in screen.giftCards.indices) {
                screen.giftCards.get(i).selectFlag = false
            }
            screen.dataGivtCardsAdapter.notifyDataSetChanged()
            val message = screen.getString(R.string.cancel_payment_method)
            createDialog(screen, message, null) {
                positiveButton("OK") { it.dismiss() }
            }.show()
            return
        }
        screen.binding.h.isChecked = false
        screen.newGiftCard = false
        screen.binding.b.visibility = View.GONE
        // After a cancelled gift payment, the gift fields are reset and binding.Q is rebuilt. With
        // loyalty in use, reducedGiftAmt is first taken off cumulativePoints: total 20, points 8
        // and reduced 3 give points 5, then 20 - 5 = 15 is passed through df.
        if (screen.isGiftCancel) {
            screen.isGiftCancel = false
            screen.isGiftPay = false
            screen.giftPayVal = 0
            if (!screen.isLoyaltyPay) {
                screen.binding.Q.text = "$" + screen.blockList.receipt.total
            } else {
                screen.cumulativePoints -= screen.reducedGiftAmt.toFloat()
                val a = screen.blockList.receipt.total.toFloat() - screen.cumulativePoints
                val finalAmt = screen.df.format(a)
                screen.binding.Q.text = "$" + finalAmt
            }
        }
        // At most one card ends up selected. The card at position gets the flag and its index goes
        // into selectedSavedCardPos, and every other card is cleared. A position outside the list
        // leaves none selected.
        for (i in screen.giftCards.indices) {
            if (i == position) {
                screen.selectedSavedCardPos = position
                val giftCard = screen.giftCards.get(i)
                giftCard.selectFlag = true
                val cardNo = screen.giftCards.get(i).card_no
                val pin = screen.giftCards.get(i).pin
                screen.savedGiftCardPay = true
                val getGiftCardBalanceReq = GiftCardBalanceReq(cardNo, pin, "5.29", "android")
                // Without a network, the card stays selected and savedGiftCardPay stays true, but
                // no progress dialog or balance request follows.
                if (isNetworkAvailable(screen.context)) {
                    showProgressDialog(screen.context)
                    screen.myAccountVM.getGiftCardBalance(getGiftCardBalanceReq)
                }
            } else {
                screen.giftCards.get(i).selectFlag = false
            }
        }
        screen.dataGivtCardsAdapter.notifyDataSetChanged()
    }

    override fun deleteCard(position: Int) {
        val card_no = screen.giftCards.get(position).card_no
        screen.deletedGiftCardPostition = position

        // The userid preference goes into the request body, and the token preference is sent as
        // the Bearer header.
        val userid = PrefsHelper.getPreference(screen.context, "userid")
        val giftDeleteReq = GiftDeleteReq("android", "5.29", card_no, userid)
        // Without a network, deletedGiftCardPostition is still overwritten, but no removal request
        // is sent.
        if (isNetworkAvailable(screen.context)) {
            showProgressDialog(screen.context)
            screen.myAccountVM.removeGiftCard(
                "Bearer ${PrefsHelper.getPreference(screen.context, AppConstants.tokenPrefKey)}",
                giftDeleteReq
            )
        }
    }

    /**
     * Left empty, so the adapter's apply callback has no effect on this screen.
     */
    override fun giftApply(
        position: Int,
        cardNo: String,
        pin: String,
        bal: String,
        isSelected: Boolean
    ) {
    }
}
