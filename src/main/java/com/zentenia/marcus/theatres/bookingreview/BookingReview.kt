package com.zentenia.marcus.theatres.bookingreview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.binding.BookingReviewBinding
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatResp
import com.zentenia.marcus.theatres.api.ApiModels.unreservedbooking.LockUnreservedResp

/**
 * Review of a blocked order: tickets, fees, vouchers and rewards from the saved receipt, then on to
 * payment.
 */
class BookingReview : AppCompatActivity() {

    lateinit var binding: BookingReviewBinding
    var blockSeatResp: BlockSeatResp? = null

    fun context(): Context = this

    fun getActivityContext(): Context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BookingReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        findViewById<View>(R.id.ivBack)!!.setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.tvPay)!!.setOnClickListener { proceedToPay() }

        // An unreserved lock (UnreservedBooking, ShowtimeActivity) or a seat block (SeatLayoutActivity,
        // which clears the lock) is the order under review.
        val lock = PrefsHelper.getObject(this, LockUnreservedResp::class.java, AppConstants.KEY_LOCK_UNRESERVED_RESPONSE)
        val resp = PrefsHelper.getObject(this, BlockSeatResp::class.java, AppConstants.BLOCK_SEAT_RESPONSE)
        blockSeatResp = resp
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

    /** Payment for the order; its screen reads the saved block response. */
    private fun proceedToPay() {
        // PaymentScreen_Vista (P06) is started by name until it is in the build.
        startActivity(Intent().setClassName(this, "com.zentenia.marcus.theatres.payment.PaymentScreen_Vista"))
    }
}
