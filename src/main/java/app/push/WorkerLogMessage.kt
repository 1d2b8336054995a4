/*
 * Picks a log prefix for the push worker by caseIndex, using the worker's tag. Values other than 0
 * and 1 yield onHandleIntent.
 */
package app.push

import com.moengage.pushbase.internal.MoEPushWorker

class WorkerLogMessage(
    val worker: MoEPushWorker,
    val caseIndex: Int,
) : Function0<String> {
    override fun invoke(): String {
        return when (caseIndex) {
            0 -> "${worker.tag} dismissNotification() : "
            1 -> "${worker.tag} handleNotificationCleared() : "
            else -> "${worker.tag} onHandleIntent() : "
        }
    }
}
