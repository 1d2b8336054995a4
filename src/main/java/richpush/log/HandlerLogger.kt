/*
 * Supplies log text for the rich notification handler's clearing and initialise steps, reading the
 * handler's tag each time invoke runs.
 */
package richpush.log

import com.moengage.richnotification.internal.RichNotificationHandlerImpl

class HandlerLogger(val handler: RichNotificationHandlerImpl, val kind: Int) : () -> String {

    /**
     * Kinds 0 and 1 give identical text, while kind 3 or any other unmatched value gives the
     * userStateObserver message.
     */
    override fun invoke(): String = when (kind) {
        LOG_CLEAR -> "${handler.tag} clearNotificationsAndCancelAlarms() : "
        LOG_IS_INITIALISED -> "${handler.tag} clearNotificationsAndCancelAlarms() : "
        LOG_INITIALISE -> "${handler.tag} initialise() : "
        else -> "${handler.tag} initialise()" +
                " : initialising userStateObserver"
    }

    companion object {
        private const val LOG_CLEAR = 0x00
        private const val LOG_IS_INITIALISED = 0x01
        private const val LOG_INITIALISE = 0x02
    }
}
