// Stand-in for anko-commons' AndroidAlertBuilder (org.jetbrains.anko), which no registry serves:
// an AlertBuilder over the platform AlertDialog.Builder.
package alerts

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

open class AlertBuilderImpl(override val ctx: Context) : AlertBuilder {
    @JvmField
    val builder: AlertDialog.Builder = AlertDialog.Builder(ctx)

    // The same platform builder, read under this name by some callers.
    @JvmField
    val alert: AlertDialog.Builder = builder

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

    override fun positiveButton(onClicked: (DialogInterface) -> Any?, buttonText: String) {
        builder.setPositiveButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }

    override fun positiveButton(text: String, onClicked: (DialogInterface) -> Any?) = positiveButton(onClicked, text)

    override fun positiveButton(textResource: Int, onClicked: (DialogInterface) -> Any?) =
        positiveButton(onClicked, ctx.getString(textResource))

    override fun negativeButton(onClicked: (DialogInterface) -> Any?, buttonText: String) {
        builder.setNegativeButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }

    override fun negativeButton(text: String, onClicked: (DialogInterface) -> Any?) = negativeButton(onClicked, text)

    override fun negativeButton(textResource: Int, onClicked: (DialogInterface) -> Any?) =
        negativeButton(onClicked, ctx.getString(textResource))

    override fun build(): AlertDialog = builder.create()

    override fun show(): AlertDialog = builder.show()
}
