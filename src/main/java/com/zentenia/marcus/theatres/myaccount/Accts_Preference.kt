package com.zentenia.marcus.theatres.myaccount

import com.zentenia.marcus.theatres.preferences.PreferenceActivity
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.myaccount.ui.PreferenceClickListener
import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.PrefsHelper
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.Preference
import com.zentenia.marcus.theatres.api.pref.LocalCinemaData
import com.zentenia.marcus.theatres.databinding.FragmentAcctsPreferenceBinding
import java.util.Locale

/**
 * The member's preferences from the account screen: preferred cinemas, genres and languages (the
 * "data" extra). Edit finds the member's state from the location, then opens the preferences
 * editor to change them.
 */
class Accts_Preference : BaseActivity() {

    lateinit var mcontext: Accts_Preference

    /** State code of the member's location, as the preferences editor reads it. */
    @JvmField
    var state: String = ""

    private val binding by lazy { FragmentAcctsPreferenceBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        mcontext = this
        binding.toolbarTheatre.tvTitle.text = "Preferences"
        val preference = intent.getSerializableExtra("data") as Preference?
        if (preference != null) {
            // Cinemas by the names kept with their codes (sign-in, preferences editor)
            val named = PrefsHelper.getObject(this, LocalCinemaData::class.java, "preferedcinemalistobj")?.cinemas.orEmpty()
            fill(binding.flLocation, preference.cinemas.map { code -> named.firstOrNull { it.cinemaCode == code }?.cinemaName ?: code })
            fill(binding.flGenre, preference.genres)
            fill(binding.flLanguage, preference.languages)
        }
        binding.tvEditPreferences.setOnClickListener(PreferenceClickListener(this, 0))
        binding.toolbarTheatre.ivBackToolbar.setOnClickListener(PreferenceClickListener(this, 1))
    }

    private fun fill(layout: android.view.ViewGroup, values: List<String>?) {
        layout.removeAllViews()
        for (value in values.orEmpty()) {
            val chip = TextView(this)
            chip.text = value
            chip.setPadding(16, 8, 16, 8)
            layout.addView(chip)
        }
        layout.visibility = if (values.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Reads the device's last known location and turns it into a state (the device stands in for GPS). */
    @SuppressLint("MissingPermission")
    fun requestLocation() {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = try {
            manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
        } catch (e: SecurityException) {
            null
        }
        if (location == null) {
            onLocationFailed()
            return
        }
        try {
            val found = Geocoder(mcontext, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1)
            state = getStateFromAddress(found!![0])
            saveLocation(location.latitude.toString(), location.longitude.toString(), state)
        } catch (e: Exception) {
            onLocationFailed()
        }
    }

    fun onLocationFailed() {
        Toast.makeText(mcontext, "We could not find your location", Toast.LENGTH_SHORT).show()
        refreshPreferences(this)
    }

    fun saveLocation(latitude: String, longitude: String, state: String) {
        PrefsHelper.putString(mcontext, "latitude", latitude)
        PrefsHelper.putString(mcontext, "longitude", longitude)
        PrefsHelper.putString(mcontext, AppConstants.STATE_KEY, state)
        refreshPreferences(this)
    }

    companion object {
        /** The state of an address, as its admin area (for example "WI"). */
        @JvmStatic
        fun getStateFromAddress(address: Address): String = address.adminArea ?: ""

        /** Opens the preferences editor, which reads the stored action ("modify") and state. */
        @JvmStatic
        fun refreshPreferences(activity: Accts_Preference) {
            val intent = Intent(activity, PreferenceActivity::class.java)
            intent.putExtra("data", activity.intent.getSerializableExtra("data"))
            activity.startActivity(intent)
        }
    }
}
