package com.zentenia.marcus.theatres.bookingreview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.binding.BookingReviewBinding
import app.booking.dialogs.BookingReviewDialogHandler
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import app.ui4.SecurePrefs
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatReq
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatResp
import com.zentenia.marcus.theatres.api.ApiModels.unreservedbooking.LockUnreservedResp
import com.zentenia.marcus.theatres.payment.PaymentVM
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity
import dialogs.DialogBuilder

/**
 * Review of a blocked order: tickets, fees, vouchers and rewards from the saved receipt, then on to
 * payment. Going back cancels the order (BookingReviewDialogHandler), which releases its seats.
 */
class BookingReview : AppCompatActivity() {

    lateinit var binding: BookingReviewBinding
    var blockSeatResp: BlockSeatResp? = null
    lateinit var paymentVM: PaymentVM
    lateinit var preferencesHelper: SecurePrefs

    fun context(): Context = this

    fun getActivityContext(): Context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BookingReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        preferencesHelper = SecurePrefs(this)
        paymentVM = ViewModelProvider(this)[PaymentVM::class.java]
        findViewById<View>(R.id.ivBack)!!.setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.tvPay)!!.setOnClickListener { proceedToPay() }

        // An unreserved lock (UnreservedBooking, ShowtimeActivity) or a seat block (SeatLayoutActivity,
        // which clears the lock) is the order under review.
        val lock = PrefsHelper.getObject(this, LockUnreservedResp::class.java, AppConstants.KEY_LOCK_UNRESERVED_RESPONSE)
        val resp = PrefsHelper.getObject(this, BlockSeatResp::class.java, AppConstants.BLOCK_SEAT_RESPONSE)
        blockSeatResp = resp
        // where the cancel request (back) reads the order
        val blockReq = PrefsHelper.getObject(this, BlockSeatReq::class.java, AppConstants.blockSeatReqKey)
        PrefsHelper.saveString(this, AppConstants.TRANSACTION_ID, lock?.DATA?.order_id ?: resp?.DATA?.order_id ?: "")
        PrefsHelper.saveString(this, AppConstants.THEATRE_ID, blockReq?.cid ?: "")
        PrefsHelper.saveString(this, AppConstants.SHOW_ID, blockReq?.session_id ?: "")
        val receipt = lock?.DATA?.receipt ?: resp?.DATA?.receipt ?: return
        binding.tvSeats.text = receipt.seatinfo
        val lines = StringBuilder()
        for (item in receipt.items) {
            if (lines.isNotEmpty()) lines.append('\n')
            lines.append(item.name).append("  ").append(receipt.currency_sign).append(item.single_price)
                .append(" x ").append(item.quantity).append("  ").append(receipt.currency_sign).append(item.price)
        }
        binding.tvTicketAmount.text = lines.toString()
        binding.tvTax.text = receipt.tax_text
        if (!receipt.applied_vouchers.isNullOrEmpty()) {
            binding.rlDiscount.visibility = View.VISIBLE
            binding.tvDiscountPriceApplied.text = receipt.applied_vouchers.joinToString(", ")
        }
        binding.tvSpl.text = receipt.plf_discount_msg
        findViewById<TextView>(R.id.tvRewards)!!.text = receipt.loyalty_msg
        binding.tvTotalAmount.text = getString(R.string.review_total, receipt.currency_sign, receipt.total)
        if (receipt.iszerodollar == "1") {
            findViewById<TextView>(R.id.tvPay)!!.setText(R.string.review_confirm)
        }
    }

    override fun onBackPressed() {
        DialogBuilder.alert(this, getString(R.string.review_leave_message), getString(R.string.review_leave_title),
            BookingReviewDialogHandler(this, 1)).show()
    }

    /** Showtimes again, after the order was cancelled. */
    fun fetchShowTimes() {
        val intent = Intent(this, ShowtimeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("fromcancelledtxn", true)
        startActivity(intent)
        finish()
    }

    /** Payment for the order; its screen reads the saved block response. */
    private fun proceedToPay() {
        // PaymentScreen_Vista (P06) is started by name until it is in the build.
        startActivity(Intent().setClassName(this, "com.zentenia.marcus.theatres.payment.PaymentScreen_Vista"))
    }

    companion object {
        /** A passport booking goes back where it came from. */
        @JvmStatic
        fun returnToPassport(review: BookingReview) {
            review.finish()
        }
    }
}
