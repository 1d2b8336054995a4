/*
 * Shows a food-and-beverage order that a guest may cancel. The order comes from a
 * GetFnbCancellationRes stored in preferences under AppConstants.keyFnbCancellation, so that
 * object must be saved before this activity starts. onCreate reads it once and fills the header,
 * seats, note, item list, totals and discount, and uses IsCanceled to choose which cancel button
 * shows and which listener mode it gets. Cancel results reach the activity through two MyAccountVM
 * LiveData streams, each watched by a FnbCancelResponseObserver that holds this activity.
 * showConfirmDialog and showFailureDialog build full-screen popups and are not called from inside
 * this class.
 */
package com.zentenia.marcus.theatres.myaccount.managebooking

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.GetFnbCancellationRes
import com.zentenia.marcus.theatres.myaccount.MyAccountVM
import com.wang.avi.AVLoadingIndicatorView

import app.booking.dialogs.CancelClickListener
import app.booking.ui.FnbCancelResponseObserver
import app.booking.ui.FnbGuestActionClickListener
import app.booking.ui.FnbGuestCancelClickListener
import app.booking.ui.FnbItemAdapter
import app.adapter.VisibilityRunnable
import app.binding.FnbGuestCancelBinding
import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.PrefsHelper
import app.ui4.TypefaceSpanCompat

class FnbGuestCancelActivity : BaseActivity() {



    /**
     * Created in onCreate before any observer is attached; because it is lateinit, reading it
     * earlier throws.
     */
    lateinit var myAccountVM: MyAccountVM
    /**
     * Holds the activity itself; it is only used from onCreate and the dialog methods, after the
     * base context is attached.
     */
    private val mContext: Context = this
    /**
     * Together with actualName, holds the two parts of seatdetails split on a hyphen; both stay
     * empty when there is no hyphen.
     */
    private var  cinemaName = ""
    private var  actualName = ""


    /**
     * Inflated on first access, which is the setContentView call below, so every later binding
     * reference uses the tree that is on screen.
     */
    val binding by lazy { FnbGuestCancelBinding.inflate(layoutInflater) }

    lateinit var view2: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        //region view binding
        val rrCancelBooking: RelativeLayout = findViewById(R.id.rrCancelBooking)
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
        //endregion
        //region view model
        myAccountVM = ViewModelProvider(this).get(MyAccountVM::class.java)
        // Both observers use this activity as lifecycle owner, so they only get values while it is
        // at least started and are removed when it is destroyed.
        myAccountVM.cancelFnbGuestResult.observe(this , FnbCancelResponseObserver(this, 0))
        myAccountVM.errorMessage.observe(this, FnbCancelResponseObserver(this, 1))
        //endregion

        binding.btnBack.setOnClickListener(FnbGuestCancelClickListener(this, 0))

        // The cast expects a stored object of this exact type; a missing entry gives null, and the
        // non-null cast fails.
        val res = PrefsHelper.getObject(mContext, GetFnbCancellationRes::class.java, AppConstants.keyFnbCancellation) as GetFnbCancellationRes
        val data = res.DATA
        // IsCanceled is compared as a string. "1" shows only the cancel button, with action mode
        // 0. "2" shows the denied button with mode 1, and any other value, including an empty one,
        // shows it with mode 2. In both denied cases an empty cancel_denied_reason hides both
        // buttons, so nothing is clickable.
        if (data.IsCanceled == "1") {
            binding.btnCancel.visibility = View.VISIBLE
            binding.btnCancelDenied.visibility = View.GONE
            binding.btnCancel.setOnClickListener(FnbGuestActionClickListener(this, data, 0))
        }else if (data.IsCanceled == "2" ) {
            binding.btnCancel.visibility = View.GONE
            binding.btnCancelDenied.visibility = View.VISIBLE
            if (data.cancel_denied_reason.isNotEmpty()) {
                binding.btnCancelDenied.setOnClickListener(FnbGuestActionClickListener(this, data, 1))
            } else {
                binding.btnCancel.visibility = View.GONE
                binding.btnCancelDenied.visibility = View.GONE
            }
        }
        else {
            binding.btnCancel.visibility = View.GONE
            binding.btnCancelDenied.visibility = View.VISIBLE
            if (data.cancel_denied_reason.isNotEmpty()) {
                binding.btnCancelDenied.setOnClickListener(FnbGuestActionClickListener(this, data, 2))
            } else {
                binding.btnCancel.visibility = View.GONE
                binding.btnCancelDenied.visibility = View.GONE
            }
        }

