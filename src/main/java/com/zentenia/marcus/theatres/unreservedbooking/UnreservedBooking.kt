/*
 * Lets the user choose how many tickets of each type to buy for one session where seats are not
 * picked one by one. onCreate reads the session details from the intent, wires the Continue button
 * and asks UnreserveVM for the ticket types. showTicketTypes stores those types and the order
 * limit, then redraws the list. Each plus or minus tap goes through change, which checks the
 * limit; refreshCounts then rebuilds ticketList, selectedSeats, the count and the total from
 * counts. A successful lock is stored in preferences before BookingReview opens, and a failed one
 * shows the server's message.
 */
package com.zentenia.marcus.theatres.unreservedbooking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.booking.ui2.BookingClickListener
import app.net.AppHelper
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.Tickettype
import com.zentenia.marcus.theatres.api.ApiModels.unreservedbooking.LockUnreservedResp
import com.zentenia.marcus.theatres.api.ApiModels.unreservedbooking.UnreservedReq
import com.zentenia.marcus.theatres.api.ApiModels.unreservedbooking.UnreservedResp
import com.zentenia.marcus.theatres.bookingreview.BookingReview
import com.zentenia.marcus.theatres.databinding.ActivityUnreservedBookingBinding
import com.zentenia.marcus.theatres.databinding.AdapterUnreservedBinding
import dialogs.DialogBuilder
import app.booking.ui2.DialogAction
import kotlin.jvm.internal.Ref
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Tickets for a session without seat choice: a quantity per ticket type, then Continue
 * (BookingClickListener) locks them and the review follows.
 */
class UnreservedBooking : AppCompatActivity() {

    lateinit var binding: ActivityUnreservedBookingBinding
    lateinit var viewModel: UnreserveVM

    val context: Context
        get() = this

    /** Chosen tickets as "ticketTypeCode~quantity", the lock request's tickets. */
    val ticketList = ArrayList<Any>()

    /** Number of chosen tickets, the lock request's seats. */
    var selectedSeats = ""

    /**
     * Filled only by showTicketTypes, and both the adapter rows and refreshCounts walk it in this
     * order, so ticketList follows the server's order of types.
     */
    private val ticketTypes = ArrayList<Tickettype>()
    /**
     * Quantity per ticketTypeCode; an entry stays once set, even at zero, and refreshCounts skips
     * zero entries.
     */
    private val counts = HashMap<String, Int>()
    /**
     * Zero until the ticket types load, and while it is zero change refuses every increment.
     */
    private var maxTickets = 0
    /**
     * US symbols keep a dot as the decimal separator whatever the device locale, so 12.5 shows as
     * 12.50.
     */
    private val priceFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnreservedBookingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val sessionId = intent.getStringExtra("sessionid")
        val cinemaId = intent.getStringExtra("cid")
        // Missing extras become empty strings here, while sessionId and cinemaId stay nullable for
        // the listener and become empty only in the request.
        val cinemaCode = intent.getStringExtra("ccode") ?: ""
        val time = intent.getStringExtra("time") ?: ""
        val movieName = intent.getStringExtra("moviename") ?: ""
        binding.tvToolbarTitle.text = movieName
        binding.tvTheatreName.text = intent.getStringExtra("cinema")
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.rvTicketTypes.layoutManager = LinearLayoutManager(this)
        binding.rvTicketTypes.adapter = TicketCountAdapter()
        val experienceLogo = Ref.ObjectRef<String>()
        experienceLogo.element = intent.getStringExtra("expurl") ?: ""
        binding.btContinue.setOnClickListener(
            BookingClickListener(this, sessionId, cinemaId, time, movieName, "", experienceLogo, "unreserved", "")
        )
        // Runs before any ticket type has loaded, so the screen starts at zero tickets and $ 0.00
        // with an empty ticketList.
        refreshCounts()

