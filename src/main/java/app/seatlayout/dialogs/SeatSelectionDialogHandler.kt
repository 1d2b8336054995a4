/*
 * Handles clicks for a seat-selection confirmation alert. The handler is built twice: any non-zero
 * action type adds the alert's "Ok" and "Cancel" buttons, and the "Ok" button gets a copy of this
 * handler with action 0. When that copy runs, it dismisses the dialog and resets the activity's
 * selection flags. It then reloads quantity and credit limits from the activity's validateResponse
 * and clears the clicked seat along with every primary, secondary or tertiary seat across the
 * rows. All of this state lives on the shared SeatLayoutActivity.
 */
package app.seatlayout.dialogs

import android.content.DialogInterface
import android.widget.TextView

import org.jetbrains.anko.AlertBuilder
import listeners.CardListener
import app.ui4.AppConstants
import app.ui4.PrefsHelper

import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.Rowlist
import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.Seatlist
import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.Tickettype
import com.zentenia.marcus.theatres.seatlayout.SeatLayoutActivity

class SeatSelectionDialogHandler(
    private val activity: SeatLayoutActivity,
    private val ticketType: Tickettype,
    private val seat: Seatlist,
    private val view: TextView,
    private val rows: ArrayList<Rowlist>,
    private val dialogActionType: Int
) : CardListener {

    // Action 0 handles the "Ok" click and clears the affected seat selections;
    // any other value sets up the alert's "Ok" and "Cancel" buttons.
    override fun invoke(target: Any?): Any {

        // The dialogActionType passed to the constructor picks one of the two branches; only 0 is
        // treated as the confirmation.
        when (dialogActionType) {
            0 -> {
                val dialogInterface = target as DialogInterface
                dialogInterface.dismiss()

                // The flags and selectedItems are cleared before the limits are reloaded, so the
                // next selection starts from an empty state.
                activity.isPrimarySelected = false
                activity.isSecondarySelected = false
                activity.isTertiarySelected = false
                activity.selectedItems.clear()

                // This runs only when validateResponse is non-null. Each limit is taken from the
                // first entry of its list and is assigned only if that list is non-empty.
                activity.validateResponse?.run {

                    if (data?.primary?.isNotEmpty() == true) {
                        activity.primaryMaxQty = data?.primary?.get(0)?.maxQty?.toInt()!!
                        activity.primaryMinQty = data?.primary?.get(0)?.minQty?.toInt()!!
                    }
                    if (data?.secondary?.isNotEmpty() == true) activity.secondaryMaxQty =
                        data?.secondary?.get(0)?.maxQty?.toInt()!!

                    if (data?.tertiary?.isNotEmpty() == true) activity.tertiaryMaxQty =
                        data?.tertiary?.get(0)?.maxQty?.toInt()!!

                    // Each credit count is converted to a string and then to an Int, so an
                    // available value of 3 becomes "3" and then 3.
                    data?.subscribercredits?.available?.toString()?.toInt()
                        ?.let { activity.subscriberCredits = it }

                    data?.companioncredits?.available?.toString()?.toInt()
                        ?.let { activity.companionCredits = it }

                    data?.addon?.available?.toString()?.toInt()
                        ?.let { activity.addonCredits = it }
                }

                // The clicked seat is cleared only when its ticket type code equals one of the
                // three codes stored in PrefsHelper.
                if (ticketType.ticketTypeCode == PrefsHelper.get(
                        activity.context(),
                        AppConstants.PRIMARY_TYPE_KEY
                    ) ||
                    ticketType.ticketTypeCode == PrefsHelper.get(
                        activity.context(),
                        AppConstants.SECONDARY_TYPE_KEY
                    )
                    ||
                    ticketType.ticketTypeCode == PrefsHelper.get(
                        activity.context(),
                        AppConstants.TERTIARY_TYPE_KEY
                    )
                ) {
                    activity.selectedSeats.remove(seat)
                    SeatLayoutActivity.resetSeat(seat, view)
                    seat.select = false
                    view.text = ""
                    seat.seatType = ""
                }

                // Every seat in every row is visited. Any seat typed primary, secondary or
                // tertiary has its ticket-type label cleared, and its matching selections are
                // removed.
                rows.forEach { row ->

                    row.seatlist.forEach { s ->

                        if (s.seatType == "primary" || s.seatType == "secondary" || s.seatType == "tertiary") {

                            // A view is matched when its id equals the seat's ticketTypeCode
                            // parsed as an Int.
                            activity.ticketTypeViews.forEach { view ->

                                if ((view as TextView).id == s.ticketTypeCode.toInt()) {

                                    view.text = ""
                                    SeatLayoutActivity.resetSeat(s, view)
                                }
                            }

                            // Removing through the iterator lets matching seats be dropped while
                            // the loop walks the collection. The selection is refreshed after each
                            // removal.
                            activity.selectedSeats.iterator().run {

                                while (hasNext()) {

                                    // This local seat shadows the constructor's seat property.
                                    val seat = next()

                                    if (seat.ticketTypeCode == s.ticketTypeCode) {

                                        seat.seatType = ""
                                        seat.select = false
                                        remove()
                                        activity.refreshSelection()
                                    }

                                }
                            }
                        }
                    }
                }
            }

            else -> {
                val ticketDialog: AlertBuilder<*> = target as AlertBuilder<*>

                // The "Ok" button receives a new handler with the same arguments but action 0, so
                // clicking it runs the reset branch above.
                ticketDialog.positiveButton(
                    "Ok", SeatSelectionDialogHandler(
                        activity,
                        ticketType,
                        seat,
                        view,
                        rows,
                        0
                    )
                )

                // "Cancel" only dismisses the dialog and leaves the selection unchanged.
                ticketDialog.negativeButton("Cancel", DialogClickActions.dismissDialog)
            }
        }
        // The CardListener contract returns Any, so Unit is returned from both branches.
        return Unit
    }

}
