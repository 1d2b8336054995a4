/*
 * Sends a named custom event with its attributes to MoEngage, using the app-wide context from
 * MarcusApp.
 */
package com.zentenia.marcus.theatres.utils

import android.util.Log
import com.zentenia.marcus.theatres.MarcusApp
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties

class MoEngageTrackCustomEvent {

    val properties: Properties

    init {
        properties = Properties()

    }


    /**
     * The Properties argument is sent, not the properties field. The event name is sent as its
     * toString text.
     */
    fun add(properties: Properties, eventName : Any) {
        Log.d("MoEngage", "add() called with: properties = $properties, eventName = ${eventName}")
        MoEHelper.getInstance(MarcusApp.appContext).trackEvent(eventName.toString(), properties)

    }
}
