package app.ui4

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder

/**
 * Written from its callers: DialogActions kind 0 takes okClicked as its OK button's handler, and
 * EntryLoginCallback / EntryLoginCallbackAlt set up their refused-sign-in alerts with
 * entryLoginFailure / entryLoginAltFailure (an OK button that closes the alert).
 */
object DialogHandlers {
    val okClicked: (DialogInterface) -> Unit = { it.dismiss() }
    val entryLoginFailure: AlertBuilder<DialogInterface>.() -> Unit = { positiveButton("OK", okClicked) }
    val entryLoginAltFailure: AlertBuilder<DialogInterface>.() -> Unit = { positiveButton("OK", okClicked) }
}
