/*
 * Collects unrelated top-level helpers: turning raw message tables into MessageEntity records,
 * storing visitor phone, e-mail and name in the chat preferences, judging rich-push template and
 * manufacturer support, building crash and ANR log records, wrapping work in named jobs, draining
 * buffered stream values and building multipart form parts. The visitor setters and getters share
 * the livechatphone, livechatemail and livechatname preference keys, and setVisitorEmail calls
 * getVisitorEmail and setVisitorName to derive a name. The log builders name files by a type
 * prefix plus a timestamp in seconds, and loadAnrLogInfo recovers the type from that prefix.
 * drainLoop calls checkTerminated before and after each poll, and toMessageEntity relies on
 * getMessageTime and normalizeUserKeys.
 */
@file:JvmName("ChatUtilsKt")

package chat.utils

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.WindowInsets

import androidx.fragment.app.FragmentActivity as d0_2

import buffer.BufferObserver

import cards.Card

import com.google.gson.JsonObject
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import com.zoho.livechat.android.utils.LiveChatUtil

import compat.InsetsCompat

import app.config.model.SdkInstance

import core.ControllerLogMessage
import core.CoreInstanceProvider
import registry.SdkRegistry as SdkInstanceManager

import kotlinx.coroutines.DisposableHandle

import drain.DrainObserver

import jobs.JobInfo2 as Job

import extensions.JsonExtensions
import app.serial.ChatPushUtils as NotificationExtensions

import okhttp3.Headers as HeaderList
import okhttp3.MultipartBody.Part as FormPart
import okhttp3.RequestBody as RequestContent

import app.inapp.BooleanStateLogMessage
import app.inapp.MultiTaskRunnable
import app.inapp.PayloadListLog

import instrument.AnrLogInfo
import instrument.AnrLogType

import java.io.File
import java.util.Hashtable
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

import json.GsonProvider

import listeners.ListenerRegistry

import app.log.RemoteLogger as Logger

import logs.IndexedLogMessage

import messages.HeaderQuoting
import app.chat.model.MessageStatus
import app.chat.model.MessageType

import app.campaign.CampaignIdentity as InAppConfigMeta

import notification.NotificationUtils

import observers.StreamObserver

import org.json.JSONArray
import org.json.JSONObject

import payload.NotificationPayload

import app.chat.ui.AppContextProvider as AppContext

import app.chat.state.UiUtils as PreferenceStore

import providers.RepositoryProvider

import app.push.PushHelper
import push.PushInstanceProvider

import com.google.zxing.qrcode.encoder.ByteMatrix as ModuleMatrix

import queues.ClearableQueue
import queues.PlainQueue

import remote.ManufacturerConfig

import repositories.CacheRepository

import results.ApiResponse as SalesIQResult

import richpush.RichPushConstants
import richpush.log.RichPushLogSupplier
import richpush.log.TemplateTypeLogger

import session.SessionTerminationMeta

import stubs.RemovedTypeStub

import support.SupportUtils

import tasks.SdkTaskRunnable

import app.sync.cards.TemplateDetails as TemplateParser

import timing.MessageTime

import work.ControllerRunnable

/**
 * Wraps an SdkTaskRunnable for the given instance and context in a job named
 * TEST_IN_APP_EVENT_SYNC_TASK; the job is only built here, so the caller must hand it to a task
 * handler to run it.
 */
fun createTestInAppEventSyncJob(context: Context, sdkInstance: SdkInstance): Job {
    return Job("TEST_IN_APP_EVENT_SYNC_TASK", false, SdkTaskRunnable(sdkInstance, context, 3))
}

/**
 * Builds, without running, a job named TEST_IN_APP_SESSION_TERMINATION_TASK around the object
 * built by n_2, which receives the session meta as given, null included; unlike the event sync job
 * it passes true as the second job argument.
 */
fun createTestInAppSessionTerminationJob(
    context: Context,
    sdkInstance: SdkInstance,
    sessionMeta: SessionTerminationMeta?
): Job {
    return Job(
        "TEST_IN_APP_SESSION_TERMINATION_TASK",
        true,
        androidx.emoji2.text.n_2(sdkInstance, context, sessionMeta, 25)
    )
}

/** Reads the message time from "time", "t" or the nested "data" table; -1 when missing. */
fun getMessageTime(hashtable: Hashtable<*, *>): Long {
    // The chain stops at the first non-null value, so a top-level "time" wins over "t", and the
    // nested data table is consulted only when both are absent or null; a "data" entry that is not
    // a Hashtable counts as absent.
    val time = hashtable["time"]
        ?: hashtable["t"]
        ?: (hashtable["data"] as? Hashtable<*, *>)?.get("time")
    return Helpers.toLongOrDefault(time, -1L)
}

/**
 * Matches the device manufacturer against the remotely configured list, upper-casing both sides
 * with the root locale so the comparison ignores case and does not depend on the device language;
 * a configured "abc" matches a device reporting "Abc".
 */
fun isManufacturerInConfig(remoteConfig: ManufacturerConfig): Boolean {
    // Below Android N (API 24) the lookup is skipped and the function returns false whatever the
    // configuration holds.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val match = remoteConfig.manufacturers.firstOrNull {
            it.uppercase(Locale.ROOT) == Build.MANUFACTURER.uppercase(Locale.ROOT)
        }
        if (match != null) {
            return true
        }
    }
    return false
}

/**
 * Returns false when the payload is not flagged as rich push; otherwise it reads the collapsed and
 * expanded template types from the richPush object inside the JSON string stored under moeFeatures
 * and rejects unusable combinations. The verdict is logged before returning.
 */
