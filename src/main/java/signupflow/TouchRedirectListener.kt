package signupflow

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.zentenia.marcus.theatres.signup.MagicalSignup

/**
 * Touch listener of the prefilled fields of the rewards sign-up form: 0 mobile, 1 first name, 2 last
 * name, 3 e-mail. A release (ACTION_UP) hides the cursor and is consumed, so the saved text stays as it is.
 */
class TouchRedirectListener(val screen: MagicalSignup, val field: Int) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) return false
        when (field) {
            1 -> screen.binding.etFirstName.isCursorVisible = false
            2 -> screen.binding.etLastName.isCursorVisible = false
            3 -> screen.binding.etEmail.isCursorVisible = false
            else -> screen.binding.etPhNo.isCursorVisible = false
        }
        return true
    }
}
