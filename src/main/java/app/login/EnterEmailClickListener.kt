/*
 * Handles clicks on the email-entry screen, with the constructor's integer choosing the action: 0
 * goes back, and any other value validates the typed email and starts a Facebook login. Validation
 * messages are written into the screen's email layout. Only a non-empty, valid address goes on to
 * build the request from stored preferences, the intent extras and the saved state.
 */
package app.login

import android.view.View
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.login.FacebookRequest
import com.zentenia.marcus.theatres.login.EnterEmailScreen
import app.parcel3.EmailValidator
import app.ui4.PrefsHelper
import app.net.AppHelper

class EnterEmailClickListener(private val screen: EnterEmailScreen,
                              private val VIEW_IDS:Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (VIEW_IDS){

            0 -> {
                screen.onBackPressed()
            }

            else -> {
                // Clearing the error first makes an earlier message disappear once the input
                // passes.
                screen.binding.emailLayout.isErrorEnabled = false
                if (screen.binding.emailInput.text.toString().isEmpty()) {
                    screen.binding.emailLayout.isErrorEnabled = true
                    screen.binding.emailLayout.error = screen.getString(R.string.str_email)

                } else if (!EmailValidator.isValid(screen.binding.emailInput.text)) {
                    screen.binding.emailLayout.isErrorEnabled = true
                    screen.binding.emailLayout.error = screen.getString(R.string.str_email_valid)

                } else {
                    var preferedcinema = PrefsHelper.getList(screen.context, "preferedcinema")
                    var preferedgenre = PrefsHelper.getList(screen.context, "preferedgenre")
                    var preferedlanguages = PrefsHelper.getList(screen.context, "preferedlanguages")

                    var preferences: FacebookRequest.Preference = FacebookRequest.Preference(preferedcinema, preferedgenre, preferedlanguages)
                    // The extras bundle must exist and hold each of these keys as a String; a
                    // missing bundle throws at !!, and a missing or non-String value throws at the
                    // cast.
                    val fbid = screen.intent.extras!!["fbid"] as String
                    val fname = screen.intent.extras!!["fname"] as String
                    val lname = screen.intent.extras!!["lname"] as String
                    val state = PrefsHelper.getString(screen.context, "state")

                    val facebookRequest = FacebookRequest(fbid, screen.binding.emailInput.text.toString(), fname,
                            lname, state, preferences, "5.29",
                            "android")

                    // Without a network nothing happens and no message is shown; with one, the
                    // progress dialog appears before the view model's login call.
                    if (AppHelper.isNetworkAvailable(screen.context)) {
                        AppHelper.showProgressDialog(screen.context)
                        screen.loginVM.performFacebookLogin(facebookRequest)
                    }

                }
            }
        }
    }
}
