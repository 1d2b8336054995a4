/*
 * Routes taps from many screens through one listener, choosing a handler by the integer kind. Each
 * handler casts target and extra to the fixed pair of types it expects. It then updates views,
 * writes values through PrefsHelper, starts an activity, or starts a request on a view model or
 * through LoginNavigator. Most network branches first check AppHelper.isNetworkAvailable and show
 * a progress dialog, and the replies arrive at observers or callbacks owned by the host screen.
 * Several branches share stored values such as the theatre code, user id and tokens, written here
 * and read back later. A branch's casts only succeed if the listener was created with that
 * branch's target and extra types.
 */
package app.clicks2

import android.app.AlertDialog
import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.webkit.URLUtil
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.ui.HomeFragment

import com.zentenia.marcus.theatres.R
import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.api.ApiModels.Movy
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Theatre
import com.zentenia.marcus.theatres.api.ApiModels.bookingconfirmation.BookingConfirmationResp
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.BookingListReq
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.CheckModeReq
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderByIdResp
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotsforshowtimeReq
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriptionSummary
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.GiftCardInfo
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.api.ApiModels.rewardcarddetail.RewardCardDetailResp
import com.zentenia.marcus.theatres.api.ApiModels.rewardcarddetail.RewardsPointConversionReq
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeRequest
import com.zentenia.marcus.theatres.bookingconfirmation.BookingConfirmation
import com.zentenia.marcus.theatres.foodandbeverage.PickupDeliveryActivity
import com.zentenia.marcus.theatres.guestcheckout.GuestScreenNew
import com.zentenia.marcus.theatres.homepage.MovieFlexDashboardActivity
import com.zentenia.marcus.theatres.homepage.TermsandConditions
import com.zentenia.marcus.theatres.myaccount.MovieFlexCancelPlanActivity
import com.zentenia.marcus.theatres.myaccount.MovieFlexFragment
import com.zentenia.marcus.theatres.myaccount.QrActivity
import com.zentenia.marcus.theatres.myaccount.RewardDetailActivity
import com.zentenia.marcus.theatres.myaccount.bookinghistory.BookingHistoryFragment
import com.zentenia.marcus.theatres.myaccount.managebooking.BookingSummaryActivity
import com.zentenia.marcus.theatres.myaccount.managebooking.FnbGuestCancelActivity
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity

import app.myaccount.ui.FoodOrderActionLambda
import app.myaccount.ui.CardViewHolder2
import app.myaccount.ui.GiftCardsAdapter
import app.myaccount.ui.MovieListAdapter
import app.myaccount.ui.OrderHistoryAdapter
import app.myaccount.ui.PassportActivityHolder

import app.bookinghistory.BookingClickListener
import app.bookinghistory.BookingHistoryViewHolder
import app.bookinghistory.ComingUpAdapter
import app.bookinghistory.LastSeenAdapter
import app.bookinghistory.TicketViewHolder2

import app.fnb.FnbTheatresHolder
import app.adapter.TheatreSearchAdapter
import app.booking.dialogs.MixedListAdapter
import app.net.AppHelper

import ui.clicks.TheatreDetailsCallback
import ui.clicks.TheatreListAdapter


import app.ui4.AppConstants
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper

