/*
 * Supplies shared one-argument callbacks for Anko alert dialogs. Each instance is a one-parameter
 * Lambda whose generic invoke routes on kind: it either dismisses a DialogInterface or attaches an
 * "OK" positive button to an AlertBuilder. The companion builds fixed instances for kinds 0 to 29.
 * The builder path reuses the even instances as button handlers, so an odd instance and its
 * dismiss partner are linked only by number.
 */
package app.fnb

import android.content.DialogInterface
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.AlertBuilder

/**
 * Even kinds dismiss the dialog they are given; odd kinds add an "OK" button
 * to an alert builder that dismisses the dialog through the preceding even kind.
 */
class AlertButtonAction(
    @JvmField val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The argument is cast according to kind, so callers must pass a DialogInterface for even
     * kinds 0 to 28 and an AlertBuilder for every other kind. Any other pairing throws
     * ClassCastException. The result is always Unit.
     */
    override fun invoke(obj: Any?): Any? {
        val unit = Unit
        if (kind in 0..28 && kind % 2 == 0) {
            invoke(obj as DialogInterface)
        } else {
            invoke(obj as AlertBuilder<*>)
        }
        return unit
    }

    operator fun invoke(builder: AlertBuilder<*>) {
        // For example, kind 5 gives index (5 - 1) / 2 = 2, which is DISMISS_ACTION_4. Kind 29, and
        // any kind outside 1..27, falls back to DISMISS_ACTION_28.
        val dismissAction =
            if (kind in 1..27 && kind % 2 == 1) dismissActions[(kind - 1) / 2] else DISMISS_ACTION_28
        builder.positiveButton("OK", dismissAction)
    }

    operator fun invoke(di: DialogInterface) = di.dismiss()


    companion object {
        @JvmField val DISMISS_ACTION_0 = AlertButtonAction(0)
        @JvmField val ALERT_ACTION_1 = AlertButtonAction(1)
        @JvmField val DISMISS_ACTION_2 = AlertButtonAction(2)
        @JvmField val ALERT_ACTION_3 = AlertButtonAction(3)
        @JvmField val DISMISS_ACTION_4 = AlertButtonAction(4)
        @JvmField val ALERT_ACTION_5 = AlertButtonAction(5)
        @JvmField val DISMISS_ACTION_6 = AlertButtonAction(6)
        @JvmField val ALERT_ACTION_7 = AlertButtonAction(7)
        @JvmField val DISMISS_ACTION_8 = AlertButtonAction(8)
        @JvmField val ALERT_ACTION_9 = AlertButtonAction(9)
        @JvmField val DISMISS_ACTION_10 = AlertButtonAction(10)
        @JvmField val ALERT_ACTION_11 = AlertButtonAction(11)
        @JvmField val DISMISS_ACTION_12 = AlertButtonAction(12)
        @JvmField val ALERT_ACTION_13 = AlertButtonAction(13)
        @JvmField val DISMISS_ACTION_14 = AlertButtonAction(14)
        @JvmField val ALERT_ACTION_15 = AlertButtonAction(15)
        @JvmField val DISMISS_ACTION_16 = AlertButtonAction(16)
        @JvmField val ALERT_ACTION_17 = AlertButtonAction(17)
        @JvmField val DISMISS_ACTION_18 = AlertButtonAction(18)
        @JvmField val ALERT_ACTION_19 = AlertButtonAction(19)
        @JvmField val DISMISS_ACTION_20 = AlertButtonAction(20)
        @JvmField val ALERT_ACTION_21 = AlertButtonAction(21)
        @JvmField val DISMISS_ACTION_22 = AlertButtonAction(22)
        @JvmField val ALERT_ACTION_23 = AlertButtonAction(23)
        @JvmField val DISMISS_ACTION_24 = AlertButtonAction(24)
        @JvmField val ALERT_ACTION_25 = AlertButtonAction(25)
        @JvmField val DISMISS_ACTION_26 = AlertButtonAction(26)
        @JvmField val ALERT_ACTION_27 = AlertButtonAction(27)
        @JvmField val DISMISS_ACTION_28 = AlertButtonAction(28)
        @JvmField val ALERT_ACTION_29 = AlertButtonAction(29)

        // Position i holds kind 2 * i. The list is declared after the fields it names, so those
        // instances already exist when it is built.
        private val dismissActions = listOf(
            DISMISS_ACTION_0, DISMISS_ACTION_2, DISMISS_ACTION_4, DISMISS_ACTION_6, DISMISS_ACTION_8,
            DISMISS_ACTION_10, DISMISS_ACTION_12, DISMISS_ACTION_14, DISMISS_ACTION_16, DISMISS_ACTION_18, DISMISS_ACTION_20,
            DISMISS_ACTION_22, DISMISS_ACTION_24, DISMISS_ACTION_26, DISMISS_ACTION_28
        )
    }
}
