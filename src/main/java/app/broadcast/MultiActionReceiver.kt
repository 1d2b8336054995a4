/*
 * Routes one broadcast receiver to many unrelated handlers. The integer kind picks a branch in
 * onReceive, and that branch casts target to the type it needs, so a kind paired with the wrong
 * target throws a ClassCastException when a broadcast arrives. registerForConnectivity casts
 * target to SyncTarget and registers this receiver for connectivity changes on its context. The
 * matching kind 6 and 7 branches unregister it and clear target once the device reports a
 * connection. Some branches hand their work to a handler or a coroutine scope instead of finishing
 * it on the delivery thread.
 */
package app.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.facebook.CustomTabActivity
import com.facebook.CustomTabMainActivity
import com.google.firebase.iid.FirebaseInstanceId
import sync.FirebaseMessaging
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.SubmenuResp
import com.zentenia.marcus.theatres.foodandbeverage.FoodActivity
import com.zentenia.marcus.theatres.myaccount.QrActivity
import com.zoho.livechat.android.ViewBotCardImageActivity
import app.adapter.SubMenuAdapter
import app.chat.core.ChatGlobalState
import app.chat.ui.ChatFragment
import app.chat.ui.ImageViewerFragment
import app.core.ArticleSyncHelper
import app.livechat.ui.BotCardsFragment
import app.livechat.ui.ConversationsFragment
import battery.BatteryHost
import chat.utils.setSystemBarsVisible
import events.IntentListener
import media.VolumeHelper
import app.inapp.InAppInstanceRegistry
import app.ui4.AppConstants
import app.ui4.BrightnessManager
import app.ui4.PrefsHelper
import sync.SyncTarget
import kotlinx.coroutines.launch

/**
 * Receiver whose behaviour is chosen by [kind]; [target] is the object it acts on.
 */
class MultiActionReceiver(@JvmField var target: Any?, @JvmField var kind: Int) : BroadcastReceiver() {

    /**
     * Stores the runnable as target with the caller's kind; the cast to Any only selects the
     * primary constructor.
     */
    constructor(runnable: Runnable, kind: Int) : this(runnable as Any, kind)

    /**
     * Fixes kind to 8, the battery branch, so onReceive casts target back to BatteryHost.
     */
    constructor(host: BatteryHost) : this(host, 8)

    /**
     * Registers this receiver for CONNECTIVITY_CHANGE on the SyncTarget's context. Kind only
     * chooses the log tag: FirebaseInstanceId for 6 and FirebaseMessaging for every other kind.
     * Target must be a non-null SyncTarget or the cast throws.
     */
    fun registerForConnectivity() {
        when (kind) {
            6 -> {
                if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG) ||
                    Build.VERSION.SDK_INT == Build.VERSION_CODES.M && Log.isLoggable("FirebaseInstanceId", Log.DEBUG)
                ) {
                    Log.d("FirebaseInstanceId", "Connectivity change received registered")
                }
                val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
                (this@MultiActionReceiver.target as SyncTarget).getContext().registerReceiver(this, filter)
            }

