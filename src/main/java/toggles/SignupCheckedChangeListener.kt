package toggles

import android.widget.CompoundButton
import com.zentenia.marcus.theatres.signup.MmrScreen

/**
 * The terms check box of the rewards enrolment (mode 3: MmrScreen.termsAccepted follows it) and
 * of the magical sign-up (mode 2: the form reads the box itself when submitted).
 */
class SignupCheckedChangeListener(private val screen: Any, private val mode: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (mode) {
            3 -> (screen as MmrScreen).termsAccepted = isChecked
            else -> {}
        }
    }
}
