/*
 * Runs one of many unrelated small jobs as a Runnable, picked by the integer taskType and fed by
 * two untyped values, first and second. run() branches on taskType, casts first and second to the
 * types that branch expects, and either does the work inline or hands off to handlePushAction or
 * initLifecycleTracking, which cast the same two fields again. The jobs cover UI updates, LiveData
 * writes, returning a barcode scan result, campaign evaluation, push progress handling, lifecycle
 * registration and chat navigation. Beyond the three constructor values no state is kept, so any
 * shared state lives in the objects passed in.
 */
package app.tasks

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp
import com.zentenia.marcus.theatres.api.ApiModels.versioncheck.DATA
import com.zentenia.marcus.theatres.foodandbeverage.PizzaModifierActivity
import com.zentenia.marcus.theatres.splash.SplashScreen
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity
import com.moengage.cards.ui.CategoryViewModel
import com.raltetia.roktsdk.internal.views.OfferButtonLayoutView
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.ui.activities.ChatActivity
import com.zoho.livechat.android.utils.LiveChatUtil

import core.CoreLogMessage
import core.CoreRegistry

import app.config.model.SdkInstance

import app.core2.DependencyDao
import app.core2.PushHandler

import lifecycle.ActivityLifecycleTracker

import richpush.log.ActionHandlingLogger
import richpush.log.ProgressUpdateLogger

import app.push3.PushPayloadLogger

import app.util.SdkUtils

import app.push.PushHelper

import app.serial.ChatPushUtils

import app.ui.HomeFragment

import progress.ProgressDialogHolder

import app.callbacks.SplashCountDownTimer
import app.callbacks.SplashPromoClickListener
import app.callbacks.SplashRetryClickListener

import app.showtime.SearchTextWatcher

import app.chat.core2.TaggedPayloadHolder

import scanner.Event
import scanner.EventHost
import scanner.FrameData

import com.google.zxing.ResultMetadataType

import app.inapp.CampaignRepository
import app.inapp.CardsManager

import mapping.CampaignMapper

import app.modules.ModuleLoaderMessages

import session.SessionTracker

import app.analytics.TrafficSource

import app.init2.InitLogMessage

import device.DeviceInfoHelper
import com.google.android.gms.internal.clearcut.p1_2
import mh.SharedPreferenceStore
import androidx.core.content.pm.PackageInfoCompat

import handlers.HandlerUtils

import app.inapp.nudge.NudgeWidgetBase
import app.inapp.nudge.VideoNudgeBuilder
import nudge.VideoNudgeMessage

import payload.PayloadContext

import inapp.test.TestInAppEventProcessor


import trigger.campaign.CampaignHandler
import trigger.campaign.CampaignPathLogSupplier
import trigger.campaign.PendingEvaluationLogSupplier
import trigger.campaign.TriggerResultLogSupplier

import app.campaign.CampaignIdentity

import ui.launcher.ApplicationManager

import app.chat.state.ChatSessionManager
import app.chat.state.UiUtils

import app.work.task.ExportTask

import app.livechat.ui.ArticleFragment
import app.livechat.ui.ConversationsFragment

import app.ui4.BaseActivity

import conversation.ConversationItemCallback

import integration.SourceType

import push.rich.RichPushBuilder

import kotlin.jvm.internal.Ref

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Nothing checks the types in the constructor: each branch casts first and second when it runs, so
 * a wrong pairing with taskType fails with a ClassCastException inside run rather than when the
 * task is built.
 */
class PayloadTask(val taskType: Int, val first: Any?, val second: Any?) : Runnable {

