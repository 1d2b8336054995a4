/*
 * Maps an index to one of two roles for Anko alert dialogs. Indices 1 to 23 that are odd, plus 26
 * and 28, take an AlertBuilder and add an OK positive button whose listener is the companion
 * instance one index lower. Every other index, including 24, 25, 27, 29 and any value outside 0 to
 * 29, treats its argument as a DialogInterface and dismisses it. The thirty companion instances
 * are shared, so each listener passed to a builder is one of those fields.
 */
package app.fnb

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder

/**
 * Index alone decides whether invoke configures a builder or acts as the click listener. A null
 * argument, or one of the wrong type, makes the cast throw.
 */
class AlertOkAction(val index: Int): (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (index) {
            // Example: action3 given a builder adds OK with action2. Clicking OK invokes action2
            // with the dialog, which takes the else branch and dismisses.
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
            // Here the listener index is odd: 26 wires action25 and 28 wires action27. Both of
            // those fall to the dismissing else branch rather than configuring another builder.
            26 -> {
                val builder = arg as AlertBuilder<*>
                builder.positiveButton("OK", action25)
            }
            28 -> {
                val builder = arg as AlertBuilder<*>
                builder.positiveButton("OK", action27)
            }
            else -> {
                // Default role for anything not listed above. An unexpected index therefore
                // dismisses, provided the argument is a DialogInterface.
                val dialog = arg as DialogInterface
                dialog.dismiss()
            }
        }
    }

    companion object {
        /**
         * Built once with the companion. Instances 24, 25, 27 and 29 are never wired as listeners
         * within invoke, but they still dismiss when invoked directly.
         */
        @JvmField val action0 = AlertOkAction(0)

        @JvmField val action1 = AlertOkAction(1)

        @JvmField val action2 = AlertOkAction(2)

        @JvmField val action3 = AlertOkAction(3)

        @JvmField val action4 = AlertOkAction(4)

        @JvmField val action5 = AlertOkAction(5)

        @JvmField val action6 = AlertOkAction(6)

        @JvmField val action7 = AlertOkAction(7)

        @JvmField val action8 = AlertOkAction(8)

        @JvmField val action9 = AlertOkAction(9)

        @JvmField val action10 = AlertOkAction(10)

        @JvmField val action11 = AlertOkAction(11)

        @JvmField val action12 = AlertOkAction(12)

        @JvmField val action13 = AlertOkAction(13)

        @JvmField val action14 = AlertOkAction(14)

        @JvmField val action15 = AlertOkAction(15)

        @JvmField val action16 = AlertOkAction(16)

        @JvmField val action17 = AlertOkAction(17)

        @JvmField val action18 = AlertOkAction(18)

        @JvmField val action19 = AlertOkAction(19)

        @JvmField val action20 = AlertOkAction(20)

        @JvmField val action21 = AlertOkAction(21)

        @JvmField val action22 = AlertOkAction(22)

        @JvmField val action23 = AlertOkAction(23)

        @JvmField val action24 = AlertOkAction(24)

        @JvmField val action25 = AlertOkAction(25)

        @JvmField val action26 = AlertOkAction(26)

        @JvmField val action27 = AlertOkAction(27)

        @JvmField val action28 = AlertOkAction(28)

        @JvmField val action29 = AlertOkAction(29)
    }
}
