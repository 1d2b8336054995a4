/*
 * Collects static helpers, exposed through the companion object with @JvmStatic, that serve
 * several separate concerns. JSON helpers convert between org.json trees, Hashtable, ArrayList and
 * HashMap structures, Bundles, Gson and kotlinx.serialization models, and the to- and
 * from-converters recurse into one another for nested data. The MTensor routines work in place or
 * into new tensors over flat row-major float arrays, and each one does nothing or returns null
 * once CrashShieldHandler has marked this class. Push and in-app helpers read payload Bundles,
 * post, cancel and unschedule notifications, store campaigns, and queue tracking events on a task
 * handler. The abstract class itself only turns ComponentContainer lookups into calls on providers
 * that subclasses supply.
 */
package app.util

import com.facebook.appevents.ml.MTensor

import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.hardware.Camera
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import com.moengage.core.Properties
import registry.SdkRegistry as SdkInstanceManager
import app.log.SdkInstanceHolder as EvaluatorLogger
import app.log.RemoteLogger as SdkLogger
import inapp.test.CampaignIdLogMessage
import app.config.model.IntegrationModule
import app.config.model.SdkInstance
import com.google.android.gms.internal.clearcut.p1_2
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.moengage.pushbase.activities.PushTracker
import com.moengage.pushbase.internal.MoEPushReceiver
import com.zoho.livechat.android.utils.LiveChatUtil
import com.google.android.gms.common.internal.ClientSettings
import app.parcel2.ReflectionHelper
import com.google.android.gms.common.api.Api
import app.analytics.TrafficSource as SessionSource
import app.analytics.UserSession
import app.inapp.InAppEventHelper
import requests.CampaignContext
import com.google.firebase.inject.Provider
import com.google.gson.stream.JsonReader
import com.google.gson.stream.MalformedJsonException
import if_.NotificationRenderTask
import trigger.campaign.ConditionLogMessages
import ip.GrowableList
import com.google.firebase.components.ComponentContainer
import app.net.AppHelper as RuleEvaluator
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import logging.Logger2
import app.push.PushLogMessages
import app.push.RepositoryProvider
import io.reactivex.ObservableSource
import io.reactivex.Observer
import lh.CoreUtils
import mh.SharedPreferenceStore
import cards.ui3.DateFormatLogMessage
import app.campaign.CampaignIdentity as CampaignPayload
import io.reactivex.functions.Function
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.work.task.SdkTaskRunner as TrackEventTask
import io.reactivex.internal.disposables.EmptyDisposable
import pp.SuppressedMethodHolder
import app.chat.core2.JsonBuilder
import qh.LegacyEvaluator
import io.reactivex.internal.functions.ObjectHelper
import qp.JavaVersionHolder
import io.reactivex.exceptions.Exceptions
import chat.utils.JsonConversions
import logging.LogDispatcher as EvaluatorLoggerRegistry
import jobs.JobInfo2 as TaskJob
import sh.TagLogMessage
import uj.NotificationPayload
import io.reactivex.internal.operators.observable.ObservableScalarXMap.ScalarDisposable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject as JsonObjectValue
import app.modules.SessionLogMessage
import app.log.messages.IntentLogMessage
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.PrintWriter
import java.io.Serializable
import java.io.StringWriter
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.Hashtable
import java.util.Locale
import java.util.concurrent.Callable
import java.util.regex.Pattern

/**
 * Abstract ComponentContainer whose lookups go through provider accessors that the subclass
 * supplies. Both get and setOf resolve a provider and call get on it at each lookup.
 */
abstract class SdkUtils : ComponentContainer {

    /**
     * The cast only checks that the provider's value is a Set. Element types are erased and go
     * unchecked, so a wrong element type surfaces only where elements are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> setOf(type: Class<T>): Set<T> {
        return setOfProvider(type).get() as Set<T>
    }

    abstract fun buildClient(
        context: Context,
        looper: Looper,
        config: ClientSettings,
        options: Any?,
        connectionListener: ConnectionCallbacks,
        failureListener: OnConnectionFailedListener
    ): Api.Client

    /**
     * A type with no registered provider gives null instead of throwing, because the safe call
     * short-circuits a null from getProvider.
     */
    override fun <T> get(type: Class<T>): T? {
        val provider: Provider<T>? = getProvider(type)
        return provider?.get()
    }

