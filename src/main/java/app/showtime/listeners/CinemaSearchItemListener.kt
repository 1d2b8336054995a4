/*
 * Handles a pick from the cinema search dropdown by copying the chosen name into the search field
 * and marking the activity as cinema-filtered. It then looks the name up among the activity's
 * nearby theatres to get that theatre's coordinates. For each match it sends a nearest-cinemas
 * showtime request, with a progress dialog, and the response goes to a ShowtimeApiCallback built
 * on the view model's repository. All state is read from and written back onto the
 * ShowtimeActivity.
 */
package app.showtime.listeners

import android.view.View
import android.widget.AdapterView
import com.zentenia.marcus.theatres.api.ApiInterface
import com.zentenia.marcus.theatres.api.ApiModels.NearCinemas.NearCinemasRequest
import com.zentenia.marcus.theatres.api.ApiModels.showtime.ShowDatesResp
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity
import app.net.AppHelper
import com.zentenia.marcus.theatres.utils.LogUtils
import app.ui4.ApiHolder
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper

class CinemaSearchItemListener(val activity: ShowtimeActivity):AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The adapter's items must be Strings; this cast sits outside the try below, so a null
        // parent or any other item type throws here uncaught.
        val selectedItem = parent?.getItemAtPosition(position) as String
        activity.binding.cinemaSearch.setText(selectedItem)
        //place the cursor after the trimmed text
        activity.binding.cinemaSearch.setSelection(activity.binding.cinemaSearch.getText().toString().trim().toString().length)
        // Only text of two or more characters continues, so a one-letter pick such as "A" just
        // fills the field.
        if (activity.binding.cinemaSearch.text.toString().length > 1) {
            activity.binding.cinemaSearch.isFocusable=false
            activity.isCinemaSelected = true
            try {
                // A failed cast of the list or its elements is caught and logged by the catch at
                // the end.
                for (data in activity.moviesNearby as List<ShowDatesResp.DATa.Theatre>) {
                    // Every theatre whose name matches exactly sends its own request, so with
                    // duplicate names the last match's coordinates stay on the activity.
                    if (data.name.equals(selectedItem)) {
                        activity.latitude = data.latitude
                        activity.longitude =data.longitude

                        activity.isCinemaFiltered = true
                        activity.binding.clearSearchIcon.visibility = View.VISIBLE

                        val request = NearCinemasRequest(
                            PrefsHelper.getString(
                                activity.context,
                                "tmdbid"
                            ), activity.latitude, activity.longitude, "5.29","android",
                            PrefsHelper.getString(activity,"userid")
                        )

                        // Without a network, the filter flags and clear icon are already set but
                        // no request is sent and no dialog is shown.
                        if (AppHelper.isNetworkAvailable(activity.context)){
                            AppHelper.showProgressDialog(activity.context)
                            val apiClient: ApiInterface = ApiHolder.apiClient
                            val authorization = LoginNavigator.getAuthorizationHeader(activity)
                            val repository = activity.showtimeVm.repository
                            repository.apiClient.getNearestCinemasShowtime(authorization, request)
                                .enqueue(ShowtimeApiCallback(repository, 1))
                        }

                    }
                }
            } catch (e: Exception) {
                LogUtils.log("showtimeEditcinema", e.toString())
            }
        }
    }
}
