/*
 * Retrofit callback for the payment-info request that fills in the booking's paid-with section. On
 * every outcome it first hides the shared progress dialog. A failed call or a non-2xx response
 * shows a generic server-error alert, and a body whose STATUS is false shows the server's
 * DATA.message. Otherwise it reveals the gift-card list and the credit card, loyalty and external
 * payment rows, but only for the methods that are present. It hides llPaid when no method is
 * present. These rows are only ever made visible here and never hidden.
 */
package com.zentenia.marcus.theatres.myaccount.bookinghistory

import app.bookinghistory.ComingUpAdapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.PaymentInfoRes
import com.zentenia.marcus.theatres.utils.UtilsDialog

import org.jetbrains.anko.alert

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileInfoCallback(
    private val context: Context,
    private val rrGift: RelativeLayout,
    private val rvGift: RecyclerView,
    private val adapter: ComingUpAdapter,
    private val rrCredit: RelativeLayout,
    private val ivCard: ImageView,
    private val tvCreditCardNo: TextView,
    private val tvCreditCardNoAmt: TextView,
    private val rrReward: RelativeLayout,
    private val ivReward: ImageView,
    private val tvRewardNo: TextView,
    private val tvRewardNoAmt: TextView,
    private val rrGooglePay: RelativeLayout,
    private val ivGoogle: ImageView,
    private val tvGooglePayNo: TextView,
    private val tvGooglePayNoAmt: TextView,
    private val llPaid: LinearLayout

) : Callback<PaymentInfoRes> {
    /**
     * Retrofit calls this when the request could not complete, for example with no network. It
     * shows the generic error with an OK button that dismisses the alert.
     */
    override fun onFailure(call: Call<PaymentInfoRes>, t: Throwable) {
        // Any exception from hiding the progress dialog or showing the alert is printed rather
        // than rethrown.
        try {
            UtilsDialog.hideProgress()
            context.alert(context.getString(R.string.ohinternalservererror), null,
                ProfileFailureAlertConfig)
                .show()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onResponse(call: Call<PaymentInfoRes>, response: Response<PaymentInfoRes>) {
        UtilsDialog.hideProgress()

        // A non-2xx HTTP status falls through to the server-error alert at the end.
        if (response.isSuccessful) {

            // The body is force-unwrapped, so every successful response is expected to carry one.
            val res = response.body()!!

            if (res.STATUS) {
                // A payment method counts as used if it has gifts or a non-null amount_paid. For
                // example, when only loyalty.amount_paid is set, only the reward row appears; when
                // nothing is set, llPaid is removed.
                if (res.DATA.gifts.size > 0 || res.DATA.credit_cards.amount_paid != null
                    || res.DATA.loyalty.amount_paid != null || res.DATA.externals.amount_paid != null) {

                    val size = res.DATA.gifts.size


                    if (size > 0) {
                        rrGift.visibility = View.VISIBLE


                        // The gift list gets a fresh ComingupMultipleGiftAdapter. Its context and
                        // the layout manager's context come from the ComingUpAdapter's mcontext,
                        // not from this callback's context.
                        rvGift.setHasFixedSize(true)
                        rvGift.layoutManager = LinearLayoutManager(adapter.mcontext, RecyclerView.VERTICAL, false)
                        val giftAdapter = ComingupMultipleGiftAdapter(res.DATA.gifts, adapter.mcontext)
                        rvGift.adapter = giftAdapter
                    }

                    if (res.DATA.credit_cards.amount_paid != null) {
                        rrCredit.visibility = View.VISIBLE
                        if (res.DATA.credit_cards.mob_payment_icon.isNotEmpty()) {
                            // Glide is bound to the application context, so the load does not
                            // follow an activity's lifecycle. An empty icon URL leaves ivCard
                            // unchanged.
                            Glide.with(adapter.mcontext.applicationContext)
                                .load(res.DATA.credit_cards.mob_payment_icon)
                                .into(ivCard)
                        }
                        tvCreditCardNo.text = res.DATA.credit_cards.card_number
                        tvCreditCardNoAmt.text = res.DATA.credit_cards.amount_paid
                    }

                    if (res.DATA.loyalty.amount_paid != null) {
                        rrReward.visibility = View.VISIBLE

                        if (res.DATA.loyalty.mob_payment_icon.isNotEmpty()) {
                            Glide.with(adapter.mcontext.applicationContext)
                                .load(res.DATA.loyalty.mob_payment_icon)
                                .into(ivReward)
                        }

                        tvRewardNo.text = res.DATA.loyalty.card_number
                        tvRewardNoAmt.text = res.DATA.loyalty.amount_paid
                    }

                    if (res.DATA.externals.amount_paid != null) {
                        rrGooglePay.visibility = View.VISIBLE

                        if (res.DATA.externals.mob_payment_icon.isNotEmpty()) {
                            Glide.with(adapter.mcontext.applicationContext)
                                .load(res.DATA.externals.mob_payment_icon)
                                .into(ivGoogle)
                        }

                        tvGooglePayNo.text = res.DATA.externals.card_number
                        tvGooglePayNoAmt.text = res.DATA.externals.amount_paid
                    }


                } else {
                    // With no payment data at all, the whole paid section is removed from the
                    // layout.
                    llPaid.visibility = View.GONE
                }
            } else {
                // When STATUS is false, the server's own message is shown instead of the generic
                // error.
                context.alert(res.DATA.message, null,
                    ProfileMessageAlertConfig).show()
            }

        } else {
            context.alert(context.getString(R.string.ohinternalservererror), null,
                ProfileServerErrorAlertConfig).show()
        }
    }
}
