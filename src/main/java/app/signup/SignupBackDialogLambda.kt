/*
 * Builds and answers a leave-signup confirmation: a non-zero instance adds YES and NO buttons to
 * an Anko builder, YES creating a case-0 instance that calls onBackPressed on the signup screen,
 * NO dismissing via DialogActionLambda.
 */
package app.signup

import android.content.DialogInterface
import com.zentenia.marcus.theatres.signup.MagicalSignup
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.AlertBuilder

class SignupBackDialogLambda constructor(signup: MagicalSignup, val caseIndex: Int) : Lambda<Unit>(1), (Any?) -> Unit {

    val signup: MagicalSignup = signup

    // Case 0 handles the "YES" click; any other case builds the leave-signup confirmation.
    override fun invoke(p0: Any?) {
        when (caseIndex) {
            0 -> {
                // The cast only checks the argument type.
                p0 as DialogInterface
                signup.onBackPressed()
            }
            else -> {
                val builder = p0 as AlertBuilder<*>
                builder.positiveButton("YES", SignupBackDialogLambda(signup, 0))
                builder.negativeButton("NO", DialogActionLambda.DIALOG_ACTION_4)
            }
        }
    }
}
