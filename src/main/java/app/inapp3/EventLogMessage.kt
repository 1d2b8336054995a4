/*
 * Lazily yields a log prefix naming trackEvent when eventType is 0, and trackRating for any other
 * value.
 */
package app.inapp3

import kotlin.jvm.functions.Function0

class EventLogMessage(
    private val instance: UserAttributeManager,
    private val eventType: Int
) : Function0<String> {
    override fun invoke(): String = when (eventType) {
        0 -> StringBuilder().append(instance.tag).append(" trackEvent() : ").toString()
        else -> StringBuilder().append(instance.tag).append(" trackRating() : ").toString()
    }
}
