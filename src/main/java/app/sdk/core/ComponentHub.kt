package app.sdk.core

import android.accounts.Account
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationCompat.BigPictureStyle
import androidx.core.app.NotificationCompat.BigTextStyle
import androidx.core.app.NotificationCompat.Builder
import androidx.core.graphics.drawable.IconCompat
import androidx.fragment.app.j_2
import androidx.fragment.app.u1_2
import appinfo.AppDetails
import callbacks.ReportCallback
import androidx.core.os.CancellationSignal.OnCancelListener
import clauses.WhereClause
import client.ClientConfig
import com.google.android.gms.internal.cast.l5_2
import com.google.android.gms.internal.measurement.e3_2
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import androidx.core.content.FileProvider
import contract.KeyValueContract
import mapping.CampaignMapper as CoreUtils
import crashcommon.InstallIdProvider
import crashcommon.ReportDataCapture
import crashcommon.ReportWithSession
import crashmodel.CrashException
import crashmodel.CrashExceptionData
import crashmodel.EventApp
import crashmodel.EventDevice
import crashmodel.EventLog
import crashmodel.FrameList
import crashmodel.SessionEvent
import crashmodel.StackFrame
import crashpersistence.ReportPersistence
import crashsend.ReportSender
import crashserialization.ReportJsonSerializer
import app.database.log.CardDatabase as DbAdapter
import devicelog.ManufacturerMessage
import entities.KeyValueEntry
import errorlog.ThrowableMessage
import app.system.AppEnvironment as CrashFileStore
import kotlinx.coroutines.flow.MutableStateFlow
import helpers.DataMarshaller
import app.core2.ConfigBuilder as DeliveryContextBuilder
import helpers.TokenContinuation
import helpers.ValueGuard
import iidsupport.ImmediateExecutor
import iidsupport.ResultSink
import iidsupport.TokenListener
import java.io.File
import java.io.IOException
import java.net.URL
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Executor
import kvlog.StoreMessage
import app.config.model.SdkInstance
import app.log.RemoteLogger as LogDispatcher
import pushbuilder.BitmapMessage
import app.push.NotificationBuilderLog as BuilderMessage
import pushbuilder.CacheMode
import pushbuilder.HelperMessage
import pushbuilder.PayloadMessage
import pushbuilder.RichImageHelper
import pushbuilder.StaticMessages
import uj.NotificationPayload
import richpush.TextContent
import query.QueryParams
import app.work.task.SdkTaskRunner as ScheduledSend
import shared.SettingsSource
import signin.SignInSettings
import files.FileManager
import support.ImageFetcher
import support.SessionLog
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import trace.TrimmingStrategy
import transportapi.EventEncoding
import priority.Priority as EventPriority
import transportapi.PayloadTransformer
import listeners.ScheduleCallback
import transportapi.TransportEvent
import transportcct.Destination
import transportclock.TimeSource
import app.transport.event.TransportContext as DeliveryContext
import transportruntime.EncodedData
import app.transport.event.InternalEvent as EventRecord
import transportruntime.EventSink
import app.transport.event.SdkHelper as RecordBuilder
import transportruntime.TransportHost
import scheduling.EventScheduler

/**
 * Holds five untyped slots whose meaning depends on the constructor used. Each method casts the
 * slots to the types it expects, so calling a method on an instance built for another purpose
 * throws ClassCastException.
 */
class ComponentHub : OnCancelListener {
    @JvmField
    var payload: Any? = null

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    @JvmField
    var quaternary: Any? = null

