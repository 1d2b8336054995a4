/*
 * Runs entry-screen steps chosen by an integer mode, and each mode expects a different argument:
 * none for opening signup, an Anko async context for saving the user's details, a dialog for
 * leaving to a showtime screen, and an alert builder for a YES/NO prompt. The modes chain
 * together: the prompt's YES button runs mode 2, and mode 1 ends by running mode 0 through
 * uiThread.
 */
package app.login

import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity
import android.content.DialogInterface
import android.content.Intent
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import com.zentenia.marcus.theatres.login.EntryScreen
import com.zentenia.marcus.theatres.signup.SignupNew
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class EntryScreenAction(private val screen:EntryScreen,
                        private val mode: Int): (Any?) -> Unit {

    override fun invoke(r: Any?){
        when(mode){
            0 -> screen.startActivity(Intent(screen.context, SignupNew::class.java))
            1 -> {
                // The argument must be an AnkoAsyncContext; the writes below run on the calling
                // thread, and only starting signup goes through uiThread.
                val asyncContext = r as AnkoAsyncContext<*>
                screen.securePrefs.setLastName(screen.lastName)
                screen.securePrefs.setFirstName(screen.firstName)
                screen.securePrefs.setEmail(screen.email)
                AppConstants.sessionFirstName = screen.firstName
                AppConstants.sessionLastName = screen.lastName
                PrefsHelper.putString(screen.context, "social",screen.loginType)
                asyncContext.uiThread(EntryScreenAction(screen, 0))
            }
            2 -> {
                val di = r as DialogInterface
                val lastActivity = PrefsHelper.getString(screen.context, "showtimecls")

                // When a showtime id is stored, it is blanked together with the saved phone number
                // and user id before navigating.
                if (PrefsHelper.getString(screen.context, AppConstants.showtimeIdKey).isNotEmpty()) {
                    PrefsHelper.putString(screen.context, AppConstants.showtimeIdKey, "")
                    screen.securePrefs.setPhoneNo("")

                    PrefsHelper.putString(screen.context, "userid", "")
                }

                // Any value other than "theatre_showtime", including an empty one, leads to
                // ShowtimeActivity. Every branch clears the task, finishes this screen and
                // dismisses the dialog.
                if (lastActivity == "theatre_showtime") {
                    var intent = Intent(screen.context, TheatreShowTimeNewActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    screen.startActivity(intent)
                    screen.finish()
                    di.dismiss()
                } else if (lastActivity == "movie_showtime") {
                    var intent = Intent(screen.context, ShowtimeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    screen.startActivity(intent)
                    screen.finish()
                    di.dismiss()
                } else {
                    var intent = Intent(screen.context, ShowtimeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    screen.startActivity(intent)
                    screen.finish()
                    di.dismiss()
                }
            }
            else -> {
                // Every other mode treats the argument as an AlertBuilder. NO uses the shared
                // DialogAction(10), which only dismisses.
                val a = r as AlertBuilder<*>
                a.positiveButton("YES",EntryScreenAction(screen,2))
                a.negativeButton("NO", DialogAction.dismissSixth)
            }
        }
    }
}
