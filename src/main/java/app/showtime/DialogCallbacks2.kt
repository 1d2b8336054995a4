package app.showtime

import alerts.AlertBuilder
import android.content.DialogInterface

/**
 * The alert setups the theatre showtime callbacks (ShowTimesCallback, ShowtimeObserver) pass to
 * DialogBuilder: the server's message on a false status and the server error each get an "OK"
 * button that closes the alert.
 */
enum class DialogCallbacks2 : (AlertBuilder) -> Unit {
    ON_STATUS_FAILURE, ON_SERVER_ERROR, ALERT_CALLBACK;

    override fun invoke(alert: AlertBuilder) {
        alert.positiveButton({ dialog: DialogInterface -> dialog.dismiss() }, "OK")
    }
}