fun isTemplateSupported(payload: NotificationPayload, sdkInstance: SdkInstance): Boolean {
    var isSupported = true
    val parser = TemplateParser(sdkInstance.logger, 1)
    if (payload.addOnFeatures.isRichPush) {
        val bundle = payload.payloadBundle
        var expandedType: String? = null
        // Any parse failure, such as a missing key or malformed JSON, is logged and yields null,
        // so a broken payload counts as having no collapsed template.
        val collapsedType: String? = try {
            val features = bundle.getString("moeFeatures")
            if (features != null) {
                val richPush = JSONObject(features).getJSONObject("richPush")
                if (richPush.has("collapsed")) {
                    richPush.getJSONObject("collapsed").getString("type")
                } else {
                    null
                }
            } else {
                null
            }
        } catch (e: Throwable) {
            Logger.log(parser.logger, 1, e, null, TemplateTypeLogger(parser, 0), 4)
            null
        }
        // The same JSON is parsed a second time for the expanded type, with its own error
        // handling, so a failure on one side leaves the other side's value intact.
        try {
            val features = bundle.getString("moeFeatures")
            if (features != null) {
                val richPush = JSONObject(features).getJSONObject("richPush")
                if (richPush.has("expanded")) {
                    expandedType = richPush.getJSONObject("expanded").getString("type")
                }
            }
        } catch (e: Throwable) {
            Logger.log(parser.logger, 1, e, null, TemplateTypeLogger(parser, 1), 4)
        }
        val sdkVersion = Build.VERSION.SDK_INT
        // Simplified, the payload is rejected in three cases: both types are null or blank; the
        // collapsed type is not in COLLAPSED_TEMPLATES and the expanded type is not in
        // EXPANDED_TEMPLATES; or either side is timer or timerWithProgressbar on a device below
        // API 24. A collapsed "timer" with a blank expanded type is accepted on API 26 if "timer"
        // is a listed collapsed template, and rejected on API 23.
        if ((collapsedType == null || collapsedType.isBlank()) && (expandedType == null || expandedType.isBlank()) ||
            (expandedType != null && !expandedType.isBlank() ||
                !RichPushConstants.COLLAPSED_TEMPLATES.contains(collapsedType)) &&
            (collapsedType != null && !collapsedType.isBlank() ||
                !RichPushConstants.EXPANDED_TEMPLATES.contains(expandedType)) &&
            !RichPushConstants.COLLAPSED_TEMPLATES.contains(collapsedType) &&
            !RichPushConstants.EXPANDED_TEMPLATES.contains(expandedType) ||
            (collapsedType == "timer" || expandedType == "timer" ||
                collapsedType == "timerWithProgressbar" || expandedType == "timerWithProgressbar") && sdkVersion < Build.VERSION_CODES.N
        ) {
            isSupported = false
        }
    } else {
        isSupported = false
    }
    Logger.log(sdkInstance.logger, 0, null, null, BooleanStateLogMessage(6, isSupported), 7)
    return isSupported
}

/** Collects the non-blank strings of [array]; an empty set on any error. */
fun jsonArrayToSet(array: JSONArray?): Set<String> {
    return try {
        // buildSet keeps first-seen order and drops duplicates, so ["a", "", "a", "b"] yields {a,
        // b}; a null array yields an empty set without entering the loop.
        buildSet {
            if (array != null) {
                val length = array.length()
                for (i in 0 until length) {
                    val value = array.getString(i)
                    if (value != null && !value.isBlank()) {
                        add(value)
                    }
                }
            }
        }
    } catch (e: Throwable) {
        // A failure while reading any element discards the elements gathered so far; the caller
        // gets an empty set, never a partial one.
        PushHelper.printLog(1, e, null, IndexedLogMessage(4), 4)
        emptySet()
    }
}

/** Builds an [AnrLogInfo] from a stored report file, using its name prefix as the type. */
fun loadAnrLogInfo(file: File): AnrLogInfo {
    val info = AnrLogInfo()
    // The type comes only from the file name prefix, matching the names createAnrLogInfo and
    // createThrowableLogInfo produce; a name with none of these prefixes, including one starting
    // "Unknown", maps to AnrLogType.Unknown.
    val name = file.name
    info.filename = name
    info.anrlogtype = when {
        name.startsWith("crash_log_") -> AnrLogType.CrashReport
        name.startsWith("shield_log_") -> AnrLogType.CrashShield
        name.startsWith("thread_check_log_") -> AnrLogType.ThreadCheck
        name.startsWith("analysis_log_") -> AnrLogType.Analysis
        name.startsWith("anr_log_") -> AnrLogType.AnrReport
        else -> AnrLogType.Unknown
    }
    // When the report cannot be read (null), the result carries only the file name and type;
    // otherwise a missing timestamp falls back to 0 and missing strings or feature names to null.
    val json = SupportUtils.readReportFile(name)
    if (json != null) {
        info.timestamp = json.optLong("timestamp", 0L)
        info.appVersion = json.optString("app_version", null)
        info.reason = json.optString("reason", null)
        info.callstack = json.optString("callstack", null)
        info.featureNames = json.optJSONArray("feature_names")
    }
    return info
}

fun logoutUser(context: Context) {
    // Does nothing when no default SDK instance is registered; the logout itself is submitted as a
    // LOGOUT_USER job to the task handler of the controller's own instance.
    val sdkInstance = SdkInstanceManager.defaultInstance ?: return
    val controller = CoreInstanceProvider.getControllerForInstance(sdkInstance)
    val controllerInstance = controller.sdkInstance
    // A failure to submit is logged through the controller's logger instead of reaching the
    // caller.
    try {
        controllerInstance.taskHandler.submit(Job("LOGOUT_USER", false, ControllerRunnable(1, controller, context)))
    } catch (e: Throwable) {
        Logger.log(controllerInstance.logger, 1, e, null, ControllerLogMessage(controller, 3), 4)
    }
}

