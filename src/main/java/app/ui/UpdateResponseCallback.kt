/*
 * Saves the profile returned by an account update once the user acknowledges the result dialog. A
 * non-zero index attaches an "OK" button carrying a fresh index-0 callback that shares the same
 * response and activity. That callback dismisses the dialog and then writes the returned fields
 * into both PrefsHelper and the activity's preferencesHelper.
 */
package app.ui

import android.content.DialogInterface
import app.ui4.PrefsHelper
import callbacks.CardListener
import com.zentenia.marcus.theatres.api.ApiModels.myaccountupdate.UpdateResponse
import com.zentenia.marcus.theatres.homepage.HomeActivity
import org.jetbrains.anko.AlertBuilder
import kotlin.jvm.internal.Lambda

/**
 * Callbacks for the account update result; [index] 0 stores the updated profile when the
 * dialog is confirmed, any other index sets up the alert's "OK" button.
 */
class UpdateResponseCallback(
    @JvmField val response: UpdateResponse,
    @JvmField val activity: HomeActivity,
    @JvmField val index: Int,
) : Lambda<Any?>(1), CardListener {
    override fun invoke(o: Any?): Any? {
        when (index) {
            0 -> {
                val dialog = o as DialogInterface

                dialog.dismiss()
                // The !! throws if DATA or its userid is null. By then the dialog is already
                // dismissed, and no field has been stored.
                PrefsHelper.setString(activity.getContext(), "userid", response?.DATA?.userid!!)
                PrefsHelper.setString(activity.getContext(), "lastname", response.DATA.lastname)
                PrefsHelper.setString(activity.getContext(), "gendre", response.DATA.gender)
                PrefsHelper.setString(activity.getContext(), "corpid", response.DATA.corp_id)

                activity.preferencesHelper.setFirstName(response.DATA.firstname)
                activity.preferencesHelper.setLastName(response.DATA.lastname)
                activity.preferencesHelper.setEmail(response.DATA.email)
                activity.preferencesHelper.setMobile(response.DATA.mobile)
                activity.preferencesHelper.setDob(response.DATA.dob)
            }
            else -> {
                // Any index other than 0 must be given an AlertBuilder, or the cast throws.
                val ab = o as AlertBuilder<*>

                ab
                    .positiveButton("OK", UpdateResponseCallback(response, activity, 0))
            }
        }
        return Unit
    }
}