        // An empty movie name removes the title row (GONE) instead of leaving a blank line.
        if (data.Moviename.isNotEmpty()) {
            binding.tvMovieName.text = data.Moviename
            binding.tvMovieName.visibility = View.VISIBLE
        } else {
            binding.tvMovieName.visibility = View.GONE
        }
        val ss = data.seatdetails
        // Example: "Screen 3-A1,A2" gives cinemaName "Screen 3" and actualName "A1,A2". With more
        // hyphens, only the first two parts are used. With no hyphen the list has one element, so
        // the seat views keep their layout visibility.
        val mSeperatedList = ss.split("-")

        if (mSeperatedList.size > 1) {
            cinemaName=mSeperatedList[0]
            actualName = mSeperatedList[1]
            binding.tvSeats.visibility = View.VISIBLE
            binding.seatDivider.visibility = View.VISIBLE
            // Example: theatre "Central" with the split above shows "Central - Screen 3".
            binding.tvCinemaName.text = data.TheatreInfo.Name+" - "+cinemaName
            binding.tvSeats.text = actualName
        } else {
            binding.tvCinemaName.text = data.TheatreInfo.Name

        }
        // The tag keeps BookingInfoId on the view, while the visible text shows orderId.
        binding.tvOrderId.tag = data.BookingInfoId
        binding.tvOrderId.text = "Order ID : ".plus(data.orderId)
        // The amount string is shown as received with "$" in front; no number formatting happens
        // here.
        binding.tvTotalAmnt.text="$"+data.TotalAmount
        binding.tvTime.text=data.ShowTime
        binding.tvDate.text=data.ShowDate
        val msg = data.confirm_message
        // Both fonts load from app assets on every onCreate; if an asset is missing,
        // createFromAsset throws.
        val typeface = Typeface.createFromAsset(mContext.assets, "fonts/montserrat_bold.ttf")
        val typefaceRegular = Typeface.createFromAsset(mContext.assets, "fonts/montserrat_regular.ttf")
        // "Note:" plus two spaces is 7 characters. The bold span covers indices 0 to 6 ("Note: "),
        // and the regular span runs from index 6 to msg.length + 7, which is the string's full
        // length. Example: msg "abc" gives "Note:  abc" (10 characters), with regular text from 6
        // to 10.
        val styledNote = SpannableString("Note:  $msg")
        styledNote.setSpan(
            TypefaceSpanCompat(typeface, 0),
            0,
            6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        styledNote.setSpan(
            TypefaceSpanCompat(typefaceRegular, 0),
            6,
            msg.length + 7,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvNotes.text = styledNote


        // Fixed size lets RecyclerView skip re-measuring itself when adapter contents change.
        binding.rvFandBItems.setHasFixedSize(true)
        binding.rvFandBItems.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        // The second argument 0 selects this screen's mode in FnbItemAdapter; the success screen
        // passes 1.
        val adapter = FnbItemAdapter(data.FoodItems,0)
        binding.rvFandBItems.adapter = adapter

        binding.tvType.text = data.is_deliverytype
        // With a URL, Glide loads the image asynchronously, and the visibility change is left to a
        // runnable posted on the main looper one second later. Without a URL, the image view shows
        // at once and the loader is hidden.
        if (data.MovieImage.isNotEmpty()) {
            Glide.with(mContext).load(data.MovieImage).into(binding.ivImg)
            Handler(Looper.getMainLooper()).postDelayed(VisibilityRunnable(this, 15), 1000L)
        } else {
            binding.ivImg.visibility = View.VISIBLE
            binding.loader.visibility = View.GONE
        }

        // Assigning the flag replaces all other paint flags on tvLink rather than adding to them.
        binding.tvLink.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvLink.setOnClickListener(
            FnbGuestCancelClickListener(this, 1))

        val discount_voucher = data.DiscountVoucher
        val discount_amount = data.DiscountAmount

        // The discount row appears only when both voucher and amount are non-null and non-empty;
        // otherwise its layout visibility is unchanged. Example: amount "5.00" shows "- $5.00".
        if (!discount_amount.isNullOrEmpty() && !discount_voucher.isNullOrEmpty()   ) {
            binding.llDiscount.visibility = View.VISIBLE
            binding.tvDiscountVoucher.text=data.DiscountVoucher
            binding.tvDiscountAmount.text =  "- ".plus("$").plus(data.DiscountAmount)
        }


    }


    /**
     * Each call creates and shows a new Dialog. The only references to it are held by its
     * listeners, so it lives until one of them closes it.
     */
    fun showConfirmDialog(msgHeader: String, msgbody1: String, msgbody2: String) {
        val dialog = Dialog(mContext)
        dialog.setContentView(R.layout.confirm_cancel_popup)
        // Full-screen size plus a transparent window background means only what the popup layout
        // itself draws is visible.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps cannot close it, so only the close icon's listener can
        // dismiss it.
        dialog.setCancelable(false)

        //region view binding
        val ivClose: ImageView = dialog.findViewById(R.id.ivClose)
        val tvHeader: TextView = dialog.findViewById(R.id.tvHeader)
        val tvSuccess: TextView = dialog.findViewById(R.id.tvSuccess)
        val tvMessage1: TextView = dialog.findViewById(R.id.tvMessage1)
        val tvMessage2: TextView = dialog.findViewById(R.id.tvMessage2)
        val tvFnbconfirmation: TextView = dialog.findViewById(R.id.tvFnbconfirmation)

        //endregion

        //region clicking
        // the header and F&B confirmation texts are empty, so both views stay hidden
        if ("" == "") {
            tvHeader.visibility=View.GONE
            ivClose.setOnClickListener(CancelClickListener(dialog, 26))
        }
        else {
            tvHeader.visibility=View.VISIBLE
            tvHeader.text=""
            ivClose.setOnClickListener(FnbGuestCancelClickListener(
                this, 2))
        }

        if ("" == "") {
            tvFnbconfirmation.visibility=View.GONE
        }
        else {
            tvFnbconfirmation.visibility=View.VISIBLE
            tvFnbconfirmation.text=""
        }

        // The three arguments fill the text views in order: header, first body line, second body
        // line.
        tvSuccess.text = msgHeader
        tvMessage1.text = msgbody1
        tvMessage2.text=msgbody2
        // OR-ing keeps the view's existing paint flags and adds the underline.
        tvMessage2.setPaintFlags(tvMessage2.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG);
        dialog.show()
        //endregion
    }

    /**
     * Unlike the confirm dialog, this one keeps the default cancelable setting, so back or outside
     * taps also close it besides the two listeners.
     */
    fun showFailureDialog(msgbody: String){
        val dialog = Dialog(mContext)
        dialog.setContentView(R.layout.failure_cancel_popup)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //region view binding
        val ivClose: ImageView = dialog.findViewById(R.id.ivClose)
        val tvFailuremessage: TextView = dialog.findViewById(R.id.tvFailuremessage)
        val btnYes: Button = dialog.findViewById(R.id.btnYes)
        //endregion

        //region clicking
        ivClose.setOnClickListener(CancelClickListener(dialog, 24))
        btnYes.setOnClickListener(CancelClickListener(dialog, 25))
        tvFailuremessage.text=msgbody
        dialog.show()
        //endregion
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
