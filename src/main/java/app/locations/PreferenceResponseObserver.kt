/*
 * Reacts to observed values in one of two modes fixed by kind at construction. With kind 0, any
 * emission is treated as a server failure: the shared progress dialog is dismissed and a generic
 * error dialog is shown. With any other kind, the value is cast to PreferedLocsResp and stored on
 * the host PreferenceActivity. A successful STATUS passes it to LocationFragment.handleResponse,
 * and a failure shows the server's own message.
 */
package app.locations

import androidx.lifecycle.Observer
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.preferedlocations.PreferedLocsResp
import com.zentenia.marcus.theatres.preferences.PreferenceActivity
import dialogs.DialogBuilder
import progress.ProgressDialogHolder

class PreferenceResponseObserver(
    private val fragment: LocationFragment,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // The observed value t is not read in the kind 0 branch.
        when (kind) {
            0 -> {
                try {
                    // A missing or hidden progress dialog is skipped, and an exception thrown by
                    // dismiss is only printed.
                    if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog!!.isShowing) {
                        ProgressDialogHolder.dialog!!.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                DialogBuilder.create(
                    fragment.activity!!,
                    fragment.getString(R.string.ohinternalservererror),
                    null,
                    DialogClickHandler.OK_ALERT_FIFTH
                ).show()
            }
            else -> {
                val response = t as PreferedLocsResp
                (fragment.activity as PreferenceActivity).preferedLocsResp = response
                // An exception from handleResponse or from building the dialog is caught below and
                // printed, and it does not propagate.
                try {
                    if (response.STATUS) {
                        LocationFragment.handleResponse(fragment, response)
                    } else {
                        try {
                            if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog!!.isShowing) {
                                ProgressDialogHolder.dialog!!.dismiss()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The dialog text comes from the response's DATA.message.
                        DialogBuilder.create(
                            fragment.activity!!,
                            response.DATA.message,
                            null,
                            DialogClickHandler.OK_ALERT_SIXTH
                        ).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
