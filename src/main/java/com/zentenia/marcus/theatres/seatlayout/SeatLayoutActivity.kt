/*
 * Shows the seat map of one session, lets the user pick seats with a ticket type each, and sends
 * the picks to the server to be held. onCreate reads the session ids, hooks four
 * SeatLayoutObserver kinds to SeatVM, then draws a stored layout or fetches one. A tap goes
 * through handleSeatClick, which may show a wheelchair or companion notice before showTicketTypes
 * opens the popup, and refreshTotals redraws names, total and the Continue state. Continue builds
 * a BlockSeatReq, saves it in preferences and runs BlockSeatAction; blockSeats may renew the token
 * first and resend the saved request. selectedSeats and seatViews are shared with the helper
 * classes, and the companion flags are static, so their values outlive the activity instance.
 */
package com.zentenia.marcus.theatres.seatlayout

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SeatLayoutBinding
import app.clicks2.TicketTypeAdapter
import app.net.AppHelper
import app.seatlayout.dialogs.BlockSeatAction
import app.seatlayout.dialogs.RetrofitCallback
import app.seatlayout.dialogs.SeatLayoutObserver
import app.seatlayout.dialogs.SeatRefreshCallback
import app.seatlayout.dialogs.SeatTapContext
import app.seatlayout.touch.SeatTouchListener
import app.seatlayout.touch.SeatUpdateListener
import app.ui4.AppConstants
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import app.ui4.RefreshCallback
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatReq
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatResp
import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.DATA
import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.SeatReq
import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.SeatResp
import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.Seatlist
import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.Tickettype
import com.zentenia.marcus.theatres.databinding.PopupSeatBinding
import org.jetbrains.anko.alert
import retrofit2.Callback
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import com.zentenia.marcus.theatres.login.EntryScreen

/**
 * Seat map of one session. The layout comes from ShowtimeActivity through preferences
 * (KEY_SEAT_RESPONSE); SeatLayoutObserver draws it, a tapped seat offers the ticket types
 * (SeatTouchListener applies the chosen one), and Continue blocks the seats on the server
 * (BlockSeatAction, then SeatLayoutObserver kind 2 and BookingReview).
 */
class SeatLayoutActivity : AppCompatActivity() {

    companion object {
        @JvmField
        val DEFAULT_FLAG = false

        /** Mirrors the "apply to all" checkbox of the ticket-type popup. */
        @JvmField
        var checkboxChecked = false

        @JvmField
        var applyToAllSeats = false

        /** Greys the credit ticket types of the popup for every row. */
        @JvmField
        var ticketTypesDisabled = false

        /** Background of a seat that is not picked, by its style. */
        @JvmStatic
        fun applySeatStyle(seat: Seatlist, view: TextView) {
            // Matching is on the lowercased style, so "Sold" and "SOLD" both map to seat_occupied;
            // any style not listed, such as "standard", gets seat_available, and "blank" leaves an
            // empty gap.
            when (seat.seatStyle.lowercase(Locale.getDefault())) {
                "loveseatleft" -> view.setBackgroundResource(R.drawable.sofaleft)
                "loveseatright" -> view.setBackgroundResource(R.drawable.sofaright)
                "wheelchair" -> view.setBackgroundResource(R.drawable.seat_wheelchair)
                "companion" -> view.setBackgroundResource(R.drawable.seat_companion)
                "sold" -> view.setBackgroundResource(R.drawable.seat_occupied)
                "blank" -> view.background = null
                else -> view.setBackgroundResource(R.drawable.seat_available)
            }
        }

        /** Puts a picked seat's view back to its plain style. */
        @JvmStatic
        fun resetSeat(seat: Seatlist, view: TextView) {
            // Restores the background for the seat's style and clears any label written on the
            // view.
            applySeatStyle(seat, view)
            view.text = ""
        }
    }

    lateinit var binding: SeatLayoutBinding
    lateinit var seatVM: SeatVM
    lateinit var tvTotalAmount: TextView
    lateinit var tvcontinue: TextView
    lateinit var showdateStr: String
    lateinit var showtimeStr: String

