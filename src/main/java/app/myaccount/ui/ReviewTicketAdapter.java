/*
 * Lists ticket line items in one of three row styles, picked by the number passed to the
 * constructor: 0 uses SummaryViewHolder2, 1 uses CardViewHolder, and any other value uses
 * PassportViewHolder. onCreateViewHolder builds the chosen holder from one layout and caches its
 * TextViews in fields. onBindViewHolder reads the Item at the position and sets a count line,
 * prices and an upper-cased name. Because both methods switch on the same final variant, the
 * holder that is created always matches the cast in bind. Items with a non-empty quantity show a
 * "price X quantity" line, and the others show only a total.
 */
package app.myaccount.ui;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.Item;

import java.util.ArrayList;

public final class ReviewTicketAdapter extends RecyclerView.Adapter {
    /**
     * The row style is fixed at construction. Both create and bind switch on it, so it decides the
     * holder class for every row.
     */
    public final int variant;
    /**
     * The item count is captured once in the constructor and returned by getItemCount. Items added
     * to or removed from the list afterwards are not counted by this adapter.
     */
    public final int size;
    public final ArrayList items;

    public ReviewTicketAdapter(ArrayList items, int viewType) {
        super();
        this.variant = viewType;
        // Every viewType keeps the given list and records its size, so a list of 4 items gives
        // size 4 whatever the style. A null list throws on size().
        switch (viewType) {
            case 1:
                this.items = items;
                size = items.size();
                break;
            case 2:
                this.items = items;
                size = items.size();
                break;
            default:
                this.items = items;
                size = items.size();
                break;
        }
    }

