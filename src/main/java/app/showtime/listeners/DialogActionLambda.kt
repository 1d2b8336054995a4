/*
 * Provides ten shared Anko dialog callbacks chosen by index: odd instances add an "OK" button to
 * an AlertBuilder, and each wires that button to the even instance just below it, which dismisses
 * the dialog.
 */
package app.showtime.listeners

import android.content.DialogInterface
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.AlertBuilder

class DialogActionLambda(
    val index: Int
): Lambda<Any?>(1), Function1<Any?, Any?>{


    operator fun invoke(dialogInterface: DialogInterface){
        dialogInterface.dismiss()
    }
    operator fun invoke(builder: AlertBuilder<*>) {
        // Pairs each builder index with its dismisser; for example alertThird (5) adds an OK
        // button handled by dismissThird (4), and any unlisted index, such as 9, gets
        // dismissFifth.
        when (index) {
            1 -> builder.positiveButton("OK", dismissFirst)
            3 -> builder.positiveButton("OK", dismissSecond)
            5 -> builder.okButton(dismissThird)
            7 -> builder.okButton(dismissFourth)
            else -> builder.positiveButton("OK", dismissFifth)
        }
    }

    override fun invoke(p1: Any?): Any? {


        // Even indexes cast the argument to DialogInterface and all others to AlertBuilder, so an
        // argument of the other type throws ClassCastException.
        return when(index){
            0,2,4,6,8 -> invoke(p1 as DialogInterface)
            1 -> invoke(p1 as AlertBuilder<*>)
            else -> invoke(p1 as AlertBuilder<*>)
        }
    }

    companion object{
        @JvmField val dismissFirst = DialogActionLambda(0)
        @JvmField val alertFirst = DialogActionLambda(1)
        @JvmField val dismissSecond = DialogActionLambda(2)
        @JvmField val alertSecond = DialogActionLambda(3)
        @JvmField val dismissThird = DialogActionLambda(4)
        @JvmField val alertThird = DialogActionLambda(5)
        @JvmField val dismissFourth = DialogActionLambda(6)
        @JvmField val alertFourth = DialogActionLambda(7)
        @JvmField val dismissFifth = DialogActionLambda(8)
        @JvmField val alertFifth = DialogActionLambda(9)
    }
}
