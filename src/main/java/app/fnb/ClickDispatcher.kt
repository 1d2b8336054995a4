/*
 * Routes a view click to one of several actions chosen by the integer kind, each reading its
 * inputs by casting the four untyped constructor arguments to the types that action expects. Kinds
 * 0 and 1 store showtime and cinema selections in preferences and then, when the network is up,
 * load more data through the host activity. Kinds 2 to 5 hand off to view-holder methods, and kind
 * 6 runs in-app campaign actions. Kinds 7, 8 and every other value drive chat audio playback and
 * attachment downloads. No state is kept between clicks: each call works only from the arguments
 * given at construction and from shared singletons.
 */
package app.fnb

import android.app.Activity
import android.net.Uri
import android.view.View
import cards.Card
import cards.CardWidget
import cards.Container
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiInterface
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.api.ApiModels.showtime.MovieShowtimeResp
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeRequest
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp
import com.zentenia.marcus.theatres.foodandbeverage.ChooseShowtimeActivity
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity
import com.moengage.cards.ui.internal.adapter.BasicViewHolder
import com.moengage.cards.ui.internal.adapter.IllustrationViewHolder
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil
import app.chat.cards.AudioMessageHolder
import app.chat.cards.ImageViewHolder
import app.chat.cards.ProgressUpdater
import app.chat.core.ChatCache
import app.chat.core.ChatRegistry
import app.chat.core.ChatUtil
import app.chat.core.FileCache
import app.chat.core.FileUploadTask
import app.chat.model.Message2
import app.chat.state.UiUtils
import app.config.model.SdkInstance
import app.inapp.CampaignActionHandler
import app.inapp.InAppManager
import app.inapp.PayloadListLog
import app.inapp.action.InAppAction
import app.log.RemoteLogger
import app.messages.LogMessages
import app.net.AppHelper
import app.inapp2.InAppPayload
import app.showtime.listeners.TheatreShowtimeCallback
import app.ui.log.ViewBinderFactory
import kotlin.jvm.internal.Ref
import app.ui4.AppConstants
import app.ui4.ApiHolder
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import java.io.File

/**
 * Click listener shared by several views: [kind] selects the action and
 * the four arguments carry the values that action works on.
 */
class ClickDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : View.OnClickListener {

