package app.ui

import android.content.DialogInterface
import callbacks.CardListener
import alerts.AlertBuilder
import alerts.AlertBuilderImpl
import kotlin.jvm.internal.Lambda

/**
 * Shared alert callbacks; [index] selects the action. Even indices (plus 5) dismiss the
 * clicked dialog, the others add an "OK" button bound to one of the dismiss instances.
 */
class DialogActions(@JvmField val index: Int) : Lambda<Any?>(1),
    CardListener {
    /**
     * Indices in the first branch expect a DialogInterface and all others an AlertBuilder. Passing
     * the other type throws ClassCastException. The dismiss set is 0, 2 and 4, then every odd
     * index from 5 to 25.
     */
    override fun invoke(o: Any?): Any? {
        when (index) {
            0, 2, 4, 5, 7, 9, 11, 13, 15, 17, 19, 21, 23, 25 ->
                return invoke(o as DialogInterface)
            else -> return invoke(o as AlertBuilder)
        }
    }

    /**
     * This only dismisses. Index 4 also serves as the "NO" button of the logout confirmation in
     * HomeActivityCallback.
     */
    fun invoke(dialog: DialogInterface): Unit {
        dialog.dismiss()
    }

    /**
     * Builder index n binds dismiss instance n - 1, so 6 uses INSTANCE_5 and 24 uses INSTANCE_23.
     * Each pair must stay in step with the dismiss set in invoke(Any?).
     */
    fun invoke(alert: AlertBuilder): Unit {
        // Each alert gets an "OK" button that only dismisses the dialog.
        when (index) {
            1 -> {
                alert.let { it as AlertBuilderImpl }.positiveButton(INSTANCE_0, "OK")
            }
            3 -> {
                alert.let { it as AlertBuilderImpl }.positiveButton(INSTANCE_2, "OK")
            }
            6 -> {
                alert.let { it as AlertBuilderImpl }.positiveButton(INSTANCE_5, "OK")
            }
            8 -> {
                alert.let { it as AlertBuilderImpl }.positiveButton(INSTANCE_7, "OK")
            }
            10 -> {
                alert.let { it as AlertBuilderImpl }.positiveButton(INSTANCE_9, "OK")
            }
            12 -> {
                alert.let { it as AlertBuilderImpl }.positiveButton(INSTANCE_11, "OK")
            }
            14 -> {
                alert.let { it as AlertBuilderImpl }.positiveButton(INSTANCE_13, "OK")
            }
            16 -> {
                alert.let { it as AlertBuilderImpl }.positiveButton(INSTANCE_15, "OK")
            }
            18 -> {
                alert.let { it as AlertBuilderImpl }.positiveButton(INSTANCE_17, "OK")
            }
            20 -> {
                alert.let { it as AlertBuilderImpl }.positiveButton(INSTANCE_19, "OK")
            }
            22 -> {
                alert.let { it as AlertBuilderImpl }.positiveButton(INSTANCE_21, "OK")
            }
            24 -> {
                alert.let { it as AlertBuilderImpl }.positiveButton(INSTANCE_23, "OK")
            }
            else -> {
                // Reached by 26 and by any index outside 0..26. All of these pair with
                // INSTANCE_25.
                alert.let { it as AlertBuilderImpl }.positiveButton(INSTANCE_25, "OK")
            }
        }
    }

    /**
     * There is one shared instance per index, so callers reuse these rather than building new
     * ones. Adding an index means adding both a constant and a branch in each when.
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