    // only kind 6 starts with the default sign-in settings
    constructor(kind: Int) {
        // Any other kind leaves every slot null, for callers that fill the slots themselves.
        if (kind != 6) {
            return
        }
        payload = SignInSettings.DEFAULT
    }

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, quaternary: Any?, payload: Any?) {
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
        this.payload = payload
    }

    /**
     * The initial map is copied into primary, so later writes never touch the caller's map. The
     * three empty maps start with no entries.
     */
    constructor(initialState: Map<*, *>) : this() {
        primary = initialState.toMutableMap()
        secondary = LinkedHashMap<Any, Any>()
        tertiary = LinkedHashMap<Any, Any>()
        quaternary = LinkedHashMap<Any, Any>()
        payload = androidx.activity.f_2(this, 3)
    }

    constructor() {
    }

    /**
     * Slots used by the notification methods: primary context, secondary SDK instance, tertiary
     * payload, payload the text to show.
     */
    constructor(
        context: Context, notificationPayload: NotificationPayload,
        sdkInstance: SdkInstance,
    ) : this() {
        primary = context
        secondary = sdkInstance
        tertiary = notificationPayload
        quaternary = "PushBase_9.1.0_NotificationBuilder"
        payload =
            if (!notificationPayload.addOnFeatures.isRichContent && !notificationPayload.addOnFeatures.hasHtmlText) {
                notificationPayload.text.let {
                    TextContent(it.title, it.message, it.summary)
                }
            } else {
                notificationPayload.text.let {
                    TextContent(
                        kotlin.jvm.internal.k_2.t(it.title),
                        kotlin.jvm.internal.k_2.t(
                            ((tertiary as NotificationPayload).text).message
                        ),
                        ((tertiary as NotificationPayload).text).let { text ->
                            if (!text.summary.isNullOrBlank()) kotlin.jvm.internal.k_2.t(text.summary) else ""
                        },
                    )
                }
            }
    }

    companion object {
        @JvmStatic
        fun create(
            context: Context,
            idProvider: InstallIdProvider,
            fileStore: CrashFileStore,
            appDetails: AppDetails,
            sessionLog: SessionLog,
            userMetadata: e3_2,
            trimmingStrategy: TrimmingStrategy,
            settings: SettingsSource
        ): ComponentHub {
            // Reports are stored in a hidden directory under the app's files directory.
            val file = File(File(fileStore.context.filesDir, ".com.google.firebase.crashlytics").path)
            val dataCapture = ReportDataCapture(context, idProvider, appDetails, trimmingStrategy)
            val persistence = ReportPersistence(file, settings)
            // The host must be initialized before getInstance is called.
            TransportHost.initialize(context)
            val transport: ComponentHub = TransportHost.getInstance()
                .newFactory(Destination(ReportSender.ENDPOINT, ReportSender.KEY))
                .getTransport("FIREBASE_CRASHLYTICS_REPORT", EventEncoding("json"), ReportSender.TRANSFORMER)
            val sender = ReportSender(transport)
            // Argument order fixes the slots: secondary is the persistence and tertiary the
            // sender, which listReportFiles and sendReports rely on.
            return ComponentHub(dataCapture, persistence, sender, sessionLog, userMetadata)
        }
    }

    fun applyTextStyle(notificationBuilder: Builder) {
        // Needs an instance from the notification constructor, with payload holding a TextContent.
        LogDispatcher.log((secondary as SdkInstance).logger, 0, null, null, BuilderMessage(this, 3), 7)
        val bigTextStyle = BigTextStyle()
        bigTextStyle.setBigContentTitle((payload as TextContent).title)
        bigTextStyle.bigText((payload as TextContent).message)
        // A blank summary adds no summary line, so the style shows only title and message.
        if (!(payload as TextContent).summary.isBlank()) {
            bigTextStyle.setSummaryText((payload as TextContent).summary)
        }

        notificationBuilder.setStyle(bigTextStyle)
    }

    /**
     * The third argument is always null here.
     */
    fun buildRequestParams(): ClientConfig {
        return (ClientConfig(
            primary as Account?,
            secondary as androidx.collection.ArraySet<*>?,
            null,
            tertiary as String?,
            quaternary as String?,
            payload as SignInSettings?
        ))
    }

    /**
     * The animation is cleared before the transition ends so the view can be detached from its
     * parent.
     */
    override fun onCancel() {
        (primary as View).clearAnimation()
        (secondary as ViewGroup).endViewTransition(primary as View)
        (tertiary as j_2).a()
        // Level 2 is VERBOSE, so this message is only built when verbose logging is enabled for
        // the tag.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v(
                "FragmentManager", "Animation from operation " + (quaternary as u1_2?)
                        + " has been cancelled."
            )
        }
    }

    /**
     * All missing fields go into one message. For example, with type and app unset the message is
     * "Missing required properties: type app". Payload, the log, may stay null.
     */
    fun buildEvent(): SessionEvent {
        var missing = ""
        if (primary == null) {
            missing += " timestamp"
        }
        if (secondary == null) {
            missing += " type"
        }
        if (tertiary == null) {
            missing += " app"
        }
        if (quaternary == null) {
            missing += " device"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return SessionEvent(
            primary as Long,
            secondary as String,
            tertiary as EventApp,
            quaternary as EventDevice,
            payload as EventLog?
        )
    }

    /**
     * Secondary and quaternary are optional. A missing overflowCount fails here instead of in the
     * cast below.
     */
    fun buildThread(): CrashExceptionData {
        var str = ""
        if (primary == null) {
            str += " type"
        }
        if (tertiary == null) {
            str += " frames"
        }
        if (payload == null) {
            str += " overflowCount"
        }
        if (!str.isEmpty()) {
            throw IllegalStateException("Missing required properties:$str")
        }
        return CrashExceptionData(
            primary as String,
            secondary as String?,
            tertiary as FrameList,
            quaternary as CrashException?,
            payload as Int
        )
    }

    /**
     * Tertiary is optional. The other four are checked first, so the !! below cannot throw.
     */
    fun buildFrame(): StackFrame {
        var str: String? = ""
        if (primary == null) {
            str += " pc"
        }
        if (secondary == null) {
            str += " symbol"
        }
        if (quaternary == null) {
            str += " offset"
        }
        if (payload == null) {
            str += " importance"
        }
        if (!str!!.isEmpty()) {
            throw IllegalStateException("Missing required properties:$str")
        }
        return StackFrame(
            (primary as Long?)!!,
            (secondary as String?)!!,
            tertiary as String?,
            (quaternary as Long?)!!,
            (payload as Int?)!!
        )
    }

    /**
     * Tries an animated image first and falls back to a static image. If neither is available it
     * logs and returns without applying any style to the builder.
     */
    fun buildNotification(notificationBuilder: Builder) {
        val helper = RichImageHelper(primary as Context, secondary as SdkInstance)
        val notificationPayload = tertiary as NotificationPayload
        val textContent = payload as TextContent
        val sdkInstance = helper.sdkInstance
        LogDispatcher.log(sdkInstance.logger, 0, null, null, HelperMessage(helper, 5), 7)
        val context = helper.context
        val animatedStyle: BigPictureStyle? =
            kotlin.run {
                val imageUrl = notificationPayload.animatedImageUrl
                if (imageUrl == null || imageUrl.isBlank()) {
                    LogDispatcher.log(sdkInstance.logger, 0, null, null, HelperMessage(helper, 0), 7)
                    return@run null
                }
                val sdkInt = Build.VERSION.SDK_INT
                // Animated images need API 34 or higher.
                if (sdkInt < 34) {
                    LogDispatcher.log(sdkInstance.logger, 0, null, null, HelperMessage(helper, 1), 7)
                    return@run null
                }
                val minSdkByManufacturer = sdkInstance.remoteConfig.push.manufacturerMinSdk
                val manufacturer = Build.MANUFACTURER.uppercase(Locale.ROOT)
                // The map is keyed by the upper-cased manufacturer. With no entry there is no
                // extra restriction.
                val minSdk = minSdkByManufacturer[manufacturer] as Int?
                LogDispatcher.log(
                    sdkInstance.logger,
                    0,
                    null,
                    null,
                    ManufacturerMessage(manufacturer, sdkInt, minSdkByManufacturer, 3),
                    7
                )
                // -1 disables animated images for the manufacturer, otherwise it is the lowest supported SDK
                if ((minSdk != null && minSdk == -1) || (minSdk != null && sdkInt < minSdk)) {
                    LogDispatcher.log(sdkInstance.logger, 0, null, null, HelperMessage(helper, 2), 7)
                    return@run null
                }
                val isImageGifOrWebp =
                    try {
                        if (imageUrl.isBlank()) {
                            false
                        } else {
                            URL(imageUrl).toURI()
                            val path = URL(imageUrl).path
                            path.lowercase(Locale.ROOT).endsWith(".gif", false) ||
                                    path.lowercase(Locale.ROOT).endsWith(".webp", false)
                        }
                    } catch (throwable: Throwable) {
                        LogDispatcher.log(1, throwable, null, StaticMessages.IMAGE_URL_CHECK_FAILED, 4)
                        false
                    }
                if (!isImageGifOrWebp) {
                    return@run null.also {
                        LogDispatcher.log(
                            sdkInstance.logger,
                            0,
                            null,
                            null,
                            PayloadMessage(helper, notificationPayload, 0),
                            7
                        )
                    }
                }
                val fileStorage = FileManager(context)
                val campaignId = notificationPayload.campaignId
                val imageFile: File? =
                    try {
                        // The extension comes from the raw URL ending, and anything not ending in
                        // ".gif" is stored as "webp".
                        val extension = if (imageUrl.endsWith(".gif", false)) "gif" else "webp"
                        // The name is a digest of the URL, so the same URL in the same campaign
                        // reuses the stored file instead of downloading it again.
                        val fileName = CoreUtils.hashImageUrl(imageUrl) + "." + extension
                        if (fileStorage.fileExists(campaignId, fileName)) {
                            fileStorage.getFile(campaignId, fileName)
                        } else {
                            val stream = FirebasePerfUrlConnection.openStream(URL(imageUrl))
                            fileStorage.saveFile(campaignId, fileName, stream)
                        }
                    } catch (throwable: Throwable) {
                        // Any failure while fetching or storing yields null, which leads to the
                        // static-image fallback.
                        LogDispatcher.log(
                            sdkInstance.logger,
                            1,
                            throwable,
                            null,
                            ThrowableMessage(22, helper, throwable),
                            4
                        )
                        null
                    }

                if (imageFile == null) {
                    LogDispatcher.log(sdkInstance.logger, 0, null, null, HelperMessage(helper, 3), 7)
                    null
                } else {
                    // The authority is the package name plus a fixed suffix.
                    val contentUri =
                        FileProvider.getUriForFile(
                            context,
                            context.packageName + ".moengage.provider",
                            imageFile
                        )
                    LogDispatcher.log(
                        sdkInstance.logger,
                        0,
                        null,
                        null,
                        PayloadMessage(helper, notificationPayload, 1),
                        7
                    )
                    val style = BigPictureStyle()
                    val icon = Icon.createWithFilePath(contentUri.toString())
                    val defaultTintMode: PorterDuff.Mode = PorterDuff.Mode.SRC_IN
                    // converts the platform icon by its type: resource, uri, adaptive uri or the icon itself
                    val iconCompat: IconCompat
                    when (icon.type) {
                        2 -> {
                            iconCompat = IconCompat.createWithResource(null, icon.resPackage, icon.resId)
                        }

                        4 -> {
                            val uriString = icon.uri.toString()
                            iconCompat = IconCompat.createWithContentUri(uriString)
                        }

                        6 -> {
                            val uriString = icon.uri.toString()
                            iconCompat = IconCompat.createWithAdaptiveBitmapContentUri(uriString)
                        }

                        else -> {
                            iconCompat = IconCompat.createFromIcon(icon)!!
                        }
                    }
                    style.bigPicture(iconCompat.toIcon(context))
                    style.setContentDescription(notificationPayload.animatedImageContent?.text)
                    style
                }
            }
        val finalBuilder =
            animatedStyle ?: kotlin.run {
                val normalImageUrl = notificationPayload.imageUrl
                if (normalImageUrl == null || normalImageUrl.isBlank()) {
                    LogDispatcher.log(sdkInstance.logger, 0, null, null, HelperMessage(helper, 4), 7)
                    null
                } else {
                    var bitmap = CoreUtils.downloadBitmap(normalImageUrl)
                    // Images are scaled only on API 30 and below.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                        bitmap = bitmap.scaleBitmap(context)
                    }
                    if (bitmap != null) {
                        LogDispatcher.log(sdkInstance.logger, 0, null, null, BitmapMessage(notificationPayload, 0), 7)
                        val style = BigPictureStyle()
                        val iconCompat = IconCompat.createWithBitmap(bitmap)
                        style.bigPicture(iconCompat.toIcon(context))
                        // The image's own text is set only on API 31 and higher.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            style.setContentDescription(notificationPayload.imageContent?.text)
                        }
                        style
                    } else {
                        LogDispatcher.log(sdkInstance.logger, 0, null, null, StaticMessages.NO_BITMAP, 7)
                        null
                    }
                }
            } ?: kotlin.run {
                LogDispatcher.log(sdkInstance.logger, 3, null, null, HelperMessage(helper, 6), 6)
                return
            }
        finalBuilder.setBigContentTitle(textContent.title)
        val message = textContent.message
        // On API 24 and higher the message is always the summary text. Below that a non-blank
        // summary takes priority over the message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            finalBuilder.setSummaryText(message)
        } else {
            val summary = textContent.summary
            if (!summary.isBlank()) {
                finalBuilder.setSummaryText(summary)
            } else {
                finalBuilder.setSummaryText(message)
            }
        }
        notificationBuilder.setStyle(finalBuilder)
    }

    /**
     * Slots: primary instance, secondary sender id, tertiary scope, quaternary audience, payload
     * an optional result sink.
     */
    fun fetchToken(): Task<*> {
        val firebaseInstanceId = primary as FirebaseInstanceId
        val senderId = secondary as String?
        val scope = tertiary as String?
        val audience = quaternary as String?
        val taskCompletionSource = payload as ResultSink?
        val firebaseMessaging = firebaseInstanceId.d
        val task = firebaseMessaging.startRequest(
            senderId,
            scope,
            audience,
            Bundle()
        )
        val token = firebaseMessaging.extractResult(task)
        val tokenFilterType = TokenContinuation(firebaseInstanceId, scope, audience, senderId)
        val fetchToken = token.continueWithTask(firebaseInstanceId.a, tokenFilterType)
        // The listener runs on an immediate executor, so it fires on whichever thread completes
        // the task.
        fetchToken.addOnCompleteListener(
            ImmediateExecutor.INSTANCE,
            TokenListener(firebaseInstanceId, taskCompletionSource)
        )
        return fetchToken
    }

    /**
     * A null bitmap returns null. Only landscape bitmaps are resized. If scaling fails, the
     * original bitmap is returned.
     */
    private fun Bitmap?.scaleBitmap(context: Context): Bitmap? {
        val bitmap = this ?: return null
        if (bitmap.width > bitmap.height) {
            val displayMetrics =
                context.resources.displayMetrics
            // scale to the screen width and keep the aspect ratio
            val newHeight = (displayMetrics.widthPixels * bitmap.height) / (bitmap.width)
            try {
                return Bitmap.createScaledBitmap(
                    bitmap,
                    displayMetrics.widthPixels,
                    newHeight,
                    true
                )
            } catch (t: Throwable) {
                LogDispatcher.log(1, t, null, StaticMessages.BITMAP_SCALE_FAILED, 4)
            }
        }
        return bitmap
    }

    fun applyLargeIcon(notificationBuilder: Builder) {
        // When large icons are disabled the builder is not touched at all.
        if (!(secondary as SdkInstance).initConfig.push.meta.largeIconEnabled) {
            return
        }
        try {
            var bm: Bitmap? =
                if (!(tertiary as NotificationPayload).addOnFeatures.largeIconUrl.isBlank()) {
                    val mode =
                        if ((tertiary as NotificationPayload).addOnFeatures.isRichContent) CacheMode.MEMORY else CacheMode.NONE
                    ImageFetcher(secondary as SdkInstance, 26).fetchBitmap(
                        (tertiary as NotificationPayload).addOnFeatures.largeIconUrl,
                        mode
                    )
                } else {
                    null
                }

            // A configured resource of -1 means no fallback icon.
            if (bm == null && (secondary as SdkInstance).initConfig.push.meta.largeIcon != -1) {
                bm = BitmapFactory.decodeResource(
                    (primary as Context).resources, (secondary as SdkInstance).initConfig.push.meta.largeIcon, null
                )
            }

            if (bm != null) {
                notificationBuilder.setLargeIcon(bm)
            }
        } catch (e: Throwable) {
            LogDispatcher.log((secondary as SdkInstance).logger, 1, e, null, BuilderMessage(this, 4), 4)
        }
    }

    /**
     * Rows are matched on key. Failures are logged and never thrown to the caller.
     */
    fun updateValue(entry: KeyValueEntry) {
        try {
            val contentValues = (payload as DataMarshaller).toContentValues(entry)
            val selectionArgs = arrayOf(entry.key as String)
            (secondary as DbAdapter).update(
                "KEY_VALUE_STORE",
                contentValues,
                WhereClause(22, "key = ? ", selectionArgs)
            )
        } catch (e: Throwable) {
            LogDispatcher.log((tertiary as SdkInstance).logger, 1, e, null, StoreMessage(this, 2), 4)
        }
    }

    /**
     * Returns null when no row matches or the query fails. Only the first row is read.
     */
    fun queryByKey(key: String): KeyValueEntry? {
        var cursor: Cursor? = null
        try {
            val dbAdapter = secondary as DbAdapter
            val selectionArgs = arrayOf(key)
            val selection =
                QueryParams(KeyValueContract.PROJECTION, WhereClause(22, "key = ? ", selectionArgs), null, 0, 60)
            cursor = dbAdapter.query("KEY_VALUE_STORE", selection)
            if (cursor?.moveToFirst() == true) {
                return (payload as DataMarshaller).fromCursor(cursor)
            }
        } catch (e: Throwable) {
            LogDispatcher.log((tertiary as SdkInstance).logger, 1, e, null, StoreMessage(this, 0), 4)
        } finally {
            // The cursor is closed in every case, including after the early return above.
            cursor?.close()
        }
        return null
    }

    fun insertValue(value: Any, key: String) {
        try {
            val marshaller = payload as DataMarshaller
            val valueText = value.toString()
            val timestamp = System.currentTimeMillis()
            val contentValues = ContentValues()
            if (-1L != -1L) {
                contentValues.put("_id", -1L)
            }
            contentValues.put("key", key)
            ValueGuard.checkValue(marshaller.context as Context, marshaller.sdkInstance as SdkInstance, valueText)
            contentValues.put("value", valueText)
            contentValues.put("timestamp", timestamp)
            (secondary as DbAdapter).database.insert("KEY_VALUE_STORE", contentValues)
        } catch (e: Throwable) {
            LogDispatcher.log((tertiary as SdkInstance).logger, 1, e, null, StoreMessage(this, 3), 4)
        }
    }

    fun listReportFiles(): ArrayList<String> {
        val files = ReportPersistence.listSessionFiles(
            (secondary as ReportPersistence).fileStore,
            null
        ) as List<File>
        // Newest files come first in the returned names.
        Collections.sort(files, ReportPersistence.NEWEST_FIRST)
        val names = ArrayList<String>()
        for (file in files) {
            names.add(file.name)
        }
        return names
    }

    /**
     * An existing key gets a new value and timestamp under the same id. An absent key is inserted.
     */
    fun upsertValue(value: Any, key: String) {
        try {
            val existing = queryByKey(key)
            if (existing != null) {
                val id = when (existing.kind) {
                    0 -> existing.id
                    else -> existing.id
                }
                val valueStr = value.toString()
                val timestamp = System.currentTimeMillis()

                updateValue(KeyValueEntry(id, key, valueStr, timestamp))
            } else {
                insertValue(value, key)
            }
        } catch (e: Throwable) {
            LogDispatcher.log((tertiary as SdkInstance).logger, 1, e, null, StoreMessage(this, 1), 4)
        }
    }

    /**
     * Slots: primary delivery context, secondary name, tertiary encoding, quaternary transformer,
     * payload the host. A null slot throws NullPointerException naming the field.
     */
    fun sendEvent(event: TransportEvent, callback: ScheduleCallback) {
        val sink: EventSink =
            payload as EventSink
        // send request: context, name, event, transformer and encoding
        val request = ComponentHub(3)
        val transportContext = primary as DeliveryContext?
            ?: throw NullPointerException("Null transportContext")
        request.primary = transportContext
        // In the request, tertiary holds the event and payload holds the encoding, unlike in this
        // instance.
        request.tertiary = event
        val transportName = secondary as String?
            ?: throw NullPointerException("Null transportName")
        request.secondary = transportName
        val transformer = quaternary as PayloadTransformer?
            ?: throw NullPointerException("Null transformer")
        request.quaternary = transformer
        val encoding = tertiary as EventEncoding?
            ?: throw NullPointerException("Null encoding")
        request.payload = encoding
        var str = ""
        if ((request.payload as EventEncoding?) == null) {
            str += " encoding"
        }
        if (!str.isEmpty()) {
            throw IllegalStateException("Missing required properties:$str")
        }
        val requestContext = request.primary as DeliveryContext
        val requestName = request.secondary as String?
        val requestEvent = request.tertiary as TransportEvent
        val requestTransformer = request.quaternary as PayloadTransformer
        val requestEncoding = request.payload as EventEncoding?
        val host = sink as TransportHost
        val priority = requestEvent.priority
        // The delivery context keeps the backend and extras but takes its priority from the event.
        val contextBuilder: DeliveryContextBuilder = DeliveryContext.builder()
        contextBuilder.setBackendName(requestContext.backendName)
        contextBuilder.setPriority(priority)
        contextBuilder.extras = requestContext.payload
        val deliveryContext = contextBuilder.build()
        val recordBuilder = RecordBuilder(0)
        recordBuilder.metadata = HashMap<String, String>()
        // Both timestamps come from the host's own clocks.
        recordBuilder.timestamp = (host.eventClock as TimeSource).now()
        recordBuilder.uptime = (host.uptimeClock as TimeSource).now()
        if (requestName == null) {
            throw NullPointerException("Null transportName")
        }
        recordBuilder.transportName = requestName
        // The transformer must return a ByteArray, or the cast throws.
        recordBuilder.setPayload(
            EncodedData(requestEncoding, requestTransformer.apply(requestEvent.payload) as ByteArray)
        )
        recordBuilder.instanceRef = requestEvent.code
        val record: EventRecord = recordBuilder.buildEvent()
        val scheduler = host.scheduler as EventScheduler
        val sendTask = ScheduledSend(scheduler, deliveryContext, callback, record, 2)
        // Delivery runs on the scheduler's executor, so this returns before sending. The callback
        // reports the outcome.
        scheduler.executor.execute(sendTask)
    }

    fun sendReports(executor: Executor): Task<*> {
        val persistence = secondary as ReportPersistence
        val unsentReports = persistence.loadReportFiles()
        val unsentReportsArray = ArrayList<ReportWithSession>()
        unsentReportsArray.ensureCapacity(unsentReports.size)
        // A report that cannot be read is deleted rather than retried on the next call.
        for (report in persistence.loadReportFiles() as ArrayList<File>) {
            try {
                val parsed = ReportJsonSerializer.parseReport(ReportPersistence.readText(report))
                unsentReportsArray.add(ReportWithSession(parsed, report.name))
            } catch (ex: IOException) {
                Log.w("FirebaseCrashlytics", "Could not load report file $report; deleting", ex)
                report.delete()
            }
        }

        val tasks = ArrayList<Task<*>>()
        for (reportWithSession in unsentReportsArray) {
            val sender = tertiary as ReportSender
            val report = reportWithSession.report
            val taskSource = TaskCompletionSource<ReportWithSession>()
            // Every report is sent at the highest priority.
            val event = TransportEvent(null, report, EventPriority.HIGHEST)
            val callback = ReportCallback(9, taskSource, reportWithSession)
            sender.transport.sendEvent(event, callback)
            val continuation = androidx.core.app.h_2(this, 16)
            tasks.add(taskSource.task.continueWith(executor, continuation))
        }
        // The returned task completes once every per-report task has completed.
        return Tasks.whenAll(tasks)
    }

    /**
     * The value is created once and then reused. a(1) runs only on creation.
     */
    fun getOrCreate(): l5_2 {
        if ((quaternary as l5_2?) == null) {
            val created = l5_2(primary as com.google.android.gms.internal.cast.l_2?, tertiary as String?)
            quaternary = created
            created.a(1)
        }
        return quaternary as l5_2
    }

    /**
     * The value is stored first. Flows registered for the key in either map then receive it. A key
     * with no flows is only stored.
     */
    fun notifyListeners(value: Any?, key: String) {
        (primary as MutableMap<String, Any?>)[key] = value
        val flow = (tertiary as Map<String, Any?>)[key] as MutableStateFlow<Any?>?
        if (flow != null) {
            flow.value = value
        }
        val otherFlow = (quaternary as Map<String, Any?>)[key] as MutableStateFlow<Any?>?
        if (otherFlow != null) {
            otherFlow.value = value
        }
    }
}
