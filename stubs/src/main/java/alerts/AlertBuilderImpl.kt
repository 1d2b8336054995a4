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

    var title: CharSequence
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setTitle(value)
        }

    var message: CharSequence
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setMessage(value)
        }

    override fun positiveButton(onClicked: (DialogInterface) -> Unit, buttonText: String) {
        builder.setPositiveButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }

    override fun positiveButton(buttonText: String, onClicked: (DialogInterface) -> Unit) {
        positiveButton(onClicked, buttonText)
    }

    override fun negativeButton(onClicked: (DialogInterface) -> Unit, buttonText: String) {
        builder.setNegativeButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }

    override fun negativeButton(buttonText: String, onClicked: (DialogInterface) -> Unit) {
        negativeButton(onClicked, buttonText)
    }

    fun addButton(onClicked: (DialogInterface) -> Unit, buttonText: String) = positiveButton(onClicked, buttonText)

    fun setButton(onClicked: (DialogInterface) -> Unit, buttonText: String) = positiveButton(onClicked, buttonText)

    fun setPositiveButton(onClicked: (DialogInterface) -> Unit, buttonText: String) = positiveButton(onClicked, buttonText)

    // Obfuscated names of positiveButton and negativeButton in the decompiled callers.
    fun c(onClicked: (DialogInterface) -> Unit, buttonText: String) = positiveButton(onClicked, buttonText)

    fun a(onClicked: (DialogInterface) -> Unit, buttonText: String) = negativeButton(onClicked, buttonText)

    fun addDefaultButton(onClicked: (DialogInterface) -> Unit) = positiveButton(onClicked, ctx.getString(android.R.string.ok))

    fun cancelButton(onClicked: (DialogInterface) -> Unit) = negativeButton(onClicked, ctx.getString(android.R.string.cancel))

    override fun build(): AlertDialog = builder.create()

    fun create(): AlertDialog = build()

    override fun show(): AlertDialog = builder.show()

    // Obfuscated name of show in the decompiled callers.
    fun d(): AlertDialog = show()
}
