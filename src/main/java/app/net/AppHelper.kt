/*
 * Collects unrelated helpers behind one class and its companion object: recursive evaluation of
 * JSON filter trees against attribute objects, JSON request-body builders, a trie encoder over
 * sorted byte strings, a wait step for a queue of timeouts, phone-number and age checks, a shared
 * progress dialog and lazily created singletons. The filter code is mutually recursive:
 * evaluateFilters walks a "filters" list and hands grouped entries to evaluateFilter, which calls
 * back into evaluateFilters for each nested object. The payload builders fill LinkedHashMaps, so
 * keys keep the order they were added. The singleton getters share a double-checked creation
 * pattern, each synchronizing on a lock object or a class.
 */
package app.net

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.utils.NoInternetActivity
import app.livechat.session.ConversationManager
import chat.utils.AttributeTypeResolver
import progress.ProgressDialogHolder
import app.errors.ApiError
import app.errors.ArticleDeletedError
import app.errors.ConversationError
import app.booking.filter.FilterConditionEvaluator
import net.renladex.suspend.ExecutorHandler
import moengage.condition.model.FilterModel
import filter.AppGlobals
import java.util.Calendar
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import lifecycle.LifecycleListener
import logging.LogDispatcher
import logging.LogLevel
import logs.Logger
import chat.message.store.MessageRepository
import modules.ModuleConfig
import watchdog.AsyncTimeout
import okio.Buffer
import okio.ByteString
import app.push.PushHelper
import requests.CampaignData
import requests.EventData
import requests.MetaData
import requests.TestData
import app.state.SharedState

class AppHelper : LifecycleListener {

    /**
     * Returns true when the group has no "filters" key or an empty list, and false on any
     * exception. Entries carrying "filter_operator" are nested groups and recurse through
     * evaluateFilter; other entries are decoded to FilterModel and tested by
     * FilterConditionEvaluator. The group's own "filter_operator" decides short-circuiting. With
     * "or", [false, true] returns true at the second entry. With "and", [true, false] returns
     * false at the second. If nothing short-circuits, or the operator is missing or unknown, the
     * last entry's result decides.
     */
    fun evaluateFilters(
        filter: JsonObject,
        attributes: JsonObject
    ): Boolean {
        LogDispatcher.debug { "evaluateFilters() : filter: $filter, attributes: $attributes" }
        try {
            val bool: Boolean
            val filtersElement = filter["filters"]
            if (filtersElement == null) {
                LogDispatcher.debug { "evaluateFilters() : no filters present" }
                bool = true
                return bool
            } else {
                val filters = filtersElement.jsonArray
                var result: Boolean = false

                for (element in filters) {

                    val filterObject = element.jsonObject
                    if (filterObject.containsKey("filter_operator")) {
                        result = evaluateFilter(filterObject, attributes)

                    } else {
                        val filterModel = Json.decodeFromJsonElement(
                            FilterModel.serializer(),
                            filterObject
                        )

                        result = FilterConditionEvaluator(filterModel).evaluate(attributes)
                    }
                    // The operator is read from the enclosing group, not from the entry, so it
                    // applies to every entry in the list.
                    val operator = filter["filter_operator"]?.jsonPrimitive?.content
                    if (operator == "or" && result) {
                        LogDispatcher.debug { "evaluateFilters() : 'or' condition satisfied" }
                        return true
                    } else if (operator == "and" && !result) {
                        LogDispatcher.debug { "evaluateFilters() : 'and' condition failed" }
                        return false
                    }
                }
                LogDispatcher.debug { "evaluateFilters() : filters: $filters, result: $result" }

                // An empty filter list always passes.
                if (result || (filters.size == 0)) {
                    bool = true
                } else bool = false

            }

            return bool
        } catch (th: Throwable) {
            // A non-array "filters" value, a non-object entry, a failed FilterModel decode or an
            // exception from a nested evaluateFilter all end here and make the whole group false.
            LogDispatcher.log(LogLevel.ERROR, th) { "evaluateFilters() : failed to evaluate filters" }
        }
        return false
    }

