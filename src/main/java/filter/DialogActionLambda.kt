package filter

import android.content.DialogInterface
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.AlertBuilder

// kind 1 and 3 give an alert an "OK" button; every other kind dismisses the dialog it receives
class DialogActionLambda(val kind: Int) : Lambda<Any>(1),
    Function1<Any?, Any> {
    fun invoke(dialogInterface: DialogInterface): Unit {
        dialogInterface.dismiss()
    }

    /**
     * Kinds 1 and 3 expect an AlertBuilder; every other kind expects a DialogInterface. The
     * result is always Unit.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> invoke(p1 as DialogInterface)
            // The OK button's action is DISMISS, kind 0, so tapping it dismisses the dialog.
            1 -> (p1 as AlertBuilder<*>).positiveButton(
                "OK", DISMISS
            )
            2 -> invoke(p1 as DialogInterface)
            // ALERT_DISMISS is kind 2, which also just dismisses.
            3 -> (p1 as AlertBuilder<*>).positiveButton(
                "OK", ALERT_DISMISS
            )
            else -> invoke(p1 as DialogInterface)
        }
        return Unit
    }

    companion object {
        @JvmField
        val DISMISS = DialogActionLambda(0)
        @JvmField
        val ALERT_OK = DialogActionLambda(1)
        @JvmField
        val ALERT_DISMISS = DialogActionLambda(2)
        @JvmField
        val ALERT_CANCEL = DialogActionLambda(3)
        @JvmField
        val DISMISS_DEFAULT = DialogActionLambda(4)
    }
}
