// Stand-in for a MoEngage core utility of lh (MoEngage SDK, not served; nothing in the tree declares it):
// whether the app may show its push campaigns, i.e. its notifications are switched on for the device.
@file:JvmName("NotificationChecks")

package lh

import android.content.Context
import androidx.core.app.NotificationManagerCompat

fun Context.isOtoCampaign(): Boolean = NotificationManagerCompat.from(this).areNotificationsEnabled()