import dialogs.DialogBuilder

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Click listener shared by several screens; [kind] picks the handler and
 * [target] and [extra] are the values that handler works on.
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any?,
    val extra: Any?
) : View.OnClickListener {
    /**
     * Casts use as, so building the listener with the wrong pair of types for a kind throws
     * ClassCastException on the tap, not when the listener is created. Any kind not listed,
     * including negative numbers or numbers above 28, falls into the else branch, which expects a
     * Theatre and a TheatreListAdapter. The clicked view v is used only to pass to the payment
     * delegates and to supply a Context for colours and Glide.
     */
    override fun onClick(v: View) {
        when (kind) {
            // Kinds 25 to 28 differ only in the model type of extra; each copies the tapped item's
            // name into the movie-name view's content description and does not navigate.
            25 -> {
                val activity = target as com.zentenia.marcus.theatres.showtime.ShowtimeActivity
                val tapped = extra as com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.MovieDetails
                val binding = activity.getBinding()
                binding.movieNameView.contentDescription = tapped.name
            }
            5 -> {
                val resp = target as com.zentenia.marcus.theatres.api.ApiModels.HomeMoviePosters.HomeMoviePosterResp
                val homeFragment = extra as HomeFragment
                // The !! on announcement throws NullPointerException when the response has no
                // announcement, so this kind must only be attached when one is present.
                if (resp.DATA.announcement!!.button_link != ""
                    || resp.DATA.announcement!!.button_link != null
                ) {
                    // A link that URLUtil rejects is ignored silently: no dialog, toast or log.
                    if (!URLUtil.isValidUrl(resp.DATA.announcement!!.button_link)) {
                        return
                    } else {
                        // The link opens in the in-app web view with extras url and back set to
                        // no; requireContext throws if the fragment is no longer attached when the
                        // tap arrives.
                        val i = Intent(
                            homeFragment.getContext(),
                            com.zentenia.marcus.theatres.homepage.WebviewActivity::class.java
                        )
                        i.putExtra("url", resp.DATA.announcement!!.button_link)
                        i.putExtra("back", "no")
                        homeFragment.requireContext().startActivity(i)
                    }
                }
            }
            28 -> {
                val activity = target as com.zentenia.marcus.theatres.showtime.ShowtimeActivity
                val tapped = extra as com.zentenia.marcus.theatres.api.ApiModels.home.NowShowing
                val binding = activity.getBinding()
                binding.movieNameView.contentDescription = tapped.name
            }
            27 -> {
                val activity = target as com.zentenia.marcus.theatres.showtime.ShowtimeActivity
                val tapped = extra as com.zentenia.marcus.theatres.api.ApiModels.home.EventCinema
                val binding = activity.getBinding()
                binding.movieNameView.contentDescription = tapped.name
            }
            26 -> {
                val activity = target as com.zentenia.marcus.theatres.showtime.ShowtimeActivity
                val tapped = extra as com.zentenia.marcus.theatres.api.ApiModels.home.ComingSoon
                val binding = activity.getBinding()
                binding.movieNameView.contentDescription = tapped.name
            }
            24 -> {
                // Copies the session's time text into the target TextView; the target need not be
                // the clicked view v.
                val timeNode = target as TextView
                val sess = extra as com.zentenia.marcus.theatres.api.ApiModels.showtime.ShowtimeResponse.DATa.MovieInfo.Cinemas.ExpData.SessionData
                timeNode.text = sess.time
            }
            23 -> {
                // The checkbox passed as target is flipped by hand rather than by the click
                // itself. Every row is then rebound, so anything the adapter draws from that state
                // is refreshed. The !! throws if the list has no adapter.
                val cb = target as CheckBox
                val list = extra as RecyclerView
                if (cb.isChecked) {
                    cb.isChecked = false
                } else {
                    cb.isChecked = true
                }
                list.adapter!!.notifyDataSetChanged()
            }
            22 -> {
                // Hands the CVV check to the saved-card adapter used for food orders, passing the
                // adapter, the row holder and the clicked view.
                com.zentenia.marcus.theatres.payment.SavedCardAdapterFnb.validateCvv(
                    target as com.zentenia.marcus.theatres.payment.SavedCardAdapterFnb,
                    extra as com.zentenia.marcus.theatres.payment.SavedCardAdapterFnb.MyViewHolder,
                    v
                )
            }
            21 -> {
                // Same CVV hand-off as kind 22, for the ticket payment saved-card adapter.
                com.zentenia.marcus.theatres.payment.SavedCardAdapter.validateCvv(
                    target as com.zentenia.marcus.theatres.payment.SavedCardAdapter,
                    extra as com.zentenia.marcus.theatres.payment.SavedCardAdapter.MyViewHolder,
                    v
                )
            }
            20 -> {
                // Passes the payment screen, the payment list response and the clicked view to the
                // shared payment-option handler.
                com.zentenia.marcus.theatres.payment.PaymentScreen_VistaPaymentObs.onPaymentOptionClick(
                    target as com.zentenia.marcus.theatres.payment.PaymentScreen_Vista,
                    extra as com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.PaymentListResp,
                    v
                )
            }
            19 -> {
                // Kinds 19, 18, 15 and 6 all open the terms screen with the refund extra set to
                // refund, then close the dialog that held the link; only the host type differs.
                val activity = target as FnbGuestCancelActivity
                val dialog = extra as Dialog
                val intent = Intent(activity, TermsandConditions::class.java)
                intent.putExtra("refund", "refund")
                activity.startActivity(intent)
                dialog.dismiss()
            }
            18 -> {
                val activity = target as BookingSummaryActivity
                val dialog = extra as Dialog
                val intent = Intent(activity, TermsandConditions::class.java)
                intent.putExtra("refund", "refund")
                activity.startActivity(intent)
                dialog.dismiss()
            }
            17 -> {
                val holder = target
                val adapterSelf = extra
                // Collapses one past-ticket row: the details layout is hidden and the notch image
                // is set to the down arrow. The !! on the adapter context throws if it was never
                // set.
                holder as TicketViewHolder2
                adapterSelf as LastSeenAdapter

                holder.getTicketDetailsLayout().visibility = View.GONE

                val context = adapterSelf.context!!
                val drawable = com.zentenia.marcus.theatres.R.drawable.down_bookinghistory

                Glide.with(context)
                    .load(drawable)
                    .into(holder.getBottomNotch())
            }
            16 -> {
                val holder = target
                val adapterSelf = extra
                // Like kind 17 for an upcoming booking, but the cancel layout is hidden as well,
                // so both expandable areas close together.
                holder as BookingHistoryViewHolder
                adapterSelf as ComingUpAdapter

                holder.getCancelLayout().visibility = View.GONE
                holder.getTicketDetailsLayout().visibility = View.GONE

                val context = adapterSelf.context!!
                val drawable = com.zentenia.marcus.theatres.R.drawable.down_bookinghistory

                Glide.with(context)
                    .load(drawable)
                    .into(holder.getBottomNotch())
            }
            15 -> {
                val fragment = target
                val dialog = extra
                fragment as BookingHistoryFragment
                dialog as Dialog

                // The Intent is built from the fragment's own context getter, while startActivity
                // is called on the fragment.
                val intent = Intent(fragment.getFragmentContext(), TermsandConditions::class.java).apply {
                    putExtra("refund", "refund")
                }
                fragment.startActivity(intent)
                dialog.dismiss()
            }
            14 -> {
                val activity = target
                val rewardCardDetailResp = extra
                // Starts converting all reward points on the card, after a three-way token check
                // on the stored tokens.
                activity as RewardDetailActivity
                rewardCardDetailResp as RewardCardDetailResp

                // The branch taken depends on what LoginNavigator.isTokenExpired returns. If it
                // returns true for the access token, the conversion is sent. Otherwise, if it
                // returns true for the refresh token, a refresh is requested. If neither returns
                // true, the user is signed out.
                if (LoginNavigator.isTokenExpired(
                        PrefsHelper.getString(
                            activity.getContext(),
                            AppConstants.ACCESS_TOKEN
                        )
                    )
                ) {

                    // The request carries the stored user id, the activity's card number, the
                    // card's whole current point balance and fixed client strings, so there is no
                    // partial conversion from this tap.
                    val rewardsPointConversionReq = RewardsPointConversionReq(
                        PrefsHelper.getString(activity.getContext(), "userid"),
                        activity.cardNumber,
                        rewardCardDetailResp.DATA.point_balance.points,
                        "5.29",
                        "android"
                    )

                    // Without a network nothing is sent and no message is shown, although the
                    // request object was already built.
                    if (AppHelper.isNetworkAvailable(activity)) {

                        AppHelper.showProgressDialog(activity)
                        activity.getMyAccountVM().convertRewardPoints(
                            LoginNavigator.getAuthorizationHeader(
                                activity.getContext()
                            ),
                            rewardsPointConversionReq
                        )
                    }

                } else if (LoginNavigator.isTokenExpired(
                        PrefsHelper.getString(
                            activity.getContext(),
                            AppConstants.REFRESH_TOKEN
                        )
                    )
                ) {
                    // The refresh reply goes to the activity's refreshTokenListener, which is
                    // where any retry of the conversion would start.
                    LoginNavigator.refreshToken(
                        activity.getContext(),
                        RefreshTokenRequest(
                            PrefsHelper.getString(activity.getContext(), AppConstants.REFRESH_TOKEN)
                        ),
                        activity.refreshTokenListener
                    )
                } else {
                    LoginNavigator.signOut(activity.getContext())
                }
            }
            13 -> {
                val activity = target
                val pin = extra
                // Toggles the QR screen's PIN between hidden and shown, using the label text
                // itself as the state.
                activity as QrActivity
                pin as String

                // The check is case-sensitive (ignoreCase false). For example, a label of Pin -
                // XXXX becomes Pin - followed by the real pin in white with the hide icon. Any
                // other label is reset to the mask in grey with the show icon.
                if (activity.getBinding().pinText.text.contains("XXXX", false)) {

                    activity.getBinding().pinText.text = "Pin - $pin"

                    activity.getBinding().pinText.setTextColor(
                        ContextCompat.getColor(
                            v.context,
                            com.zentenia.marcus.theatres.R.color.white
                        )
                    )

                    // Glide loads the toggle icon into the image view; the hide icon is shown
                    // while the PIN is visible.
                    Glide.with(v.context)
                        .load(R.drawable.avd_hide_password)
                        .into(activity.getBinding().pinToggle)
                } else {
                    activity.getBinding().pinText.text = "Pin - XXXX"

                    Glide.with(v.context)
                        .load(R.drawable.avd_show_password)
                        .into(activity.getBinding().pinToggle)

                    activity.getBinding().pinText.setTextColor(
                        ContextCompat.getColor(
                            v.context,
                            com.zentenia.marcus.theatres.R.color.blur_grey
                        )
                    )
                }
            }
            12 -> {
                val adapter = target
                val movy = extra

                // Saves the chosen film's theatre and ids under the passport booking source, then
                // opens the showtime screen with a slide transition.
                adapter as MovieListAdapter
                movy as Movy

                // The adapter's callback must be a PassportActivityHolder; its activity supplies
                // the Context for every write and for the launch.
                val holder = adapter.callback as PassportActivityHolder
                val activity = holder.activity
                PrefsHelper.putString(activity, "preferedcinema", movy.theatre_code)
                PrefsHelper.putString(activity, "tmdbid", movy.movie_id)
                PrefsHelper.putString(activity, "showtimecls", "passport_showtime")
                // tmdbid is written twice in a row, so the value from tMDBId is the one that
                // remains stored.
                PrefsHelper.putString(activity, "tmdbid", movy.tMDBId)
                PrefsHelper.putString(activity, "movieid", movy.movie_id)
                PrefsHelper.putString(activity, AppConstants.BOOKING_SOURCE, "passport")
                PrefsHelper.putValue(activity, "", AppConstants.SHOWTIME_SELECTION)
                activity.startActivity(Intent(activity, ShowtimeActivity::class.java))
                // The transition override is applied right after startActivity so it animates this
                // launch.
                activity.overridePendingTransition(
                    com.zentenia.marcus.theatres.R.animator.slide_from_left,
                    com.zentenia.marcus.theatres.R.animator.slide_to_right
                )
            }
            11 -> {
                val view = target
                val fragment = extra
                // Opens the plan-cancel screen only when the subscription data's cancelled flag is
                // exactly the string 0; any other value, including null, leaves the tap with no
                // effect.
                view as SubscriptionSummary
                fragment as MovieFlexFragment

                if (view.data.cancelled == "0") {
                    fragment.startActivity(
                        Intent(
                            fragment,
                            MovieFlexCancelPlanActivity::class.java
                        )
                    )
                }
            }
            10 -> {
                // Confirms a subscription cancel from the dialog. It only acts when subscription
                // support is enabled and a subscription token is stored. Otherwise the dialog
                // stays open and nothing happens.
                val activity = target as MovieFlexCancelPlanActivity
                val dialog = extra as Dialog
                if (activity.enable_subscription_support == AppConstants.SUBSCRIPTION_SUPPORT_ENABLED) {
                    if (PrefsHelper.getString(activity.context, AppConstants.SUBSCRIPTION_TOKEN).length > 0) {
                        dialog.dismiss()
                        AppHelper.showProgressDialog(activity.context)
                        // pendingCancel is set before any request or refresh starts, so it is
                        // already true whichever reply later reaches the activity.
                        activity.pendingCancel = true
                        // Token branching follows kind 14 but checks the subscription token. The
                        // summary request gets a Bearer header built here from that token, plus
                        // the stored subscription id.
                        if (LoginNavigator.isTokenExpired(
                                PrefsHelper.getString(activity.context, AppConstants.SUBSCRIPTION_TOKEN)
                            )
                        ) {
                            activity.homeVM.getSubscriberSummary(
                                "Bearer " + PrefsHelper.getString(
                                    activity.context,
                                    AppConstants.SUBSCRIPTION_TOKEN
                                ),
                                PrefsHelper.getString(activity.context, AppConstants.SUBSCRIPTION_ID)
                            )
                        } else if (LoginNavigator.isTokenExpired(
                                PrefsHelper.getString(activity.context, AppConstants.REFRESH_TOKEN)
                            )
                        ) {
                            // A refresh reports to summaryObserver, the same observer that handles
                            // the subscription summary.
                            LoginNavigator.refreshToken(
                                activity.context,
                                RefreshTokenRequest(
                                    PrefsHelper.getString(activity.context, AppConstants.REFRESH_TOKEN)
                                ),
                                activity.summaryObserver
                            )
                        } else {
                            LoginNavigator.signOut(activity.context)
                        }
                    }
                }
            }
            9 -> {
                val holder = target
                val content = extra
                // Opens the QR screen for a gift card, passing the card's QR image URL and PIN as
                // imgUrl and pin extras.
                holder as GiftCardsAdapter

                // extra is a Kotlin ObjectRef box, so element is read when the tap happens and
                // reflects whatever card was last stored in it, not the value at creation time.
                content as kotlin.jvm.internal.Ref.ObjectRef<GiftCardInfo>

                val str1 = content.element.qrcode_url
                val str2 = content.element.pin

                val context = holder.context
                val i = Intent(context, QrActivity::class.java).apply {
                    putExtra("imgUrl", str1)
                    putExtra("pin", str2)
                }
                // If the adapter's context is null the launch is skipped silently.
                context?.startActivity(i)
            }
            8 -> {
                val holder = target
                val content = extra

                // Toggles a gift card row between masked and full card number, using the subtitle
                // text as the state.
                holder as CardViewHolder2
                content as kotlin.jvm.internal.Ref.ObjectRef<GiftCardInfo>

                // If the subtitle currently equals the masked number, it becomes the full number
                // in white with the hide icon. Any other text, including the full number, returns
                // it to the masked form in grey with the show icon.
                if (holder.subtitle.text ==
                    content.element.cardmaskno
                ) {
                    holder.subtitle.text =
                        content.element.card_no

                    holder.subtitle.setTextColor(
                        ContextCompat.getColor(
                            v.context,
                            com.zentenia.marcus.theatres.R.color.white
                        )
                    )

                    Glide.with(v.context)
                        .load(R.drawable.avd_hide_password)
                        .into(holder.rightIcon)
                } else {
                    holder.subtitle.text =
                        content.element.cardmaskno

                    Glide.with(v.context)
                        .load(R.drawable.avd_show_password)
                        .into(holder.rightIcon)

                    holder.subtitle.setTextColor(
                        ContextCompat.getColor(
                            v.context,
                            com.zentenia.marcus.theatres.R.color.blur_grey
                        )
                    )
                }
            }
            7 -> {
                val adapter = target
                val dbSeg = extra

                // Asks for confirmation before cancelling a food order; the cancel itself runs in
                // FoodOrderActionLambda, which receives the order id, theatre id, customer id and
                // action code 1.
                adapter as OrderHistoryAdapter
                dbSeg as FoodOrderByIdResp.FnbDATA.BookingHistory.FnbComingUp

                val orderId = dbSeg.orderId
                val customerId = dbSeg.aloha_customer_id
                val theatreCode = dbSeg.TheatreInfo.id

                // The adapter's listener supplies the fragment that hosts the dialog and is passed
                // on to the action.
                val holder = adapter.listener
                val frag = holder.fragment

                // setCancelable(false) is applied to the dialog after show, so the user must pick
                // a button rather than tap outside or press back.
                DialogBuilder.build(
                    frag,
                    "Are you sure you want to cancel this food order?",
                    null,
                    FoodOrderActionLambda(frag, orderId, theatreCode, customerId, 1)
                ).show().setCancelable(false)
            }
            6 -> {
                val activity = target
                val dialog = extra
                activity as MovieFlexDashboardActivity
                dialog as Dialog

                val i = Intent(activity.context, TermsandConditions::class.java)
                i.putExtra("refund", "refund")
                activity.startActivity(i)
                dialog.dismiss()
            }
            0 -> {
                // Adds the confirmed booking to the device calendar, with an optional reminder,
                // and shows one of two result dialogs.
                val activity = target as BookingConfirmation
                val data = extra as BookingConfirmationResp
                // Both calendar permissions are checked. A missing
                // WRITE_CALENDAR request does not stop the flow. Only a missing READ_CALENDAR
                // blocks event creation for this tap, and both requests share request code 101.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_CALENDAR") != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, arrayOf("android.permission.WRITE_CALENDAR"), 101)
                }
                if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_CALENDAR") != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, arrayOf("android.permission.READ_CALENDAR"), 101)
                } else if (activity.eventAdded) {
                    val message = activity.getString(com.zentenia.marcus.theatres.R.string.eventadded)
                    DialogBuilder.build(activity, message, null, app.bookinghistory.DialogAction.OK_ALERT_15).show()
                } else {
                    val title = data.DATA.movie_title
                    // The description has two lines, seats and confirmation number, taken from the
                    // confirmation response.
                    val desc = "Seat(s): " + data.DATA.seat_info + "\nConfirmation Number: " +
                        data.DATA.booking_id
                    val place = activity.place
                    val startDate = activity.startDate
                    val hasReminder = activity.hasReminder
                    val reminderTime = activity.reminderTime
                    try {
                        val values = ContentValues()
                        // The start string is parsed in the default time zone with pattern
                        // yyyy-MM-dd HH:mm. Text that does not match makes the event start at the
                        // current moment rather than aborting.
                        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                        var date: Date
                        try {
                            date = format.parse(startDate)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            date = Date()
                        }
                        val time = date.time
                        // The event goes to the writable calendar with the lowest id. With none,
                        // the null check throws and the outer catch adds nothing.
                        val calendarId = BookingClickListener.writableCalendarId(AppHelper.context)!!
                        values.put("calendar_id", calendarId)
                        values.put("title", title)
                        // dtstart and dtend are the same instant, so the event has zero length.
                        values.put("dtstart", time)
                        values.put("description", desc)
                        values.put("dtend", time)
                        values.put("hasAlarm", true)
                        values.put("eventTimezone", TimeZone.getDefault().id)
                        values.put("eventLocation", place)
                        // The new event's row id is the last path segment of the returned URI. A
                        // null URI or a non-numeric segment throws, and the outer catch swallows
                        // it, leaving eventAdded false so the next tap tries again.
                        val uri = AppHelper.context.contentResolver
                            .insert(Uri.parse("content://com.android.calendar/events"), values)!!
                        val lastPathSegment = uri.lastPathSegment!!
                        val eventId = lastPathSegment.toLong()
                        // The reminder row is only inserted when the activity asked for one, using
                        // its reminderTime in minutes and the new event's id.
                        if (hasReminder) {
                            val reminderValues = ContentValues()
                            reminderValues.put("event_id", eventId)
                            reminderValues.put("minutes", reminderTime)
                            reminderValues.put("method", 1)
                            activity.contentResolver
                                .insert(Uri.parse("content://com.android.calendar/reminders"), reminderValues)
                        }
                        val message = activity.getString(com.zentenia.marcus.theatres.R.string.eventcreated)
                        DialogBuilder.build(activity, message, null, app.bookinghistory.DialogAction.OK_ALERT_7).show()
                        // The flag is set only after both inserts and the success dialog, so any
                        // earlier exception leaves it false.
                        activity.eventAdded = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            1 -> {
                // Kind 1 picks a theatre from the search list for food ordering. It stores the
                // theatre's code, image, name and short notice, then asks whether that theatre can
                // take orders.
                val dbSeg = target as Theatre
                val adapter = extra as TheatreSearchAdapter
                val context = adapter.context!!
                PrefsHelper.putString(context, AppConstants.THEATRE_CODE, dbSeg.code)
                PrefsHelper.putString(context, AppConstants.THEATRE_IMAGE, dbSeg.image_url)
                PrefsHelper.putString(context, AppConstants.THEATRE_NAME, dbSeg.name)
                PrefsHelper.putString(context, AppConstants.THEATRE_SHORT_NOTICE, dbSeg.short_notice)
                // Besides the stored preferences, the name also goes through setTheatreName.
                PrefsHelper.setTheatreName(dbSeg.name)

                if (AppHelper.isNetworkAvailable(context)) {
                    AppHelper.showProgressDialog(context)

                    // The code is read back from preferences right after being written, so it
                    // equals dbSeg.code. The second field is an empty string and the rest are
                    // fixed client strings.
                    val checkModeReq = CheckModeReq(
                        PrefsHelper.getString(
                            context,
                            AppConstants.THEATRE_CODE
                        ), "", "5.29", "android"
                    )

                    AppHelper.showProgressDialog(context)
                    // The reply goes to the F&B theatre screen's check-mode observer.
                    (context as com.zentenia.marcus.theatres.foodandbeverage.FnbTheatres).foodVM.fetchCheckMode(checkModeReq)
                }
            }
            // Kind 2 picks a theatre for food ordering from the mixed list. It behaves like kind
            // 1, but the name is kept in the static AppConstants.fnbTheatreName rather than in
            // preferences.
            2 -> {
                val adapter = target
                val dbSeg = extra

                adapter as MixedListAdapter
                dbSeg as Theatre

                // The adapter's listener must be an FnbTheatresHolder; its theatres screen
                // supplies the Context and the food view model.
                val links = adapter.listener as FnbTheatresHolder
                val code = dbSeg.code
                val name = dbSeg.name
                val fnbTheatres = links.theatres
                // Without a network neither the theatre code nor the name is stored, unlike kind
                // 1, which stores the values before checking.
                if (AppHelper.isNetworkAvailable(fnbTheatres.context)) {
                    val activity = fnbTheatres.context
                    AppHelper.showProgressDialog(activity)
                    PrefsHelper.putString(activity, AppConstants.THEATRE_CODE, code)
                    AppConstants.fnbTheatreName = name
                    AppHelper.showProgressDialog(activity)
                    val checkModeReq = CheckModeReq(
                        PrefsHelper.getString(activity, AppConstants.THEATRE_CODE),
                        "",
                        "5.29",
                        "android"
                    )
                    fnbTheatres.foodVM.fetchCheckMode(checkModeReq)
                }
            }
            3 -> {
                // Kind 3 confirms the pickup or delivery choice. It closes the dialog and saves
                // the chosen method. It then fetches either time slots, when confirmationStatus is
                // yes, or the user's bookings, otherwise.
                val dialog = target as AlertDialog
                val pickup = extra as PickupDeliveryActivity
                dialog.dismiss()
                // The method text is saved first, so it is stored even when no request follows,
                // for example when offline.
                PrefsHelper.putString(
                    pickup.activity,
                    "FNBOrder Method",
                    pickup.concessionText
                )

                if (pickup.confirmationStatus == "yes") {
                    pickup.logOrderMethod()
                }

                // A signed-in user is one with a non-blank stored user id. Only signed-in users go
                // through the token checks below, and guests skip straight to the same two
                // requests.
                if (!PrefsHelper.getString(
                        pickup.activity,
                        "userid"
                    ).isBlank() && PrefsHelper.getString(pickup.activity, "userid").length > 0
                ) {
                    // When isTokenExpired returns true for the access token the request goes out.
                    // When it returns true only for the refresh token, a refresh is started with
                    // pickupListener. Otherwise the user is signed out.
                    if (LoginNavigator.isTokenExpired(
                            PrefsHelper.getString(
                                pickup.activity,
                                AppConstants.ACCESS_TOKEN
                            )
                        )
                    ) {
                        if (pickup.confirmationStatus == "yes") {
                            // An empty bookinginfoid is filled from delivery_bookinginfoid before
                            // the slot request, and an existing value is kept.
                            if (PrefsHelper.getString(
                                    pickup.activity,
                                    "bookinginfoid"
                                ).length == 0
                            ) {
                                PrefsHelper.putString(
                                    pickup.activity,
                                    "bookinginfoid",
                                    PrefsHelper.getString(pickup.activity, "delivery_bookinginfoid")
                                )
                            }

                            try {
                                if (AppHelper.isNetworkAvailable(pickup.activity)) {
                                    AppHelper.showProgressDialog(pickup.activity)

                                    // The slot request carries the literal 1, the stored theatre
                                    // code, the user id, the activity's postTime and fixed client
                                    // strings. It goes out through LoginNavigator.checkShowtime
                                    // with the current authorization header.
                                    val checkModeReq = TimeSlotsforshowtimeReq(
                                        "1",
                                        PrefsHelper.getString(
                                            pickup.activity,
                                            AppConstants.THEATRE_CODE
                                        ),
                                        PrefsHelper.getString(pickup.activity, "userid"),
                                        pickup.postTime,
                                        "5.29",
                                        "android"
                                    )

                                    LoginNavigator.checkShowtime(
                                        pickup.activity,
                                        checkModeReq,
                                        LoginNavigator.getAuthorizationHeader(pickup.activity)
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            if (AppHelper.isNetworkAvailable(pickup.activity)) {
                                // Choosing the other method clears bookinginfoid before loading
                                // the user's bookings for the stored theatre, so no earlier
                                // booking stays selected.
                                PrefsHelper.putString(pickup.activity, "bookinginfoid", "")
                                AppHelper.showProgressDialog(pickup.activity)

                                val checkModeReq = BookingListReq(
                                    "android",
                                    "5.29",
                                    PrefsHelper.getString(pickup.activity, AppConstants.THEATRE_CODE),
                                    PrefsHelper.getString(pickup.activity, "userid")
                                )

                                pickup.foodVM.fetchBookingList(
                                    LoginNavigator.getAuthorizationHeader(pickup.activity),
                                    checkModeReq
                                )
                            }
                        }
                    } else if (LoginNavigator.isTokenExpired(
                            PrefsHelper.getString(
                                pickup.activity,
                                AppConstants.REFRESH_TOKEN
                            )
                        )
                    ) {
                        LoginNavigator.refreshToken(
                            pickup.activity,
                            RefreshTokenRequest(
                                PrefsHelper.getString(
                                    pickup.activity,
                                    AppConstants.REFRESH_TOKEN
                                )
                            ),
                            pickup.pickupListener
                        )
                    } else {
                        LoginNavigator.signOut(pickup.activity)
                    }
                } else {
                    // The guest path sends the same two requests as the signed-in path, but
                    // without checking tokens and without copying delivery_bookinginfoid.
                    if (pickup.confirmationStatus == "yes") {
                        try {
                            if (AppHelper.isNetworkAvailable(pickup.activity)) {
                                AppHelper.showProgressDialog(pickup.activity)

                                val checkModeReq = TimeSlotsforshowtimeReq(
                                    "1",
                                    PrefsHelper.getString(pickup.activity, AppConstants.THEATRE_CODE),
                                    PrefsHelper.getString(pickup.activity, "userid"),
                                    pickup.postTime,
                                    "5.29",
                                    "android"
                                )

                                LoginNavigator.checkShowtime(
                                    pickup.activity,
                                    checkModeReq,
                                    LoginNavigator.getAuthorizationHeader(pickup.activity)
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        if (AppHelper.isNetworkAvailable(pickup.activity)) {
                            PrefsHelper.putString(pickup.activity, "bookinginfoid", "")
                            AppHelper.showProgressDialog(pickup.activity)

                            val checkModeReq = BookingListReq(
                                "android",
                                "5.29",
                                PrefsHelper.getString(pickup.activity, AppConstants.THEATRE_CODE),
                                PrefsHelper.getString(pickup.activity, "userid")
                            )

                            pickup.foodVM.fetchBookingList(
                                LoginNavigator.getAuthorizationHeader(pickup.activity),
                                checkModeReq
                            )
                        }
                    }
                }
            }
            4 -> {
                // The dialog is closed before guest checkout continues, so it is gone before
                // proceedToCheckout runs.
                val dialog = target as Dialog
                val screen = extra as GuestScreenNew
                dialog.dismiss()
                screen.proceedToCheckout()
            }
            else -> {
                // Default branch: a theatre picked from the theatre list. All of its details are
                // stored for later screens, then the theatre's showtime screen is opened.
                val theatre = target as Theatre
                val adapter = extra as TheatreListAdapter
                val context = adapter.context!!
                PrefsHelper.putString(context, AppConstants.THEATRE_CODE, theatre.code)
                PrefsHelper.putString(context, AppConstants.THEATRE_IMAGE, theatre.image_url)
                PrefsHelper.putString(context, AppConstants.THEATRE_NAME, theatre.name)
                PrefsHelper.putString(context, AppConstants.THEATRE_SHORT_NOTICE, theatre.short_notice)
                // The address is stored as address1, a comma and a space, then address2; for
                // example, A and B become A, B. A null part is written out as the text null by
                // string concatenation.
                PrefsHelper.putString(
                    context,
                    AppConstants.THEATRE_ADDRESS,
                    theatre.address1 + ", " + theatre.address2
                )
                PrefsHelper.putString(context, AppConstants.THEATRE_SERVICE_STATUS, theatre.service_status)
                PrefsHelper.putString(context, AppConstants.THEATRE_SUBSCRIPTION, theatre.subscription)
                // A missing warning is stored as an empty string, so readers of THEATRE_WARNING
                // never get a null from this path.
                if (theatre.warning_desc != null) {
                    PrefsHelper.putString(context, AppConstants.THEATRE_WARNING, theatre.warning_desc)
                } else {
                    PrefsHelper.putString(context, AppConstants.THEATRE_WARNING, "")
                }
                // Any service status other than the string 1 opens the showtime screen at once,
                // with theatreshowtime set to theatrelist. Only status 1 fetches theatre details
                // over the network first.
                if (theatre.service_status != "1") {
                    val intent = Intent(context, TheatreShowTimeNewActivity::class.java)
                    PrefsHelper.putString(context, "theatreshowtime", "theatrelist")
                    context.startActivity(intent)
                } else if (AppHelper.isNetworkAvailable(context)) {
                    AppHelper.showProgressDialog(context)
                    // The details request carries the theatre code, fixed client strings and the
                    // stored user id.
                    val request = TheatreShowtimeRequest(
                        theatre.code,
                        "5.29",
                        "android",
                        PrefsHelper.getString(context, "userid")
                    )
                    AppHelper.showProgressDialog(context)
                    val header = LoginNavigator.getAuthorizationHeader(context)
                    // The call is enqueued asynchronously, and TheatreDetailsCallback receives the
                    // adapter so it can handle the reply. Offline, nothing is shown and the screen
                    // does not change.
                    adapter.apiInterface.getTheatreDetails(header, request).enqueue(TheatreDetailsCallback(adapter))
                }
            }
        }
    }
}
