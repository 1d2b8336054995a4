/*
 * Dialog callbacks are singleton objects that are both a Lambda of arity 1 and a function of Any?,
 * so they fit wherever either shape is expected. Setup objects cast their argument to an
 * AlertBuilder and add an OK button wired to a paired dismiss object. Dismiss objects cast theirs
 * to a DialogInterface and close it.
 */
package app.booking.ui2

import org.jetbrains.anko.AlertBuilder
import android.content.DialogInterface
import kotlin.jvm.internal.Lambda

// Dismiss callbacks and the alert setups that attach each of them to an "OK" button.
sealed class DialogAction : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * The untyped override casts its argument, so passing anything other than a DialogInterface
     * throws a ClassCastException.
     */
    object dismissListener : DialogAction() {
        operator fun invoke(d: DialogInterface) {
            d.dismiss()
        }

        override fun invoke(o: Any?) {
            invoke(o as DialogInterface)
        }
    }

    object okAlert : DialogAction() {
        operator fun invoke(ab: AlertBuilder<*>) {
            // okAlertReset, okAlertOnly and okAlertLast follow this same pattern, each with its
            // own dismiss object.
            ab.positiveButton("OK", dismissListener)
        }

        override fun invoke(o: Any?) {
            invoke(o as AlertBuilder<*>)
        }
    }

    object dismissAlert : DialogAction() {
        operator fun invoke(d: DialogInterface) {
            d.dismiss()
        }

        override fun invoke(o: Any?) {
            invoke(o as DialogInterface)
        }
    }

    /**
     * BookingClickListener uses this setup for its no-ticket alert.
     */
    object okAlertReset : DialogAction() {
        operator fun invoke(ab: AlertBuilder<*>) {
            ab.positiveButton("OK", dismissAlert)
        }

        override fun invoke(o: Any?) {
            invoke(o as AlertBuilder<*>)
        }
    }

    /**
     * Going by its code, this object is a dismiss callback, and okAlertOnly attaches it.
     */
    object okAlertDefault : DialogAction() {
        operator fun invoke(d: DialogInterface) {
            d.dismiss()
        }

        override fun invoke(o: Any?) {
            invoke(o as DialogInterface)
        }
    }

    object okAlertOnly : DialogAction() {
        operator fun invoke(ab: AlertBuilder<*>) {
            ab.positiveButton("OK", okAlertDefault)
        }

        override fun invoke(o: Any?) {
            invoke(o as AlertBuilder<*>)
        }
    }

    object okAlertFinal : DialogAction() {
        operator fun invoke(d: DialogInterface) {
            d.dismiss()
        }

        override fun invoke(o: Any?) {
            invoke(o as DialogInterface)
        }
    }

    /**
     * positiveButton hands the clicked dialog to okAlertFinal, which dismisses it.
     */
    object okAlertLast : DialogAction() {
        operator fun invoke(ab: AlertBuilder<*>) {
            ab.positiveButton("OK", okAlertFinal)
        }

        override fun invoke(o: Any?) {
            invoke(o as AlertBuilder<*>)
        }
    }
}
