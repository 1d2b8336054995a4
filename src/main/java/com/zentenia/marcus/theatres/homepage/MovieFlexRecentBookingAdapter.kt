/*
 * Shows a user's upcoming bookings as a RecyclerView list and opens a full-screen QR popup for any
 * one of them. onBindViewHolder and openQrPopup fill their views from the same ComingUp fields
 * with matching rules for experience, cancel and food-and-drink controls. A cancel tap is passed
 * to the caller through MovieFlexRecentBookingListener.delete. A food-and-drink tap either starts
 * the order history screen or stores the booking's theatre code, show time and booking id in
 * AppConstants before CommonApi.CheckModeData runs. The popup raises screen brightness while open
 * and resets it in its dismiss listener.
 */
package com.zentenia.marcus.theatres.homepage

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.CheckModeReq
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.ComingUp
import com.zentenia.marcus.theatres.myaccount.FoodOrderHistoryFragment
import app.ui4.AppConstants
import com.zentenia.marcus.theatres.utils.BrightnessManager
import com.zentenia.marcus.theatres.utils.CommonApi
import com.zentenia.marcus.theatres.utils.UtilsDialog
import com.wang.avi.AVLoadingIndicatorView
import org.jetbrains.anko.matchParent

/**
 * Holds the booking list and the context and binds each row without reading any other adapter
 * state. Every bind and popup dereferences the context with !!, so the adapter assumes a non-null
 * context is passed in.
 */
