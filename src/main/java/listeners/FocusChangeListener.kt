package listeners

import android.view.View
import com.zentenia.marcus.theatres.signup.SignupNew

/**
 * Focus on the sign-up password field (mode 6): the password rules show while the field has
 * focus and text, and hide when it loses focus.
 */
class FocusChangeListener(private val screen: SignupNew, private val mode: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        screen.checkPassword(if (hasFocus) screen.binding.etPassword.text.toString() else "")
    }
}
