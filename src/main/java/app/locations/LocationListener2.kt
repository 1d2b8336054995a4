package app.locations

import android.view.View

/**
 * The location screens' listener: a state picked in the state list (LocationAdapter rows) and a
 * cinema marked or unmarked as preferred (LocationListAdapter rows).
 */
interface LocationListener2 {
    fun onItemClick(view: View, item: String)

    fun onPreferenceChanged(name: String, isPrefered: Boolean, code: String)
}