fun processPushPayload(pushPayload: Bundle) {
    // the app id of debug builds carries a "_DEBUG" suffix
    val appId = pushPayload.getString("moe_app_id", null)?.let {
        // Cutting at the first "_DEBUG" turns "abc_DEBUG" into "abc"; when the key is absent the
        // elvis return ends the call before any lookup.
        if (it.endsWith("_DEBUG")) it.substring(0, it.indexOf("_DEBUG")) else it
    } ?: return
    // The stripped id selects the instance; only when no instance exists for it or its cached SDK
    // status is disabled is the listener registered under that id passed to RemovedTypeStub.use.
    val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId)
    if (sdkInstance == null || !CoreInstanceProvider.getCacheForInstance(sdkInstance).sdkStatus.isEnabled) {
        RemovedTypeStub.use(ListenerRegistry.listenersByAppId[appId])
    }
}

fun reRenderInAppOnOrientationChange(
    activity: Activity,
    sdkInstance: SdkInstance,
    inAppConfigMeta: InAppConfigMeta
) {
    // Builds a job named RE_RENDER_INAPP_ON_ORIENTATION_CHANGE around a MultiTaskRunnable holding
    // the activity and campaign identity, and hands it to the instance's task handler through
    // execute rather than submit.
    val job = Job(
        "RE_RENDER_INAPP_ON_ORIENTATION_CHANGE",
        false,
        MultiTaskRunnable(activity, sdkInstance, inAppConfigMeta, 0)
    )
    sdkInstance.taskHandler.execute(job)
}

fun setVisitorPhone(phone: String?) {
    // A null phone is ignored, leaving any stored value unchanged; unlike the e-mail no format
    // check is made, and nothing is stored while the preference store is unavailable.
    if (phone == null) {
        return
    }
    if (PreferenceStore.getPreferences() != null) {
        val editor = PreferenceStore.getPreferences().edit()
        editor.putString("livechatphone", phone)
        editor.apply()
    }
}

fun setVisitorEmail(email: String?) {
    // A null e-mail leaves the stored value untouched.
    if (email == null) {
        return
    }
    // Only addresses matching the platform's EMAIL_ADDRESS pattern are stored under livechatemail,
    // which getVisitorEmail reads back; an invalid address is dropped without any log or error.
    if (Patterns.EMAIL_ADDRESS.matcher(email).matches() && PreferenceStore.getPreferences() != null) {
        val editor = PreferenceStore.getPreferences().edit()
        editor.putString("livechatemail", email)
        editor.apply()
        // without a stored name, the local part of the e-mail is used as the name
        if (LiveChatUtil.getVisitorName(false) == null && getVisitorEmail() != null) {
            // The value is read back from preferences rather than taken from the parameter; the
            // first element of the split is the text before the first "@", which setVisitorName
            // then stores.
            val parts = getVisitorEmail()!!.split("@")
            if (parts.isNotEmpty()) {
                setVisitorName(parts[0])
            }
        }
    }
}

fun setVisitorName(name: String?) {
    // Null or empty names are ignored; a blank but non-empty name such as " " is still stored,
    // since TextUtils.isEmpty only checks the length.
    if (!TextUtils.isEmpty(name) && PreferenceStore.getPreferences() != null) {
        val editor = PreferenceStore.getPreferences().edit()
        editor.putString("livechatname", name)
        editor.apply()
    }
}

/** Rethrows errors that must never be swallowed. */
fun throwIfFatal(e: Throwable) {
    // Out-of-memory and stack-overflow errors are VirtualMachineError subclasses, so they pass
    // through here; any other throwable returns normally and the caller may handle it.
    if (e is VirtualMachineError) {
        throw e
    }
    if (e is ThreadDeath) {
        throw e
    }
    if (e is LinkageError) {
        throw e
    }
}

/**
 * Converts a raw message table into a MessageEntity. The chat comes from the chat argument, else
 * from the chatId argument, else from the chat id looked up for conversationId, and it supplies
 * fallbacks for the ids that the message data lacks.
 */
