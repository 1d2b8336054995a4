/*
 * Observes updates for the city search screen and either shows a server-error alert or handles a
 * preferred-locations response. Each response is stored on the hosting PreferenceActivity. When
 * STATUS is true, it is passed to CitySearchFragment.showLocations. Otherwise, and on any error,
 * the shared ProgressDialogHolder dialog is closed before an alert is shown.
 */
package app.locations

import androidx.lifecycle.Observer

import progress.ProgressDialogHolder

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.preferedlocations.PreferedLocsResp
import com.zentenia.marcus.theatres.preferences.PreferenceActivity

import org.jetbrains.anko.alert

// Kind 0 observes error messages, any other kind observes preferred-location responses.
class FragmentResultObserver(
    private val fragment: CitySearchFragment,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val s = value as String?
                try {
                    // The dismissal is wrapped in try/catch, so any exception while closing is
                    // printed and the alert is still shown.
                    if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog!!.isShowing) {
                        ProgressDialogHolder.dialog!!.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The !! throws if the fragment is detached when the update arrives.
                val activity = fragment.activity!!
                val string = fragment.getString(R.string.ohinternalservererror)
                // The alert shows the generic internal-server-error string, not s. OK_ALERT_SECOND
                // wires its OK button to DISMISS_SECOND, which only dismisses.
                activity.alert(string, null, DialogClickHandler.OK_ALERT_SECOND).show()
                "" + " Error - $s!!"
                app.ui4.AppConstants.TAG
            }
            else -> {
                // The response is stored on the activity before STATUS is checked, so failed
                // responses are kept as well. The cast there requires the host to be a
                // PreferenceActivity.
                val resp = value as PreferedLocsResp?
                (fragment.activity as PreferenceActivity).preferedLocsResp = resp
                // If a null value is posted, resp!! throws NullPointerException.
                if (resp!!.STATUS) {
                    try {
                        // Exceptions while showing locations are printed, the progress dialog is
                        // closed and an error alert is shown.
                        CitySearchFragment.showLocations(fragment, resp)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        if (ProgressDialogHolder.dialog?.isShowing == true) ProgressDialogHolder.dialog!!.dismiss()
                        // Unlike the error path, a detached fragment here skips the alert instead
                        // of throwing.
                        fragment.activity?.let { it.alert(it.getString(R.string.ohinternalservererror), null, DialogClickHandler.OK_ALERT_SECOND).show() }
                    }

                } else {
                    try {
                        if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog!!.isShowing) {
                            ProgressDialogHolder.dialog!!.dismiss()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // The server's DATA.message is shown. OK_ALERT_FOURTH wires OK to
                    // DISMISS_FOURTH.
                    fragment.activity!!.alert(resp.DATA.message,
                        null, DialogClickHandler.OK_ALERT_FOURTH).show()
                }
            }
        }
    }
}
