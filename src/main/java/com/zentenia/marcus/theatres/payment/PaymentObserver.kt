/*
 * Renders the payment screen from a payment-list response handed to this androidx Observer. On
 * each response it first dismisses the shared progress dialog. On success it copies reward, gift,
 * passport, saved-card and payment-method data into PaymentScreen_Vista's fields and binding, then
 * rebuilds paymentMethodsContainer by re-adding the screen's existing section layouts in a fixed
 * order. The screen must already hold its binding, context, listeners and lists before onChanged
 * runs, because the observer only reads and writes them. On failure it shows an alert instead and
 * builds no sections.
 */
package com.zentenia.marcus.theatres.payment

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.PaymentListResp

import dialogs.DialogBuilder
import progress.ProgressDialogHolder
import app.push.PushHelper
import app.ui4.TypefaceSpanCompat

/**
 * Holds no state of its own; every result is written into the screen passed in, so one instance
 * serves one screen.
 */
class PaymentObserver(private val screen: PaymentScreen_Vista) : Observer<PaymentListResp?> {

    companion object {
        /**
         * Opens the screen's voucher popup with voucher_tnc taken from the response it is given.
         */
        private fun showVoucherTerms(
            screen: PaymentScreen_Vista,
            resp: PaymentListResp,
            anchor: View?
        ) {
            screen.voucherpopup(resp.DATA.voucher_tnc)

        }

        /**
         * Called by the voucher terms click listener set in onChanged, forwarding to
         * showVoucherTerms with the same arguments.
         */
        fun onVoucherClick(screen: PaymentScreen_Vista, resp: PaymentListResp, anchor: View?) {
            showVoucherTerms(screen, resp, anchor)
        }
    }

