/*
 * Reacts to theatre data pushed to an OurTheatres screen; the kind chosen at construction decides
 * whether a value is treated as an error status, a GPS theatre response or a non-GPS theatre
 * response. On success the handlers store preferences and theatre lists on the screen and call
 * refreshTheatres. On failure they dismiss the shared ProgressDialogHolder.dialog and show an
 * internal-server-error dialog. Exceptions inside the handlers are printed and swallowed, so a bad
 * response leaves the screen as it was at the failing step.
 */
package app.showtime

import dialogs.DialogBuilder
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import chat.utils.DelayedRunnable
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.AllTheatre
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.OTGPSResp
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.OTNonGPSResp
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Theatre
import com.zentenia.marcus.theatres.theatres.OurTheatres
import progress.ProgressDialogHolder

/**
 * One class serves three streams; the kind must match the data type of the stream it observes.
 */
class TheatreResponseObserver(
    val theatres: OurTheatres, val kind: Int
) : Observer<Any?> {

    fun handleGpsResponse(response: OTGPSResp?) {
        try {
            // A null response throws at !!, which the outer catch prints, so no error dialog
            // appears for null.
            if (response!!.STATUS) {
                OurTheatres.setGpsPreferences(theatres, response.DATA.preferences)
                OurTheatres.setGpsAllTheatres(theatres, response.DATA.allTheatres)
                // If the list is not an ArrayList this cast throws after both setters have run,
                // and refreshTheatres is skipped.
                theatres.gpsTheatres = response.DATA.allTheatres as ArrayList<AllTheatre>
                theatres.refreshTheatres()
                try {
                    if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog!!.isShowing()) {
                        ProgressDialogHolder.dialog!!.dismiss()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else {
                // The dismiss has its own catch so a failure there is printed and the error dialog
                // below still shows.
                try {
                    if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog!!.isShowing()) {
                        ProgressDialogHolder.dialog!!.dismiss()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()

                }
                DialogBuilder.create(theatres, theatres.getString(R.string.ohinternalservererror), null, AlertDialogAction.eighthAction).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun handleNonGpsResponse(response: OTNonGPSResp?) {
        try {
            if (response!!.STATUS) {
                OurTheatres.setNonGpsPreferences(theatres, response.DATA.preferences)
                OurTheatres.setNonGpsAllTheatres(theatres, response.DATA.allTheatres)
                theatres.nonGpsTheatres = response.DATA.allTheatres as ArrayList<com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.AllTheatre>
                val size = theatres.nonGpsTheatres.size
                // Each pass adds the group's theatres to one list, so theatreList holds every group's
                // theatres. With no groups, 0..-1 is empty and theatreList keeps its old value.
                val allGroupTheatres = ArrayList<Theatre>()
                // Example: two groups holding 3 and 2 theatres leave theatreList with 5 entries.
                for (i in 0..size - 1) {
                    allGroupTheatres.addAll(response.DATA.allTheatres.get(i).theatres)
                    theatres.theatreList = allGroupTheatres
                }
                theatres.refreshTheatres()
                // Unlike the GPS path, this success path does not dismiss the progress dialog
                // itself; it posts DelayedRunnable(23) to the main thread 300 ms later.
                Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(23), 300)
            } else {
                try {
                    if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog!!.isShowing()) {
                        ProgressDialogHolder.dialog!!.dismiss()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                DialogBuilder.create(theatres, theatres.getString(R.string.ohinternalservererror), null, AlertDialogAction.tenthAction).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 always ends in the error dialog, whatever status string arrives.
                val iStatus = o as String?
                try {
                    if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog!!.isShowing()) {
                        ProgressDialogHolder.dialog!!.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                DialogBuilder.create(theatres, theatres.getString(R.string.ohinternalservererror), null, AlertDialogAction.secondAction).show()
            }

            1 -> {
                // The cast runs before the handler's try, so a value of the wrong type throws out
                // of onChanged.
                handleGpsResponse(o as OTGPSResp?)
            }

            else -> {
                handleNonGpsResponse(o as OTNonGPSResp?)
            }
        }
    }

}
