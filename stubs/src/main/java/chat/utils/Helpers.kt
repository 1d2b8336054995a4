// Stand-in for small library helpers that chat.utils.ChatUtilsKt calls unqualified (chat.utils.Helpers; Mobilisten
// and okhttp internals, not served): a value as a Long, and okhttp's header-name check.
package chat.utils

import util.toLongOrDefault

object Helpers {
    /** The value (a number or its text) as a Long, or defaultValue (util.toLongOrDefault). */
    @JvmStatic
    fun toLongOrDefault(value: Any?, defaultValue: Long): Long = value.toLongOrDefault(defaultValue)

    @JvmStatic
    fun checkHeaderName(name: String) {
        require(name.isNotEmpty()) { "name is empty" }
        for (c in name) {
            require(c in '!'..'~') { "Unexpected char ${c.code} in header name: $name" }
        }
    }
}
