/*
 * Shows the outcome of a cancelled food-and-beverage order, read from a CancelFnbGuestRes that
 * must already be stored in preferences under AppConstants.keyCancelFnbGuest. onCreate connects
 * three TheatresVM LiveData streams to FnbSuccessResponseObserver instances and three views to
 * FnbSuccessClickListener instances, all holding this activity. It then fills the screen from the
 * first entry of canceled_details only. Pressing back clears AppConstants.isFnbCancelFlow and
 * opens HomeActivity instead of returning to the previous screen.
 */
package com.zentenia.marcus.theatres.myaccount.managebooking

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.CancelFnbGuestRes
import com.zentenia.marcus.theatres.homepage.HomeActivity
import com.zentenia.marcus.theatres.theatres.TheatresVM
import com.wang.avi.AVLoadingIndicatorView

import app.booking.ui.FnbItemAdapter
import app.booking.ui.FnbSuccessClickListener
import app.booking.ui.FnbSuccessResponseObserver
import app.adapter.VisibilityRunnable
import app.binding.FnbGuestSuccessBinding
import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.PrefsHelper

class FnbGuestSuccessActivity : BaseActivity() {


    lateinit var theatresVM: TheatresVM
    /**
     * Used only after the base context is attached: in onCreate, in Glide and in onBackPressed.
     */
    private val mContext: Context = this;
    private var  actualName = ""
    private var  cinemaName = ""


    /**
     * Inflated on first access, by setContentView in onCreate.
     */
    val binding by lazy { FnbGuestSuccessBinding.inflate(layoutInflater) }

    lateinit var view2: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        //region binding
        val tvCinemaName: TextView = findViewById(R.id.tvCinemaName)
        val tvTime: TextView = findViewById(R.id.tvTime)
        val tvSeats: TextView = findViewById(R.id.tvSeats)
        val tvNotes: TextView = findViewById(R.id.tvNotes)
        val tvTotalAmnt: TextView = findViewById(R.id.tvTotalAmnt)
        val tvOrderId: TextView = findViewById(R.id.tvOrderId)
        val tvDate: TextView = findViewById(R.id.tvDate)
        val rvFandBItems: RecyclerView = findViewById(R.id.rvFandBItems)
        val llfnbDetail: LinearLayout = findViewById(R.id.llfnbDetail)
        val ivImg: ImageView = findViewById(R.id.ivImg)
        val loader: AVLoadingIndicatorView = findViewById(R.id.loader)
        val tvMovieName: TextView = findViewById(R.id.tvMovieName)
        val constraintLayout: ConstraintLayout = findViewById(R.id.constraintLayout)
        val tvType: TextView = findViewById(R.id.tv_type)
        val ivType: ImageView = findViewById(R.id.iv_type)
        view2 = findViewById(R.id.view2)
        val tvHeader: TextView = findViewById(R.id.tvHeader)
        //endregion

        binding.tvLink.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        //region view model
        theatresVM = ViewModelProvider(this).get(TheatresVM::class.java)
        // Each stream gets its own observer with a distinct mode (0, 1, 2). All are tied to this
        // activity's lifecycle and are removed when it is destroyed.
        theatresVM.errorLiveData.observe(this, FnbSuccessResponseObserver(this, 0))
        theatresVM.ourTheatresGpsLiveData.observe(this, FnbSuccessResponseObserver(this, 1))
        theatresVM.ourTheatresNonGpsLiveData.observe(this, FnbSuccessResponseObserver(this, 2))
        //endregion

        //region clicking
        binding.btnBack.setOnClickListener(FnbSuccessClickListener(this, 0))
        // The back button, close button and link share one listener class, told apart only by the
        // mode number.
        binding.btnClose.setOnClickListener(FnbSuccessClickListener(this, 1))
        binding.tvLink.setOnClickListener(FnbSuccessClickListener(this, 2))
        //endregion