    /**
     * Evaluates a single filter against the given attributes. A filter with a `data_type`
     * is evaluated against each object held by the attribute it names.
     * @param filter The filter json to evaluate.
     * @param attributes The json key-value to compare the filter with.
     *
     * @return The evaluation result of the filter in comparison to the provided key-value.
     */
    fun evaluateFilter(filter: JsonObject, attributes: JsonObject): Boolean {
        LogDispatcher.debug { "evaluateFilter() : filter: $filter, attributes: $attributes" }

        // With "data_type", the filter targets the attribute named by "name". That attribute's
        // value is turned into a list of objects, and the filter's own "filters" and operator are
        // evaluated against each one.
        val bool = if (filter.containsKey("data_type")) {
            val dataType = filter["data_type"]?.jsonPrimitive?.content
            val name = filter["name"]?.jsonPrimitive?.content

            // Stays empty when the named attribute is missing or null, so the loop below does not
            // run and the filter is false.
            var values = JsonArray(listOf())
            if (attributes.containsKey(name)) {
                // "object" wraps a single object as a one-element list. Any other data type
                // expects the attribute to be an array already, and a non-array value throws here.
                if (dataType == "object") {
                    val value = attributes.let { it[name] }
                    if (value != null) {
                        values =
                            JsonArray(values + value.jsonObject)
                    }
                } else {
                    val value = attributes.let { it[name] }
                    if (value != null) {
                        values = value.jsonArray
                    }
                }
            }

            // One matching element is enough. For attribute [{a:1},{a:2}] and a filter requiring
            // a=2, the first element fails and the second returns true.
            for (element in JsonArray(values.toList())) {
                if (evaluateFilters(filter, element.jsonObject)) {
                    LogDispatcher.debug { "evaluateFilter() : nested attribute matched" }
                    return true
                }
            }
            LogDispatcher.debug { "evaluateFilter() : no nested attribute matched" }
            false
        } else {
            // Without "data_type", the filter is a plain nested group evaluated against the same
            // attributes.
            evaluateFilters(filter, attributes)
        }

        return bool
    }

    /**
     * True only when "push_from" holds exactly the string "moengage". Calling equals on the
     * literal makes a missing or null value compare false. Any exception while reading the bundle
     * is logged and yields false.
     */
    open fun isMoEngagePush(pushPayload: Bundle): Boolean {

        try {
            return pushPayload.containsKey("push_from") && "moengage".equals(
                pushPayload.getString(
                    "push_from"
                )
            )
        } catch (th: Throwable) {
            Logger.log(1, th) { "isMoEngagePush() : " }
        }
        return false

    }

