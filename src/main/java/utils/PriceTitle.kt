package utils

import android.widget.TextView

/**
 * Shows an upsize offer title followed by the extra price it costs, e.g. "Make it large +$1.50".
 */
fun setTitleWithPrice(view: TextView, title: String, priceDifference: String) {
    view.text = "$title +$$priceDifference"
}