fun Hashtable<*, *>.toMessageEntity(
    conversationId: String?,
    chatId: String? = null,
    messageUid: String? = null,
    chat: SalesIQChat? = null
): MessageEntity {
    val salesIQChat = chat ?: (chatId ?: LiveChatUtil.getChatid(conversationId))?.let { LiveChatUtil.getChat(it) }
    // When msglist is present its first element is the source of the id fields below; otherwise
    // the table itself is, and an element that is not a Hashtable yields an empty table.
    val messageList = this["msglist"] as? ArrayList<*>
    val firstMessage = messageList?.get(0) ?: this
    val messageData = firstMessage as? Hashtable<*, *> ?: Hashtable<Any, Any>()
    val rawType = (this["message_type"] ?: this["type"])?.toString()
    // A purely numeric type such as "12" is treated as text, as is a missing type; any other
    // string is kept as it is, for example "file".
    var messageType: String = if (rawType != null && TextUtils.isDigitsOnly(rawType)) {
        MessageType.Text.apiValue
    } else {
        rawType ?: MessageType.Text.apiValue
    }
    val displayName = this["dname"]?.toString()
    val meta = this["meta"] as? Hashtable<*, *>
    val sender = (this["sender"] ?: this["user_id"])?.toString()
    // Meta overrides the type in priority order: resource_type wins outright, then is_question,
    // then a location card_data, then the type of input_card or display_card, with video and
    // location cards mapped to their widget variants.
    if (meta != null) {
        if (meta.containsKey("resource_type")) {
            messageType = meta["resource_type"].toString()
        } else if (meta["is_question"] == true) {
            messageType = MessageType.Question.apiValue
        } else {
            val cardData = meta["card_data"] as? Hashtable<*, *>
            // toString on a null card type gives "null", which simply fails the location
            // comparison.
            val cardType = cardData?.get("type").toString()
            val locationType = MessageType.Location.apiValue
            if (cardType == locationType) {
                messageType = locationType
            } else {
                // With neither card present the empty table yields no type, so the type chosen
                // earlier is kept.
                val card = when {
                    meta["input_card"] != null -> meta["input_card"] as Hashtable<*, *>?
                    meta["display_card"] != null -> meta["display_card"] as Hashtable<*, *>?
                    else -> Hashtable<Any, Any>()
                }
                val widgetType = when {
                    card?.get("type") == MessageType.Video.apiValue -> MessageType.WidgetVideo.apiValue
                    card?.get("type") == locationType -> MessageType.WidgetLocation.apiValue
                    else -> card?.get("type")?.toString()
                }
                if (widgetType != null) {
                    messageType = widgetType
                }
            }
        }
    }
    // The first present of msg, text, om and rmsg is the body: a plain string becomes {"text":
    // ...} content, while a structured value is handled as an info message when it has a mode key
    // and as an attachment otherwise.
    val rawMessage = this["msg"] ?: this["text"] ?: this["om"] ?: this["rmsg"]
    var attachmentJson: String? = null
    var content: String? = null
    if (rawMessage != null) {
        val gson = GsonProvider.gson
        if (rawMessage is String) {
            val textObject = JsonObject()
            textObject.addProperty("text", rawMessage)
            content = gson.toJson(textObject)
        } else {
            val element = gson.toJsonTree(rawMessage)
            if (element != null) {
                val json = JsonExtensions.asJsonObjectOrNull(element)
                // info messages carry a "mode" and get their user keys renamed
                val infoHandled = if (json != null && json.get("mode") != null) {
                    val infoObject = JsonExtensions.asJsonObjectOrNull(element)!!
                    // Each of opruser, transferdetails and userlist gets its short user keys
                    // copied to long names and is then moved under operation_user, transfer_to or
                    // user_list; a value that is not an object is stored as JSON null under the
                    // new key.
                    val operationUser = infoObject.get("opruser")
                    if (operationUser != null) {
                        val operationUserObject = JsonExtensions.asJsonObjectOrNull(operationUser)
                        if (operationUserObject != null) {
                            normalizeUserKeys(operationUserObject)
                        }
                        infoObject.add("operation_user", operationUserObject)
                        infoObject.remove("opruser")
                    }
                    val transferDetails = infoObject.get("transferdetails")
                    if (transferDetails != null) {
                        val transferObject = JsonExtensions.asJsonObjectOrNull(transferDetails)
                        if (transferObject != null) {
                            normalizeUserKeys(transferObject)
                        }
                        infoObject.add("transfer_to", transferObject)
                        infoObject.remove("transferdetails")
                    }
                    val userList = infoObject.get("userlist")
                    if (userList != null) {
                        val userListObject = JsonExtensions.asJsonObjectOrNull(userList)
                        if (userListObject != null) {
                            normalizeUserKeys(userListObject)
                        }
                        infoObject.add("user_list", userListObject)
                        infoObject.remove("userlist")
                    }
                    content = gson.toJson(infoObject)
                    messageType = "info"
                    // Unit marks the info branch as taken so the attachment branch below is
                    // skipped; the type becomes "info" whatever meta chose.
                    Unit
                } else {
                    null
                }
                // Attachment fields are copied to long names next to the originals: fName to name,
                // blurimg to blur_image, dim to dimensions, and content or, failing that, extn to
                // type.
                if (infoHandled == null) {
                    val fileObject = JsonExtensions.asJsonObjectOrNull(element)
                    if (fileObject != null) {
                        val fileName = fileObject.get("fName")
                        if (fileName != null) {
                            fileObject.addProperty("name", JsonExtensions.asStringValue(fileName))
                        }
                        val blurImage = fileObject.get("blurimg")
                        if (blurImage != null) {
                            fileObject.addProperty("blur_image", JsonExtensions.asStringValue(blurImage))
                        }
                        val dimensions = fileObject.get("dim")
                        if (dimensions != null) {
                            val dimensionsObject = JsonExtensions.asJsonObjectOrNull(dimensions)
                            if (dimensionsObject != null) {
                                fileObject.add("dimensions", dimensionsObject)
                            }
                        }
                        val contentType = fileObject.get("content") ?: fileObject.get("extn")
                        if (contentType != null) {
                            val mimeType = JsonExtensions.asStringValue(contentType)
                            fileObject.addProperty("type", mimeType)
                            // The part before the first "/" picks the type: "image/png" gives
                            // "image", "video/mp4" gives "video", while "application/pdf" falls
                            // back to the file type.
                            val mediaType = mimeType.split("/").firstOrNull()
                            messageType = if (mediaType != null &&
                                (mediaType.contains("image") || mediaType.contains("audio") || mediaType.contains("video"))
                            ) {
                                mediaType
                            } else {
                                MessageType.File.apiValue
                            }
                        }
                        // A comment replaces content with {"comment": ...}; without one, content
                        // stays null for attachments.
                        val comment = fileObject.get("comment")
                        if (comment != null) {
                            val commentObject = JsonObject()
                            commentObject.addProperty("comment", JsonExtensions.asStringValue(comment))
                            content = gson.toJson(commentObject)
                        }
                    }
                    attachmentJson = gson.toJson(fileObject)
                }
            }
        }
    }
    val time = getMessageTime(this)
    // Ids prefer the message data and fall back to the chat; when both are missing, toString on
    // null stores the text "null".
    val acknowledgementKey = (messageData["acknowledgement_key"] ?: salesIQChat?.getConvID()).toString()
    val conversationIdValue = (messageData["conversation_id"] ?: salesIQChat?.getVisitorid()).toString()
    val chatIdValue = (messageData["chat_id"] ?: salesIQChat?.getChid()).toString()
    val rChatId = salesIQChat?.getRchatid()
    // A missing status counts as sent; any other value than sending, uploading or sent, such as
    // "failed", maps to Failure, and only the enum ordinal is stored.
    val status = this["status"]?.toString() ?: "sent"
    val messageStatus = when (status) {
        "sending" -> MessageStatus.Sending
        "uploading" -> MessageStatus.Uploading
        "sent" -> MessageStatus.Sent
        else -> MessageStatus.Failure
    }
    val statusOrdinal: Int = messageStatus.ordinal
    // Without msgid the message time becomes the id, and the same holds for the uid; a uid has
    // each "%" replaced by "_", so "a%b" is stored as "a_b".
    val messageId = (this["msgid"] ?: getMessageTime(this)).toString()
    val uid = messageUid ?: this["msguid"]
    val messageUidValue = (uid?.toString()?.replace("%", "_") ?: getMessageTime(this)).toString()
    val gson = GsonProvider.gson
    // A missing meta is still serialised, as the JSON text null, while missing extras give a null
    // field.
    val metaJson = gson.toJson(gson.toJsonTree(meta))
    // Bot detection needs a sender from sender or user_id; without one the message is not marked
    // as a bot message.
    val isBot = if (sender != null) LiveChatUtil.isBotSender(sender) else false
    val extras = this["extras"]
    val extrasJson = if (extras != null) gson.toJson(gson.toJsonTree(extras)) else null
    // Both time fields take the same message time; the third comes from lmsgtime or lt and is
    // passed as a string, so a missing value reaches Helpers.toLongOrDefault as "null" with
    // default -1.
    val messageTime = MessageTime(
        time,
        time,
        Helpers.toLongOrDefault((this["lmsgtime"] ?: this["lt"]).toString(), -1L)
    )
    return MessageEntity(
        acknowledgementKey,
        conversationIdValue,
        chatIdValue,
        rChatId,
        messageType,
        statusOrdinal,
        messageId,
        messageUidValue,
        content,
        sender,
        displayName,
        attachmentJson,
        metaJson,
        null,
        isBot,
        extrasJson,
        messageTime
    )
}

