package app.seatlayout.touch

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.lifecycle.MutableLiveData

/**
 * The month/year picker of the card expiry field (PaymentClickListener 5): setup takes the month
 * shown first (0-11), the first year and the OK action, show opens it. The picked month (0-11) and
 * year are in monthLiveData and yearLiveData when the OK action runs.
 */
class PaymentDateViewModel(private val activity: Activity) {
    @JvmField val monthLiveData = MutableLiveData<Int>()
    @JvmField val yearLiveData = MutableLiveData<Int>()
    private var dialog: AlertDialog? = null

    fun setup(month: Int, year: Int, listener: DialogInterface.OnClickListener) {
        val monthPicker = NumberPicker(activity)
        monthPicker.minValue = 0
        monthPicker.maxValue = 11
        monthPicker.value = month.coerceIn(0, 11)
        monthPicker.setFormatter { String.format("%02d", it + 1) }
        val yearPicker = NumberPicker(activity)
        yearPicker.minValue = year
        yearPicker.maxValue = year + 20
        yearPicker.value = year
        monthLiveData.value = monthPicker.value
        yearLiveData.value = yearPicker.value
        monthPicker.setOnValueChangedListener { _, _, value -> monthLiveData.value = value }
        yearPicker.setOnValueChangedListener { _, _, value -> yearLiveData.value = value }
        val pickers = LinearLayout(activity)
        pickers.gravity = Gravity.CENTER
        pickers.addView(monthPicker)
        pickers.addView(yearPicker)
        dialog = AlertDialog.Builder(activity)
            .setView(pickers)
            .setPositiveButton(android.R.string.ok, listener)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    fun show() {
        dialog?.show()
    }
}
