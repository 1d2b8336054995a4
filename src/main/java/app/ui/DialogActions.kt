/*
 * Implements a family of single-argument callbacks in one class, where the index picks the
 * behaviour. Some indices dismiss the DialogInterface they receive, and the rest add an "OK"
 * positive button to an AlertBuilder. Each button-adding index binds its button to a shared
 * companion instance from the dismiss group, so pressing "OK" later routes back through invoke
 * with a DialogInterface. The generic invoke must therefore receive the argument type that matches
 * its index, and the companion instances are reused rather than built per call.
 */
package app.ui

import android.content.DialogInterface
import callbacks.CardListener
import org.jetbrains.anko.AlertBuilder
import kotlin.jvm.internal.Lambda

/**
 * Shared alert callbacks; [index] selects the action. Even indices (plus 5) dismiss the
 * clicked dialog, the others add an "OK" button bound to one of the dismiss instances.
 */
class DialogActions(@JvmField val index: Int) : Lambda<Any?>(1),
    CardListener {
    /**
     * Dispatches on index alone, so the cast throws ClassCastException if the caller passes the
     * wrong type, for example an AlertBuilder to index 4. Both branches return Unit.
     */
    override fun invoke(o: Any?): Any? {
        when (index) {
            // The dismiss group is 0, 2 and 4, then the odd numbers 5 through 25. Every other
            // index, including 26 and any value outside 0..26, is treated as an alert builder.
            0, 2, 4, 5, 7, 9, 11, 13, 15, 17, 19, 21, 23, 25 ->
                return invoke(o as DialogInterface)
            else -> return invoke(o as AlertBuilder<*>)
        }
    }

    fun invoke(dialog: DialogInterface): Unit {
        dialog.dismiss()
    }

    /**
     * Pairs each builder index n with the dismiss instance n - 1; for example, 6 uses INSTANCE_5
     * and 24 uses INSTANCE_23.
     */
    fun invoke(alert: AlertBuilder<*>): Unit {
        // Each alert gets an "OK" button that only dismisses the dialog.
        when (index) {
            1 -> {
                alert.positiveButton("OK", INSTANCE_0)
            }
            3 -> {
                alert.positiveButton("OK", INSTANCE_2)
            }
            6 -> {
                alert.positiveButton("OK", INSTANCE_5)
            }
            8 -> {
                alert.positiveButton("OK", INSTANCE_7)
            }
            10 -> {
                alert.positiveButton("OK", INSTANCE_9)
            }
            12 -> {
                alert.positiveButton("OK", INSTANCE_11)
            }
            14 -> {
                alert.positiveButton("OK", INSTANCE_13)
            }
            16 -> {
                alert.positiveButton("OK", INSTANCE_15)
            }
            18 -> {
                alert.positiveButton("OK", INSTANCE_17)
            }
            20 -> {
                alert.positiveButton("OK", INSTANCE_19)
            }
            22 -> {
                alert.positiveButton("OK", INSTANCE_21)
            }
            24 -> {
                alert.positiveButton("OK", INSTANCE_23)
            }
            else -> {
                // Covers 26 and any other index not listed above, all sharing INSTANCE_25.
                alert.positiveButton("OK", INSTANCE_25)
            }
        }
    }

    /**
     * Holds one instance for each index from 0 through 26, created when the class is initialised.
     * The button cases above refer to the dismiss-group fields, and class initialisation
     * guarantees those fields exist before any builder callback can run.
     */
    companion object {
        @JvmField val INSTANCE_0: DialogActions = DialogActions(0)
        @JvmField val INSTANCE_1: DialogActions = DialogActions(1)
        @JvmField val INSTANCE_2: DialogActions = DialogActions(2)
        @JvmField val INSTANCE_3: DialogActions = DialogActions(3)
        @JvmField val INSTANCE_4: DialogActions = DialogActions(4)
        @JvmField val INSTANCE_5: DialogActions = DialogActions(5)
        @JvmField val INSTANCE_6: DialogActions = DialogActions(6)
        @JvmField val INSTANCE_7: DialogActions = DialogActions(7)
        @JvmField val INSTANCE_8: DialogActions = DialogActions(8)
        @JvmField val INSTANCE_9: DialogActions = DialogActions(9)
        @JvmField val INSTANCE_10: DialogActions = DialogActions(10)
        @JvmField val INSTANCE_11: DialogActions = DialogActions(11)
        @JvmField val INSTANCE_12: DialogActions = DialogActions(12)
        @JvmField val INSTANCE_13: DialogActions = DialogActions(13)
        @JvmField val INSTANCE_14: DialogActions = DialogActions(14)
        @JvmField val INSTANCE_15: DialogActions = DialogActions(15)
        @JvmField val INSTANCE_16: DialogActions = DialogActions(16)
        @JvmField val INSTANCE_17: DialogActions = DialogActions(17)
        @JvmField val INSTANCE_18: DialogActions = DialogActions(18)
        @JvmField val INSTANCE_19: DialogActions = DialogActions(19)
        @JvmField val INSTANCE_20: DialogActions = DialogActions(20)
        @JvmField val INSTANCE_21: DialogActions = DialogActions(21)
        @JvmField val INSTANCE_22: DialogActions = DialogActions(22)
        @JvmField val INSTANCE_23: DialogActions = DialogActions(23)
        @JvmField val INSTANCE_24: DialogActions = DialogActions(24)
        @JvmField val INSTANCE_25: DialogActions = DialogActions(25)
        @JvmField val INSTANCE_26: DialogActions = DialogActions(26)
    }
}
