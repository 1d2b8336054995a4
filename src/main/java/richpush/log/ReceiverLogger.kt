package richpush.log

import com.moengage.richnotification.internal.MoERichPushReceiver

/**
 * receiver.a is read at invoke time and prefixes both messages.
 */
class ReceiverLogger(
    val receiver: MoERichPushReceiver,
    val kind: Int
) : () -> String {

    // kind 0 logs the intent processing attempt, any other value the failure
    override fun invoke(): String = when (kind) {
        LOG_RECEIVER_INTENT -> "${receiver.a} onReceive() : Will attempt to process intent"
        else -> "${receiver.a} onReceive() : "
    }

    companion object {
        private const val LOG_RECEIVER_INTENT = 0x00
    }
}