/**
 * A success is wrapped with its value, which may be null; a failure is logged twice, as a
 * stack-trace string and as the exception, then wrapped as an Error built from the trimmed message
 * and the exception, with a missing message staying null.
 */
@JvmName("toSalesIQResult")
fun <T> Result<T>.toSalesIQResult(): SalesIQResult<Any?> {
    val salesIQResult: SalesIQResult<Any?>
    if (!isFailure) {
        salesIQResult = SalesIQResult(getOrNull())
    } else {
        val exception = exceptionOrNull() ?: Exception()
        LiveChatUtil.log("SalesIQResultException: " + Log.getStackTraceString(exception))
        LiveChatUtil.log(exception)
        salesIQResult = SalesIQResult(Error(exception.message?.trim(), exception))
    }
    return salesIQResult
}

/** Maps the short user keys of a message part to the names used by the entity. */
fun normalizeUserKeys(jsonObject: JsonObject) {
    // Values are copied and the short keys stay in place; because transfername and transferid are
    // handled after dname and lsuid, they win when both pairs are present, so dname "A" with
    // transfername "B" leaves name "B".
    val displayName = jsonObject.get("dname")
    if (displayName != null) {
        jsonObject.addProperty("name", JsonExtensions.asStringValue(displayName))
    }
    val userId = jsonObject.get("lsuid")
    if (userId != null) {
        jsonObject.addProperty("id", JsonExtensions.asStringValue(userId))
    }
    val transferName = jsonObject.get("transfername")
    if (transferName != null) {
        jsonObject.addProperty("name", JsonExtensions.asStringValue(transferName))
    }
    val transferId = jsonObject.get("transferid")
    if (transferId != null) {
        jsonObject.addProperty("id", JsonExtensions.asStringValue(transferId))
    }
    val imageKey = jsonObject.get("image_fkey")
    if (imageKey != null) {
        jsonObject.addProperty("image_file_key", JsonExtensions.asStringValue(imageKey))
    }
}

fun addCardAttributes(card: Card, properties: com.moengage.core.Properties) {
    addMetadataAttributes(card.metaData, card.category, properties)
}

fun addMetadataAttributes(metadata: Map<*, *>, category: String, properties: com.moengage.core.Properties) {
    // The category goes in first under moe_card_category, then each metadata entry under its own
    // key through properties.a, so a metadata key named moe_card_category is passed after the
    // category.
    properties.a(category, "moe_card_category")
    for (entry in metadata.entries) {
        // Every key must be a String; any other key type makes this cast throw ClassCastException.
        val key = entry.key as String
        properties.a(entry.value, key)
    }
}

/** Penalty for runs of five or more equal modules in a row or column. */
fun computeRunPenalty(matrix: ModuleMatrix, horizontal: Boolean): Int {
    // Scans rows when horizontal and columns otherwise; a run of n ≥ 5 equal modules adds n − 2,
    // so a run of 5 adds 3 and a run of 7 adds 5.
    val outerLimit = if (horizontal) matrix.height else matrix.width
    val innerLimit = if (horizontal) matrix.width else matrix.height
    val array = matrix.array
    var penalty = 0
    for (i in 0 until outerLimit) {
        var previous: Byte = -1
        // Starting from a run length of 0, the first module yields a run of 1 whichever branch it
        // takes.
        var runLength = 0
        for (j in 0 until innerLimit) {
            val current = if (horizontal) array[i][j] else array[j][i]
            if (current == previous) {
                runLength++
            } else {
                if (runLength >= 5) {
                    runLength -= 2
                    penalty += runLength
                }
                runLength = 1
                previous = current
            }
        }
        // A run that reaches the end of the row or column is never closed inside the loop, so it
        // is scored here.
        if (runLength >= 5) {
            runLength -= 2
            penalty = runLength + penalty
        }
    }
    return penalty
}

