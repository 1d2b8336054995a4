package com.zentenia.marcus.theatres.preferences

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import app.ui4.BaseActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.locations.CitySearchFragment
import app.locations.LanguageGenreFragment
import app.locations.LocationFragment
import app.ui4.AppConstants
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.preferedlocations.PreferedLocsResp
import com.zentenia.marcus.theatres.api.ApiModels.signup.Preference
import com.zentenia.marcus.theatres.api.ApiModels.updatePref.UpdatePrefReq
import com.zentenia.marcus.theatres.api.pref.CinemaDetail
import com.zentenia.marcus.theatres.api.pref.LocalCinemaData
import com.zentenia.marcus.theatres.utils.CommonApi
import com.zentenia.marcus.theatres.homepage.HomeActivity

/**
 * Preferred cinemas: near the device location (GPSFLOW, CitySearchFragment) or by state
 * (LocationFragment). Up to three are marked in the shared AppConstants lists; below them the
 * genres and languages of the same reply (LanguageGenreFragment) are marked as favourites. Proceed
 * saves them with their state, for a signed-in user on the server too, and goes on home.
 */
class PreferenceActivity : BaseActivity() {
    lateinit var prefVM: PreferenceVM
    lateinit var btnProceed: Button
    var preferedLocsResp: PreferedLocsResp? = null
        set(value) {
            field = value
            if (value != null && value.STATUS) {
                LanguageGenreFragment.prefsResponse = value
                supportFragmentManager.beginTransaction().replace(R.id.flLangGenreContainer, LanguageGenreFragment()).commit()
            }
        }

    // State code of the chosen cinemas, set by the fragment that lists them
    @JvmField var selectedState = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preference)
        prefVM = ViewModelProvider(this)[PreferenceVM::class.java]
        btnProceed = findViewById(R.id.btnProceed)
        btnProceed.setOnClickListener { savePreferences() }
        LocationFragment.uiHelper = this
        CitySearchFragment.uiHelper = this
        // The lists start from the saved choice, so an edit shows the cinemas already chosen
        selectedState = savedInstanceState?.getString("state") ?: PrefsHelper.getString(this, "state")
        if (savedInstanceState == null) {
            AppConstants.preferredCodes.clear()
            AppConstants.preferredCinemaDetails.clear()
            val saved = PrefsHelper.getObject(this, LocalCinemaData::class.java, "preferedcinemalistobj")
            saved?.cinemas?.forEach {
                AppConstants.preferredCodes.add(it.cinemaCode)
                AppConstants.preferredCinemaDetails.add(it)
            }
        }
        if (savedInstanceState == null) {
            showFragment(if (intent.getBooleanExtra("GPSFLOW", false)) CitySearchFragment() else LocationFragment())
        }
        onSelectionChanged()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("state", selectedState)
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.flPreferenceContainer, fragment).commit()
    }

    fun onSelectionChanged() {
        btnProceed.visibility = if (AppConstants.preferredCodes.isEmpty()) View.GONE else View.VISIBLE
    }

    fun onSelectionEmpty() {
        btnProceed.visibility = View.GONE
    }

    fun onPreferredLocationsChanged() = onSelectionChanged()

    fun onNoPreferredLocations() = onSelectionEmpty()

    fun showPreferred() = onSelectionChanged()

    // The nearby list again, e.g. after the user has turned on location
    fun refreshLocations() = showFragment(CitySearchFragment())

    // From the nearby list to choosing by state
    fun onHelperClick() = showFragment(LocationFragment())

    fun onLocationUnavailable() = onHelperClick()

    // Sends the saved choice for the signed-in user; the reply (ApiResponseHandler kind 3) goes on
    // home, or back to the account screen when it was opened from there. Also run again after a
    // token refresh.
    fun refreshPreferences() {
        val cinemaNames = ArrayList<String>()
        for (detail in AppConstants.preferredCinemaDetails) cinemaNames.add(detail.cinemaName)
        val preference = Preference(ArrayList(AppConstants.preferredCodes), ArrayList(AppConstants.favoriteGenres),
            ArrayList(AppConstants.favoriteLanguages), cinemaNames)
        CommonApi.updateUserPreferences(this, UpdatePrefReq(PrefsHelper.getString(this, "userid"), preference, selectedState, "5.29", "android"),
            LoginNavigator.getAuthorizationHeader(this))
    }

    private fun savePreferences() {
        PrefsHelper.putString(this, "state", selectedState)
        PrefsHelper.saveList(this, "preferedcinema", AppConstants.preferredCodes)
        val details = ArrayList<CinemaDetail>()
        for (detail in AppConstants.preferredCinemaDetails) details.add(detail)
        PrefsHelper.saveObject(this, LocalCinemaData(details), "preferedcinemalistobj")
        AppConstants.preferredCinemaIds.clear()
        AppConstants.preferredCinemaIds.addAll(AppConstants.preferredCodes)
        if (PrefsHelper.getString(this, "userid").isNotEmpty()) {
            refreshPreferences()
            return
        }
        val home = Intent(this, HomeActivity::class.java)
        home.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(home)
        finish()
    }
}
