package actions

import app.ui4.LoginNavigator
import com.zentenia.marcus.theatres.api.ApiModels.login.LoginResponse
import com.zentenia.marcus.theatres.login.EntryScreen
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Run through doAsync after a social sign-in of an existing user on the entry screen (mode 8):
 * the login response is handed to LoginNavigator.handleLoginResponse on the UI thread, which
 * stores it and routes on (rewards enrolment, location, home or back into a booking).
 */
class ResponseAction(private val mode: Int, private val response: LoginResponse, private val screen: EntryScreen) :
    (AnkoAsyncContext<*>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<*>) {
        when (mode) {
            8 -> asyncContext.uiThread { LoginNavigator.handleLoginResponse(response, screen) }
        }
    }
}
