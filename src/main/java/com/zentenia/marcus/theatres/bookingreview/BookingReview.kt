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
import app.booking.dialogs.CompleteSaleCallback
import app.booking.dialogs.PaymentResultObserver
import app.net.AppHelper
import app.ui4.AppConstants
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import app.ui4.RefreshCallback
import app.ui4.SecurePrefs
import app.ui4.TickCountdown
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatReq
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatResp
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionReq
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionRes
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.MovieDetails
import com.zentenia.marcus.theatres.api.ApiModels.unreservedbooking.LockUnreservedResp
import com.zentenia.marcus.theatres.payment.PaymentVM
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity
import dialogs.DialogBuilder
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import com.zentenia.marcus.theatres.payment.PaymentScreen_Vista

/**
 * Review of a blocked order: tickets, fees, vouchers and rewards from the saved receipt, then on to
 * payment, or, for an order that costs nothing, confirm it here (CompleteSaleCallback, then
 * PaymentResultObserver opens the confirmation). Going back cancels the order
 * (BookingReviewDialogHandler), which releases its seats.
 */
class BookingReview : AppCompatActivity() {

    lateinit var binding: BookingReviewBinding
    var blockSeatResp: BlockSeatResp? = null
    lateinit var paymentVM: PaymentVM
    lateinit var preferencesHelper: SecurePrefs
    lateinit var encryptionResponse: EncryptionRes
    var zeroDollar = false
    // The order a zero-dollar sale completes: CompleteSaleCallback sends it as the order id
    @JvmField var voucherCode = ""
    // A retried zero-dollar sale after a token refresh (PaymentResultObserver)
    @JvmField var refreshCallback: RefreshCallback = CompleteSaleCallback(this)

    fun context(): Context = this

    fun getActivityContext(): Context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BookingReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        preferencesHelper = SecurePrefs(this)
        paymentVM = ViewModelProvider(this)[PaymentVM::class.java]
        paymentVM.encryptionDetails.observe(this) {
            encryptionResponse = it
            CompleteSaleCallback(this).successRefresh()
        }
        paymentVM.completeSaleDetails.observe(this, PaymentResultObserver(this, 0))
        paymentVM.apiErrorDetails.observe(this, PaymentResultObserver(this, 1))
        findViewById<View>(R.id.ivBack)!!.setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.tvPay)!!.setOnClickListener { proceedToPay() }

        // An unreserved lock (UnreservedBooking, ShowtimeActivity) or a seat block (SeatLayoutActivity,
        // which clears the lock) is the order under review.
        val lock = PrefsHelper.getObject(this, LockUnreservedResp::class.java, AppConstants.KEY_LOCK_UNRESERVED_RESPONSE)
        val resp = PrefsHelper.getObject(this, BlockSeatResp::class.java, AppConstants.BLOCK_SEAT_RESPONSE)
        blockSeatResp = resp
        // where the cancel request (back) reads the order
        val blockReq = PrefsHelper.getObject(this, BlockSeatReq::class.java, AppConstants.blockSeatReqKey)
        voucherCode = lock?.DATA?.order_id ?: resp?.DATA?.order_id ?: ""
        PrefsHelper.saveString(this, AppConstants.TRANSACTION_ID, voucherCode)
        PrefsHelper.saveString(this, AppConstants.THEATRE_ID, blockReq?.cid ?: "")
        PrefsHelper.saveString(this, AppConstants.SHOW_ID, blockReq?.session_id ?: "")
        // the film, saved as it was chosen (a guest's general admission tickets save it too); leaving a
        // payment blanks that name, and the film's details, saved as its showtimes opened, still name it
        binding.tvMovieName.text = PrefsHelper.getString(this, AppConstants.KEY_MOVIE_NAME).ifEmpty {
            PrefsHelper.getObject(this, MovieDetails::class.java, AppConstants.Values.KEY_MOVIEDETAILSOBJECT)?.name }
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
            zeroDollar = true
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

    fun encrypt(key: SecretKeySpec, iv: ByteArray, data: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        return cipher.doFinal(data)
    }

    /**
     * A zero-dollar order is confirmed without payment: the sale goes encrypted with a fresh key
     * (encryptionDetails), refreshing the session first when its token has run out.
     */
    private fun confirmZeroDollar() {
        if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(this, AppConstants.tokenKey))) {
            AppHelper.showProgressDialog(this)
            paymentVM.getEncryption(LoginNavigator.getAuthorizationHeader(this), EncryptionReq(PrefsHelper.getPref(this, "userid"), "android", "5.29"))
        } else if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(this, AppConstants.refreshTokenKey))) {
            LoginNavigator.refreshToken(this, RefreshTokenRequest(PrefsHelper.getPref(this, AppConstants.refreshTokenKey)), RefreshCallback { confirmZeroDollar() })
        } else {
            LoginNavigator.signOut(this)
        }
    }

    /** Payment for the order; its screen reads the saved block response. */
    private fun proceedToPay() {
        if (zeroDollar) {
            confirmZeroDollar()
            return
        }
        // a new order's payment counts down its own block's timeout: an earlier left or timed-out
        // order's countdown is dropped, as a sale drops it
        TickCountdown.instance?.cancel()
        TickCountdown.instance = null
        startActivity(Intent(this, PaymentScreen_Vista::class.java))
    }

    companion object {
        /** A passport booking goes back where it came from. */
        @JvmStatic
        fun returnToPassport(review: BookingReview) {
            review.finish()
        }
    }
}
