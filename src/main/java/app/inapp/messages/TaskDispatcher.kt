/*
 * Runs one of many unrelated jobs, chosen by caseId, on whatever thread executes it, with payload
 * cast to the type that case needs. Some cases drain stored work: flushCrashLogs uploads stored
 * crashes batch by batch, and case 4 empties a log batcher's queue. Others adjust views, open chat
 * screens or hand push data to a task handler. Each cast sits before any try block, so a
 * mismatched payload escapes run as ClassCastException. The crash, log-batch, block and in-app
 * cases then catch failures of their own work instead of throwing.
 */
package app.inapp.messages

import android.app.AlertDialog
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.material.button.MaterialButton
import com.zentenia.marcus.theatres.R
import com.zoho.livechat.android.ViewBotCardImageActivity
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.android.tracking.UTSUtil
import app.inapp3.UserAttributeManager
import app.inapp.action.InAppAction
import types.ActionType
import app.callbacks.OnboardingPagerAdapter
import app.chat.ui.ChatFragment
import app.chat.ui.ChatImagesLoadTask
import app.chat.ui.ImageViewerFragment
import app.chat.ui.ImageViewerLoadTask
import app.chat.ui.ImageViewerMenuHandler
import androidx.core.content.res.ResourcesCompat
import core.CoreInstance
import core.CoreLogMessage
import registry.CoreRegistry
import app.core2.PushHandler
import app.crash2.CrashSyncHandler
import app.crash2.CrashSyncLogSupplier
import app.cards.CardStore
import app.toolbar.ToolbarHelper
import app.executor.BlockLogMessage
import app.executor.messages.ExecutorLogMessage
import app.geofence.GeofenceManagerLogMessage
import app.inapp.InAppController
import app.inapp.InAppInstanceRegistry
import app.inapp.ActivityTracker
import app.inapp.InAppSyncLog
import app.inapp.SessionHelper
import app.log.RemoteLogBatcher
import app.push.PushHelper
import app.log.RemoteLogger
import app.log.messages.VisibleCampaignStore
import ig.LogData
import ig.LogItem
import app.signup.TaskRunnable
import app.tasks.PayloadTask
import app.ui2.PageChangeDispatcher
import app.util.SdkUtils
import chat.utils.AttributeTypeResolver
import chat.utils.processPushPayload
import jobs.JobInfo2
import kotlinx.coroutines.launch
import app.ui4.OnClickDispatcher
import ui.launcher.ApplicationManager
import validation.StringUtils
import java.util.Hashtable

/**
 * Holds the payload as Any? so one Runnable type can carry every job; caseId is read only inside
 * run, so the creator must pair each caseId with the payload type its branch casts to.
 */
class TaskDispatcher(val payload: Any?, val caseId: Int) : Runnable {

    /**
     * Uploads stored crashes until none remain or one upload fails. The handler's lock is held
     * throughout, so two flushes on the same handler cannot read and send the same stored crashes
     * at once. With crash tracking disabled, it logs and returns before touching storage.
     */
    private fun flushCrashLogs() {
        val instance = payload as CrashSyncHandler
        try {
            RemoteLogger.log(instance.sdkInstance.logger, 0, null, null, CrashSyncLogSupplier(instance, 2), 7)
            synchronized(instance) {
                with(instance) {
                    if (!sdkInstance.initConfig.crashTracker.isEnabled) {
                        RemoteLogger.log(sdkInstance.logger, 0, null, null, CrashSyncLogSupplier(this, 3), 7)
                        return
                    }

                    val storageProvider = CoreRegistry.getRepository(this.context, sdkInstance)
                    // Rereads storage on each pass: a successful batch is deleted, so the next
                    // getCrashes returns only what is left, and the loop ends when that comes back
                    // empty.
                    while (true) {
                        val crashes = storageProvider.localRepository.getCrashes()
                        if (crashes.isEmpty()) break

                        // Each crash becomes one LogItem stamped with the current time, not the
                        // crash time; the crash id and crash time go into the meta built by
                        // buildCrashMeta.
                        val syncData = crashes.map { crash ->
                            LogItem(
                                "crash",
                                System.currentTimeMillis().toString(),
                                LogData("", CrashSyncHandler.buildCrashMeta(crash.crashId, crash.crashTime.toString()), crash.trace)
                            )
                        }

                        // Marking synced comes before deleting. If the send fails, nothing is
                        // deleted, the crashes stay stored and the method returns, so a later
                        // flush reads them again.
                        if (storageProvider.sendLogs(syncData)) {
                            storageProvider.markCrashesSynced(crashes)
                            storageProvider.deleteCrashes(crashes)
                        } else {
                            RemoteLogger.log(sdkInstance.logger, 0, null, null, CrashSyncLogSupplier(this, 5), 7)
                            return
                        }
                    }
                    RemoteLogger.log(sdkInstance.logger, 0, null, null, CrashSyncLogSupplier(this, 4), 7)
                }
            }
        } catch (e: Throwable) {
            // Any Throwable from storage or upload, including one thrown inside the lock, is
            // logged here and not passed on to the executor.
            RemoteLogger.log(instance.sdkInstance.logger, 1, e, null, CrashSyncLogSupplier(instance, 6), 4)
        }
    }

