// Stand-in for anko-commons' AlertBuilder (org.jetbrains.anko), which no registry serves:
// the members the app calls on an alert builder, with buttons taking the handler first.
package alerts

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

interface AlertBuilder {
    val ctx: Context

    fun positiveButton(onClicked: (DialogInterface) -> Unit, buttonText: String)

    fun positiveButton(buttonText: String, onClicked: (DialogInterface) -> Unit)

    fun negativeButton(onClicked: (DialogInterface) -> Unit, buttonText: String)

    fun negativeButton(buttonText: String, onClicked: (DialogInterface) -> Unit)

    fun build(): AlertDialog

    fun show(): AlertDialog
}