class MovieFlexRecentBookingAdapter(dataList: List<ComingUp>, context: Context?,
                                    var movieFlexRecentBookingListener: MovieFlexRecentBookingListener)
    : RecyclerView.Adapter<MovieFlexRecentBookingAdapter.MyViewHolder>() {
    /**
     * Backs both getItemCount and onBindViewHolder. The adapter never calls a notify method
     * itself, so whoever replaces this list must notify RecyclerView.
     */
    var lastSeenData: List<ComingUp> = dataList
    /**
     * Used for resources, Glide, starting activities, AppConstants storage and the popup dialog.
     */
    var mcontext: Context? = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Inflates with attachToRoot false because RecyclerView attaches the row view itself.
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_recent_movieflex, parent, false))
    }

    /**
     * Rows are recycled, so every visibility, text and listener this row might show has to be set
     * again here. Otherwise values from an earlier booking stay on screen.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val dataItem = lastSeenData[position]
        holder.tvMveName.text = dataItem.moviename
        holder.tvCinemaName.text = dataItem.cinemaname
        holder.tvDate.text = dataItem.showdate
        holder.showtime.text = dataItem.showtime
        // Adds a space after each comma for display, so "A1,A2" shows as "A1, A2".
        var seats = dataItem.seatinfo.replace(",", ", ")
        holder.tvSelectedSeats.text = seats
        holder.tvBookingId.text = dataItem.booking_id
        // Assigning rather than OR-ing sets underline as the only paint flag on this text.
        holder.tvScanQR.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // An experience logo wins over its name. If experience_img is null, empty or only
        // whitespace, the text name shows and the image is hidden.
        if (!dataItem.experience_img.isNullOrBlank()) {
            // Only the exact string "0" forces the image width to the imageview_width dimension.
            // Any other value keeps whatever width the layout params already hold.
            if (dataItem.exprience_single_logo == "0") {
                var layoutParams = holder.ivExperience.layoutParams
                var pixel = mcontext!!.resources.getDimension(R.dimen.imageview_width)
                layoutParams.width = pixel.toInt()
                holder.ivExperience.requestLayout()

                holder.ivExperience.visibility = View.VISIBLE
                holder.tvExperienceName.visibility = View.GONE
                Glide.with(mcontext!!).load(dataItem.experience_img).into(holder.ivExperience)
                holder.ivExperience.contentDescription = dataItem.ada_param
            } else {
                Glide.with(mcontext!!).load(dataItem.experience_img).into(holder.ivExperience)
                holder.ivExperience.contentDescription = dataItem.ada_param
                holder.ivExperience.visibility = View.VISIBLE
                holder.tvExperienceName.visibility = View.GONE
            }
        } else {

            holder.tvExperienceName.text = dataItem.experience_name
            holder.tvExperienceName.visibility = View.VISIBLE
            holder.ivExperience.visibility = View.GONE
        }

        holder.constraintLayout.background = mcontext!!.getDrawable(R.drawable.ic_dashboard_bg)
        // Captures this row's dataItem, so the popup always shows the booking bound at the time of
        // the tap.
        holder.rlQR.setOnClickListener {
            openQrPopup(dataItem)
        }
        // The cancel control shows only for the exact string "1". Null or any other value hides
        // it.
        if (dataItem.allowCancel == "1") {
            holder.llCancel.visibility = View.VISIBLE
            holder.llCancel.setOnClickListener {
                // Passes the item's id, not its booking_id, to the listener.
                movieFlexRecentBookingListener.delete(dataItem.id)
            }
        } else {
            holder.llCancel.visibility = View.GONE
        }
        // Reset first so that a recycled row shows the food-and-drink control only when this
        // booking has fnb_availability equal to "1".
        holder.llAddfnb.visibility = View.GONE
        if (!dataItem.fnb_availability.isNullOrEmpty()) {
            if (dataItem.fnb_availability == "1") {
                holder.llAddfnb.visibility = View.VISIBLE
            }
        }
        // fnb_exist chooses the button's action. "1" opens order history, and any other non-empty
        // value starts the add flow. Null or empty clears the text and listener in the else
        // branch.
        if (!dataItem.fnb_exist.isNullOrEmpty()) {
            if (dataItem.fnb_exist == "1") {
                holder.tvAddfnb.text = "View Food & Drinks"
                holder.llAddfnb.setOnClickListener {
                    val intent = Intent(mcontext!!, FoodOrderHistoryFragment::class.java)
                    mcontext!!.startActivity(intent)
                }

            } else {
                holder.tvAddfnb.text = "Add Food & Drinks"
                holder.llAddfnb.setOnClickListener {
                    // These values are stored before the network check, so they stay saved even
                    // when the device is offline and no request is sent.
                    AppConstants.Values.putString(AppConstants.Values.KEY_THEATRECODE, dataItem.theatre_code, mcontext!!)
                    AppConstants.Values.putString(AppConstants.Values.KEY_FNBSHOWTIME, dataItem.showdatetime, mcontext!!)
                    AppConstants.Values.putString(AppConstants.Values.KEY_BOOKING_INFO_ID, dataItem.booking_id, mcontext!!)
                    AppConstants.Values.KEY_FNBTHEATRENAME = dataItem.cinemaname
                    try {
                        val flag = UtilsDialog.isNetworkStatusAvialable(mcontext!!)
                        if (flag) {
                            UtilsDialog.showProgressDialog(mcontext!!, "")
                            var theatrecode = AppConstants.Values.getString(AppConstants.Values.KEY_THEATRECODE, mcontext!!)
                            val checkModeReq = CheckModeReq(
                                    theatrecode, dataItem.booking_id,
                                    AppConstants.Values.APP_VERSION, AppConstants.Values.APP_PLATFORM
                            )
                            CommonApi.CheckModeData(mcontext!!, checkModeReq, dataItem.showdatetime)
                        }
                    } catch (e: Exception) {
                        // Any exception in the check or request is only printed, and the tap
                        // otherwise does nothing further.
                        e.printStackTrace()
                    }
                }
            }
        } else {
            holder.tvAddfnb.text = ""
            holder.llAddfnb.setOnClickListener(null)
        }

    }

    override fun getItemCount(): Int {
        return lastSeenData.size
    }

    /**
     * Looks up each child view once when the holder is created, so binding does no view searches.
     * Being inner, it keeps a reference to the adapter.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var tvMveName: TextView
        lateinit var tvCinemaName: TextView
        lateinit var tvBookingId: TextView
        lateinit var ivExperience: ImageView
        lateinit var tvExperienceName: TextView
        lateinit var tvDate: TextView
        lateinit var showtime: TextView
        lateinit var tvScanQR: TextView
        lateinit var tvSelectedSeats: TextView
        lateinit var constraintLayout: ConstraintLayout
        lateinit var rlQR: RelativeLayout
        lateinit var llCancel: LinearLayout
        lateinit var llAddfnb: LinearLayout
        lateinit var tvAddfnb: TextView


        init {
            this.tvMveName = view.findViewById<TextView>(R.id.tvMveName)
            this.tvCinemaName = view.findViewById<TextView>(R.id.tvCinemaName)
            this.tvBookingId = view.findViewById<TextView>(R.id.tvBookingId)
            this.ivExperience = view.findViewById<ImageView>(R.id.ivExperience)
            // The layout id uses a lowercase "name", unlike the property name.
            this.tvExperienceName = view.findViewById<TextView>(R.id.tvExperiencename)
            this.tvDate = view.findViewById<TextView>(R.id.tvDate)
            this.showtime = view.findViewById<TextView>(R.id.tvTime)
            this.tvScanQR = view.findViewById<TextView>(R.id.tvScanQR)
            this.tvSelectedSeats = view.findViewById<TextView>(R.id.tvSelectedSeats)
            this.constraintLayout = view.findViewById<ConstraintLayout>(R.id.constraintLayout)
            this.rlQR = view.findViewById<RelativeLayout>(R.id.rlQR)
            this.llCancel = view.findViewById<LinearLayout>(R.id.llCancel)
            this.llAddfnb = view.findViewById<LinearLayout>(R.id.llAddFnb)
            this.tvAddfnb = view.findViewById<TextView>(R.id.tvAddfnb)
        }

    }

    /**
     * Implemented by the screen that owns the list. It receives the id of the booking the user
     * asked to cancel.
     */
    interface MovieFlexRecentBookingListener {
        fun delete(orderId: String)
    }

    /**
     * Builds a new full-screen dialog on each call with its own click handlers, using the same
     * display rules as the list row. It also adds the QR image, the loyalty card number and a
     * greeting. The dialog is shown only after everything is wired.
     */
    private fun openQrPopup(dataItem: ComingUp) {
        var dialog = Dialog(mcontext!!)
        dialog.setContentView(R.layout.popup_recent_qrcode)
        // matchParent on both axes makes the translucent background cover the whole screen behind
        // the popup content.
        dialog.window!!.setLayout(matchParent, matchParent)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(mcontext!!, R.color.middle_transparent)))
        // Keep the QR code out of screenshots and recent-apps previews
        dialog.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        )
        // Brightness is raised when the popup opens. It is reset when the popup is dismissed by
        // any means.
        BrightnessManager.init(mcontext!!) { BrightnessManager.increaseBrightness(mcontext!!) }
        var qrimg = dialog.findViewById<ImageView>(R.id.ivQrimg)
        var ivClose = dialog.findViewById<ImageView>(R.id.ivClose)
        var loader = dialog.findViewById<AVLoadingIndicatorView>(R.id.loader)
        var tvRewardNumber = dialog.findViewById<TextView>(R.id.tvRewardNumber)
        var tvMveName = dialog.findViewById<TextView>(R.id.tvMveName)
        var tvCinemaName = dialog.findViewById<TextView>(R.id.tvCinemaName)
        var tvDate = dialog.findViewById<TextView>(R.id.tvDate)
        var tvTime = dialog.findViewById<TextView>(R.id.tvTime)
        var tvSelectedSeats = dialog.findViewById<TextView>(R.id.tvSelectedSeats)
        var ivExperience = dialog.findViewById<ImageView>(R.id.ivExperience)
        var tvExperiencename = dialog.findViewById<TextView>(R.id.tvExperience)
        var tvUsername = dialog.findViewById<TextView>(R.id.tvUsername)
        var llCancel = dialog.findViewById<LinearLayout>(R.id.llCancel)
        var llAddfnb = dialog.findViewById<LinearLayout>(R.id.llAddFnb)
        var tvAddfnb = dialog.findViewById<TextView>(R.id.tvAddfnb)
        // Loads through the application context, so this image request follows the app's lifecycle
        // rather than the screen's.
        Glide.with(mcontext!!.applicationContext).load(dataItem.qrcode_url).into(qrimg)
        tvRewardNumber.text = AppConstants.Values.getString(AppConstants.Values.KEY_LOYALTYCARDNO, mcontext!!)
        // The loader is hidden and the QR view shown straight away, before Glide has finished
        // loading the image.
        loader.visibility = View.GONE
        qrimg.visibility = View.VISIBLE
        // Builds a greeting such as "Hi Ann," from the first name stored in AppConstants.
        tvUsername.text = "Hi " + AppConstants.Values.getString(AppConstants.Values.KEY_FIRSTNAME, mcontext!!) + ","
        tvMveName.text = dataItem.moviename
        tvCinemaName.text = dataItem.cinemaname
        tvDate.text = dataItem.showdate
        tvTime.text = dataItem.showtime
        tvSelectedSeats.text = dataItem.seatinfo.replace(",", ", ")
        // Same experience logo and name rule as in onBindViewHolder, applied to the popup's own
        // views.
        if (!dataItem.experience_img.isNullOrBlank()) {
            if (dataItem.exprience_single_logo == "0") {
                var layoutParams = ivExperience.layoutParams
                var pixel = mcontext!!.resources.getDimension(R.dimen.imageview_width)
                layoutParams.width = pixel.toInt()
                ivExperience.requestLayout()

                ivExperience.visibility = View.VISIBLE
                tvExperiencename.visibility = View.GONE
                Glide.with(mcontext!!).load(dataItem.experience_img).into(ivExperience)
                ivExperience.contentDescription = dataItem.ada_param
            } else {
                Glide.with(mcontext!!).load(dataItem.experience_img).into(ivExperience)
                ivExperience.contentDescription = dataItem.ada_param
                ivExperience.visibility = View.VISIBLE
                tvExperiencename.visibility = View.GONE
            }


        } else {
            tvExperiencename.text = dataItem.experience_name
            tvExperiencename.visibility = View.VISIBLE
            ivExperience.visibility = View.GONE
        }

        if (dataItem.allowCancel == "1") {
            llCancel.visibility = View.VISIBLE
            llCancel.setOnClickListener {
                movieFlexRecentBookingListener.delete(dataItem.id)
            }
        } else {
            llCancel.visibility = View.GONE
        }
        // Unlike the list row, nothing hides this control first. Its state when fnb_availability
        // is not "1" is whatever the popup layout declares.
        if (!dataItem.fnb_availability.isNullOrEmpty()) {
            if (dataItem.fnb_availability == "1") {
                llAddfnb.visibility = View.VISIBLE
            }
        }
        if (!dataItem.fnb_exist.isNullOrEmpty()) {
            if (dataItem.fnb_exist == "1") {
                tvAddfnb.text = "View Food & Drinks"
                llAddfnb.setOnClickListener {
                    val intent = Intent(mcontext!!, FoodOrderHistoryFragment::class.java)
                    mcontext!!.startActivity(intent)
                    // Dismissing after starting order history also fires the dismiss listener, so
                    // brightness is reset.
                    dialog.dismiss()
                }

            } else {
                tvAddfnb.text = "Add Food & Drinks"
                // Runs the same store-then-check flow as the row's add button, but leaves the
                // popup open.
                llAddfnb.setOnClickListener {
                    AppConstants.Values.putString(AppConstants.Values.KEY_THEATRECODE, dataItem.theatre_code, mcontext!!)
                    AppConstants.Values.putString(AppConstants.Values.KEY_FNBSHOWTIME, dataItem.showdatetime, mcontext!!)
                    AppConstants.Values.putString(AppConstants.Values.KEY_BOOKING_INFO_ID, dataItem.booking_id, mcontext!!)
                    AppConstants.Values.KEY_FNBTHEATRENAME = dataItem.cinemaname
                    try {
                        val flag = UtilsDialog.isNetworkStatusAvialable(mcontext!!)
                        if (flag) {
                            UtilsDialog.showProgressDialog(mcontext!!, "")
                            var theatrecode = AppConstants.Values.getString(AppConstants.Values.KEY_THEATRECODE, mcontext!!)
                            val checkModeReq = CheckModeReq(
                                    theatrecode, dataItem.booking_id,
                                    AppConstants.Values.APP_VERSION, AppConstants.Values.APP_PLATFORM
                            )
                            CommonApi.CheckModeData(mcontext!!, checkModeReq, dataItem.showdatetime)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // Set on the dialog rather than on the close button, so back presses and outside taps also
        // restore brightness.
        dialog.setOnDismissListener {
            BrightnessManager.resetBrightness(mcontext!!)
        }
        ivClose.setOnClickListener {
            dialog.dismiss()
        }
        // Called last so the dialog appears only after every view and listener is configured.
        dialog.show()
    }
}
