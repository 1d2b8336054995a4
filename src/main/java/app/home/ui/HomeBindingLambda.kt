/*
 * Packs several callbacks into one function object: the integer tag picks the behaviour, and the
 * three untyped slots carry that behaviour's inputs. Tags 1 to 3 run from the plain Any? entry:
 * binding the home screen, routing after login, and inserting seat rows. Any other tag is
 * forwarded to the Throwable? entry, which closes and drains a channel, reacts to cancellation,
 * checks a marker, or reports an exception to a coroutine context. Each slot is cast to the type
 * its tag expects, so a slot of the wrong type throws ClassCastException.
 */
package app.home.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TableRow
import android.widget.TextView
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.HomeMoviePosters.HomeMoviePosterResp
import com.zentenia.marcus.theatres.api.ApiModels.login.LoginResponse
import com.zentenia.marcus.theatres.findlocation.LocationActivity
import com.zentenia.marcus.theatres.homepage.HomeActivity
import com.zentenia.marcus.theatres.login.EntryScreen
import com.zentenia.marcus.theatres.seatlayout.SeatLayoutActivity
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import app.ui.HomeFragment
import app.ui.BannerPagerAdapter
import app.clicks2.ClickDispatcher
import app.chat4.ChatNotificationManager
import app.tasks.PayloadTask
import app.fnb.adapter.HandlerPostTask
import app.core2.CollectorState
import app.ui4.PrefsHelper
import app.ui4.AppConstants
import app.ui4.LoginNavigator
import app.ui4.ApiHolder
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.concurrent.CancellationException

class HomeBindingLambda(val first: Any?, val second: Any?, val third: Any?, val tag: Int) : (Any?) -> Unit {

    /**
     * Completion-style entry, meant for a cause that may be null; it can also be reached from the
     * plain entry for tags other than 1, 2 and 3.
     */
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    fun invoke(p1: Throwable?) {
        when (tag) {
            0 -> {
                (first as (Throwable?) -> Unit).invoke(p1)
                // Tag 0 first calls the handler in first with the cause, then closes the channel
                // with that same cause before draining it.
                val channel = (second as CollectorState).channel
                channel.close(p1)
                // Hands every element still queued to the undelivered-element callback.
                do {
                    // tryReceive keeps yielding buffered elements after close; getOrNull turns the
                    // empty-and-closed failure into null, which ends the loop.
                    val result = channel.tryReceive().getOrNull()
                    if (result != null) {
                        (third as (Any?, Throwable?) -> Unit).invoke(result, p1)
                    }
                } while (result != null)
            }
            4 -> {
                // Only a CancellationException starts the chat finish; a null or any other cause
                // does nothing. The finish runs in a new coroutine in the scope from first, so
                // this callback returns without waiting for it.
                if (p1 is CancellationException) {
                    val manager = second as ChatNotificationManager
                    val message = third as MessageEntity
                    (first as CoroutineScope).launch { manager.finishActivity(message) }
                }
            }
            5 -> {
                // Any element other than the marker ends in a NullPointerException.
                if (first !== fq.f_2.l) {
                    (second as fq.d_2).x
                    a1.a_2.A(third)
                    throw NullPointerException()
                }
            }
            else -> {
                // A non-null return from this call is treated as an exception and routed through
                // handleCoroutineException, which uses the CoroutineExceptionHandler in the
                // context from third if one is present.
                val exception = kotlin.jvm.internal.k_2.j(first as (Any?) -> Unit, second, null)
                if (exception != null) {
                    kotlinx.coroutines.handleCoroutineException(third as CoroutineContext, exception)
                }
            }
        }
    }

