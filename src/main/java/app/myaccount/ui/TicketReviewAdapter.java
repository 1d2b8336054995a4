/*
 * Feeds a RecyclerView with price-breakdown rows for ticket and booking lists, where one integer
 * mode chosen at construction fixes the layout, the holder class and the item model for every row.
 * onCreateViewHolder inflates a layout and stores its TextViews in a holder for that mode.
 * onBindViewHolder casts that same holder back and fills it from the list element at the given
 * position. Modes 0 to 2 read cancelBookingList Item objects, modes 3 to 5 read managebooking Item
 * objects, and mode 6, mode 7 and any other value read ItemCancel objects, so the list passed in
 * must hold the matching class. The row count is the list size taken once in the constructor.
 */
package app.myaccount.ui;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.booking.ui.BookingRowViewHolder;
import app.booking.ui.DetailRowViewHolder;
import app.booking.ui.PaymentRowViewHolder;
import app.booking.ui.SeatRowViewHolder;
import app.booking.ui.SummaryRowViewHolder;
import app.booking.ui.TicketRowViewHolder;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.cancelBookingList.Item;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.ItemCancel;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Declared against the base ViewHolder type so both callbacks can return and receive any of the
 * holder classes used below; the cast in onBindViewHolder only matches because both callbacks
 * switch on the same type field.
 */