            else -> {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG) ||
                    Build.VERSION.SDK_INT == Build.VERSION_CODES.M && Log.isLoggable("FirebaseMessaging", Log.DEBUG)
                ) {
                    Log.d("FirebaseMessaging", "Connectivity change received registered")
                }
                val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
                (this@MultiActionReceiver.target as SyncTarget).getContext().registerReceiver(this, filter)
            }
        }
    }

    /**
     * Dispatches on kind alone. Only kinds 10, 8 and 2 check the intent action, so the other
     * branches act on any intent this receiver was registered for.
     */
    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            10 -> {
                when {
                    // Screen on sets brightness level 200 on the QR screen and screen off calls
                    // resetBrightness; any other action only reaches the log line.
                    intent.action == Intent.ACTION_SCREEN_ON -> {
                        val activity = this.target as QrActivity
                        BrightnessManager.changeBrightness(200, activity)
                    }

                    intent.action == Intent.ACTION_SCREEN_OFF -> {
                        val activity = this.target as QrActivity
                        BrightnessManager.resetBrightness(activity)
                    }

                    else -> {}
                }
                Log.d("BrightnessManager", "onReceive() called with: context = $context, intent = ${intent.action}")
            }

            3 -> (target as IntentListener).onIntent(intent)
            7 -> {
                // The nullable cast accepts a target already cleared below, so a repeated delivery
                // does nothing.
                val syncTarget = this@MultiActionReceiver.target as SyncTarget?
                if (syncTarget != null && syncTarget.isDeviceConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG) ||
                        Build.VERSION.SDK_INT == Build.VERSION_CODES.M && Log.isLoggable("FirebaseMessaging", Log.DEBUG)
                    ) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }
                    // Unregistering and clearing target after this call makes the listener
                    // one-shot. While the device stays disconnected, the receiver remains
                    // registered and waits for the next change.
                    FirebaseMessaging.b(target as SyncTarget, 0L)
                    (target as SyncTarget).getContext().unregisterReceiver(this)
                    target = null
                }
            }

            0 -> (target as InAppInstanceRegistry).refresh()
            6 -> {
                val syncTarget = target as SyncTarget?
                if (syncTarget != null && syncTarget.isDeviceConnected()) {
                    if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG) ||
                        Build.VERSION.SDK_INT == Build.VERSION_CODES.M && Log.isLoggable("FirebaseInstanceId", Log.DEBUG)
                    ) {
                        Log.d("FirebaseInstanceId", "Connectivity changed. Starting background sync.")
                    }
                    // Same one-shot pattern as kind 7, logged under the FirebaseInstanceId tag.
                    FirebaseInstanceId.d(target as SyncTarget, 0L)
                    (target as SyncTarget).getContext().unregisterReceiver(this)
                    target = null
                }
            }

            8 -> if ("android.intent.action.BATTERY_CHANGED" == intent.action) {
                // The plugged extra is 0 on battery and positive on any power source, and the -1
                // default for a missing extra also counts as unplugged: plugged=2 gives false, an
                // absent extra gives true. The callback is posted to the host's handler, so
                // onPowerStateChanged runs on that handler's thread.
                val unplugged = intent.getIntExtra("plugged", -1) <= 0
                (this.target as BatteryHost).handler.post {
                    (target as BatteryHost).onPowerStateChanged(unplugged)
                }
            }

            9 -> {
                // toString turns a missing extra into the text "null". The message is only logged;
                // the menu itself is always reloaded from preferences.
                val messagePayloadJson = intent.getStringExtra("message").toString()
                val key = AppConstants.KEY_SUBMENU_RESP
                val foodActivity = this@MultiActionReceiver.target as FoodActivity
                val submenuResp = PrefsHelper.getObject(foodActivity.mcontext, SubmenuResp::class.java, key) as SubmenuResp
                // Replaces the stored response and the adapter together so the list and
                // foodSubMenuResp stay in step. The non-null cast requires an object saved under
                // KEY_SUBMENU_RESP.
                foodActivity.foodSubMenuResp =
                    PrefsHelper.getObject(foodActivity.mcontext, SubmenuResp::class.java, key) as SubmenuResp
                foodActivity.foodSubmenuAdapter = SubMenuAdapter(
                    foodActivity.foodSubMenuResp.DATA.MenuItems,
                    foodActivity,
                    foodActivity.mfoodDisplayValue
                )
                foodActivity.binding.rvFoodList.adapter = foodActivity.foodSubmenuAdapter
                foodActivity.updateView()
                Log.d("receiver", "Got message: $messagePayloadJson")
            }

            // Acts only on volume changes for stream type 3, the music stream, with a known new
            // value; the -1 defaults reject intents that lack either extra. The action must be
            // non-null or the assertion throws.
            2 -> if (intent.action!! == "android.media.VOLUME_CHANGED_ACTION" &&
                intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == 3 &&
                intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", -1) >= 0
            ) {
                VolumeHelper.onVolumeChanged(target)
            }

            12 -> {
                val chatFragment = this@MultiActionReceiver.target as ChatFragment
                // lifecycleScope lets handleBroadcast suspend, and the work is cancelled when the
                // fragment's lifecycle is destroyed.
                chatFragment.lifecycleScope.launch {
                    chatFragment.handleBroadcast(intent)
                }
            }

            5 -> {
                // Builds an intent to the same activity with REFRESH_ACTION and the incoming URL.
                // SINGLE_TOP with CLEAR_TOP makes Android reuse the existing instance and deliver
                // the intent as a new intent instead of stacking another copy.
                val customTabMainActivityIntent = Intent(target as CustomTabMainActivity, CustomTabMainActivity::class.java)
                customTabMainActivityIntent.setAction(CustomTabMainActivity.REFRESH_ACTION)
                customTabMainActivityIntent.putExtra(CustomTabMainActivity.EXTRA_URL, intent.getStringExtra(CustomTabMainActivity.EXTRA_URL))
                customTabMainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                (target as CustomTabMainActivity).startActivity(customTabMainActivityIntent)
            }

            4 -> (target as CustomTabActivity).finish()
            1 -> (target as ArticleSyncHelper).cleanup()
            13 -> {
                val imageViewer = target as ImageViewerFragment
                val toolbar = imageViewer.toolbar!!
                // A visible toolbar is hidden together with the system bars, and an invisible or
                // gone one is shown with them. INVISIBLE keeps the toolbar's layout space.
                var visibility = View.INVISIBLE
                if (toolbar.visibility == View.VISIBLE) {
                    imageViewer.activity.setSystemBarsVisible(false)
                } else {
                    imageViewer.activity.setSystemBarsVisible(true)
                    visibility = View.VISIBLE
                }
                toolbar.visibility = visibility
            }

            14 -> {
                // A missing extra becomes empty text, which matches no command and falls to the
                // no-op branch. Commands compare ignoring case and the first match wins, so
                // "SYNC_CONV" refreshes the list and its empty state.
                val extraStringValue = if (intent.hasExtra("message")) intent.getStringExtra("message") else ""
                val conversations = target as ConversationsFragment
                when {
                    extraStringValue != null && extraStringValue.equals("refreshchat", true) ||
                        extraStringValue!!.equals("sync_conv", true) || extraStringValue.equals("appstatus", true) -> {
                        conversations.refreshList()
                        conversations.updateEmptyState()
                    }

                    extraStringValue.equals("closeui", true) -> if (conversations.activity != null) conversations.activity?.finish()
                    extraStringValue.equals("endchattimer", true) -> {
                        // Cancels the timer only if one exists, then refreshes so the list
                        // reflects the ended timer.
                        val chatTimer = conversations.chatTimer
                        chatTimer?.cancel()
                        conversations.refreshList()
                    }

                    extraStringValue.equals("chattimerstart", true) -> {
                        // Timers are restored before the refresh, so the redrawn list includes
                        // them.
                        conversations.restoreTimers()
                        conversations.refreshList()
                    }

                    extraStringValue.equals("wmsconnect", true) -> conversations.updateEmptyState()
                    extraStringValue.equals("networkstatus", true) -> conversations.updateEmptyState()
                    else -> {}
                }
            }

            11 -> {
                val botCardImage = target as ViewBotCardImageActivity
                // Flips the visibility of x together with the system bars, in the same way kind 13
                // toggles the toolbar.
                if (botCardImage.x.visibility == View.VISIBLE) {
                    botCardImage.setSystemBarsVisible(false)
                    botCardImage.x.visibility = View.INVISIBLE
                } else {
                    botCardImage.setSystemBarsVisible(true)
                    botCardImage.x.visibility = View.VISIBLE
                }
            }

            else -> {
                // Catch-all for any kind not handled above, such as 15. It resets the bot cards
                // adapter to ChatGlobalState.defaultItems and redraws every row; a null adapter is
                // skipped.
                val adapter = (target as BotCardsFragment).adapter
                if (adapter != null) {
                    adapter.items = ChatGlobalState.defaultItems
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
