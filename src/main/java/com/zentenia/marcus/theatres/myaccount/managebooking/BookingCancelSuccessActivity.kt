/*
 * Shows the outcome of a cancelled ticket booking. onCreate reads a cancel response that was
 * stored in preferences earlier, then fills the header, movie details, QR code, payment breakdown,
 * receipt item lists and food-and-beverage receipt from its ticket_details. Receipt items are
 * split by type into three lists, and each list backs its own RecyclerView adapter. Button clicks
 * go to BookingClickListener and TicketClickListener, which are built with this activity and an
 * integer index. A back press sets AppConstants.returnedFromBooking and then opens HomeActivity.
 */
package com.zentenia.marcus.theatres.myaccount.managebooking

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView


import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.CancelTicketBookingRes
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.ItemCancel


import app.booking.ui.FnbSummaryAdapter
import app.booking.ui.DialogButtonAction
import booking.BookingClickListener
import booking.TicketClickListener
import app.booking.ui.GiftCardAdapter2


import binding.BookingCancelSuccessBinding

import dialogs.DialogBuilder

import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.PrefsHelper

import app.adapter.VisibilityRunnable
import com.zentenia.marcus.theatres.homepage.HomeActivity
import com.zentenia.marcus.theatres.myaccount.QrActivity

/**
 * All screen population happens once in onCreate, and nothing is recomputed later, so a changed
 * response only shows after the activity is recreated.
 */
class BookingCancelSuccessActivity : BaseActivity() {

