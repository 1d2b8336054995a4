package app.showtime

import org.jetbrains.anko.AlertBuilder
import android.content.DialogInterface

/**
 * The alert setups the showtime callbacks (ShowTimesCallback, ShowtimeObserver, ShowTimeObserver)
 * pass to DialogBuilder: each of their errors gets an "OK" button that closes the alert.
 */
enum class DialogCallbacks2 : (AlertBuilder<*>) -> Unit {
    ON_STATUS_FAILURE, ON_SERVER_ERROR, ALERT_CALLBACK, GENERIC_ERROR, NO_SHOWTIME, SEAT_ERROR;

    override fun invoke(alert: AlertBuilder<*>) {
        alert.positiveButton("OK") { dialog: DialogInterface -> dialog.dismiss() }
    }
}
