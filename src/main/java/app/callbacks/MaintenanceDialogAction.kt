/*
 * Serves as the maintenance screen's dialog callbacks, with the integer variant choosing what a
 * call does. Variants 0 to 3 expect the DialogInterface of a button click. Variants 0 and 1 open
 * the app's store page, and 2 routes to the home or location screen. Variant 3 clears the stored
 * session and restarts at the entry screen. Any other variant expects an AlertBuilder and adds an
 * OK button that is itself a variant 3 instance, so that dialog's only button logs the user out.
 */
package app.callbacks

import com.zentenia.marcus.theatres.findlocation.LocationActivity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.zentenia.marcus.theatres.splash.MaintananceActivity
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import org.jetbrains.anko.AlertBuilder
import com.zentenia.marcus.theatres.homepage.HomeActivity
import com.zentenia.marcus.theatres.login.EntryScreen

class MaintenanceDialogAction(activity: MaintananceActivity, variant: Int) : (Any) -> Unit {
    val activity: MaintananceActivity = activity
    val variant: Int = variant

    fun invoke(dialog: DialogInterface) {
        when (variant) {
            0, 1 -> {
                var intent = Intent("android.intent.action.VIEW")
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.zentenia.marcus.theatres"))
                activity.startActivity(intent)
                dialog.dismiss()
            }
            2 -> {
                dialog.dismiss()
                // Go home only when a state and a preferred cinema are stored
                val hasState = !PrefsHelper.getString(activity.self, "state").isBlank()
                val context = activity.self
                // Both checks must pass: a nonblank state with an empty preferred-cinema list
                // still goes to LocationActivity.
                if (hasState && !PrefsHelper.getList(context, "preferedcinema").isEmpty()) {
                    activity.startActivity(Intent(context, HomeActivity::class.java))
                } else {
                    activity.startActivity(Intent(context, LocationActivity::class.java))
                }
                activity.finish()
            }
            else -> {
                dialog.dismiss()
                // Resets the user id, password, location token and FCM data keys one by one, then
                // lets clearData wipe the rest before the in-memory user fields and login flags
                // are reset.
                PrefsHelper.putString(activity.self, "userid", "")
                val context = activity.self
                PrefsHelper.saveString(context, AppConstants.passwordKey, "")
                PrefsHelper.saveString(context, AppConstants.locationIqTokenKey, "")

                PrefsHelper.saveString(context, AppConstants.fcmDataKey, "")

                AppConstants.userEmail = ""
                AppConstants.userName = ""

                PrefsHelper.clearData(context)
                AppConstants.isGuestUser = true
                AppConstants.isLoggedIn = false
                activity.preferencesHelper.setPhoneNo("")
                var intent = Intent(context, EntryScreen::class.java)
                // The two flags are distinct bits, so adding them equals or-ing them. Together
                // they start EntryScreen in a fresh task that replaces the activities behind it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }

    fun invoke(builder: AlertBuilder<*>) {
        builder.positiveButton("OK", MaintenanceDialogAction(activity, 3))
    }

    override fun invoke(input: Any) {
        when (variant) {
            0, 1 -> invoke(input as DialogInterface)
            2 -> invoke(input as DialogInterface)
            3 -> invoke(input as DialogInterface)
            else -> invoke(input as AlertBuilder<*>)
        }
    }
}
