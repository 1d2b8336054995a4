// Stand-in for anko-commons' AlertBuilder (org.jetbrains.anko), which no registry serves, under the
// name the decompiled code uses without a type argument. Its buttons also take the handler first,
// and it carries the other names the callers give the same steps.
package alerts

import android.app.AlertDialog
import android.content.DialogInterface

interface AlertBuilder : org.jetbrains.anko.AlertBuilder<AlertDialog> {
    fun positiveButton(onClicked: (DialogInterface) -> Any?, buttonText: String)

    fun negativeButton(onClicked: (DialogInterface) -> Any?, buttonText: String)

    fun addButton(onClicked: (DialogInterface) -> Any?, buttonText: String) = positiveButton(onClicked, buttonText)

    fun setButton(onClicked: (DialogInterface) -> Any?, buttonText: String) = positiveButton(onClicked, buttonText)

    fun setPositiveButton(onClicked: (DialogInterface) -> Any?, buttonText: String) = positiveButton(onClicked, buttonText)

    fun setNegativeButton(onClicked: (DialogInterface) -> Any?, buttonText: String) = negativeButton(onClicked, buttonText)

    fun addDefaultButton(onClicked: (DialogInterface) -> Any?) = positiveButton(android.R.string.ok, onClicked)

    fun addDismissButton(onClicked: (DialogInterface) -> Any?) = positiveButton(android.R.string.ok, onClicked)

    fun cancelButton(onClicked: (DialogInterface) -> Any?) = negativeButton(android.R.string.cancel, onClicked)

    // Obfuscated names of positiveButton, negativeButton and show in the decompiled callers.
    fun c(onClicked: (DialogInterface) -> Any?, buttonText: String) = positiveButton(onClicked, buttonText)

    fun a(onClicked: (DialogInterface) -> Any?, buttonText: String) = negativeButton(onClicked, buttonText)

    fun d(): AlertDialog = show()

    fun create(): AlertDialog = build()
}
