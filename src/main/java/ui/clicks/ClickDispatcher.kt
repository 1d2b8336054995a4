/*
 * Routes clicks from many list rows, cards, popups and floating views through one listener, and
 * picks the work by the integer action code fixed at construction. The target and extra arguments
 * carry whatever that branch needs, and each branch casts them to its own types, so a code paired
 * with other types fails with a ClassCastException at click time. Theatre branches save the chosen
 * theatre into preferences and then either open the showtime screen or request showtimes. The
 * session branch saves booking details and then picks reserved or unreserved booking. Chat
 * branches forward to card holders, the chat fragment or its view model, and any code not listed
 * falls through to the article-card branch.
 */
package ui.clicks

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.booking.dialogs.MixedListAdapter
import app.chat.cards.ArticleCategoryViewHolder
import app.chat.cards.ArticlesCard
import app.chat.cards.AudioMessageHolder
import app.chat.cards.CallbackAdapter
import app.chat.cards.ChatCardViewHolder2
import app.chat.cards.DepartmentViewHolder
import app.chat.cards.FileCardHolder
import app.chat.cards.ImageViewHolder
import app.chat.cards.LoadMoreViewHolder
import app.chat.cards.ResourceHolder
import app.chat.listeners.CardActionListener
import app.chat.model.Message2
import app.chat.ui.ChatFragment
import app.chat.ui.InputStateHolder
import app.chat.ui.ScreenshotChatTask
import app.chat2.ClickActionHandler
import app.content.Article
import app.content.LabelPair
import app.content.ResourceKey
import app.inapp.nudge.ImageNudgeWidget
import app.inapp.nudge.VideoNudgeBuilder
import app.net.AppHelper
import app.showtime.SessionPopupHandler
import app.showtime.TheatresHolder
import app.ui.ChatListAdapter
import com.bumptech.glide.R
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.AllTheatre
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Theatre
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeRequest
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity
import com.zentenia.marcus.theatres.unreservedbooking.UnreservedBooking
import com.zoho.livechat.android.ui.activities.ArticlesActivity
import com.zoho.livechat.android.ui.activities.ChatActivity
import debugger.coroutines.DebuggerScopeHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.ui4.AppConstants
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import theatres.ui.ShowtimeCallback
import theatres.ui.TheatreSearchAdapter
import ui.launcher.ApplicationManager
import app.theme.SdkUtils
import java.io.File

/**
 * action selects the branch, while target and extra are untyped so that one class can serve every
 * caller. Nothing here checks that they match the code, and all three are read only inside
 * onClick, so the pairing is fixed when the listener is built.
 */
