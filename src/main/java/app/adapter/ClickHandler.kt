/*
 * Routes clicks from several screens through one listener, where the integer action picks a branch
 * and decides how the untyped values extra, holder and target are cast. One branch toggles a sales
 * item against the global selected-food list. Others store a chosen theatre in preferences and
 * request its check mode, open a link in a Custom Tab, show a QR code dialog, merge now-showing
 * movies, attach a loyalty card to an order or seat block, or cancel a booking. Callers must pass
 * the types each branch casts to, or the click throws ClassCastException.
 */
package app.adapter

import android.app.Dialog
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import app.greeting.GreetingMovieAdapter
import app.net.AppHelper
import app.ui4.LoginNavigator
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import app.ui.callbacks.DialogRunnable
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.HomeMoviePosters.NowShowing
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.AllTheatre
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.CheckModeReq
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.MenuItem
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriptionSummary
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.CancelBookSummaryReq
import com.zentenia.marcus.theatres.guestcheckout.GuestScreenNew
import com.zentenia.marcus.theatres.homepage.MovieFlexDashboardActivity
import com.zentenia.marcus.theatres.mmrcard.MMRCardRegisterActivity
import com.zentenia.marcus.theatres.myaccount.bookinghistory.BookingHistoryFragment
import com.zentenia.marcus.theatres.myaccount.managebooking.BookingSummaryActivity
import com.wang.avi.AVLoadingIndicatorView
import kotlin.jvm.internal.Ref

/**
 * For example, action 0 expects a MenuItem.SalesItemid, a Ref.BooleanRef and an
 * AddPreferredAdapter, while any action above 7 falls to the else branch and cancels a guest
 * booking.
 */
class ClickHandler(val extra: Any?, val holder: Any?, val target: Any?, val action: Int) : View.OnClickListener {

