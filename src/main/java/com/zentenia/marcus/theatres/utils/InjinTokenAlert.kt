package com.zentenia.marcus.theatres.utils

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder

/**
 * The alert of FetchInjinTokenDataCallback when the token reply carries no access token (its
 * message is the alert text). Like BlockThisSeatAlert it takes nothing, so it adds nothing to the alert.
 */
object InjinTokenAlert : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
    }
}
