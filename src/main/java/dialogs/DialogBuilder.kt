/*
 * Static entry points, for Kotlin and Java callers, that build anko AlertBuilders. Every builder
 * method except showConfirm goes through alert, which returns the configured builder without
 * showing it, so the caller calls show. showConfirm instead returns a builder that displays the
 * dialog from build. show and confirmDialog add ready-made buttons to a plain alert, and the rest
 * are public flags and thin wrappers over kotlin.lazy and mapOf.
 */
package dialogs

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import org.jetbrains.anko.Android
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.alert

/**
 * The app's alert helper (anko's alert(context, message, title, init) under the names the callers
 * use), together with the lazy/map helpers and the flags the decompiled code reads from it.
 */
object DialogBuilder {
    /**
     * Plain public static switches, each false at start; nothing in this object reads or sets
     * them.
     */
    @JvmField var sdkStarted = false
    @JvmField var isForeground = false
    @JvmField var debugEnabled = false
    @JvmField var isActive = false
    @JvmField var initialised = false
    @JvmField var isDebug = false
    @JvmField var enabled = false
    @JvmField var isLoggingEnabled = false
    @JvmField var isShowing = false

    /**
     * anko's alert sets the message and, when not null, the title, then runs init on the builder;
     * the dialog appears only when the caller shows it.
     */
    @JvmStatic
    fun alert(context: Context, message: CharSequence, title: CharSequence?, init: (AlertBuilder<DialogInterface>.() -> Any?)?): AlertBuilder<AlertDialog> =
        context.alert(message, title, init)

    @JvmStatic
    fun alert(context: Context, message: CharSequence, init: (AlertBuilder<DialogInterface>.() -> Any?)?): AlertBuilder<AlertDialog> =
        alert(context, message, null, init)

    /**
     * This and the following same-signature names differ only in name, and each returns what alert
     * returns for the same arguments.
     */
    @JvmStatic
    fun create(context: Context, message: CharSequence, title: CharSequence?, init: (AlertBuilder<DialogInterface>.() -> Any?)?) =
        alert(context, message, title, init)

    @JvmStatic
    fun build(context: Context, message: CharSequence, title: CharSequence?, init: (AlertBuilder<DialogInterface>.() -> Any?)?) =
        alert(context, message, title, init)

    @JvmStatic
    fun buildAlert(context: Context, message: CharSequence, title: CharSequence?, init: (AlertBuilder<DialogInterface>.() -> Any?)?) =
        alert(context, message, title, init)

    @JvmStatic
    fun createAlert(context: Context, message: CharSequence, title: CharSequence?, init: (AlertBuilder<DialogInterface>.() -> Any?)?) =
        alert(context, message, title, init)

    @JvmStatic
    fun showAlert(context: Context, message: CharSequence, title: CharSequence?, init: (AlertBuilder<DialogInterface>.() -> Any?)?) =
        alert(context, message, title, init)

    @JvmStatic
    fun showDialog(context: Context, message: CharSequence, title: CharSequence?, init: (AlertBuilder<DialogInterface>.() -> Any?)?) =
        alert(context, message, title, init)

    @JvmStatic
    fun withMessage(context: Context, message: CharSequence, title: CharSequence?, init: (AlertBuilder<DialogInterface>.() -> Any?)?) =
        alert(context, message, title, init)

    @JvmStatic
    fun showMessage(context: Context, message: CharSequence, title: CharSequence?, init: (AlertBuilder<DialogInterface>.() -> Any?)?) =
        alert(context, message, title, init)

    @JvmStatic
    fun showMessageDialog(context: Context, message: CharSequence, title: CharSequence?, init: (AlertBuilder<DialogInterface>.() -> Any?)?) =
        alert(context, message, title, init)

    @JvmStatic
    fun message(context: Context, message: CharSequence, title: CharSequence?, init: (AlertBuilder<DialogInterface>.() -> Any?)?) =
        alert(context, message, title, init)

    // The caller builds what this returns and makes that dialog not cancellable: its build shows it.
    @JvmStatic
    fun showConfirm(context: Context, message: CharSequence, title: CharSequence?, init: (AlertBuilder<DialogInterface>.() -> Any?)?): AlertBuilder<AlertDialog> {
        // Everything but build is delegated to an anko Android builder, and build is replaced by
        // show, which creates and displays the dialog in one step.
        val builder = object : AlertBuilder<AlertDialog> by Android(context) { override fun build(): AlertDialog = show() }
        if (title != null) builder.title = title
        builder.message = message
        // init runs last, so a title or message it sets replaces the ones set above.
        if (init != null) builder.init()
        return builder
    }

    @JvmStatic
    fun buildConfirmDialog(context: Context, message: CharSequence, title: CharSequence?, init: (AlertBuilder<DialogInterface>.() -> Any?)?) =
        alert(context, message, title, init)

    // Called as a statement: the caller's init shows the dialog (RemovePassportDialog).
    @JvmStatic
    fun showConfirmDialog(context: Context, message: CharSequence, title: CharSequence?, init: (AlertBuilder<DialogInterface>.() -> Any?)?) =
        alert(context, message, title, init)

    @JvmStatic
    fun createMessage(context: Context, message: CharSequence, init: (AlertBuilder<DialogInterface>.() -> Any?)?) =
        alert(context, message, null, init)

    /**
     * The message is a string resource id, resolved through the context before building.
     */
    @JvmStatic
    fun withMessageRes(context: Context, message: Int, init: (AlertBuilder<DialogInterface>.() -> Any?)?) =
        alert(context, context.getString(message), null, init)

    // An OK button that runs onOk.
    @JvmStatic
    fun show(context: Context, message: CharSequence, title: CharSequence?, onOk: (DialogInterface) -> Any?): AlertBuilder<AlertDialog> {
        val builder = alert(context, message, title, null)
        // The label is the platform's localized OK string, and onOk receives the dialog.
        builder.positiveButton(context.getString(android.R.string.ok), onOk)
        return builder
    }

    // Yes runs onConfirm, No only closes the dialog.
    @JvmStatic
    fun confirmDialog(context: Context, message: CharSequence, title: CharSequence?, onConfirm: () -> Any?): AlertBuilder<AlertDialog> {
        val builder = alert(context, message, title, null)
        // Yes ignores the dialog argument and only runs onConfirm.
        builder.positiveButton("Yes") { onConfirm() }
        builder.negativeButton("No") { it.dismiss() }
        return builder
    }

    /**
     * kotlin.lazy with no mode is synchronized: the initializer runs once, on the first read of
     * value, and later reads get the stored result.
     */
    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    @JvmStatic
    fun <T> createLazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    @JvmStatic
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    /**
     * A read-only map holding exactly the one given entry.
     */
    @JvmStatic
    fun <K, V> mapOf(pair: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(pair)
}
