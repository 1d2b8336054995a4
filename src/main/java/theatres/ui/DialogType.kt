package theatres.ui

import org.jetbrains.anko.AlertBuilder
import android.content.DialogInterface

/**
 * The alert setups ShowtimeCallback passes to DialogBuilder.create: the server error and the
 * message the theatre showtime response carries each get an "OK" button that closes the alert.
 */
enum class DialogType : (AlertBuilder<*>) -> Unit {
    SERVER_ERROR, ERROR;

    override fun invoke(alert: AlertBuilder<*>) {
        alert.positiveButton("OK") { dialog: DialogInterface -> dialog.dismiss() }
    }
}
