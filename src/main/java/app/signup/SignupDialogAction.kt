/*
 * Handles the dialog shown after a successful sign-up. Any kind other than 0 attaches an OK button
 * to an alert builder. Kind 0 dismisses the dialog and sends a Sign Up event carrying the user's
 * profile fields and sign-up flow. It then routes the user. With a loyalty card, it saves the
 * first card number and either goes home or resumes seat locking, depending on the stored "from"
 * value. Otherwise it opens MmrScreen.
 */
package app.signup

import com.zentenia.marcus.theatres.homepage.HomeActivity
import org.jetbrains.anko.AlertBuilder
import android.content.DialogInterface
import android.content.Intent
import app.ui4.AppConstants
import app.ui4.LoginNavigator
import app.ui4.MoEngageTracker
import app.ui4.PrefsHelper
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.login.LoyaltyNo
import com.zentenia.marcus.theatres.api.ApiModels.signup.SignupResp
import com.zentenia.marcus.theatres.signup.MmrScreen
import com.zentenia.marcus.theatres.signup.SignupNew

class SignupDialogAction(private val response: SignupResp, private val signup: SignupNew, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val dialog = input as DialogInterface
                dialog.dismiss()
                val properties = com.moengage.core.Properties()
                properties.a(response.DATA.firstname.toString(), "First Name")
                properties.a(response.DATA.lastname.toString(), "Last Name")
                properties.a(response.DATA.email.toString(), "Email")
                properties.a(response.DATA.mobile.toString(), "Mobile")
                // An empty "social" preference marks a manual sign-up; otherwise the stored value
                // is recorded as the flow.
                if (PrefsHelper.getString(signup.context,
                        "social").length == 0) {
                    properties.a("Manual", "Flow")
                } else {
                    properties.a(PrefsHelper.getString(signup.context, "social"), "Flow")
                }
                val repeatAttribute = LinkedHashMap<String, Any>()
                val singleAttribute = LinkedHashMap<String, Long>()
                val deviceAttribute = LinkedHashMap<String, String>()
                MoEngageTracker.trackEvent(properties, "Sign Up")
                // A null loyalty list and an empty one both lead to MmrScreen with the back action
                // set, and only a non-empty list continues into the routing below.
                if (response.DATA.loyalty_no != null) {
                    if (response.DATA.loyalty_no.size > 0) {
                        // Only the first card's cart number is saved, even when several are
                        // returned.
                        signup.preferencesHelper.saveLoyaltyCardNo((response.DATA.loyalty_no[0] as LoyaltyNo).cart_no.toString())
                        // The stored "from" value picks the destination. Navigation or any
                        // unrecognised value opens HomeActivity, while Blockseat and
                        // UnreserveBlockseat resume seat locking.
                        if (PrefsHelper.getString(signup.context, "from") == "Navigation") {
                            val `in the class`: Intent = Intent(signup.context, HomeActivity::class.java)
                            signup.startActivity(`in the class`)
                            // Finishing removes the sign-up screen from the back stack, and the
                            // transition override that follows sets the slide animation.
                            signup.finish()
                            signup.overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right)
                        } else if (PrefsHelper.getString(signup.context,
                                "from") == "Blockseat") {
                            // The seat paths pass the new access token with a Bearer prefix, and
                            // this branch does not finish the activity.
                            LoginNavigator.blockSeats(signup.context, signup.userId, "Bearer " + response.DATA.access_token)
                        } else if (PrefsHelper.getString(signup.context,
                                "from") == "UnreserveBlockseat") {
                            LoginNavigator.lockUnreservedSeats(signup.context, signup.userId, "Bearer " + response.DATA.access_token)
                        } else {
                            val en: Intent = Intent(signup.context, HomeActivity::class.java)
                            signup.startActivity(en)
                            signup.finish()
                            signup.overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right)
                        }
                    } else {
                        val intent: Intent = Intent(signup.context,
                            MmrScreen::class.java)
                        // The shared back-action flag is set before MmrScreen is started.
                        AppConstants.mmrBackAction = "back"
                        signup.startActivity(intent)
                        signup.finish()
                    }
                } else {
                    val s: Intent = Intent(signup.context,
                        MmrScreen::class.java)
                    AppConstants.mmrBackAction = "back"
                    signup.startActivity(s)
                    signup.finish()
                }
            }
            else -> {
                // Builds the alert: its OK button runs the kind-0 action
                val builder = input as AlertBuilder<*>
                // The new kind-0 action is built from the same response and screen, so the click
                // works on this sign-up's data.
                builder.positiveButton("OK", SignupDialogAction(response, signup, 0))
            }
        }
        return Unit
    }
}
