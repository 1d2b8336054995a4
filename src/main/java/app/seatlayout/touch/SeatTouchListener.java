/*
 * Handles taps on a RecyclerView of ticket types. When the gesture detector accepts a touch over a
 * row, that row's ticket type is applied to the seat held in the shared SeatTapContext. The tapped
 * Tickettype's code, description and price are first copied into the SeatLayoutActivity. The code
 * is then compared against the codes stored under the primary, secondary and tertiary preference
 * keys, which picks the quota counters to lower and the seat type to record. Every path that
 * commits the seat adds it and its TextView to the activity's selection lists, restyles the view,
 * refreshes totals and notifies the seat-update listener.
 */
package app.seatlayout.touch;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.Seatlist;
import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.Tickettype;
import com.zentenia.marcus.theatres.seatlayout.SeatLayoutActivity;

import java.util.List;

import app.seatlayout.dialogs.SeatTapContext;
import kotlin.jvm.internal.Intrinsics;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

// Applies the tapped ticket type to the pending seat and marks it as selected.
public final class SeatTouchListener implements RecyclerView.OnItemTouchListener {
    /**
     * Decides which touches count as a tap; every event over a row is fed to it, and the seat is
     * only changed when it returns true.
     */
    public final GestureDetector gestureDetector;
    /**
     * Supplies the ticket-type list, the target seat, its TextView and the owning activity; a null
     * holder lets every touch pass through unhandled.
     */
    public final SeatTapContext seatHolder;

