/*
 * Builds an Anko alert whose "OK" button dismisses the dialog and then calls onBackPressed on the
 * given ShowtimeActivity.
 */
package app.showtime.listeners

import android.content.DialogInterface
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.AlertBuilder

class ShowtimeAlertLambda(
    val activity: ShowtimeActivity,
    val index: Int

):Lambda<Any?>(1),Function1<Any?, Any?>{

    operator fun invoke(alertBuilder: AlertBuilder<*>) {
        when (index) {
            1 -> alertBuilder.positiveButton("OK", ShowtimeAlertLambda(activity,0))
            else -> alertBuilder.positiveButton("OK", ShowtimeAlertLambda(activity,2))
        }
    }

    override fun invoke(p1: Any?): Any {

        // Index 0 or 2 handles the button press; index 1 and any other value configure the
        // builder, adding a new instance with index 0 or 2.
        return when(index){
            1-> invoke(p1 as AlertBuilder<*>)
            0,2 -> {
                (p1 as DialogInterface).dismiss()
                activity.onBackPressed()
            }
            else-> invoke(p1 as AlertBuilder<*>)
        }
    }
}
