// Stand-in for anko-commons' dialog DSL (org.jetbrains.anko: AlertBuilder, AlertBuilderFactory, alert,
// okButton, cancelButton), which no registry serves: the members the app calls, over the platform
// AlertDialog.Builder.
package org.jetbrains.anko

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/**
 * Only a dialog's title, message, cancelability and positive and negative buttons can be set here,
 * unlike anko's AlertBuilder, which also offers icons, list items, custom views and a neutral
 * button.
 */
interface AlertBuilder<out D : DialogInterface> {
    val ctx: Context

    var title: CharSequence
    var message: CharSequence
    var isCancelable: Boolean

    fun positiveButton(text: String, onClicked: (DialogInterface) -> Any?)
    fun positiveButton(textResource: Int, onClicked: (DialogInterface) -> Any?)
    fun negativeButton(text: String, onClicked: (DialogInterface) -> Any?)
    fun negativeButton(textResource: Int, onClicked: (DialogInterface) -> Any?)
    fun okButton(onClicked: (DialogInterface) -> Any?) = positiveButton(android.R.string.ok, onClicked)

    fun build(): D
    fun show(): D
}

fun AlertBuilder<*>.okButton(onClicked: (DialogInterface) -> Any?) = positiveButton(android.R.string.ok, onClicked)

fun AlertBuilder<*>.cancelButton(onClicked: (DialogInterface) -> Any?) = negativeButton(android.R.string.cancel, onClicked)

typealias AlertBuilderFactory<D> = (Context) -> AlertBuilder<D>

fun Context.alert(
    message: CharSequence,
    title: CharSequence? = null,
    init: (AlertBuilder<DialogInterface>.() -> Any?)? = null
): AlertBuilder<AlertDialog> {
    val builder = AndroidAlertBuilder(this)
    if (title != null) builder.title = title
    builder.message = message
    if (init != null) builder.init()
    return builder
}

fun Context.alert(init: AlertBuilder<DialogInterface>.() -> Any?): AlertBuilder<AlertDialog> {
    val builder = AndroidAlertBuilder(this)
    builder.init()
    return builder
}
