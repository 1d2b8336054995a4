/*
 * Clears the preferred flag on list entries whose name matches locationName, but only when the
 * incoming code equals key. Each match also drops its code from the shared
 * AppConstants.preferredLocationCodes set and tells the PreferenceActivity chosen by kind whether
 * any preferred locations remain.
 */
package app.locations

import com.zentenia.marcus.theatres.api.ApiModels.preferedlocations.subval.Data
import com.zentenia.marcus.theatres.preferences.PreferenceActivity
import app.ui4.AppConstants

class ClearPreferredLocationAction(
    private val kind: Int,
    private val key: String,
    private val locationName: String
) :
    (String, List<Data>) -> Unit {
    override fun invoke(code: String, list: List<Data>) {
        // A call whose code differs from key changes neither the list nor the shared set.
        if (key == code) {
            for (item in list) {
                if (item.name == locationName) {
                    item.isPrefered = false
                    if (AppConstants.preferredLocationCodes.contains(item.code)) {
                        AppConstants.preferredLocationCodes.remove(item.code)
                    }
                    // This notice runs once for each matching item, so duplicate names send it
                    // more than once.
                    if (AppConstants.preferredLocationCodes.size == 0) {
                        (host() as PreferenceActivity).onNoPreferredLocations()
                    } else {
                        (host() as PreferenceActivity).onPreferredLocationsChanged()
                    }
                }
            }
        }
    }

    // kind picks the fragment whose UI helper receives the update
    private fun host(): PreferenceActivity = when (kind) {
        0 -> CitySearchFragment.uiHelper
        else -> LocationFragment.uiHelper
    }
}
