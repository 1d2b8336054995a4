package listeners

import android.view.View
import com.zentenia.marcus.theatres.foodandbeverage.PaymentScreen_Fnb

/**
 * Focus on the F&B payment card number field (mode 2): on focus the cursor goes after the number,
 * where the screen puts it when it opens.
 */
class EditFocusListener(private val screen: PaymentScreen_Fnb, private val mode: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            screen.binding.editCard.setSelection(screen.binding.editCard.length())
        }
    }
}
