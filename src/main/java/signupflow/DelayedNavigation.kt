package signupflow

import app.signup.SignupClickListener
import app.ui4.RefreshCallback
import com.zentenia.marcus.theatres.signup.MagicalSignup

/**
 * Token refresh answer of the rewards sign-up form (MagicalSignup hands it to LoginNavigator.refreshToken
 * when the access token has run out): with a fresh token the form is submitted again.
 */
class DelayedNavigation(val screen: MagicalSignup, val kind: Int) : RefreshCallback {

    override fun successRefresh() {
        SignupClickListener(screen, 3).onClick(screen.binding.btnSubmit)
    }
}
