/*
 * Provides callable objects that either dismiss a dialog or add an "OK" button to an Anko
 * AlertBuilder, depending on an integer mode. Each instance is invoked with an untyped argument,
 * and the mode decides which cast is made. The companion holds shared instances that screens pass
 * as button handlers: dismissing ones built with the modes listed in invoke, and alert ones built
 * with the remaining modes.
 */
package app.login

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder

class DialogAction(private val mode: Int): (Any?) -> Unit {

    override fun invoke(p1: Any?){
        when(mode){
            // A mode outside this list casts the argument to AlertBuilder, so handing a
            // DialogInterface to an instance with mode 29 throws ClassCastException.
            0, 2, 4, 6, 8, 10, 11, 13, 15, 17, 19, 21, 22, 24, 26, 28 -> invoke(p1 as DialogInterface)
            else -> invoke(p1 as AlertBuilder<*>)
        }
    }
    fun invoke(di:DialogInterface){
        di.dismiss()
    }
    fun invoke(a:AlertBuilder<*>){
        // Each alert mode picks a dismissing instance; for example mode 12 picks dismissSeventh,
        // which is DialogAction(11). Modes without a case, including 29, fall back to
        // dismissSixteenth.
        val h = when(mode){
            1 -> dismissFirst
            3 -> dismissSecond
            5 -> dismissThird
            7 -> dismissFourth
            9 -> dismissFifth
            12 -> dismissSeventh
            14 -> dismissEighth
            16 -> dismissNinth
            18 -> dismissTenth
            20 -> dismissEleventh
            23 -> dismissThirteenth
            25 -> dismissFourteenth
            27 -> dismissFifteenth
            else -> dismissSixteenth
        }
        // The handler is itself a DialogAction, so a click calls its invoke(Any?) with the dialog,
        // and its dismissing mode routes that to dismiss.
        a.positiveButton("OK",h)
    }
    companion object {

        //dialog button handlers that dismiss the dialog
        val dismissFirst = DialogAction(0)
        val dismissSecond = DialogAction(2)
        val dismissThird = DialogAction(4)
        val dismissFourth = DialogAction(6)
        val dismissFifth = DialogAction(8)
        val dismissSixth = DialogAction(10)
        val dismissSeventh = DialogAction(11)
        val dismissEighth = DialogAction(13)
        val dismissNinth = DialogAction(15)
        val dismissTenth = DialogAction(17)
        val dismissEleventh = DialogAction(19)
        val dismissTwelfth = DialogAction(21)
        val dismissThirteenth = DialogAction(22)
        val dismissFourteenth = DialogAction(24)
        val dismissFifteenth = DialogAction(26)
        val dismissSixteenth = DialogAction(28)

        //alert builders adding an "OK" button

        @JvmField val alertFirst = DialogAction(1)
        @JvmField val alertSecond = DialogAction(3)
        val alertThird = DialogAction(5)
        @JvmField val alertFourth = DialogAction(7)
        @JvmField val alertFifth = DialogAction(9)
        val alertSixth = DialogAction(12)
        val alertSeventh = DialogAction(14)
        val alertEighth = DialogAction(16)
        val alertNinth = DialogAction(18)
        val alertTenth = DialogAction(20)
        val alertEleventh = DialogAction(23)
        val alertTwelfth = DialogAction(25)
        val alertThirteenth = DialogAction(27)
        val alertFourteenth = DialogAction(29)
    }
}