    /**
     * A null response throws at resp!!. DATA must be non-null on both paths, and reward_details,
     * passport_cards and voucher_pin_visibility must be non-null when STATUS is true.
     */
    override fun onChanged(resp: PaymentListResp?) {
        // Any exception while checking or dismissing the shared progress dialog is printed and
        // swallowed, so rendering still continues.
        try {
            if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog!!.isShowing()) {
                ProgressDialogHolder.dialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // STATUS chooses between building the payment sections and showing the server message in
        // an alert.
        if (resp!!.STATUS) {

            // Reward card block: card_details must hold at least one entry, because element 0
            // supplies the shown value, points and card number outside the try.
            if (resp.DATA!!.reward_details!!.card_details != null) {
                screen.binding.magicalLayout.setVisibility(View.VISIBLE)
                screen.cardinfo = resp.DATA.reward_details!!.card_details!!
                screen.rewardVal = screen.cardinfo.get(0).dollars_in_text
                screen.pointsVal = screen.cardinfo.get(0).points
                // A null or unparsable dollars value lands in the catch and leaves the redeem
                // button as it was. A parsed value of 0 or less, or NaN, dims the button to 50%
                // alpha and makes it unclickable. For example, "0.00" gives 0f and disables it,
                // while "12.5" leaves it untouched.
                try {
                    screen.rewardDollarVal =
                        resp.DATA.reward_details!!.card_details!!.get(0).dollars!!.toFloat()
                    if (!(screen.rewardDollarVal > 0)) {
                        screen.binding.rewardRedeemButton.setClickable(false)
                        screen.binding.rewardRedeemButton.setAlpha(.5f)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                screen.binding.rewardValueText.setText(screen.rewardVal)
                screen.binding.rewardCardNumberText.text = screen.cardinfo.get(0).card_number
                // Every card number is appended to cardArraylist in response order, not just the
                // first card's.
                for (i in screen.cardinfo.indices) {
                    screen.cardArraylist.add(screen.cardinfo.get(i).card_number)
                }

                screen.binding.magicalLayout.setVisibility(View.VISIBLE)
            }
            // Gift cards are appended to screen.giftCards, whose size later decides, in the
            // method-4 section, whether the saved list or the new-card form is shown.
            if (resp.DATA!!.gift_cards != null && resp.DATA.gift_cards!!.size > 0) {
                screen.giftCardSize = resp.DATA.gift_cards!!.size
                screen.giftCards.addAll(resp.DATA.gift_cards)
                for (i in screen.giftCards.indices) {
                    screen.giftArraylist.add(screen.giftCards.get(i).card_no)
                }

                screen.binding.giftCardsListLayout.setVisibility(View.VISIBLE)
                // A fresh adapter is bound over screen.giftCards each time gift cards are present,
                // and notifyDataSetChanged follows setting it.
                screen.dataGivtCardsAdapter =
                    GiftCardAdapter(screen.giftCards, screen.context!!, screen.giftCardListener)
                screen.binding.giftCardsRecycler.adapter = screen.dataGivtCardsAdapter
                screen.dataGivtCardsAdapter.notifyDataSetChanged()
            }


            // Each passport card becomes "card_name card_no"; e.g. name "Gold" and number "123"
            // give "Gold 123".
            screen.passportArraylist =
                resp.DATA.passport_cards!!.map { "${it.card_name} ${it.card_no}" }
            // With no passport cards, the title and chooser are hidden and the scan button's
            // margins are set to 0 on every side, with requestLayout to apply them. Layout params
            // without margin support are left alone.
            if (screen.passportArraylist.isEmpty()) {
                screen.binding.passportTitle.visibility = View.GONE
                screen.choosePassport.visibility = View.GONE
                val params = screen.scanBtn.layoutParams
                if (params is ViewGroup.MarginLayoutParams) {
                    params.setMargins(0, 0, 0, 0)
                    screen.scanBtn.requestLayout()
                }
            }

            // Saved cards fill savedCardsList, which the method-1 section checks to choose between
            // the saved-card list and a preselected new-card form.
            if (resp.DATA!!.saved_cards != null && resp.DATA.saved_cards!!.size > 0) {

                screen.binding.savedCardsLayout.setVisibility(View.VISIBLE)
                screen.savedCardsList.addAll(resp.DATA.saved_cards!!)
                screen.dataAdapterSavedcards = SavedCardAdapter(
                    screen.savedCardsList,
                    screen.savecardListener,
                    screen.context!!
                )
                screen.binding.savedCardsRecycler.adapter = screen.dataAdapterSavedcards
            }
            // Any method with id 3 shows the Google Pay layout and puts screen.amntToPay in its
            // amount text before the sections are ordered.
            if (resp.DATA!!.payment_methods != null && resp.DATA.payment_methods!!.size > 0) {

                for (i in 0 until resp.DATA.payment_methods!!.size) {
                    if (resp.DATA.payment_methods!![i].payment_method_id == 3) {
                        screen.binding.googlePayLayout.setVisibility(View.VISIBLE)
                        screen.binding.googlePayAmountText.text =
                            screen.amntToPay

                    }
                }

            }
            screen.cardTypes =
                resp.DATA.allowed_card_types
            // A null payment_methods adds no sections.
            for (i in 0 until (resp.DATA.payment_methods?.size ?: 0)) {


                // Each method is copied into paymentId in response order, and that order sets the
                // order of the method 1, 3 and 4 sections in the container.
                screen.paymentId.add(
                    PaymentListResp.PaymentListData.PaymentMethod(
                        resp.DATA.payment_methods!![i].name,
                        resp.DATA.payment_methods!![i].payment_method_id,
                        resp.DATA.payment_methods!![i].isopen
                    )
                )


            }
            Log.w("paymentid", "" + screen.paymentId)
            // Clearing the container first detaches any sections an earlier response added before
            // they are re-added below.
            screen.binding.paymentMethodsContainer.removeAllViews()
            // payment method 5: magical rewards section
            for (i in screen.paymentId.indices) {
                // isopen decides whether the section starts expanded (content visible, up arrow,
                // magicalVisible true) or collapsed.
                if (screen.paymentId.get(i).payment_method_id.toString().equals("5")) {
                    screen.binding.magicalLayout.setVisibility(View.VISIBLE)
                    if (screen.paymentId.get(i).isopen == true) {
                        screen.magicalVisible = true
                        screen.binding.magicalContent.setVisibility(View.VISIBLE)
                        screen.binding.magicalArrow.setImageResource(R.drawable.uparrow)
                    } else {
                        screen.magicalVisible = false
                        screen.binding.magicalContent.setVisibility(View.GONE)
                        screen.binding.magicalArrow.setImageResource(R.drawable.downarrow)
                    }
                    // A view can have only one parent, and addView throws IllegalStateException
                    // otherwise, so each section is detached from its current parent before being
                    // added.
                    if (screen.binding.magicalLayout.getParent() != null) {
                        (screen.binding.magicalLayout.getParent() as ViewGroup).removeView(screen.binding.magicalLayout)
                    }
                    screen.binding.paymentMethodsContainer.addView(screen.binding.magicalLayout)
                }
            }
            // Only the exact string "1" shows the voucher section. Any other value, null included,
            // leaves its visibility unchanged and adds no voucher layout to the container.
            if (resp.DATA.accept_voucher == "1"
            ) {
                screen.binding.voucherLayout.visibility = View.VISIBLE

                // corp_id fills its text field only when non-empty, so a null or empty value keeps
                // the field's current text.
                if (resp.DATA.corp_id != null && resp.DATA.corp_id!!.isNotEmpty()) {
                    screen.binding.corpIdText.setText(resp.DATA.corp_id)
                }
                screen.binding.voucherInput.hint = resp.DATA.voucher_placeholder
                screen.binding.paymentMethodsContainer.addView(screen.binding.voucherLayout)
                if (resp.DATA.voucher_note == null || resp.DATA.voucher_note!!.isEmpty()) {
                    screen.binding.voucherNoteText.visibility = View.GONE

                } else {


                    screen.binding.voucherNoteText.visibility = View.VISIBLE
                    val voucherNote = resp.DATA.voucher_note
                    val boldTypeface =
                        Typeface.createFromAsset(
                            screen.context!!.assets,
                            "fonts/montserrat_bold.ttf"
                        )
                    val regularTypeface =
                        Typeface.createFromAsset(
                            screen.context!!.assets,
                            "fonts/montserrat_regular.ttf"
                        )
                    // The label plus two spaces is 7 characters, so the regular span runs from 6
                    // to the text's end. For example, note "Valid" gives "Note:  Valid", 12
                    // characters, bold over 0-6 and regular over 6-12.
                    val text = "Note:  $voucherNote"
                    val styledNote = SpannableString(text)
                    // bold "Note:" label, regular note text
                    styledNote.setSpan(TypefaceSpanCompat(boldTypeface, 0), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // voucherNote is known non-empty here because of the branch check.
                    styledNote.setSpan(
                        TypefaceSpanCompat(regularTypeface, 0),
                        6,
                        voucherNote!!.length + 7,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )


                    screen.binding.voucherNoteText.setText(styledNote)
                }


                // The listener captures this response, so the terms shown are the voucher_tnc of
                // the response that set it; a later response replaces the listener.
                screen.binding.voucherTermsButton.setOnClickListener { view ->
                    onVoucherClick(screen, resp, view)
                }
            }
            // The PIN layout is shown or hidden on every successful response, whatever
            // accept_voucher says.
            if (resp.DATA.voucher_pin_visibility!!) {
                screen.binding.voucherPinLayout.setVisibility(View.VISIBLE)
            } else {
                screen.binding.voucherPinLayout.setVisibility(View.GONE)
            }


            // The common payment layout is added after the magical and voucher sections and before
            // the method 1, 3 and 4 sections.
            screen.binding.commonPaymentLayout.visibility = View.VISIBLE
            screen.binding.paymentMethodsContainer.addView(screen.binding.commonPaymentLayout)

            // payment methods 1: credit card, 3: Google Pay, 4: gift card
            for (i in screen.paymentId.indices) {

                if (screen.paymentId.get(i).payment_method_id.toString().equals("1")) {
                    screen.binding.creditCardLayout.setVisibility(View.VISIBLE)
                    // An open credit-card section shows saved cards when savedCardsList is
                    // non-empty. Otherwise it preselects the new-card form and sets
                    // paymentMethodId to 1 with paywithCard true.
                    if (screen.paymentId.get(i).isopen) {
                        screen.creditCardLayoutVisible = true
                        screen.previousPaymentCredit = true
                        PushHelper.logDebug(
                            "savedCardsList.size",
                            screen.savedCardsList.size.toString()
                        )
                        if (screen.savedCardsList.size > 0) {
                            screen.binding.savedCardsLayout.setVisibility(View.VISIBLE)


                        } else {
                            screen.binding.savedCardsLayout.setVisibility(View.GONE)
                            screen.paymentMethodId = 1

                            screen.binding.newCardLayout.setVisibility(View.VISIBLE)
                            screen.newCreditCard = true
                            screen.paywithCard = true
                            screen.paywithSavedCard = false
                            screen.binding.newCardCheck.setChecked(true)
                        }
                        screen.binding.creditCardArrow.setImageResource(R.drawable.uparrow)
                        screen.binding.creditCardContent.setVisibility(View.VISIBLE)
                    } else {
                        // A collapsed credit-card section clears every saved card's isSelectFlag,
                        // sets paymentMethodId to 0, and turns off both card payment flags and the
                        // new-card check.
                        screen.creditCardLayoutVisible = false
                        screen.previousPaymentCredit = false
                        screen.binding.creditCardArrow.setImageResource(R.drawable.downarrow)
                        screen.binding.creditCardContent.setVisibility(View.GONE)
                        screen.binding.savedCardsLayout.setVisibility(View.GONE)
                        screen.paywithSavedCard = false
                        screen.paymentMethodId = 0
                        for (j in screen.savedCardsList.indices) {
                            screen.savedCardsList.get(j).isSelectFlag = false
                        }
                        screen.paywithCard = false

                        screen.binding.newCardLayout.setVisibility(View.GONE)
                        screen.binding.newCardCheck.setChecked(false)
                        screen.newCreditCard = false
                    }
                    if (screen.binding.creditCardLayout.getParent() != null) {
                        (screen.binding.creditCardLayout.getParent() as ViewGroup).removeView(screen.binding.creditCardLayout)
                    }
                    screen.binding.paymentMethodsContainer.addView(screen.binding.creditCardLayout)
                } else if (screen.paymentId.get(i).payment_method_id.toString().equals(
                        "3")) {

                    screen.binding.googlePayLayout.setVisibility(View.VISIBLE)
                    // isopen sets both the expanded state and previousPaymentGPay.
                    if (screen.paymentId.get(i).isopen == true) {
                        screen.googlePayLayoutVisible = true
                        screen.binding.googlePayContent.setVisibility(View.VISIBLE)
                        screen.binding.googlePayArrow.setImageResource(R.drawable.uparrow)
                        screen.previousPaymentGPay = true
                    } else {
                        screen.googlePayLayoutVisible = false
                        screen.binding.googlePayContent.setVisibility(View.GONE)
                        screen.binding.googlePayArrow.setImageResource(R.drawable.downarrow)
                        screen.previousPaymentGPay = false
                    }

                    if (screen.binding.googlePayLayout.getParent() != null) {
                        (screen.binding.googlePayLayout.getParent() as ViewGroup).removeView(screen.binding.googlePayLayout)
                    }
                    screen.binding.paymentMethodsContainer.addView(screen.binding.googlePayLayout)

                } else if (screen.paymentId.get(i).payment_method_id.toString().equals(
                        "4")) {
                    screen.binding.giftCardLayout.setVisibility(View.VISIBLE)
                    // An open gift section shows the saved gift list when screen.giftCards has
                    // entries, and otherwise the checked new-gift-card form; newGiftCard records
                    // which one.
                    if (screen.paymentId.get(i).isopen) {
                        screen.binding.giftCardContent.setVisibility(View.VISIBLE)
                        screen.binding.giftCardsListLayout.setVisibility(View.VISIBLE)
                        if (screen.giftCards.size > 0) {
                            screen.binding.savedGiftCardsLayout.setVisibility(View.VISIBLE)
                            screen.binding.giftCardsListLayout.setVisibility(View.VISIBLE)
                            screen.binding.newGiftCardLayout.setVisibility(View.GONE)
                            screen.binding.newGiftCardCheck.setChecked(false)
                            screen.newGiftCard = false

                        } else {
                            screen.binding.savedGiftCardsLayout.setVisibility(View.GONE)
                            screen.binding.newGiftCardLayout.setVisibility(View.VISIBLE)
                            screen.newGiftCard = true
                            screen.binding.newGiftCardCheck.setChecked(true)

                        }
                        screen.giftCardsVisible = true
                        screen.previousPaymentGift = true
                        screen.binding.giftCardArrow.setImageResource(R.drawable.uparrow)
                    } else {
                        // Collapsing hides both the gift content and the list layout that was made
                        // visible earlier when gift cards arrived.
                        screen.binding.giftCardContent.setVisibility(View.GONE)
                        screen.binding.giftCardsListLayout.setVisibility(View.GONE)
                        screen.giftCardsVisible = false
                        screen.previousPaymentGift = false
                        screen.binding.giftCardArrow.setImageResource(R.drawable.downarrow)
                    }
                    if (screen.binding.giftCardLayout.getParent() != null) {
                        (screen.binding.giftCardLayout.getParent() as ViewGroup).removeView(screen.binding.giftCardLayout)
                    }
                    screen.binding.paymentMethodsContainer.addView(screen.binding.giftCardLayout)

                }
            }
            // Called once every section is in place, on the success path only.
            screen.roktExperience()
        } else {
            // On a false STATUS no section is built; the alert shows DATA.message, and its OK
            // button dismisses it.
            DialogBuilder.alert(screen, resp.DATA!!.message, null) {
                positiveButton("OK") { it.dismiss() }
            }.show()
        }
    }
}