    val mContext: SeatLayoutActivity
        get() = this

    // The seat request takes ccode, cid, session_id and time_str in that order, and the helpers
    // pass cinemaId, sessionId, movieId and showDate in that order, so these carry those extras.
    var cinemaId = ""
    var sessionId = ""
    var movieId = ""
    var showDate = ""
    /**
     * Copies of sessionId and movieId taken in onCreate; onContinue passes them as the first and
     * third BlockSeatReq arguments, with cinemaId between.
     */
    private var cid = ""
    private var sessionNumber = ""

    @JvmField
    var validateTokenCallback: RefreshCallback = SeatRefreshCallback(this, 2)
    @JvmField
    var retryTokenCallback: RefreshCallback = SeatRefreshCallback(this, 1)
    @JvmField
    var blockTokenCallback: RefreshCallback = SeatRefreshCallback(this, 0)

    // The experience image's URL, logged by VisibilityRunnable (19) once the image has loaded.
    lateinit var expImageUrl: String
    /**
     * True once the notice is accepted, and recomputed when a seat of that style is released, so
     * the notice returns only after every such pick is gone.
     */
    var wheelchairSelected = false
    var companionSelected = false
    var seatsBlocked = false
    /**
     * handleSeatClick refuses a new pick once selectedSeats.size reaches this; while it is 0 every
     * unpicked seat is refused.
     */
    var maxTickets = 0
    var wheelchairMsg = ""
    var companionMsg = ""
    var mmrMessage = ""
    /**
     * Passed to TicketTypeAdapter for each popup.
     */
    var showPrice = ""
    var seatData: DATA? = null
    val ticketTypes = ArrayList<Tickettype>()
    val subscriptionTicketTypes = ArrayList<Tickettype>()

    /**
     * Kept in step with seatViews: releasing a seat removes it and its view from both;
     * refreshTotals reads only this list.
     */
    @JvmField
    val selectedSeats = ArrayList<Seatlist>()
    @JvmField
    val seatViews = ArrayList<TextView>()
    @JvmField
    val selectedTicketTypes = ArrayList<String>()
    @JvmField
    var primaryTicketTypeCode = ""
    @JvmField
    var ticketDescription = ""
    @JvmField
    var priceWithTax = ""
    @JvmField
    var priceInCents = ""
    /**
     * US symbols keep the decimal point a dot on any device locale, so 1250 cents shows as
     * "12.50".
     */
    @JvmField
    val priceFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
    /**
     * Quota counters and selection flags for the popup helpers; nothing in this class reads or
     * changes them.
     */
    @JvmField
    var primaryQuota = 0
    @JvmField
    var primaryGroupQuota = 0
    @JvmField
    var primaryExtraQuota = 0
    @JvmField
    var secondaryQuota = 0
    @JvmField
    var secondaryGroupQuota = 0
    @JvmField
    var tertiaryQuota = 0
    @JvmField
    var tertiaryGroupQuota = 0
    @JvmField
    var primarySelected = false
    @JvmField
    var secondarySelected = false
    @JvmField
    var tertiarySelected = false

    /** The open ticket-type popup; a ticket applied to the seat closes it. */
    private var seatDialog: Dialog? = null

    /**
     * Dismisses whichever popup showTicketTypes stored last; does nothing when no popup has been
     * opened.
     */
    @JvmField
    var seatUpdateListener: SeatUpdateListener = SeatUpdateListener { seatDialog?.dismiss() }

    val seatTbl: TableLayout
        get() = binding.seatContainer

    /**
     * The loveseat halves drop the margin on the side where they meet, so the left and right
     * images touch.
     */
    lateinit var ivLp: TableRow.LayoutParams
    lateinit var ivLoveLeftLp: TableRow.LayoutParams
    lateinit var ivLoveRightLp: TableRow.LayoutParams

