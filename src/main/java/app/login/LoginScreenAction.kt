/*
 * Performs login-screen actions chosen by an integer mode. Mode 0 calls the screen's
 * initCipherAndShowDialog, mode 1 fills an alert with a Touch button that runs mode 0 and a
 * Manually button that only dismisses, and any other mode opens signup and finishes the login
 * screen.
 */
package app.login

import android.content.Intent
import com.zentenia.marcus.theatres.login.LoginScreenNew
import com.zentenia.marcus.theatres.signup.SignupNew
import org.jetbrains.anko.AlertBuilder

class LoginScreenAction(private val screen:LoginScreenNew,
                        private val mode: Int): (Any?) -> Unit {

    override fun invoke(r: Any?){
        when(mode){
            0 -> {
                screen.initCipherAndShowDialog(screen.cipherNotInvalidated,screen.invalidatedKeyName)
                return
            }
            1 -> {
                val a = r as AlertBuilder<*>
                a.positiveButton("Touch",LoginScreenAction(screen,0))
                a.negativeButton("Manually", DialogAction.dismissTwelfth)
            }
            else -> {
                screen.startActivity(Intent(screen.activity,SignupNew::class.java))
                screen.finish()
            }
        }
    }
}
