package app.movies.ui

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder
import kotlin.jvm.internal.Lambda

/**
 * Index 0 dismisses the received DialogInterface; other indices expect an AlertBuilder and add
 * the OK button.
 */
class DialogDismissHandler(private val index: Int) : Lambda<Any>(1), (Any?) -> Any {

    override fun invoke(o: Any?): Any {
        when (index) {
            0 -> {
                val dialogInterface = o as DialogInterface
                dialogInterface.dismiss()

                return Unit
            }
            else -> {
                // Adds an "OK" button that just closes the dialog
                val alertBuilder = o as AlertBuilder<*>
                alertBuilder.positiveButton("OK", DISMISS)

                return Unit
            }
        }
    }

    companion object {
        /**
         * Shared index-0 instance used as the button action.
         */
        @JvmField
        val DISMISS = DialogDismissHandler(0)
    }
}