    override fun run() {
        when (caseId) {
            0 -> (payload as CardStore).syncPendingUpdates()
            1 -> {
                val controller = payload as CoreInstance
                try {
                } catch (e: Throwable) {
                    RemoteLogger.log(controller.sdkInstance.logger, 1, e, null, CoreLogMessage(controller, 2), 4)
                }
            }
            // Rethrows the carried Throwable on whichever thread runs this task; a payload that is
            // not a Throwable throws ClassCastException instead.
            2 -> throw payload as Throwable
            3 -> flushCrashLogs()
            4 -> {
                val batcher = payload as RemoteLogBatcher
                var exception: Throwable? = null
                try {
                    // isFlushing stays true for the whole drain and is reset in finally, so it is
                    // cleared even when the repository lookup or sendLogs throws.
                    batcher.isFlushing.set(true)
                    while (true) {
                        try {
                            // If another thread takes the last batch between isEmpty and poll,
                            // poll returns null and the loop still ends. A throwing send stops the
                            // drain, and batches not yet polled stay queued.
                            if (batcher.queue.isEmpty()) break
                            val batch = batcher.queue.poll() ?: break
                            CoreRegistry.getRepository(batcher.context, batcher.sdkInstance).sendLogs(batch as List<*>)
                        } catch (e: Throwable) {
                            exception = e
                            break
                        }
                    }
                } catch (e: Throwable) {
                    exception = e
                } finally {
                    batcher.isFlushing.set(false)
                }
            }
            5 -> {
                val block = payload as Function0<Unit>
                try {
                    // Logs before invoking, so a block that throws still leaves a start entry; its
                    // Throwable is then logged and swallowed.
                    PushHelper.printLog(0, null, null, BlockLogMessage(1, block), 7)
                    block.invoke()
                } catch (e: Throwable) {
                    PushHelper.printLog(1, e, null, ExecutorLogMessage(9), 4)
                }
            }
            6 -> {
                val controller = payload as InAppController
                // Dismisses visible in-app campaigns whose context rules no longer fit the current
                // contexts. A live activity is needed only for its application context; with none,
                // the branch logs and stops.
                try {
                    with(controller) {
                        RemoteLogger.log(sdkInstance.logger, 0, null, null, InAppSyncLog(this, 14), 7)
                        val applicationContext = ActivityTracker.getCurrentActivity()?.applicationContext
                        if (applicationContext == null) {
                            RemoteLogger.log(sdkInstance.logger, 0, null, null, InAppSyncLog(this, 16), 7)
                        } else {
                            val shownCampaigns = VisibleCampaignStore.getVisibleCampaigns(sdkInstance)
                            val dbHelper = InAppInstanceRegistry.getRepository(applicationContext, sdkInstance)
                            // Only campaign ids the repository still returns survive; ids whose
                            // lookup yields null are dropped by mapNotNull.
                            val shownCampaignMetaList = shownCampaigns.keys.mapNotNull { campaignId ->
                                dbHelper.getCampaignById(campaignId)?.let(app.theme.SdkUtils::mapToCampaign)
                            }

                            // Campaigns with null or empty contexts are never dismissed here.
                            // Among the rest, one that canShowInContext still allows under the
                            // current contexts is kept, and only the others go on to be dismissed.
                            shownCampaignMetaList
                                .filter { campaignMeta -> campaignMeta.campaignMeta.displayControl.rules.contexts?.isNotEmpty() == true }
                                .forEach { campaignMeta ->
                                    RemoteLogger.log(sdkInstance.logger, 0, null, null, GeofenceManagerLogMessage(8, this, campaignMeta), 7)
                                    if (SessionHelper.canShowInContext(sdkInstance, InAppInstanceRegistry.get(sdkInstance).currentContexts, campaignMeta.campaignMeta.displayControl.rules.contexts)) return@forEach

                                    // Looks the campaign up again by id in the visible map; one
                                    // that has left the map in the meantime is skipped.
                                    val campaign = shownCampaigns[campaignMeta.campaignMeta.campaignId] ?: return@forEach
                                    RemoteLogger.log(sdkInstance.logger, 0, null, null, GeofenceManagerLogMessage(9, this, campaign), 7)
                                    // The auto-dismiss event is tracked only when dismissCampaign
                                    // returns true.
                                    if (viewHandler.dismissCampaign(applicationContext, null, campaign)) {
                                        SdkUtils.trackAutoDismiss(applicationContext, sdkInstance, campaign, "context_change")
                                    }
                                }
                        }
                    }
                } catch (e: Throwable) {
                    RemoteLogger.log(controller.sdkInstance.logger, 1, e, null, InAppSyncLog(controller, 15), 4)
                }
            }
            7 -> {
                val manager = payload as UserAttributeManager
                // Sends an anonymous DISMISS action to the manager.
                manager.onAction(object : InAppAction(ActionType.DISMISS) {})
            }
            8 -> {
                val builder = payload as AlertDialog.Builder
                builder.create().show()
            }
            9 -> {
                val task2 = payload as PushHandler
                // The Bundle in tertiary is processed first, so a cast failure there ends the task
                // before any job is submitted.
                processPushPayload(task2.tertiary as Bundle)
                // Double-checked creation: the unlocked null check skips locking once the instance
                // exists, and the recheck inside the lock keeps two threads from both creating
                // one.
                if (PushHelper.instance == null) {
                    synchronized(PushHelper::class.java) {
                        val current = PushHelper.instance
                        PushHelper.instance = current ?: PushHelper()
                    }
                }
                // If no SDK instance matches the Bundle, nothing is submitted; otherwise
                // PayloadTask 15 runs later on that instance's task handler under the given job
                // name.
                PushHelper.getSdkInstance(task2.tertiary as Bundle)?.let { sdkInstance ->
                    sdkInstance.taskHandler.submit(
                        JobInfo2(
                            "MOE_RICH_PUSH_INTENT_ACTION_TASK",
                            false,
                            PayloadTask(15, sdkInstance, task2)
                        )
                    )
                }
            }
            10 -> {
                val activity = payload as ViewBotCardImageActivity
                val rect = Rect()
                // Uses the top of the window's visible frame as x's top margin; for example, a
                // frame top of 72 px gives topMargin 72. Assigning layoutParams again makes the
                // view apply the change.
                activity.window.decorView.getWindowVisibleDisplayFrame(rect)
                val paint = activity.x.layoutParams as FrameLayout.LayoutParams
                paint.topMargin = rect.top
                activity.x.layoutParams = paint
            }
            11 -> {
                val button = payload as MaterialButton
                // Example: text measuring 260 px on a 200 px-wide button is start-aligned, while
                // 150 px stays centred. Before layout the width is 0, so any non-empty text is
                // start-aligned.
                val textWidth = button.paint.measureText(button.text.toString())
                button.textAlignment = if (textWidth > button.width) View.TEXT_ALIGNMENT_VIEW_START else View.TEXT_ALIGNMENT_CENTER
            }
            12 -> {
                val fragment = payload as ChatFragment
                // chat must be set, or each !! throws NullPointerException. Example: position 3
                // and queueEndTime 20 pass 60 to getInteger, whose result goes to startTimer along
                // with queueStartTime.
                val time = fragment.chat!!.queueStartTime
                val position = fragment.chat!!.queuePosition
                val endTime = fragment.chat!!.queueEndTime
                fragment.startTimer(LiveChatUtil.getInteger(position * endTime), time)
            }
            13 -> {
                val fragment = payload as ImageViewerFragment
                // The cutout mode and toolbar margin are set only on API 28 (P) and above; older
                // devices keep the default layout.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val window = fragment.activity?.window
                    if (window != null) {
                        val attributes = fragment.activity?.window?.attributes
                        if (attributes != null) attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                        // Assigning window.attributes again is what makes the window apply the new
                        // cutout mode.
                        window.attributes = attributes
                    }
                    val rect = Rect()
                    fragment.activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
                    // The visible frame's top becomes the toolbar's top margin, so the toolbar
                    // starts below that offset.
                    val margin = rect.top
                    fragment.toolbar!!.layoutParams = (fragment.toolbar!!.layoutParams as ConstraintLayout.LayoutParams).apply {
                        topMargin = margin
                    }
                }
                // The icon is set only while the fragment has a context, because requireContext
                // would throw otherwise.
                if (fragment.context != null) {
                    fragment.toolbar!!.navigationIcon = ResourcesCompat.getDrawable(
                        fragment.requireContext().resources,
                        R.drawable.salesiq_vector_navigation_back,
                        fragment.context?.theme
                    )
                }
                fragment.toolbar!!.setNavigationOnClickListener(OnClickDispatcher(fragment, 6))
                fragment.toolbar!!.inflateMenu(R.menu.siq_menu_image_viewer)
                if (fragment.toolbar!!.overflowIcon != null) {
                    fragment.toolbar!!.overflowIcon?.colorFilter = PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_ATOP)
                }
                fragment.toolbar!!.setOnMenuItemClickListener(ImageViewerMenuHandler(fragment))
                // Missing strings fall back to "" except display_name, which may stay null and
                // later becomes the toolbar title; a missing time gives 0 from getLong.
                fragment.arguments?.let { args ->
                    fragment.mimeType = args.getString("chat_id") ?: ""
                    fragment.senderName = args.getString("message_id") ?: ""
                    fragment.fileName = args.getString("display_name")
                    fragment.chatId = args.getString("file_name") ?: ""
                    fragment.elapsedTime = args.getLong("time")
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        fragment.chatId.substring(StringUtils.lastIndexOf(fragment.chatId, ".", 6) + 1)
                    )
                }
                val viewModel = fragment.viewModel!!
                // Cancel any running image load before starting a new one for this chat
                viewModel.e?.cancel(null)
                viewModel.e = viewModel.viewModelScope.launch(block = ChatImagesLoadTask(viewModel, fragment.mimeType, null))
                // A fresh adapter on the current activity is stored on the fragment and attached
                // to the pager before the load task starts in lifecycleScope, which cancels that
                // task when the fragment's lifecycle ends.
                fragment.mediaDownloader = OnboardingPagerAdapter(fragment.requireActivity())
                fragment.imagePager!!.adapter = fragment.mediaDownloader
                fragment.lifecycleScope.launch { ImageViewerLoadTask(fragment).run() }
                fragment.toolbar!!.title = fragment.fileName
                // The subtitle joins the formatted date and time with a comma and a space, and
                // ToolbarHelper.update runs after the subtitle is set.
                val dateTime = fragment.formatDateLabel(fragment.elapsedTime) + ", " + AttributeTypeResolver.formatTime(fragment.elapsedTime)
                if (dateTime != null) {
                    fragment.toolbar!!.subtitle = dateTime
                    ToolbarHelper.update(fragment.toolbar!!)
                }
                // The page listener is registered last, after the adapter and load task are in
                // place.
                fragment.imagePager!!.addOnPageChangeListener(PageChangeDispatcher(fragment, 4))
            }
            14 -> {
                val chat = payload as SalesIQChat
                // currentActivity is null when the application manager is missing, and that null
                // is passed on unchanged.
                LiveChatUtil.showFeedbackDialog(
                    ZohoLiveChat.getApplicationManager()?.currentActivity,
                    chat
                )
            }
            15 -> {
                val task = payload as TaskRunnable
                (task.target as ApplicationManager).refresh()
            }
            16 -> {
                // A null bundle or a missing "chid" key still fires CHATVIEW_OPEN, with a null
                // chat.
                val bundle = payload as Bundle?
                var chat: SalesIQChat? = null
                if (bundle != null) {
                    val chatId = bundle.getString("chid", null)
                    if (chatId != null) chat = LiveChatUtil.getChat(chatId)
                }
                LiveChatUtil.triggerChatListener("CHATVIEW_OPEN", chat)
            }
            else -> UTSUtil.b(payload as Hashtable<String?, String?>)
        }
    }
}
