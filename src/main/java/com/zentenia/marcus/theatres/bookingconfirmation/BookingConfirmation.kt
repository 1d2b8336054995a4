/*
 * Shows the result of a ticket sale from intent extras and, on success, fetches the confirmation
 * details that fill in seats, ticket lines and gift card payments. onCreate fills the header for
 * both outcomes and stops early on failure. On success it tracks the booking, shows the QR and
 * prepares the calendar fields, then starts the request behind a loading overlay. ConfirmationRepo
 * reports back through onSuccess and onFailure, and both clear the overlay. Only a reply with a
 * true STATUS wires the calendar click. Back and the home icon both restart HomeActivity as a
 * fresh task.
 */
package com.zentenia.marcus.theatres.bookingconfirmation

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BookingConfirmationBinding
import app.binding2.ViewBindingFactory
import app.clicks2.ClickDispatcher
import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.MoEngageTracker
import app.ui4.PrefsHelper
import com.bumptech.glide.Glide
import com.moengage.core.Properties
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.bookingconfirmation.BookingConfirmationReq
import com.zentenia.marcus.theatres.api.ApiModels.bookingconfirmation.BookingConfirmationResp
import com.zentenia.marcus.theatres.api.ApiModels.payment.CompletePaymentResp
import com.zentenia.marcus.theatres.foodandbeverage.FnbTheatres
import com.zentenia.marcus.theatres.homepage.HomeActivity
import com.zentenia.marcus.theatres.myaccount.QrActivity
import com.zentenia.marcus.theatres.utils.CallBackResult
import dialogs.DialogBuilder

/**
 * Ticket booking confirmation, started by the payment screens with the completed sale's details
 * as extras ("success" false: the sale failed). The payment breakdown comes from
 * getBookingReviewConf; add to calendar (ClickDispatcher 0) reads [place], [startDate],
 * [hasReminder], [reminderTime] and [eventAdded].
 */
class BookingConfirmation : BaseActivity(), CallBackResult {
    /**
     * getBinding casts binding.value to BookingConfirmationBinding, so the factory constant must
     * produce that type or the cast fails at runtime.
     */
    val binding = DialogBuilder.lazy(ViewBindingFactory(this, ViewBindingFactory.BINDING_BOOKING_CONFIRMATION))
    /**
     * Starts false and is not changed anywhere in this class.
     */
    var eventAdded = false
    var place = ""
    var startDate = ""
    var hasReminder = false
    /**
     * Minutes before the show for a reminder. It is 0 when the extra is missing or not a number,
     * and then hasReminder is false.
     */
    var reminderTime = 0
    /**
     * The QR string last passed to showQr, either a URL or Base64; the QR click sends it to
     * QrActivity as imgUrl.
     */
    var qrcode = ""