    /**
     * The body runs on whatever thread executes this Runnable. Branches that touch views or call
     * LiveData.value must therefore be posted to the main thread, while branch 6 uses postValue
     * and so may run anywhere.
     */
    override fun run() {
        when(taskType)
        {
            0 ->
            {
                val target = first as TaskTarget
                val arguments = second as TaskArguments
                // Unpacks the pair held by arguments into the two parameters of handle.
                target.handle(arguments.first, arguments.second)
            }
            1 ->
            {
                val activity = first as PizzaModifierActivity
                // Ref.IntRef is Kotlin's mutable box for a captured local var, so the offset is
                // read when the task runs, and any change made after posting is seen.
                val posY = second as Ref.IntRef
                // Scrolls only vertically; x stays at 0.
                activity.binding.scrollView.scrollTo(0, posY.element)
            }
            2 ->
            {
                val homeFragment = first as HomeFragment
                val posX = second as Ref.IntRef

                // Wraps the carousel: with posX.element = 3 and current = 2 the index resets to 0,
                // so the next call shows page 0.
                if (homeFragment.current == posX.element - 1) {
                    homeFragment.current = 0
                }
                // Post-increment passes the old index and then advances it, so current = 1 shows
                // page 1 and leaves 2 for the next tick.
                homeFragment.viewPager2.setCurrentItem(homeFragment.current++, true)
            }
            3 ->
            {
                val activity = first as SplashScreen
                val splash = second as DATA

                // Swaps the splash image and loading view for the promo controls that follow.
                activity.binding.splashLayout.visibility = View.GONE
                activity.imageView.visibility = View.GONE
                // Any exception from checking or dismissing the shared dialog is printed and
                // ignored, so the rest of the promo setup still runs.
                try {
                    if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog!!.isShowing) {
                        ProgressDialogHolder.dialog!!.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity.binding.skip.visibility = View.VISIBLE
                activity.binding.skip.text = "Skip"
                activity.binding.loadingView.visibility = View.GONE

                // The trailing 0 and 1 given to SplashPromoClickListener tell apart the Skip
                // button and the website button, which share one listener class.
                activity.binding.skip.setOnClickListener(SplashPromoClickListener(activity, splash, 0))
                // The link is compared exactly and case-sensitively. Only "food" shows the order
                // button and only "promotion" shows the website button; any other value hides
                // both.
                if (splash.splash.link == "food") {
                    activity.binding.skipTrailer.visibility = View.VISIBLE
                    activity.binding.skipTrailer.setText(activity.getString(R.string.fnborder))
                } else {
                    activity.binding.skipTrailer.visibility = View.GONE
                }
                if (splash.splash.link == "promotion") {
                    activity.binding.gotoWebsite.visibility = View.VISIBLE
                    activity.binding.gotoWebsite.setText(activity.getString(R.string.gotoWebsite))
                } else {
                    activity.binding.gotoWebsite.visibility = View.GONE
                }
                activity.binding.gotoWebsite.setOnClickListener(SplashPromoClickListener(activity, splash, 1))
                activity.binding.skipTrailer.setOnClickListener(SplashRetryClickListener(activity, 1))
                val seconds = splash.splash.seconds
                val title = splash.splash.title
                activity.binding.imageView2.visibility = View.VISIBLE
                // The countdown takes milliseconds, so a seconds value of 5 becomes 5000. The
                // started timer is kept on the activity, where it can be reached later.
                activity.countDownTimer = SplashCountDownTimer((seconds.toInt() * 1000).toLong(), activity, title).start()
            }
            4 ->
            {
                val watcher = first as SearchTextWatcher
                val horror = second as TheatreShowTimeNewActivity
                // only filter once typing has paused for 300 ms
                if (System.currentTimeMillis() - watcher.lastEditTime >= 300L) {
                    var showTimeData: TheatreShowtimeResp
                    // Cleared first so results from an earlier keystroke do not pile up with the
                    // new ones.
                    horror.filteredList.clear()
                    val searchText: String =
                        horror.binding.searchEditText.text.toString().trim()

                    // An empty or all-space query restores the full unfiltered list instead of
                    // filtering.
                    if (searchText.length == 0) {
                        horror.updateList(horror.allShowtimes)
                    } else {
                        showTimeData = horror.currentShowTimeData
                        val movieIterator = showTimeData.DATA.movies.iterator()
                        while (movieIterator.hasNext()) {
                            val movieList = movieIterator.next()
                            // A group of movies is searched only when the show_date of its first
                            // entry matches the selected date, ignoring case, so every entry in a
                            // group is taken to share that date.
                            if (movieList.first().show_date.equals(
                                    horror.selectedDate, true
                                )
                            ) {
                                val infoIterator = movieList.iterator()
                                while (infoIterator.hasNext()) {
                                    val movieInfo: TheatreShowtimeResp.DATa.MovieInfo = infoIterator.next()
                                    // Matches cinema names that contain the query anywhere,
                                    // ignoring case; "plaza" matches "City Plaza".
                                    if (movieInfo.cinemas!!.mdetails.name.contains(
                                            searchText, true
                                        )
                                    ) {
                                        horror.filteredList.add(movieInfo)
                                    }
                                }
                            }
                        }
                        // The list is pushed even when nothing matched, so an empty result clears
                        // the screen.
                        horror.updateList(horror.filteredList)
                    }
                }
            }
            5 ->
            {
                val horror = first as TaggedPayloadHolder
                val scanResult = second as Event
                val tagTarget = horror.target as EventHost
                // Builds the result intent with the standard scan action and extra keys, so a
                // caller expecting that contract can read it.
                val ret = Intent("com.google.zxing.client.android.SCAN")
                ret.addFlags(524288)
                var thumbnailPath: String? = null
                val wasSuccessful = tagTarget.storeImage
                val source = tagTarget.activity

                // The frame is only turned into an image file when the host asks for it; otherwise
                // no image path extra is added.
                if (wasSuccessful) {
                    val successfulFrame: FrameData = scanResult.frame
                    val planarYUVLuminanceSource = successfulFrame.source
                    val w = planarYUVLuminanceSource.width
                    val h = planarYUVLuminanceSource.height
                    val rect = Rect(0, 0, w, h)
                    // Passing null strides treats the YUV rows as tightly packed at the frame
                    // width.
                    val yuvImage = YuvImage(
                        planarYUVLuminanceSource.data,
                        successfulFrame.imageFormat, planarYUVLuminanceSource.width, planarYUVLuminanceSource.height, null
                    )
                    val out = ByteArrayOutputStream()
                    // Compresses the whole frame, since rect spans 0,0 to width,height, at JPEG
                    // quality 90.
                    yuvImage.compressToJpeg(rect, 90, out)
                    val compressedData = out.toByteArray()
                    val options = BitmapFactory.Options()
                    // inSampleSize 2 halves each side on decode, so a 1280x720 frame becomes a
                    // 640x360 bitmap.
                    options.inSampleSize = 2
                    var bitmap = BitmapFactory.decodeByteArray(
                        compressedData, 0,
                        compressedData.size, options
                    )
                    val rotation: Int = successfulFrame.rotation
                    // Rotates by the frame's recorded rotation so the saved image is upright. A
                    // rotation of 0 keeps the decoded bitmap as is.
                    if (rotation != 0) {
                        val mtx = Matrix()
                        mtx.postRotate(rotation.toFloat())
                        bitmap = Bitmap.createBitmap(
                            bitmap, 0, 0, bitmap.width, bitmap.height,
                            mtx, false
                        )
                    }
                    try {
                        // The file goes in the activity's cache directory with a generated unique
                        // name.
                        val bitmapFile = File.createTempFile("barcodeimage", ".jpg", source.getCacheDir())
                        val fileOutputStream = FileOutputStream(bitmapFile)
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                        fileOutputStream.close()
                        thumbnailPath = bitmapFile.absolutePath
                    } catch (e: IOException) {
                        Log.w(
                            "h",
                            "Unable to create temporary file and store bitmap! $e"
                        )
                    }
                }
                ret.putExtra("SCAN_RESULT", scanResult.result.text)
                ret.putExtra("SCAN_RESULT_FORMAT", scanResult.result.format.toString())
                val rawBytes = scanResult.result.rawBytes
                // Raw bytes are attached only when present and non-empty.
                if (rawBytes != null && rawBytes.size > 0) {
                    ret.putExtra("SCAN_RESULT_BYTES", rawBytes)
                }
                val ecLevel = scanResult.result.metadata
                if (ecLevel != null) {
                    // Each metadata entry becomes an extra only when its key is present:
                    // orientation as an Int, error correction level as a String, and the extension
                    // through toString().
                    if (ecLevel.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        ret.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", ecLevel[ResultMetadataType.UPC_EAN_EXTENSION].toString())
                    }
                    val orientation = ecLevel[ResultMetadataType.ORIENTATION] as Number?
                    if (orientation != null) {
                        ret.putExtra("SCAN_RESULT_ORIENTATION", orientation.toInt())
                    }
                    val ecLevel1 = ecLevel[ResultMetadataType.ERROR_CORRECTION_LEVEL] as String?
                    if (ecLevel1 != null) {
                        ret.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel1)
                    }
                    val byteSegments = ecLevel[ResultMetadataType.BYTE_SEGMENTS] as Iterable<*>?
                    if (byteSegments != null) {
                        // Byte segments are numbered from 0, so two segments give
                        // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                        var i = 0
                        for (byteSegment in byteSegments) {
                            ret.putExtra("SCAN_RESULT_BYTE_SEGMENTS_$i", byteSegment as ByteArray?)
                            i++
                        }
                    }
                }
                if (thumbnailPath != null) {
                    ret.putExtra("SCAN_RESULT_IMAGE_PATH", thumbnailPath)
                }
                // The result is set on the activity before finish is called, so it is in place
                // when the caller receives it.
                source.setResult(Activity.RESULT_OK, ret)
                tagTarget.finish()
            }
            6 ->
            {
                val viewModel = first as CategoryViewModel
                val category = second as String
                val cards = viewModel.categoryRepository.getComponent(category)
                // postValue can be called from a background thread and hands the cards to
                // observers on the main thread.
                viewModel.categoriesLiveData.postValue(cards)
            }
            7 ->
            {
                val context = first as Context
                val cardsManager = second as CardsManager
                val core = cardsManager.sdkInstance
                // Refreshes the repository only when both the instance-level and the module-level
                // checks pass. Otherwise it just logs a message and does nothing else.
                if (CampaignMapper.isEnabled(core) && CampaignMapper.isModuleEnabled(context, core)) {
                    CoreRegistry.getRepository(context, cardsManager.sdkInstance).refresh()
                } else {
                    core.logger.log(message = ModuleLoaderMessages(5))
                }
            }
            8 ->{
                val tracker = first as SessionTracker
                val source = second as TrafficSource
                // Forwards the traffic source to the tracker unchanged.
                tracker.updateSource(source)
            }
            9 ->
                initLifecycleTracking()
            10 ->
            {
                val sdkInstance = first as SdkInstance
                val dependencyDao = second as DependencyDao
                // Any Throwable from logging or dispatch is caught and logged at level 1 with the
                // failure message, so it never escapes the runnable.
                try {
                    PushHelper.logToLoggers(message = InitLogMessage(dependencyDao, 16))
                    // Looks up the cached entry for this instance's app id and hands it to the
                    // dispatcher.
                    HandlerUtils.dispatch(DeviceInfoHelper.instanceCache[sdkInstance.instanceMeta.appId])
                } catch (t: Throwable) {
                    sdkInstance.logger.log(1, t, message = InitLogMessage(dependencyDao, 17))
                }
            }

            11 ->
            {
                val target = first as MutableLiveData<Any?>
                // Setting value directly means this branch must run on the main thread, unlike
                // branch 6, which posts.
                target.value = second
            }
            12 ->{
                val controllerView = first as View
                val widget = second as NudgeWidgetBase
                // Skips views already gone so the fade is not replayed on a hidden view.
                if (controllerView.visibility != View.GONE) {
                    val hideAnim =AnimationUtils.loadAnimation((widget.payload as PayloadContext).context, R.anim.fade_out)
                    // Fades over 300 ms. fillAfter false means the view is not held at the faded
                    // end state, and visibility becomes GONE at once while the animation plays.
                    hideAnim.duration = 300
                    hideAnim.fillAfter =false
                    controllerView.animation =hideAnim
                    controllerView.visibility = View.GONE
                }
            }
            13 -> {
                val builder = first as VideoNudgeBuilder
                val primaryContainerLayout = second as RelativeLayout
                try {
                    (builder.payload as PayloadContext).sdkInstance.logger.log(1, message = VideoNudgeMessage(builder, 3))
                    // Builds the config meta from the payload, then adds the nudge into the given
                    // container through the instance's view handler.
                    val viewHandler = CampaignRepository.getController((builder.payload as PayloadContext).sdkInstance).viewHandler
                    val configMeta = ChatPushUtils.toInAppConfigMeta(
                        (builder.payload as PayloadContext).sdkInstance,
                        (builder.payload as PayloadContext).payload
                    )
                    (builder.payload as PayloadContext).sdkInstance.logger.log(message = VideoNudgeMessage(builder, 4))
                    viewHandler.addNudge((builder.payload as PayloadContext).context, primaryContainerLayout, configMeta)
                    // Records the impression stage for this payload once the nudge has been added.
                    CampaignRepository.getStatsLogger((builder.payload as PayloadContext).sdkInstance)
                        .logImpressionStage((builder.payload as PayloadContext).payload, "IMP_VDO_LOAD_FLR")
                } catch (t: Throwable) {
                    (builder.payload as PayloadContext).sdkInstance.logger.log(1, t, message = VideoNudgeMessage(builder, 5))
                }
            }
            14 ->
            {
                val processor = first as TestInAppEventProcessor
                val testInAppEventTrackingData = second as ui.Event
                // Forwards the tracked test event to the processor.
                processor.processTestInAppEvent(testInAppEventTrackingData)
            }
            15 ->
            {
                handlePushAction()
            }
            16 ->
            {
                val handler = first as CampaignHandler
                val event = second as app.config.model.Event
                // Holding the handler's lock keeps two events for the same handler from reading
                // and writing its store at the same time.
                synchronized(handler.lock) {
                    try {
                        handler.sdkInstance.logger.log(
                            message = PendingEvaluationLogSupplier(handler, event, 1)
                        )
                        // When the store reports true, the event is evaluated now; otherwise it is
                        // queued as a pending event for this module.
                        val isFetchRequired = handler.store.isFetchRequired(handler.module)
                        if (isFetchRequired) {
                            val eventName = event.name
                            val eventAttribute = event.attributes
                            // Before evaluation the event's attributes are enriched with device
                            // metadata: the app name, the package version code cut to an Int, and
                            // the app version.
                            val eventInstance = evaluation.Event(
                                eventName = eventName,
                                attributes = SdkUtils.addDeviceMeta(
                                    eventAttribute,
                                    p1_2(
                                        DeviceInfoHelper.appName(handler.context),
                                        PackageInfoCompat.getLongVersionCode(handler.context.packageManager.getPackageInfo(handler.context.packageName, 0)).toInt(),
                                        DeviceInfoHelper.appVersion(handler.context)
                                    ),
                                    SharedPreferenceStore()
                                )
                            )
                            handler.sdkInstance.logger.log(
                                message = PushPayloadLogger(14, handler, eventInstance)
                            )
                            // Primary evaluation gives the campaigns to mark shown and to cancel,
                            // and secondary evaluation gives two more maps of the same kinds. The
                            // maps are merged below.
                            val (shownCampaigns, canceledCampaigns) = handler.evaluatePrimaryEvent(
                                event = event,
                                eventData = eventInstance
                            )

                            val (canDiscardPrimary, canDiscard) = handler.evaluateSecondaryEvent(
                                eventData = eventInstance
                            )

                            // Later putAll calls overwrite earlier ones, so a campaign id present
                            // in both shownCampaigns and canDiscardPrimary keeps the value from
                            // canDiscardPrimary.
                            val completedCampaigns = mutableMapOf<String, app.config.model.Event>().apply {
                                putAll(shownCampaigns)
                                putAll(canDiscardPrimary)
                            }

                            val pendingDeletionCampaigns =
                                mutableMapOf<String, evaluation.Event>().apply {
                                    putAll(canceledCampaigns)
                                    putAll(canDiscard)
                                }

                            // Each map is saved only when non-empty, so an event that affects no
                            // campaign writes nothing to the store.
                            if (completedCampaigns.isNotEmpty()) {
                                handler.sdkInstance.logger.log(
                                    message = TriggerResultLogSupplier(handler, completedCampaigns, 0)
                                )
                                handler.store.saveCompletedCampaigns(handler.module, completedCampaigns)
                            }
                            if (pendingDeletionCampaigns.isNotEmpty()) {
                                handler.sdkInstance.logger.log(
                                    message = TriggerResultLogSupplier(handler, pendingDeletionCampaigns, 1)
                                )
                                handler.store.savePendingDeletions(handler.module, pendingDeletionCampaigns)
                            }
                        } else if (!isFetchRequired) {
                            handler.sdkInstance.logger.log(
                                message = CampaignPathLogSupplier(handler, 16)
                            )
                            handler.store.addPendingEvent(handler.module, event)
                        }
                        // Logged after either path, marking the end of handling for this event.
                        handler.sdkInstance.logger.log(
                            message = PendingEvaluationLogSupplier(handler, event, 2)
                        )
                    } catch (throwable: Throwable) {
                        handler.sdkInstance.logger.log(
                            1,
                            throwable,
                            message = CampaignPathLogSupplier(handler, 17)
                        )
                    }
                }
            }
            17 ->
            {
                val view = first as Button
                val view1 = second as Button
                OfferButtonLayoutView.a(view, view1)
            }
            18 ->
            {
                val manager = first as ApplicationManager
                val drawable = second as Drawable
                // The drawable is assigned before refresh so the refresh sees the new one.
                manager.drawableState.drawable = drawable
                manager.refresh()
            }
            19 ->{

                val chatActivity = first as ChatActivity
                val bundle = second as Bundle?
                if (bundle != null) {
                    // A missing chid falls back to the literal "temp_chid".
                    chatActivity.B = bundle.getString("chid", "temp_chid")
                    val que = bundle.getString("question", null)
                    chatActivity.C = if (que != null) que else null
                    val mode = bundle.getString("mode", null)
                    chatActivity.y = mode
                    // Only mode SINGLETASK, in any case, can fire the open event.
                    if (mode != null && mode.equals(
                            "SINGLETASK",
                            ignoreCase = true
                        )
                    ) {
                        val alreadyInChat = ChatSessionManager.supportOpenState.getValue()
                        // Comparing with false means a null state does not fire the event. Setting
                        // it to true afterwards stops later opens from firing it again.
                        if (false == alreadyInChat) {
                            LiveChatUtil.triggerSalesIQListener("SUPPORT_OPEN", null, null)

                            ChatSessionManager.setSupportOpen(true)
                        }
                    }
                }
                chatActivity.D = LiveChatUtil.getChat(chatActivity.B)
                val isFormEnabled = LiveChatUtil.isFormEnabled()
                // Skips the follow-up when the activity is already finishing. Otherwise it hands
                // the activity, the form flag and the bundle to ExportTask on the UI thread.
                if (!chatActivity.isFinishing) {
                    val finalX: Activity = chatActivity
                    val param: Boolean = isFormEnabled
                    val b: Bundle? = bundle
                    chatActivity.runOnUiThread(ExportTask(finalX, param, b, 3))
                }

            }
            20 ->
            {
                val fragment = first as ArticleFragment
                val drawable = second as InsetDrawable

                // The up indicator is changed only when the hosting activity is a BaseActivity
                // with a support action bar; in every other case nothing happens.
                when (val activity = fragment.activity) {
                    is BaseActivity -> activity
                    else -> null
                }?.supportActionBar?.setHomeAsUpIndicator(drawable)

            }
            else ->
            {
                val callback = first as ConversationItemCallback
                val chat = second as SalesIQChat

                // Opens the chat when it may be shown offline or the device is connected;
                // otherwise it shows the no-internet toast.
                if (LiveChatUtil.canAllowOpenChatActivityInOfflineState(chat) || UiUtils.isConnected()) {
                    val activity = (callback.fragment as ConversationsFragment).activity
                    val chat_act = Intent(
                        activity,
                        ChatActivity::class.java
                    )
                    // Passes the chat id, conversation id and unread count so the chat screen can
                    // load this conversation.
                    chat_act.putExtra("chid", chat.chid)
                    chat_act.putExtra("convID", chat.convID)
                    chat_act.putExtra("unreadCount", chat.unreadCount)
                    (callback.fragment as ConversationsFragment).startActivity(chat_act)
                } else {
                    Toast.makeText(
                        (callback.fragment as ConversationsFragment).context,
                        R.string.livechat_common_nointernet, Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Acts on the push action string held in helper.secondary. Any action other than the two
     * handled here only produces the first log line.
     */
    private fun handlePushAction() {
        val br = first as SdkInstance
        val helper = second as PushHandler
        br.logger.log(
            message = ActionHandlingLogger(helper,0)
        )
        val action = helper.secondary as String?
        if (action == "action_timer_on_expiry") {

            // On timer expiry the template notification is shown again from the stored payload.
            helper.showTemplateNotification(helper.primary as Context, helper.tertiary as Bundle, br)
        } else if (action == "action_progress_update") {
            val context = helper.primary as Context
            val primaryPayload = helper.tertiary as Bundle
            br.logger.log(
                message = ActionHandlingLogger(helper,2)
            )

            br.logger.log(message = PushPayloadLogger(2,helper,primaryPayload))

            // Loads the stored payload for the campaign id found in the incoming payload and stops
            // when none is found.
            val bundle = PushHandler.loadBundle(
                context,
                br,
                primaryPayload.getString("gcm_campaign_id")
            )
            if (bundle == null) return

            val tag = SdkUtils.getCampaignId(bundle)

            br.logger.log(message = ProgressUpdateLogger(helper,tag, 0))

            // A blank campaign tag cannot match any notification, so handling stops here.
            if (tag.isBlank()) return
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Finds a still-visible notification whose tag equals the campaign tag.
            val notificationOptional = notificationManager.activeNotifications.find { it.tag == tag }
            if (notificationOptional != null) {
                // While the notification is still shown, the payload is sent back through
                // handlePush with the re-notify flag set, so the existing notification is updated.
                bundle.putBoolean("moe_re_notify", true)
                PushHelper.getInstance().handlePush(context, bundle)
                return
            }
            // When no matching notification remains, the campaign's timer alarms are cancelled
            // instead.
            br.logger.log(message = ProgressUpdateLogger(helper,tag, 1))
            ChatPushUtils.cancelTimerAlarms(context, primaryPayload, br)
        }
    }

    /**
     * Registers activity lifecycle tracking at most once per core instance, then starts the core.
     */
    private fun initLifecycleTracking() {
        val br = first as SdkInstance
        val payload = second as RichPushBuilder

        // The two excluded source types return before anything is registered or started.
        if(br.initConfig.sourceType== SourceType.SEGMENT || br.initConfig.sourceType== SourceType.M_PARTICLE)
            return
        val coreInstance = CoreRegistry.getCoreInstance(br)
        val application = payload.primary as Application
        // Locking on the core instance makes the null check and the registration a single step, so
        // concurrent calls cannot register two trackers and get each lifecycle event twice.
        synchronized(coreInstance) {
            coreInstance.sdkInstance.logger.log(
                message = CoreLogMessage(coreInstance,10)
            )
            // When callbacks already exist, registration is skipped and only logged.
            if (coreInstance.lifecycleCallbacks != null) {
                coreInstance.sdkInstance.logger.log(
                    message = CoreLogMessage(coreInstance, 11)
                )

            } else {
                coreInstance.sdkInstance.logger.log(
                    message = CoreLogMessage(coreInstance, 12)
                )

                coreInstance.lifecycleCallbacks = ActivityLifecycleTracker(coreInstance.sdkInstance, coreInstance.callbackHandler)

                application.registerActivityLifecycleCallbacks(coreInstance.lifecycleCallbacks)
            }
        }

        // start runs outside the lock on every call that passes the source check, including when
        // the tracker was already registered.
        coreInstance.start(application.applicationContext)
    }

}
