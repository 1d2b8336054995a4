/*
 * Shows an OK-only alert after a profile update and saves the returned profile once OK is pressed.
 * The builder case attaches a case-0 handler that shares the same response and screen.
 */
package app.myaccount.ui

import android.content.DialogInterface
import com.zentenia.marcus.theatres.api.ApiModels.myaccountupdate.UpdateResponse
import com.zentenia.marcus.theatres.myaccount.MyAccountScreen
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.AlertBuilder
import app.ui4.PrefsHelper

// caseIndex 0: stores the updated profile when the dialog is confirmed, else: adds the OK button
class ProfileUpdateDialogHandler(val response: UpdateResponse, val screen: MyAccountScreen, val caseIndex: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when(caseIndex) {
            0 -> {
                val it = arg as DialogInterface
                // The dialog is dismissed before any value is written, so it closes even if a
                // later write fails.
                it.dismiss()
                // userid, gender, corp id and last name go to PrefsHelper, and the other profile
                // fields go through preferencesHelper.
                PrefsHelper.putString(screen.activity, "userid", response.DATA.userid)
                PrefsHelper.putString(screen.activity, "gendre", response.DATA.gender)
                PrefsHelper.putString(screen.activity, "corpid", response.DATA.corp_id)
                PrefsHelper.putString(screen.activity, "lastname", response.DATA.lastname)
                screen.preferencesHelper.saveFirstName(response.DATA.firstname)
                screen.preferencesHelper.saveLastName(response.DATA.lastname)
                screen.preferencesHelper.saveMobile(response.DATA.mobile)
                screen.preferencesHelper.saveEmail(response.DATA.email)
                screen.preferencesHelper.saveDob(response.DATA.dob)
                // The account input is taken from the corp id field on screen, not from
                // response.DATA.
                screen.preferencesHelper.saveAccountInput(screen.binding.editCorpId.text.toString())
            }
            else -> {
                val alertBuilder = arg as AlertBuilder<*>
                alertBuilder.positiveButton("OK", ProfileUpdateDialogHandler(response, screen, 0))
            }
        }
    }
}