    fun getBinding(): BookingConfirmationBinding = binding.value as BookingConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getBinding().root)
        val b = getBinding()
        // A missing extra counts as failure, so a launch without it shows the failed layout.
        val success = intent.getBooleanExtra("success", false)
        // Each text extra falls back to an empty string, so a missing extra leaves that view
        // blank.
        b.tvMovieName.text = intent.getStringExtra("movietitle") ?: ""
        b.tvExperienceName.text = intent.getStringExtra("expTitle") ?: ""
        b.tvMovieLayout.text = intent.getStringExtra("cinemaname") ?: ""
        b.tvDate.text = intent.getStringExtra("date") ?: ""
        b.tvTime.text = intent.getStringExtra("showtime") ?: ""
        val movieImage = intent.getStringExtra("movieimg")
        // Null or blank image URLs are skipped, so Glide is never asked to load them and the
        // layout's image stays.
        if (!movieImage.isNullOrBlank()) {
            Glide.with(this).load(movieImage).into(b.ivImage)
        }
        val expImage = intent.getStringExtra("expimg")
        if (!expImage.isNullOrBlank()) {
            Glide.with(this).load(expImage).into(b.ivExp)
        }
        b.ivHome.setOnClickListener { goHome() }
        // Failure path: the message includes fname, the rows that need a completed sale are
        // hidden, and return skips tracking, the QR and the confirmation request.
        if (!success) {
            b.tvSucces.text = getString(R.string.booking_failed, intent.getStringExtra("fname") ?: "")
            b.imgQR.visibility = View.GONE
            b.qrLayout.visibility = View.GONE
            b.llPaymentBreakup.visibility = View.GONE
            b.llAddtoCalendar.visibility = View.GONE
            b.rlShare.visibility = View.GONE
            return
        }
        // Empty when missing, yet still used for the request, the share text and the QR caption
        // fallback.
        val bookingId = intent.getStringExtra("bookingid") ?: ""
        b.tvSucces.text = getString(R.string.booking_confirmed)
        b.tvBookingId.text = getString(R.string.booking_confirmation_number, bookingId)
        trackBooking(bookingId)
        // The QR caption falls back to the booking id when qrtext is absent.
        b.txtQr.text = intent.getStringExtra("qrtext") ?: bookingId
        b.tvBackPolicy.text = intent.getStringExtra("bagpolicytext") ?: ""
        b.tvRefund.text = intent.getStringExtra("refund_text") ?: ""
        val welcome = intent.getStringExtra("welcomeMsg")
        // The welcome row appears only for a non-blank welcome message.
        b.rlWelcome.visibility = if (welcome.isNullOrBlank()) View.GONE else View.VISIBLE
        b.tvWelcome.text = welcome ?: ""
        b.tvLearnmore.text = intent.getStringExtra("welcomeLearnmore") ?: ""
        b.tvsubscriberDiscountContent.text = intent.getStringExtra("subscriberDiscountContent") ?: ""
        showQr(intent.getStringExtra("qrcode") ?: "")
        val card = intent.getStringExtra("cardnum")
        // The credit card row shows only when cardnum is non-blank.
        b.rrCredit.visibility = if (card.isNullOrBlank()) View.GONE else View.VISIBLE
        b.tvCreditCardNo.text = card ?: ""
        // The gift row starts hidden; onSuccess shows it if the reply lists gift payments.
        b.rrGift.visibility = View.GONE

        place = intent.getStringExtra("cinema_Address") ?: ""
        val calenderTime = intent.getStringExtra("calender_time")
        // calender_time wins when present. Otherwise date and showtime are joined with a space, so
        // date "D" and showtime "T" give "D T", and with both missing the result is a single
        // space.
        startDate = if (calenderTime.isNullOrBlank()) {
            (intent.getStringExtra("date") ?: "") + " " + (intent.getStringExtra("showtime") ?: "")
        } else {
            calenderTime
        }
        // For example, "30" gives 30 and a reminder, while "abc", "0" or a missing extra give 0
        // and no reminder. A negative number parses, but hasReminder stays false.
        reminderTime = intent.getStringExtra("notify_before_event_in_minutes")?.toIntOrNull() ?: 0
        hasReminder = reminderTime > 0
        // Only the exact string "0" hides the calendar row; a missing or other value shows it. Its
        // click listener is set only in onSuccess.
        b.llAddtoCalendar.visibility =
            if (intent.getStringExtra("calender_visibility") == "0") View.GONE else View.VISIBLE

        b.rlShare.setOnClickListener { share(bookingId) }
        b.newFnbImage.setOnClickListener { addFood() }

        // The overlay stays until onSuccess or onFailure clears it.
        b.rlVLoading.visibility = View.VISIBLE
        // This activity implements CallBackResult, and onSuccess below expects a
        // BookingConfirmationResp; the user id falls back to empty when none is stored.
        ConfirmationRepo(this).fetchConfirmationResp(
            BookingConfirmationReq(bookingId, PrefsHelper.getPref(this, AppConstants.USER_ID_KEY) ?: "",
                AppConstants.appVersion, "android")
        )
    }

    /** The "Successful Ticket Booking" event, with the details the booking flow kept under "MOE" keys. */
    private fun trackBooking(bookingId: String) {
        val booked = Properties()
        // Each value is read from prefs under "MOE" plus the key, so "Movie Name" is read from
        // "MOEMovie Name" and "Total in $" from "MOETotal in $".
        for (key in listOf("Movie ID", "Movie Name", "Genre", "Language", "Rating", "Duration", "Cinema Name",
                "Showdate", "Showtime", "Booking summary", "Total in \$")) {
            booked.a(PrefsHelper.getString(this, "MOE" + key), key)
        }
        // The booking number comes from the intent, not from prefs.
        booked.a(bookingId, "Booking Number")
        MoEngageTracker.trackEvent(booked, "Successful Ticket Booking")
    }

    /** A QR image URL is loaded; other text is a Base64 image. */
    private fun showQr(qr: String) {
        // Stored even when blank, so the click handler always reads the current value.
        qrcode = qr
        val b = getBinding()
        // A blank QR hides the image and sets no click handler.
        if (qr.isBlank()) {
            b.imgQR.visibility = View.GONE
            return
        }
        // Any text starting with http counts as a URL, https included.
        if (qr.startsWith("http")) {
            Glide.with(this).load(qr).into(b.imgQR)
        } else {
            val bytes = Base64.decode(qr, Base64.DEFAULT)
            // decodeByteArray returns null when the bytes are not an image, and the view is then
            // left empty.
            b.imgQR.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
        }
        // A tap opens QrActivity with the same string, URL or Base64, under imgUrl.
        b.imgQR.setOnClickListener {
            val i = Intent(this, QrActivity::class.java)
            i.putExtra("imgUrl", qrcode)
            startActivity(i)
        }
    }

    override fun <T> onSuccess(t: T) {
        val b = getBinding()
        // The overlay is cleared first, so it goes away even when the reply is null or reports
        // failure.
        b.rlVLoading.visibility = View.GONE
        // Unchecked cast: a null result returns early, and the callback must deliver a
        // BookingConfirmationResp.
        val resp = t as BookingConfirmationResp? ?: return
        // A false STATUS leaves seats, tickets and gifts as they were, and the calendar row
        // without this click handler.
        if (!resp.STATUS) {
            return
        }
        b.tvSeats.text = resp.DATA.seat_info
        b.rvTicketTypes.layoutManager = LinearLayoutManager(this)
        // Receipt items are copied into a new ArrayList for the adapter.
        b.rvTicketTypes.adapter = ConfTicketTypeAdapter(ArrayList(resp.DATA.receipt.items), this)
        val gifts = resp.DATA.payment_details.gift
        // The gift row shows only when the reply lists at least one gift payment.
        b.rrGift.visibility = if (gifts.isEmpty()) View.GONE else View.VISIBLE
        b.rvGift.layoutManager = LinearLayoutManager(this)
        b.rvGift.adapter = MultipleGiftCardAdapter(gifts, this)
        // Set only here, after a successful reply, so the calendar row has no handler from this
        // class until then.
        b.llAddtoCalendar.setOnClickListener(ClickDispatcher(0, this, resp))
    }

    override fun onFailure(error: String) {
        // Only the overlay is cleared; the fields filled from extras stay as they are.
        getBinding().rlVLoading.visibility = View.GONE
    }

    private fun share(bookingId: String) {
        // The share text uses startDate, so it shows calender_time when given and otherwise the
        // joined date and time.
        val text = getString(
            R.string.booking_share_text, intent.getStringExtra("movietitle") ?: "",
            intent.getStringExtra("cinemaname") ?: "", startDate, bookingId
        )
        val send = Intent(Intent.ACTION_SEND)
        send.type = "text/plain"
        send.putExtra(Intent.EXTRA_TEXT, text)
        // A chooser titled with booking_share lets the user pick the app that receives the plain
        // text.
        startActivity(Intent.createChooser(send, getString(R.string.booking_share)))
    }

    /** Food for this show: the F&B theatre screen at the booking's theatre. */
    private fun addFood() {
        // The sale saved under bookingKey supplies the theatre code. If none is stored, the
        // earlier THEATRE_CODE stays and FnbTheatres still opens.
        val sale = PrefsHelper.getObject(this, CompletePaymentResp::class.java, AppConstants.bookingKey)
        if (sale != null) {
            PrefsHelper.putString(this, AppConstants.THEATRE_CODE, sale.DATA.theatre_code)
        }
        startActivity(Intent(this, FnbTheatres::class.java))
    }

    private fun goHome() {
        val home = Intent(this, HomeActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so back from home cannot
        // return here or to the payment screens.
        home.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(home)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        goHome()
    }
}