    public SeatTouchListener(Context context, SeatTapContext holder) {
        this.seatHolder = holder;
        // The detector reports a handled gesture according to what CheckModeCallback returns for
        // each event.
        this.gestureDetector = new GestureDetector(context, new CheckModeCallback());
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        // Touches outside any row end here, so the gesture detector only receives events that lie
        // over a child view.
        View child = view.findChildViewUnder(e.getX(), e.getY());
        if (child == null) return false;

        SeatTapContext holder = this.seatHolder;
        if (holder == null || !this.gestureDetector.onTouchEvent(e)) return false;

        // Stays -1 when the child has no ViewHolder, and getAbsoluteAdapterPosition also returns
        // -1 (NO_POSITION) when the position is unknown; rowList.get(-1) then throws and is caught
        // below.
        int clickPos = -1;
        RecyclerView.ViewHolder vh = view.getChildViewHolder(child);
        if (vh != null) {
            clickPos = vh.getAbsoluteAdapterPosition();
        }

        List<Tickettype> rowList = holder.rowList;
        TextView seatView = holder.seatView;
        Seatlist seat = holder.seat;
        SeatLayoutActivity activity = holder.activity;

        try {
            Tickettype ticket = rowList.get(clickPos);
            // These activity fields are set before any branch runs, so they change even when a
            // later check skips committing the seat.
            activity.primaryTicketTypeCode = ticket.getTicketTypeCode();
            activity.ticketDescription = rowList.get(clickPos).getDescription();
            activity.showSeatInfo(seat.getName(), rowList.get(clickPos).getDescription());

            // The price string is parsed once and reused for both the activity's and the seat's
            // formatted price; for example "12.50" becomes 12.5f before priceFormat formats it.
            float priceValue = Float.parseFloat(rowList.get(clickPos).getPrice());
            activity.priceWithTax = activity.priceFormat.format(Float.valueOf(priceValue));
            activity.priceInCents = rowList.get(clickPos).getPriceInCents();

            // The column number becomes the view id, e.g. "7" gives id 7; the three matched
            // branches replace it with the preference value, while the fallback branch keeps it.
            seatView.setId(Integer.parseInt(seat.getColumnNumber()));

            String primaryPref = AppConstants.KEY_PRIMARY;

            // Intrinsics.areEqual compares null-safely; codes are tried in the order primary,
            // secondary, tertiary, and the first match decides the branch, so a code stored under
            // two keys is treated as the earlier one.
            if (Intrinsics.areEqual(PrefsHelper.getPref(activity.getActivityContext(), primaryPref), rowList.get(clickPos).getTicketTypeCode())) {

                // Entries take the form code plus "~1", e.g. code "A1" gives "A1~1"; the contains
                // check keeps one entry per code however many seats are tapped.
                if (!activity.selectedTicketTypes.contains(rowList.get(clickPos).getTicketTypeCode() + "~" + 1)) {
                    activity.selectedTicketTypes.add(rowList.get(clickPos).getTicketTypeCode() + "~" + 1);
                }

                // The seat is committed only when the parsed available amount is above zero and
                // apply-to-all mode is off; otherwise only the selectedTicketTypes entry and the
                // activity fields set above change.
                if (Integer.parseInt(rowList.get(clickPos).isAvailableAmount()) > 0 && !SeatLayoutActivity.applyToAllSeats) {

                    // Each counter drops by one but never below zero, e.g. 2 becomes 1 while 0
                    // stays 0; the three counters are checked independently.
                    if (activity.primaryQuota > 0) --activity.primaryQuota;
                    if (activity.primaryGroupQuota > 0) --activity.primaryGroupQuota;
                    if (activity.primaryExtraQuota > 0) --activity.primaryExtraQuota;

                    // The selected flag is set only on the commit path, not merely because the
                    // code matched the preference.
                    activity.primarySelected = true;
                    rowList.get(clickPos).setSelectedTrue(false);
                    seat.setSeatType("primary");

                    // Overwrites the column-number id with the integer stored under the primary
                    // key; a stored value that is not an integer throws and is caught below.
                    seatView.setId(Integer.parseInt(PrefsHelper.getPref(activity.getActivityContext(), primaryPref)));
                    seat.setSelect(true);

                    // View and seat are appended together on every commit path in this method.
                    activity.seatViews.add(seatView);
                    if (SeatLayoutActivity.applyToAllSeats) seat.setApplyToAllSeat(true);
                    activity.selectedSeats.add(seat);

                    // The style is lower-cased before comparing, so "LoveSeatLeft" and
                    // "loveseatleft" both get the left sofa fill; any other style gets red_filled.
                    String style = seat.getSeatStyle().toLowerCase();
                    if (style.equals("loveseatleft")) {
                        seatView.setBackgroundResource(R.drawable.sofaleftfill);
                    } else {
                        String styleLabel = seat.getSeatStyle().toLowerCase();
                        if (styleLabel.equals("loveseatright")) {
                            seatView.setBackgroundResource(R.drawable.sofarightfill);
                        } else {
                            seatView.setBackgroundResource(R.drawable.red_filled);
                        }
                    }

                    String ticketDesc = activity.ticketDescription;
                    // The seat label is the first character of the description, e.g. "Adult" shows
                    // "A"; an empty description throws here, after the seat was already added to
                    // the selection lists.
                    String initial = ticketDesc.substring(0, 1);
                    seatView.setText(initial);

                    // primaryTicketTypeCode holds the tapped row's code assigned at the start, so
                    // the seat records the tapped type.
                    seat.setTicketTypeCode(activity.primaryTicketTypeCode);
                    seat.setTicketTypeName(activity.ticketDescription);
                    String fmtPrice = activity.priceFormat.format(Float.valueOf(priceValue));
                    seat.setPriceWithTax(fmtPrice);
                    seat.setPriceInCents(activity.priceInCents);

                    seatView.setTextColor(ContextCompat.getColor(activity.getActivityContext(), R.color.white));
                    // Totals are refreshed and the listener notified only after the seat, its view
                    // and its price data are stored; a null listener throws and is caught below.
                    activity.refreshTotals();
                    SeatUpdateListener listener = activity.seatUpdateListener;
                    listener.onSeatsChanged();
                }
            } else {

                String secondaryPref = AppConstants.KEY_SECONDARY;

                // Mirrors the primary branch but lowers only the secondary and secondary-group
                // counters and records the seat type "secondary".
                if (Intrinsics.areEqual(PrefsHelper.getPref(activity.getActivityContext(), secondaryPref), rowList.get(clickPos).getTicketTypeCode())) {

                    if (!activity.selectedTicketTypes.contains(rowList.get(clickPos).getTicketTypeCode() + "~" + 1)) {
                        activity.selectedTicketTypes.add(rowList.get(clickPos).getTicketTypeCode() + "~" + 1);
                    }

                    if (Integer.parseInt(rowList.get(clickPos).isAvailableAmount()) > 0 && !SeatLayoutActivity.applyToAllSeats) {

                        activity.secondarySelected = true;
                        rowList.get(clickPos).setSelectedTrue(false);

                        if (activity.secondaryQuota > 0) --activity.secondaryQuota;
                        if (activity.secondaryGroupQuota > 0) --activity.secondaryGroupQuota;

                        seat.setSeatType("secondary");
                        seatView.setId(Integer.parseInt(PrefsHelper.getPref(activity.getActivityContext(), secondaryPref)));
                        seat.setSelect(true);

                        activity.seatViews.add(seatView);
                        if (SeatLayoutActivity.applyToAllSeats) seat.setApplyToAllSeat(true);
                        activity.selectedSeats.add(seat);

                        String label1 = seat.getSeatStyle().toLowerCase();
                        if (label1.equals("loveseatleft")) {
                            seatView.setBackgroundResource(R.drawable.sofaleftfill);
                        } else {
                            String styleLabel = seat.getSeatStyle().toLowerCase();
                            if (styleLabel.equals("loveseatright")) {
                                seatView.setBackgroundResource(R.drawable.sofarightfill);
                            } else {
                                seatView.setBackgroundResource(R.drawable.red_filled);
                            }
                        }

                        String ticketDesc2 = activity.ticketDescription;
                        String initial2 = ticketDesc2.substring(0, 1);
                        seatView.setText(initial2);

                        // As in the primary branch, the tapped code reaches the seat through
                        // primaryTicketTypeCode.
                        seat.setTicketTypeCode(activity.primaryTicketTypeCode);
                        seat.setTicketTypeName(activity.ticketDescription);
                        String fmtPrice2 = activity.priceFormat.format(Float.valueOf(priceValue));
                        seat.setPriceWithTax(fmtPrice2);
                        seat.setPriceInCents(activity.priceInCents);

                        seatView.setTextColor(ContextCompat.getColor(activity.getActivityContext(), R.color.white));
                        activity.refreshTotals();
                        SeatUpdateListener listener2 = activity.seatUpdateListener;
                        listener2.onSeatsChanged();
                    }
                } else {

                    String tertiaryPref = AppConstants.KEY_TERTIARY;

                    // Mirrors the other matched branches, with the tertiary counters, flag and
                    // preference-based view id.
                    if (Intrinsics.areEqual(PrefsHelper.getPref(activity.getActivityContext(), tertiaryPref), rowList.get(clickPos).getTicketTypeCode())) {

                        if (!activity.selectedTicketTypes.contains(rowList.get(clickPos).getTicketTypeCode() + "~" + 1)) {
                            activity.selectedTicketTypes.add(rowList.get(clickPos).getTicketTypeCode() + "~" + 1);
                        }

                        if (Integer.parseInt(rowList.get(clickPos).isAvailableAmount()) > 0 && !SeatLayoutActivity.applyToAllSeats) {

                            activity.tertiarySelected = true;
                            rowList.get(clickPos).setSelectedTrue(false);

                            if (activity.tertiaryQuota > 0) --activity.tertiaryQuota;
                            if (activity.tertiaryGroupQuota > 0) --activity.tertiaryGroupQuota;

                            seat.setSeatType("tertiary");
                            seatView.setId(Integer.parseInt(PrefsHelper.getPref(activity.getActivityContext(), tertiaryPref)));
                            seat.setSelect(true);

                            activity.seatViews.add(seatView);
                            if (SeatLayoutActivity.applyToAllSeats) seat.setApplyToAllSeat(true);
                            activity.selectedSeats.add(seat);

                            String label2 = seat.getSeatStyle().toLowerCase();
                            if (label2.equals("loveseatleft")) {
                                seatView.setBackgroundResource(R.drawable.sofaleftfill);
                            } else {
                                String styleLabel = seat.getSeatStyle().toLowerCase();
                                if (styleLabel.equals("loveseatright")) {
                                    seatView.setBackgroundResource(R.drawable.sofarightfill);
                                } else {
                                    seatView.setBackgroundResource(R.drawable.red_filled);
                                }
                            }

                            String ticketDesc3 = activity.ticketDescription;
                            String initial3 = ticketDesc3.substring(0, 1);
                            seatView.setText(initial3);

                            seat.setTicketTypeCode(activity.primaryTicketTypeCode);
                            seat.setTicketTypeName(activity.ticketDescription);
                            String fmtPrice3 = activity.priceFormat.format(Float.valueOf(priceValue));
                            seat.setPriceWithTax(fmtPrice3);
                            seat.setPriceInCents(activity.priceInCents);

                            seatView.setTextColor(ContextCompat.getColor(activity.getActivityContext(), R.color.white));
                            activity.refreshTotals();
                            SeatUpdateListener listener3 = activity.seatUpdateListener;
                            listener3.onSeatsChanged();
                        }
                    } else {

                        // No preference key matches the tapped code. The seat is selected with an
                        // empty seat type, with no check of the available amount and no quota
                        // change. Nothing is added to selectedTicketTypes, and the view keeps the
                        // column-number id.
                        seat.setSeatType("");
                        seat.setSelect(true);

                        activity.seatViews.add(seatView);
                        if (SeatLayoutActivity.applyToAllSeats) seat.setApplyToAllSeat(true);
                        activity.selectedSeats.add(seat);

                        String label3 = seat.getSeatStyle().toLowerCase();
                        if (label3.equals("loveseatleft")) {
                            seatView.setBackgroundResource(R.drawable.sofaleftfill);
                        } else {
                            String styleLabel = seat.getSeatStyle().toLowerCase();
                            if (styleLabel.equals("loveseatright")) {
                                seatView.setBackgroundResource(R.drawable.sofarightfill);
                            } else {
                                seatView.setBackgroundResource(R.drawable.red_filled);
                            }
                        }

                        String ticketDesc4 = activity.ticketDescription;
                        String initial4 = ticketDesc4.substring(0, 1);
                        seatView.setText(initial4);

                        seat.setTicketTypeCode(activity.primaryTicketTypeCode);
                        seat.setTicketTypeName(activity.ticketDescription);
                        String fmtPrice4 = activity.priceFormat.format(Float.valueOf(priceValue));
                        seat.setPriceWithTax(fmtPrice4);
                        seat.setPriceInCents(activity.priceInCents);

                        seatView.setTextColor(ContextCompat.getColor(activity.getActivityContext(), R.color.white));
                        activity.refreshTotals();
                        SeatUpdateListener listener4 = activity.seatUpdateListener;
                        listener4.onSeatsChanged();
                    }
                }
            }
        } catch (Exception ex) {
            // Any failure lands here, such as clickPos being -1, a non-numeric price, amount,
            // column number or preference value, or an empty description. Steps already applied to
            // the activity and seat are not rolled back.
            ex.printStackTrace();
        }
        // Returning false even after handling the tap leaves the event stream with the
        // RecyclerView and its children, so scrolling and item views keep receiving touches.
        return false;
    }

    /**
     * Empty because onInterceptTouchEvent never returns true, and RecyclerView forwards the
     * remaining events of a gesture only to a listener that intercepted it.
     */
    @Override
    public final void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
    }

    /**
     * Nothing needs resetting here, as the listener keeps no per-gesture state of its own beyond
     * the GestureDetector.
     */
    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
