/*
 * Binds one of three kinds of RecyclerView rows, chosen by the mode fixed at construction: gift
 * card numbers with a voucher icon, plain voucher strings, or ticket types with price, strike-out
 * price and credit balance. onCreateViewHolder inflates the layout for that mode and stores its
 * views in the holder. onBindViewHolder casts the holder and the list item back to the matching
 * types, so items must hold Strings in modes 0 and 1 and Tickettype objects otherwise. Ticket type
 * rows also read showPrice and the static SeatLayoutActivity.ticketTypesDisabled flag. Binding
 * errors are printed and swallowed, which leaves the row partly bound.
 */
package app.clicks2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.Tickettype;
import com.zentenia.marcus.theatres.seatlayout.SeatLayoutActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import app.booking.ui.SingleTextViewHolder;
import app.seatlayout.dialogs.SeatViewHolder;
import compat.ColorResolver;
import kotlin.jvm.internal.Intrinsics;

public final class TicketTypeAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List items;
    // 0: gift cards, 1: vouchers, anything else: ticket types
    public final int mode;

    /**
     * Controls price display for ticket type rows: prices and the two-line credit balance appear
     * only when it equals "1". The list-only constructor sets it to an empty string, so those rows
     * never show prices.
     */
    public final String showPrice;

    /**
     * Ticket type constructor: it fixes mode at 2, so rows use the ticket type layout and binding.
     * showPrice must not be null, but context and items are stored without a check.
     */
    public TicketTypeAdapter(Context context, List items, String showPrice) {
        super();
        this.mode = 2;
        Intrinsics.checkNotNullParameter(showPrice, "showPrice");
        this.context = context;
        this.items = items;
        this.showPrice = showPrice;
    }

    @Override
    public final int getItemCount() {
        // Every mode counts one row per list element.
        switch (this.mode) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {


        // Dispatches on mode rather than on the holder's view type, which matches
        // onCreateViewHolder, because that method also ignores its viewType argument.
        if (this.mode != 0) {
            switch (this.mode) {
                default:
                    SeatViewHolder seatViewHolder = (SeatViewHolder) viewHolder;
                    Intrinsics.checkNotNullParameter(seatViewHolder, "holder");
                    Tickettype ticketType = null;
                    String format = "";
                    boolean priceVisible = false;
                    // If the price is null or not numeric, the price views are hidden and the rest
                    // of the row is still bound.
                    try {
                        // The item is assigned before the price is parsed, so a non-numeric price
                        // still leaves ticketType set for the description and balance below. Only
                        // a failed cast or index leaves it null, and the exception this causes in
                        // the next block is caught there.
                        ticketType = (Tickettype) this.items.get(i);
                        DecimalFormatSymbols decFR = new DecimalFormatSymbols(Locale.US);
                        // US symbols keep a dot as the decimal separator whatever the device
                        // locale. The pattern forces two decimals, so "7" becomes "7.00" and
                        // "12.5" becomes "12.50", shown as "$ 12.50".
                        DecimalFormat f = new DecimalFormat("0.00", decFR);
                        float price = Float.parseFloat(ticketType.getPrice());
                        format = f.format(Float.valueOf(price));
                        // Set last in the try, so any parse failure keeps it false even when
                        // showPrice is "1".
                        priceVisible = Intrinsics.areEqual(this.showPrice, "1");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (priceVisible) {
                            seatViewHolder.getPriceView().setVisibility(View.VISIBLE);
                            seatViewHolder.getPriceView().setText("$ " + format);
                            String plfStrikeoutPrice = ticketType.getPlfStrikeoutPrice();
                            // An empty or null strike-out price hides the strike-out view.
                            if (!TextUtils.isEmpty(plfStrikeoutPrice)) {
                                seatViewHolder.seatView.setVisibility(View.VISIBLE);
                                // 16 is Paint.STRIKE_THRU_TEXT_FLAG. OR-ing it in keeps the view's
                                // other paint flags, and the span below strikes the text as well.
                                seatViewHolder.seatView.setPaintFlags(seatViewHolder.seatView.getPaintFlags() | 16);
                                String plfStrikeoutPrice2 = ticketType.getPlfStrikeoutPrice();
                                SpannableString spannableString = new SpannableString(plfStrikeoutPrice2);
                                // The span covers the whole text, from 0 to its length.
                                spannableString.setSpan(new StrikethroughSpan(), 0, plfStrikeoutPrice2.length(), 0);
                                seatViewHolder.seatView.setText(spannableString);
                            } else {
                                seatViewHolder.seatView.setVisibility(View.GONE);
                            }
                        } else {
                            // Both price views are hidden explicitly because holders are recycled
                            // and may still be visible from an earlier row.
                            seatViewHolder.getPriceView().setVisibility(View.GONE);
                            seatViewHolder.seatView.setVisibility(View.GONE);
                        }
                        // Only "yes" rows show a credit balance. They are greyed when the
                        // available amount is zero or less, or when SeatLayoutActivity disables
                        // ticket types for all rows. A non-numeric amount greys the row as well.
                        if (Intrinsics.areEqual(ticketType.getInjinTickettype(), "yes")) {
                            boolean amountUsable;
                            try {
                                // Parsed as an integer, so a decimal amount such as "2.5" throws
                                // and greys the row. "3" is usable; "0" and "-1" are not.
                                amountUsable = Integer.parseInt(ticketType.isAvailableAmount()) > 0;
                            } catch (NumberFormatException nfe) {
                                amountUsable = false;
                            }
                            // Colours are set in both branches because a recycled holder may still
                            // carry grey from an earlier row.
                            if (!amountUsable || SeatLayoutActivity.ticketTypesDisabled) {
                                seatViewHolder.getTicketTypeView().setTextColor(ColorResolver.getColor(this.context, R.color.new_grey));
                                seatViewHolder.getPriceView().setTextColor(ColorResolver.getColor(this.context, R.color.new_grey));
                            } else {
                                seatViewHolder.getTicketTypeView().setTextColor(ColorResolver.getColor(this.context, R.color.white));
                                seatViewHolder.getPriceView().setTextColor(ColorResolver.getColor(this.context, R.color.white));
                            }
                            // Tertiary rows show only the description, with no balance, but keep
                            // the colours chosen above.
                            if (Intrinsics.areEqual(ticketType.getInjinPrimary(), "tertiary")) {
                                seatViewHolder.getTicketTypeView().setText(ticketType.getDescription());
                                return;
                            }
                            // With prices shown, the balance goes on a second line: description
                            // "Adult" with amount "3" gives "Adult\n(Credit balance : 3)". Without
                            // prices, it follows on the same line after a space.
                            if (Intrinsics.areEqual(this.showPrice, "1")) {
                                // An unlimited balance prints ∞ whatever the available amount
                                // holds.
                                if (ticketType.getIsunlimited()) {
                                    seatViewHolder.getTicketTypeView().setText(ticketType.getDescription() + "\n(Credit balance : ∞)");
                                    return;
                                }
                                seatViewHolder.getTicketTypeView().setText(ticketType.getDescription() + "\n(Credit balance : " + ticketType.isAvailableAmount() + ")");
                                return;
                            }
                            if (ticketType.getIsunlimited()) {
                                seatViewHolder.getTicketTypeView().setText(ticketType.getDescription() + " (Credit balance : ∞)");
                                return;
                            }
                            seatViewHolder.getTicketTypeView().setText(ticketType.getDescription() + " (Credit balance : " + ticketType.isAvailableAmount() + ")");
                            return;
                        }
                        // Rows that are not "yes" show the bare description and are always white,
                        // which also resets colours left by a recycled greyed row.
                        seatViewHolder.getTicketTypeView().setText(ticketType.getDescription());
                        seatViewHolder.getTicketTypeView().setTextColor(ColorResolver.getColor(this.context, R.color.white));
                        seatViewHolder.getPriceView().setTextColor(ColorResolver.getColor(this.context, R.color.white));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                case 1:
                    // Voucher rows: the item must be a String. A null label throws, and the catch
                    // below only prints it.
                    SingleTextViewHolder singleTextViewHolder = (SingleTextViewHolder) viewHolder;
                    Intrinsics.checkNotNullParameter(singleTextViewHolder, "holder");
                    try {
                        String voucher = (String) this.items.get(i);
                        TextView textView = singleTextViewHolder.label;
                        if (textView != null) {
                            textView.setText(voucher);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tvGiftCardNo");
                            throw null;
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
            }
        } else {
            // Gift card rows: the number is shown, the amount view is always hidden, and Glide
            // loads the fixed voucher drawable as the icon. A null holder view throws, and the
            // catch prints it, which leaves the row partly bound. The context must be non-null
            // here.
            GiftCardItemHolder giftCardItemHolder = (GiftCardItemHolder) viewHolder;
            Intrinsics.checkNotNullParameter(giftCardItemHolder, "holder");
            try {
                String giftCardNo = (String) this.items.get(i);
                TextView textView2 = giftCardItemHolder.giftCardNoText;
                if (textView2 != null) {
                    textView2.setText(giftCardNo);
                    View view = giftCardItemHolder.giftCardAmountText;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                        Intrinsics.checkNotNull(this.context);
                        RequestBuilder<Drawable> load = Glide.with(this.context).load(Integer.valueOf(R.drawable.ic_voucher_icon));
                        ImageView imageView = giftCardItemHolder.giftIconView;
                        if (imageView != null) {
                            load.into(imageView);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("ivGift");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tvGiftCardNoAmt");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvGiftCardNo");
                    throw null;
                }
            } catch (Exception e3) {
                e3.printStackTrace();
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Layout and holder type follow mode, not the viewType argument i, so every row in one
        // adapter has the same shape. The view fields set here are what onBindViewHolder reads.
        if (this.mode != 0) {
            switch (this.mode) {
                default: {
                    // Inflated with attachToRoot false, because RecyclerView attaches the row view
                    // itself.
                    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_tickettype, viewGroup, false);
                    Intrinsics.checkNotNull(view);
                    SeatViewHolder seatViewHolder = new SeatViewHolder(view);
                    View priceView = view.findViewById(R.id.tvPrice);
                    Intrinsics.checkNotNullExpressionValue(priceView, "findViewById(...)");
                    seatViewHolder.priceView = (TextView) priceView;
                    View strikeoutPriceView = view.findViewById(R.id.tvPriceStrikeout);
                    Intrinsics.checkNotNullExpressionValue(strikeoutPriceView, "findViewById(...)");
                    // The strike-out price view is stored in the holder's seatView field, which is
                    // what onBindViewHolder strikes through.
                    seatViewHolder.seatView = (TextView) strikeoutPriceView;
                    View ticketTypeView = view.findViewById(R.id.tvTicketType);
                    Intrinsics.checkNotNullExpressionValue(ticketTypeView, "findViewById(...)");
                    seatViewHolder.ticketTypeView = (TextView) ticketTypeView;
                    return seatViewHolder;
                }
                case 1: {
                    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_voucher_booking_cancel, viewGroup, false);
                    Intrinsics.checkNotNull(view);
                    SingleTextViewHolder singleTextViewHolder = new SingleTextViewHolder(view);
                    View giftCardNoView = view.findViewById(R.id.tvGiftCardNo);
                    Intrinsics.checkNotNullExpressionValue(giftCardNoView, "findViewById(...)");
                    singleTextViewHolder.label = (TextView) giftCardNoView;
                    return singleTextViewHolder;
                }
            }
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_multiple_giftcard, viewGroup, false);
            Intrinsics.checkNotNull(view);
            GiftCardItemHolder giftCardItemHolder = new GiftCardItemHolder(view);
            View giftCardNoView = view.findViewById(R.id.tvGiftCardNo);
            Intrinsics.checkNotNullExpressionValue(giftCardNoView, "findViewById(...)");
            giftCardItemHolder.giftCardNoText = (TextView) giftCardNoView;
            View giftCardAmountView = view.findViewById(R.id.tvGiftCardNoAmt);
            Intrinsics.checkNotNullExpressionValue(giftCardAmountView, "findViewById(...)");
            giftCardItemHolder.giftCardAmountText = (TextView) giftCardAmountView;
            View giftIconView = view.findViewById(R.id.ivGift);
            Intrinsics.checkNotNullExpressionValue(giftIconView, "findViewById(...)");
            giftCardItemHolder.giftIconView = (ImageView) giftIconView;
            return giftCardItemHolder;
        }
    }

    /**
     * List-only constructor for all three modes: i becomes mode, so 0 gives gift card rows, 1
     * gives voucher rows, and any other value gives ticket type rows without prices, since
     * showPrice is empty. dataList must not be null. Context is stored unchecked, but gift card
     * binding later requires it to be non-null.
     */
    public TicketTypeAdapter(List dataList, Context context, int i) {
        super();
        this.mode = i;
        if (i != 1) {
            Intrinsics.checkNotNullParameter(dataList, "dataList");
            this.items = dataList;
            this.showPrice = "";
            this.context = context;
            return;
        }
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.items = dataList;
        this.showPrice = "";
        this.context = context;
    }
}