    override fun onClick(v : View) {
        when(action) {
            0 -> {
                val preferredItem = extra as MenuItem.SalesItemid
                val addpreferredcheck = holder as Ref.BooleanRef
                val rootView = target as AddPreferredAdapter
                // Scans the whole selected-food list and sets the flag when any entry with a
                // non-null salesItemId matches the tapped item; nothing clears it inside the loop,
                // so one match is enough.
                for (i in AppConstants.selectedFoodItems.indices) {
                    if (AppConstants.selectedFoodItems[i].salesItemId != null && AppConstants.selectedFoodItems[i].salesItemId == preferredItem.salesItemId) {
                        addpreferredcheck.element = true
                    }
                }
                // A match goes to onSalesItemAdded and the flag is reset to false, so the
                // adapter's shared Ref starts clean on the next tap; with no match the listener
                // gets onSalesItemRemoved.
                if (addpreferredcheck.element) {
                    rootView.addPreferredSize.onSalesItemAdded(preferredItem)
                    addpreferredcheck.element = false
                } else {
                    rootView.addPreferredSize.onSalesItemRemoved(preferredItem)
                }
            }

            1 -> {
                val theatreData = extra as AllTheatre
                val adapter = holder as TheatreSearchAdapter2
                val holder = target as SearchCinemaViewHolder
                // The !! throws NullPointerException if the adapter has no context.
                val context = adapter.context!!
                // Saves the chosen theatre's code, image URL, name and short notice; the code is
                // read back below to build the check-mode request, so these writes must come
                // first.
                PrefsHelper.putString(context, AppConstants.KEY_CINEMA_CODE, theatreData.code)
                PrefsHelper.putString(context, AppConstants.KEY_IMAGE_URL, theatreData.image_url)
                PrefsHelper.putString(context, AppConstants.KEY_CINEMA_NAME, theatreData.name)
                PrefsHelper.putString(context, AppConstants.KEY_SHORT_NOTICE, theatreData.short_notice)
                PrefsHelper.saveCinemaName(theatreData.name)
                if (AppHelper.isNetworkAvailable(context)) {
                    AppHelper.showProgressDialog(context)
                    if (AppHelper.isNetworkAvailable(context)) {
                        AppHelper.showProgressDialog(context)
                        // The request uses the cinema code just saved plus fixed literal fields;
                        // the cast further down needs the adapter's context to be an FnbTheatres
                        // screen.
                        val checkModeReq = CheckModeReq(
                            PrefsHelper.getString(context, AppConstants.KEY_CINEMA_CODE),
                            "",
                            "5.29",
                            "android"
                        )
                        AppHelper.showProgressDialog(context)
                        // The reply goes to the F&B theatre screen's check-mode observer.
                        (adapter.context as com.zentenia.marcus.theatres.foodandbeverage.FnbTheatres).foodVM.fetchCheckMode(checkModeReq)
                    }
                }
                // Recolours the clicked row: operate_by "2" gets the operate background with red
                // mileage, and any other value, null included, gets a black background with a red
                // cinema name.
                if (theatreData.operate_by == "2") {
                    holder.searchLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.operate_bg))
                    holder.cinemaName.setTextColor(ContextCompat.getColor(context, R.color.operate_color))
                    holder.location.setTextColor(ContextCompat.getColor(context, R.color.white_light))
                    holder.locationIn.setTextColor(ContextCompat.getColor(context, R.color.white_light))
                    holder.miles.setTextColor(ContextCompat.getColor(context, R.color.marcus_red))
                } else {
                    holder.searchLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.black))
                    holder.cinemaName.setTextColor(ContextCompat.getColor(context, R.color.marcus_red))
                    holder.location.setTextColor(ContextCompat.getColor(context, R.color.grey_xlight))
                    holder.locationIn.setTextColor(ContextCompat.getColor(context, R.color.grey_xlight))
                    holder.miles.setTextColor(ContextCompat.getColor(context, R.color.operate_bg))
                }
            }

            2 -> {
                val guestScreenNew = extra as GuestScreenNew
                val btnLink = holder as String
                val dialog = target as Dialog
                // Uri.parse does not validate the string; the link opens in a Custom Tab whose
                // toolbar uses marcus_red.
                val url = Uri.parse(btnLink)
                val builder = CustomTabsIntent.Builder()
                val params = CustomTabColorSchemeParams.Builder()
                params.setToolbarColor(ContextCompat.getColor(guestScreenNew.context, (R.color.marcus_red)))
                builder.setDefaultColorSchemeParams(params.build())
                val customTabsIntent = builder.build()
                customTabsIntent.launchUrl(guestScreenNew.context, url)
                val mainLooper = Looper.getMainLooper()
                // The dialog is handed to DialogRunnable with code 0 and run on the main thread
                // 200 ms after the tab launch starts.
                Handler(mainLooper).postDelayed(DialogRunnable(dialog, 0), 200)
            }

            3 -> {
                val response = extra as SubscriptionSummary
                val movieFlexDashboardActivity = holder as MovieFlexDashboardActivity
                val bitmap = target as Bitmap?
                if (response.data.qrcode.isNotEmpty()) {
                    val dialogView = Dialog(movieFlexDashboardActivity.context)
                    dialogView.setContentView(R.layout.popup_qrcodelayout)
                    dialogView.window!!.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT
                    )

                    val im_QrImg = dialogView.findViewById<ImageView>(R.id.ivQrimg)
                    val ivClose = dialogView.findViewById<ImageView>(R.id.ivClose)
                    val loader = dialogView.findViewById<AVLoadingIndicatorView>(R.id.loader)
                    im_QrImg.setImageBitmap(bitmap!!)

                    // The bitmap is already in hand, so the loader is hidden and the image is
                    // shown at once; the close icon only dismisses the dialog.
                    loader.visibility = View.GONE
                    im_QrImg.visibility = View.VISIBLE
                    ivClose.setOnClickListener { dialogView.dismiss() }
                    dialogView.show()
                }
            }

            4 -> {
                val temp_nowshowing = extra as ArrayList<NowShowing>
                val local_nowshowing = holder as ArrayList<NowShowing>
                val movieFlexDashboardActivity = target as MovieFlexDashboardActivity
                // Appends each incoming movie not already present by equals and keeps the existing
                // order, changing the holder list in place; for example, [A, B] merged with [B, C]
                // gives [A, B, C].
                for (i in temp_nowshowing.indices) {
                    if (!local_nowshowing.contains(temp_nowshowing[i])) local_nowshowing.add(temp_nowshowing[i])
                }
                // A new GreetingMovieAdapter over the merged list replaces the RecyclerView's
                // adapter, and then the now-showing loader is hidden.
                movieFlexDashboardActivity.mAdapter =
                    GreetingMovieAdapter(local_nowshowing, movieFlexDashboardActivity.context)
                movieFlexDashboardActivity.binding.rvNowShowing.adapter = movieFlexDashboardActivity.mAdapter
                movieFlexDashboardActivity.mAdapter.notifyDataSetChanged()
                movieFlexDashboardActivity.binding.nowShowingLoader.visibility = View.GONE
            }

            5 -> {
                val orderId = extra as String
                val myAccountFragment = holder as MovieFlexDashboardActivity
                val dialog = target as Dialog
                // Cancels with source "myprofile"; without a network no request is sent, yet the
                // dialog is still dismissed below.
                val cancelBookSummaryReq = CancelBookSummaryReq(orderId, "myprofile", "android", "5.29")
                if (AppHelper.isNetworkAvailable(myAccountFragment.context)) {
                    AppHelper.showProgressDialog(myAccountFragment.context)
                    myAccountFragment.myAccountVM.cancelBooking(cancelBookSummaryReq)

                }
                dialog.dismiss()
            }

            6 -> {
                val fromAm = extra as MMRCardRegisterActivity
                val dialog = holder as Dialog
                val loyaltyInfo = target as String
                // A stored "from" value of "Fnb" sends the loyalty card with the food order, and
                // any other value attaches it to the seat-block request; when offline neither
                // happens and the dialog stays open.
                if (PrefsHelper.getString(fromAm.activity, "from") == "Fnb") {
                    if (AppHelper.isNetworkAvailable(fromAm.activity)) {
                        dialog.dismiss()
                        AppHelper.showProgressDialog(fromAm.activity)
                        fromAm.foodOrderReq.loyalty_card.add(loyaltyInfo)
                        LoginNavigator.placeFoodOrderSimple(
                            fromAm.activity,
                            fromAm.foodOrderReq,
                            LoginNavigator.getAuthorizationHeader(fromAm.activity)
                        )
                        // The flag is set right after the order call starts, not when its result
                        // arrives.
                        AppConstants.fnbFlag = "true"
                    }
                } else {
                    if (AppHelper.isNetworkAvailable(fromAm.activity)) {
                        dialog.dismiss()
                        AppHelper.showProgressDialog(fromAm.activity)
                        fromAm.blockSeatReq.loyaltycards.add(loyaltyInfo)
                        fromAm.mmrCardLinkVM.getLinkedMMRCardToSeat(
                            LoginNavigator.getAuthorizationHeader(fromAm.activity),
                            fromAm.blockSeatReq
                        )
                    }
                }
            }

            7 -> {
                val myAccountFragment = extra as BookingHistoryFragment
                val orderId = holder as String
                val dialog = target as Dialog
                // The order id is stored on the fragment before the cancel request is sent.
                myAccountFragment.orderId = orderId
                val cancelBookSummaryReq = CancelBookSummaryReq(orderId, "myprofile", "android", "5.29")
                if (AppHelper.isNetworkAvailable(myAccountFragment.requireContext())) {
                    AppHelper.showProgressDialog(myAccountFragment.requireContext())
                    myAccountFragment.myAccountVM.cancelBooking(cancelBookSummaryReq)
                }
                dialog.dismiss()
            }

            else -> {
                // Any action outside 0 to 7 lands here and cancels with source "guest" from the
                // booking summary screen.
                val orderId = extra as String
                val fromRv = holder as BookingSummaryActivity
                val dialog = target as Dialog
                val cancelBookSummaryReq =
                    CancelBookSummaryReq(orderId, "guest", "android", "5.29")
                if (AppHelper.isNetworkAvailable(fromRv.activity)) {
                    AppHelper.showProgressDialog(fromRv.activity)
                    fromRv.myAccountVM.cancelBooking(cancelBookSummaryReq)
                }
                dialog.dismiss()
            }
        }
    }
}