    @Override
    public final int getItemCount() {
        // All styles report the cached size, so the number of rows never depends on the style.
        switch (variant) {
            case 0:
                return size;
            case 1:
                return size;
            default:
                return size;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch casts the holder before any try block. It relies on onCreateViewHolder
        // having built the holder for the same variant, and a mismatch would throw
        // ClassCastException out of this method.
        switch (variant) {
            case 0:
                SummaryViewHolder2 summaryViewHolder2 = (SummaryViewHolder2) holder;
                sp.a_2.l(summaryViewHolder2, "holder");
                try {
                    // A non-empty quantity marks a priced ticket line. A null quantity throws
                    // here, and the catch at the end of this branch only prints it.
                    if (((Item) items.get(position)).getQuantity().length() > 0) {
                        TextView textView = summaryViewHolder2.valueText;
                        if (textView == null) {
                            // A missing view field leaves through throw null. The row stops
                            // binding there, and the outer catch prints the trace.
                            sp.a_2.j0("tvTicketCount");
                            throw null;
                        }
                        // For example, single price 250 and quantity 2 give "250 X 2", and the
                        // line total goes into amountText.
                        textView.setText(((Item) items.get(position)).getSingle_price() + " X " + ((Item) items.get(position)).getQuantity());
                        TextView textView2 = summaryViewHolder2.amountText;
                        if (textView2 == null) {
                            sp.a_2.j0("tvAmount");
                            throw null;
                        }
                        textView2.setText(((Item) items.get(position)).getPrice());
                    } else {
                        // Without a quantity the row is a total-only line. Only statusText gets
                        // the price, and valueText and amountText are left untouched.
                        TextView textView3 = summaryViewHolder2.statusText;
                        if (textView3 == null) {
                            sp.a_2.j0("tvTotal");
                            throw null;
                        }
                        textView3.setText(((Item) items.get(position)).getPrice());
                    }
                    TextView titleText = summaryViewHolder2.titleText;
                    // toUpperCase without a locale uses the device's default locale.
                    String upperName = ((Item) items.get(position)).getName().toUpperCase();
                    sp.a_2.k(upperName, "toUpperCase(...)");
                    titleText.setText(upperName);
                    // This hides the divider on the last row. With 3 items, position 2 is set to
                    // GONE while positions 0 and 1 are set to VISIBLE. Both states are set because
                    // holders are recycled between positions.
                    int lastPosition = getItemCount() - 1;
                    View view = summaryViewHolder2.divider;
                    try {
                        if (position == lastPosition) {
                            view.setVisibility(View.GONE);
                            return;
                        } else {
                            view.setVisibility(View.VISIBLE);
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                CardViewHolder cardViewHolder = (CardViewHolder) holder;
                sp.a_2.l(cardViewHolder, "holder");
                // countView holds the struck-out price. It is hidden here and shown again further
                // down only when the item has a strikeout price.
                TextView textView4 = cardViewHolder.countView;
                try {
                    // The bitwise AND with the inverted flag removes only the strike bit and keeps
                    // the title's other paint flags.
                    cardViewHolder.titleView.setPaintFlags(cardViewHolder.titleView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    textView4.setVisibility(View.GONE);
                    if (((Item) items.get(position)).getQuantity().length() > 0) {
                        TextView textView5 = cardViewHolder.subtitleView;
                        if (textView5 == null) {
                            sp.a_2.j0("tvTicketCount");
                            throw null;
                        }
                        // This is the same "price X quantity" line as in style 0, but it goes into
                        // subtitleView, and the line total goes into dateView.
                        textView5.setText(((Item) items.get(position)).getSingle_price() + " X " + ((Item) items.get(position)).getQuantity());
                        TextView textView6 = cardViewHolder.dateView;
                        if (textView6 == null) {
                            sp.a_2.j0("tvAmount");
                            throw null;
                        }
                        textView6.setText(((Item) items.get(position)).getPrice());
                        String strikeout = ((Item) items.get(position)).getStrikeout();
                        // The strikeout field leads to three outcomes. A null or empty value
                        // leaves the plain price. A value that passes the check against "1"
                        // strikes both the title and the price. Any other value shows the plain
                        // price.
                        if (strikeout != null && strikeout.length() != 0) {
                            if (sp.a_2.c(((Item) items.get(position)).getStrikeout(), "1")) {
                                // This adds the strike flag to the title. It is cleared at the
                                // start of binding, so a recycled holder does not carry it into a
                                // row that has no strikeout.
                                cardViewHolder.titleView.setPaintFlags(cardViewHolder.titleView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                String price = ((Item) items.get(position)).getPrice();
                                SpannableString spannableString = new SpannableString(price);
                                // The span covers the whole price, from index 0 to its length; for
                                // a price of "250" that is 0 to 3, with no span flags.
                                spannableString.setSpan(new StrikethroughSpan(), 0, price.length(), 0);
                                TextView textView7 = cardViewHolder.dateView;
                                if (textView7 == null) {
                                    sp.a_2.j0("tvAmount");
                                    throw null;
                                }
                                textView7.setText(spannableString);
                            } else {
                                TextView textView8 = cardViewHolder.dateView;
                                if (textView8 == null) {
                                    sp.a_2.j0("tvAmount");
                                    throw null;
                                }
                                textView8.setText(((Item) items.get(position)).getPrice());
                            }
                        } else {
                            TextView textView9 = cardViewHolder.dateView;
                            if (textView9 == null) {
                                sp.a_2.j0("tvAmount");
                                throw null;
                            }
                            textView9.setText(((Item) items.get(position)).getPrice());
                        }
                        String strikeout_price = ((Item) items.get(position)).getStrikeout_price();
                        // The struck-out price view is shown only when strikeout_price is
                        // non-empty. It is hidden at the start of binding for rows without one.
                        if (strikeout_price != null && strikeout_price.length() != 0) {
                            textView4.setVisibility(View.VISIBLE);
                            // The strikeout price is struck through twice over: once by the paint
                            // flag and once by a StrikethroughSpan that covers its whole text.
                            textView4.setPaintFlags(textView4.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            String strikeout_price1 = ((Item) items.get(position)).getStrikeout_price();
                            SpannableString spannableString2 = new SpannableString(strikeout_price1);
                            spannableString2.setSpan(new StrikethroughSpan(), 0, strikeout_price1.length(), 0);
                            textView4.setText(spannableString2);
                        }
                    } else {
                        // Without a quantity, the price goes to priceView instead of dateView.
                        // strikeout_price is not read here, so countView stays hidden for this
                        // row.
                        String strikeout2 = ((Item) items.get(position)).getStrikeout();
                        if (strikeout2 != null && strikeout2.length() != 0) {
                            // The strikeout check is the same as on the quantity path. The only
                            // difference is that the struck or plain price lands in priceView.
                            if (sp.a_2.c(((Item) items.get(position)).getStrikeout(), "1")) {
                                cardViewHolder.titleView.setPaintFlags(cardViewHolder.titleView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                String price2 = ((Item) items.get(position)).getPrice();
                                SpannableString spannableString3 = new SpannableString(price2);
                                spannableString3.setSpan(new StrikethroughSpan(), 0, price2.length(), 0);
                                TextView textView10 = cardViewHolder.priceView;
                                if (textView10 == null) {
                                    sp.a_2.j0("tvTotal");
                                    throw null;
                                }
                                textView10.setText(spannableString3);
                            } else {
                                TextView textView11 = cardViewHolder.priceView;
                                if (textView11 == null) {
                                    sp.a_2.j0("tvTotal");
                                    throw null;
                                }
                                textView11.setText(((Item) items.get(position)).getPrice());
                            }
                        } else {
                            TextView textView12 = cardViewHolder.priceView;
                            if (textView12 == null) {
                                sp.a_2.j0("tvTotal");
                                throw null;
                            }
                            textView12.setText(((Item) items.get(position)).getPrice());
                        }
                    }
                    String upperName = ((Item) items.get(position)).getName().toUpperCase();
                    sp.a_2.k(upperName, "toUpperCase(...)");
                    // The title text is set after the price logic. Any strike flag decided above
                    // applies to this upper-cased name.
                    cardViewHolder.titleView.setText(upperName);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                PassportViewHolder passportViewHolder = (PassportViewHolder) holder;
                sp.a_2.l(passportViewHolder, "holder");
                try {
                    // This follows the same rule as style 0, written to the passport holder's
                    // fields. number gets "price X quantity" and expiry gets the line total, while
                    // cardType gets the price on total-only rows.
                    if (((Item) items.get(position)).getQuantity().length() > 0) {
                        TextView textView13 = passportViewHolder.number;
                        if (textView13 == null) {
                            sp.a_2.j0("tvTicketCount");
                            throw null;
                        }
                        textView13.setText(((Item) items.get(position)).getSingle_price() + " X " + ((Item) items.get(position)).getQuantity());
                        TextView textView14 = passportViewHolder.expiry;
                        if (textView14 == null) {
                            sp.a_2.j0("tvAmount");
                            throw null;
                        }
                        textView14.setText(((Item) items.get(position)).getPrice());
                    } else {
                        TextView textView15 = passportViewHolder.cardType;
                        if (textView15 == null) {
                            sp.a_2.j0("tvTotal");
                            throw null;
                        }
                        textView15.setText(((Item) items.get(position)).getPrice());
                    }
                    TextView textView16 = passportViewHolder.name;
                    String upperName = ((Item) items.get(position)).getName().toUpperCase();
                    sp.a_2.k(upperName, "toUpperCase(...)");
                    textView16.setText(upperName);
                    // This is the same last-row rule as in style 0. Passing 8 and 0 to
                    // setVisibility means View.GONE and View.VISIBLE, so the container is hidden
                    // only on the final row.
                    int itemCount = getItemCount() - 1;
                    View view2 = passportViewHolder.container;
                    try {
                        if (position == itemCount) {
                            view2.setVisibility(8);
                            return;
                        } else {
                            view2.setVisibility(0);
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The viewType argument is ignored. The holder class comes from variant so that it matches
        // the cast in onBindViewHolder.
        switch (variant) {
            case 0:
                // All three branches pass the same adapter_review_ticket layout. They differ only
                // in the holder class and in the field names that receive the views.
                View inflate = com.google.android.gms.internal.clearcut.n_2.i(viewGroup, "parent", R.layout.adapter_review_ticket, viewGroup, false);
                sp.a_2.i(inflate);
                SummaryViewHolder2 summaryViewHolder2 = new SummaryViewHolder2(inflate);
                // Each id is looked up once here and cached in the holder, so binding reads fields
                // instead of searching the view tree for every row.
                View findViewById = inflate.findViewById(R.ViewIds.tvAgeGroup);
                sp.a_2.k(findViewById, "findViewById(...)");
                summaryViewHolder2.titleText = (TextView) findViewById;
                View findViewById2 = inflate.findViewById(R.ViewIds.ticketCount);
                sp.a_2.k(findViewById2, "findViewById(...)");
                summaryViewHolder2.valueText = (TextView) findViewById2;
                View findViewById3 = inflate.findViewById(R.ViewIds.txtAmount);
                sp.a_2.k(findViewById3, "findViewById(...)");
                summaryViewHolder2.amountText = (TextView) findViewById3;
                View findViewById4 = inflate.findViewById(R.ViewIds.tvTotal);
                sp.a_2.k(findViewById4, "findViewById(...)");
                summaryViewHolder2.statusText = (TextView) findViewById4;
                View findViewById5 = inflate.findViewById(R.ViewIds.vvLastrow);
                sp.a_2.k(findViewById5, "findViewById(...)");
                summaryViewHolder2.divider = findViewById5;
                return summaryViewHolder2;
            case 1:
                View inflate2 = com.google.android.gms.internal.clearcut.n_2.i(viewGroup, "parent", R.layout.adapter_review_ticket, viewGroup, false);
                sp.a_2.i(inflate2);
                CardViewHolder cardViewHolder = new CardViewHolder(inflate2);
                View findViewById12 = inflate2.findViewById(R.ViewIds.tvAgeGroup);
                sp.a_2.k(findViewById12, "findViewById(...)");
                cardViewHolder.titleView = (TextView) findViewById12;
                View findViewById22 = inflate2.findViewById(R.ViewIds.ticketCount);
                sp.a_2.k(findViewById22, "findViewById(...)");
                cardViewHolder.subtitleView = (TextView) findViewById22;
                View findViewById32 = inflate2.findViewById(R.ViewIds.txtAmount);
                sp.a_2.k(findViewById32, "findViewById(...)");
                cardViewHolder.dateView = (TextView) findViewById32;
                View findViewById42 = inflate2.findViewById(R.ViewIds.tvTotal);
                sp.a_2.k(findViewById42, "findViewById(...)");
                cardViewHolder.priceView = (TextView) findViewById42;
                sp.a_2.k(inflate2.findViewById(R.ViewIds.vvLastrow), "findViewById(...)");
                // Only the card style keeps tvPriceStrikeout. Binding uses it as countView to show
                // the struck-out price.
                View findViewById52 = inflate2.findViewById(R.ViewIds.tvPriceStrikeout);
                sp.a_2.k(findViewById52, "findViewById(...)");
                cardViewHolder.countView = (TextView) findViewById52;
                return cardViewHolder;
            default:
                View inflate3 = com.google.android.gms.internal.clearcut.n_2.i(viewGroup, "parent", R.layout.adapter_review_ticket, viewGroup, false);
                sp.a_2.i(inflate3);
                PassportViewHolder passportViewHolder = new PassportViewHolder(inflate3);
                View findViewById13 = inflate3.findViewById(R.ViewIds.tvAgeGroup);
                sp.a_2.k(findViewById13, "findViewById(...)");
                passportViewHolder.name = (TextView) findViewById13;
                View findViewById23 = inflate3.findViewById(R.ViewIds.ticketCount);
                sp.a_2.k(findViewById23, "findViewById(...)");
                passportViewHolder.number = (TextView) findViewById23;
                View findViewById33 = inflate3.findViewById(R.ViewIds.txtAmount);
                sp.a_2.k(findViewById33, "findViewById(...)");
                passportViewHolder.expiry = (TextView) findViewById33;
                View findViewById43 = inflate3.findViewById(R.ViewIds.tvTotal);
                sp.a_2.k(findViewById43, "findViewById(...)");
                passportViewHolder.cardType = (TextView) findViewById43;
                View findViewById53 = inflate3.findViewById(R.ViewIds.vvLastrow);
                sp.a_2.k(findViewById53, "findViewById(...)");
                passportViewHolder.container = findViewById53;
                return passportViewHolder;
        }
    }
}
