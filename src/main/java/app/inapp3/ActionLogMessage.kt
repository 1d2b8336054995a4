/*
 * Defers building a log line until invoke runs, choosing one of three texts by kind.
 */
package app.inapp3

import kotlin.jvm.functions.Function0

class ActionLogMessage(
    private val instance: UserAttributeManager,
    private val value: String,
    private val message: String,
    private val kind: Int
) : Function0<String> {
    /**
     * Only 0 and 1 are matched, so every other kind, such as 2 or -1, yields the sms text.
     */
    override fun invoke(): String = when (kind) {
        0 -> "${instance.tag} copyText() : text to copy: $value, message: $message"
        1 -> "${instance.tag} setUserAttributeDate() : name: $value, iso date: $message"
        else -> "${instance.tag} sms() : mobile number: $value, message: $message"
    }
}
