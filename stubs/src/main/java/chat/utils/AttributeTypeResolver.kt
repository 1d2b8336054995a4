// Stand-in for the R8-merged helper chat.utils.AttributeTypeResolver (MoEngage / Zoho internals,
// not served): the org.json -> kotlinx.serialization JsonElement conversions AppHelper calls, and the
// time text and Boolean test PageChangeDispatcher calls, and the chat database builder LazyServiceProvider calls, and a user attribute's type
// (engagement.UserAttributes), a reply body as text, and a chat message as the row the messages repository stores.
package chat.utils

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AttributeTypeResolver {
    /** A reply's body as text (dorveno.form.FormFetchTask). */
    @JvmStatic
    fun readStream(stream: java.io.InputStream): String = stream.bufferedReader().use { it.readText() }

    /** A message's text as the chat shows it: its HTML entities unescaped (null stays null). */
    @JvmStatic
    fun resolve(text: String?): String? = text?.let { com.zoho.livechat.android.utils.LiveChatUtil.unescapeHtml(it) }

    /** A boxed count read as a number (null is 0). */
    @JvmStatic
    fun toInt(value: Int?): Int = value ?: 0

    /** A sender's name as a notification shows it: HTML entities decoded, empty for none. */
    @JvmStatic
    fun formatForDisplay(label: String?): String = com.zoho.livechat.android.utils.LiveChatUtil.unescapeHtml(label) ?: ""

    @JvmStatic
    fun orDefault(value: Long?, default: Long): Long = value ?: default

    /** The builder of the chat database (Room's databaseBuilder; the stand-in database keeps its migrations). */
    class DatabaseBuilder(val context: android.content.Context, val name: String) {
        private val migrations = ArrayList<app.work.task.RetryPolicy>()

        fun addMigrations(vararg policies: app.work.task.RetryPolicy) = apply { migrations.addAll(policies) }

        fun build() = com.zoho.livechat.android.modules.common.data.local.MobilistenDatabase(context, name, migrations)
    }

    @JvmStatic
    fun databaseBuilder(context: android.content.Context, type: Class<com.zoho.livechat.android.modules.common.data.local.MobilistenDatabase>, name: String) =
        DatabaseBuilder(context, name)

    /** Converts a JSONObject, key by key, into a JsonObject. */
    @JvmStatic
    fun jsonToElement(json: JSONObject): JsonElement {
        val map = LinkedHashMap<String, JsonElement>()
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            map[key] = toElement(json.opt(key))
        }
        return JsonObject(map)
    }

    /** Parses JSON object text into gson's JsonObject; null for null or text that is no JSON object. */
    @JvmStatic
    fun toJsonObject(json: String?): com.google.gson.JsonObject? =
        if (json == null) null else runCatching { com.google.gson.JsonParser.parseString(json).asJsonObject }.getOrNull()

    @JvmStatic
    fun orZero(value: Int?): Int = value ?: 0

    /** Converts a value (null, boolean, number, string, org.json, map or collection) to a JsonElement. */
    @JvmStatic
    fun toElement(value: Any?): JsonElement = when (value) {
        null, JSONObject.NULL -> JsonNull
        is JsonElement -> value
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is String -> JsonPrimitive(value)
        is JSONObject -> jsonToElement(value)
        is JSONArray -> JsonArray((0 until value.length()).map { toElement(value.opt(it)) })
        is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toElement(it.value) })
        is Collection<*> -> JsonArray(value.map { toElement(it) })
        is Array<*> -> JsonArray(value.map { toElement(it) })
        else -> JsonPrimitive(value.toString())
    }

    /** The time of day of a timestamp, e.g. "04:05 PM". */
    @JvmStatic
    fun formatTime(timestamp: Long): String = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date(timestamp))

    /** True only for a non-null true. */
    @JvmStatic
    fun isTrue(value: Boolean?): Boolean = value == true

    /**
     * The authorisation handler a module's API manager (app.inapp.InAppViewManager) makes its calls with: the
     * stand-in's requests carry the instance's app id and need no token, so it is the instance itself.
     */
    @JvmStatic
    fun resolve(context: android.content.Context, sdkInstance: app.config.model.SdkInstance): Any = sdkInstance

    /** The MoEngage stand-in's API base: the stand-in server (system property marcus.baseUrl). */
    @JvmStatic
    fun getBaseUriBuilder(sdkInstance: app.config.model.SdkInstance): android.net.Uri.Builder =
        android.net.Uri.parse(System.getProperty("marcus.baseUrl") ?: "").buildUpon()

    /** A request to the URI for the instance; the key and authorisation handler add nothing here. */
    @JvmStatic
    fun newRequestBuilder(
        uri: android.net.Uri,
        sdkInstance: app.config.model.SdkInstance,
        networkDataEncryptionKey: app.config.model.GoogleServicesInfo,
        authorizationHandler: Any?,
        method: core.authority.HttpMethod
    ): core.authority.RequestBuilder = core.authority.RequestBuilder(uri, method)

    /** A message as the row the messages repository stores (ChatPushUtils.toMessage reads it back). */
    @JvmStatic
    fun toMessageEntity(message: app.chat.model.Message2, gson: com.google.gson.Gson) =
        com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity(
            message.acknowledgementKey, message.conversationId, message.chatId, message.rChatId, message.messageType.apiValue,
            message.status.ordinal, message.messageId, message.messageUid,
            message.message?.let { com.google.gson.JsonObject().apply { addProperty("text", it) }.toString() },
            message.sender, message.displayName, message.attachment?.let { gson.toJson(it) }, null,
            message.respondedMessage?.let { gson.toJson(it) }, message.isBot, message.extras?.let { gson.toJson(it) },
            timing.MessageTime(message.serverTime, message.clientTime, message.previousMessageTime), message.readStatus == false
        )

    /** A user attribute's type by its value (engagement.UserAttributes). */
    @JvmStatic
    fun resolveType(value: Any): String = when (value) {
        is Date -> "timestamp"
        is android.location.Location -> "location"
        else -> "general"
    }

    /** The base of an SDK instance's requests (its app id, unique id and device), as its local repository gives it. */
    @JvmStatic
    fun getSdkMeta(context: android.content.Context, sdkInstance: app.config.model.SdkInstance): core.network.SdkRequest =
        yh.LocalRepositoryImpl(context, sdkInstance).getBaseRequest()

    /** The in-app meta sync's request (app.inapp.MetaSyncManager): the user's identities and id, as a user state's data carries them, and any extra entries. */
    @JvmStatic
    fun createSyncRequest(userId: String?, identities: Map<*, *>?, extra: Map<*, *>?): JsonObject {
        val map = LinkedHashMap<String, JsonElement>()
        map["identities"] = toElement(identities)
        map["id"] = toElement(userId)
        extra?.forEach { (key, value) -> map[key.toString()] = toElement(value) }
        return JsonObject(map)
    }

    /** The SHA-256 hash, in hex, of an instance's settings (sp.ConfigHelper.getConfig), which the meta sync sends. */
    @JvmStatic
    fun hashConfig(config: JSONObject): String = campaign.CampaignMapper.hash(config.toString())
}
