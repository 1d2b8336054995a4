/*
 * Three-case alert handler: index 0 adds an "OK" button dismissed via
 * AlertOkActionLambda.ALERT_OK_29, index 1 dismisses the dialog it receives, and any other index
 * adds an "OK" button handled by OPTION_1.
 */
package app.signup

import android.content.DialogInterface
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.AlertBuilder

class AlertOptionLambda(val caseIndex: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    companion object   {
        @JvmField val OPTION_0 = AlertOptionLambda(0)
        @JvmField val OPTION_1 = AlertOptionLambda(1)
        @JvmField val OPTION_2 = AlertOptionLambda(2)
    }
    override fun invoke(p0: Any?) {
        when (caseIndex) {
            0 -> (p0 as AlertBuilder<*>).positiveButton("OK", AlertOkActionLambda.ALERT_OK_29)
            1 -> (p0 as DialogInterface).dismiss()
            else -> (p0 as AlertBuilder<*>).positiveButton("OK", OPTION_1)
        }
    }
}
