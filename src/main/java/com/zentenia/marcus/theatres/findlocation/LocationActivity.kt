package com.zentenia.marcus.theatres.findlocation

import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.location.LocationClickListener
import app.location.LocationDialogHandler
import app.location.OkDismissHandler
import app.location.StateListObserver
import com.calrira.locus.Locus
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.databinding.ActivityLocationBinding
import com.zentenia.marcus.theatres.preferences.PreferenceActivity
import com.zentenia.marcus.theatres.preferences.PreferenceVM
import dialogs.DialogBuilder

/**
 * Choose a location: theatres near the device location (btnFindnow) or picked by hand
 * (tvSelectManually). Both first fetch the state list (StateListObserver saves it), then go on to
 * the preference screen, where the cinemas are chosen.
 */
class LocationActivity : AppCompatActivity() {
    lateinit var context: LocationActivity
    lateinit var prefVM: PreferenceVM
    lateinit var binding: ActivityLocationBinding

    // Set by the click listener (manual) or the fetch coroutine (GPS); read when the states arrive
    @JvmField var isGpsFlow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        prefVM = ViewModelProvider(this)[PreferenceVM::class.java]
        prefVM.errorData.observe(this, StateListObserver(this, 0))
        prefVM.stateListData.observe(this, StateListObserver(this, 1))
        binding.btnFindnow.setOnClickListener(LocationClickListener(this, 0))
        binding.tvSelectManually.setOnClickListener(LocationClickListener(this, 1))
    }

    fun proceedWithManualFlow() {
        openPreferences(null)
    }

    fun showLocationError() {
        DialogBuilder.create(this, getString(R.string.location_unavailable), null, OkDismissHandler.okHandlerA).show()
    }

    // The preference screen lists the cinemas (near the location, if given)
    private fun openPreferences(location: Location?) {
        val intent = Intent(context, PreferenceActivity::class.java)
        intent.putExtra("GPSFLOW", location != null)
        if (location != null) {
            intent.putExtra("lat", location.latitude.toString())
            intent.putExtra("long", location.longitude.toString())
        }
        startActivity(intent)
    }

    companion object {
        @JvmStatic
        fun proceedWithGpsFlow(activity: LocationActivity) {
            Locus.getCurrentLocation(activity) { LocationDialogHandler(activity, 2).invoke(it) }
        }

        @JvmStatic
        fun handleLocation(activity: LocationActivity, location: Location) {
            activity.openPreferences(location)
        }

        @JvmStatic
        fun onLocationReceived(activity: LocationActivity, location: Location) {
            handleLocation(activity, location)
        }
    }
}
