/*
 * Shows the details of an existing booking, taken from a cancellation response cached in
 * preferences: poster and experience, show details, receipt lines split into tickets, vouchers and
 * others, the food receipt, payment sources, discounts and cancellation controls. onCreate does
 * all the work in one pass. It binds two ViewModel observers, prepares the lists, reads the cached
 * response, then sets visibility and text section by section. Clicks go to two listener classes
 * that receive this activity plus an integer code. Last, profile values from secure preferences
 * are passed with an embedded widget to Rokt.execute.
 */
package com.zentenia.marcus.theatres.myaccount.managebooking

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityBookingSummaryBinding
import app.booking.ui.BookingSummaryClickListener
import app.booking.ui.CancelBookingClickListener
import app.booking.ui.CancelBookingObserver
import app.booking.ui.FnbSummaryAdapter
import com.zentenia.marcus.theatres.myaccount.managebooking.MultipleGiftCardAdapter
import app.booking.ui.RoktEventListener
import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.GetBookingCancellationRes
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.Item
import com.zentenia.marcus.theatres.myaccount.MyAccountVM
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.Widget
import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.PrefsHelper
import app.ui4.SecurePrefs
import app.ui4.TypefaceSpanCompat
import java.lang.ref.WeakReference
import com.zentenia.marcus.theatres.myaccount.QrActivity

/**
 * Views are filled once in onCreate from the cached response; later results from the ViewModel
 * reach the screen only through the two observers.
 */
class BookingSummaryActivity : BaseActivity() {
    /**
     * Self-reference exposed as a plain Java field, so static helpers and Java callers can reach
     * the activity as a Context, as showFailurePopup does with activity.activity.
     */
    @JvmField val activity = this

    /**
     * Inflated lazily on first access, which happens at setContentView, so no view is built before
     * onCreate runs.
     */
    val binding by lazy { ActivityBookingSummaryBinding.inflate(layoutInflater) }
    lateinit var myAccountVM: MyAccountVM
    /**
     * Both observers wrap this activity and differ by their integer mode: mode 0 is attached to
     * cancelTicketBookingResult and mode 1 to errorMessage in onCreate.
     */
    val summaryObserver = CancelBookingObserver(this, 0)
    val accountObserver = CancelBookingObserver(this, 1)
    /**
     * Assigned from the layout near the end of onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var widget: Widget

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Builds a new dialog on each call, stretched to the full window with a transparent window
         * background so only the layout's own content is drawn. The close icon and the Yes button
         * both just dismiss it, and message replaces the text view's content.
         */
        @JvmStatic
        fun showFailurePopup(activity: BookingSummaryActivity, message: String) {
            // Create failure dialog
            val failureDialog = Dialog(activity.activity)
            failureDialog.setContentView(R.layout.failure_cancel_popup)
            failureDialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            failureDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val ivClose = failureDialog.findViewById<ImageView>(R.id.ivClose)
            val tvFailureMessage = failureDialog.findViewById<TextView>(R.id.tvFailuremessage)
            val btnYes = failureDialog.findViewById<Button>(R.id.btnYes)

            ivClose.setOnClickListener {
                failureDialog.dismiss()
            }

            btnYes.setOnClickListener {
                failureDialog.dismiss()
            }

            tvFailureMessage.text = message
            failureDialog.show()
        }