    fun getActivityContext(): Context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SeatLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        tvTotalAmount = binding.tvTotalAmount
        tvcontinue = binding.tvContinue
        // getDimension gives pixels as a float; toInt truncates.
        val size = resources.getDimension(R.dimen.seats_seat_size).toInt()
        ivLp = TableRow.LayoutParams(size, size).apply { setMargins(4, 4, 4, 4) }
        ivLoveLeftLp = TableRow.LayoutParams(size, size).apply { setMargins(4, 4, 0, 4) }
        ivLoveRightLp = TableRow.LayoutParams(size, size).apply { setMargins(0, 4, 4, 4) }

        // Each extra lands in the field named by the request order explained above ("cid" into
        // sessionId, "sessionid" into movieId); a missing extra becomes "".
        cinemaId = intent.getStringExtra("ccode") ?: ""
        sessionId = intent.getStringExtra("cid") ?: ""
        movieId = intent.getStringExtra("sessionid") ?: ""
        showDate = intent.getStringExtra("timestr") ?: ""
        cid = sessionId
        sessionNumber = movieId
        showdateStr = intent.getStringExtra("showdate") ?: ""
        showtimeStr = intent.getStringExtra("showtime") ?: ""
        binding.tvMovieTitle.text = intent.getStringExtra("mname")
        binding.tvCinemaLoc.text = intent.getStringExtra("cname")
        // trim drops the spare space when the date or the time is missing.
        binding.tvDate.text = "$showdateStr $showtimeStr".trim()

        // All four observers are registered before any load, so every answer, including the first
        // layout, reaches its handler.
        seatVM = ViewModelProvider(this).get(SeatVM::class.java)
        seatVM.errorData.observe(this, SeatLayoutObserver(this, 0))
        seatVM.validateData.observe(this, SeatLayoutObserver(this, 1))
        seatVM.blockSeatData.observe(this, SeatLayoutObserver(this, 2))
        seatVM.seatLayoutData.observe(this, SeatLayoutObserver(this, 3))

        binding.ivBackbtn.setOnClickListener { onBackPressed() }
        tvcontinue.setOnClickListener { onContinue() }
        // With nothing picked this shows "$ 0.00" and disables Continue.
        refreshTotals()

