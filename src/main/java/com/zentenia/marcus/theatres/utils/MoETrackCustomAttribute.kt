/*
 * Sets one MoEngage user attribute through the app context; a null value becomes the text "null"
 * via toString.
 */
package com.zentenia.marcus.theatres.utils

import com.zentenia.marcus.theatres.MarcusApp
import com.moe.pushlibrary.MoEHelper

class MoETrackCustomAttribute {

    fun add(customIdKey: MoEngagecustomIdKey, value: String?) {
        MoEHelper.getInstance(MarcusApp.appContext).setUserAttribute(customIdKey.toString(), value.toString())
    }



}
