/*
 * Returns push-callback log messages prefixed with listener.a, with the message chosen by
 * caseIndex when invoked.
 */
package app.push3

import com.moengage.pushbase.push.PushMessageListener

internal class PushCallbackLogger(private val listener: PushMessageListener, private val caseIndex: Int) : Function0<String> {

    /**
     * Indices 0 to 5 name specific callbacks, and every other index, negatives included, yields
     * the onPostNotificationReceived message.
     */
    override fun invoke(): String = when (caseIndex) {
        0 -> "${listener.a} getIntentFlags() : "
        1 -> "${listener.a} isNotificationRequired() : "
        2 -> "${listener.a} onCreateNotification() : "
        3 -> "${listener.a} onNotificationCleared() : Callback for notification cleared."
        4 -> "${listener.a} onNotificationClick() : "
        5 -> "${listener.a} onNotificationReceived() : Callback for notification received."
        else -> "${listener.a} onPostNotificationReceived() : Callback after notification shown"
    }
}
