package app.showtime.listeners

import android.content.DialogInterface
import kotlin.jvm.internal.Lambda
import alerts.AlertBuilder
import alerts.AlertBuilderImpl

/**
 * Even indices dismiss a dialog. Odd indices add a button to an AlertBuilder, and that button's
 * action is the even instance paired with it.
 */
class DialogActionLambda(
    val index: Int
): Lambda<Any?>(1), Function1<Any?, Any?>{


    operator fun invoke(dialogInterface: DialogInterface){
        dialogInterface.dismiss()
    }
    operator fun invoke(builder: AlertBuilder) {
        when (index) {
            // Casting to AlertBuilderImpl throws for any other AlertBuilder implementation.
            1 -> (builder as AlertBuilderImpl).addButton(dismissFirst, "OK")
            3 -> (builder as AlertBuilderImpl).addButton(dismissSecond, "OK")
            // 5 and 7 add a default button instead of an "OK" one.
            5 -> (builder as AlertBuilderImpl).addDefaultButton(dismissThird)
            7 -> (builder as AlertBuilderImpl).addDefaultButton(dismissFourth)
            else -> (builder as AlertBuilderImpl).addButton(dismissFifth, "OK")
        }
    }

    override fun invoke(p1: Any?): Any? {


        // The argument must match the index: a DialogInterface for even indices and an
        // AlertBuilder otherwise, or the cast throws. Both overloads return Unit.
        return when(index){
            0,2,4,6,8 -> invoke(p1 as DialogInterface)
            1 -> invoke(p1 as AlertBuilder)
            else -> invoke(p1 as AlertBuilder)
        }
    }

    /**
     * Paired as dismissN (even) and alertN (odd), and alertN's button calls dismissN.
     */
    companion object{
        val dismissFirst = DialogActionLambda(0)
        val alertFirst = DialogActionLambda(1)
        val dismissSecond = DialogActionLambda(2)
        val alertSecond = DialogActionLambda(3)
        val dismissThird = DialogActionLambda(4)
        val alertThird = DialogActionLambda(5)
        val dismissFourth = DialogActionLambda(6)
        val alertFourth = DialogActionLambda(7)
        val dismissFifth = DialogActionLambda(8)
        val alertFifth = DialogActionLambda(9)
    }
}
