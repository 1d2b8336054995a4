/*
 * Maps the checked radio button's position within the screen's radio group to a cinema code string
 * stored on MyAccountScreen.
 */
package app.myaccount.ui

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.zentenia.marcus.theatres.myaccount.MyAccountScreen

class MyAccountCheckListener(private val screen: MyAccountScreen) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val selectedRadioButton = screen.findViewById<View>(this.screen.binding.radioGroup.checkedRadioButtonId) as RadioButton
        // Uses the child index rather than the view id: the first three children give "1", "2" and
        // "3", and any other index leaves cinemaCode unchanged.
        when (this.screen.binding.radioGroup.indexOfChild(selectedRadioButton)) {
            0 -> {
                this.screen.cinemaCode = "1"
            }
            1 -> {
                this.screen.cinemaCode = "2"
            }
            2 -> {
                this.screen.cinemaCode = "3"
            }
        }
    }
}