        viewModel = ViewModelProvider(this).get(UnreserveVM::class.java)
        viewModel.unreservedLiveData.observe(this, Observer { showTicketTypes(it) })
        viewModel.lockUnreservedLiveData.observe(this, Observer { onLocked(it) })
        viewModel.errorLiveData.observe(this, Observer {
            AppHelper.dismissProgressDialog()
            DialogBuilder.build(this, getString(R.string.ohinternalservererror), null, DialogAction.okAlert).show()
        })
        AppHelper.showProgressDialog(this)
        // The progress dialog shown above stays until showTicketTypes or the error observer
        // dismisses it.
        viewModel.loadUnreservedTicketTypes(UnreservedReq(cinemaCode, cinemaId ?: "", sessionId ?: "", time))
    }

    private fun showTicketTypes(resp: UnreservedResp) {
        AppHelper.dismissProgressDialog()
        if (!resp.STATUS) {
            DialogBuilder.build(this, resp.DATA.message, null, DialogAction.okAlert).show()
            return
        }
        ticketTypes.clear()
        ticketTypes.addAll(resp.DATA.tickettypes)
        // A blank or non-numeric limit becomes 0, which blocks every plus tap.
        maxTickets = resp.DATA.maxTickets.toIntOrNull() ?: 0
        // counts is kept across a reload, so earlier quantities reappear for codes that come back.
        binding.rvTicketTypes.adapter?.notifyDataSetChanged()
    }

    /** A lock is saved as ShowtimeActivity saves one, then reviewed. */
    private fun onLocked(resp: LockUnreservedResp) {
        AppHelper.dismissProgressDialog()
        if (resp.STATUS) {
            PrefsHelper.putString(this, AppConstants.KEY_SEAT_INFO, resp.DATA.receipt.seatinfo)
            PrefsHelper.putObject(this, resp, AppConstants.KEY_LOCK_UNRESERVED_RESPONSE)
            startActivity(Intent(this, BookingReview::class.java))
            // finish removes this screen, so Back from the review does not return to it.
            finish()
        } else {
            DialogBuilder.build(this, resp.DATA.message, null, DialogAction.okAlert).show()
        }
    }

    private fun change(type: Tickettype, by: Int) {
        val total = counts.values.sum()
        val count = counts[type.ticketTypeCode] ?: 0
        // The limit is checked before the change. With maxTickets 8 and 8 already chosen, a plus
        // tap only shows the alert, and minus taps are never blocked by it.
        if (by > 0 && total >= maxTickets) {
            DialogBuilder.build(this, getString(R.string.seats_max_tickets, maxTickets), null, DialogAction.okAlert).show()
            return
        }
        // Minus on a type at zero does nothing, so no count goes below zero.
        if (count + by < 0) return
        counts[type.ticketTypeCode] = count + by
        refreshCounts()
        binding.rvTicketTypes.adapter?.notifyDataSetChanged()
    }

    private fun refreshCounts() {
        ticketList.clear()
        var cents = 0L
        var total = 0
        for (type in ticketTypes) {
            val count = counts[type.ticketTypeCode] ?: 0
            if (count > 0) {
                ticketList.add(type.ticketTypeCode + "~" + count)
                // Prices are summed in whole cents, so two tickets at 1250 and one at 900 give
                // 3400 cents, shown as $ 34.00. An unparsable price adds nothing, but its tickets
                // still count.
                cents += count * (type.priceInCents.toLongOrNull() ?: 0L)
                total += count
            }
        }
        selectedSeats = total.toString()
        binding.tvTicketCount.text = getString(R.string.unreserved_count, total)
        binding.tvAmount.text = "$ " + priceFormat.format(cents / 100.0)
    }

    private inner class TicketCountAdapter : RecyclerView.Adapter<TicketCountAdapter.Holder>() {
        inner class Holder(val row: AdapterUnreservedBinding) : RecyclerView.ViewHolder(row.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(AdapterUnreservedBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount(): Int = ticketTypes.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val type = ticketTypes[position]
            holder.row.tvTickeytype.text = type.description
            // The row shows the price string as sent, while the total comes from priceInCents.
            holder.row.tvAmount.text = "$ " + type.price
            holder.row.tvCount.text = (counts[type.ticketTypeCode] ?: 0).toString()
            // Listeners are set again on every bind, so a recycled row acts on the type it now
            // shows.
            holder.row.ivPlus.setOnClickListener { change(type, 1) }
            holder.row.ivMinus.setOnClickListener { change(type, -1) }
        }
    }
}
