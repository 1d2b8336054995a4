/*
 * Builds OK-button handlers for Anko alert dialogs, with the role picked by index. An odd index
 * from 1 to 27 treats its argument as an AlertBuilder and adds an OK positive button whose click
 * handler is the companion instance one index lower. An even index from 0 to 28 treats its
 * argument as the dialog and dismisses it. Index 29, and any value outside 0 to 29, configures a
 * builder wired to action28. The argument must match the index's role, or the cast throws.
 */
package app.fnb

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder

/**
 * Takes one untyped argument, so one class can serve both as the builder-configuring lambda and as
 * the button click listener.
 */
class AlertDismissAction(val index: Int): (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        // Example: action5 given a builder adds OK with action4. Clicking OK calls action4 with
        // the DialogInterface, which lands in the even branch and dismisses.
        when (index) {
            1 -> {
                val builder = arg as AlertBuilder<*>
                builder.positiveButton("OK", action0)
            }
            3 -> {
                val builder = arg as AlertBuilder<*>
                builder.positiveButton("OK", action2)
            }
            5 -> {
                val builder = arg as AlertBuilder<*>
                builder.positiveButton("OK", action4)
            }
            7 -> {
                val builder = arg as AlertBuilder<*>
                builder.positiveButton("OK", action6)
            }
            9 -> {
                val builder = arg as AlertBuilder<*>
                builder.positiveButton("OK", action8)
            }
            11 -> {
                val builder = arg as AlertBuilder<*>
                builder.positiveButton("OK", action10)
            }
            13 -> {
                val builder = arg as AlertBuilder<*>
                builder.positiveButton("OK", action12)
            }
            15 -> {
                val builder = arg as AlertBuilder<*>
                builder.positiveButton("OK", action14)
            }
            17 -> {
                val builder = arg as AlertBuilder<*>
                builder.positiveButton("OK", action16)
            }
            19 -> {
                val builder = arg as AlertBuilder<*>
                builder.positiveButton("OK", action18)
            }
            21 -> {
                val builder = arg as AlertBuilder<*>
                builder.positiveButton("OK", action20)
            }
            23 -> {
                val builder = arg as AlertBuilder<*>
                builder.positiveButton("OK", action22)
            }
            25 -> {
                val builder = arg as AlertBuilder<*>
                builder.positiveButton("OK", action24)
            }
            27 -> {
                val builder = arg as AlertBuilder<*>
                builder.positiveButton("OK", action26)
            }
            // Even indices are the click-listener role: the DialogInterface arrives here and is
            // dismissed. A builder or null passed to one of these fails the cast.
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> {
                val dialog = arg as DialogInterface
                dialog.dismiss()
            }
            else -> {
                // Reached for 29 and any unlisted index, including negatives. action28 is even, so
                // its button still dismisses.
                val builder = arg as AlertBuilder<*>
                builder.positiveButton("OK", action28)
            }
        }
    }

    companion object {
        /**
         * Each instance is created once when the companion loads. The handler references inside
         * invoke resolve to these shared fields.
         */
        @JvmField val action0 = AlertDismissAction(0)

        @JvmField val action1 = AlertDismissAction(1)

        @JvmField val action2 = AlertDismissAction(2)

        @JvmField val action3 = AlertDismissAction(3)

        @JvmField val action4 = AlertDismissAction(4)

        @JvmField val action5 = AlertDismissAction(5)

        @JvmField val action6 = AlertDismissAction(6)

        @JvmField val action7 = AlertDismissAction(7)

        @JvmField val action8 = AlertDismissAction(8)

        @JvmField val action9 = AlertDismissAction(9)

        @JvmField val action10 = AlertDismissAction(10)

        @JvmField val action11 = AlertDismissAction(11)

        @JvmField val action12 = AlertDismissAction(12)

        @JvmField val action13 = AlertDismissAction(13)

        @JvmField val action14 = AlertDismissAction(14)

        @JvmField val action15 = AlertDismissAction(15)

        @JvmField val action16 = AlertDismissAction(16)

        @JvmField val action17 = AlertDismissAction(17)

        @JvmField val action18 = AlertDismissAction(18)

        @JvmField val action19 = AlertDismissAction(19)

        @JvmField val action20 = AlertDismissAction(20)

        @JvmField val action21 = AlertDismissAction(21)

        @JvmField val action22 = AlertDismissAction(22)

        @JvmField val action23 = AlertDismissAction(23)

        @JvmField val action24 = AlertDismissAction(24)

        @JvmField val action25 = AlertDismissAction(25)

        @JvmField val action26 = AlertDismissAction(26)

        @JvmField val action27 = AlertDismissAction(27)

        @JvmField val action28 = AlertDismissAction(28)

        @JvmField val action29 = AlertDismissAction(29)
    }
}
