/*
 * Returns a NumberFormat for the current default locale, looked up again on every call.
 */
package app.livechat.ui

import java.text.NumberFormat
import java.util.Locale

internal object NumberFormatProvider : Function0<NumberFormat> {
    override fun invoke(): NumberFormat = NumberFormat.getInstance(Locale.getDefault())
}
