/*
 * Provides nineteen shared callback objects, one for each index from 0 to 18, for building anko
 * alert dialogs. Each object is a single (Any?) -> Unit function that dispatches on its index. The
 * public invoke casts its argument to either DialogInterface or AlertBuilder and calls the
 * matching overload. Builder callbacks add an OK or cancel button, and that button's handler is
 * another instance from the companion; every such handler dismisses the dialog. The index is fixed
 * at construction, so each instance always takes the same path.
 */
package app.showtime

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.cancelButton
import kotlin.jvm.internal.Lambda

/**
 * Alert dialog callbacks selected by index: some dismiss the dialog,
 * the others add a button to an alert builder.
 */
class AlertDialogAction(@JvmField val index: Int) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * These are the shared instances by index. The builder branches refer to them by name, so each
     * odd index must stay paired with the dismiss instance it attaches.
     */
    companion object {
        @JvmField val firstAction: AlertDialogAction = AlertDialogAction(0)
        @JvmField val secondAction: AlertDialogAction = AlertDialogAction(1)
        @JvmField val thirdAction: AlertDialogAction = AlertDialogAction(2)
        @JvmField val fourthAction: AlertDialogAction = AlertDialogAction(3)
        @JvmField val fifthAction: AlertDialogAction = AlertDialogAction(4)
        @JvmField val sixthAction: AlertDialogAction = AlertDialogAction(5)
        @JvmField val seventhAction: AlertDialogAction = AlertDialogAction(6)
        @JvmField val eighthAction: AlertDialogAction = AlertDialogAction(7)
        @JvmField val ninthAction: AlertDialogAction = AlertDialogAction(8)
        @JvmField val tenthAction: AlertDialogAction = AlertDialogAction(9)
        @JvmField val eleventhAction: AlertDialogAction = AlertDialogAction(10)
        @JvmField val twelfthAction: AlertDialogAction = AlertDialogAction(11)
        @JvmField val thirteenthAction: AlertDialogAction = AlertDialogAction(12)
        @JvmField val fourteenthAction: AlertDialogAction = AlertDialogAction(13)
        @JvmField val fifteenthAction: AlertDialogAction = AlertDialogAction(14)
        @JvmField val sixteenthAction: AlertDialogAction = AlertDialogAction(15)
        @JvmField val seventeenthAction: AlertDialogAction = AlertDialogAction(16)
        @JvmField val eighteenthAction: AlertDialogAction = AlertDialogAction(17)
        @JvmField val nineteenthAction: AlertDialogAction = AlertDialogAction(18)
    }

    /**
     * Routes even indices and 17 to the dismiss overload, and every other index to the builder
     * overload. The cast throws ClassCastException when the caller passes the other kind of
     * argument, for example a DialogInterface to index 1.
     */
    override fun invoke(input: Any?) {
        when (index) {
            0 -> invoke(input as DialogInterface)
            1 -> invoke(input as AlertBuilder<*>)
            2 -> invoke(input as DialogInterface)
            3 -> invoke(input as AlertBuilder<*>)
            4 -> invoke(input as DialogInterface)
            5 -> invoke(input as AlertBuilder<*>)
            6 -> invoke(input as DialogInterface)
            7 -> invoke(input as AlertBuilder<*>)
            8 -> invoke(input as DialogInterface)
            9 -> invoke(input as AlertBuilder<*>)
            10 -> invoke(input as DialogInterface)
            11 -> invoke(input as AlertBuilder<*>)
            12 -> invoke(input as DialogInterface)
            13 -> invoke(input as AlertBuilder<*>)
            14 -> invoke(input as DialogInterface)
            15 -> invoke(input as AlertBuilder<*>)
            16 -> invoke(input as DialogInterface)
            // 17 is the only odd index that dismisses, because it is the handler the builder
            // fallback attaches for index 18.
            17 -> invoke(input as DialogInterface)
            else -> invoke(input as AlertBuilder<*>)
        }
    }

    /**
     * Adds a button whose callback is the dismiss action one index below; for example, 1 uses
     * firstAction (index 0). Indices 3 and 5 add a cancel button instead. Index 18 and any
     * unmatched index fall back to eighteenthAction (index 17).
     */
    fun invoke(builder: AlertBuilder<*>) {
        when (index) {
            1 -> builder.positiveButton(
                "OK", firstAction
            )

            // Both cancel branches attach a dismiss handler, so the cancel and OK buttons close
            // the dialog the same way.
            3 -> builder.cancelButton(thirdAction)
            5 -> builder.cancelButton(fifthAction)
            7 -> builder.positiveButton(
                "OK", seventhAction
            )

            9 -> builder.positiveButton(
                "OK", ninthAction
            )

            11 -> builder.positiveButton(
                "OK", eleventhAction
            )

            13 -> builder.positiveButton(
                "OK", thirteenthAction
            )

            15 -> builder.positiveButton(
                "OK", fifteenthAction
            )

            else -> builder.positiveButton(
                "OK", eighteenthAction
            )
        }
    }

    /**
     * Every branch calls dismiss, so the result does not depend on the index: any instance routed
     * here closes the dialog.
     */
    fun invoke(dialog: DialogInterface) {
        when (index) {
            0 -> dialog.dismiss()
            2 -> dialog.dismiss()
            4 -> dialog.dismiss()
            6 -> dialog.dismiss()
            8 -> dialog.dismiss()
            10 -> dialog.dismiss()
            12 -> dialog.dismiss()
            14 -> dialog.dismiss()
            16 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