class ClickDispatcher(val action: Int, val target: Any?, val extra: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // Theatre picked from the non-GPS list. The adapter's host must be a Context and its
            // listener a TheatresHolder. Every theatre field is written to preferences before
            // either navigation path runs.
            0 -> {
                val theatre = target as Theatre
                val adapter = extra as MixedListAdapter
                val ctx = adapter.host as Context
                PrefsHelper.savePref(ctx, AppConstants.THEATRE_CODE, theatre.code)
                PrefsHelper.savePref(ctx, AppConstants.THEATRE_IMAGE_URL, theatre.image_url)
                PrefsHelper.savePref(ctx, AppConstants.THEATRE_NAME, theatre.name)
                PrefsHelper.savePref(ctx, AppConstants.THEATRE_SHORT_NOTICE, theatre.short_notice)
                PrefsHelper.savePref(ctx, AppConstants.THEATRE_ADDRESS, theatre.address1 + ", " + theatre.address2)
                PrefsHelper.savePref(ctx, AppConstants.THEATRE_SERVICE_STATUS, theatre.service_status)
                // A null subscription and a zero-length one are both stored as an empty string, so
                // this key is always written by this branch.
                if (theatre.subscription == null || theatre.subscription.length == 0) {
                    PrefsHelper.savePref(ctx, AppConstants.THEATRE_SUBSCRIPTION, "")
                } else {
                    PrefsHelper.savePref(ctx, AppConstants.THEATRE_SUBSCRIPTION, theatre.subscription)
                }
                // The warning text follows the same rule: null is written as an empty string.
                if (theatre.warning_desc != null) {
                    PrefsHelper.savePref(ctx, AppConstants.THEATRE_WARNING, theatre.warning_desc)
                } else {
                    PrefsHelper.savePref(ctx, AppConstants.THEATRE_WARNING, "")
                }
                // Any status other than the string "1", including null, opens the showtime screen
                // directly and records the theatre list as the entry point. Only status "1" builds
                // a showtime request. On that path, with no network, this branch does nothing
                // further.
                if (theatre.service_status != "1") {
                    val intent = Intent(ctx, TheatreShowTimeNewActivity::class.java)
                    PrefsHelper.savePref(ctx, "theatreshowtime", "theatrelist")
                    ctx.startActivity(intent)
                } else if (AppHelper.isNetworkAvailable(ctx)) {
                    AppHelper.showProgressDialog(ctx)
                    // The request carries the theatre code, fixed client values and the stored
                    // user id. The response is handled through the holder's theatres object, not
                    // in this listener.
                    val request = TheatreShowtimeRequest(theatre.code, "5.29", "android", PrefsHelper.getPref(ctx, "userid"))
                    val presenter = adapter.listener as TheatresHolder
                    presenter.theatres.fetchShowtimes(request)
                }
            }
            // Session chosen in the popup on the showtime screen. The target holds what was
            // captured when the popup was built: the movie list, the row index, the session, the
            // experience data and three Ref holders whose current elements are saved. Values go
            // both into the owner activity's fields and into preferences before either booking
            // path runs.
            1 -> {
                val onSessionClick = target as SessionPopupHandler
                val activity = extra as TheatreShowTimeNewActivity
                // The screen that opened the popup receives the selection; the clicked activity only closes its dialog.
                val owner = onSessionClick.activity
                val movieList = onSessionClick.cinemaList
                val position = onSessionClick.index
                val session = onSessionClick.sessionData
                // The row at index must have non-null cinemas, or the !! throws before anything is
                // saved.
                val movieName = movieList[position].cinemas!!.mname
                owner.movieName = movieName
                val expData = onSessionClick.expData
                // A non-empty movie flag is appended to the name, so a title "Title" with flag
                // "3D" becomes "Title - 3D". This combined name is what both booking paths
                // receive.
                if (!expData.movie_flag.isNullOrEmpty()) {
                    owner.movieName = "" + owner.movieName + " - " + expData.movie_flag
                }
                val ctx = owner.context
                PrefsHelper.savePref(ctx, AppConstants.IMAGE_PARAM_KEY, onSessionClick.imageParam.element)
                PrefsHelper.savePref(ctx, AppConstants.TEXT_PARAM_KEY, onSessionClick.textParam.element)
                PrefsHelper.savePref(ctx, AppConstants.ADA_PARAM_KEY, onSessionClick.adaParam.element)
                PrefsHelper.savePref(ctx, AppConstants.EXP_NAME_KEY, expData.exp_name)
                PrefsHelper.savePref(ctx, AppConstants.MOVIE_FLAG_KEY, expData.movie_flag)
                PrefsHelper.savePref(ctx, AppConstants.EXP_IMAGE_KEY, onSessionClick.expImageStr)
                PrefsHelper.savePref(ctx, AppConstants.SCREEN_KEY, session.screen)
                PrefsHelper.savePref(ctx, "tmdbid", movieList[position].cinemas!!.tmdb_id)
                PrefsHelper.savePref(ctx, "showtimecls", "theatre_showtime")
                owner.imageUrl = movieList[position].cinemas!!.mhimage
                owner.adaParam = expData.ada_param
                val movieInfo = onSessionClick.movieInfo
                val cname = movieInfo.cinemas!!.cname
                AppConstants.CINEMA_NAME = cname
                // Flex plus visibility is true only when three checks pass: the stored user type
                // equals the stored cinema id, the enabled preference is "1", and the movie's
                // show_movieflexPlus is "1". Every other combination writes false, so a true value
                // left from an earlier selection is always replaced.
                val mobileId = PrefsHelper.getPref(ctx, AppConstants.USER_TYPE_KEY)
                val refreshToken = LoginNavigator.getStoredCinemaId()
                if (mobileId == refreshToken) {
                    val isShown = PrefsHelper.getPref(ctx, AppConstants.FLEX_PLUS_ENABLED_KEY)
                    if (isShown == "1") {
                        val show = movieList[position].cinemas!!.mdetails.show_movieflexPlus
                        if (show == "1") {
                            PrefsHelper.savePrefBoolean(ctx, AppConstants.FLEX_PLUS_VISIBLE_KEY, true)
                        } else {
                            PrefsHelper.savePrefBoolean(ctx, AppConstants.FLEX_PLUS_VISIBLE_KEY, false)
                        }
                    } else {
                        PrefsHelper.savePrefBoolean(ctx, AppConstants.FLEX_PLUS_VISIBLE_KEY, false)
                    }
                } else {
                    PrefsHelper.savePrefBoolean(ctx, AppConstants.FLEX_PLUS_VISIBLE_KEY, false)
                }
                // Reserved sessions go to seat selection on the owner activity, and the movie id,
                // experience data and time string are saved after that call returns. Unreserved
                // sessions start UnreservedBooking with intent extras instead, and take the movie
                // id from movieInfo rather than from the target's movieId.
                if (session.is_reserved) {
                    owner.proceedToSeats(onSessionClick.cinemaCode, onSessionClick.cinemaId, session.session_id, session.time_str, owner.movieName, cname, onSessionClick.expImageStr, owner.imageUrl, owner.adaParam, session.showdate, session.showtime)
                    PrefsHelper.savePref(ctx, "movieid", onSessionClick.movieId)
                    PrefsHelper.saveObject(ctx, expData, AppConstants.EXP_DATA_KEY)
                    PrefsHelper.savePref(ctx, AppConstants.TIME_STR_KEY, session.time_str)
                } else {
                    owner.expImage = onSessionClick.expImageStr
                    owner.cinemaId = onSessionClick.cinemaId
                    val cinema_id = owner.cinemaId
                    owner.bookingFlag = owner.bookingFlag
                    PrefsHelper.savePref(ctx, "movieid", movieInfo.cinemas!!.mdetails.movie_id)
                    val bdate = session.bdate.toString()
                    val year = bdate.substring(0, minOf(bdate.length, 4))
                    // The display date joins the session's number, text and year with single
                    // spaces, in that order.
                    val showdate = "${session.number} ${session.text} ${session.year}"
                    val intent = Intent(ctx, UnreservedBooking::class.java)
                    intent.putExtra("moviename", owner.movieName)
                    intent.putExtra("cinema", cname)
                    intent.putExtra("ccode", cinema_id)
                    intent.putExtra("sessionid", session.session_id)
                    intent.putExtra("time", session.time)
                    intent.putExtra("date", showdate)
                    intent.putExtra("imgurl", owner.imageUrl)
                    intent.putExtra("expurl", owner.expImage)
                    intent.putExtra("cid", onSessionClick.expImageStr)
                    intent.putExtra("from", "theatres")
                    owner.startActivity(intent)
                }
                // The caution popup is dismissed on both paths, after navigation has begun.
                activity.popup().dismiss()
            }
            // Theatre picked from the GPS search list. The same preference keys as code 0 are
            // written, but the subscription is stored exactly as given, with no empty-string
            // replacement. With status "1" and a network, the request goes through the adapter's
            // API client with the stored authorization header, and a ShowtimeCallback built on the
            // adapter receives the response.
            2 -> {
                val theatre = target as AllTheatre
                val adapter = extra as TheatreSearchAdapter
                val ctx = adapter.context!!
                PrefsHelper.savePref(ctx, AppConstants.THEATRE_CODE, theatre.code)
                PrefsHelper.savePref(ctx, AppConstants.THEATRE_IMAGE_URL, theatre.image_url)
                PrefsHelper.savePref(ctx, AppConstants.THEATRE_NAME, theatre.name)
                PrefsHelper.savePref(ctx, AppConstants.THEATRE_SHORT_NOTICE, theatre.short_notice)
                PrefsHelper.savePref(ctx, AppConstants.THEATRE_ADDRESS, theatre.address1 + ", " + theatre.address2)
                PrefsHelper.savePref(ctx, AppConstants.THEATRE_SERVICE_STATUS, theatre.service_status)
                PrefsHelper.savePref(ctx, AppConstants.THEATRE_SUBSCRIPTION, theatre.subscription)
                if (theatre.warning_desc != null) {
                    PrefsHelper.savePref(ctx, AppConstants.THEATRE_WARNING, theatre.warning_desc)
                } else {
                    PrefsHelper.savePref(ctx, AppConstants.THEATRE_WARNING, "")
                }
                if (theatre.service_status != "1") {
                    val intent = Intent(ctx, TheatreShowTimeNewActivity::class.java)
                    PrefsHelper.savePref(ctx, "theatreshowtime", "theatrelist")
                    ctx.startActivity(intent)
                } else if (AppHelper.isNetworkAvailable(ctx)) {
                    AppHelper.showProgressDialog(ctx)
                    val mobileId = PrefsHelper.getPref(ctx, "userid")
                    val request = TheatreShowtimeRequest(theatre.code, "5.29", "android", mobileId)
                    val authorization = LoginNavigator.getAuthorizationHeader(ctx)
                    AppHelper.showProgressDialog(ctx)
                    val call = adapter.apiClient.getTheatreDetails(authorization, request)
                    call.enqueue(ShowtimeCallback(adapter))
                }
            }
            // Codes 3 and 4 both make the controller visible on the FrameLayout passed as extra.
            // Code 3 is for the image widget and code 4 for the video builder.
            3 -> {
                val widget = target as ImageNudgeWidget
                val cardView = extra as FrameLayout
                widget.setControllerVisible(cardView, true)
            }
            4 -> {
                val widget = target as VideoNudgeBuilder
                val cardView = extra as FrameLayout
                widget.setControllerVisible(cardView, true)
            }
            // Acts as a positive-button press: the listener is called with the dialog held in the
            // Ref and BUTTON_POSITIVE. The Ref is read at click time, so it may be filled after
            // this listener is created. A null listener makes the click do nothing.
            5 -> {
                val listener = target as DialogInterface.OnClickListener?
                val dialog = extra as Ref.ObjectRef<DialogInterface>
                listener?.onClick(dialog.element, DialogInterface.BUTTON_POSITIVE)
            }
            // Removes the given view from the window manager synchronously. If the manager is
            // null, the click does nothing.
            6 -> {
                val wm = target as WindowManager?
                val view = extra as View?
                wm?.removeViewImmediate(view)
            }
            // Single-choice toggle for a list. selectedPosition follows the clicked row, or goes
            // back to -1 when the same row is clicked twice. For example, with row 2 selected, a
            // click on 5 sets 5 and redraws rows 5 and 2; a second click on 5 sets -1 and redraws
            // 5. Because -1 equals RecyclerView.NO_POSITION, an empty previous selection is not
            // redrawn.
            7 -> {
                val holder = target as InputStateHolder
                val viewHolder = extra as RecyclerView.ViewHolder
                if (holder.adapter != null) {
                    val position = viewHolder.adapterPosition
                    val lastChecked = holder.selectedPosition
                    holder.selectedPosition = position
                    // Clicking the selected item again clears the selection.
                    if (lastChecked == position) {
                        holder.selectedPosition = -1
                    }
                    if (position != RecyclerView.NO_POSITION) {
                        holder.notifyItemChanged(position)
                        if (lastChecked != RecyclerView.NO_POSITION) {
                            holder.notifyItemChanged(lastChecked)
                        }
                    }
                }
            }
            // Removes the floating view from the window of the manager's context, then starts the
            // screenshot task. takeScreenshotOfChat is true only when that context is not a
            // ChatActivity. launch returns without waiting, so isActive is already false while the
            // task may still be running.
            8 -> {
                val handler = target as ClickActionHandler
                val floatingView = extra as View?
                val manager = handler.target as ApplicationManager
                val windowManager = manager.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.removeViewImmediate(floatingView)
                val takeScreenshotOfChat = !(manager.context is ChatActivity)
                DebuggerScopeHolder.scope.launch { ScreenshotChatTask(takeScreenshotOfChat, null).invokeSuspend(Unit) }
                manager.isActive = false
            }
            // Load-more row. It acts only while the holder still has an adapter position. The
            // loader is tinted with the theme's accent colour and the label is hidden. A request
            // follows only when the row has a message and a listener, and that listener must be a
            // ChatFragment.
            9 -> {
                val h = target as LoadMoreViewHolder
                val listener = extra as CardActionListener?
                if (h.adapterPosition != RecyclerView.NO_POSITION) {
                    val colorStateList: ColorStateList = ColorStateList.valueOf(SdkUtils.getThemeColor(R.attr.colorAccent, h.rootView.context))
                    h.loader.setIndeterminateTintList(colorStateList)
                    h.loadMoreText.setVisibility(View.INVISIBLE)
                    val msg = h.message
                    if (msg != null && listener != null) {
                        val fragment = listener as ChatFragment
                        // Older messages are loaded only for a known visitor or a chat in status 7.
                        if (fragment.salesIQChat?.getVisitorid() != null || (fragment.salesIQChat != null && fragment.salesIQChat?.getStatus() == 7)) {
                            // salesIQChat cannot be null here, because both arms of the condition
                            // need it, so the !! on chid does not throw. The conversation
                            // identifiers, the message's server time and a closed flag, true for
                            // status 7, are passed to the view model, with false as the final
                            // argument.
                            val model = fragment.chatViewModel
                            val chatid = fragment.salesIQChat?.getConvID()
                            val visitorid = fragment.salesIQChat?.getVisitorid()
                            val chid = fragment.salesIQChat!!.getChid()
                            val rchatid = fragment.salesIQChat?.getRchatid()
                            val ts = msg.serverTime
                            val isClosed = fragment.salesIQChat != null && fragment.salesIQChat!!.getStatus() == 7
                            model.p(chatid, visitorid, chid, rchatid, ts, isClosed, false)
                        }
                    }
                }
            }
            // Codes 10, 12 and 13 hand the card's current chat, message, status or action view and
            // the optional listener to the holder. Each code wraps its holder in a CallbackAdapter
            // with its own index: 0, 1 and 2.
            10 -> {
                val holder = target as FileCardHolder
                val listener = extra as CardActionListener?
                holder.handleAttachmentState(holder.chat2, holder.message, holder.actionIcon, listener, CallbackAdapter(holder, 0))
            }
            // Opens the given file through the holder's callback, which must be a ChatFragment.
            // With no callback, the click is ignored.
            11 -> {
                val holder = target as FileCardHolder
                val file = extra as File
                val listener = holder.callback
                if (listener != null) {
                    (listener as ChatFragment).openFile(file)
                }
            }
            12 -> {
                val holder = target as AudioMessageHolder
                val listener = extra as CardActionListener?
                holder.bindCallback(holder.chat, holder.message, holder.statusContainer, listener, CallbackAdapter(holder, 1))
            }
            13 -> {
                val holder = target as ImageViewHolder
                val listener = extra as CardActionListener?
                holder.handleAttachmentState(holder.chat, holder.message, holder.actionImageView, listener, CallbackAdapter(holder, 2))
            }
            14 -> {
                // Only requires both arguments to be present; no action follows.
                val resource = target as ResourceHolder
                val resourceCard = extra as Message2
            }
            // Article link. The adapter's host must be an ArticlesCard, and that card's item view
            // context starts ArticlesActivity with the article id. A null id is still put as the
            // extra.
            16 -> {
                val cardHolder = target as ChatListAdapter
                val articleId = extra as String?
                val intent = Intent((cardHolder.host as ArticlesCard).itemView.context, ArticlesActivity::class.java)
                intent.putExtra("article_id", articleId)
                (cardHolder.host as ArticlesCard).itemView.context.startActivity(intent)
            }
            // Codes 20, 21 and the fallback each pass their item to the holder's optional
            // callback. A null callback makes the click do nothing.
            20 -> {
                val holder = target as ArticleCategoryViewHolder
                val item = extra as ResourceKey
                holder.callback?.invoke(item)
            }
            21 -> {
                val holder = target as DepartmentViewHolder
                val item = extra as LabelPair
                holder.callback?.invoke(item)
            }
            else -> {
                val holder = target as ChatCardViewHolder2
                val item = extra as Article
                holder.callback?.invoke(item)
            }
        }
    }
}