        /**
         * Starts QrActivity with the image URL under "imgUrl" and an empty "pin" extra. The given
         * activity serves as both the Context and the starter.
         */
        @JvmStatic
        fun openQrScreen(activity: BookingSummaryActivity, url: String) {
            val intent = Intent(
                activity,
                QrActivity::class.java
            )
            intent.putExtra("imgUrl", url)
            intent.putExtra("pin", "")
            activity.startActivity(intent)
        }
    }


    /**
     * Order matters here: the content view is set before any view lookup, and each list gets its
     * layout manager before its adapter is attached further down.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        val rController = findViewById<View>(R.id.rrCancelBooking) as RelativeLayout

        // The ViewModel is scoped to this activity, and observing with this as owner stops
        // delivery once the activity is destroyed.
        myAccountVM = ViewModelProvider(this)[MyAccountVM::class.java]
        myAccountVM.cancelTicketBookingResult.observe(this, summaryObserver)
        myAccountVM.errorMessage.observe(this, accountObserver)

        // The back button and the terms link share one listener class, told apart by codes 0 and
        // 1.
        binding.btnBack.setOnClickListener(BookingSummaryClickListener(this, 0))
        // Each list uses a vertical LinearLayoutManager, declares a fixed size and does not take
        // part in nested scrolling. The same setup repeats for vouchers, food items and other
        // lines.
        binding.rvTickets.setHasFixedSize(true)
        binding.rvTickets.isNestedScrollingEnabled = false
        binding.rvTickets.layoutManager = LinearLayoutManager(
            this, RecyclerView.VERTICAL, false
        )
        binding.rvVouchers.setHasFixedSize(true)
        binding.rvVouchers.isNestedScrollingEnabled = false
        binding.rvVouchers.layoutManager = LinearLayoutManager(
            this, RecyclerView.VERTICAL, false
        )
        binding.rvFnb.setHasFixedSize(true)
        binding.rvFnb.isNestedScrollingEnabled = false
        binding.rvFnb.layoutManager = LinearLayoutManager(
            this, RecyclerView.VERTICAL, false
        )

        binding.rvOther.isNestedScrollingEnabled = false
        binding.rvOther.setHasFixedSize(true)
        binding.rvOther.layoutManager = LinearLayoutManager(
            this, RecyclerView.VERTICAL, false
        )


        val context: Context = activity
        // The response must already be stored under KEY_BOOKING_CANCELLATION_RES before this
        // screen starts; if readObject yields null, the non-nullable cast throws and onCreate
        // aborts.
        val accountData =
            PrefsHelper.readObject(
                context,
                GetBookingCancellationRes::class.java,
                AppConstants.KEY_BOOKING_CANCELLATION_RES
            ) as GetBookingCancellationRes

        val data = accountData.DATA

        // Raises the poster above its siblings in the parent's drawing order.
        binding.ivMovieImage.bringToFront()

        if (!data.movie_image.isNullOrEmpty()) {
            Glide.with(context).load(data.movie_image).into(binding.ivMovieImage)

            // The poster is revealed 800 ms after the load is requested. With no image URL, its
            // visibility stays as the layout sets it.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.ivMovieImage.visibility = View.VISIBLE
            }, 800)
        }

        // With an experience image, its accessibility text comes from ada_param. Without one, the
        // image is removed and the title text takes its place, shrunk to 10 sp when longer than 30
        // characters (a 31-character title qualifies). A null title counts as length 0.
        if (!data.experience_img.isNullOrEmpty()) {
            Glide.with(context).load(data.experience_img).into(binding.ivExperience)
            binding.ivExperience.contentDescription = data.ada_param
        } else {
            binding.ivExperience.visibility = View.GONE
            if ((data.experience_title?.length ?: 0) > 30) {
                binding.tvExperienceTitle.setTextSize(10f)
            }
            binding.tvExperienceTitle.text = data.experience_title
        }


        // Only the exact value "0" narrows the experience image to the imageview_width dimension;
        // requestLayout makes the new width take effect.
        if (!data.exprience_single_logo.isNullOrEmpty() &&
            data.exprience_single_logo.equals("0")
        ) {
            val widthPixels = resources.getDimension(R.dimen.imageview_width).toInt()
            binding.ivExperience.layoutParams.width = widthPixels
            binding.ivExperience.requestLayout()
        }


        binding.tvMovieTitle.text = data.movie_title
        binding.tvMovieTitleDesc.contentDescription = data.movie_title
        binding.tvCinemaName.text = data.cinema_name
        binding.tvShowDate.text = data.show_date
        binding.tvShowTime.text = data.show_time
        binding.tvSeatInfo.text = data.seat_info
        binding.tvTaxText.text = data.tickets_receipt.tax_text
        binding.tvTotal.text = data.tickets_receipt.total_in_str
        // The booking id gets a fixed English prefix, so id 12345 shows as "Confirmation Number -
        // 12345".
        binding.tvConfirmation.text = "Confirmation Number - ${data.booking_id}"


        if (!data.fnb_notes.isNullOrEmpty()) {
            binding.tvFnbNotes.visibility = View.VISIBLE
            val value = data.fnb_notes
            val montBoldFont = Typeface.createFromAsset(
                context.assets, "fonts/montserrat_bold.ttf"
            )
            val montRegularFont = Typeface.createFromAsset(
                context.assets, "fonts/montserrat_regular.ttf"
            )
            // The prefix "Note:  " is 7 characters, so the text length is 7 + value.length.
            // Indices 0 to 6 ("Note: ") get the bold face, and 6 to the end the regular one. For
            // the value "Extra ice" (9 characters), the text has 16 characters and the regular
            // span covers 6 to 16.
            val text: String = "Note:  $value"

            val spannableString = SpannableString(text)
            spannableString.setSpan(
                TypefaceSpanCompat(montBoldFont), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                TypefaceSpanCompat(montRegularFont),
                6,
                7 + value.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvFnbNotes.text = spannableString
        } else {
            binding.tvFnbNotes.visibility = View.GONE
        }

        // The placeholder is hidden only when a QR URL exists; otherwise it stays in place while
        // the caption below is still set.
        if (!data.qrcode.isNullOrEmpty()) {

            Glide.with(context).load(data.qrcode).into(binding.ivQrCode)
            binding.qrPlaceholder.visibility = View.GONE
        }

        binding.tvQrText.text = data.qrcode_text


        // One listener class handles the ticket action (0), food action (1), QR tap (2), cancel
        // (3) and denied-reason tap (4), each receiving the whole booking data.
        binding.btnTicketAction.setOnClickListener(
            CancelBookingClickListener(
                this, data, 0
            )
        )

        binding.btnFnbAction.setOnClickListener(
            CancelBookingClickListener(
                this, data, 1
            )
        )

        binding.ivQrCode.setOnClickListener(
            CancelBookingClickListener(
                this, data, 2
            )
        )


        // The payment section opens only when at least one payment source is present: a non-empty
        // gift list or a non-null amount_paid on credit card, loyalty or external. Each source
        // then shows its own layout independently, so several can appear together.
        if (data.payment_details != null) {
            if (data.payment_details.gifts.isNotEmpty() || data.payment_details.credit_cards.amount_paid != null || data.payment_details.loyalty.amount_paid != null || data.payment_details.externals.amount_paid != null) {

                if (data.payment_details.gifts != null && data.payment_details.gifts.isNotEmpty()) {
                    binding.layoutGifts.visibility = View.VISIBLE
                    binding.rvGifts.isNestedScrollingEnabled = false
                    binding.rvGifts.setHasFixedSize(true)
                    binding.rvGifts.layoutManager = LinearLayoutManager(
                        this, RecyclerView.VERTICAL, false
                    )
                    val gifts = data.payment_details.gifts
                    val giftAdapter = MultipleGiftCardAdapter(gifts, this)
                    binding.rvGifts.adapter = giftAdapter
                }

                if (data.payment_details.credit_cards.amount_paid != null) {
                    binding.layoutCreditCard.visibility = View.VISIBLE
                    binding.tvCardNumber.text = data.payment_details.credit_cards.card_number
                    binding.tvCardAmount.text = data.payment_details.credit_cards.amount_paid
                }

                if (data.payment_details.loyalty.amount_paid != null) {
                    binding.layoutLoyalty.visibility = View.VISIBLE
                    binding.tvLoyaltyNumber.text = data.payment_details.loyalty.card_number
                    binding.tvLoyaltyAmount.text = data.payment_details.loyalty.amount_paid
                }

                if (data.payment_details.externals.amount_paid != null) {
                    binding.layoutExternal.visibility = View.VISIBLE
                    binding.tvExternalNumber.text = data.payment_details.externals.card_number
                    binding.tvExternalAmount.text = data.payment_details.externals.amount_paid
                }

                // The Apple Pay row appears only for the exact string "1".
                if (data.apple_pay != null && data.apple_pay.isNotEmpty() && data.apple_pay == "1") {
                    binding.layoutApplePay.visibility = View.VISIBLE
                }

                // Vouchers applied to the ticket receipt get their own list. A null list leaves
                // the voucher layouts untouched, while an empty one hides them.
                data.tickets_receipt.applied_vouchers?.let {
                    if (it.isNotEmpty()) {
                        binding.layoutVouchers.visibility = View.VISIBLE
                        binding.dividerVouchers.visibility = View.VISIBLE
                        binding.rvAppliedVouchers.isNestedScrollingEnabled = false
                        binding.rvAppliedVouchers.setHasFixedSize(true)
                        binding.rvAppliedVouchers.layoutManager = LinearLayoutManager(
                            this, RecyclerView.VERTICAL, false
                        )
                        val voucherAdapter = VoucherCardCancelBookingAdapter(data.tickets_receipt.applied_vouchers, context)
                        binding.rvAppliedVouchers.adapter = voucherAdapter
                    } else {
                        binding.layoutVouchers.visibility = View.GONE
                        binding.dividerVouchers.visibility = View.GONE
                    }
                }
            } else {
                // Without any payment source, the applied vouchers are still listed, but with
                // their header hidden.
                data.tickets_receipt.applied_vouchers?.let {
                    if (it.isNotEmpty()) {
                        binding.tvVoucherHeader.visibility = View.GONE
                        binding.layoutVouchers.visibility = View.VISIBLE
                        binding.dividerVouchers.visibility = View.VISIBLE
                        binding.rvAppliedVouchers.isNestedScrollingEnabled = false
                        binding.rvAppliedVouchers.setHasFixedSize(true)
                        binding.rvAppliedVouchers.layoutManager = LinearLayoutManager(
                            this, RecyclerView.VERTICAL, false
                        )
                        val voucherAdapter = VoucherCardCancelBookingAdapter(data.tickets_receipt.applied_vouchers, context)
                        binding.rvAppliedVouchers.adapter = voucherAdapter
                    } else {
                        binding.layoutVouchers.visibility = View.GONE
                        binding.dividerVouchers.visibility = View.GONE
                    }
                }

            }
        }


        // Cancellation is offered only when allow_cancel is exactly "1". Otherwise the denial
        // layout is shown and opens its reason through code 4 when cancel_denied_reason is
        // non-empty. With an empty reason, both the button and the denial layout are hidden.
        if (data.allow_cancel == "1") {

            binding.btnCancelBooking.visibility = View.VISIBLE
            binding.layoutCancelDenied.visibility = View.GONE


            binding.btnCancelBooking.setOnClickListener(
                CancelBookingClickListener(
                    this, data, 3
                )
            )
        } else {
            binding.btnCancelBooking.visibility = View.GONE
            binding.layoutCancelDenied.visibility = View.VISIBLE

            val isItClickable = data.cancel_denied_reason

            if (isItClickable.isNotEmpty()) {
                binding.layoutCancelDenied.setOnClickListener(
                    CancelBookingClickListener(
                        this, data, 4
                    )
                )
            } else {
                binding.btnCancelBooking.visibility = View.GONE
                binding.layoutCancelDenied.visibility = View.GONE
            }
        }


        // Underlines the terms link text through its paint flags.
        binding.tvTermsLink.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        binding.tvTermsLink.setOnClickListener(BookingSummaryClickListener(this, 1))

        val ticketTypes = mutableListOf<Item>()
        val voucherTypes = mutableListOf<Item>()
        val otherTypes = mutableListOf<Item>()

        // Items are grouped by their type string: "ticket", "voucher", and everything else,
        // including a null type. Types ticket, ticket, parking give two tickets, no vouchers and
        // one other, so the vouchers section is hidden.
        for (item in data.tickets_receipt.items) {
            when (item.type) {
                "ticket" -> ticketTypes.add(item)
                "voucher" -> voucherTypes.add(item)
                else -> otherTypes.add(item)
            }
        }

        if (voucherTypes.isNotEmpty()) {
            binding.rvVouchers.visibility = View.VISIBLE
            binding.tvVouchersSection.visibility = View.VISIBLE
        } else {
            binding.rvVouchers.visibility = View.GONE
            binding.tvVouchersSection.visibility = View.GONE
        }

        if (ticketTypes.isNotEmpty()) {
            binding.tvTicketsHeader.visibility = View.VISIBLE
            binding.rvTickets.visibility = View.VISIBLE
        } else {
            binding.tvTicketsHeader.visibility = View.GONE
            binding.rvTickets.visibility = View.GONE
        }


        // The other list has no header of its own, so only the list itself is toggled.
        if (otherTypes.isNotEmpty()) {
            binding.rvOther.visibility = View.VISIBLE
        } else {
            binding.rvOther.visibility = View.GONE
        }


        // Adapters are attached even to empty lists; visibility was already decided above.
        val ticketAdapter = BookingSummaryTicketAdapter(ArrayList(ticketTypes), this)
        // Each adapter receives an ArrayList copy, so later changes to the local lists would not
        // reach it.
        binding.rvTickets.adapter = ticketAdapter
        val voucherItemsAdapter = BookingSummaryVoucherAdapter(ArrayList(voucherTypes), this)
        binding.rvVouchers.adapter = voucherItemsAdapter
        val otherAdapter = BookingSummaryServiceAdapter(ArrayList(otherTypes), this)
        binding.rvOther.adapter = otherAdapter


        // The food section depends only on Food_items being non-null. Its tax line reuses the
        // ticket receipt's tax_text, and the total joins sign and amount, so "$" and "12.50" give
        // "$12.50".
        if (data.fnb_receipt.Food_items != null) {

            binding.tvFnbTax.text = data.tickets_receipt.tax_text
            binding.tvFnbTotal.text = "${data.fnb_receipt.currency_sign}${data.fnb_receipt.TotalAmount}"

            val fnbAdapter = FnbSummaryAdapter(data.fnb_receipt)
            binding.rvFnb.adapter = fnbAdapter
        } else {
            binding.layoutFnb.visibility = View.GONE
        }



        // The discount row needs both a code and an amount; the amount gets a fixed "- $" prefix,
        // so "3.00" shows as "- $3.00".
        if (data.fnb_receipt.DiscountAmount.isNullOrEmpty() == false &&
            data.fnb_receipt.DiscountVoucher.isNullOrEmpty() == false
        ) {
            binding.layoutDiscount.visibility = View.VISIBLE
            binding.tvDiscountCode.text = data.fnb_receipt.DiscountVoucher
            binding.tvDiscountAmount.text = "- $" + data.fnb_receipt.DiscountAmount
        }


        // The plf layout, icon and message are shown only when a message is present; otherwise
        // they keep their layout defaults.
        if (data.plf_discount_msg.isNullOrEmpty() == false) {
            binding.layoutPlf.visibility = View.VISIBLE
            binding.ivPlf.visibility = View.VISIBLE
            binding.tvPlfMessage.text = data.plf_discount_msg
        }


        // The widget must be found before the placement map below wraps it. The map holds it
        // through a WeakReference, which does not keep it from garbage collection.
        widget = findViewById<View>(R.id.roktWidget) as Widget

        // Create the attributes map
        val email = preferencesHelper.getString(SecurePrefs.emailKey)
        // Profile values come from secure preferences. If a stored value is null, toString()
        // yields the text "null" rather than an empty string. Country is always sent as "US".
        val firstname = preferencesHelper.getString(SecurePrefs.firstNameKey)
        val lastname = preferencesHelper.getString(SecurePrefs.lastNameKey)
        val mobileno = preferencesHelper.getString(SecurePrefs.phoneNoKey)
        val attributes = hashMapOf(
            "email" to email.toString(),
            "country" to "US",
            "firstname" to firstname.toString(),
            "lastname" to lastname.toString(),
            "mobile" to mobileno.toString()
        )

        // Maps the embedded placement name "RoktEmbedded1" to the widget found above.
        val initMaps = hashMapOf(
            "RoktEmbedded1" to WeakReference(widget)
        )

        // Passes the experience name, the attributes and the placement map to Rokt.execute with a
        // fresh RoktEventListener. This runs on every onCreate, including after a configuration
        // change recreates the activity.
        Rokt.execute("RoktExperienceOrderHistory",
            attributes, RoktEventListener(), initMaps
        )

    }


}
