/*
 * Handles Firebase Cloud Messaging callbacks for incoming pushes and token refreshes. Incoming
 * pushes go either to the MoEngage SDK or to ChatPushUtils, depending on the payload. A refreshed
 * token is saved, broadcast locally and stored in the chat shared preferences when it differs from
 * the known FCM id. If push was allowed, it is then registered with a ChatSessionRequest carrying
 * device details, and finally passed to MoEngage.
 */
package com.zentenia.marcus.theatres.firebase

import android.content.ContentValues
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.chat.core.ChatSessionRequest
import app.chat.state.UiUtils
import app.net.AppHelper
import app.serial.ChatPushUtils
import chat.utils.getVisitorEmail
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.moengage.firebase.MoEFireBaseHelper
import com.zoho.livechat.android.utils.LiveChatUtil
import o5.PreferenceUtils

class MyFirebaseMessagingService : FirebaseMessagingService() {
    val TAG = "MyFirebaseMessagingService"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Pushes sent from MoEngage are handed over to the MoEngage SDK only
        if (AppHelper.getInstance()!!.isMoEngagePush(remoteMessage.toIntent().extras!!)) {
            MoEFireBaseHelper.getInstance().passPushPayload(applicationContext, remoteMessage.data)
            return
        }
        // Exceptions from logging, from the from!! check or from the chat handler are printed and
        // swallowed, so a bad payload does not escape this callback.
        try {
            Log.e(TAG, "From: " + remoteMessage.from!!)
            Log.e(TAG, "From: " + remoteMessage.notification?.title)

            val title = remoteMessage.notification?.title
            val message = remoteMessage.notification?.body

            // The whole data map goes to the chat handler; the notification title and body are
            // only logged.
            ChatPushUtils.handleFirebaseNotification(applicationContext, remoteMessage.data)

            Log.v("PushNotification", "tittle_get ${title}" + "message_get ${message}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 1. Register device token to chat session.
     * 2. Register token to moengage.
     */
    override fun onNewToken(refreshedToken: String) {
        Log.d(ContentValues.TAG, "Refreshed token: $refreshedToken")
        PreferenceUtils.putString(this, "device_token", refreshedToken)
        val intent = Intent("registrationComplete")
        intent.putExtra("token", refreshedToken)
        // Listeners for "registrationComplete" get the token before any chat registration below.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        if (UiUtils.getSharedPreferences() != null) {
            val prefs = UiUtils.getSharedPreferences()
            val fcmid = LiveChatUtil.getFCMId()
            // Only a changed or first token is written. With fcmid "A" and token "B", "B" is
            // stored and pushstatus cleared; with fcmid null, the token is stored and pushstatus
            // is kept.
            if (fcmid == null || fcmid != refreshedToken) {
                val edit = prefs.edit()
                edit.putString("fcmid", refreshedToken)
                edit.putBoolean("istestdevice", true)
                edit.putBoolean("enablepush", true)
                if (fcmid != null) {
                    edit.remove("pushstatus")
                }
                edit.apply()
                // The flag is stored as a string, and a missing key defaults to "false", so no
                // session request is sent.
                val pushAllowed = prefs.getString("pushallowed", "false")
                if ("true" == pushAllowed) {
                    val options: MutableMap<String, Any?> = HashMap<String, Any?>()
                    options["os"] = "android"
                    options["test_device"] = LiveChatUtil.isTestDevice().toString()
                    options["registration_id"] = LiveChatUtil.getFCMId()
                    options["installation_id"] = LiveChatUtil.getInsID()
                    options["_zldp"] = LiveChatUtil.getZLDP()
                    options["os_version"] = Build.VERSION.SDK_INT.toString()
                    options["device_info"] = UiUtils.getDeviceInfo()
                    options["name"] = LiveChatUtil.getVisitorName()
                    // Email is added only when getVisitorEmail() returns non-null.
                    if (getVisitorEmail() != null) options["email"] = getVisitorEmail()
                    ChatSessionRequest(
                        LiveChatUtil.getAnnonID(),
                        LiveChatUtil.getScreenName(),
                        options,
                        true, null
                    ).execute()
                }
            }
        }
        MoEFireBaseHelper.getInstance().passPushToken(applicationContext, refreshedToken)
    }


}
