/*
 * Runs one of two push actions when invoked. Index 0 passes the context and bundle to the handler
 * obtained for the notification handler's sdkInstance. Any other index prints a PushListenerLog
 * with index 6 through the listener's b.d.
 */
package app.push

import android.content.Context
import android.os.Bundle
import com.moengage.pushbase.push.PushMessageListener
import pushlistener.PushListenerLog

class PayloadDispatch(
    val notificationHandler: FoodOrderCallback,
    val context: Context,
    val payload: Bundle,
    val caseIndex: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                MoEPushCore.getHandlerHandler(notificationHandler.sdkInstance).handler
                    .handlePush(context, payload)
            }
            else -> {
                val listener: PushMessageListener = notificationHandler.listener
                listener.b.d.print(message = PushListenerLog(listener, 6))
            }
        }
    }
}
