/*
 * Receives observed values for the account screen and handles them in one of three ways, chosen by
 * kind when the observer is made. Kind 0 takes a String error message, closes any progress dialog
 * and shows a generic server-error alert. Kind 1 passes a MyAccountResp to onAccountLoaded, and
 * every other kind takes an UpdateResponse and reports whether the profile update succeeded.
 * onAccountLoaded fills the form, saved preferences and screen fields, builds the pager and tabs,
 * then reads the stored account tab choice to post a page switch. All work writes into the views
 * of the screen it was given.
 */
package app.myaccount.ui

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MovieYoulikeItem
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyAccountResp
import com.zentenia.marcus.theatres.api.ApiModels.myaccountupdate.UpdateResponse
import com.zentenia.marcus.theatres.myaccount.MyAccountScreen
import dialogs.DialogBuilder
import app.net.AppHelper
import app.ui2.PageChangeDispatcher
import progress.ProgressDialogHolder
import app.push.PushHelper
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import app.fnb.SwitchTextWatcher
import java.util.StringTokenizer

/**
 * kind must match the type of the observed value, since onChanged casts by kind: 0 for String, 1
 * for MyAccountResp, any other value for UpdateResponse.
 */
class MyAccountObserver(
    val screen: MyAccountScreen,
    val kind: Int
) : Observer<Any?> {

    fun onAccountLoaded(resp: MyAccountResp?) {
        // Dismissed before the try, so the progress dialog closes even if a later step throws.
        AppHelper.dismissProgressDialog()
        try {
            // Called for every response, whether STATUS is true or false.
            screen.loadUserProfile()
            // The watcher is attached before formatMobileInput sets the number further down, so
            // that text change passes through it.
            screen.binding.mobileInput.addTextChangedListener(
                SwitchTextWatcher(
                    screen.binding.mobileInput,
                    7
                )
            )

            // When STATUS is true the response fills the views, preferences and screen fields;
            // otherwise only the message dialog and the social rows are shown.
            if (resp!!.STATUS) {
                screen.binding.firstNameInput.setText(resp.DATA.firstname)
                screen.binding.lastNameInput.setText(resp.DATA.lastname)
                screen.binding.tvName.setText(resp.DATA.firstname)
                screen.binding.tvEmail.setText(resp.DATA.email)
                screen.binding.emailInput.setText(resp.DATA.email)

                screen.preferencesHelper.setFirstName(resp.DATA.firstname)
                screen.preferencesHelper.setLastName(resp.DATA.lastname)
                screen.preferencesHelper.setMobile(resp.DATA.mobile)
                screen.preferencesHelper.setEmail(resp.DATA.email)
                screen.preferencesHelper.setDob(resp.DATA.dob)


                AppHelper.formatMobileInput(screen.binding.mobileInput, resp.DATA.mobile)
                screen.binding.dateOfBirthInput.setText(resp.DATA.dob)

                screen.binding.editPassword.setText(
                    resp.DATA.decrpt_pwd
                )

                // The corp id replaces the field text only when it is non-null and non-empty;
                // otherwise the field keeps what it held.
                val corpId = resp.DATA.corp_id
                if (null != corpId && corpId.isNotEmpty()) {
                    screen.binding.editCorpId.setText(
                        resp.DATA.corp_id.toString()
                    )
                }

                // Only the exact string "1" turns the switch on; any other value, including null,
                // turns it off.
                if (resp.DATA.offer_sms == "1") {
                    screen.binding.marketingSwitch.isChecked = true
                } else {
                    screen.binding.marketingSwitch.isChecked = false
                }

                // A null list keeps the screen's existing value instead of clearing it.
                if (resp.DATA.preference != null) {
                    screen.preference = resp.DATA.preference
                }

                if (resp.DATA.booking_history != null) {
                    screen.bookingHistory = resp.DATA.booking_history
                }

                if (resp.DATA.movie_youlike != null) {
                    screen.moviesYoumayLike = resp.DATA.movie_youlike as java.util.ArrayList<MovieYoulikeItem?>
                }

                // Unlike the lists above, these two fields are copied even when null.
                screen.loyaltyNo = resp.DATA.loyalty_no

                screen.giftCards = resp.DATA.gift_cards

                // Set before setupViewPager runs, so the pager keeps up to 7 pages on each side of
                // the current one.
                screen.profilePager.offscreenPageLimit = 7
                screen.setupViewPager()
                // With is_deleted "0" the view becomes a delete action with its own click handler.
                // Otherwise it shows delete_msg with "####" replaced by a space and the stored
                // CINEMA_CODE, e.g. "Request at####" with code "ABC" gives "Request at ABC". The
                // second case needs a non-empty code and a non-null message; in any other case the
                // view is left as it was.
                if (resp.DATA.is_deleted == "0") {
                    screen.binding.tvDeleteAccount.visibility = View.VISIBLE
                    screen.binding.tvDeleteAccount.text = screen.getString(R.string.delete_my_account)
                    screen.binding.tvDeleteAccount.setOnClickListener(MyAccountClickListener(screen, 17))
                } else if (PrefsHelper.getString(screen.screenContext,
                        AppConstants.CINEMA_CODE
                    ).isNotEmpty() && resp.DATA.delete_msg != null
                ) {
                    screen.binding.tvDeleteAccount.visibility = View.VISIBLE
                    screen.binding.tvDeleteAccount.setText(
                        resp.DATA.delete_msg.replace(
                            "####",
                            " " + PrefsHelper.getString(screen.screenContext,
                                AppConstants.CINEMA_CODE
                            )
                        )
                    )
                }

                // setupWithViewPager builds the tabs from the pager's adapter at the time of this
                // call, so it runs after setupViewPager.
                screen.binding.tabLayout.setupWithViewPager(screen.profilePager)
                screen.profilePager.setOnPageChangeListener(PageChangeDispatcher(screen, 2))

                // This step has its own try, so a failed image load only logs the URL, and the
                // date, social and gender steps still run.
                try {
                    if (!resp.DATA.img_url.isBlank()) {

                        // Skipping both caches means a new photo stored at the same URL is fetched
                        // again instead of served stale.
                        Glide.with(screen.screenContext)
                            .asBitmap()
                            .load(resp.DATA.img_url)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(screen.binding.profileImage)

                        // The delayed tab width update is scheduled only when an image URL is
                        // present.
                        Handler(Looper.getMainLooper()).postDelayed({ // This method will be executed once the timer is over
                            screen.updateTabWidths()
                        }, 3000)
                    }
                } catch (e: java.lang.Exception) {
                    Log.i("failbinding", resp.DATA.img_url)
                }

                // dob is split on "-" into date, month and year in that order, e.g. "15-08-1990"
                // gives "15", "08" and "1990". A date with fewer than three parts makes nextToken
                // throw, and the outer catch then ends the method, skipping the tab switch below.
                if (resp.DATA.dob.isNotEmpty()) {
                val split = StringTokenizer(resp.DATA.dob, "-")
                var dd: String? = split.nextToken()
                screen.date = dd
                dd = split.nextToken()
                screen.month = dd
                dd = split.nextToken()

                screen.year = dd
                }
                // Only "1" shows the four social views; any other value leaves them as they were.
                if (resp.DATA.facebook == "1") {
                    screen.binding.socialTitle.visibility = View.VISIBLE
                    screen.binding.socialIcon.visibility = View.VISIBLE
                    screen.binding.socialLabel.visibility = View.VISIBLE
                    screen.binding.socialDivider.visibility = View.VISIBLE
                }

                // marketingOptIn is copied only when the value is "1", so the screen's field never
                // receives any other value from here.
                if (resp.DATA.marcusOnfacebook == "1") {
                    screen.marketingOptIn = resp.DATA.marcusOnfacebook
                }

                // Gender codes "1", "2" and "3" check the matching radio button and store the same
                // code in screen.cinemaCode; any other value checks none and leaves cinemaCode
                // unchanged.
                if (resp.DATA.gender == "1") {
                    screen.binding.rbMale.isChecked = true
                    screen.cinemaCode = "1"
                }

                if (resp.DATA.gender == "2") {
                    screen.binding.rbFemale.isChecked = true
                    screen.cinemaCode = "2"

                }

                if (resp.DATA.gender == "3") {
                    screen.binding.rbOther.isChecked = true
                    screen.cinemaCode = "3"

                }
            } else {
                // On a failed status the form is not filled. The dialog shows the response's own
                // message, and the social rows are revealed.
                DialogBuilder.createMessage(
                    screen, resp.DATA.message,
                    DialogActions.dismissOnlyFourth
                ).show()
                screen.binding.socialTitle.visibility = View.VISIBLE
                screen.binding.socialIcon.visibility = View.VISIBLE
                screen.binding.socialLabel.visibility = View.VISIBLE
                screen.binding.socialDivider.visibility = View.VISIBLE
            }


            // Opens the tab that the stored order type asks for and clears the stored value
            if (PrefsHelper.getString(screen.screenContext,
                    AppConstants.USER_TYPE_KEY
                ) == "1" && PrefsHelper.getString(screen.screenContext,
                    AppConstants.movieFlexEnabledKey
                ) == "1"
            ) {
                // The four branches cover the combinations of USER_TYPE_KEY and
                // movieFlexEnabledKey being "1" or not. In each, ACCOUNT_TAB is compared in a
                // fixed order, and the first match is cleared and a MyAccountPageSwitcher is
                // posted to the pager. Posting with a 50 ms delay lets the pager setup above
                // finish first. For example, with both flags "1" and ACCOUNT_TAB "gift",
                // MyAccountPageSwitcher(screen, 4, 8) is posted.
                PrefsHelper.getString(screen.screenContext, AppConstants.ACCOUNT_TAB)
                if (PrefsHelper.getString(screen.screenContext,
                        AppConstants.ACCOUNT_TAB
                    ) == "fnbOrder"
                ) {
                    PrefsHelper.putString(screen.screenContext,
                        AppConstants.ACCOUNT_TAB,
                        ""
                    )
                    // The stored choice is cleared before posting, so it is used once and a later
                    // response does not switch pages again.
                    screen.profilePager.postDelayed(MyAccountPageSwitcher(screen, 2, 6), 50)
                    return
                }
                PrefsHelper.getString(screen.screenContext, AppConstants.ACCOUNT_TAB)
                if (PrefsHelper.getString(screen.screenContext,
                        AppConstants.ACCOUNT_TAB
                    ) == "magical"
                ) {
                    PrefsHelper.putString(screen.screenContext,
                        AppConstants.ACCOUNT_TAB,
                        ""
                    )
                    screen.profilePager.postDelayed(MyAccountPageSwitcher(screen, 3, 7), 50)
                    return
                }
                PrefsHelper.getString(screen.screenContext, AppConstants.ACCOUNT_TAB)
                if (PrefsHelper.getString(screen.screenContext,
                        AppConstants.ACCOUNT_TAB
                    ) == "gift"
                ) {
                    PrefsHelper.putString(screen.screenContext,
                        AppConstants.ACCOUNT_TAB,
                        ""
                    )
                    screen.profilePager.postDelayed(MyAccountPageSwitcher(screen, 4, 8), 50)
                    return
                }
                PrefsHelper.getString(screen.screenContext, AppConstants.ACCOUNT_TAB)
                if (PrefsHelper.getString(screen.screenContext,
                        AppConstants.ACCOUNT_TAB
                    ) == "preference"
                ) {
                    PrefsHelper.putString(screen.screenContext,
                        AppConstants.ACCOUNT_TAB,
                        ""
                    )
                    // preference is the last check and needs no return; an empty or unmatched
                    // value posts nothing and leaves ACCOUNT_TAB as stored.
                    screen.profilePager.postDelayed(MyAccountPageSwitcher(screen, 6, 9), 50)
                }
            } else if (PrefsHelper.getString(screen.screenContext,
                    AppConstants.USER_TYPE_KEY
                ) == "1" && PrefsHelper.getString(screen.screenContext,
                    AppConstants.movieFlexEnabledKey
                ) != "1"
            ) {
                // Without movieFlexEnabledKey "1", each first argument is one lower than in the
                // branch above, e.g. gift gives 3 instead of 4, and preference gives 5 instead of
                // 6.
                PrefsHelper.getString(screen.screenContext, AppConstants.ACCOUNT_TAB)
                if (PrefsHelper.getString(screen.screenContext,
                        AppConstants.ACCOUNT_TAB
                    ) == "fnbOrder"
                ) {
                    PrefsHelper.putString(screen.screenContext,
                        AppConstants.ACCOUNT_TAB,
                        ""
                    )
                    screen.profilePager.postDelayed(MyAccountPageSwitcher(screen, 1, 10), 50)
                    return
                }
                PrefsHelper.getString(screen.screenContext, AppConstants.ACCOUNT_TAB)
                if (PrefsHelper.getString(screen.screenContext,
                        AppConstants.ACCOUNT_TAB
                    ) == "magical"
                ) {
                    PrefsHelper.putString(screen.screenContext,
                        AppConstants.ACCOUNT_TAB,
                        ""
                    )
                    screen.profilePager.postDelayed(MyAccountPageSwitcher(screen, 2, 11), 50)
                    return
                }
                PrefsHelper.getString(screen.screenContext, AppConstants.ACCOUNT_TAB)
                if (PrefsHelper.getString(screen.screenContext,
                        AppConstants.ACCOUNT_TAB
                    ) == "gift"
                ) {
                    PrefsHelper.putString(screen.screenContext,
                        AppConstants.ACCOUNT_TAB,
                        ""
                    )
                    screen.profilePager.postDelayed(MyAccountPageSwitcher(screen, 3, 12), 50)
                    return
                }
                PrefsHelper.getString(screen.screenContext, AppConstants.ACCOUNT_TAB)
                if (PrefsHelper.getString(screen.screenContext,
                        AppConstants.ACCOUNT_TAB
                    ) == "preference"
                ) {
                    PrefsHelper.putString(screen.screenContext,
                        AppConstants.ACCOUNT_TAB,
                        ""
                    )
                    screen.profilePager.postDelayed(MyAccountPageSwitcher(screen, 5, 13), 50)
                }
            } else if (PrefsHelper.getString(screen.screenContext,
                    AppConstants.USER_TYPE_KEY
                ) != "1" && PrefsHelper.getString(screen.screenContext,
                    AppConstants.movieFlexEnabledKey
                ) == "1"
            ) {
                // This branch has no fnbOrder check, so a stored fnbOrder stays in ACCOUNT_TAB and
                // no page switch is posted.
                PrefsHelper.getString(screen.screenContext, AppConstants.ACCOUNT_TAB)
                if (PrefsHelper.getString(screen.screenContext,
                        AppConstants.ACCOUNT_TAB
                    ) == "magical"
                ) {
                    PrefsHelper.putString(screen.screenContext,
                        AppConstants.ACCOUNT_TAB,
                        ""
                    )
                    screen.profilePager.postDelayed(MyAccountPageSwitcher(screen, 2, 0), 50)
                    return
                }
                PrefsHelper.getString(screen.screenContext, AppConstants.ACCOUNT_TAB)
                if (PrefsHelper.getString(screen.screenContext,
                        AppConstants.ACCOUNT_TAB
                    ) == "gift"
                ) {
                    PrefsHelper.putString(screen.screenContext,
                        AppConstants.ACCOUNT_TAB,
                        ""
                    )
                    screen.profilePager.postDelayed(MyAccountPageSwitcher(screen, 3, 1), 50)
                    return
                }
                PrefsHelper.getString(screen.screenContext, AppConstants.ACCOUNT_TAB)
                if (PrefsHelper.getString(screen.screenContext,
                        AppConstants.ACCOUNT_TAB
                    ) == "preference"
                ) {
                    PrefsHelper.putString(screen.screenContext,
                        AppConstants.ACCOUNT_TAB,
                        ""
                    )
                    screen.profilePager.postDelayed(MyAccountPageSwitcher(screen, 5, 2), 50)
                }
            } else {
                // Reached when neither flag is "1"; magical, gift and preference post first
                // arguments 1, 2 and 4, and fnbOrder is not checked.
                PrefsHelper.getString(screen.screenContext, AppConstants.ACCOUNT_TAB)
                if (PrefsHelper.getString(screen.screenContext,
                        AppConstants.ACCOUNT_TAB
                    ) == "magical"
                ) {
                    PrefsHelper.putString(screen.screenContext,
                        AppConstants.ACCOUNT_TAB,
                        ""
                    )
                    screen.profilePager.postDelayed(MyAccountPageSwitcher(screen, 1, 3), 50)
                    return
                }
                PrefsHelper.getString(screen.screenContext, AppConstants.ACCOUNT_TAB)
                if (PrefsHelper.getString(screen.screenContext,
                        AppConstants.ACCOUNT_TAB
                    ) == "gift"
                ) {
                    PrefsHelper.putString(screen.screenContext,
                        AppConstants.ACCOUNT_TAB,
                        ""
                    )
                    screen.profilePager.postDelayed(MyAccountPageSwitcher(screen, 2, 4), 50)
                    return
                }
                PrefsHelper.getString(screen.screenContext, AppConstants.ACCOUNT_TAB)
                if (PrefsHelper.getString(screen.screenContext,
                        AppConstants.ACCOUNT_TAB
                    ) == "preference"
                ) {
                    PrefsHelper.putString(screen.screenContext,
                        AppConstants.ACCOUNT_TAB,
                        ""
                    )
                    screen.profilePager.postDelayed(MyAccountPageSwitcher(screen, 4, 5), 50)
                }
            }
        } catch (e: Exception) {
            // A failure anywhere in the load path only prints a trace; the progress dialog was
            // already dismissed at the top.
            e.printStackTrace()
        }
    }

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // The message is only logged; the user always sees the fixed server-error string,
                // never the message itself.
                val message = value as String?
                try {
                    // The shared dialog is dismissed only if it is showing, and any exception here
                    // is printed so the error alert still appears.
                    val dialog: Dialog? = ProgressDialogHolder.dialog
                    if (dialog != null && dialog.isShowing) {
                        ProgressDialogHolder.dialog!!.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                PushHelper.log("response", message!!)
                val errorText = screen.getString(R.string.ohinternalservererror)
                DialogBuilder.create(
                    screen, errorText, null,
                    DialogActions.okAlertFirst
                ).show()
            }
            // Kind 1 relies on onAccountLoaded to dismiss the progress dialog through AppHelper
            // rather than through ProgressDialogHolder.
            1 -> onAccountLoaded(value as MyAccountResp?)
            else -> {
                // Update result: after the dialog is dismissed, STATUS true shows a fixed success
                // text whose action handler gets the response and screen. Otherwise the server's
                // message is shown with an OK action, and an exception in either path is printed,
                // not shown.
                val response = value as UpdateResponse?
                try {
                    val dialog: Dialog? = ProgressDialogHolder.dialog
                    if (dialog != null && dialog.isShowing) {
                        ProgressDialogHolder.dialog!!.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    if (response!!.STATUS) {
                        DialogBuilder.create(
                            screen,
                            "Congratulations! Your profile has been updated successfully.",
                            null,
                            ProfileUpdateDialogHandler(response, screen, 1)
                        ).show()
                    } else {
                        DialogBuilder.create(
                            screen, response.DATA.message, null,
                            DialogActions.okAlertSecond
                        ).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
