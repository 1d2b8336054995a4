package com.zentenia.marcus.theatres.utils

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder

/**
 * The expired-session alert of CommonApi.unReservedSeatLock. It takes nothing, so it adds nothing to
 * the alert (LoginNavigator.lockUnreservedSeats passes an empty block in the same place).
 */
class UnreservedSeatLockAlert : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
    }
}
