/*
 * Supplies shared click callbacks for alert dialogs, each behaving by its fixed index. An
 * odd-index instance, invoked with an AlertBuilder, adds an OK button whose callback is a shared
 * even-index instance. Pressing that button passes the DialogInterface to the even instance, which
 * dismisses it. The single-argument invoke reads the index to choose the type it casts its
 * argument to, so the argument must match the index.
 */
package app.fnb

import android.content.DialogInterface
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.AlertBuilder

// Even indexes dismiss the dialog; odd indexes set up an alert whose OK button uses the handler one index below.
class DialogClickHandler(val index: Int) : Lambda<Any>(1), (Any?) -> Any {

    /**
     * Example: index 7 picks DISMISS_6. Index 29 falls to DISMISS_28, as does any index not
     * listed, including values outside 0..29.
     */
    fun invoke(builder: AlertBuilder<*>) {
        val handler = when (index) {
            1 -> DISMISS_0
            3 -> DISMISS_2
            5 -> DISMISS_4
            7 -> DISMISS_6
            9 -> DISMISS_8
            11 -> DISMISS_10
            13 -> DISMISS_12
            15 -> DISMISS_14
            17 -> DISMISS_16
            19 -> DISMISS_18
            21 -> DISMISS_20
            23 -> DISMISS_22
            25 -> DISMISS_24
            27 -> DISMISS_26
            else -> DISMISS_28
        }
        builder.positiveButton("OK", handler)
    }

    fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }

    /**
     * Even indexes 0 through 28 cast the argument to DialogInterface, and every other index casts
     * it to AlertBuilder; a mismatched argument throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        when (index) {
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> invoke(p1 as DialogInterface)
            else -> invoke(p1 as AlertBuilder<*>)
        }
        // Returning Unit lets the class satisfy the (Any?) -> Any function type.
        return Unit
    }

    /**
     * There is one shared instance per index from 0 to 29. They carry no state besides the index,
     * so a single instance per index serves every dialog.
     */
    companion object {
        @JvmField val DISMISS_0 = DialogClickHandler(0)
        @JvmField val OK_ALERT_1 = DialogClickHandler(1)
        @JvmField val DISMISS_2 = DialogClickHandler(2)
        @JvmField val OK_ALERT_3 = DialogClickHandler(3)
        @JvmField val DISMISS_4 = DialogClickHandler(4)
        @JvmField val OK_ALERT_5 = DialogClickHandler(5)
        @JvmField val DISMISS_6 = DialogClickHandler(6)
        @JvmField val OK_ALERT_7 = DialogClickHandler(7)
        @JvmField val DISMISS_8 = DialogClickHandler(8)
        @JvmField val OK_ALERT_9 = DialogClickHandler(9)
        @JvmField val DISMISS_10 = DialogClickHandler(10)
        @JvmField val OK_ALERT_11 = DialogClickHandler(11)
        @JvmField val DISMISS_12 = DialogClickHandler(12)
        @JvmField val OK_ALERT_13 = DialogClickHandler(13)
        @JvmField val DISMISS_14 = DialogClickHandler(14)
        @JvmField val OK_ALERT_15 = DialogClickHandler(15)
        @JvmField val DISMISS_16 = DialogClickHandler(16)
        @JvmField val OK_ALERT_17 = DialogClickHandler(17)
        @JvmField val DISMISS_18 = DialogClickHandler(18)
        @JvmField val OK_ALERT_19 = DialogClickHandler(19)
        @JvmField val DISMISS_20 = DialogClickHandler(20)
        @JvmField val OK_ALERT_21 = DialogClickHandler(21)
        @JvmField val DISMISS_22 = DialogClickHandler(22)
        @JvmField val OK_ALERT_23 = DialogClickHandler(23)
        @JvmField val DISMISS_24 = DialogClickHandler(24)
        @JvmField val OK_ALERT_25 = DialogClickHandler(25)
        @JvmField val DISMISS_26 = DialogClickHandler(26)
        @JvmField val OK_ALERT_27 = DialogClickHandler(27)
        @JvmField val DISMISS_28 = DialogClickHandler(28)
        @JvmField val OK_ALERT_29 = DialogClickHandler(29)
    }
}
