/*
 * Acts as a dialog or location callback chosen by kind. Kind 1 adds an OK button to an alert, and
 * that button's kind 0 handler dismisses the dialog and shows a location error. Any other kind
 * reads a LocusResult.
 */
package app.location

import android.content.DialogInterface
import com.calrira.locus.LocusResult
import com.zentenia.marcus.theatres.findlocation.LocationActivity
import org.jetbrains.anko.AlertBuilder

class LocationDialogHandler(private val activity: LocationActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                (arg as DialogInterface).dismiss()
                activity.showLocationError()
            }
            1 -> {
                (arg as AlertBuilder<*>).positiveButton("OK", LocationDialogHandler(activity, 0))
            }
            else -> {
                val location = (arg as LocusResult).location
                // A result with no location falls back to the same error that kind 0 shows.
                if (location != null) {
                    LocationActivity.handleLocation(activity, location)
                } else {
                    activity.showLocationError()
                }
            }
        }
    }
}