    /**
     * Holds the same instance as this, passed where a Context or the activity is needed, such as
     * in Glide, PrefsHelper and adapter calls.
     */
    val activityRef = this
    /**
     * The binding is inflated on first access, which is setContentView in onCreate, so every later
     * binding reference in this class uses that one view tree.
     */
    val binding by lazy { BookingCancelSuccessBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The three header buttons share one listener class, and only the integer tells them
        // apart, so each index must match what BookingClickListener handles.
        binding.backButton.setOnClickListener(BookingClickListener(this, 0))
        binding.homeButton.setOnClickListener(BookingClickListener(this, 1))
        binding.shareButton.setOnClickListener(BookingClickListener(this, 2))

        // Initialize RecyclerViews
        binding.ticketRecycler.setHasFixedSize(true)
        // With nested scrolling off, this RecyclerView does not dispatch nested scroll events to a
        // scrolling parent. A fixed size lets it skip re-measuring itself when adapter contents
        // change.
        binding.ticketRecycler.setNestedScrollingEnabled(false)
        binding.ticketRecycler.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        
        binding.voucherRecycler.setHasFixedSize(true)
        binding.voucherRecycler.setNestedScrollingEnabled(false)
        binding.voucherRecycler.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        
        binding.fnbRecycler.setHasFixedSize(true)
        binding.fnbRecycler.setNestedScrollingEnabled(false)
        binding.fnbRecycler.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        
        binding.otherItemsRecycler.setNestedScrollingEnabled(false)
        binding.otherItemsRecycler.setHasFixedSize(true)
        binding.otherItemsRecycler.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))

        // The cancel response must already be stored under CANCEL_BOOKING_RESPONSE before this screen
        // opens. The non-null cast throws if nothing is stored, so the screen cannot open without
        // it.
        val bookingResponse = PrefsHelper.getObject(
            activityRef, 
            CancelTicketBookingRes::class.java, 
            AppConstants.CANCEL_BOOKING_RESPONSE
        ) as CancelTicketBookingRes

        // Nearly every view below reads from ticketDetails, and DATA and ticket_details are
        // dereferenced without null checks.
        val ticketDetails = bookingResponse.DATA.ticket_details

        // Raises the movie image above its siblings in drawing order, so overlapping views don't
        // cover it.
        binding.movieImage.bringToFront()

        // Handling Movie Image
        if (!ticketDetails.movie_image.isNullOrEmpty()) {
            Glide.with(activityRef as Context)
                .load(ticketDetails.movie_image)
                .into(binding.movieImage)
            // The runnable is posted on the main looper 800 ms later, and only when a movie image
            // URL exists. It receives this activity and the value 13.
            Handler(Looper.getMainLooper()).postDelayed(
                VisibilityRunnable(this, 13), 
                800L
            )
        }

        // Handling Specialty Experience data
        if (!ticketDetails.experience_img.isNullOrEmpty()) {
            // When an experience image URL exists, the image loads and ada_param becomes its
            // accessibility description. Otherwise the image is hidden and the text title is shown
            // instead.
            Glide.with(activityRef as Context)
                .load(ticketDetails.experience_img)
                .into(binding.experienceImage)
            binding.experienceImage.contentDescription = ticketDetails.ada_param
        } else {
            binding.experienceImage.visibility = View.GONE
            // A null title counts as length 0. A 31-character title drops to 10 sp, while a
            // 30-character title keeps the layout's size.
            if ((ticketDetails.experience_title?.length ?: 0) > 30) {
                binding.experienceTitle.textSize = 10f
            }
            binding.experienceTitle.text = ticketDetails.experience_title
        }

        // Only the exact string "0" narrows the experience image to the imageview_width dimension.
        // Any other non-empty value leaves the width from the layout. requestLayout is needed so
        // the changed layoutParams take effect.
        if (!ticketDetails.exprience_single_logo.isNullOrEmpty()) {
            if (ticketDetails.exprience_single_logo.equals("0")) {
                binding.experienceImage.layoutParams.width = 
                    resources.getDimension(R.dimen.imageview_width).toInt()
                binding.experienceImage.requestLayout()
            }
        }

        // The dialog appears only when popup_message is exactly "1". On API 24 and above the HTML
        // is parsed and then flattened by toString, so the dialog shows plain text without links.
        // Below API 24 the raw string, tags included, is shown.
        if (bookingResponse.DATA.popup_message.equals("1")) {
            val message = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(bookingResponse.DATA.successMessage, Html.FROM_HTML_MODE_LEGACY).toString()
            } else {
                bookingResponse.DATA.successMessage
            }

            DialogBuilder.message(this, message, null, DialogButtonAction.DIALOG_ACTION_1).show()
        }

        // Set header message
        binding.headerMessage.text = bookingResponse.DATA.headerMessage

        // Set success message with HTML support
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Here the parsed Spanned is kept rather than flattened, so LinkMovementMethod can
            // make its links tappable. The pre-N branch sets the raw string with no link handling.
            binding.successMessage.text = 
                Html.fromHtml(bookingResponse.DATA.successMessage, Html.FROM_HTML_MODE_LEGACY)
            binding.successMessage.movementMethod = LinkMovementMethod.getInstance()
            binding.successMessage.setLinksClickable(true)
        } else {
            binding.successMessage.text = bookingResponse.DATA.successMessage
        }

        // Set movie and booking details
        binding.movieTitle.text = ticketDetails.movie_title
        // The enclosing info view announces the movie title to accessibility services.
        binding.movieInfo.setContentDescription(ticketDetails.movie_title)
        binding.cinemaName.text = ticketDetails.cinema_name
        binding.showDate.text = ticketDetails.show_date
        binding.showTime.text = ticketDetails.show_time
        binding.seatInfo.text = ticketDetails.seat_info
        binding.taxText.text = ticketDetails.tickets_receipt.tax_text
        binding.totalText.text = ticketDetails.tickets_receipt.total_in_str
        binding.confirmationText.text = "Confirmation Number - ${ticketDetails.booking_id}"

        // Handle QR Code
        if (!ticketDetails.qrcode.isNullOrEmpty()) {
            // The placeholder is hidden only when a QR URL exists, but qrText is set in every
            // case.
            Glide.with(activityRef as Context)
                .load(ticketDetails.qrcode)
                .into(binding.qrImage)
            
            binding.qrPlaceholder.visibility = View.GONE
        }
        binding.qrText.text = ticketDetails.qrcode_text

        // Set click listeners for action buttons
        binding.calendarButton.setOnClickListener(TicketClickListener(this, ticketDetails, 0))
        // TicketClickListener also receives ticketDetails, and the integer picks which action the
        // listener performs for each view.
        binding.mapButton.setOnClickListener(TicketClickListener(this, ticketDetails, 1))
        binding.qrImage.setOnClickListener(TicketClickListener(this, ticketDetails, 2))

        // Payment Details
        if (ticketDetails.payment_details.credit_cards == null && 
            ticketDetails.payment_details.loyalty == null) {

            // This branch covers bookings with neither card nor loyalty payment. It hides the
            // payment section only when vouchers are present. If applied_vouchers is null, neither
            // the voucher views nor the payment section are touched, and they keep their layout
            // visibility.
            if (ticketDetails.tickets_receipt.applied_vouchers != null) {
                if (ticketDetails.tickets_receipt.applied_vouchers.size > 0) {
                    binding.voucherContainer.visibility = View.VISIBLE
                    binding.voucherTitle.visibility = View.VISIBLE
                    binding.paymentSection.visibility = View.GONE
                    
                    binding.voucherListRecycler.setNestedScrollingEnabled(false)
                    binding.voucherListRecycler.setHasFixedSize(true)
                    binding.voucherListRecycler.setLayoutManager(
                        LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                    )
                    
                    val voucherAdapter = VoucherCardCancelBookingAdapter(ticketDetails.tickets_receipt.applied_vouchers, activityRef)
                    binding.voucherListRecycler.setAdapter(voucherAdapter)
                } else {
                    binding.voucherContainer.visibility = View.GONE
                    binding.voucherTitle.visibility = View.GONE
                }
            }
        } else {
            // Show payment section
            if (ticketDetails.payment_details.gifts != null && 
                ticketDetails.payment_details.gifts.isNotEmpty()) {
                // The gift, card, loyalty and external blocks are checked independently, so
                // several can be visible together. Any one of them turns paymentSection on, and
                // nothing in this branch turns it off.
                binding.paymentSection.visibility = View.VISIBLE
                binding.giftSection.visibility = View.VISIBLE
                
                binding.giftRecycler.setNestedScrollingEnabled(false)
                binding.giftRecycler.setHasFixedSize(true)
                binding.giftRecycler.setLayoutManager(
                    LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                )
                
                val giftAdapter = GiftCardAdapter2()
                giftAdapter.giftCards = ticketDetails.payment_details.gifts
                binding.giftRecycler.setAdapter(giftAdapter)
            }

            // Show credit card payment
            if (ticketDetails.payment_details.credit_cards?.amount_paid != null) {
                // The safe-call check on amount_paid lets the following lines read credit_cards
                // without another null check.
                binding.paymentSection.visibility = View.VISIBLE
                binding.creditCardSection.visibility = View.VISIBLE
                binding.creditCardNumber.text = ticketDetails.payment_details.credit_cards.card_number
                binding.creditCardAmount.text = ticketDetails.payment_details.credit_cards.amount_paid
            }

            // Show loyalty payment
            if (ticketDetails.payment_details.loyalty?.amount_paid != null) {
                // Follows the same rule as the credit-card block: the section appears only when
                // amount_paid is non-null.
                binding.paymentSection.visibility = View.VISIBLE
                binding.loyaltySection.visibility = View.VISIBLE
                binding.loyaltyCardNumber.text = ticketDetails.payment_details.loyalty.card_number
                binding.loyaltyAmount.text = ticketDetails.payment_details.loyalty.amount_paid
            }

            if (ticketDetails.payment_details.externals.amount_paid != null) {
                // The external payment block appears when its amount_paid is non-null.
                binding.paymentSection.visibility = View.VISIBLE
                binding.externalSection.visibility = View.VISIBLE
                binding.externalCardNumber.text = ticketDetails.payment_details.externals.card_number
                binding.externalAmount.text = ticketDetails.payment_details.externals.amount_paid
            }


            // Show applied vouchers
            if (ticketDetails.tickets_receipt.applied_vouchers != null) {
                // Uses the same voucher handling as the first branch, except that paymentSection
                // is left as the blocks above set it.
                if (ticketDetails.tickets_receipt.applied_vouchers.size > 0) {
                    binding.voucherContainer.visibility = View.VISIBLE
                    binding.voucherTitle.visibility = View.VISIBLE
                    
                    binding.voucherListRecycler.setNestedScrollingEnabled(false)
                    binding.voucherListRecycler.setHasFixedSize(true)
                    binding.voucherListRecycler.setLayoutManager(
                        LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                    )
                    
                    val voucherAdapter = VoucherCardCancelBookingAdapter(ticketDetails.tickets_receipt.applied_vouchers, activityRef)
                    binding.voucherListRecycler.setAdapter(voucherAdapter)
                } else {
                    binding.voucherContainer.visibility = View.GONE
                    binding.voucherTitle.visibility = View.GONE
                }
            }
        }

        // Items are sorted by an exact, case-sensitive type match. For example, types ticket,
        // ticket and fnb give two ticket items, no voucher items and one other item, so the
        // voucher header and list are hidden.
        val ticketItems = ArrayList<ItemCancel>()
        val voucherItems = ArrayList<ItemCancel>()
        val otherItems = ArrayList<ItemCancel>()

        for (item in ticketDetails.tickets_receipt.items) {
            if (item.type == "ticket") {
                ticketItems.add(item)
            } else if (item.type == "voucher") {
                voucherItems.add(item)
            } else {
                otherItems.add(item)
            }
        }

        if (!voucherItems.isEmpty()) {
            binding.voucherRecycler.visibility = View.VISIBLE
            binding.voucherHeader.visibility = View.VISIBLE
        } else {
            binding.voucherRecycler.visibility = View.GONE
            binding.voucherHeader.visibility = View.GONE
        }

        if (!ticketItems.isEmpty()) {
            binding.ticketHeader.visibility = View.VISIBLE
            binding.ticketRecycler.visibility = View.VISIBLE
        } else {
            binding.ticketHeader.visibility = View.GONE
            binding.ticketRecycler.visibility = View.GONE
        }

        if (!otherItems.isEmpty()) {
            // Other items have no header to toggle, only their list.
            binding.otherItemsRecycler.visibility = View.VISIBLE
        } else {
            binding.otherItemsRecycler.visibility = View.GONE
        }

        // Each adapter gets its own ArrayList copy of the sorted items. Adapters are attached even
        // to empty lists, which stay hidden by the visibility checks above.
        val itemsAdapter = CancelSuccessSummaryTicketAdapter(ArrayList(ticketItems), this)
        binding.ticketRecycler.setAdapter(itemsAdapter)

        val votuchers = CancelSuccessSummaryVoucherAdapter(ArrayList(voucherItems), this)
        binding.voucherRecycler.setAdapter(votuchers)

        val others = ServicesTypeSummaryAdapter(ArrayList(otherItems), this)
        binding.otherItemsRecycler.setAdapter(others)

        // FNB Receipt
        if (ticketDetails.fnb_receipt.Food_items != null) {
            // A non-null Food_items list shows the section even when it is empty. The total is
            // currency_sign followed directly by TotalAmount, so a sign of "€" and an amount of
            // "12.50" display as "€12.50". The tax line reuses the ticket receipt's tax_text.
            binding.fnbSection.visibility = View.VISIBLE
            binding.fnbTaxText.text = ticketDetails.tickets_receipt.tax_text
            binding.fnbTotal.text = ticketDetails.fnb_receipt.currency_sign + ticketDetails.fnb_receipt.TotalAmount
            
            val fnbReceipt = ticketDetails.fnb_receipt
            val ticketReviewAdapter = FnbSummaryAdapter(fnbReceipt)
            binding.fnbRecycler.setAdapter(ticketReviewAdapter)
        } else {
            binding.fnbSection.visibility = View.GONE
        }

        // The discount appears only when both DiscountAmount and DiscountVoucher are non-empty. An
        // amount of "3.00" displays as "- $3.00". Otherwise the section keeps its layout
        // visibility.
        if (!(ticketDetails.fnb_receipt.DiscountAmount == null || ticketDetails.fnb_receipt.DiscountAmount.length == 0)) {
            if (!(ticketDetails.fnb_receipt.DiscountVoucher == null || ticketDetails.fnb_receipt.DiscountVoucher.length == 0)) {
                binding.discountSection.visibility = View.VISIBLE
                binding.discountVoucher.text = ticketDetails.fnb_receipt.DiscountVoucher
                binding.discountAmount.text = "- $" + ticketDetails.fnb_receipt.DiscountAmount
            }
        }

        // The platform discount label and section are only ever made visible here, and only for a
        // non-empty message.
        if (ticketDetails.plf_discount_msg != null && ticketDetails.plf_discount_msg.length != 0) {
            binding.plfDiscountLabel.visibility = View.VISIBLE
            binding.plfDiscountSection.visibility = View.VISIBLE
            binding.plfDiscountText.text = ticketDetails.plf_discount_msg
        }
    }

    /**
     * super.onBackPressed runs first, then HomeActivity is started explicitly, so back always
     * lands on the home screen and never on the previous screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // The flag becomes true when the string stored under BOOKING_PREF_KEY is anything other
        // than empty.
        AppConstants.returnedFromBooking = !PrefsHelper.getString(
            activityRef, 
            AppConstants.BOOKING_PREF_KEY
        ).equals("")

        val intent = Intent(activityRef, HomeActivity::class.java)
        startActivity(intent)
        finish()
        // Called after startActivity and finish, so it replaces the default transition with a
        // slide animation.
        overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right)
    }

    /**
     * Starts QrActivity with the given URL under the extra key imgUrl and an empty string under
     * pin.
     */
    fun openQrActivity(qrImageUrl: String) {
        val intent = Intent(this, QrActivity::class.java)
        intent.putExtra("imgUrl", qrImageUrl)
        intent.putExtra("pin", "")
        startActivity(intent)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