/** Create [AnrLogInfo] for anr logs */
fun createAnrLogInfo(reason: String?, callstack: String?): AnrLogInfo {
    val info = AnrLogInfo()
    info.anrlogtype = AnrLogType.AnrReport
    // get app version
    val appContext = AppContext.getContext()
    val packageName = appContext.packageName
    var appVersion: String? = null
    try {
        val packageInfo: PackageInfo? = appContext.packageManager.getPackageInfo(packageName, 0)
        if (packageInfo != null) {
            appVersion = packageInfo.versionName
        }
    } catch (e: PackageManager.NameNotFoundException) {
        // the version stays unknown
    }
    info.appVersion = appVersion
    info.reason = reason
    info.callstack = callstack
    // The timestamp is in whole seconds and the file name is derived from it: 1000 seconds gives
    // anr_log_1000.json, which loadAnrLogInfo maps back to AnrReport; two reports in the same
    // second get the same name.
    val timestamp = System.currentTimeMillis() / 1000
    info.timestamp = timestamp
    info.filename = StringBuffer("anr_log_").append(timestamp.toString()).append(".json").toString()
    return info
}

/** Create [AnrLogInfo] for throwable logs */
fun createThrowableLogInfo(callstack: Throwable?, anrlogtype: AnrLogType): AnrLogInfo {
    val info = AnrLogInfo()
    info.anrlogtype = anrlogtype
    // get app version
    val appContext = AppContext.getContext()
    val packageName = appContext.packageName
    val appVersion: String? = try {
        val packageInfo: PackageInfo? = appContext.packageManager.getPackageInfo(packageName, 0)
        packageInfo?.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
    info.appVersion = appVersion
    // The reason prefers the immediate cause's toString over the throwable's own, so a wrapper
    // around an IOException reports the IOException.
    info.reason = if (callstack == null) {
        null
    } else { // get exception cause
        if (callstack.cause == null) {
            callstack.toString()
        } else {
            callstack.cause.toString()
        }
    }
    var stack: String? = null
    if (callstack != null) {
        // populate callstack with throwable and its causes if any
        val cstack = JSONArray()
        // Frames of the throwable and then of each cause are appended to one JSON array; the loop
        // also stops when a throwable names itself as its cause.
        var e: Throwable? = callstack
        var demarcator: Throwable? = null
        while (e != null && e !== demarcator) {
            for (element in e.stackTrace) {
                cstack.put(element.toString())
            }
            demarcator = e
            e = e.cause
        }
        stack = cstack.toString()
    }
    info.callstack = stack
    val timestamp = System.currentTimeMillis() / 1000
    info.timestamp = timestamp
    // file name prefix by the ordinal of the log type
    val prefix = when (anrlogtype.ordinal) {
        // These ordinals must follow AnrLogType's declaration order for the prefixes to match the
        // types loadAnrLogInfo derives from them; any other ordinal gives a name starting
        // "Unknown", which loads as AnrLogType.Unknown.
        1 -> "analysis_log_"
        2 -> "anr_log_"
        3 -> "crash_log_"
        4 -> "shield_log_"
        5 -> "thread_check_log_"
        else -> "Unknown"
    }
    // Uses the same seconds-based naming as createAnrLogInfo, so ordinal 3 at 1000 seconds gives
    // crash_log_1000.json.
    info.filename = StringBuffer().append(prefix).append(timestamp.toString()).append(".json").toString()
    return info
}

/**
 * A null receiver does nothing and runCatching discards any failure. API 30 and above show or hide
 * the status and navigation bars through the window insets controller, API 28 and 29 set system UI
 * flags on the decor view, and below API 28 nothing changes.
 */
fun d0_2?.setSystemBarsVisible(visible: Boolean) {
    val activity = this
    if (activity != null) {
        runCatching {
            val sdkVersion = Build.VERSION.SDK_INT
            if (sdkVersion >= Build.VERSION_CODES.R) {
                val insetsController = activity.window.insetsController
                if (insetsController != null) {
                    if (visible) {
                        insetsController.show(WindowInsets.Type.statusBars())
                        insetsController.show(WindowInsets.Type.navigationBars())
                    } else {
                        insetsController.hide(WindowInsets.Type.navigationBars())
                        insetsController.hide(WindowInsets.Type.statusBars())
                        // Only the hide path passes the controller to
                        // InsetsCompat.setTransientBarsBehavior; showing the bars does not undo
                        // it.
                        InsetsCompat.setTransientBarsBehavior(insetsController)
                    }
                }
            } else if (sdkVersion >= Build.VERSION_CODES.P) {
                if (visible) {
                    val decorView: View? = activity.window?.decorView
                    // Showing keeps only LAYOUT_STABLE, clearing the fullscreen and
                    // hide-navigation flags that the hide path sets.
                    decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                } else {
                    val decorView: View? = activity.window?.decorView
                    decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
                }
            }
        }
    }
}

fun checkBuilderRequirement(requirement: Any?, clazz: Class<*>) {
    // Throws IllegalStateException naming the class, for example "a.b.Foo must be set", when a
    // required builder value is null.
    if (requirement == null) {
        throw IllegalStateException(clazz.canonicalName + " must be set")
    }
}

fun checkNotNullFromProvides(value: Any?) {
    // These null checks return normally for any non-null value and otherwise throw
    // NullPointerException with a fixed message; checkNotNullFromProvides and
    // requireProvidedNotNull throw the same message.
    if (value == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}

fun checkNotNullFromComponent(value: Any?) {
    if (value == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable component method")
    }
}

fun requireProvidedNotNull(value: Any?) {
    if (value == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}

fun checkTerminated(
    done: Boolean,
    empty: Boolean,
    observer: StreamObserver,
    queue: ClearableQueue,
    disposable: DisposableHandle?,
    drainObserver: DrainObserver
): Boolean {
    // Cancellation is checked first, so a cancelled stream clears its queue and is disposed
    // without ever completing the observer; otherwise completion happens only once the source is
    // done and the queue is empty, and false tells the caller to keep draining.
    if (drainObserver.cancelled) {
        queue.clear()
        disposable!!.dispose()
        return true
    }
    if (done && empty) {
        if (disposable != null) {
            disposable.dispose()
        }
        observer.complete()
        return true
    }
    return false
}

fun cancelStoredNotifications(context: Context, sdkInstance: SdkInstance) {
    // Lazily creates the PushHelper singleton, re-checking inside the class lock so two threads
    // cannot both install an instance.
    if (PushHelper.instance == null) {
        synchronized(PushHelper::class.java) {
            val current = PushHelper.instance
            PushHelper.instance = current ?: PushHelper()
        }
    }
    // Stored payloads are loaded from the local repository and logged before any cancelling
    // starts.
    val payloads = PushInstanceProvider.getRepository(context, sdkInstance).localRepository.getStoredPayloads()
    Logger.log(sdkInstance.logger, 0, null, null, PayloadListLog(2, payloads), 7)
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    for (bundle in payloads as List<Bundle>) {
        val tag = NotificationUtils.getNotificationTag(bundle)
        // A payload with a blank tag cannot be matched to a posted notification, so it is skipped
        // after logging and its timer alarms are left alone too.
        if (tag.isBlank()) {
            Logger.log(sdkInstance.logger, 0, null, null, RichPushLogSupplier.blankNotificationId, 7)
            continue
        }
        // notifications are posted with this fixed id and their tag
        manager.cancel(tag, 17987)
        // Timer alarms for the payload are cancelled after its notification.
        NotificationExtensions.cancelTimerAlarms(context, bundle, sdkInstance)
    }
}

/** Deep content comparison that also handles primitive and unsigned arrays. */
@OptIn(ExperimentalUnsignedTypes::class)
fun contentDeepEqualsImpl(first: Array<*>, second: Array<*>): Boolean {
    // Identical references, including the same array passed twice, are equal without looking
    // inside.
    if (first === second) {
        return true
    }
    if (first.size != second.size) {
        return false
    }
    for (i in first.indices) {
        val a = first[i]
        val b = second[i]
        // Nested Object arrays recurse, primitive and unsigned arrays compare by content, and
        // anything else uses equals; arrays of different kinds, such as an IntArray and a
        // LongArray, fall through to equals and compare unequal. arrayOf(intArrayOf(1, 2)) equals
        // another arrayOf(intArrayOf(1, 2)) here, though == on the inner arrays would not.
        if (a !== b) {
            if (a == null || b == null) {
                return false
            }
            if (a is Array<*> && b is Array<*>) {
                if (!contentDeepEqualsImpl(a, b)) {
                    return false
                }
            } else if (a is ByteArray && b is ByteArray) {
                if (!a.contentEquals(b)) {
                    return false
                }
            } else if (a is ShortArray && b is ShortArray) {
                if (!a.contentEquals(b)) {
                    return false
                }
            } else if (a is IntArray && b is IntArray) {
                if (!a.contentEquals(b)) {
                    return false
                }
            } else if (a is LongArray && b is LongArray) {
                if (!a.contentEquals(b)) {
                    return false
                }
            } else if (a is FloatArray && b is FloatArray) {
                if (!a.contentEquals(b)) {
                    return false
                }
            } else if (a is DoubleArray && b is DoubleArray) {
                if (!a.contentEquals(b)) {
                    return false
                }
            } else if (a is CharArray && b is CharArray) {
                if (!a.contentEquals(b)) {
                    return false
                }
            } else if (a is BooleanArray && b is BooleanArray) {
                if (!a.contentEquals(b)) {
                    return false
                }
            } else if (a is UByteArray && b is UByteArray) {
                if (!a.contentEquals(b)) {
                    return false
                }
            } else if (a is UShortArray && b is UShortArray) {
                if (!a.contentEquals(b)) {
                    return false
                }
            } else if (a is UIntArray && b is UIntArray) {
                if (!a.contentEquals(b)) {
                    return false
                }
            } else if (a is ULongArray && b is ULongArray) {
                if (!a.contentEquals(b)) {
                    return false
                }
            } else if (a != b) {
                return false
            }
        }
    }
    return true
}

fun checkToIndex(toIndex: Int, size: Int) {
    // toIndex is an exclusive end, so toIndex equal to size is allowed; only a larger value
    // throws.
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

fun createFormDataPart(name: String, value: String): FormPart {
    // Builds a text field part: the value becomes a body through SupportUtils.createTextBody with
    // a null second argument, and no file name is written.
    return createFormDataPart(name, null, SupportUtils.createTextBody(value, null))
}

fun createFormDataPart(name: String, filename: String?, body: RequestContent): FormPart {
    // The disposition reads form-data; name= with the quoted name, followed by ; filename= with
    // the quoted file name when one is given.
    val builder = StringBuilder("form-data; name=")
    HeaderQuoting.appendQuoted(builder, name)
    if (filename != null) {
        builder.append("; filename=")
        HeaderQuoting.appendQuoted(builder, filename)
    }
    val disposition = builder.toString()
    val namesAndValues = ArrayList<String>(20)
    Helpers.checkHeaderName("Content-Disposition")
    namesAndValues.add("Content-Disposition")
    namesAndValues.add(disposition.trim())
    val headers = HeaderList.headersOf(*namesAndValues.toTypedArray())
    if (headers.get("Content-Type") != null) {
        throw IllegalArgumentException("Unexpected header: Content-Type")
    }
    if (headers.get("Content-Length") != null) {
        throw IllegalArgumentException("Unexpected header: Content-Length")
    }
    return FormPart.create(headers, body)
}

fun isAndroid12OrAbove(): Boolean {
    // VERSION_CODES.S is API 31, Android 12.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
}

fun drainLoop(
    queue: PlainQueue,
    observer: StreamObserver,
    disposable: DisposableHandle?,
    drainObserver: DrainObserver
) {
    // Emits buffered values to the downstream of the BufferObserver until the queue runs dry;
    // missed counts the drain requests this loop has taken on and starts at 1 for the request that
    // started it, so requests arriving during a drain are served by the running loop instead of
    // starting another.
    var missed = 1
    while (!checkTerminated(drainObserver.done, queue.isEmpty(), observer, queue, disposable, drainObserver)) {
        while (true) {
            // done is read before polling, so an empty poll together with done means nothing more
            // can arrive.
            val done = drainObserver.done
            val value = queue.poll()
            val empty = value == null
            if (checkTerminated(done, empty, observer, queue, disposable, drainObserver)) {
                return
            }
            if (empty) {
                // Subtracting the handled count from wip: reaching 0 means no new request came in
                // and the loop may exit; otherwise more requests arrived, so wip 3 minus missed 1
                // leaves 2 and draining resumes with missed 2.
                missed = (drainObserver.wip as AtomicInteger).addAndGet(-missed)
                if (missed == 0) {
                    return
                }
                break
            }
            (drainObserver as BufferObserver).downstream.emit(value as Collection<*>)
        }
    }
}

/** Cubic ease-in-out from 0 by [change] over [duration]. */
fun easeInOutCubic(time: Float, change: Float, duration: Float): Float {
    // progress runs from 0 to 2 over the duration, easing in along halfChange·p³ in the first half
    // and easing out in the second; with change 10 and duration 2, time 0.5 gives 0.625, time 1
    // gives 5, time 1.5 gives 9.375 and time 2 gives 10.
    val progress = time / (duration / 2.0f)
    val halfChange = change / 2.0f
    return if (progress < 1.0f) {
        halfChange * progress * progress * progress + 0.0f
    } else {
        val shifted = progress - 2.0f
        (shifted * shifted * shifted + 2.0f) * halfChange + 0.0f
    }
}

fun getCachedData(): HashMap<*, *>? {
    val repository = RepositoryProvider.current.repository as CacheRepository
    // runCatching turns a failing cache read into a failed Result, which toSalesIQResult logs and
    // wraps; the wrapped data is then cast to HashMap, so the cache values must be a HashMap or
    // null.
    val result = runCatching { repository.lazyCache.value.values }
    return result.toSalesIQResult().data as HashMap<*, *>?
}

@Throws(PackageManager.NameNotFoundException::class)
fun getAppName(context: Context): String {
    val packageManager = context.packageManager
    // Flag 128 is PackageManager.GET_META_DATA; an unknown package name throws
    // NameNotFoundException, which @Throws declares for Java callers.
    val applicationInfo = packageManager.getApplicationInfo(context.packageName, 128)
    val applicationLabel = packageManager.getApplicationLabel(applicationInfo)
    return applicationLabel as String
}

fun getVisitorPhone(): String? {
    // Returns null while the preference store is unavailable or when no phone was stored.
    if (PreferenceStore.getPreferences() != null) {
        return PreferenceStore.getPreferences().getString("livechatphone", null)
    }
    return null
}

/** Returns [listedValue] when the device manufacturer is in the built-in list, else [otherValue]. */
fun chooseByManufacturer(listedValue: Int, otherValue: Int, sdkInstance: SdkInstance): Int {
    val manufacturers = RichPushConstants.MANUFACTURERS
    // The manufacturer is upper-cased with the root locale before an exact lookup, so the built-in
    // list only matches entries written in upper case.
    val manufacturer = Build.MANUFACTURER.uppercase(Locale.ROOT)
    return if (manufacturers.contains(manufacturer)) {
        Logger.log(sdkInstance.logger, 0, null, null, RichPushLogSupplier.smallLayoutSelected, 7)
        listedValue
    } else {
        Logger.log(sdkInstance.logger, 0, null, null, RichPushLogSupplier.defaultLayoutSelected, 7)
        otherValue
    }
}

fun getVisitorEmail(): String? {
    // Reads the value setVisitorEmail stored; null when nothing was stored or the preference store
    // is unavailable.
    if (PreferenceStore.getPreferences() != null) {
        return PreferenceStore.getPreferences().getString("livechatemail", null)
    }
    return null
}

fun notifyRemovedListeners(listeners: List<*>) {
    val iterator = listeners.iterator()
    if (iterator.hasNext()) {
        RemovedTypeStub.use(iterator.next())
        throw NullPointerException()
    }
}

/** Returns [configuredValue] when the device manufacturer is in the remote config, else [otherValue]. */
fun chooseByConfiguredManufacturer(otherValue: Int, configuredValue: Int, sdkInstance: SdkInstance): Int {
    // Mind the argument order: the default value comes first and the configured one second, the
    // reverse of chooseByManufacturer.
    return if (isManufacturerInConfig(sdkInstance.initConfig.manufacturerConfig)) {
        Logger.log(sdkInstance.logger, 0, null, null, RichPushLogSupplier.bigSmallLayoutSelected, 7)
        configuredValue
    } else {
        Logger.log(sdkInstance.logger, 0, null, null, RichPushLogSupplier.bigLayoutSelected, 7)
        otherValue
    }
}
