package listeners

import android.view.View
import app.push.PushHelper
import com.zentenia.marcus.theatres.signup.SignupNew

/**
 * Focus on the sign-up password field (mode 6): the password rules show while the field has
 * focus and text, and hide when it loses focus. Focus on the HTML in-app's container (mode 7,
 * owner app.messages.HtmlInAppViewEngine): the container takes focus back when nothing inside it
 * holds it, so that the back key keeps reaching its key listener.
 */
class FocusChangeListener(private val owner: Any, private val mode: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (mode == 7) {
            PushHelper.logToLoggers(0, null, null, {
                "InApp_9.1.0_HtmlInAppViewEngine onFocusChange() : id: ${view.id} hasFocus: $hasFocus focusId: ${view.findFocus()?.id}"
            }, 7)
            if (!hasFocus && view.findFocus() == null) view.requestFocus()
            return
        }
        val screen = owner as SignupNew
        screen.checkPassword(if (hasFocus) screen.binding.etPassword.text.toString() else "")
    }
}
