package app.ui4

import org.jetbrains.anko.AlertBuilder

/**
 * Alert setups of the time-slot requests: each adds an OK button that closes the alert.
 */
object TimeSlotDialogActions {
    @JvmField val FNB_DATE_ERROR: AlertBuilder<*>.() -> Any? = { positiveButton("OK") { it.dismiss() } }
    @JvmField val FNB_DATE_FAILED: AlertBuilder<*>.() -> Any? = { positiveButton("OK") { it.dismiss() } }
    @JvmField val PICK_SLOT_FAILED: AlertBuilder<*>.() -> Any? = { positiveButton("OK") { it.dismiss() } }
}
