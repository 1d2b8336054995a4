/*
 * Provides a fixed set of singleton callbacks for Anko alerts, told apart only by an index. The
 * general invoke casts its argument by index and forwards to one of two typed overloads.
 * Builder-side instances add an OK button whose handler is another instance from this set.
 * Clicking that button dismisses the dialog, and for index 4 it also refreshes the locations.
 */
package app.locations

import android.content.DialogInterface

import org.jetbrains.anko.AlertBuilder

/**
 * The constructor is private, so the companion instances are the only ones. Because function
 * parameter types are contravariant, an (Any?) -> Unit is accepted wherever a (DialogInterface) ->
 * Unit or an AlertBuilder<*>.() -> Unit is expected.
 */
class DialogClickHandler private constructor(private val index: Int) : (Any?) -> Unit {
    companion object {
        @JvmField val DISMISS_FIRST = DialogClickHandler(0)
        @JvmField val OK_ALERT_FIRST = DialogClickHandler(1)
        @JvmField val DISMISS_SECOND = DialogClickHandler(2)
        @JvmField val OK_ALERT_SECOND = DialogClickHandler(3)
        @JvmField val DISMISS_LOGOUT = DialogClickHandler(4)
        @JvmField val OK_ALERT_THIRD = DialogClickHandler(5)
        @JvmField val DISMISS_FOURTH = DialogClickHandler(6)
        @JvmField val OK_ALERT_FOURTH = DialogClickHandler(7)
        @JvmField val DISMISS_FIFTH = DialogClickHandler(8)
        @JvmField val OK_ALERT_FIFTH = DialogClickHandler(9)
        @JvmField val DISMISS_SIXTH = DialogClickHandler(10)
        @JvmField val OK_ALERT_SIXTH = DialogClickHandler(11)
        @JvmField val DISMISS_SEVENTH = DialogClickHandler(12)
        @JvmField val OK_ALERT_SEVENTH = DialogClickHandler(13)
        @JvmField val DISMISS_EIGHTH = DialogClickHandler(14)
        @JvmField val DISMISS_NINTH = DialogClickHandler(15)
        @JvmField val OK_ALERT_NINTH = DialogClickHandler(16)
        @JvmField val OK_ALERT_TENTH = DialogClickHandler(17)
        @JvmField val DISMISS_TENTH = DialogClickHandler(18)
    }

    // Even indices (and 15, 17) handle a dialog click, the others set up an alert's OK button.
    override fun invoke(value: Any?) {
        when (index) {
            // Index 16 falls to the builder branch. If the argument has the other type, the cast
            // throws ClassCastException.
            0, 2, 4, 6, 8, 10, 12, 14, 15, 17 -> invoke(value as DialogInterface)
            else -> invoke(value as AlertBuilder<*>)
        }
    }

    operator fun invoke(di: DialogInterface) {
        when (index) {
            // Index 4 dismisses first and then asks the fragment's shared uiHelper to reload the
            // locations.
            4 -> {
                di.dismiss()
                val helper = CitySearchFragment.uiHelper
                helper.refreshLocations()
            }
            else -> {
                di.dismiss()
            }
        }
    }

    operator fun invoke(builder: AlertBuilder<*>) {
        // Index 18 reaches the else branch, which wires OK to index 17. Index 17 takes the dialog
        // path in the general invoke, so that button only dismisses.
        when (index) {
            1 -> builder.positiveButton("OK", DISMISS_FIRST)
            3 -> builder.positiveButton("OK", DISMISS_SECOND)
            // OK_ALERT_THIRD pairs with DISMISS_LOGOUT, so its OK button also triggers the
            // location refresh.
            5 -> builder.positiveButton("OK", DISMISS_LOGOUT)
            7 -> builder.positiveButton("OK", DISMISS_FOURTH)
            9 -> builder.positiveButton("OK", DISMISS_FIFTH)
            11 -> builder.positiveButton("OK", DISMISS_SIXTH)
            13 -> builder.positiveButton("OK", DISMISS_SEVENTH)
            16 -> builder.positiveButton("OK", DISMISS_NINTH)
            else -> builder.positiveButton("OK", OK_ALERT_TENTH)
        }
    }
}