public final class TicketReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    // Selects the row holder, layout and item model used for binding
    public final int type;
    /**
     * Raw list whose reference is stored as given, so it is shared with the caller; its element
     * class must match the mode, since every bind casts elements without checking and a mismatch
     * throws ClassCastException, which the bind catches and prints.
     */
    public final ArrayList items;
    /**
     * Size captured once in the constructor and returned by getItemCount, so the reported count
     * stays the same if the caller later adds to or removes from the list.
     */
    public final int count;

    /**
     * Every branch stores the list and reads its size, so any integer mode is accepted. Mode 0 has
     * no case of its own and ends up in default. A null list throws NullPointerException at
     * list.size() before the adapter exists.
     */
    public TicketReviewAdapter(ArrayList list, int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.items = list;
                this.count = list.size();
                return;
            case 2:
                this.items = list;
                this.count = list.size();
                return;
            case 3:
                this.items = list;
                this.count = list.size();
                return;
            case 4:
                this.items = list;
                this.count = list.size();
                return;
            case 5:
                this.items = list;
                this.count = list.size();
                return;
            case 6:
                this.items = list;
                this.count = list.size();
                return;
            case 7:
                this.items = list;
                this.count = list.size();
                return;
            // Mode 8 has no statements of its own and falls through into default.
            case 8:

            default:

                this.items = list;
                this.count = list.size();
        }
    }

    /**
     * Every mode returns the same stored count. An empty list gives 0, and RecyclerView then
     * creates and binds no rows.
     */
    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                return count;
            case 1:
                return count;
            case 2:
                return count;
            case 3:
                return count;
            case 4:
                return count;
            case 5:
                return count;
            case 6:
                return count;
            case 7:

            default:
                return count;
        }
    }

    /**
     * Each field access calls items.get(i) again instead of caching the element, then casts it to
     * the model class for the mode. Every branch wraps its work in try/catch that only prints the
     * stack trace. A null field, a wrong element class or a bad index therefore leaves the row
     * partly filled instead of stopping the app.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.type) {
            case 0:
                // Mode 0 pairs SummaryViewHolder with cancelBookingList Item. It is the only mode
                // that writes empty strings into the unused columns, so those three views never
                // keep text from a position the holder showed earlier.
                SummaryViewHolder summaryHolder = (SummaryViewHolder) holder;
                try {
                    // A non-empty quantity means a per-ticket line. The count column gets single
                    // price, " X " and quantity, so single price "150" and quantity "2" give "150
                    // X 2", and the amount column gets the price. An empty quantity puts the price
                    // in the total column instead. A null quantity throws here, and the catch
                    // below skips the rest of the row.
                    if (((Item) items.get(i)).getQuantity().length() > 0) {
                        summaryHolder.getTvTicketCount().setText(((Item) items.get(i)).getSingle_price() + " X " + ((Item) items.get(i)).getQuantity());
                        summaryHolder.getTvAmount().setText(((Item) items.get(i)).getPrice());
                        summaryHolder.getTvTotal().setText("");
                    } else {
                        summaryHolder.getTvTicketCount().setText("");
                        summaryHolder.getTvAmount().setText("");
                        summaryHolder.getTvTotal().setText(((Item) items.get(i)).getPrice());
                    }
                    // toUpperCase() with no argument uses the device's default locale.
                    summaryHolder.getTvTicketLabel().setText(((Item) items.get(i)).getName().toUpperCase());
                    // Index of the last row; for example, 3 items give 2. Only that row hides the
                    // vvLastrow view. Every other row sets it visible again, because holders are
                    // reused across positions and could still be hidden from an earlier last row.
                    int size = getItemCount() - 1;
                    View view = summaryHolder.getVvLastrow();
                    // The inner try keeps an exception in the visibility step separate from the
                    // text step above; both catches only print.
                    try {
                        if (i == size) {
                            view.setVisibility(View.GONE);
                        } else {
                            view.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;

            case 1:
                // Mode 1 adds strike-through: an element whose strikeout is exactly "1" gets its
                // name and price struck, and a non-empty strikeout_price appears struck in the
                // extra tvPriceStrikeout view.
                TextViewHolder textHolder = (TextViewHolder) holder;
                TextView textView = textHolder.getTvPriceStrikeout();
                TextView label = textHolder.getTvTicketLabel();
                // Clears the strike flag and hides the extra view before any branch runs, because
                // a recycled holder may still carry both from an earlier struck row. The flag is
                // set again below only when strikeout is "1".
                label.setPaintFlags(label.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                textView.setVisibility(View.GONE);
                try {
                    if (((Item) items.get(i)).getQuantity().length() > 0) {
                        textHolder.getTvTicketCount().setText(((Item) items.get(i)).getSingle_price() + " X " + ((Item) items.get(i)).getQuantity());
                        textHolder.getTvAmount().setText(((Item) items.get(i)).getPrice());
                        String strikeout = ((Item) items.get(i)).getStrikeout();
                        // Null, empty, or any value other than "1" all show the price as plain
                        // text; only the exact string "1" triggers the struck form.
                        if (strikeout != null && strikeout.length() != 0) {
                            if ("1".equals(((Item) items.get(i)).getStrikeout())) {
                                // Two kinds of strike are used here. The paint flag strikes the
                                // whole label view. A StrikethroughSpan from 0 to the price length
                                // strikes the amount text, so price "300" gets a span over
                                // characters 0 to 3. A null price makes the SpannableString
                                // constructor throw, which the outer catch absorbs.
                                label.setPaintFlags(label.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                String price = ((Item) items.get(i)).getPrice();
                                SpannableString spannableString = new SpannableString(price);
                                spannableString.setSpan(new StrikethroughSpan(), 0, price.length(), 0);
                                textHolder.getTvAmount().setText(spannableString);
                            } else {
                                textHolder.getTvAmount().setText(((Item) items.get(i)).getPrice());
                            }
                        } else {
                            textHolder.getTvAmount().setText(((Item) items.get(i)).getPrice());
                        }
                        // The old price is shown only on quantity rows. When it is null or empty,
                        // the view stays hidden from the reset at the top of this case.
                        String strikeout_price = ((Item) items.get(i)).getStrikeout_price();
                        if (strikeout_price != null && strikeout_price.length() != 0) {
                            textView.setVisibility(View.VISIBLE);
                            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            String strikeout_price1 = ((Item) items.get(i)).getStrikeout_price();
                            SpannableString spannableString2 = new SpannableString(strikeout_price1);
                            spannableString2.setSpan(new StrikethroughSpan(), 0, strikeout_price1.length(), 0);
                            textView.setText(spannableString2);
                        }
                    } else {
                        // Rows without a quantity follow the same strikeout rule, but they write
                        // into the total column instead of the amount column and never show
                        // strikeout_price.
                        String strikeout2 = ((Item) items.get(i)).getStrikeout();
                        if (strikeout2 != null && strikeout2.length() != 0) {
                            if ("1".equals(((Item) items.get(i)).getStrikeout())) {
                                label.setPaintFlags(label.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                String price = ((Item) items.get(i)).getPrice();
                                SpannableString spannableString3 = new SpannableString(price);
                                spannableString3.setSpan(new StrikethroughSpan(), 0, price.length(), 0);
                                textHolder.getTvTotal().setText(spannableString3);
                            } else {
                                textHolder.getTvTotal().setText(((Item) items.get(i)).getPrice());
                            }
                        } else {
                            textHolder.getTvTotal().setText(((Item) items.get(i)).getPrice());
                        }
                    }
                    // The label text is set only after everything above succeeded, so an exception
                    // earlier leaves the label's text as the holder last had it.
                    label.setText(((Item) items.get(i)).getName().toUpperCase());
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                return;

            case 2:
                // Mode 2 is the plain form for cancelBookingList items: a per-ticket line or a
                // total, plus the upper-cased name, with no strike-through handling.
                SimpleTextViewHolder simpleHolder = (SimpleTextViewHolder) holder;
                try {
                    if (((Item) items.get(i)).getQuantity().length() > 0) {
                        simpleHolder.getTvTicketCount().setText(((Item) items.get(i)).getSingle_price() + " X " + ((Item) items.get(i)).getQuantity());
                        simpleHolder.getTvAmount().setText(((Item) items.get(i)).getPrice());
                    } else {
                        simpleHolder.getTvTotal().setText(((Item) items.get(i)).getPrice());
                    }
                    simpleHolder.getTitleText().setText(((Item) items.get(i)).getName().toUpperCase());
                } catch (Exception e10) {
                    e10.printStackTrace();
                }
                return;

            case 3:
                // Mode 3 binds managebooking Item elements into the holder inflated from
                // adapter_service_review_ticket. The name is shown as received, not upper-cased.
                BookingRowViewHolder bookingHolder = (BookingRowViewHolder) holder;
                try {
                    if (((com.zentenia.marcus.theatres.api.ApiModels.managebooking.Item) items.get(i)).getQuantity().length() > 0) {
                        bookingHolder.getCountText().setText(((com.zentenia.marcus.theatres.api.ApiModels.managebooking.Item) items.get(i)).getSingle_price() + " X " + ((com.zentenia.marcus.theatres.api.ApiModels.managebooking.Item) items.get(i)).getQuantity());
                        bookingHolder.getAmountText().setText(((com.zentenia.marcus.theatres.api.ApiModels.managebooking.Item) items.get(i)).getPrice());
                    } else {
                        bookingHolder.getTotalText().setText(((com.zentenia.marcus.theatres.api.ApiModels.managebooking.Item) items.get(i)).getPrice());
                    }
                    bookingHolder.getTitleText().setText(((com.zentenia.marcus.theatres.api.ApiModels.managebooking.Item) items.get(i)).getName());
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                return;

            case 4:
                // Mode 4 applies mode 1's strikeout rule to managebooking Item elements but has no
                // separate old-price view. The title strike flag is cleared first, for the same
                // holder-reuse reason as in mode 1.
                PaymentRowViewHolder paymentHolder = (PaymentRowViewHolder) holder;
                paymentHolder.getTitleText().setPaintFlags(paymentHolder.getTitleText().getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                try {
                    if (((com.zentenia.marcus.theatres.api.ApiModels.managebooking.Item) items.get(i)).getQuantity().length() > 0) {
                        paymentHolder.getCountText().setText(((com.zentenia.marcus.theatres.api.ApiModels.managebooking.Item) items.get(i)).getSingle_price() + " X " + ((com.zentenia.marcus.theatres.api.ApiModels.managebooking.Item) items.get(i)).getQuantity());
                        String strikeout3 = ((com.zentenia.marcus.theatres.api.ApiModels.managebooking.Item) items.get(i)).getStrikeout();
                        if (strikeout3 != null && strikeout3.length() != 0) {
                            if ("1".equals(((com.zentenia.marcus.theatres.api.ApiModels.managebooking.Item) items.get(i)).getStrikeout())) {
                                paymentHolder.getTitleText().setPaintFlags(paymentHolder.getTitleText().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                String price = ((com.zentenia.marcus.theatres.api.ApiModels.managebooking.Item) items.get(i)).getPrice();
                                SpannableString spannableString4 = new SpannableString(price);
                                spannableString4.setSpan(new StrikethroughSpan(), 0, price.length(), 0);
                                paymentHolder.getAmountText().setText(spannableString4);
                            } else {
                                paymentHolder.getAmountText().setText(((com.zentenia.marcus.theatres.api.ApiModels.managebooking.Item) items.get(i)).getPrice());
                            }
                        } else {
                            paymentHolder.getAmountText().setText(((com.zentenia.marcus.theatres.api.ApiModels.managebooking.Item) items.get(i)).getPrice());
                        }
                    } else {
                        String strikeout4 = ((com.zentenia.marcus.theatres.api.ApiModels.managebooking.Item) items.get(i)).getStrikeout();
                        // This test is inverted compared with the quantity branch, but the outcome
                        // is the same: a null or empty strikeout gives a plain total, "1" gives a
                        // struck total, and any other value gives a plain total.
                        if (strikeout4 == null || strikeout4.length() == 0) {
                            paymentHolder.getTotalText().setText(((com.zentenia.marcus.theatres.api.ApiModels.managebooking.Item) items.get(i)).getPrice());
                        } else if ("1".equals(((com.zentenia.marcus.theatres.api.ApiModels.managebooking.Item) items.get(i)).getStrikeout())) {
                            paymentHolder.getTitleText().setPaintFlags(paymentHolder.getTitleText().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            String price = ((com.zentenia.marcus.theatres.api.ApiModels.managebooking.Item) items.get(i)).getPrice();
                            SpannableString spannableString5 = new SpannableString(price);
                            spannableString5.setSpan(new StrikethroughSpan(), 0, price.length(), 0);
                            paymentHolder.getTotalText().setText(spannableString5);
                        } else {
                            paymentHolder.getTotalText().setText(((com.zentenia.marcus.theatres.api.ApiModels.managebooking.Item) items.get(i)).getPrice());
                        }
                    }
                    // The name is set after the strike flags have been decided, and without
                    // upper-casing.
                    paymentHolder.getTitleText().setText(((com.zentenia.marcus.theatres.api.ApiModels.managebooking.Item) items.get(i)).getName());
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
                return;

            case 5:
                // Mode 5 binds the same way as mode 3, but its holder comes from
                // adapter_review_ticket.
                SeatRowViewHolder seatHolder = (SeatRowViewHolder) holder;
                try {
                    if (((com.zentenia.marcus.theatres.api.ApiModels.managebooking.Item) items.get(i)).getQuantity().length() > 0) {
                        seatHolder.getCountText().setText(((com.zentenia.marcus.theatres.api.ApiModels.managebooking.Item) items.get(i)).getSingle_price() + " X " + ((com.zentenia.marcus.theatres.api.ApiModels.managebooking.Item) items.get(i)).getQuantity());
                        seatHolder.getAmountText().setText(((com.zentenia.marcus.theatres.api.ApiModels.managebooking.Item) items.get(i)).getPrice());
                    } else {
                        seatHolder.getTotalText().setText(((com.zentenia.marcus.theatres.api.ApiModels.managebooking.Item) items.get(i)).getPrice());
                    }
                    seatHolder.getTitleText().setText(((com.zentenia.marcus.theatres.api.ApiModels.managebooking.Item) items.get(i)).getName());
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
                return;

            case 6:
                // Mode 6 uses mode 1's logic for ItemCancel elements: it resets the title strike
                // flag and hides the extra view, strikes name and price when strikeout is "1", and
                // shows a struck strikeout_price on quantity rows. Unlike mode 1, the name is not
                // upper-cased.
                SummaryRowViewHolder summaryRowHolder = (SummaryRowViewHolder) holder;
                TextView textView2 = summaryRowHolder.getExtraText();
                summaryRowHolder.getTitleText().setPaintFlags(summaryRowHolder.getTitleText().getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                textView2.setVisibility(View.GONE);
                try {
                    if (((ItemCancel) this.items.get(i)).getQuantity().length() > 0) {
                        summaryRowHolder.getCountText().setText(((ItemCancel) this.items.get(i)).getSingle_price() + " X " + ((ItemCancel) this.items.get(i)).getQuantity());
                        String strikeout5 = ((ItemCancel) this.items.get(i)).getStrikeout();
                        if (strikeout5 != null && strikeout5.length() != 0) {
                            if ("1".equals(((ItemCancel) this.items.get(i)).getStrikeout())) {
                                summaryRowHolder.getTitleText().setPaintFlags(summaryRowHolder.getTitleText().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                String price = ((ItemCancel) this.items.get(i)).getPrice();
                                SpannableString spannableString6 = new SpannableString(price);
                                spannableString6.setSpan(new StrikethroughSpan(), 0, price.length(), 0);
                                summaryRowHolder.getAmountText().setText(spannableString6);
                            } else {
                                summaryRowHolder.getAmountText().setText(((ItemCancel) this.items.get(i)).getPrice());
                            }
                        } else {
                            summaryRowHolder.getAmountText().setText(((ItemCancel) this.items.get(i)).getPrice());
                        }
                        // Only quantity rows can reveal the extra view; total-only rows keep it
                        // hidden from the reset at the top of this case.
                        String strikeout_price2 = ((ItemCancel) this.items.get(i)).getStrikeout_price();
                        if (strikeout_price2 != null && strikeout_price2.length() != 0) {
                            textView2.setVisibility(View.VISIBLE);
                            textView2.setPaintFlags(textView2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            String strikeout_price3 = ((ItemCancel) this.items.get(i)).getStrikeout_price();
                            SpannableString spannableString8 = new SpannableString(strikeout_price3);
                            spannableString8.setSpan(new StrikethroughSpan(), 0, strikeout_price3.length(), 0);
                            textView2.setText(spannableString8);
                        }
                    } else {
                        String strikeout6 = ((ItemCancel) this.items.get(i)).getStrikeout();
                        if (strikeout6 == null || strikeout6.length() == 0) {
                            summaryRowHolder.getTotalText().setText(((ItemCancel) this.items.get(i)).getPrice());
                        } else if ("1".equals(((ItemCancel) this.items.get(i)).getStrikeout())) {
                            summaryRowHolder.getTitleText().setPaintFlags(summaryRowHolder.getTitleText().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            String price = ((ItemCancel) this.items.get(i)).getPrice();
                            SpannableString spannableString7 = new SpannableString(price);
                            spannableString7.setSpan(new StrikethroughSpan(), 0, price.length(), 0);
                            summaryRowHolder.getTotalText().setText(spannableString7);
                        } else {
                            summaryRowHolder.getTotalText().setText(((ItemCancel) this.items.get(i)).getPrice());
                        }
                    }
                    summaryRowHolder.getTitleText().setText(((ItemCancel) this.items.get(i)).getName());
                } catch (Exception e7) {
                    e7.printStackTrace();
                }
                return;

            case 7:
                // Mode 7 and the default path both bind ItemCancel elements with a plain
                // per-ticket line or total and no strike-through. They differ only in holder class
                // and, in onCreateViewHolder, in which layout they inflate.
                DetailRowViewHolder detailRowHolder = (DetailRowViewHolder) holder;
                try {
                    if (((ItemCancel) this.items.get(i)).getQuantity().length() > 0) {
                        detailRowHolder.getCountText().setText(((ItemCancel) this.items.get(i)).getSingle_price() + " X " + ((ItemCancel) this.items.get(i)).getQuantity());
                        detailRowHolder.getAmountText().setText(((ItemCancel) this.items.get(i)).getPrice());
                    } else {
                        detailRowHolder.getTotalText().setText(((ItemCancel) this.items.get(i)).getPrice());
                    }
                    detailRowHolder.getTitleText().setText(((ItemCancel) this.items.get(i)).getName());
                } catch (Exception e8) {
                    e8.printStackTrace();
                }
                return;

            default:
                // Reached for mode 8 and for any integer not listed above, including negative
                // values.
                TicketRowViewHolder ticketRowHolder = (TicketRowViewHolder) holder;
                try {
                    if (((ItemCancel) this.items.get(i)).getQuantity().length() > 0) {
                        ticketRowHolder.getCountText().setText(((ItemCancel) this.items.get(i)).getSingle_price() + " X " + ((ItemCancel) this.items.get(i)).getQuantity());
                        ticketRowHolder.getAmountText().setText(((ItemCancel) this.items.get(i)).getPrice());
                    } else {
                        ticketRowHolder.getTotalText().setText(((ItemCancel) this.items.get(i)).getPrice());
                    }
                    ticketRowHolder.getTitleText().setText(((ItemCancel) this.items.get(i)).getName());
                } catch (Exception e9) {
                    e9.printStackTrace();
                }
                return;
        }
    }

    /**
     * Ignores the viewType argument and switches on the adapter's mode, so every row of one
     * adapter gets the same holder class. Each branch inflates with attachToRoot false, because
     * RecyclerView attaches the row itself. It then finds the row's views by id and stores them in
     * the holder, so binding does no further lookups.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.type) {
            case 0:
                // Mode 0 skips tvPriceStrikeout and stores vvLastrow as a plain View, which
                // onBindViewHolder hides on the last row. If an id is missing from the layout,
                // findViewById returns null and that null is stored; a later setText on it throws
                // inside the bind's try.
                View summaryView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_review_ticket, viewGroup, false);
                SummaryViewHolder summaryHolder = new SummaryViewHolder(summaryView);
                View findViewById = summaryView.findViewById(R.id.tvAgeGroup);
                summaryHolder.setTvTicketLabel((TextView) findViewById);
                View findViewById2 = summaryView.findViewById(R.id.ticketCount);
                summaryHolder.setTvTicketCount((TextView) findViewById2);
                View findViewById3 = summaryView.findViewById(R.id.txtAmount);
                summaryHolder.setTvAmount((TextView) findViewById3);
                View findViewById4 = summaryView.findViewById(R.id.tvTotal);
                summaryHolder.setTvTotal((TextView) findViewById4);
                View findViewById5 = summaryView.findViewById(R.id.vvLastrow);
                summaryHolder.setVvLastrow(findViewById5);
                return summaryHolder;

            case 1:
                // Mode 1 uses the same layout as mode 0 but also stores tvPriceStrikeout, which
                // onBindViewHolder uses for the struck old price.
                View strikeoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_review_ticket, viewGroup, false);
                TextViewHolder textHolder = new TextViewHolder(strikeoutView);
                View findViewById6 = strikeoutView.findViewById(R.id.tvAgeGroup);
                textHolder.setTvTicketLabel((TextView) findViewById6);
                View findViewById7 = strikeoutView.findViewById(R.id.ticketCount);
                textHolder.setTvTicketCount((TextView) findViewById7);
                View findViewById8 = strikeoutView.findViewById(R.id.txtAmount);
                textHolder.setTvAmount((TextView) findViewById8);
                View findViewById9 = strikeoutView.findViewById(R.id.tvTotal);
                textHolder.setTvTotal((TextView) findViewById9);
                View findViewById10 = strikeoutView.findViewById(R.id.tvPriceStrikeout);
                textHolder.setTvPriceStrikeout((TextView) findViewById10);
                return textHolder;

            case 2:
                // Mode 2 finds the same four ids as mode 0 but stores tvAgeGroup through
                // setTitleText, which is the getter its bind reads.
                View simpleView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_review_ticket, viewGroup, false);
                SimpleTextViewHolder simpleHolder = new SimpleTextViewHolder(simpleView);
                View findViewById11 = simpleView.findViewById(R.id.tvAgeGroup);
                simpleHolder.setTitleText((TextView) findViewById11);
                View findViewById12 = simpleView.findViewById(R.id.ticketCount);
                simpleHolder.setTvTicketCount((TextView) findViewById12);

                View findViewById13 = simpleView.findViewById(R.id.txtAmount);
                simpleHolder.setTvAmount((TextView) findViewById13);


                View findViewById14 = simpleView.findViewById(R.id.tvTotal);
                simpleHolder.setTvTotal((TextView) findViewById14);
                return simpleHolder;

            case 3:
                // Mode 3 and the default path inflate adapter_service_review_ticket; every other
                // mode inflates adapter_review_ticket. Both layouts are searched with the same
                // four ids, so each must define them as TextViews or the casts throw here, outside
                // any try.
                View bookingView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_service_review_ticket, viewGroup, false);
                BookingRowViewHolder bookingHolder = new BookingRowViewHolder(bookingView);
                View findViewById15 = bookingView.findViewById(R.id.tvAgeGroup);
                bookingHolder.setTitleText((TextView) findViewById15);
                View findViewById16 = bookingView.findViewById(R.id.ticketCount);
                bookingHolder.setCountText((TextView) findViewById16);
                View findViewById17 = bookingView.findViewById(R.id.txtAmount);
                bookingHolder.setAmountText((TextView) findViewById17);
                View findViewById18 = bookingView.findViewById(R.id.tvTotal);
                bookingHolder.setTotalText((TextView) findViewById18);
                return bookingHolder;

            case 4:
                // Mode 4 stores only the four common views. Its bind needs no old-price view
                // because it never shows strikeout_price.
                View paymentView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_review_ticket, viewGroup, false);
                PaymentRowViewHolder paymentHolder = new PaymentRowViewHolder(paymentView);
                View findViewById19 = paymentView.findViewById(R.id.tvAgeGroup);
                paymentHolder.setTitleText((TextView) findViewById19);
                View findViewById20 = paymentView.findViewById(R.id.ticketCount);
                paymentHolder.setCountText((TextView) findViewById20);
                View findViewById21 = paymentView.findViewById(R.id.txtAmount);
                paymentHolder.setAmountText((TextView) findViewById21);
                View findViewById22 = paymentView.findViewById(R.id.tvTotal);
                paymentHolder.setTotalText((TextView) findViewById22);
                return paymentHolder;

            case 5:
                // Mode 5 stores the four common views from adapter_review_ticket for its plain
                // per-ticket or total binding.
                View seatView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_review_ticket, viewGroup, false);
                SeatRowViewHolder seatHolder = new SeatRowViewHolder(seatView);
                View findViewById23 = seatView.findViewById(R.id.tvAgeGroup);
                seatHolder.setTitleText((TextView) findViewById23);
                View findViewById24 = seatView.findViewById(R.id.ticketCount);
                seatHolder.setCountText((TextView) findViewById24);
                View findViewById25 = seatView.findViewById(R.id.txtAmount);
                seatHolder.setAmountText((TextView) findViewById25);
                View findViewById26 = seatView.findViewById(R.id.tvTotal);
                seatHolder.setTotalText((TextView) findViewById26);
                return seatHolder;

            case 6:
                // Mode 6 also stores tvPriceStrikeout, through setExtraText, because its bind may
                // show the struck old price there.
                View summaryRowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_review_ticket, viewGroup, false);
                SummaryRowViewHolder summaryRowHolder = new SummaryRowViewHolder(summaryRowView);
                View findViewById27 = summaryRowView.findViewById(R.id.tvAgeGroup);
                summaryRowHolder.setTitleText((TextView) findViewById27);
                View findViewById28 = summaryRowView.findViewById(R.id.ticketCount);
                summaryRowHolder.setCountText((TextView) findViewById28);
                View findViewById29 = summaryRowView.findViewById(R.id.txtAmount);
                summaryRowHolder.setAmountText((TextView) findViewById29);
                View findViewById30 = summaryRowView.findViewById(R.id.tvTotal);
                summaryRowHolder.setTotalText((TextView) findViewById30);
                View findViewById31 = summaryRowView.findViewById(R.id.tvPriceStrikeout);
                summaryRowHolder.setExtraText((TextView) findViewById31);
                return summaryRowHolder;

            case 7:
                // Mode 7 stores the four common views from adapter_review_ticket.
                View detailRowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_review_ticket, viewGroup, false);
                DetailRowViewHolder detailRowHolder = new DetailRowViewHolder(detailRowView);
                View findViewById32 = detailRowView.findViewById(R.id.tvAgeGroup);
                detailRowHolder.setTitleText((TextView) findViewById32);
                View findViewById33 = detailRowView.findViewById(R.id.ticketCount);
                detailRowHolder.setCountText((TextView) findViewById33);
                View findViewById34 = detailRowView.findViewById(R.id.txtAmount);
                detailRowHolder.setAmountText((TextView) findViewById34);
                View findViewById35 = detailRowView.findViewById(R.id.tvTotal);
                detailRowHolder.setTotalText((TextView) findViewById35);
                return detailRowHolder;

            default:
                // The default path pairs adapter_service_review_ticket with TicketRowViewHolder,
                // matching the cast in the default branch of onBindViewHolder.
                View ticketRowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_service_review_ticket, viewGroup, false);
                TicketRowViewHolder ticketRowHolder = new TicketRowViewHolder(ticketRowView);
                View findViewById40 = ticketRowView.findViewById(R.id.tvAgeGroup);
                ticketRowHolder.setTitleText((TextView) findViewById40);
                View findViewById41 = ticketRowView.findViewById(R.id.ticketCount);
                ticketRowHolder.setCountText((TextView) findViewById41);
                View findViewById42 = ticketRowView.findViewById(R.id.txtAmount);
                ticketRowHolder.setAmountText((TextView) findViewById42);
                View findViewById43 = ticketRowView.findViewById(R.id.tvTotal);
                ticketRowHolder.setTotalText((TextView) findViewById43);
                return ticketRowHolder;
        }
    }
}
