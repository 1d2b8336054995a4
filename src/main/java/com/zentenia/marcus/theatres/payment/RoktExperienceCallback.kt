/*
 * Logs each RoktCallback event under the RoktExperience tag without acting on it: load, unload
 * with its reason, and showing or hiding the loading indicator.
 */
package com.zentenia.marcus.theatres.payment

import android.util.Log
import com.raltetia.roktsdk.Rokt

class RoktExperienceCallback : Rokt.RoktCallback {

    override fun onLoad() {
        Log.d("RoktExperience", "onLoad() called")

    }

    override fun onUnload(reason: Rokt.UnloadReasons) {

        // The unload reason appears in the log through its string form.
        Log.d("RoktExperience", "onUnload() called with: reason = $reason")

    }

    override fun onShouldShowLoadingIndicator() {
        Log.d("RoktExperience", "onShouldShowLoadingIndicator() called")
    }

    override fun onShouldHideLoadingIndicator() {
        Log.d("RoktExperience", "onShouldHideLoadingIndicator() called")
    }
}
