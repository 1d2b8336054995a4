/*
 * Handles each response stream of the rewards sign-up form, chosen by kind, and always closes the
 * progress dialog first. The list kinds (cities, states, zip codes) clear the form's matching name
 * list and refill it from DATA only when STATUS is true, so a failed load leaves it empty. The
 * sign-up and loyalty-upgrade kinds show DATA.message on failure. On success they save their data
 * and open RegisterSuccess with the loyalty message and image, finishing the form. The cards kind
 * only saves the cards when STATUS is true.
 */
package signupflow

import android.content.Intent
import androidx.lifecycle.Observer
import app.dialog.AlertClickHandler
import app.net.AppHelper
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsRes
import com.zentenia.marcus.theatres.api.ApiModels.liststatecity.cityListResp
import com.zentenia.marcus.theatres.api.ApiModels.liststatecity.pincodeListResp
import com.zentenia.marcus.theatres.api.ApiModels.liststatecity.statelistResp
import com.zentenia.marcus.theatres.api.ApiModels.signup.SignupResp
import com.zentenia.marcus.theatres.api.ApiModels.upgradeloyalty.UpgradeLoyaltyResp
import com.zentenia.marcus.theatres.signup.MagicalSignup
import com.zentenia.marcus.theatres.signup.RegisterSuccess
import dialogs.DialogBuilder

/**
 * The responses of the rewards sign-up form (MagicalSignup), by the stream each kind observes: 0 cities,
 * 1 errors, 2 sign-up, 3 states, 4 loyalty upgrade, 5 the user's cards, 6 zip codes. The progress dialog
 * is closed first on every kind.
 */
class CheckModeCallback(val screen: MagicalSignup, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        AppHelper.dismissProgressDialog()
        when (kind) {
            0 -> {
                val resp = value as cityListResp
                // Cleared before the status check, so a failed city load also drops the names from
                // an earlier load.
                screen.selectedItems.clear()
                if (resp.STATUS) {
                    screen.cityList = resp.DATA
                    // One entry per city, in the order of DATA, so positions in selectedItems line
                    // up with cityList.
                    resp.DATA.forEach { screen.selectedItems.add(it.place) }
                }
            }

            // The error value itself is not shown; every failure on this stream gets the same
            // internal-server-error text.
            1 -> DialogBuilder.alert(screen, screen.getString(R.string.ohinternalservererror), null, AlertClickHandler.okAction).show()

            2 -> {
                val resp = value as SignupResp
                if (!resp.STATUS) {
                    DialogBuilder.alert(screen, resp.DATA.message, null, AlertClickHandler.okAction).show()
                    // Returning here keeps the id and tokens from being saved for a refused
                    // sign-up.
                    return
                }
                // The id and both tokens are saved before openSuccess finishes the form.
                PrefsHelper.putString(screen, "userid", resp.DATA.userid)
                PrefsHelper.putString(screen, AppConstants.ACCESS_TOKEN, resp.DATA.access_token)
                PrefsHelper.putString(screen, AppConstants.REFRESH_TOKEN, resp.DATA.refresh_token)
                openSuccess(resp.DATA.loyalty_msg, resp.DATA.loyalty_img)
            }

            3 -> {
                val resp = value as statelistResp
                screen.selectedStates.clear()
                if (resp.STATUS) {
                    screen.stateList = resp.DATA
                    resp.DATA.forEach { screen.selectedStates.add(it.state) }
                }
            }

            4 -> {
                val resp = value as UpgradeLoyaltyResp
                if (!resp.STATUS) {
                    // Unlike the sign-up failure alert, this one cannot be cancelled by back or an
                    // outside tap.
                    DialogBuilder.alert(screen, resp.DATA.message, null, AlertClickHandler.okAction).show().setCancelable(false)
                    return
                }
                // Only DATA is saved here, whereas kind 5 saves its whole response.
                PrefsHelper.putObject(screen, resp.DATA, AppConstants.LOYALTY_DATA)
                openSuccess(resp.DATA.loyalty_msg, resp.DATA.loyalty_img)
            }

            5 -> {
                val resp = value as GetUserCardsRes
                if (resp.STATUS) {
                    // A failed card load leaves any cards saved earlier untouched.
                    PrefsHelper.putObject(screen, resp, AppConstants.USER_CARDS)
                }
            }

            else -> {
                // Any kind not matched above, 6 included, is read as a zip code response; the zips
                // go into selectedZips and the list itself into countryList.
                val resp = value as pincodeListResp
                screen.selectedZips.clear()
                if (resp.STATUS) {
                    screen.countryList = resp.DATA
                    resp.DATA.forEach { screen.selectedZips.add(it.zip) }
                }
            }
        }
    }

    /**
     * Passes message and image as success_msg and success_img, then finishes the form so back does
     * not return to it.
     */
    private fun openSuccess(message: String?, image: String?) {
        val intent = Intent(screen, RegisterSuccess::class.java)
        intent.putExtra("success_msg", message)
        intent.putExtra("success_img", image)
        screen.startActivity(intent)
        screen.finish()
    }
}