    companion object {
        @JvmField
        var instance: AppHelper? = null

        // Takes the next expired timeout from the queue, or waits until one is due.
        @Throws(InterruptedException::class)
        @JvmStatic
        fun waitForNextSegment(): AsyncTimeout? {
            // head is a sentinel, and only its next node is ever examined or removed; that node's
            // deadline alone decides how long to wait.
            val head = AsyncTimeout.head
            val next = head!!.next
            // Empty queue: wait up to the idle timeout, then report idle only if the queue is
            // still empty and the full idle period really elapsed.
            if (next == null) {
                val nanoTime = System.nanoTime()
                AsyncTimeout.condition.await(
                    AsyncTimeout.IDLE_TIMEOUT_MILLIS,
                    TimeUnit.MILLISECONDS
                )
                val next2 = AsyncTimeout.head!!.next
                // Returns the head sentinel to signal idleness. Returns null when the wait was cut
                // short or something was enqueued, so the caller loops and calls again.
                return if (next2 == null && System.nanoTime() - nanoTime >= AsyncTimeout.IDLE_TIMEOUT_NANOS) AsyncTimeout.head else null
            }
            val nanoTime2 = System.nanoTime()
            // Example: a node due 5 ms from now gives waitNanos of 5,000,000. The thread waits
            // that long and returns null rather than the node, because the queue may have changed
            // meanwhile.
            val waitNanos = next.timeoutAt - nanoTime2

            if (waitNanos > 0) {
                AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // The deadline has passed: the node is unlinked and its own link cleared, so it leaves
            // the queue fully detached before being returned.
            AsyncTimeout.head!!.next = next.next
            next.next = null

            return next
        }

        /**
         * Reads the application-wide context held in AppGlobals on every access.
         */
        val context: Context
            get() = AppGlobals.mcontext

        @JvmStatic
        fun getGenres(): java.util.ArrayList<String> {
            return AppGlobals.genres
        }


        /**
         * False for blank input. Otherwise every character must be one PhoneNumberUtils.isDialable
         * accepts, so a single separator such as a space makes the whole number fail.
         */
        @JvmStatic
        fun isDialablePhoneNumber(phoneNumber: String): Boolean {
            if (phoneNumber.isBlank()) {
                return false
            }
            // Last valid index, so 0..len visits every character.
            val len = phoneNumber.length - 1

            for (i in 0..len) {
                if (!PhoneNumberUtils.isDialable(phoneNumber.get(i))) {
                    return false
                }
            }
            return true
        }

        // Formats the digits as XXX-XXX-XXXX.
        @JvmStatic
        fun formatMobileInput(text: EditText, mobile: String) {
            var mobile = mobile
            var first: String
            var second: String
            var third: String
            var length = mobile.length
            // Empty input leaves the EditText untouched.
            if (length > 0) {
                // Hyphens from an earlier pass are removed first so reformatting does not double
                // them. Other characters are kept and counted like digits.
                mobile = mobile.replace("-", "")
                length = mobile.length
                // The first group takes up to three characters, so "55" stays "55".
                if (length >= 3) {
                    first = mobile.substring(0, 3)
                } else if (mobile.length < 3) {
                    first = mobile.substring(0, mobile.length)
                } else {
                    first = ""
                }

                length = mobile.length
                // Six or more characters split as 3, 3 and the rest, with no cap on the last
                // group: "555123456789" becomes "555-123-456789". Four or five characters give two
                // groups: "55512" becomes "555-12".
                if (length >= 6) {
                    second = mobile.substring(3, 6)
                    third = mobile.substring(6, mobile.length)
                } else if (mobile.length <= 3 || mobile.length >= 6) {
                    second = ""
                    third = ""
                } else {
                    second = mobile.substring(3, mobile.length)
                    third = ""
                }

                // Hyphens go only before non-empty groups. For example, "555-1234" is stripped to
                // "5551234" and written back as "555-123-4".
                val sb = StringBuffer()
                if (first.length > 0) {
                    sb.append(first)
                }

                if (second.length > 0) {
                    sb.append("-")
                    sb.append(second)
                }

                if (third.length > 0) {
                    sb.append("-")
                    sb.append(third)
                }

                text.setText(sb.toString())
            }
        }

        /**
         * Any dialog still showing is dismissed and replaced, so ProgressDialogHolder holds one
         * shared instance. The new dialog fills the width, has a transparent background and cannot
         * be cancelled by the user, so dismissProgressDialog must be called to close it.
         * Exceptions are printed and ignored.
         */
        @JvmStatic
        fun showProgressDialog(mContext: Context) {
            try {
                if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog!!.isShowing) {
                    ProgressDialogHolder.dialog!!.dismiss()
                }

                ProgressDialogHolder.dialog = Dialog(mContext)
                ProgressDialogHolder.dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val window = ProgressDialogHolder.dialog!!.window
                ProgressDialogHolder.dialog!!.setContentView(R.layout.progress_dialog)
                window!!.setGravity(Gravity.CENTER)
                ProgressDialogHolder.dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                ProgressDialogHolder.dialog!!.setCancelable(false)
                ProgressDialogHolder.dialog!!.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Closes the shared dialog only if it is showing. The reference in ProgressDialogHolder is
         * kept, and the next showProgressDialog replaces it.
         */
        @JvmStatic
        fun dismissProgressDialog() {
            try {
                if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog!!.isShowing) {
                    ProgressDialogHolder.dialog!!.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * ACTION_DIAL only opens the dialer with the number filled in and places no call.
         * Uri.encode escapes characters such as '#' that would otherwise break the tel: URI.
         */
        @JvmStatic
        fun dialPhoneNumber(context: Context, phoneNumber: String) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + Uri.encode(phoneNumber))
            context.startActivity(intent)
        }

        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            var isInternetAvailable = false
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Null when there is no default network; a network that exists but is not connected
            // also counts as unavailable.
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo != null && networkInfo.isConnected) {
                isInternetAvailable = true
            } else {

                // Besides reporting the state, a missing connection also opens NoInternetActivity.
                // CommonUtils.startActivityFor (app.clicks2, out of the build with the chat code it
                // carries) is this same start.
                context.startActivity(Intent(context, NoInternetActivity::class.java))
            }

            return isInternetAvailable
        }

        /**
         * Wall-clock milliseconds since the epoch, exposed as a static helper for Java callers.
         */
        @JvmStatic
        fun currentTimeMillis(): Long {
            return System.currentTimeMillis()
        }

        /**
         * Keys appear in this order: event, identifiers, query_params, screen_name, contexts,
         * campaign_context. Only query_params is always present. A request with no event, empty
         * identifiers, a blank screen name and no contexts or campaign context produces just
         * {"query_params": ...}.
         */
        @JvmStatic
        fun buildEventPayload(request: EventData): JsonObject {
            val map = LinkedHashMap<String, JsonElement>()
            val event = request.event
            if (event != null) {
                val eventMap = LinkedHashMap<String, JsonElement>()
                eventMap["name"] = JsonPrimitive(event.name)
                eventMap["time"] = JsonPrimitive(event.time)
                eventMap["attributes"] = AttributeTypeResolver.toElement(event.attributes)
                map["event"] = JsonObject(eventMap)
            }
            val identifiers = request.identifiers
            if (!identifiers.isEmpty()) {
                map["identifiers"] = identifiers
            }
            map["query_params"] = AttributeTypeResolver.toElement(request.baseRequest.queryParams)
            val screenName = request.screenName
            if (screenName != null && !screenName.isBlank()) {
                map["screen_name"] = JsonPrimitive(screenName)
            }
            val contexts = request.contexts
            if (contexts != null && !contexts.isEmpty()) {
                map["contexts"] = buildJsonArray {
                    for (context in contexts) {
                        add(context)
                    }
                }
            }
            val campaignContext = request.campaignContext
            if (campaignContext != null) {
                map["campaign_context"] = AttributeTypeResolver.toElement(campaignContext.json)
            }
            return JsonObject(map)
        }

        /**
         * Always writes query_params and user_session_attributes. test_data, holding test_cid and
         * test_inapp_version, is added only when the request has test data, and identifiers only
         * when non-empty. Query params go through jsonToElement here, while buildEventPayload uses
         * toElement.
         */
        @JvmStatic
        fun buildTestPayload(request: TestData): JsonObject {
            val map = LinkedHashMap<String, JsonElement>()
            map["query_params"] = AttributeTypeResolver.jsonToElement(request.baseRequest.queryParams)
            val testData = request.testData
            if (testData != null) {
                val map2 = LinkedHashMap<String, JsonElement>()
                map2["test_cid"] = AttributeTypeResolver.toElement(testData.campaignId)
                map2["test_inapp_version"] = AttributeTypeResolver.toElement(testData.inAppVersion)
                map["test_data"] = JsonObject(map2)
            }
            map["user_session_attributes"] = request.userSessionAttributes
            val identifiers = request.identifiers
            if (!(identifiers.isEmpty())) {
                map["identifiers"] = identifiers
            }
            return JsonObject(map)
        }

        /**
         * Writes one trie node for byteStrings[fromIndex until toIndex], starting at
         * byteStringOffset, into node, recursing for child nodes.
         */
        @JvmStatic
        fun buildTrie(
            nodeOffset: Long,
            node: Buffer,
            byteStringOffset: Int,
            byteStrings: ArrayList<ByteString>,
            fromIndex: Int,
            toIndex: Int,
            indexes: ArrayList<Int>
        ) {
            var offset = byteStringOffset
            var start = fromIndex
            // Preconditions: the range is non-empty, each string is at least offset bytes long,
            // and byteStrings is sorted, so strings sharing a byte at any offset sit next to each
            // other.
            require(start < toIndex)
            for (i in start until toIndex) {
                require(byteStrings[i].size >= offset)
            }
            var from = byteStrings[start]
            val to = byteStrings[toIndex - 1]
            var prefixIndex = -1
            // A string that ends exactly at this offset is a prefix of the rest. Its index is
            // stored as prefixIndex, which is otherwise -1, and the string leaves the range.
            if (offset == from.size) {
                prefixIndex = indexes[start]
                start++
                from = byteStrings[start]
            }
            // Because the range is sorted, comparing the first and last strings shows whether
            // every string agrees on this byte.
            if (from[offset] != to[offset]) {
                // Select node: one branch per distinct byte at this offset.
                var selectChoiceCount = 1
                for (i in start + 1 until toIndex) {
                    if (byteStrings[i - 1][offset] != byteStrings[i][offset]) {
                        selectChoiceCount++
                    }
                }
                // Offsets are counted in 4-byte ints. Children are laid out right after this node:
                // 2 header ints (count and prefixIndex), one int per choice byte and one per
                // pointer. Example: an empty buffer at nodeOffset 0 with 3 choices puts the
                // children at int 8.
                val childNodesOffset = node.size / 4 + nodeOffset + 2 + selectChoiceCount * 2
                node.writeInt(selectChoiceCount)
                node.writeInt(prefixIndex)
                for (i in start until toIndex) {
                    val rangeByte = byteStrings[i][offset]
                    if (i == start || rangeByte != byteStrings[i - 1][offset]) {
                        // Masking with 0xff stores the byte as 0..255 instead of a negative signed
                        // value.
                        node.writeInt(rangeByte.toInt() and 0xff)
                    }
                }
                val childNodes = Buffer()
                var rangeStart = start
                // Each pass handles one run of strings sharing the same byte at offset and writes
                // one pointer for that run.
                while (rangeStart < toIndex) {
                    val rangeByte = byteStrings[rangeStart][offset]
                    var rangeEnd = toIndex
                    for (i in rangeStart + 1 until toIndex) {
                        if (rangeByte != byteStrings[i][offset]) {
                            rangeEnd = i
                            break
                        }
                    }
                    // A run of one string that ends right after this byte becomes a leaf, and its
                    // non-negative index is written directly.
                    if (rangeStart + 1 == rangeEnd && offset + 1 == byteStrings[rangeStart].size) {
                        node.writeInt(indexes[rangeStart])
                    } else {
                        // Otherwise the pointer is the child's int position negated, which keeps
                        // it apart from leaf indexes. The child is appended to childNodes, whose
                        // current size gives its position.
                        node.writeInt((childNodes.size / 4 + childNodesOffset).toInt() * -1)
                        buildTrie(childNodesOffset, childNodes, offset + 1, byteStrings, rangeStart, rangeEnd, indexes)
                    }
                    rangeStart = rangeEnd
                }
                // Children follow all the choice pointers, matching the positions computed above.
                node.writeAll(childNodes)
            } else {
                // Scan node: bytes shared by every string in the range.
                val min = Math.min(from.size, to.size)
                // Counting stops at the first byte where the first and last strings differ, or
                // where the shorter one ends. For "abc" and "abd" from offset 0 it counts 2.
                var scanByteCount = 0
                var i = offset
                while (i < min && from[i] == to[i]) {
                    scanByteCount++
                    i++
                }
                // Layout is 2 header ints, one int per scanned byte and one pointer. For the
                // "abc"/"abd" case on an empty buffer at nodeOffset 0, the child starts at int 5.
                val childNodesOffset = node.size / 4 + nodeOffset + 2 + scanByteCount + 1L
                // A negative count marks a scan node, keeping it apart from select nodes, whose
                // count is positive.
                node.writeInt(-scanByteCount)
                node.writeInt(prefixIndex)
                val scanEnd = scanByteCount + offset
                while (offset < scanEnd) {
                    node.writeInt(from[offset].toInt() and 0xff)
                    offset++
                }
                // With one string left, it must end exactly where the scan stops, and its index
                // closes the node.
                if (start + 1 == toIndex) {
                    check(scanEnd == byteStrings[start].size)
                    node.writeInt(indexes[start])
                } else {
                    val childNodes = Buffer()
                    // childNodes is still empty here, so the pointer is just the negated
                    // childNodesOffset. The child built at scanEnd starts at a byte where strings
                    // differ or at a prefix.
                    node.writeInt((childNodes.size / 4 + childNodesOffset).toInt() * -1)
                    buildTrie(childNodesOffset, childNodes, scanEnd, byteStrings, start, toIndex, indexes)
                    node.writeAll(childNodes)
                }
            }
        }

        /**
         * Copies every entry of request.data, then puts query_params and meta. If data already
         * held either key, its value is replaced, but LinkedHashMap keeps the key in its first
         * position.
         */
        @JvmStatic
        fun buildMetaPayload(request: MetaData): JsonObject {
            val map = LinkedHashMap<String, JsonElement>()
            for (entry in request.data.entries) {
                val key = entry.key
                val value = entry.value
                map.put(key, value)
            }
            map.put("query_params", request.jsonQueryParams)
            map.put("meta", request.meta)
            return JsonObject(map)
        }

        /**
         * month is zero-based, as Calendar.set expects, and both dates are shifted by one, so the
         * comparison stays consistent. The result is true for more than 13 calendar years, or for
         * exactly 13 with an earlier birth month or the same month and an earlier day. Someone
         * whose 13th birthday is today gets false, and a day later true. The lenient Calendar
         * rolls an out-of-range day into the next month, and exceptions yield false.
         */
        @JvmStatic
        fun isOlderThan13Years(year: Int, month: Int, day: Int): Boolean {
            try {
                val current = Calendar.getInstance()
                val cal = Calendar.getInstance()
                cal.set(year, month, day)
                val monthCurrent = current.get(Calendar.MONTH) + 1
                val monthDiff = cal.get(Calendar.MONTH) + 1
                val yearDiff = current.get(Calendar.YEAR) - cal.get(Calendar.YEAR)
                return if (yearDiff > 13) {
                    true
                } else yearDiff == 13 && if (monthDiff < monthCurrent) true else monthDiff == monthCurrent && cal[Calendar.DAY_OF_MONTH] < current.get(
                    Calendar.DAY_OF_MONTH
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        /**
         * False when the date lies more than 125 years back. At exactly 125 years, a birth month
         * earlier than the current one is rejected, a later month passes, and the same month
         * passes only when the birth day is not before today's. A 125th birthday today passes; one
         * day further back fails. Future dates give a negative difference and pass, and exceptions
         * yield true.
         */
        @JvmStatic
        fun isPlausibleBirthDate(year: Int, month: Int, day: Int): Boolean {
            try {
                val current = Calendar.getInstance()
                val cal = Calendar.getInstance()
                cal.set(year, month, day)
                val monthCurrent = current.get(Calendar.MONTH) + 1
                val monthDiff = cal.get(Calendar.MONTH) + 1
                val yearDiff = current.get(Calendar.YEAR) - cal.get(Calendar.YEAR)
                return if (yearDiff > 125) {
                    false
                } else yearDiff != 125 || if (monthDiff < monthCurrent) false else monthDiff != monthCurrent || cal[Calendar.DAY_OF_MONTH] >= current.get(Calendar.DAY_OF_MONTH)

            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }

        /**
         * Creates the shared MessageRepository on first use with double-checked locking on
         * MessageRepository.lock. The !! makes the result non-null despite the nullable type.
         */
        val defaultPreferences: MessageRepository?
            get() {
                if (MessageRepository.instance == null) {
                    synchronized(MessageRepository.lock) { if (MessageRepository.instance == null) MessageRepository.instance = MessageRepository() }
                }
                return MessageRepository.instance!!

            }

        /**
         * Same lazy pattern for PushHelper, synchronizing on its class object.
         */
        val sessionTracker: PushHelper?
            get() {
                if (PushHelper.instance == null) {
                    synchronized(PushHelper::class.java) {
                        if (PushHelper.instance == null) PushHelper.instance =
                            PushHelper()
                    }
                }
                return PushHelper.instance
            }

        /**
         * Same lazy pattern for SharedState, under SharedState.lock.
         */
        val eventRecorder: SharedState?
            get() {
                if (SharedState.instance == null) {
                    synchronized(SharedState.lock) { if (SharedState.instance == null) SharedState.instance = SharedState() }
                }
                return SharedState.instance
            }

        /**
         * Lazily creates the AppHelper stored in instance, synchronizing on the AppHelper class so
         * that concurrent first calls create only one.
         */
        @JvmStatic
        fun getInstance(): AppHelper? {
            if (instance == null) {
                synchronized(AppHelper::class.java) {
                    if (instance == null) {
                        instance = AppHelper()
                    }
                }
            }
            return instance
        }

        @JvmStatic
        fun createModuleFor(config: ModuleConfig, module: Int): ApiError {
            // CommonUtils.requireNonZero (app.clicks2, out of the build): 0 stands for a null module.
            if (module == 0) throw NullPointerException("module")
            val code = config.code
            // A null code becomes -1, which matches no case, so the module decides. Codes are
            // checked in order and the first match wins: 6119 gives ConversationError(1) and 1019
            // gives ArticleDeletedError.
            if ((code ?: -1) == 1420) {
                return ConversationError(5)
            }
            else if ((code ?: -1) == 1017) {
                return ConversationError(10)
            }
            else if ((code ?: -1) == 6130) {
                return ConversationError(0)
            }
            else if ((code ?: -1) == 6119) {
                return ConversationError(1)
            }
            else if ((code ?: -1)  == 6016) {
                return ConversationError(8)
            }
            else if ((code ?: -1)  == 6074) {
                return ConversationError(3)
            }
            else if ((code ?: -1)  == 6077) {
                return ConversationError(6)
            }
            else if ((code ?: -1)  == 6073) {
                return ConversationError(7)
            }
            else if ((code ?: -1)  == 6075) {
                return ConversationError(9)
            }
            else if ((code ?: -1)  == 6045) {
                return ConversationError(2)
            }
            else if ((code ?: -1)  == 6150) {
                return ConversationError(11)
            }
            else if ((code ?: -1) == 1019) {
                return ArticleDeletedError()
            }
            else if ((code ?: -1) == 18013) {
                return ConversationError(16)
            }
            else if ((code ?: -1)  == 1017) {
                return ConversationError(17)
            } else {
                // Fallback by module when no code matched: a null code with module 3 gives
                // ConversationError(13), and modules outside 1 to 4 throw.
                return when (module) {
                    0 -> {
                        throw NullPointerException()
                    }
                    1 -> {
                        ConversationError(4)
                    }
                    2 -> {
                        ConversationError(19)
                    }
                    3 -> {
                        ConversationError(13)
                    }
                    4 -> {
                        ConversationError(12)
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
        }

        /**
         * The Application is used only when the manager is first created, so the first call must
         * pass a non-null one or the !! throws. Later calls may pass null and get the existing
         * instance.
         */
        @JvmStatic
        fun getMessagingInstance(application: Application?): ConversationManager? {
            if (ConversationManager.instance == null) {
                synchronized(ConversationManager.lock) {
                    if (ConversationManager.instance == null) ConversationManager.instance =
                        ConversationManager(application!!)
                }
            }
            return ConversationManager.instance
        }

        /**
         * Always writes query_params, and adds screen_name, contexts, identifiers and campaigns
         * only when non-blank or non-empty. Each campaign becomes {"campaign_id": ...,
         * "campaign_context": ...}, and the list keeps the campaigns' order. The context is
         * omitted when a campaign has no in-app payload.
         */
        @JvmStatic
        fun buildCampaignsPayload(request: CampaignData): JsonObject {
            val screenName = request.screenName
            val identifiers = request.identifiers
            val campaigns = request.campaigns
            val contexts = request.contexts
            val map = LinkedHashMap<String, JsonElement>()
            map["query_params"] = AttributeTypeResolver.jsonToElement(request.baseRequest.queryParams)
            if (!screenName.isBlank()) {
                map["screen_name"] = JsonPrimitive(screenName)
            }
            if (!contexts.isEmpty()) {
                map["contexts"] = buildJsonArray {
                    val iterator = contexts.iterator()
                    while (iterator.hasNext()) {
                        add(iterator.next())
                    }
                }
            }
            if (!(identifiers.isEmpty())) {
                map["identifiers"] = identifiers
            }
            if (!(campaigns.isEmpty())) {
                map["campaigns"] = JsonArray(campaigns.map {
                    JsonObject(LinkedHashMap<String, JsonElement>().also{
                        _map -> _map["campaign_id"] = JsonPrimitive(it.campaignMeta.myId)
                        it.campaignMeta.inAppPayload?.let {
                            _map["campaign_context"] = AttributeTypeResolver.jsonToElement(
                                it.json
                            )
                        }

                    })
                })
            }
            return JsonObject(map)
        }
    }

    /**
     * LifecycleListener hook; startup does nothing here.
     */
    override fun onStartup() {
    }

    /**
     * LifecycleListener hook; shutdown does nothing here.
     */
    override fun onShutdown() {
    }

    /**
     * Wraps the executor in a one-element list. Collections.singletonList is immutable despite the
     * MutableList type, so adding or removing throws UnsupportedOperationException.
     */
    fun createHandlers(executor: Executor): MutableList<ExecutorHandler> {
        return Collections.singletonList(ExecutorHandler(executor))
    }

    /**
     * Returns the shared immutable empty list, so callers must not add to it.
     */
    fun getNoHandlers(): MutableList<ExecutorHandler> {
        return Collections.emptyList()
    }
}
