/*
 * Provides four shared dialog callbacks in two pairs. Kinds 1 and 3 add an OK button to an alert
 * builder, wired to kind 0 or kind 2 respectively, and those only dismiss the dialog.
 */
package app.location

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder

class OkDismissHandler(private val kind: Int) : (Any?) -> Unit {
    companion object {
        @JvmField val dismissHandlerA = OkDismissHandler(0)
        @JvmField val okHandlerA = OkDismissHandler(1)
        @JvmField val dismissHandlerB = OkDismissHandler(2)
        @JvmField val okHandlerB = OkDismissHandler(3)
    }

    override fun invoke(arg: Any?) {
        when (kind) {
            0, 2 -> (arg as DialogInterface).dismiss()
            else -> {
                val handler = if (kind == 1) dismissHandlerA else dismissHandlerB
                (arg as AlertBuilder<*>).positiveButton("OK", handler)
            }
        }
    }
}
