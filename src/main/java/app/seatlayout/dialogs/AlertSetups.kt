package app.seatlayout.dialogs

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder

/** Button setups of the seat screen's alerts: each adds an OK button that closes the alert. */
object AlertSetups {
    val serverError: AlertBuilder<DialogInterface>.() -> Unit = { positiveButton("OK") { it.dismiss() } }

    val seatLayoutError: AlertBuilder<DialogInterface>.() -> Unit = { positiveButton("OK") { it.dismiss() } }
}
