// Stand-in for anko-commons' AndroidAlertBuilder (org.jetbrains.anko), which no registry serves:
// an AlertBuilder over the platform AlertDialog.Builder, made by alert and by the Android factory.
package org.jetbrains.anko

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/**
 * Builds platform AlertDialogs through AlertDialog.Builder. Reading title, message or isCancelable
 * throws UnsupportedOperationException in this stub, whereas anko throws its own AnkoException for
 * these write-only properties.
 */
val Android: AlertBuilderFactory<AlertDialog> = ::AndroidAlertBuilder

internal class AndroidAlertBuilder(override val ctx: Context) : AlertBuilder<AlertDialog> {
    private val builder: AlertDialog.Builder = AlertDialog.Builder(ctx)

    override var title: CharSequence
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setTitle(value)
        }

    override var message: CharSequence
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setMessage(value)
        }

    override var isCancelable: Boolean
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setCancelable(value)
        }

    override fun positiveButton(text: String, onClicked: (DialogInterface) -> Any?) {
        builder.setPositiveButton(text) { dialog, _ -> onClicked(dialog) }
    }

    override fun positiveButton(textResource: Int, onClicked: (DialogInterface) -> Any?) =
        positiveButton(ctx.getString(textResource), onClicked)

    override fun negativeButton(text: String, onClicked: (DialogInterface) -> Any?) {
        builder.setNegativeButton(text) { dialog, _ -> onClicked(dialog) }
    }

    override fun negativeButton(textResource: Int, onClicked: (DialogInterface) -> Any?) =
        negativeButton(ctx.getString(textResource), onClicked)

    override fun build(): AlertDialog = builder.create()

    override fun show(): AlertDialog = builder.show()
}
