package app.fnb.adapter

import android.content.DialogInterface
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.AlertBuilder

// Alert callbacks: kind 1 adds an "OK" button to an alert, every other kind dismisses the dialog.
class DialogButtonLambda(val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    companion object {
        /**
         * Kinds 0 and 2 behave the same; both are kept as shared instances.
         */
        val itDismisser = DialogButtonLambda(0)
        val okAlertAction = DialogButtonLambda(1)
        val dialogDismisser = DialogButtonLambda(2)
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (p1 as DialogInterface).dismiss()
            // The OK button is wired to itDismisser, so pressing it only dismisses.
            1 -> (p1 as AlertBuilder<*>).positiveButton("OK", itDismisser)
            else -> (p1 as DialogInterface).dismiss()
        }
    }
}
