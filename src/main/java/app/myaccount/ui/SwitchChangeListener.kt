package app.myaccount.ui

import android.widget.CompoundButton
import com.zentenia.marcus.theatres.myaccount.MyAccountScreen

/**
 * The account screen's switches; kind 1 is the SMS offers switch, whose state goes out as
 * offer_sms ("1" or "0") with the next profile update.
 */
class SwitchChangeListener(private val screen: MyAccountScreen, private val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (kind == 1) {
            screen.marketingOptIn = if (isChecked) "1" else "0"
        }
    }
}
