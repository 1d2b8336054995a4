/*
 * Handles the OK button of a cancel-booking alert on the gift card enrollment screen. An instance
 * built with any mode other than 0 configures an Anko AlertBuilder by adding an OK button whose
 * handler is a new instance with mode 0. When that button is clicked, the mode-0 instance clears
 * saved booking keys and sends a cancel request through PaymentVM if a network is connected. It
 * then restarts the app on a showtime screen chosen from the stored "showtimecls" value, and every
 * path ends by dismissing the dialog.
 */
package app.myaccount.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import com.zentenia.marcus.theatres.utils.NoInternetActivity
import android.net.ConnectivityManager
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import org.jetbrains.anko.AlertBuilder
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import com.zentenia.marcus.theatres.api.ApiModels.cancelSeat.CancelBookReq
import com.zentenia.marcus.theatres.myaccount.EnrollGiftCard
import com.zentenia.marcus.theatres.payment.PaymentVM
import kotlin.jvm.internal.Lambda
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity

/**
 * The screen serves as the context (through self) and as the activity that starts the next screen
 * and is finished; mode chooses between setting up the builder and reacting to the click.
 */
class CancelBookingDialogHandler(private val giftCardScreen: EnrollGiftCard, private val mode: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Mode 0 expects a DialogInterface and every other mode an AlertBuilder; an argument of the
     * wrong type throws ClassCastException.
     */
    override fun invoke(varArgs: Any?) : Any? = when(mode) {
        0 ->  {
            (varArgs as DialogInterface).run {
                giftCardScreen.self.run {
                    // These four keys are overwritten with an empty string before the request is
                    // built, while the transaction, theatre and show ids read just below are left
                    // as stored.
                    PrefsHelper.saveValue(this, "", AppConstants.blockResponseKey)
                    PrefsHelper.saveValue(this, "", AppConstants.movieKey)
                    PrefsHelper.saveValue(this, "", AppConstants.theatreKey)
                    PrefsHelper.saveValue(this, "", AppConstants.screenKey)
                    val cancelBookReq =
                        CancelBookReq(
                            PrefsHelper.getValue(
                                this,
                                AppConstants.TRANSACTION_ID
                            ),
                            PrefsHelper.getValue(
                                this,
                                AppConstants.THEATRE_ID
                            ),
                            PrefsHelper.getValue(
                                this,
                                AppConstants.SHOW_ID
                            ),
                            "5.29",
                            "android"
                        )

                    // A null activeNetworkInfo counts as offline, so the cancel request goes out
                    // only when a network reports itself connected.
                    val connectivityManager =
                        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = connectivityManager.activeNetworkInfo
                    val isConnected = activeNetwork != null && activeNetwork.isConnected
                    // When offline, NoInternetActivity is opened but the method does not return
                    // here, so the navigation below still runs and this screen is finished.
                    if (!isConnected) {
                        startActivity(
                            Intent(
                                this,
                                NoInternetActivity::class.java
                            )
                        )
                    } else {
                        // The cancel request goes to the PaymentVM obtained from this screen's
                        // ViewModelProvider at click time.
                        ViewModelProvider(this)[PaymentVM::class.java].getCancelBook(cancelBookReq)
                    }
                    Log.i(
                        "block Resp",
                        PrefsHelper.getValue(
                            this,
                            AppConstants.blockResponseKey
                        )
                    )


                    // The stored "showtimecls" value picks the destination: "theatre_showtime"
                    // leads to TheatreShowTimeNewActivity, while "movie_showtime" and any other
                    // value lead to ShowtimeActivity.
                    val showtimeCls = PrefsHelper.getValue(
                        this,
                        "showtimecls"
                    )
                    if (showtimeCls == "theatre_showtime") {
                        val intent =
                            Intent(this, TheatreShowTimeNewActivity::class.java)
                        // Only the theatre path stores "payment" under "theatreshowtime" before
                        // leaving.
                        PrefsHelper.storeValue(this, "theatreshowtime", "payment")
                        // CLEAR_TASK together with NEW_TASK empties the task's back stack, so the
                        // showtime screen becomes the only activity and Back cannot return to the
                        // enrollment flow.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        // The intent is started from the enrollment screen, which is then
                        // finished, and the dialog is dismissed; each of the three branches closes
                        // with these same steps.
                        giftCardScreen.startActivity(intent)
                        giftCardScreen.finish()
                        dismiss()
                    } else if (showtimeCls == "movie_showtime") {
                        val intent = Intent(this, ShowtimeActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        giftCardScreen.startActivity(intent)
                        giftCardScreen.finish()
                        dismiss()
                    } else {
                        val intent = Intent(this, ShowtimeActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        giftCardScreen.startActivity(intent)
                        giftCardScreen.finish()
                        dismiss()
                    }
                }
            }
        }
        else -> {
            (varArgs as AlertBuilder<*>).positiveButton("OK", CancelBookingDialogHandler(giftCardScreen, 0))
            Unit
        }
    }
}
