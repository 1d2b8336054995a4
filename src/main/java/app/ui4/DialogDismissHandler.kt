package app.ui4

import org.jetbrains.anko.AlertBuilder
import android.app.Activity
import android.content.Context

/**
 * Alert setup for a refused check-mode request: OK closes the alert and, when the screen asked to
 * be finished on the way to the food order (finishOnSuccess true), finishes it too.
 */
class DialogDismissHandler(private val kind: Int, private val context: Context, private val finishOnSuccess: Boolean?) :
    (AlertBuilder<*>) -> Any? {
    override fun invoke(alert: AlertBuilder<*>): Any? {
        alert.positiveButton("OK") {
            it.dismiss()
            if (finishOnSuccess == true && context is Activity) {
                context.finish()
            }
        }
        return null
    }
}