    /**
     * Each branch casts with as, so a kind paired with arguments of other types throws
     * ClassCastException when the view is clicked, not when the listener is built.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Kind 0 expects the session, the showtime activity, the movie and the experience,
                // in that order.
                val data = first as TheatreShowtimeResp.DATa.MovieInfo.Cinemas.ExpData.SessionData
                val fab = second as ChooseShowtimeActivity
                val disposableMember = third as TheatreShowtimeResp.DATa.MovieInfo
                val data1 = fourth as TheatreShowtimeResp.DATa.MovieInfo.Cinemas.ExpData
                // Preferences are written before the network check, so the chosen session, its
                // time and the movie id persist even when the device is offline and nothing else
                // happens.
                PrefsHelper.save(fab.activity, "fnbshowtime", data.postTime)
                PrefsHelper.save(fab.activity, AppConstants.SESSION_ID_KEY, data.session_id)
                PrefsHelper.save(
                    fab.activity,
                    AppConstants.MOVIE_ID_KEY,
                    disposableMember.cinemas.mdetails.movie_id
                )
                // The selected experience and session are stored on the activity before any
                // request is made.
                fab.selectedExperience = data1
                fab.selectedSession = data
                // When offline the click ends here, with no dialog and no request.
                if (AppHelper.isNetworkAvailable(fab.activity)) {
                    AppHelper.showProgressDialog(fab.activity)
                    // The token checks run only when a non-blank user id is stored and the stored
                    // user token is the empty string; any other combination goes straight to
                    // fetching slots.
                    if (!PrefsHelper.load(fab.activity, "userid").isBlank() && PrefsHelper.load(
                            fab.activity,
                            "userid"
                        ).length > 0 && PrefsHelper.load(
                            fab.activity,
                            AppConstants.USER_TOKEN_KEY
                        ).equals("")
                    ) {
                        val apiInterface: ApiInterface = ApiHolder.apiClient
                        // The two expiry checks give three outcomes in this order: the auth token
                        // check leads to fetching slots; otherwise the refresh token check leads
                        // to a refresh request whose result goes to the activity's event listener;
                        // if both report false the user is signed out.
                        if (LoginNavigator.isTokenExpired(
                                PrefsHelper.load(
                                    fab.activity,
                                    AppConstants.AUTH_TOKEN_KEY
                                )
                            )
                        ) {
                            fab.fetchSlotsForShowtime(data1, data)
                        } else if (LoginNavigator.isTokenExpired(
                                PrefsHelper.load(
                                    fab.activity,
                                    AppConstants.REFRESH_TOKEN_KEY
                                )
                            )
                        ) {
                            LoginNavigator.refreshToken(
                                fab.activity,
                                RefreshTokenRequest(
                                    PrefsHelper.load(
                                        fab.activity,
                                        AppConstants.REFRESH_TOKEN_KEY
                                    )
                                ),
                                fab.eventListener
                            )
                        } else {
                            LoginNavigator.signOut(fab.activity)
                        }
                    } else {
                        fab.fetchSlotsForShowtime(data1, data)
                    }
                }
            }
            1 -> {
                // Kind 1 expects the activity, the movie, a Ref holding the cinema image and the
                // experience.
                val activity = first as ShowtimeActivity
                val scope = second as MovieShowtimeResp.DATa.MovieInfo
                val move = third as Ref.ObjectRef<*>
                val fab = fourth as MovieShowtimeResp.DATa.MovieInfo.Cinemas.ExpData
                PrefsHelper.save(activity.context, "theatreshowtime", "theatrelist")
                PrefsHelper.save(activity.context, AppConstants.CINEMA_CODE_KEY, scope.cinemas.ccode)
                // The nullable cast lets a Ref holding null store null, but a non-String element
                // throws.
                PrefsHelper.save(activity.context, AppConstants.CINEMA_IMAGE_KEY, move.element as String?)
                PrefsHelper.save(activity.context, AppConstants.CINEMA_NAME_KEY, scope.cinemas.cname)
                // A null address is saved as an empty string, so a later read always finds a
                // defined value.
                if (scope.cinemas.cinema_full_address != null) {
                    PrefsHelper.save(
                        activity.context,
                        AppConstants.CINEMA_ADDRESS_KEY,
                        scope.cinemas.cinema_full_address
                    )
                } else {
                    PrefsHelper.save(activity.context, AppConstants.CINEMA_ADDRESS_KEY, "")
                }
                // Flag and description are derived together. No maintenance object, or one with a
                // null or blank description, gives flag "1" with an empty description. A
                // description such as "Closed" gives an empty flag and stores "Closed".
                if (fab.maintenance != null) {
                    if (fab.maintenance.desc == null || fab.maintenance.desc.isBlank()
                    ) {
                        PrefsHelper.save(activity.context, AppConstants.MAINTENANCE_FLAG_KEY, "1")
                        PrefsHelper.save(activity.context, AppConstants.MAINTENANCE_DESC_KEY, "")
                    } else {
                        PrefsHelper.save(activity.context, AppConstants.MAINTENANCE_FLAG_KEY, "")
                        if (fab.maintenance.desc != null) {
                            PrefsHelper.save(
                                activity.context,
                                AppConstants.MAINTENANCE_DESC_KEY,
                                fab.maintenance.desc!!
                            )
                        } else {
                            PrefsHelper.save(activity.context, AppConstants.MAINTENANCE_DESC_KEY, "")
                        }
                    }
                } else {
                    PrefsHelper.save(activity.context, AppConstants.MAINTENANCE_FLAG_KEY, "1")
                    PrefsHelper.save(activity.context, AppConstants.MAINTENANCE_DESC_KEY, "")
                }
                // When offline, the cinema preferences above are still saved but no request is
                // sent.
                if (AppHelper.isNetworkAvailable(activity.context)) {
                    AppHelper.showProgressDialog(activity.context)
                    val request = TheatreShowtimeRequest(
                        scope.cinemas.ccode,
                        "5.29",
                        "android",
                        PrefsHelper.load(activity, "userid")
                    )
                    AppHelper.showProgressDialog(activity.context)
                    val apiInterface: ApiInterface = ApiHolder.apiClient
                    // The call is enqueued, so onClick returns at once and the response is handled
                    // by a TheatreShowtimeCallback built on the activity.
                    activity.apiInterface.getTheatreDetails(
                        LoginNavigator.getAuthorizationHeader(activity),
                        request
                    ).enqueue(
                        TheatreShowtimeCallback(
                            activity
                        )
                    )
                }
            }
            // Kinds 2 to 5 only unpack the arguments and pass them, with the clicked view, to the
            // holder's static method. Kinds 2 and 4 pass a CardWidget; kinds 3 and 5 pass a
            // Container.
            2 -> BasicViewHolder.c(
                first as BasicViewHolder,
                second as Activity,
                third as CardWidget,
                fourth as Card,
                view
            )
            3 -> BasicViewHolder.g(
                first as BasicViewHolder,
                second as Activity,
                third as Container,
                fourth as Card,
                view
            )
            4 -> IllustrationViewHolder.h(
                first as IllustrationViewHolder,
                second as Activity,
                third as CardWidget,
                fourth as Card,
                view
            )
            5 -> IllustrationViewHolder.i(
                first as IllustrationViewHolder,
                second as Activity,
                third as Container,
                fourth as Card,
                view
            )
            // Kind 6 expects the SDK instance, the list of actions, the view and the payload.
            6 -> {
                val cinemas = first as SdkInstance
                val showtimeExpdata = second as List<InAppAction>
                val aCTA = third as View
                val delayInS = fourth as InAppPayload
                // Any throwable from logging, the handler or an action is caught and logged along
                // with the error. A failing action therefore stops the remaining ones, and the
                // error never reaches the click caller.
                try {
                    RemoteLogger.log(cinemas.logger, 0, null, null, PayloadListLog(1, showtimeExpdata), 7)
                    // Without a current activity no action runs; only the log entry is written.
                    val currentActivity: Activity? = InAppManager.getCurrentActivity()
                    if (currentActivity == null) {
                        RemoteLogger.log(cinemas.logger, 0, null, null, LogMessages.NO_ACTIVITY, 7)
                    } else {
                        val cardActionHandler = CampaignActionHandler(currentActivity, cinemas)
                        // Actions run in list order through one shared handler, each logged just
                        // before it is handled. An empty list logs the batch and does nothing
                        // else.
                        for (inAppAction in showtimeExpdata) {
                            RemoteLogger.log(
                                cinemas.logger, 0, null, null, ViewBinderFactory(inAppAction, 25)::invoke
                                , 7)
                            cardActionHandler.handleAction(aCTA, delayInS, inAppAction)
                        }
                    }
                } catch (th: Throwable) {
                    RemoteLogger.log(cinemas.logger, 1, th, null, LogMessages.HANDLER_FAILED, 4)
                }
            }
            7 -> {
                // Kind 7 expects the audio holder, the message's id string, the message and the
                // local audio file.
                val audioMessageHolder = first as AudioMessageHolder
                var str = second as String
                var message = third as Message2
                val file = fourth as File
                val activeChatId = ChatCache.activeChatId
                // Stop the progress of the message that was playing before this one
                if (activeChatId != null && activeChatId != str) {
                    val progressUpdater =
                        ChatRegistry.progressUpdaters[activeChatId] as ProgressUpdater?
                    if (progressUpdater != null) {
                        progressUpdater.updateProgress(ChatRegistry.positionOf(activeChatId), true)
                        ChatRegistry.positions[activeChatId] =
                            ChatRegistry.positionOf(activeChatId)
                    }
                }
                // Cached and uncached ids show opposite icons. Both branches choose the icon
                // variant from isOperator and from whether the message has a comment.
                if (ChatCache.isCached(str)) {
                    audioMessageHolder.actionIcon.setImageDrawable(
                        audioMessageHolder.playIcon(
                            audioMessageHolder.isOperator,
                            message.comment != null
                        )
                    )
                    // The cached branch starts the task with -1, where the other branch passes the
                    // seek bar's current progress.
                    val playerView = FileUploadTask(
                        -1,
                        Uri.fromFile(file),
                        str
                    )
                    playerView.start()
                } else {
                    audioMessageHolder.actionIcon.setImageDrawable(
                        audioMessageHolder.pauseIcon(
                            audioMessageHolder.isOperator,
                            message.comment != null
                        )
                    )
                    val uri = Uri.fromFile(file)
                    val progress = audioMessageHolder.seekBar.progress
                    val audioMessageHolder = FileUploadTask(progress, uri, str)
                    audioMessageHolder.start()
                }
            }
            // Kind 8 expects the audio holder, the message, a chat string and the chat.
            8 -> {
                val audioMessageHolder = first as AudioMessageHolder
                val conversation = second as Message2
                val chat = third as String
                val salesIQChat = fourth as SalesIQChat
                // The download entry is built from the chat id, message id and chat string, plus
                // the attachment url formatted with the message id read as a long, and the
                // attachment size.
                FileCache.getInstance().enqueue(
                    conversation.chatId,
                    conversation.messageId,
                    chat,
                    ChatUtil.formatClientTime(
                        conversation.attachment.url,
                        LiveChatUtil.getLong(conversation.messageId)
                    ),
                    conversation.attachment.size
                )
                // The cancel control replaces the play
                // control while the download is queued.
                audioMessageHolder.cancelContainer.setVisibility(View.VISIBLE)
                audioMessageHolder.playContainer.setVisibility(View.GONE)
                // The cancel icon is recoloured from a vector drawable before it is shown.
                val cancelImageView = audioMessageHolder.cancelIcon

                val changeDrawableColor = LiveChatUtil.changeDrawableColor(
                    cancelImageView.context,
                    R.drawable.salesiq_vector_cancel_light,
                    -1
                )
                cancelImageView.setImageDrawable(changeDrawableColor)
                // The progress view becomes visible at the same time the play control is hidden,
                // so the queued state shows both cancel and progress.
                audioMessageHolder.progressView.setVisibility(View.VISIBLE)
                // Rebinding after the visibility changes lets the holder redraw from the chat and
                // the message.
                audioMessageHolder.bindMessage(salesIQChat, conversation)
            }
            else -> {
                // Every kind not matched above, not only 9, lands here and casts its first
                // argument to ImageViewHolder.
                val imageViewHolder = first as ImageViewHolder
                val conversation = second as Message2
                val chat = third as String
                val salesIQChat = fourth as SalesIQChat
                // The queue check means repeated taps on an attachment that is already queued do
                // nothing.
                if (!FileCache.getInstance().isQueued(conversation.messageId)) {
                    FileCache.getInstance().enqueue(
                        conversation.chatId,
                        conversation.messageId,
                        chat,
                        ChatUtil.formatClientTime(
                            conversation.attachment.url,
                            LiveChatUtil.getLong(conversation.messageId)
                        ),
                        conversation.attachment.size
                    )
                    val imageView = imageViewHolder.actionImageView
                    imageView.setImageResource(R.drawable.salesiq_vector_cancel_light)
                    // The 4 dp padding is converted to pixels once and then applied to all four
                    // sides.
                    val dpToPx: Int = UiUtils.dpToPx(4f)
                    imageView.setPadding(dpToPx, dpToPx, dpToPx, dpToPx)
                    imageViewHolder.bindMessage(salesIQChat, conversation)
                }
            }
        }
    }
}