        // ShowtimeActivity saved the layout before starting this screen.
        val seatResp = PrefsHelper.getObject(this, SeatResp::class.java, AppConstants.KEY_SEAT_RESPONSE)
        // A stored response is handed to the kind 3 observer directly, as if it came from SeatVM,
        // and no request is sent.
        if (seatResp != null) {
            SeatLayoutObserver(this, 3).onChanged(seatResp)
        } else {
            loadSeatLayout(cinemaId, sessionId, movieId, showDate, LoginNavigator.getAuthorizationHeader(this))
        }
    }

    /** Fetches the seat layout again; SeatLayoutObserver kind 3 redraws it. */
    fun loadSeatLayout(cinemaId: String, sessionId: String, movieId: String, showDate: String, authorization: String) {
        AppHelper.showProgressDialog(this)
        seatVM.fetchSeatLayout(
            authorization,
            SeatReq(cinemaId, sessionId, movieId, showDate, "5.29", "android", PrefsHelper.getString(this, "userid"))
        )
    }

    /**
     * Stores the new date and time strings and reloads the layout with the ids the activity
     * already holds.
     */
    fun navigateToSeats(cinemaId: String, showdate: String, showtime: String) {
        showdateStr = showdate
        showtimeStr = showtime
        loadSeatLayout(cinemaId, sessionId, movieId, showDate, LoginNavigator.getAuthorizationHeader(this))
    }

    /** Sends the block request; the answer comes to SeatLayoutObserver kind 2. */
    fun blockSeats(blockSeatReq: BlockSeatReq) {
        // The request is completed and saved before the network check, so the token callback can
        // later send the same saved request.
        blockSeatReq.user_id = PrefsHelper.getString(this, "userid")
        PrefsHelper.saveObject(this, blockSeatReq, AppConstants.blockseatrequest)
        // Without a network only a toast is shown; no progress dialog is opened.
        if (!AppHelper.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.seats_no_network), Toast.LENGTH_SHORT).show()
            return
        }
        val accessToken = PrefsHelper.getString(this, AppConstants.KEY_ACCESS_TOKEN)
        // Any other combination, including an empty access token, goes straight to the request
        // below.
        if (accessToken.isNotEmpty() && !LoginNavigator.isTokenExpired(accessToken) &&
            LoginNavigator.isTokenExpired(PrefsHelper.getString(this, AppConstants.KEY_REFRESH_TOKEN))
        ) {
            // isTokenExpired is true while a token is usable: an access token past its time is
            // renewed first, and blockTokenCallback then sends the saved request.
            LoginNavigator.refreshToken(
                this,
                com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest(
                    PrefsHelper.getString(this, AppConstants.KEY_REFRESH_TOKEN)
                ),
                blockTokenCallback
            )
            // Stops here so the request is not sent until the refresh completes.
            return
        }
        AppHelper.showProgressDialog(this)
        val repository = seatVM.repository
        // The answer goes to RetrofitCallback kind 0 on SeatVM's repository; the cast to Callback
        // is unchecked.
        repository.apiClient.blockSeat(LoginNavigator.getAuthorizationHeader(this), blockSeatReq)
            .enqueue(RetrofitCallback(repository, 0) as Callback<BlockSeatResp>)
    }

    /** Opens sign-in. */
    fun openLogin() {
        startActivity(Intent(this, EntryScreen::class.java))
        // Finishing removes the seat map, so Back from sign-in does not return to it.
        finish()
    }

    private fun onContinue() {
        if (selectedSeats.isEmpty()) {
            Toast.makeText(this, getString(R.string.seats_select_seat), Toast.LENGTH_SHORT).show()
            return
        }
        val seats = ArrayList<String>()
        for (seat in selectedSeats) {
            // Each seat becomes "name~code", so seat A5 with ticket code 0001 is sent as
            // "A5~0001".
            seats.add(seat.name + "~" + seat.ticketTypeCode)
        }
        val request = BlockSeatReq(cid, cinemaId, sessionNumber, seats, "5.29", "android",
            PrefsHelper.getString(this, "userid"), ArrayList())
        // Saved before the sign-in check so a later flow can find it; blockSeats saves it again
        // with the user id.
        PrefsHelper.saveObject(this, request, AppConstants.blockseatrequest)
        if (!PrefsHelper.getBoolean(this, AppConstants.KEY_IS_LOGGED_IN)) {
            // sign-in, sign-up and guest registration go on to block the saved request
            PrefsHelper.putString(this, "from", "Blockseat")
            PrefsHelper.putBoolean(this, "bookingflow", true)
        }
        BlockSeatAction(this, request, 0).invoke(Unit)
    }

    /**
     * A tap on a seat: a picked seat is put back; a taken seat or one over the ticket limit is
     * refused; wheelchair and companion seats show their notice first; otherwise the ticket types
     * are offered.
     */
    fun handleSeatClick(seat: Seatlist, seatView: TextView, view: View, rowList: ArrayList<*>, subscriptionTypes: ArrayList<*>) {
        val style = seat.seatStyle.lowercase(Locale.getDefault())
        // Sold and blank cells ignore taps before the picked check.
        if (style == "sold" || style == "blank") {
            return
        }
        if (seat.select) {
            selectedSeats.remove(seat)
            seatViews.remove(seatView)
            seat.select = false
            seat.seatType = ""
            resetSeat(seat, seatView)
            // With two wheelchair seats picked, releasing one keeps the flag true; releasing the
            // second sets it false.
            if (style == "wheelchair") wheelchairSelected = selectedSeats.any { it.seatStyle.equals("wheelchair", true) }
            if (style == "companion") companionSelected = selectedSeats.any { it.seatStyle.equals("companion", true) }
            refreshTotals()
            return
        }
        // Only new picks are limited; releasing a seat above always runs first.
        if (selectedSeats.size >= maxTickets) {
            alert(getString(R.string.seats_max_tickets, maxTickets), null) {
                positiveButton("OK") { it.dismiss() }
            }.show()
            return
        }
        // The offer lists the regular types first, then each subscription type not already present
        // by equals; items that are not Tickettype are skipped.
        val types = ArrayList<Tickettype>()
        types.addAll(ticketTypes)
        for (type in subscriptionTypes) {
            if (type is Tickettype && !types.contains(type)) types.add(type)
        }
        // OK sets the flag before a ticket is chosen, so closing the popup without a pick still
        // suppresses the notice until a wheelchair seat is released.
        if (style == "wheelchair" && !wheelchairSelected && wheelchairMsg.isNotEmpty()) {
            alert(wheelchairMsg, null) {
                positiveButton("OK") {
                    it.dismiss()
                    wheelchairSelected = true
                    showTicketTypes(seat, seatView, types)
                }
                negativeButton("Cancel") { it.dismiss() }
            }.show()
            return
        }
        if (style == "companion" && !companionSelected && companionMsg.isNotEmpty()) {
            alert(companionMsg, null) {
                positiveButton("OK") {
                    it.dismiss()
                    companionSelected = true
                    showTicketTypes(seat, seatView, types)
                }
                negativeButton("Cancel") { it.dismiss() }
            }.show()
            return
        }
        showTicketTypes(seat, seatView, types)
    }

    /**
     * Each call builds a new dialog and replaces seatDialog, so seatUpdateListener closes only the
     * latest popup.
     */
    private fun showTicketTypes(seat: Seatlist, seatView: TextView, types: ArrayList<Tickettype>) {
        val popup = PopupSeatBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(popup.root)
        popup.rvTicketTypes.layoutManager = LinearLayoutManager(this)
        popup.rvTicketTypes.adapter = TicketTypeAdapter(this, types, showPrice)
        popup.rvTicketTypes.addOnItemTouchListener(SeatTouchListener(this, SeatTapContext(this, types, seat, seatView)))
        popup.ivClose.setOnClickListener { dialog.dismiss() }
        // The companion note is shown whenever a companion notice was accepted, whatever the style
        // of the seat tapped now.
        if (companionSelected && companionMsg.isNotEmpty()) {
            popup.txtCompanion.visibility = View.VISIBLE
            popup.txtCompanion.text = companionMsg
        }
        seatDialog = dialog
        dialog.show()
    }

    /** The picked seat and ticket, said for accessibility. */
    fun showSeatInfo(seatName: String, ticketDescription: String) {
        // Only the content description changes; the visible text is set by refreshTotals.
        binding.tvSelectedSeats.contentDescription = "$seatName $ticketDescription"
    }

    /** Seat names and the total of the picked seats, and whether Continue can be used. */
    fun refreshTotals() {
        var cents = 0L
        val names = StringBuilder()
        for (seat in selectedSeats) {
            // A price that does not parse counts as 0; "1250" and "999" sum to 2249 cents.
            cents += seat.priceInCents.toLongOrNull() ?: 0L
            if (names.isNotEmpty()) names.append(", ")
            names.append(seat.name)
        }
        binding.tvSelectedSeats.text = names.toString()
        // 2249 cents divides to 22.49 and shows as "$ 22.49".
        tvTotalAmount.text = "$ " + priceFormat.format(cents / 100.0)
        tvcontinue.isEnabled = selectedSeats.isNotEmpty()
        tvcontinue.setTextColor(ContextCompat.getColor(this, if (selectedSeats.isEmpty()) R.color.seats_background else R.color.white))
    }

    fun createEmptyView(): View {
        val view = View(this)
        // Uses ivLp, so it must run after onCreate has set it; the empty view takes a full seat's
        // space.
        view.layoutParams = ivLp
        return view
    }
}
