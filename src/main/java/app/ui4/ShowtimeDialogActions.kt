package app.ui4

import org.jetbrains.anko.AlertBuilder

/**
 * Alert setups of the showtime and seat-delivery screens: each adds an OK button that closes the
 * alert.
 */
object ShowtimeDialogActions {
    @JvmField val ERROR_DISMISS: AlertBuilder<*>.() -> Any? = { positiveButton("OK") { it.dismiss() } }
    @JvmField val NO_TIME_SLOTS: AlertBuilder<*>.() -> Any? = { positiveButton("OK") { it.dismiss() } }
    @JvmField val PICK_SLOT_ERROR: AlertBuilder<*>.() -> Any? = { positiveButton("OK") { it.dismiss() } }
    @JvmField val SHOWTIME_ERROR: AlertBuilder<*>.() -> Any? = { positiveButton("OK") { it.dismiss() } }
    @JvmField val SHOWTIME_FAILED: AlertBuilder<*>.() -> Any? = { positiveButton("OK") { it.dismiss() } }
}
