/*
 * Provides shared one-argument callbacks for anko alerts, each choosing its behaviour only by its
 * index. An even-indexed instance given an AlertBuilder adds an OK button whose click handler is
 * the instance one index lower, so okAlertThird (4) pairs with dismissSecond (3). Index 0 is the
 * exception and uses AlertOkAction.action0 instead.
 */
package app.fnb

import org.jetbrains.anko.AlertBuilder
import android.content.DialogInterface

// Shared alert lambdas: even indices add an "OK" button to an alert, odd indices dismiss the dialog
class AlertActionFunction(val index: Int) : kotlin.jvm.internal.Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * These instances hold no state beyond their index, so one shared object serves every alert.
     * No dismiss instance exists at 19, so okAlertTenth (18) ends up paired with dismissNinth
     * (17).
     */
    companion object {
        @JvmField val okAlertFirst = AlertActionFunction(0)
        @JvmField val dismissFirst = AlertActionFunction(1)
        @JvmField val okAlertSecond = AlertActionFunction(2)
        @JvmField val dismissSecond = AlertActionFunction(3)
        @JvmField val okAlertThird = AlertActionFunction(4)
        @JvmField val dismissThird = AlertActionFunction(5)
        @JvmField val okAlertFourth = AlertActionFunction(6)
        @JvmField val dismissFourth = AlertActionFunction(7)
        @JvmField val okAlertFifth = AlertActionFunction(8)
        @JvmField val dismissFifth = AlertActionFunction(9)
        @JvmField val okAlertSixth = AlertActionFunction(10)
        @JvmField val dismissSixth = AlertActionFunction(11)
        @JvmField val okAlertSeventh = AlertActionFunction(12)
        @JvmField val dismissSeventh = AlertActionFunction(13)
        @JvmField val okAlertEighth = AlertActionFunction(14)
        @JvmField val dismissEighth = AlertActionFunction(15)
        @JvmField val okAlertNinth = AlertActionFunction(16)
        @JvmField val dismissNinth = AlertActionFunction(17)
        @JvmField val okAlertTenth = AlertActionFunction(18)
    }

    /**
     * This is the entry point reached through the function type. The argument is cast by the
     * index's parity, so passing a DialogInterface to an even instance, or a builder to an odd
     * one, throws ClassCastException. Index 18 takes the else branch and is treated as a builder.
     */
    override fun invoke(p1: Any?) {
        when (index) {
            0, 2, 4, 6, 8, 10, 12, 14, 16 -> invoke(p1 as AlertBuilder<*>)
            1, 3, 5, 7, 9, 11, 13, 15, 17 -> invoke(p1 as DialogInterface)
            else -> invoke(p1 as AlertBuilder<*>)
        }
    }

    /**
     * Index 18, or any value not listed, falls into else and gets dismissNinth as its OK handler.
     */
    fun invoke(alert: AlertBuilder<*>) {
        when (index) {
            0 -> {
                alert.positiveButton("OK", AlertOkAction.action0)
            }
            2 -> {
                alert.positiveButton("OK", dismissFirst)
            }
            4 -> {
                alert.positiveButton("OK", dismissSecond)
            }
            6 -> {
                alert.positiveButton("OK", dismissThird)
            }
            8 -> {
                alert.positiveButton("OK", dismissFourth)
            }
            10 -> {
                alert.positiveButton("OK", dismissFifth)
            }
            12 -> {
                alert.positiveButton("OK", dismissSixth)
            }
            14 -> {
                alert.positiveButton("OK", dismissSeventh)
            }
            16 -> {
                alert.positiveButton("OK", dismissEighth)
            }
            else -> {
                alert.positiveButton("OK", dismissNinth)
            }
        }
    }

    /**
     * Both branches dismiss, so every index closes the dialog it receives.
     */
    fun invoke(di: DialogInterface) {
        when (index) {
            1, 3, 5, 7, 9, 11, 13, 15 -> {
                di.dismiss()
            }
            else -> {
                di.dismiss()
            }
        }
    }

}