    /**
     * Entry used when the object is called as a plain function; any tag other than 1 to 3 casts
     * its argument to Throwable? and forwards it.
     */
    override fun invoke(p1: Any?) {
        when (tag) {
            1 -> {
                // For tag 1, first is the home fragment, second the banner adapter and third the
                // poster response; the pager gets its adapter before the indicator is bound to it.
                val home = (first as HomeFragment)
                val homeList = third as HomeMoviePosterResp
                home.pages.adapter = second as BannerPagerAdapter
                home.indicatorr.setViewPager(home.pages)

                val bannerSize = home.bannersItem.size

                try {
                    val countVal: Ref.IntRef = Ref.IntRef()
                    // Two banners give a count of 3; any other size is used as is, so 5 banners
                    // give 5 and 0 give 0.
                    if (bannerSize == 2) {
                        countVal.element = 3
                    } else {
                        countVal.element = bannerSize
                    }
                    val handler = Handler(Looper.getMainLooper())
                    // The IntRef is shared by reference, so the task sees the count set above.
                    val task = PayloadTask(2, home, countVal)

                    val timer = Timer()
                    // The timer runs on its own background thread and fires the wrapper after 2500
                    // ms, then every 4000 ms; the wrapper also receives the main-looper handler.
                    timer.schedule(HandlerPostTask(handler, task, 1), 2500L, 4000L)
                    // The timer stops once the pager leaves the window.
                    home.pages.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {}
                        override fun onViewDetachedFromWindow(v: View) {
                            timer.cancel()
                        }
                    })
                } catch (ex: Exception) {
                    // A failure while starting the rotation is only printed; the list adapter and
                    // the announcement binding below still run.
                    ex.printStackTrace()
                }

                home.recycler.adapter = home.adapter

                home.homeLineView.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed(chat.utils.DelayedRunnable(19), 1000)

                // The announcement row shows only when an announcement exists and its status is
                // the string "1"; a null announcement or any other status hides it.
                if (homeList.DATA.announcement != null) {
                    if (homeList.DATA.announcement.announcement_status == "1") {
                        home.rlAnnouncement.visibility = View.VISIBLE
                        // With button status "1", the text becomes clickable and is built from
                        // spans; otherwise the title is rendered as HTML.
                        if (homeList.DATA.announcement.button_status == "1") {
                            home.announcementText.setOnClickListener(ClickDispatcher(5, homeList, home))
                            val btnText: String = homeList.DATA.announcement.button_text + " "
                            val titleText: String = homeList.DATA.announcement.title + " "
                            // totalText is titleText followed by btnText, so its length equals the
                            // builder's length after both appends.
                            val totalText: String = homeList.DATA.announcement.title + " " + btnText
                            val spannableStringBuilder = SpannableStringBuilder()
                            val bold = StyleSpan(Typeface.BOLD)
                            val underline = UnderlineSpan()
                            val bitmap = BitmapFactory.decodeResource(home.resources, R.drawable.rightarrow)
                            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, 115, 125, true)

                            spannableStringBuilder.append(titleText)
                            spannableStringBuilder.append(btnText)
                            // The image span covers only the last character, the trailing space of
                            // btnText, and draws the arrow bitmap scaled to 115 by 125 pixels
                            // there.
                            spannableStringBuilder.setSpan(ImageSpan(scaledBitmap), spannableStringBuilder.length - 1, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            // Bold and underline cover the button text without its trailing space:
                            // for title "Hi" and button "Go", titleText is "Hi " (length 3) and
                            // the total is 6, so these spans cover 3 to 5 ("Go") and the image
                            // covers 5 to 6.
                            spannableStringBuilder.setSpan(bold, titleText.length, totalText.length - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            spannableStringBuilder.setSpan(underline, titleText.length, totalText.length - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            home.announcementText.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)

                            home.announcementText.setContentDescription(spannableStringBuilder)


                        } else {
                            // API 24 and later pass the legacy mode flag, and older versions use
                            // the single-argument form; in both branches the content description
                            // is the raw title, markup included.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                home.announcementText.text = Html.fromHtml(homeList.DATA.announcement.title, Html.FROM_HTML_MODE_LEGACY)
                                home.announcementText.setContentDescription(homeList.DATA.announcement.title)
                            } else {
                                home.announcementText.text = Html.fromHtml(homeList.DATA.announcement.title)
                                home.announcementText.setContentDescription(homeList.DATA.announcement.title)
                            }
                        }
                    } else {
                        home.rlAnnouncement.visibility = View.GONE
                    }
                } else {
                    home.rlAnnouncement.visibility = View.GONE
                }
            }
            2 -> {
                if (AppConstants.checkLocationOnLogin) {
                    // Both branches clear the pending login flag. A saved non-blank state and at
                    // least one preferred cinema lead to the home screen, and anything else leads
                    // to location selection; finish removes the entry screen from the back stack.
                    val login: EntryScreen = first as EntryScreen
                    if (!PrefsHelper.getString(login.context, "state").isBlank() && !PrefsHelper.getList(login.context, "preferedcinema").isEmpty()) {
                        AppConstants.loginFlowPending = false
                        val i = Intent(login.context, HomeActivity::class.java)
                        login.startActivity(i)
                        login.finish()
                        login.overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right)
                    } else {
                        AppConstants.loginFlowPending = false
                        val i = Intent(login.context, LocationActivity::class.java)
                        login.startActivity(i)
                        login.finish()
                    }
                } else {
                    val login: EntryScreen = first as EntryScreen
                    // Without the location check, the stored "from" value picks the route; any
                    // value other than these three leaves the screen open and the pending flag
                    // unchanged.
                    if (PrefsHelper.getString(login.context, "from") == "Navigation") {
                        val i = Intent(login.context, HomeActivity::class.java)
                        login.startActivity(i)
                        login.finish()
                        login.overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right)
                    } else if (PrefsHelper.getString(login.context, "from") == "Blockseat") {
                        ApiHolder.apiClient
                        // second is passed through as a string, and third supplies the access
                        // token, sent with a "Bearer " prefix.
                        LoginNavigator.blockSeats(login.context, second as String, "Bearer " + (third as LoginResponse).DATA.access_token)
                    } else if (PrefsHelper.getString(login.context, "from") == "UnreserveBlockseat") {
                        ApiHolder.apiClient
                        LoginNavigator.lockUnreservedSeats(login.context, second as String, "Bearer " + (third as LoginResponse).DATA.access_token)
                    }
                }
            }
            3 -> {
                // For tag 3, first is the seat layout screen, second the row and third a shared
                // index. Inserting at the index and then incrementing keeps rows in call order: a
                // ref starting at 0 places three rows at 0, 1 and 2.
                val seatLayout = (first as SeatLayoutActivity).seatTbl
                val row = second as TableRow
                val count = third as Ref.IntRef
                seatLayout.addView(row, count.element)
                count.element++
            }
            else -> invoke(p1 as Throwable?)
        }
    }
}