        //region binding
        val response = PrefsHelper.getObject(mContext,CancelFnbGuestRes::class.java, AppConstants.keyCancelFnbGuest) as CancelFnbGuestRes

        // DATA may be null, so the whole fill-in below is guarded. If it is null or has no
        // canceled entries, the views keep their layout defaults.
        val data = response.DATA


        if (data != null && data.canceled_details.isNotEmpty() ) {
            // Only the first cancelled entry is shown; any further entries are ignored.
            val res = data.canceled_details[0]

            if (res.Moviename.isNotEmpty()) {
                binding.tvMovieName.text = res.Moviename
                binding.tvMovieName.visibility = View.VISIBLE
            } else {
                binding.tvMovieName.visibility = View.GONE
            }
            val msg = res.cancel_message
            // A null or empty cancel message hides the whole message row rather than showing an
            // empty box.
            if (msg.isNullOrEmpty()) {

                binding.llCancelMessage.visibility=View.GONE
            } else {
                binding.llCancelMessage.visibility = View.VISIBLE
                binding.tvCancelMessage.text = res.cancel_message
            }

            val ss = res.seatdetails
            // Same split as the cancel screen. Example: "Screen 3-A1,A2" puts "Screen 3" after the
            // theatre name and "A1,A2" in the seats field.
            val mSeperatedList = ss.split("-")
            if (mSeperatedList.size > 1) {
                 cinemaName=mSeperatedList[0]
                 actualName = mSeperatedList[1]
                binding.tvSeats.visibility = View.VISIBLE
                binding.seatDivider.visibility = View.VISIBLE
                binding.tvCinemaName.text = res.TheatreInfo.Name+" - "+ cinemaName
                binding.tvSeats.text = actualName
            } else {

                binding.tvCinemaName.text = res.TheatreInfo.Name
            }
            binding.tvOrderId.tag = res.BookingInfoId
            binding.tvOrderId.text = "Order ID : ".plus(res.orderId)
            binding.tvTotalAmnt.text = "$".plus(res.TotalAmount)
            binding.tvTime.text = res.ShowTime
            binding.tvDate.text = res.ShowDate

            binding.rvFandBItems.setHasFixedSize(true)
            binding.rvFandBItems.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            // Mode 1 tells FnbItemAdapter this is the success screen.
            val adapter = FnbItemAdapter(res.FoodItems,1)
            binding.rvFandBItems.adapter = adapter

            // With an image URL, loading is asynchronous and the visibility change is deferred one
            // second through a main-looper runnable. Without one, the image view shows and the
            // loader hides at once.
            if (res.MovieImage.isNotEmpty()) {
                Glide.with(mContext).load(res.MovieImage).into(binding.ivImg)
                Handler(Looper.getMainLooper()).postDelayed(VisibilityRunnable(this, 16), 1000L)
            } else {
                binding.ivImg.visibility = View.VISIBLE
                binding.loader.visibility = View.GONE
            }
            val discount_voucher = res.DiscountVoucher
            val discount_amount = res.DiscountAmount
            // Both voucher and amount must be non-empty to show the discount row. Example: "5.00"
            // becomes "- $5.00".
            if (!discount_amount.isNullOrEmpty() && !discount_voucher.isNullOrEmpty()   ) {
                binding.llDiscount.visibility = View.VISIBLE
                binding.tvDiscountVoucher.text=res.DiscountVoucher
                binding.tvDiscountAmount.text =  "- ".plus("$").plus(res.DiscountAmount)
            }
        }
        //endregion
    }

    override fun onBackPressed() {
        super.onBackPressed()
         // The flag is cleared before HomeActivity starts, so the next screen sees the cancel flow
         // as ended.
         AppConstants.isFnbCancelFlow= false
        startActivity(Intent(mContext, HomeActivity::class.java))
        finish()
        // Called after finish, so this slide animation replaces the default close transition.
        overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right)
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