    companion object {
        @JvmStatic
        fun addDeviceMeta(json: JSONObject, appMeta: p1_2, store: SharedPreferenceStore): JSONObject {
            val enhancedJson = JSONObject(json.toString())
            enhancedJson.put("sdkVersion", CoreUtils.getSdkVersion().toString())
            enhancedJson.put("os", store.osName)
            enhancedJson.put("moe_os_type", store.osType)
            enhancedJson.put("appVersion", appMeta.b.toString())
            enhancedJson.put("appVersionName", appMeta.c)
            return enhancedJson
        }
        /**
         * Chooses one of three paths. If condition evaluation is disabled in the remote config, or
         * the evaluator class cannot be found, LegacyEvaluator runs on the org.json inputs.
         * Otherwise RuleEvaluator runs on kotlinx JsonObjects. Each path logs which one was taken
         * before it evaluates.
         */
        @JvmStatic
        fun evaluateCondition(
            sdkInstance: SdkInstance,
            condition: JSONObject?,
            attributesMap: JSONObject
        ): Boolean {
            val result: Boolean
            if (sdkInstance.remoteConfig.dataTracking.conditionEvaluation.isEnabled) {
                val reflectionHelper = ReflectionHelper(7)
                // The newer evaluator is used only when hasClasses reports the named class
                // present. Otherwise the legacy path still gives callers a result.
                if (reflectionHelper.hasClasses(arrayOf("com.moengage.condition.evaluator.ConditionEvaluator"))) {
                    SdkLogger.log(
                        sdkInstance.logger,
                        0,
                        null,
                        null,
                        ConditionLogMessages.EVALUATOR_AVAILABLE,
                        7
                    )
                    val instanceId = sdkInstance.instanceMeta.instanceId
                    // An EvaluatorLogger is built on every call, even when one is already
                    // registered for this instance id. Only the first one stored stays in the
                    // registry.
                    val evaluatorLogger = EvaluatorLogger(sdkInstance)
                    // Register a logger for this instance only once
                    if (EvaluatorLoggerRegistry.loggers[instanceId] == null) {
                        EvaluatorLoggerRegistry.loggers[instanceId] = evaluatorLogger
                    }
                    // A null condition becomes an empty kotlinx JsonObject here, while the legacy
                    // paths receive the null itself.
                    result = RuleEvaluator().evaluateFilters(
                        if (condition != null) JsonConversions.toJsonObject(condition) else JsonObjectValue(emptyMap()),
                        JsonConversions.toJsonObject(attributesMap)
                    )
                } else {
                    SdkLogger.log(
                        sdkInstance.logger,
                        0,
                        null,
                        null,
                        ConditionLogMessages.EVALUATOR_MISSING,
                        7
                    )
                    result = LegacyEvaluator(condition, attributesMap, null).evaluate()
                }
            } else {
                SdkLogger.log(
                    sdkInstance.logger,
                    0,
                    null,
                    null,
                    ConditionLogMessages.EVALUATOR_DISABLED,
                    7
                )
                result = LegacyEvaluator(condition, attributesMap, null).evaluate()
            }
            return result
        }
        /**
         * Builds a new array without nulls, recursing into nested arrays and objects and dropping
         * any that end up empty after cleaning. Example: [null, {"a":null}, [null, 2], 1] gives
         * [[2], 1]. A nested container that was empty from the start is dropped as well, and the
         * input array is left unchanged.
         */
        @JvmStatic
        fun removeNullsFromArray(jsonArray: JSONArray): JSONArray {
            val arr = JSONArray()
            val length = jsonArray.length()
            for (i in 0 until length) {
                if (!jsonArray.isNull(i)) {
                    run {
                        when (jsonArray[i]) {
                            is JSONArray -> {
                                val deepRemoveNull =
                                    removeNullsFromArray(
                                        jsonArray[i] as JSONArray
                                    )
                                if (deepRemoveNull.length() > 0) {
                                    arr.put(deepRemoveNull)
                                }
                            }
                            is JSONObject -> {
                                val deepRemoveNull =
                                    removeNullsFromObject(
                                        jsonArray[i] as JSONObject
                                    )
                                if (deepRemoveNull.length() > 0) {
                                    arr.put(deepRemoveNull)
                                }
                            }
                            else -> arr.put(jsonArray[i])
                        }
                    }
                }
            }

            return arr
        }
        /**
         * Does for objects what removeNullsFromArray does for arrays, and the two recurse into
         * each other. A key is kept only when its value is neither null nor JSONObject.NULL and,
         * for containers, still non-empty after cleaning. Example:
         * {"a":null,"b":{"c":null},"d":[null],"e":0} gives {"e":0}.
         */
        @JvmStatic
        fun removeNullsFromObject(jsonObj: JSONObject): JSONObject {
            val objects = JSONObject()
            val iterator: Iterator<String> = jsonObj.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                val value = jsonObj.opt(key)
                // JSON nulls are stored as the JSONObject.NULL sentinel, so a plain null check
                // alone would keep them.
                if (value != null && value != JSONObject.NULL) {
                    when (value) {
                        is JSONObject -> {
                            val deepRemoveNull = removeNullsFromObject(value)
                            if (deepRemoveNull.length() == 0) {
                                continue
                            }
                            objects.put(key, deepRemoveNull)
                        }
                        is JSONArray -> {
                            val deepRemoveNull =
                                removeNullsFromArray(value)
                            if (deepRemoveNull.length() > 0) {
                                objects.put(key, deepRemoveNull)
                            }
                        }
                        else -> objects.put(key, value)
                    }
                }
            }
            return objects
        }
        /**
         * Collapses every axis after the first into one, in place. Example: shape [2, 3, 4]
         * becomes [2, 12]. A tensor with one axis or none returns early unchanged.
         */
        @JvmStatic
        fun flatten(point: MTensor) {
            // Once CrashShieldHandler.isObjectCrashing reports this class, the tensor helpers here do nothing or
            // return null. Any error they throw is passed to CrashShieldHandler.handleThrowable instead of
            // propagating.
            if (!CrashShieldHandler.isObjectCrashing(SdkUtils::class.java)) {

                try {
                    if (1 >= point.shapeSize) {
                        return
                    }

                    val dimension0: Int = point.getShape(0)
                    // Starts at 1 so that the loop can multiply in the sizes of axes 1 through
                    // shapeSize - 1.
                    var dimension1 = 1
                    run {
                        var index = 1
                        val size: Int = point.shapeSize
                        while (index < size) {
                            dimension1 *= point.getShape(index++)
                        }
                    }

                    // reshape copies the data into the new capacity, bounded by the smaller of the two.
                    point.reshape(intArrayOf(dimension0, dimension1))
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, SdkUtils::class.java)
                }
            }
        }
        /**
         * Deserializes through Gson and returns null on any Throwable, logging the stack trace
         * together with the JSON text. No error reaches the caller.
         */
        @JvmStatic
        fun <T> fromJsonElement(gson: Gson, element: JsonObject, cls: Class<T>): T? {
            val result = runCatching {
                gson.fromJson(
                    element,
                    cls
                )
            }
            val failure = result.exceptionOrNull()
            if (failure != null) {
                LiveChatUtil.log(
                    "Gson JsonElement Serialization 2 Exception ${Log.getStackTraceString(failure)}  \n\n JSON String: $element"
                )
            }
            return result.getOrNull()
        }
        /**
         * Same contract as fromJsonElement but for a string. A null json gives null at once,
         * without calling Gson and without logging.
         */
        @JvmStatic
        fun <T> fromJsonString(gson: Gson, json: String?, classOfT: Class<T>): T? {
            val result: Result<T?> = if (json != null) {
                runCatching {
                    gson.fromJson(json, classOfT)
                }
            } else {
                Result.success(null)
            }
            val failure = result.exceptionOrNull()
            if (failure != null) {
                LiveChatUtil.log(
                    "Gson String Serialization 1 Exception ${Log.getStackTraceString(failure)} \n\n JSON String: $json"
                )
            }
            return result.getOrNull()
        }
        /**
         * Reads the moe_action extra as a JSON object and returns its actions array. A missing
         * extra gives an empty array directly. A malformed string, or an object without actions,
         * is logged and also gives an empty array, so callers always get a non-null JSONArray.
         */
        @JvmStatic
        fun getActions(extras: Bundle): JSONArray {
            return try {
                val actionJson = extras.getString("moe_action", null) ?: return JSONArray()
                val payload = JSONObject(actionJson)
                val actions = payload.getJSONArray("actions")
                actions
            } catch (e: Throwable) {
                Logger2.log(
                    1,
                    e,
                    null,
                    PushLogMessages.ACTIONS_PARSE_FAILED,
                    4
                )
                JSONArray()
            }
        }
        /**
         * Returns a usable camera index, or -1. A non-negative camId is an explicit request and is
         * kept only if it is below the camera count. A negative camId picks the first back-facing
         * camera and falls back to 0. Example with 2 cameras, neither back-facing: the loop ends
         * at i = 2, which is not below 2, so 0 is returned, whereas an explicit camId of 2 gives
         * -1.
         */
        @JvmStatic
        fun resolveCameraId(camId: Int): Int {
            var camId = camId
            val cameraCount = Camera.getNumberOfCameras()
            if (cameraCount == 0) {
                Log.w("a4.f", "No cameras!")
                return -1
            }
            val explicitRequest = camId >= 0
            if (!explicitRequest) {
                // Select the first back-facing camera if no explicit camera requested
                var i = 0
                val cameraInfo =
                    Camera.CameraInfo()
                while (i < cameraCount) {
                    Camera.getCameraInfo(i, cameraInfo)
                    if (cameraInfo.facing == 0) { // CAMERA_FACING_BACK
                        break
                    }
                    i++
                }
                camId = i
            }
            return run {
                if (camId < cameraCount) {
                    camId
                } else {
                    if (explicitRequest) {
                        -1
                    } else {
                        0
                    }
                }
            }
        }

        /**
         * Returns the text after the last dot of the URI path, with a leading dot. A null URI or
         * path, a path without a dot, or a path ending in a dot gives .jpg. Example:
         * /pictures/photo.png gives .png. Exceptions while reading the path are swallowed and also
         * lead to .jpg.
         */
        @JvmStatic
        fun getFileExtension(uri: Uri?): String {
            var uriPath: String? = null
            try {
                val path = uri?.path
                if (path != null && path.lastIndexOf(".") != -1) {
                    uriPath = path.substring(path.lastIndexOf(".") + 1)
                }
            } catch (e: Exception) {
            }

            return "." + if (uriPath != null && !uriPath.isEmpty()) uriPath else "jpg"
        }

        /**
         * Creates an empty file in picsDir named IMG_, then a millisecond timestamp, then
         * fileType, creating the directory first if needed. fileType is appended as is, so it must
         * carry its own dot, as getFileExtension's result does, and null means .jpg. An
         * IOException is printed and gives null.
         */
        @JvmStatic
        fun createImageFile(
            picsDir: File,
            fileType: String?
        ): File? {
            val type = fileType ?: ".jpg"
            return try {
                val timeStamp =
                    SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(
                        Date()
                    )
                val imageFileName = "IMG_$timeStamp$type"
                if (!picsDir.exists()) {
                    picsDir.mkdirs()
                }
                val image = File(picsDir, imageFileName)
                image.createNewFile()
                image
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }
        /**
         * Gives size - 1, so an empty list yields -1.
         */
        @JvmStatic
        fun lastIndex(array: List<*>): Int {
            return array.size - 1
        }

        /**
         * Takes the campaign id from the nId field of the moeFeatures JSON when that field is
         * present, otherwise from the gcm_campaign_id extra. Either value is then reduced to
         * letters and digits by sanitizeCampaignId.
         */
        @JvmStatic
        fun getCampaignId(pushPayload: Bundle): String {
            val moeFeatures = JSONObject(pushPayload.getString("moeFeatures", ""))
            val campaignId = if (moeFeatures.has("nId")) {
                moeFeatures.getString("nId")
            } else {
                pushPayload.getString("gcm_campaign_id", "")
            }
            return sanitizeCampaignId(campaignId!!)
        }
        /**
         * Removes every character outside A-Z, a-z and 0-9, and logs the value before and after.
         * Example: "cmp_01-ab" gives "cmp01ab". Accented and other non-ASCII letters are removed
         * too.
         */
        @JvmStatic
        fun sanitizeCampaignId(mCampaignId: String): String {
            val p = Pattern.compile("[^A-Za-z0-9]")
            val m = p.matcher(mCampaignId)
            val campaignId = m.replaceAll("")
            Logger2.log(
                0,
                null,
                null,
                CampaignIdLogMessage(1, mCampaignId, campaignId),
                7
            )
            return campaignId
        }
        /**
         * Picks the result type from the first character. "{" gives a Hashtable tree, "[" gives an
         * ArrayList tree, and anything else comes back unchanged as the String. Leading spaces are
         * not trimmed, so " {" is returned raw. Parse errors are logged and give null, as does a
         * null input.
         */
        @JvmStatic
        fun parseJson(jsonStr: String?): Serializable? {
            if (jsonStr != null) {
                try {
                    if (jsonStr.startsWith("{")) {
                        return jsonObjectToHashtable(JSONObject(jsonStr))
                    }
                    return if (jsonStr.startsWith("[")) {
                        jsonArrayToList(JSONArray(jsonStr))
                    } else {
                        jsonStr
                    }
                } catch (e: Exception) {
                    LiveChatUtil.log(e)
                    return null
                }
            }
            return null
        }
        /**
         * Converts a JSONArray to an ArrayList, working with jsonObjectToHashtable so that nested
         * objects become Hashtables and nested arrays become lists. Scalars, including
         * JSONObject.NULL, are added unchanged.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun jsonArrayToList(jsonArray: JSONArray): ArrayList<Any?> {
            val retArray: ArrayList<Any?> = ArrayList<Any?>()
            for (i in 0 until jsonArray.length()) {
                val value = jsonArray.get(i)
                if (value is JSONObject) {
                    retArray.add(jsonObjectToHashtable(value))
                } else if (value is JSONArray) {
                    retArray.add(jsonArrayToList(value))
                } else {
                    retArray.add(value)
                }
            }
            return retArray
        }
        /**
         * Converts a JSONObject to a Hashtable by the same recursion. JSON nulls arrive as
         * JSONObject.NULL rather than null, which matters because Hashtable rejects null values.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun jsonObjectToHashtable(jsonObject: JSONObject): Hashtable<String, Any?> {
            val dataHash = Hashtable<String, Any?>()
            val iterator: Iterator<String> = jsonObject.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                val value = jsonObject[key]
                if (value is JSONObject) {
                    dataHash[key] = jsonObjectToHashtable(value)
                } else if (value is JSONArray) {
                    dataHash[key] = jsonArrayToList(value)
                } else {
                    dataHash[key] = value
                }
            }
            return dataHash
        }
        /**
         * Builds an intent for PushTracker that carries the whole push payload. Using the current
         * time as the action makes the intent differ under Intent.filterEquals from those built by
         * earlier calls, so a PendingIntent made from it does not match an earlier one.
         */
        @JvmStatic
        fun getRedirectIntent(context: Context, pushPayload: Bundle): Intent {
            val launchIntent = Intent(context, PushTracker::class.java)
            launchIntent.action = "" + System.currentTimeMillis()
            launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            launchIntent.putExtras(pushPayload)

            return launchIntent
        }
        /**
         * Turns the structures produced by parseJson back into text. Hashtable and HashMap become
         * JSON objects, ArrayList becomes a JSON array, and anything else uses toString. A null
         * value fails at !! and, like any conversion error, gives null.
         */
        @JvmStatic
        fun toJsonString(value: Any?): String? {
            try {
                return if (value is Hashtable<*, *>) {
                    hashtableToJson(value).toString()
                } else if (value is ArrayList<*>) {
                    listToJsonArray(value).toString()
                } else if (value is HashMap<*, *>) {

                    hashMapToJson(value).toString()
                } else {
                    value!!.toString()
                }
            } catch (e: Exception) {
                return null
            }
        }
        /**
         * Prefixes the campaign id with the instance id and a hyphen, so the same campaign id
         * stays distinct across SDK instances. Example: instance app1 and campaign c9 give
         * app1-c9.
         */
        @JvmStatic
        fun uniqueCampaignKey(sdkInstance: SdkInstance, campaignId: String): String {
            return "${sdkInstance.instanceMeta.instanceId}-$campaignId"
        }
        /**
         * Formats with the date pattern from the instance's display config, in the default locale.
         * If that pattern is rejected or formatting throws, the error is logged and the fixed
         * pattern MMM dd, hh:mm a is used instead.
         */
        @JvmStatic
        fun formatTime(sdkInstance: SdkInstance, timestamp: Long): String {
            return try {
                SimpleDateFormat(sdkInstance.initConfig.display.dateFormat, Locale.getDefault()).format(
                    Date(timestamp)
                )
            } catch (e: Exception) {
                Logger2.log(
                    1,
                    e,
                    null,
                    DateFormatLogMessage,
                    4
                )
                SimpleDateFormat("MMM dd, hh:mm a", Locale.getDefault()).format(
                    Date(timestamp)
                )
            }
        }
        /**
         * Decodes only the first element of source_array into a SessionSource with kotlinx
         * serialization, reading the layout that sessionToJson writes. A missing source_array
         * gives null, and a decoding failure is logged and also gives null. The array and element
         * lookups sit outside the try, so an empty or non-array source_array throws JSONException
         * to the caller.
         */
        @JvmStatic
        fun parseSessionSource(inboxObject: JSONObject): SessionSource? {
            var campaignJson: SessionSource? = null
            if (inboxObject.has("source_array")) {
                val sourceJson = inboxObject.getJSONArray("source_array").getJSONObject(0)
                try {
                    campaignJson = Json.Default.decodeFromString(
                        app.analytics.TrafficSourceSerializer,
                        sourceJson.toString()
                    )
                } catch (e: Throwable) {
                    Logger2.log(
                        1,
                        e,
                        null,
                        SessionLogMessage(14),
                        4
                    )
                }
            }
            return campaignJson
        }
        /**
         * Notification channels exist only from Android O, so below it every id counts as present.
         * From O on, the channel must already be registered with NotificationManager.
         */
        @JvmStatic
        fun hasNotificationChannel(context: Context, channelId: String?): Boolean {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return true
            }
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            return notificationManager.getNotificationChannel(channelId) != null
        }
        /**
         * A template is supported when the payload declares one and the remote config does not
         * restrict templates on API level R and below. Example: with the restriction on, API 30
         * gives false, while API 31 gives whatever hasTemplate holds.
         */
        @JvmStatic
        fun isTemplateSupported(notificationPayload: NotificationPayload, sdkInstance: SdkInstance): Boolean {
            return !(sdkInstance.remoteConfig.pushTemplateConfig.isRestrictedOnOldDevices
                    && Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) && notificationPayload.addOnFeatures.hasTemplate
        }
        /**
         * A missing moe_re_notify extra counts as false.
         */
        @JvmStatic
        fun isReNotification(extras: Bundle): Boolean {
            return extras.getBoolean(
                "moe_re_notify",
                false
            )
        }
        /**
         * Returns an immutable one-element list.
         */
        @JvmStatic
        fun <T> singletonListOf(element: T): List<T> {
            return Collections.singletonList(element)
        }
        /**
         * Non-empty varargs are wrapped by asList, a fixed-size view backed by the vararg array
         * rather than a copy. Zero elements give the shared empty list.
         */
        @JvmStatic
        fun <T> listOfElements(vararg elements: T): List<T> {
            return if (elements.size > 0) elements.asList() else emptyList()
        }
        /**
         * Renames an integration module. An entry in customIntegratedModuleMapper for its name
         * wins outright; otherwise the hyphenated name is turned into camelCase. Version and
         * isEnabled carry over in both cases. Example: push-amp with no mapping gives pushAmp, and
         * the empty segment from a double hyphen adds nothing.
         */
        @JvmStatic
        fun toMappedModule(y: IntegrationModule, customIntegratedModuleMapper: Map<String, String>): IntegrationModule {
            val event = y.name
            val mappedName = customIntegratedModuleMapper[event]
            if (mappedName != null) {
                return IntegrationModule(
                    mappedName,
                    y.version,
                    y.isEnabled
                )
            }
            // Converts "a-b-c" into "aBC"
            val destination = event.split("-").mapIndexed { index, part ->
                if (index != 0 && part.isNotEmpty()) {
                    // Only the first character of each segment after the first is title-cased, in
                    // the default locale. The rest of each segment, and the whole first segment,
                    // stay as given, so Push-amp gives PushAmp.
                    part.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }
                } else {
                    part
                }
            }.joinToString("")
            return IntegrationModule(
                destination,
                y.version,
                y.isEnabled
            )
        }
        /**
         * Max-pools along axis 1 of an [n, k, m] tensor with window poolSize and stride 1, giving
         * [n, k - poolSize + 1, m]. Example: k = 5 and poolSize = 3 give 3 windows, covering
         * positions 0-2, 1-3 and 2-4, with each channel pooled on its own.
         */
        @JvmStatic
        fun maxPool1D(point: MTensor, poolSize: Int): MTensor? {
            if (!CrashShieldHandler.isObjectCrashing(SdkUtils::class.java)) {
                return try {
                    val n: Int = point.getShape(0)
                    val k: Int = point.getShape(1)
                    val m: Int = point.getShape(2)
                    val a1 = k - poolSize + 1
                    val a = MTensor(
                        intArrayOf(
                            n,
                            a1,
                            m
                        )
                    )
                    val b: FloatArray = point.data
                    val c = a.data
                    for (X in 0 until n) {
                        for (Z in 0 until m) {
                            for (j in 0 until a1) {
                                // ci addresses (X, j, Z) in the output and ai addresses (X, j, Z)
                                // in the input, both row-major. Adding i5 * m to ai steps the
                                // input along axis 1 to position j + i5.
                                val ci = X * a1 * m + j * m + Z
                                val ai = X * k * m + j * m + Z
                                // Starting at negative infinity lets the first value in the window
                                // always win the first comparison.
                                c[ci] = Float.NEGATIVE_INFINITY
                                for (i5 in 0 until poolSize) {
                                    c[ci] =
                                        Math.max(c[ci], b[i5 * m + ai])
                                }
                            }
                        }
                    }
                    a
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, SdkUtils::class.java)
                    null
                }
            }
            return null
        }
        /**
         * Multiplies an [n, k] matrix by a [k, m] matrix into a new [n, m] tensor. k is read only
         * from that.shape[0], so point's second axis must match it for the flat indexing to line
         * up. Example: [2, 3] times [3, 4] gives [2, 4], each cell a dot product of 3 terms.
         */
        @JvmStatic
        fun matMul(point: MTensor, that: MTensor): MTensor? {
            if (!CrashShieldHandler.isObjectCrashing(SdkUtils::class.java)) {
                return try {
                    val n: Int = point.getShape(0)
                    val k: Int = that.getShape(0)
                    val m: Int = that.getShape(1)
                    val a = MTensor(
                        intArrayOf(
                            n,
                            m
                        )
                    )
                    val b: FloatArray = point.data
                    val d: FloatArray = that.data
                    val c: FloatArray = a.data
                    for (X in 0 until n) {
                        for (Y in 0 until m) {
                            val index = X * m + Y
                            c[index] = 0f
                            for (j in 0 until k) {
                                c[index] += b[X * k + j] * d[j * m + Y]
                            }
                        }
                    }
                    a
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, SdkUtils::class.java)
                    null
                }
            }
            return null
        }
        /**
         * Copies the varargs into a new ArrayList, so later changes to the list do not touch the
         * vararg array. Zero elements give an empty ArrayList.
         */
        @JvmStatic
        @SafeVarargs
        fun <T> mutableListOfElements(vararg elements: T): ArrayList<T> {
            return if (elements.size == 0) {
                ArrayList()
            } else
                ArrayList<T>(elements.asList())
        }


        /**
         * Returns the shared empty list for size 0, an immutable singleton holding the element for
         * size 1, and the same list instance for anything larger.
         */
        @JvmStatic
        fun <T> optimizeList(list: List<T>): List<T> {
            return when (list.size) {
                0 -> emptyList()
                1 -> {
                    singletonListOf(list[0])
                }
                else -> list
            }
        }

        /**
         * Stores the push payload in the instance's local repository unless shouldIgnoreInbox is
         * set, in which case the skip is logged. Any failure, including one from the repository
         * lookup, is logged and not rethrown.
         */
        @JvmStatic
        fun saveCampaign(context: Context, payload: NotificationPayload, sdkInstance: SdkInstance) {
            try {
                if (payload.addOnFeatures.shouldIgnoreInbox) {
                    SdkLogger.log(
                        sdkInstance.logger,
                        0,
                        null,
                        null,
                        PushLogMessages.STORE_SKIPPED,
                        7
                    )
                    return
                }
                val repository = RepositoryProvider.getRepository(context, sdkInstance)
                repository.localRepository.storeCampaign(payload)
            } catch (e: Throwable) {
                SdkLogger.log(
                    sdkInstance.logger,
                    1,
                    e,
                    null,
                    PushLogMessages.STORE_FAILED,
                    4
                )
            }
        }
        /**
         * Adds each Bundle entry as a query parameter, using toString for the value and skipping
         * keys whose value is null. An error stops the loop and is logged, and parameters added
         * before it stay on the builder.
         */
        @JvmStatic
        fun appendQueryParameters(
            uri: Uri.Builder,
            bundle: Bundle
        ) {
            try {
                if (bundle.isEmpty) {
                    return
                }
                val keys = bundle.keySet()
                for (key in keys) {
                    val value = bundle[key] ?: continue
                    uri.appendQueryParameter(key, value.toString())
                }
            } catch (e: Throwable) {
                Logger2.log(
                    1,
                    e,
                    null,
                    PushLogMessages.QUERY_PARAMS_FAILED,
                    4
                )
            }
        }
        /**
         * Reads one complete JSON value. The peek call separates an empty document from a
         * truncated one. An EOFException before peek succeeds leaves isEmpty true. One thrown
         * later means the input ended mid-value, and it becomes JsonSyntaxException.
         */
        @JvmStatic
        fun parseJsonElement(reader: JsonReader): JsonElement {
            var isEmpty = true
            try {
                reader.peek()
                isEmpty = false
                return TypeAdapters.JSON_ELEMENT.read(reader) as JsonElement
            } catch (e: EOFException) {
                // An empty document is read as a JSON null
                if (isEmpty) {
                    return JsonNull.INSTANCE
                }
                throw JsonSyntaxException(e)
            } catch (e: MalformedJsonException) {
                // MalformedJsonException is a subclass of IOException, so its catch must come
                // before the IOException one for it to be reported as a syntax error rather than
                // an I/O error.
                throw JsonSyntaxException(e)
            } catch (e: IOException) {
                throw JsonIOException(e)
            } catch (e: NumberFormatException) {
                // A NumberFormatException raised while reading a number is reported as a syntax
                // error too.
                throw JsonSyntaxException(e)
            }
        }
        /**
         * Attaches exception to e as a suppressed exception. Passing the same throwable twice is
         * ignored, because Throwable.addSuppressed rejects self-suppression. When
         * JavaVersionHolder.version is below 19, the reflective addSuppressed Method is invoked,
         * and nothing happens if that Method is null. Otherwise, including a null version,
         * addSuppressed is called directly.
         */
        @JvmStatic
        fun addSuppressedCompat(e: Throwable, exception: Throwable) {
            if (e !== exception) {
                val javaVersion = JavaVersionHolder.version
                if (javaVersion != null && javaVersion < 19) {
                    val addSuppressed: Method? = SuppressedMethodHolder.addSuppressed
                    addSuppressed?.invoke(e, exception)
                } else {
                    (e as java.lang.Throwable).addSuppressed(exception)
                }
            }
        }
        /**
         * Posts under the given tag with a fixed id, so a later call with the same tag replaces
         * the shown notification instead of adding another. cancelNotification uses the same id,
         * so the tag alone is enough to remove it.
         */
        @JvmStatic
        fun showNotification(context: Context, notification: Notification, tag: String) {
            Logger2.log(
                0,
                null,
                null,
                TagLogMessage(tag, 6),
                7
            )
            val notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            notificationManager.notify(
                tag,
                17987,
                notification
            )
        }
        /**
         * Adds v to every [n, m] position of p along the last axis, in place. Example: for p of
         * shape [1, 2, 3] and v = [1, 2, 3], 1, 2 and 3 are added to the three channels of both
         * rows. v must hold at least k values.
         */
        @JvmStatic
        fun addBias(
            p: MTensor,
            v: MTensor
        ) {
            if (!CrashShieldHandler.isObjectCrashing(SdkUtils::class.java)) {
                try {
                    val n: Int = p.getShape(0)
                    val m: Int = p.getShape(1)
                    val k: Int = p.getShape(2)
                    val c: FloatArray = p.data
                    val b: FloatArray = v.data
                    for (X in 0 until n) {
                        for (Y in 0 until m) {
                            for (Z in 0 until k) {
                                c[Y * k + X * m * k + Z] += b[Z]
                            }
                        }
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, SdkUtils::class.java)
                }
            }
        }
        /**
         * Validates a half-open range [startIndex, endIndex) against size, so endIndex equal to
         * size is allowed. The order of checks decides the error. Start 5 and end 3 give
         * IllegalArgumentException even when both are out of bounds. Start -1 gives
         * IndexOutOfBoundsException, and end 11 with size 10 does too.
         */
        @JvmStatic
        fun checkRangeIndexes(size: Int, startIndex: Int, endIndex: Int) {
            if (startIndex > endIndex) {
                throw IllegalArgumentException("fromIndex ($startIndex) is greater than toIndex ($endIndex).")
            }
            if (startIndex < 0) {
                throw IndexOutOfBoundsException("fromIndex ($startIndex) is less than zero.")
            }
            if (endIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($endIndex) is greater than size ($size).")
            }
        }
        /**
         * Behaves like mutableListOfElements: a fresh ArrayList holding the vararg references, or
         * an empty one when there are no arguments.
         */
        @JvmStatic
        @SafeVarargs
        fun <T> arrayListOfElements(vararg elements: T): ArrayList<T> {
            return if (elements.size == 0) {
                ArrayList()
            } else
                ArrayList<T>(elements.asList())


        }
        /**
         * Clamps negative values to zero in place across the whole flat data, whatever the shape.
         * m is the last index, so an empty array gives m = -1 and the loop is skipped. Example:
         * [-1.5, 0, 2] becomes [0, 0, 2].
         */
        @JvmStatic
        fun relu(point: MTensor) {
            if (!CrashShieldHandler.isObjectCrashing(SdkUtils::class.java)) {
                try {
                    val b: FloatArray = point.data
                    val m = b.size - 1
                    if (m >= 0) {
                        var X = 0
                        while (true) {
                            if (b[X] < 0.0f) {
                                b[X] = 0.0f
                            }
                            if (X == m) {
                                break
                            }
                            ++X
                        }
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, SdkUtils::class.java)
                }
            }
        }
        /**
         * Marks the list read-only and returns it, or GrowableList.EMPTY when it holds no
         * elements. checkIsMutable runs before the flag changes, so its check sees the list's
         * state on entry.
         */
        @JvmStatic
        fun finishList(builder: GrowableList<*>): GrowableList<*> {
            builder.checkIsMutable()
            builder.isReadOnly = true
            return if (builder.length > 0) builder else GrowableList.EMPTY
        }
        /**
         * Removes the notification that showNotification posted with this tag. The id must stay
         * equal to the one used there, or nothing is cancelled.
         */
        @JvmStatic
        fun cancelNotification(context: Context, notificationTag: String) {
            val notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            notificationManager.cancel(notificationTag, 17987)
        }
        /**
         * Applies softmax to each row of an [n, k] tensor, in place. Subtracting the row maximum
         * before exp keeps every exponent at or below zero, so exp cannot overflow and the sum is
         * at least 1. Example: row [1, 2, 3] gives exps of about 0.135, 0.368 and 1.0, a sum of
         * 1.503, and results of about 0.090, 0.245 and 0.665.
         */
        @JvmStatic
        fun softmax(point: MTensor) {
            if (!CrashShieldHandler.isObjectCrashing(SdkUtils::class.java)) {
                try {
                    val n: Int = point.getShape(0)
                    val k: Int = point.getShape(1)
                    val data: FloatArray = point.data
                    for (X in 0 until n) {
                        val a = X * k
                        val b = a + k
                        var max = Float.NEGATIVE_INFINITY
                        var Y = a
                        while (Y < b) {
                            if (data[Y] > max) {
                                max = data[Y]
                            }
                            ++Y
                        }
                        var sum = 0.0f
                        Y = a
                        while (Y < b) {
                            // exp is computed in double and stored back as float, and the rounded
                            // float values are what gets summed.
                            val expValue: Double =
                                java.lang.Math.exp((data[Y] - max).toDouble())
                            data[Y] = expValue.toFloat()
                            sum += data[Y]
                            ++Y
                        }
                        Y = a
                        while (Y < b) {
                            data[Y] /= sum
                            ++Y
                        }
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, SdkUtils::class.java)
                }
            }
        }
        /**
         * Cancels an alarm that was set to show a notification by rebuilding its PendingIntent:
         * the same receiver, the action MOE_ACTION_SHOW_NOTIFICATION, and the id passed to
         * CoreUtils.getPendingIntent. AlarmManager matches PendingIntents by Intent.filterEquals,
         * which ignores extras, plus the request code. A different action or id therefore leaves
         * the alarm in place.
         */
        @JvmStatic
        fun cancelScheduledNotification(context: Context, sdkInstance: SdkInstance, extras: Bundle, notificationId: Int) {
            SdkLogger.log(
                sdkInstance.logger,
                0,
                null,
                null,
                PushLogMessages.CANCEL_ALARM,
                7
            )
            val alarmIntent = Intent(
                context,
                MoEPushReceiver::class.java
            )
            alarmIntent.putExtras(extras)
            alarmIntent.action = "MOE_ACTION_SHOW_NOTIFICATION"
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            SdkLogger.log(
                sdkInstance.logger,
                0,
                null,
                null,
                IntentLogMessage(
                    alarmIntent,
                    8
                ),
                7
            )
            alarmManager.cancel(CoreUtils.getPendingIntent(context, notificationId, alarmIntent))
        }
        /**
         * Renders the full stack trace, including causes, as printStackTrace prints it, into a
         * String.
         */
        @JvmStatic
        fun stackTraceString(e: Throwable): String {
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            e.printStackTrace(pw)
            pw.flush()
            return sw.toString()
        }
        /**
         * Compares two floats after scaling by 1e6 and rounding, so values equal to six decimal
         * places compare as 0. Example: 0 and 0.0000004 both round to 0 and compare equal, while 0
         * and 0.000001 give -1. Math.round on a Float returns an Int, so scaled values beyond the
         * Int range are clamped.
         */
        @JvmStatic
        fun compareFloats(
            tolerance: Float,
            value: Float
        ): Int {
            val a = Math.round(tolerance * 1e6f)
            val b = Math.round(value * 1e6f)
            return if (a > b) 1 else (a.compareTo(b))
        }
        /**
         * Always throws ArithmeticException and never returns normally.
         */
        @JvmStatic
        fun throwIndexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }
        /**
         * Joins [n, ki] tensors along axis 1 into [n, sum of ki], taking n from the first tensor.
         * Example: [2, 3] and [2, 2] give [2, 5], each output row holding the 3 values from the
         * first tensor followed by the 2 from the second. An empty array fails at values[0] and
         * returns null after CrashShieldHandler reports the error.
         */
        @JvmStatic
        fun concatenate(values: Array<MTensor>): MTensor? {
            return if (!CrashShieldHandler.isObjectCrashing(SdkUtils::class.java)) {
                try {
                    val n: Int = values[0].getShape(0)
                    var length = 0
                    run {
                        val lastIndex = values.size - 1
        
                        if (lastIndex >= 0) {
                            for (i in 0 .. lastIndex) {
                                length += values[i].getShape(1)
                            }
                        }
        
                    }
                    val c = MTensor(
                        intArrayOf(
                            n,
                            length
                        )
                    )
                    val data: FloatArray = c.data
                    for (i in 0 until n) {
                        // j starts at this row's offset in the output and advances by each part's
                        // width as the parts are copied in.
                        var j = i * length
                        val lastIndex = values.size - 1
        
                        if (lastIndex >= 0) {
                            for (j1 in 0 .. lastIndex) {
                                val value = values[j1]
                                val vdata: FloatArray = value.data
                                val l = value.getShape(1)
                                java.lang.System.arraycopy(
                                    vdata,
                                    i * l,
                                    data,
                                    j,
                                    l
                                )
                                j += l
                            }
                        }
        
                    }
                    c
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, SdkUtils::class.java)
                    null
                }
            } else {
                null
            }
        }
        /**
         * Converts an ArrayList back to a JSONArray, recursing through hashtableToJson and
         * hashMapToJson. The three converters call one another, so mixed nesting works at any
         * depth. Other values are put as they are.
         */
        @JvmStatic
        fun listToJsonArray(list: ArrayList<*>): JSONArray {
            val jArr: JSONArray = JSONArray()
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val o = iterator.next()
                if (o is Hashtable<*,*>) {
                    jArr.put(hashtableToJson(o))
                } else if (o is ArrayList<*>) {
                    jArr.put(listToJsonArray(o))
                } else if (o is HashMap<*,*>) {
                    jArr.put(hashMapToJson(o))
                } else {
                    jArr.put(o)
                }
            }
            return jArr
        }
        /**
         * Queues a MOE_IN_APP_CLICKED event built from the campaign id, name and context in
         * widgetBase. The parts of widgetBase must be String?, String? and CampaignContext, or the
         * casts throw. The event goes to the instance that the registry returns for this instance
         * id, and if none is found nothing is tracked.
         */
        @JvmStatic
        fun trackInAppClicked(
            context: Context?,
            sdkInstance: SdkInstance,
            widgetBase: Triple<*, *, *>,
            widgetId: Any?
        ) {
            val properties = Properties()
            InAppEventHelper.addAttributes(
                properties,
                widgetBase.first as String?,
                widgetBase.second as String?,
                widgetBase.third as CampaignContext
            )
            // widget_id is added only for a positive Int or a non-blank String. Values such as 0,
            // -3 or "  ", and other types, are left out.
            if (widgetId is Int && widgetId > 0 || widgetId is String && !widgetId.isBlank()) {
                properties.a(widgetId, "widget_id")
            }
            val appId = sdkInstance.instanceMeta.instanceId
            val instance = SdkInstanceManager.getInstanceForAppId(appId)

            if (instance != null) {
                val job =
                    TaskJob(
                        "TRACK_EVENT",
                        false,
                        TrackEventTask(
                            instance,
                            context,
                            "MOE_IN_APP_CLICKED",
                            properties,
                            5
                        )
                    )
                instance.taskHandler.submit(job)

            }
        }
        /**
         * Queues MOE_IN_APP_AUTO_DISMISS with the campaign attributes and notificationId stored
         * under source. Apart from those fields, it follows the same registry lookup and task
         * submission as trackInAppClicked.
         */
        @JvmStatic
        fun trackAutoDismiss(
            context: Context?,
            sdkInstance: SdkInstance,
            ShowRationaleDialog: CampaignPayload,
            notificationId: String?
        ) {
            val properties = Properties()
            InAppEventHelper.addAttributes(
                properties,
                ShowRationaleDialog.campaignId,
                ShowRationaleDialog.campaignName,
                ShowRationaleDialog.campaignContext
            )
            properties.a(notificationId, "source")
            properties.b = false

            val appId = sdkInstance.instanceMeta.instanceId
            val instance = SdkInstanceManager.getInstanceForAppId(appId)

            if (instance != null) {
                val job = TaskJob(
                    "TRACK_EVENT",
                    false, TrackEventTask(
                        instance, context, "MOE_IN_APP_AUTO_DISMISS", properties, 5)
                )
                instance.taskHandler.submit(job)

            }

        }
        /**
         * Converts a HashMap to a JSONObject, turning each key into a string with "" + key and
         * recursing into nested maps and lists. A null key becomes "null". JSONObject.put with a
         * null value removes the key, so null values do not appear in the result.
         */
        @JvmStatic
        fun hashMapToJson(map: HashMap<*, *>): JSONObject {
            val jObj: JSONObject = JSONObject()
            for (key in map.keys) {
                val value = map[key]
                when (value) {
                    is Hashtable<*, *> -> {
                        jObj.put(
                            "" + key, hashtableToJson(
                                value
                            )
                        )
                    }
                    is HashMap<*, *> -> {
                        jObj.put(
                            "" + key, hashMapToJson(
                                value
                            )
                        )
                    }
                    is ArrayList<*> -> {
                        jObj.put(
                            "" + key, listToJsonArray(
                                value
                            )
                        )
                    }
                    else -> {
                        jObj.put("" + key, value)
                    }
                }
            }
            return jObj

        }
        /**
         * Same steps as trackInAppClicked, with the event name MOE_IN_APP_DISMISSED and the same
         * widget_id rule.
         */
        @JvmStatic
        fun trackInAppDismissed(
            context: Context?,
            sdkInstance: SdkInstance,
            widgetBase: Triple<*, *, *>,
            widgetId: Any?
        ) {
            val properties = Properties()
            InAppEventHelper.addAttributes(
                properties,
                widgetBase.first as String?,
                widgetBase.second as String?,
                widgetBase.third as CampaignContext
            )
            if (widgetId is Int && widgetId > 0 || widgetId is String && !widgetId.isBlank()) {
                properties.a(widgetId, "widget_id")
            }
            val appId = sdkInstance.instanceMeta.instanceId
            val instance = SdkInstanceManager.getInstanceForAppId(appId)

            if (instance != null) {
                val job =
                    TaskJob(
                        "TRACK_EVENT",
                        false,
                        TrackEventTask(
                            instance,
                            context,
                            "MOE_IN_APP_DISMISSED",
                            properties,
                            5
                        )
                    )
                instance.taskHandler.submit(job)

            }

        }

        /**
         * Does for Hashtable what hashMapToJson does for HashMap, walking the keys through the
         * table's Enumeration. A Hashtable holds no null keys or values, so every entry produces a
         * key in the result.
         */
        @JvmStatic
        fun hashtableToJson(hTab: Hashtable<*, *>): JSONObject {
            val jObj = JSONObject()
            val enumeration: Enumeration<*> = hTab.keys()
            while (enumeration.hasMoreElements()) {
                val key = enumeration.nextElement()
                val value = hTab[key]
                when (value) {
                    is Hashtable<*, *> -> {
                        jObj.put("" + key, hashtableToJson(value))
                    }
                    is ArrayList<*> -> {
                        jObj.put("" + key, listToJsonArray(value))
                    }
                    is HashMap<*, *> -> {
                        jObj.put("" + key, hashMapToJson(value))
                    }
                    else -> {
                        jObj.put("" + key, value)
                    }
                }
            }
            return jObj
        }
        /**
         * Encodes a SessionSource with the same serializer that parseSessionSource decodes with,
         * then re-parses the text into an org.json object. Null input gives null, and any encoding
         * or parsing failure is logged and gives null.
         */
        @JvmStatic
        fun sessionSourceToJson(sourceInfo: SessionSource?): JSONObject? {
            return if (sourceInfo == null) {
                null
            } else {
                try {
                    val json = Json.Default
                    JSONObject(json.encodeToString(app.analytics.TrafficSourceSerializer, sourceInfo))
                } catch (e: Throwable) {
                    Logger2.log(
                        1,
                        e,
                        null,
                        SessionLogMessage(16),
                        4
                    )
                    null
                }
            }
        }
        /**
         * Valid 1-D convolution with stride 1: input [n, k, q], kernel [t, q, j], output [n, k - t
         * + 1, j]. Each output value sums input rows y to y + t - 1 across all q input channels,
         * weighted by the kernel slice for output channel z. Example: k = 10 and t = 3 give 8
         * positions. q is read from the input only, so the kernel's second axis must match it.
         */
        @JvmStatic
        fun conv1D(point: MTensor, that: MTensor): MTensor? {
            if (!CrashShieldHandler.isObjectCrashing(SdkUtils::class.java)) {
                return try {
                    val n: Int = point.getShape(0)
                    val k: Int = point.getShape(1)
                    val q: Int = point.getShape(2)
                    val t: Int = that.getShape(0)
                    val o = k - t + 1
                    val j: Int = that.getShape(2)
                    val a = MTensor(
                        intArrayOf(
                            n,
                            o,
                            j
                        )
                    )
                    val b: FloatArray = point.data
                    val c: FloatArray = a.data
                    val d: FloatArray = that.data
                    for (x in 0 until n) {
                        for (z in 0 until j) {
                            for (y in 0 until o) {
                                var sum = 0.0f
                                for (i in 0 until t) {
                                    for (ch in 0 until q) {
                                        // The b index addresses input element (x, y + i, ch) and
                                        // the d index addresses kernel element (i, ch, z), both
                                        // row-major.
                                        sum += b[(i + y) * q + x * k * q + ch] * d[(i * q + ch) * j + z]
                                    }
                                }
                                c[y * j + x * o * j + z] = sum
                            }
                        }
                    }
                    a
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, SdkUtils::class.java)
                    null
                }
            } else {
                return null
            }
        }
        /**
         * The result is truncated, so 3 at density 2.625
         * gives 7.875, returned as 7.
         */
        @JvmStatic
        fun dpToPx(value: Int, context: Context): Int {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics)
                .toInt()
        }
        /**
         * Puts every Bundle entry into a JSONObject and returns its text. A key whose put throws
         * is logged and skipped, and the other keys are kept. JSONObject.put with a null value
         * removes the key, so null extras do not appear.
         */
        @JvmStatic
        fun bundleToJsonString(newBundle: Bundle): String {
            val keys = newBundle.keySet()
            val objects = JSONObject()
            for (key in keys) {
                try {
                    objects.put(
                        key,
                        newBundle[key]
                    )
                } catch (e: Throwable) {
                    Logger2.log(
                        1,
                        e,
                        null,
                        PushLogMessages.BUNDLE_CONVERSION_FAILED,
                        4
                    )
                }
            }
            return objects.toString()
        }
        /**
         * Returns a new [m, n] tensor with element (X, Y) moved to (Y, X). Example: [[1, 2, 3],
         * [4, 5, 6]] becomes [[1, 4], [2, 5], [3, 6]].
         */
        @JvmStatic
        fun transpose2D(point: MTensor): MTensor? {
            if (!CrashShieldHandler.isObjectCrashing(SdkUtils::class.java)) {
                return try {
                    val n: Int = point.getShape(0)
                    val m: Int = point.getShape(1)
                    val t = MTensor(
                        intArrayOf(
                            m,
                            n
                        )
                    )
                    val b: FloatArray = point.data
                    val c: FloatArray = t.data
                    for (X in 0 until n) {
                        for (Y in 0 until m) {
                            c[Y * n + X] = b[X * m + Y]
                        }
                    }
                    t
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, SdkUtils::class.java)
                    null
                }
            } else {
                return null
            }
        }
        @JvmStatic
        fun newListBuilder(): GrowableList<*> {
            return GrowableList<Any?>(10)
        }
        /**
         * Reverses all three axes: element (X, Y, Z) of an [n, m, k] tensor goes to (Z, Y, X) of a
         * new [k, m, n] tensor, so the middle axis keeps its place. Example: shape [2, 3, 4] gives
         * [4, 3, 2].
         */
        @JvmStatic
        fun transpose3D(point: MTensor): MTensor? {
            if (!CrashShieldHandler.isObjectCrashing(SdkUtils::class.java)) {
                return try {
                    val n: Int = point.getShape(0)
                    val m: Int = point.getShape(1)
                    val k: Int = point.getShape(2)
                    val t = MTensor(
                        intArrayOf(
                            k,
                            m,
                            n
                        )
                    )
                    val b: FloatArray = point.data
                    val c: FloatArray = t.data
                    for (X in 0 until n) {
                        for (Y in 0 until m) {
                            for (Z in 0 until k) {
                                c[Y * n + Z * n * m + X] = b[Y * k + X * m * k + Z]
                            }
                        }
                    }
                    t
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, SdkUtils::class.java)
                    null
                }
            } else {
                return null
            }
        }
        /**
         * Hands rendering to a NotificationRenderTask on the instance's task handler and returns
         * without waiting, passing shouldScheduleOnly through. Only a failure to submit is caught
         * and logged here, since the task's own work happens outside this try.
         */
        @JvmStatic
        fun renderNotification(context: Context, sdkInstance: SdkInstance, payload: Bundle, shouldScheduleOnly: Boolean) {
            try {
                sdkInstance.taskHandler.executeRunnable(
                    NotificationRenderTask(
                        context,
                        sdkInstance,
                        payload,
                        shouldScheduleOnly
                    )
                )
            } catch (e: Throwable) {
                SdkLogger.log(
                    sdkInstance.logger,
                    1,
                    e,
                    null,
                    PushLogMessages.RENDER_FAILED,
                    4
                )
            }
        }
        /**
         * Fast path for a synchronous source. When source is a Callable, its value is read now,
         * mapped to another source and delivered to observer, and true is returned. false means
         * the source was not a Callable and the caller must subscribe in the usual way. A null
         * from call() counts as an empty source and completes the observer.
         */
        @JvmStatic
        fun trySubscribeScalar(source: ObservableSource<*>, observer: Observer<Any?>, mapper: Function<Any, *>): Boolean {

            val d = EmptyDisposable.INSTANCE
            if (source is Callable<*>) {
                val t: Any?
                try {
                    t = source.call()
                } catch (ex: Throwable) {
                    // throwIfFatal rethrows fatal errors such as VirtualMachineError. Any other
                    // error goes to onError after onSubscribe, because the observer must receive
                    // onSubscribe before any other signal.
                    Exceptions.throwIfFatal(ex)
                    observer.onSubscribe(d)
                    observer.onError(ex)
                    return true
                }
                if (t == null) {
                    observer.onSubscribe(d)
                    observer.onComplete()
                    return true
                }
                val other: ObservableSource<*>
                try {
                    val apply: Any? = mapper.apply(t)
                    // A null result from the mapper becomes a NullPointerException here and
                    // reaches onError like any other mapper failure.
                    ObjectHelper.requireNonNull(
                        apply,
                        "The mapper returned a null ObservableSource"
                    )
                    other = apply as ObservableSource<*>
                } catch (ex: Throwable) {
                    Exceptions.throwIfFatal(ex)
                    observer.onSubscribe(d)
                    observer.onError(ex)
                    return true
                }
                // When the mapped source is also synchronous, its single value is emitted at once
                // through ScalarDisposable. Otherwise it is subscribed normally.
                if (other is Callable<*>) {
                    val u: Any?
                    try {
                        u = other.call()
                    } catch (ex: Throwable) {
                        Exceptions.throwIfFatal(ex)
                        observer.onSubscribe(d)
                        observer.onError(ex)
                        return true
                    }
                    if (u == null) {
                        observer.onSubscribe(d)
                        observer.onComplete()
                        return true
                    }
                    val emitter =
                        ScalarDisposable<Any?>(
                            observer,
                            u
                        )
                    observer.onSubscribe(emitter)
                    emitter.run()
                } else {
                    (other as ObservableSource<Any?>).subscribe(observer)
                }
                return true
            }
            return false
        }
        /**
         * Multiplies x by mean, then adds variance[Y] to every row, giving [n, k]. k comes from
         * variance.shape[0] and must equal mean.shape[1]. A null from matMul fails the !! check;
         * the error is reported through CrashShieldHandler and null is returned.
         */
        @JvmStatic
        fun dense(x: MTensor, mean: MTensor, variance: MTensor):
                MTensor? {
            if (!CrashShieldHandler.isObjectCrashing(SdkUtils::class.java)) {
                return try {
                    val n = x.getShape(0)
                    val k = variance.getShape(0)
                    val stdevs = matMul(x, mean)!!
                    val a: FloatArray = stdevs.data
                    val b: FloatArray = variance.data
                    for (X in 0 until n) {
                        for (Y in 0 until k) {
                            // variance[Y] is added into the tensor that matMul just created, so x,
                            // mean and variance stay unchanged.
                            a[X * k + Y] += b[Y]
                        }
                    }
                    stdevs
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, SdkUtils::class.java)
                    null
                }
            }
            return null
        }
        /**
         * Converts dp to pixels, rounding half up by adding 0.5 before truncating. Example: 4 dp
         * at density 2.625 gives 10.5 + 0.5 = 11. A null context, or an elevation equal to zero to
         * six decimals as compareFloats judges it, gives 0.
         */
        @JvmStatic
        fun floatDpToPx(elevation: Float, context: Context?): Int {
            if (context != null && compareFloats(
                    0.0f,
                    elevation
                ) != 0
            ) {
                val scale: Float = context.resources.displayMetrics.density
                return (elevation * scale + 0.5f).toInt()
            }
            return 0
        }
        /**
         * Writes session_id, start_time and last_interaction_time. source_array, holding one
         * encoded source, is added only when the source encodes to a non-empty object, matching
         * the layout parseSessionSource reads. Any failure is logged and gives null.
         */
        @JvmStatic
        fun sessionToJson(sessionInfo: UserSession): JSONObject? {
            return try {
                val sessionObject = JsonBuilder()
                (sessionObject.json as JSONObject).put("session_id", sessionInfo.sessionId)
                (sessionObject.json as JSONObject).put("start_time", sessionInfo.startTime)
                (sessionObject.json as JSONObject).put(
                    "last_interaction_time",
                    sessionInfo.lastInteractionTime
                )
                val sourceArray = JSONArray()
                val campaignObject = sessionSourceToJson(sessionInfo.source)
                if (campaignObject != null && campaignObject.length() != 0) {
                    sourceArray.put(campaignObject)
                }
                if (sourceArray.length() > 0) {
                    (sessionObject.json as JSONObject).put(
                        "source_array",
                        sourceArray
                    )
                }
                (sessionObject.json as JSONObject?)
            } catch (e: Throwable) {
                Logger2.log(
                    1,
                    e,
                    null,
                    SessionLogMessage(15),
                    4
                )
                null
            }
        }
        /**
         * For a BitmapDrawable whose bitmap is non-null with positive height, returns a filtered
         * copy of the whole bitmap, scaled by a matrix to width x height. Example: a 100 x 50
         * bitmap with a 200 x 200 target gets scale factors 2 and 4. Any other drawable is drawn
         * onto a new ARGB_8888 bitmap of the target size. On an exception the trace is printed and
         * bitmap is returned as last assigned, which can be null or the drawable's own bitmap.
         */
        @JvmStatic
        fun drawableToBitmap(inputDrawable: Drawable, width: Int, height: Int): Bitmap? {
            var bitmap: Bitmap? = null
            try {
                var bitmapDrawable: Bitmap?
                if (inputDrawable is BitmapDrawable) {
                    bitmap = inputDrawable.bitmap
                    bitmapDrawable = bitmap
                    if (bitmapDrawable != null && bitmapDrawable.height > 0) {
                        val m = Matrix()
                        m.postScale(
                            width / 1.0f / bitmapDrawable.width,
                            height / 1.0f / bitmapDrawable.height
                        )
                        val finalWidth: Int = bitmapDrawable.width
                        val finalHeight: Int = bitmapDrawable.height
                        return Bitmap.createBitmap(
                            bitmapDrawable,
                            0,
                            0,
                            finalWidth,
                            finalHeight,
                            m,
                            true
                        )
                    }
                }
                bitmap = Bitmap.createBitmap(
                    width,
                    height,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas((bitmap as Bitmap))
                inputDrawable.setBounds(0, 0, canvas.width, canvas.height)
                inputDrawable.draw(canvas)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return bitmap
        }
        /**
         * Builds a new [m, 128, n] tensor, one slice per string. vectorize turns print[Y] into 128
         * row indices, and for each position j the row a[j] of usersM, n floats wide, is copied
         * into position (Y, j). Example: with n = 64, index 5 copies floats 320 to 383 of usersM.
         */
        @JvmStatic
        fun embedding(print: Array<String>, usersM: MTensor): MTensor? {
            if (!CrashShieldHandler.isObjectCrashing(SdkUtils::class.java)) {
                return try {
                    val m: Int = print.size
                    val n = usersM.getShape(1)
                    val t = MTensor(
                        intArrayOf(
                            m,
                            128,
                            n
                        )
                    )
                    val c: FloatArray = t.data
                    val X = usersM.data
                    for (Y in 0 until m) {
                        val a: IntArray = com.facebook.appevents.ml.Utils.vectorize(print[Y], 128)
                        for (j in 0 until 128) {
                            System.arraycopy(
                                X, a[j] * n, c,
                                j * n + n * 128 * Y, n
                            )
                        }
                    }
                    t
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, SdkUtils::class.java)
                    null
                }
            }
            return null
        }
    }
}
