/*
 * Receives LiveData results for the food-and-beverage theatre screen and casts each value to the
 * type its mode expects. Most paths dismiss the shared progress dialog in ProgressDialogHolder.
 * They then either act on a true STATUS or show a dialog. A successful mode check saves the
 * response and opens the pickup or delivery screen. A successful GPS list fills the nearby
 * theatres and search. A successful non-GPS list builds state tabs and one flat search list. Each
 * instance serves one mode, fixed in its constructor.
 */
package app.fnb

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.moengage.core.Properties
import androidx.lifecycle.Observer
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.AllTheatre
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.OTGPSResp
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.OTNonGPSResp
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.AllTheatre as NonGpsAllTheatre
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Theatre
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.CheckModeRes
import com.zentenia.marcus.theatres.foodandbeverage.FnbTheatres
import com.zentenia.marcus.theatres.foodandbeverage.PickupDeliveryActivity
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import dialogs.DialogBuilder
import progress.ProgressDialogHolder
import chat.utils.DelayedRunnable

class TheatreResponseObserver : Observer<Any?> {

    /**
     * 0     CheckModeRes
     * 1     error message
     * 2     OTGPSResp
     * other OTNonGPSResp
     */
    private var mode: Int? = null
    private lateinit var context: FnbTheatres

    /**
     * Because mode is fixed per instance, each LiveData of a different response type is observed
     * by its own instance.
     */
    constructor(context: FnbTheatres, mode: Int) {
        this.mode = mode
        this.context = context
    }

    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> {
                // A null value passes this nullable cast but fails at resp!! below, outside any
                // try, with a NullPointerException.
                val resp = t as CheckModeRes?

                try {
                    // Any exception from dismissing is only printed, so the response is still
                    // handled.
                    if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog!!.isShowing) {
                        ProgressDialogHolder.dialog!!.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (resp!!.STATUS) {
                    // The whole response is stored under "bookinglist" before the next screen
                    // starts.
                    PrefsHelper.save(context.context, "bookinglist", resp)
                    context.startActivity(Intent(context.context, PickupDeliveryActivity::class.java))
                    AppConstants.backAction = "back"
                    val cinemaLocation = AppConstants.cinemaLocation

                    val param = Properties()
                    param.a(cinemaLocation, "Cinema Location")
                    param.a(PrefsHelper.getString(context.context, "FNBState"), "State")
                    // The current cinema location is also persisted under "FNBCinema Location".
                    PrefsHelper.saveString(context.context, "FNBCinema Location", cinemaLocation)

                } else {
                    // On a false STATUS the message from the response's DATA is shown.
                    DialogBuilder.create(context, resp.DATA.message, null, AlertDismissAction.action1)
                        .show()
                }
            }

            1 -> {
                // The dialog below shows the generic internal server error string after the
                // progress dialog is dismissed.
                val resp = t as String?
                try {
                    if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog!!.isShowing) {
                        ProgressDialogHolder.dialog!!.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                DialogBuilder.create(
                    context,
                    context.getString(R.string.ohinternalservererror),
                    null,
                    AlertDismissAction.action3
                ).show()
            }

            2 -> {
                val resp = t as OTGPSResp?
                try {
                    // The outer try also catches the NullPointerException from resp!! on a null
                    // value, which then only prints a stack trace.
                    if (resp!!.STATUS) {
                        try {
                            context.setupNearbyTheatres(resp.DATA.allTheatres)
                            // If the list is not an ArrayList at runtime, the ClassCastException
                            // is caught below after setupNearbyTheatres has already run. The
                            // progress dialog then stays shown, because dismissal comes after this
                            // line.
                            context.searchTheatres = resp.DATA.allTheatres as ArrayList<AllTheatre>
                            context.setupSearch()

                            try {
                                // Reached only when both setup steps succeed.
                                if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog!!.isShowing) {
                                    ProgressDialogHolder.dialog!!.dismiss()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // On a false STATUS the dialog is dismissed before the error dialog is
                        // shown, each step in its own try so one failure does not skip the other.
                        try {
                            if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog!!.isShowing) {
                                ProgressDialogHolder.dialog!!.dismiss()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        try {
                            DialogBuilder.create(
                                context,
                                context.getString(R.string.ohinternalservererror),
                                null,
                                AlertDismissAction.action5
                            ).show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                val resp = t as OTNonGPSResp?

                try {
                    if (resp!!.STATUS) {

                        try {
                            context.setupStateTabs(resp.DATA.allTheatres)
                            context.nearTheatres = resp.DATA.allTheatres as ArrayList<NonGpsAllTheatre>
                            // searchList is filled with the theatres of every state, in state
                            // order.
                            val allStateTheatres = ArrayList<Theatre>()
                            // The bound uses nearTheatres, which is the same list assigned just
                            // above. Example: two states holding 3 and 2 theatres give 5 entries,
                            // with the first state's three first.
                            for (i in 0 until context.nearTheatres.size) {
                                allStateTheatres.addAll(
                                    resp.DATA.allTheatres[i].theatres as ArrayList<Theatre>)
                            }
                            context.searchList = allStateTheatres
                            context.setupSearch()
                            // Posts DelayedRunnable(17) to the main thread 700 ms later. This
                            // success path dismisses no progress dialog itself.
                            Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(17), 700)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }


                    } else {
                        // The failure path mirrors the GPS one: dismiss first, then show the error
                        // dialog, each guarded separately.
                        try {
                            if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog!!.isShowing) {
                                ProgressDialogHolder.dialog!!.dismiss()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        try {
                            DialogBuilder.create(
                                context,
                                context.getString(R.string.ohinternalservererror),
                                null,
                                AlertDismissAction.action9
                            ).show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
