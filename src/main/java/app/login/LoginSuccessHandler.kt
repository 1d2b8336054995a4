/*
 * Runs the post-login work as an Anko async block, and the public constructor used decides the
 * mode: response first gives mode 0, screen first gives mode 1. Mode 0 only saves the login data
 * and then hands control to LoginScreenAction with code 2 on the UI thread. Mode 1 copies the user
 * id and tokens into prefs, rebuilds the shared preferred cinema, language and genre lists in
 * AppConstants, and then picks the next screen from the loyalty cards and the stored from value.
 */
package app.login

import com.zentenia.marcus.theatres.homepage.HomeActivity
import android.content.Intent
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.login.LoginResponse
import com.zentenia.marcus.theatres.api.pref.CinemaDetail
import com.zentenia.marcus.theatres.api.pref.LocalCinemaData
import com.zentenia.marcus.theatres.login.LoginScreenNew
import com.zentenia.marcus.theatres.signup.MmrScreen
import app.ui4.LoginNavigator
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

// Background task run after login; mode 0 stores the login data, any other mode stores the session and navigates on
class LoginSuccessHandler private constructor(
    val mode: Int,
    val screen: LoginScreenNew,
    val response: LoginResponse
) : (AnkoAsyncContext<LoginScreenNew>) -> Unit {

    /**
     * Only the parameter order tells this constructor from the other, so swapping the arguments
     * switches to mode 1.
     */
    constructor(response: LoginResponse, screen: LoginScreenNew) : this(0, screen, response)

    constructor(screen: LoginScreenNew, response: LoginResponse) : this(1, screen, response)

    override fun invoke(asyncContext: AnkoAsyncContext<LoginScreenNew>) {
        when (mode) {
            0 -> {
                PrefsHelper.saveObject(screen.activity, response.DATA, AppConstants.loginDataKey)

                // The follow-up runs on the UI thread; this mode does no navigation of its own.
                asyncContext.uiThread(LoginScreenAction(screen, 2))
            }
            else -> {
                // userId is kept on the screen because the seat-blocking calls below read it from
                // there.
                this.screen.userId = response.DATA.userid
                PrefsHelper.setString(
                    screen.activity,
                    AppConstants.accessTokenKey,
                    response.DATA.access_token
                )
                PrefsHelper.setString(
                    screen.activity,
                    AppConstants.refreshTokenKey,
                    response.DATA.refresh_token
                )

                // As in the observer, infinity tokens are written only when non-empty, and the
                // user id stored beside them is decoded from the access token.
                if (response.DATA.infinity_access_token != null &&
                    response.DATA.infinity_access_token.length != 0
                ) {
                    PrefsHelper.setString(
                        screen.activity,
                        AppConstants.infinityAccessTokenKey,
                        response.DATA.infinity_access_token
                    )
                    PrefsHelper.setString(
                        screen.activity,
                        AppConstants.userIdFromTokenKey,
                        LoginNavigator.getUserIdFromToken(response.DATA.infinity_access_token)
                            .toString()
                    )
                }
                if (response.DATA.infinity_refresh_token != null &&
                    response.DATA.infinity_refresh_token.length != 0
                ) {
                    PrefsHelper.setString(
                        screen.activity,
                        AppConstants.infinityRefreshTokenKey,
                        response.DATA.infinity_refresh_token
                    )
                }

                // preference must be non-null here. A null cinema list keeps the previous global
                // list, but the detail list below is always cleared and rebuilt.
                if (response.DATA.preference!!.cinemas != null) {
                    AppConstants.preferredCinemas.clear()
                    AppConstants.preferredCinemas.addAll(response.DATA.preference!!.cinemas)
                    PrefsHelper.saveList(
                        screen.activity,
                        "preferedcinema",
                        AppConstants.preferredCinemas
                    )
                }
                AppConstants.preferredCinemaDetails.clear()

                val cineList: ArrayList<String> = ArrayList()

                if (response.DATA.preference!!.cinemas_name != null) {
                    cineList.addAll(response.DATA.preference!!.cinemas_name)
                }

                // Names are paired with ids by position, so names [A, B] and ids [10, 20] give (A,
                // 10) and (B, 20); the names list therefore must not be longer than
                // preferredCinemas.
                cineList.forEachIndexed { index, value ->
                    AppConstants.preferredCinemaDetails.add(
                        CinemaDetail(
                            value,
                            AppConstants.preferredCinemas[index]
                        )
                    )
                }

                // The rebuilt detail list is saved even when it is empty.
                PrefsHelper.saveObject(
                    screen.activity,
                    LocalCinemaData(AppConstants.preferredCinemaDetails),
                    "preferedcinemalistobj"
                )

                // Languages and genres follow the same rule: each list is replaced and saved only
                // when the server sends one.
                if (response.DATA.preference!!.languages != null) {
                    AppConstants.preferredLanguages.clear()
                    AppConstants.preferredLanguages.addAll(response.DATA.preference!!.languages)
                    PrefsHelper.saveList(
                        screen.activity,
                        "preferedlanguages",
                        AppConstants.preferredLanguages
                    )
                }

                if (response.DATA.preference!!.genres != null) {
                    AppConstants.preferredGenres.clear()
                    AppConstants.preferredGenres.addAll(response.DATA.preference!!.genres)
                    PrefsHelper.saveList(
                        screen.activity,
                        "preferedgenre",
                        AppConstants.preferredGenres
                    )
                }

                // A missing or empty loyalty list sends the user to MmrScreen with mmrBackAction
                // set to back; otherwise the first card number is saved as the phone number before
                // routing.
                if (response.DATA.loyalty_no != null) {
                    if (response.DATA.loyalty_no.size > 0) {
                        screen.getPreferencesHelper()
                            .setPhoneNo(response.DATA.loyalty_no.get(0).cart_no)
                        // isFreshLogin is used up here, so only the first routing after it was set
                        // goes straight home whatever from holds.
                        if (AppConstants.isFreshLogin) {
                            AppConstants.isFreshLogin = false
                            // Each route home finishes the login screen and applies the left-slide
                            // transition.
                            val intent = Intent(this.screen.activity, HomeActivity::class.java)
                            this.screen.startActivity(intent)
                            this.screen.finish()
                            this.screen.overridePendingTransition(
                                R.animator.slide_from_left,
                                R.animator.slide_to_right

                            )
                        } else if (PrefsHelper.getString(
                                this.screen.activity,
                                "from"
                            ) == "Navigation"
                        ) {
                            val intent = Intent(this.screen.activity, HomeActivity::class.java)
                            this.screen.startActivity(intent)
                            this.screen.finish()
                            this.screen.overridePendingTransition(
                                R.animator.slide_from_left,
                                R.animator.slide_to_right
                            )
                        } else if (PrefsHelper.getString(
                                this.screen.activity,
                                "from"
                            ) == "Blockseat"
                        ) {
                            // For Blockseat and UnreserveBlockseat the login screen is not
                            // finished here; LoginNavigator gets the user id and a Bearer header
                            // built from the access token.
                            LoginNavigator.blockSeats(
                                this.screen.activity,
                                this.screen.userId,
                                "Bearer " + response.DATA.access_token
                            )
                        } else if (PrefsHelper.getString(
                                this.screen.activity,
                                "from"
                            ) == "UnreserveBlockseat"
                        ) {
                            LoginNavigator.lockUnreservedSeats(
                                this.screen.activity,
                                this.screen.userId,
                                "Bearer " + response.DATA.access_token
                            )
                        } else {
                            // Any other from value, an unset one included, also goes home.
                            val intent = Intent(this.screen.activity, HomeActivity::class.java)
                            this.screen.startActivity(intent)
                            this.screen.finish()
                            this.screen.overridePendingTransition(
                                R.animator.slide_from_left,
                                R.animator.slide_to_right
                            )
                        }
                    } else {
                        val intent = Intent(screen.activity, MmrScreen::class.java)
                        AppConstants.mmrBackAction = "back"
                        screen.startActivity(intent)
                        screen.finish()
                    }
                } else {
                    val intent = Intent(screen.activity, MmrScreen::class.java)
                    AppConstants.mmrBackAction = "back"
                    screen.startActivity(intent)
                    screen.finish()
                }
            }
        }
    }
}
