/*
 * A RecyclerView adapter whose row kind is fixed when it is built: each constructor stores a
 * number in viewType, and every adapter callback switches on it. The three untyped fields host,
 * items and listener are cast differently per kind. onCreateViewHolder inflates a layout for that
 * kind and copies its child views into holder fields, and onBindViewHolder casts items to fill one
 * row at a given position. Clicks go through dispatcher objects that receive the adapter itself
 * plus the row's item, text or position, so the handlers reach back into this adapter rather than
 * owning the data.
 */
package app.booking.dialogs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.state.UiUtils;
import app.clicks2.ClickDispatcher;
import app.greeting.DispatchClickListener;
import app.serial.AbstractEncoder;
import app.theme.SdkUtils;
import app.showtime.TheatresHolder;
import app.fnb.FnbTheatresHolder;
import app.fnb.PizzaModifierHolder;
import app.fnb.FoodActivityHolder;
import app.fnb.PreviousBookingHolder;
import app.adapter.BannerViewHolder;
import app.adapter.CinemaLocationViewHolder;
import app.adapter.SectionHeaderViewHolder;
import app.adapter.MovieCardViewHolder;
import app.adapter.BindItemAction;
import common.ValueRef;
import support.ui.ClickHandler;
import support.ui.OptionViewHolder;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Theatre;
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.DATA;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Menu;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Modifiergroup;
import com.zentenia.marcus.theatres.foodandbeverage.PizzaModifierActivity;
import com.zentenia.marcus.theatres.foodandbeverage.PreviousBookingActivity;

import java.util.List;

/**
 * Because viewType is final and only set by a constructor, one instance shows only one kind of
 * row, and every row of that instance uses the same layout.
 */
public final class MixedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Selects which kind of list this adapter shows.
     */
    public final int viewType;

    /**
     * The context for most view types; the selection holder for the time slot list.
     */
    public final Object host;

    /**
     * The data for the current view type: a receipt, a list, or a JSON array of time slots.
     */
    public final Object items;

    /**
     * The click listener, or the date prefix for the time slot list.
     */
    public final Object listener;

    //============================================================
    // Adapter interface
    //============================================================

    @Override
    public int getItemCount() {

        // Each case casts items to the shape its constructor stored; a mismatched object would
        // throw ClassCastException. The receipt case needs the model, its receipt and the
        // receipt's item list to be non-null.
        switch (viewType) {
            case 0:
                return ((DATA) items).getReceipt().getItems().size();
            case 1:
                return ((List<Theatre>) items).size();
            case 2:
                return ((List) items).size();
            case 3:
            case 4:
            case 5:
                return ((List) items).size();
            default:

                // Only this branch guards against null, so a null array shows zero rows instead of
                // throwing.
                return items == null ? 0 : ((JsonArray) items).size();
        }
    }

    /**
     * The holder cast in each case relies on the holder having come from this same instance's
     * onCreateViewHolder, which uses the same viewType switch.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder firstHolder, int i) {
        switch (viewType) {
            case 0:
                TextViewHolder holder = (TextViewHolder) firstHolder;
                DATA model = (DATA) items;
                TextView tvExtra = holder.extraText;
                // Any exception, such as a null quantity or price, is printed and the rest of this
                // row's binding is skipped, so the row can keep values from an earlier bind.
                try {
                    // The quantity's length picks the layout: a non-empty quantity shows a "price
                    // X quantity" line and puts the price in tertiaryText, while an empty one
                    // hides that line and puts the price in quaternaryText.
                    int length = model.getReceipt().getItems().get(i).getQuantity().length();
                    // Holders are recycled, so the strike-through flag is cleared first; otherwise
                    // a row that once showed a struck item would keep its line through the name.
                    holder.primaryText.setPaintFlags(
                            holder.primaryText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    // Hidden by default and shown below only when a strikeout price exists, for
                    // the same recycling reason.
                    tvExtra.setVisibility(View.GONE);

                    if (length > 0) {
                        holder.secondaryText.setVisibility(View.VISIBLE);
                        // For example, single price "5.00" and quantity "2" give the text "5.00 X
                        // 2".
                        holder.secondaryText.setText(
                                model.getReceipt().getItems().get(i).getSingle_price() + " X " + model.getReceipt().getItems().get(i).getQuantity());
                        String strikeout = model.getReceipt().getItems().get(i).getStrikeout();
                        if (strikeout != null && !strikeout.isEmpty()) {
                            // Only the exact string "1" strikes the row; any other non-empty value
                            // shows the price plainly, the same as a null or empty one.
                            if (model.getReceipt().getItems().get(i).getStrikeout().equals("1")) {

                                // The name is struck with a paint flag while the price is struck
                                // with a span over its whole length, so both texts show the line.
                                holder.primaryText.setPaintFlags(
                                        holder.primaryText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                String value = model.getReceipt().getItems().get(i).getPrice();
                                SpannableString spannedString = new SpannableString(value);
                                spannedString.setSpan(new StrikethroughSpan(), 0, value.length(), 0);
                                holder.tertiaryText.setText(spannedString);
                            } else {
                                holder.tertiaryText.setText(model.getReceipt().getItems().get(i).getPrice());
                            }
                        } else {
                            holder.tertiaryText.setText(model.getReceipt().getItems().get(i).getPrice());
                        }
                        // The strikeout price is checked on its own, apart from the strikeout
                        // flag, so a row can show a struck old price beside an unstruck current
                        // one.
                        String strikeoutPrice = model.getReceipt().getItems().get(i).getStrikeout_price();
                        if (strikeoutPrice != null && !strikeoutPrice.isEmpty()) {
                            tvExtra.setVisibility(View.VISIBLE);
                            tvExtra.setPaintFlags(
                                    tvExtra.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            String struckPrice = model.getReceipt().getItems().get(i).getStrikeout_price();
                            SpannableString spannedString2 = new SpannableString(struckPrice);
                            spannedString2.setSpan(new StrikethroughSpan(), 0, struckPrice.length(),
                                    0);
                            tvExtra.setText(spannedString2);
                        }
                    } else {
                        // With no quantity, the price moves to quaternaryText and no
                        // strikeout-price field is shown.
                        holder.secondaryText.setVisibility(View.GONE);
                        String strikeout = model.getReceipt().getItems().get(i).getStrikeout();
                        if (strikeout == null || strikeout.isEmpty()) {
                            holder.quaternaryText.setText(model.getReceipt().getItems().get(i).getPrice());
                        } else if (model.getReceipt().getItems().get(i).getStrikeout().equals("1")) {
                            holder.primaryText.setPaintFlags(
                                    holder.primaryText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            String value = model.getReceipt().getItems().get(i).getPrice();
                            SpannableString spannedString1 = new SpannableString(value);
                            spannedString1.setSpan(new StrikethroughSpan(), 0, value.length(), 0);
                            holder.quaternaryText.setText(spannedString1);
                        } else {
                            holder.quaternaryText.setText(model.getReceipt().getItems().get(i).getPrice());
                        }

                    }
                    // Set last, after the paint flags, so the name draws with whichever flag this
                    // bind chose.
                    holder.primaryText.setText(model.getReceipt().getItems().get(i).getName());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                // Theatre rows need host to be a Context, since every colour lookup below casts
                // it.
                CinemaLocationViewHolder holder12 = (CinemaLocationViewHolder) firstHolder;
                Theatre theatre = (Theatre) ((List) items).get(i);
                holder12.cinemaName.setText(theatre.getName());
                if (theatre.getShort_notice() == null || theatre.getShort_notice().length() == 0) {
                    holder12.shortNotice.setVisibility(View.GONE);
                } else {
                    holder12.shortNotice.setVisibility(View.VISIBLE);
                    holder12.shortNotice.setText(theatre.getShort_notice());
                }
                holder12.address.setText(theatre.getAddress1());
                holder12.addressNextLine.setText(theatre.getAddress2());
                // The dispatcher gets the number 2, this adapter and the row's theatre, so a tap
                // acts on that theatre object rather than on a position.
                holder12.locationLayout.setOnClickListener(new ClickDispatcher(2, this, theatre));
                // The constant is on the left so a null operate_by value falls into the else
                // branch instead of throwing. Both branches set every colour they touch, so
                // recycled rows never keep the other style. Unlike viewType 5, the short-notice
                // colour is not set here, so it keeps the layout's colour.
                if ("2".equals(theatre.getOperate_by())) {
                    TextView holder1 = holder12.cinemaName;
                    TextView holder3 = holder12.address;
                    TextView holder4 = holder12.addressNextLine;
                    holder12.locationLayout.setBackgroundColor(ContextCompat.getColor((Context) this.host, R.color.operate_bg));
                    holder1.setTextColor(ContextCompat.getColor((Context) this.host, R.color.operate_color));
                    holder3.setTextColor(ContextCompat.getColor((Context) this.host, R.color.textgrey));
                    holder4.setTextColor(ContextCompat.getColor((Context) this.host, R.color.textgrey));
                } else {
                    TextView holder5 = holder12.cinemaName;
                    TextView holder6 = holder12.address;
                    TextView holder7 = holder12.addressNextLine;
                    holder12.locationLayout.setBackgroundColor(ContextCompat.getColor((Context) this.host, R.color.black));
                    holder5.setTextColor(ContextCompat.getColor((Context) this.host, R.color.marcus_red));
                    holder6.setTextColor(ContextCompat.getColor((Context) this.host, R.color.grey_light));
                    holder7.setTextColor(ContextCompat.getColor((Context) this.host, R.color.grey_light));
                }

                break;
            case 2:
                // Menu rows share a layout with viewType 3 but differ in how the highlighted row
                // is styled.
                final BannerViewHolder holder1 = (BannerViewHolder) firstHolder;
                try {
                    Menu menu = (Menu) ((List) items).get(i);
                    // A highlighted menu shows its underline in white with the medium font; the
                    // others hide it and use grey with the light font. INVISIBLE rather than GONE
                    // keeps the line's space, so row heights do not change when the highlight
                    // moves.
                    if (menu.getViewLine()) {

                        holder1.lineView.setVisibility(View.VISIBLE);
                        holder1.menuText.setTextColor(((Context) host).getResources().getColor(R.color.white));
                        holder1.menuText.setTypeface(ResourcesCompat.getFont((Context) host, R.font.montserrat_medium));
                    } else {
                        holder1.lineView.setVisibility(View.INVISIBLE);
                        holder1.menuText.setTextColor(((Context) host).getResources().getColor(R.color.name_grey));
                        holder1.menuText.setTypeface(ResourcesCompat.getFont((Context) host, R.font.montserrat_light));
                    }
                    holder1.menuText.setText(menu.getName());

                    // The listener captures the position at bind time together with the number 3,
                    // so a tap reports the index this row had when bound.
                    holder1.menuLayout.setOnClickListener(new DispatchClickListener(this, i, 3));
                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;
            case 3:
                // Modifier-group rows change only the line and text colour, not the font.
                final SectionHeaderViewHolder holder2 = (SectionHeaderViewHolder) firstHolder;
                try {
                    Modifiergroup pizza = (Modifiergroup) ((List) items).get(i);
                    if (pizza.getViewLine()) {

                        holder2.lineView.setVisibility(View.VISIBLE);

                        holder2.sectionText.setTextColor(((Context) host).getResources().getColor(R.color.marcus_red));
                    } else {
                        holder2.lineView.setVisibility(View.INVISIBLE);

                        holder2.sectionText.setTextColor(((Context) host).getResources().getColor(R.color.new_grey));
                    }

                    holder2.sectionText.setText(pizza.getName());

                    // Same pattern as the menu rows, with the number 4 instead of 3.
                    holder2.sectionLayout.setOnClickListener(new DispatchClickListener(this, i, 4));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4:

                // Previous-booking rows are filled by BindItemAction on a later main-thread
                // message, so when onBindViewHolder returns the row's views are not filled yet.
                MovieCardViewHolder holder22 = (MovieCardViewHolder) firstHolder;
                try {
                    final Context uiContext = (Context) host;
                    final BindItemAction bindItemAction = new BindItemAction(this, i, holder22, 2);
                    // The posted runnable runs after this method returns even on the main thread;
                    // an exception thrown inside invoke is outside this try block and is not
                    // caught by it.
                    new Handler(Looper.getMainLooper()).post(() -> bindItemAction.invoke(uiContext));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 5:
                // Same binding as viewType 1, but with a different dispatcher class, a different
                // argument order and number, and a white short notice in both styles.
                CinemaLocationViewHolder holder11 = (CinemaLocationViewHolder) firstHolder;
                Theatre theatre1 = (Theatre) ((List) items).get(i);
                holder11.cinemaName.setText(theatre1.getName());
                if (theatre1.getShort_notice() == null || theatre1.getShort_notice().length() == 0) {
                    holder11.shortNotice.setVisibility(View.GONE);
                } else {
                    holder11.shortNotice.setVisibility(View.VISIBLE);
                    holder11.shortNotice.setText(theatre1.getShort_notice());
                }
                holder11.address.setText(theatre1.getAddress1());
                holder11.addressNextLine.setText(theatre1.getAddress2());
                // Argument order here is number, theatre, adapter, the reverse of the dispatcher
                // used for viewType 1.
                holder11.locationLayout.setOnClickListener(new ui.clicks.ClickDispatcher(0, theatre1, this));
                if ("2".equals(theatre1.getOperate_by())) {
                    TextView textView = holder11.cinemaName;
                    TextView textView2 = holder11.address;
                    TextView textView3 = holder11.addressNextLine;
                    holder11.locationLayout.setBackgroundColor(ContextCompat.getColor((Context) host, R.color.operate_bg));
                    textView.setTextColor(ContextCompat.getColor((Context) host, R.color.operate_color));
                    holder11.shortNotice.setTextColor(ContextCompat.getColor((Context) host, R.color.white));
                    textView2.setTextColor(ContextCompat.getColor((Context) host, R.color.textgrey));
                    textView3.setTextColor(ContextCompat.getColor((Context) host, R.color.textgrey));
                } else {
                    TextView textView4 = holder11.cinemaName;
                    TextView textView5 = holder11.address;
                    TextView textView6 = holder11.addressNextLine;
                    holder11.locationLayout.setBackgroundColor(ContextCompat.getColor((Context) host, R.color.black));
                    textView4.setTextColor(ContextCompat.getColor((Context) host, R.color.marcus_red));
                    holder11.shortNotice.setTextColor(ContextCompat.getColor((Context) host, R.color.white));
                    textView5.setTextColor(ContextCompat.getColor((Context) host, R.color.grey_light));
                    textView6.setTextColor(ContextCompat.getColor((Context) host, R.color.grey_light));
                }
                break;
            default:
                // Time-slot rows: items is a JSON array of slot values, host holds the selected
                // value and listener is a string prefix.
                OptionViewHolder optionHolder = (OptionViewHolder) firstHolder;
                JsonElement serialElement = ((JsonArray) items).get(i);
                // The element is turned into a string once and reused for the label, the selection
                // test and the click handler, so all three agree.
                String strValue = AbstractEncoder.safeGetString(serialElement);
                optionHolder.label.setText(strValue);

                // A slot is selected when the stored value equals prefix + space + slot text;
                // prefix "P" and slot "S1" match only the value "P S1". The stored value must be
                // non-null, or equals is called on null.
                boolean booSelected = ((String) ((ValueRef) host).value).equals((String) listener + " " + strValue);
                View container = optionHolder.container;
                if (booSelected) {

                    // Selected slots get a filled box with 4 dp rounded corners in the theme's
                    // accent colour and white text.
                    Context context = optionHolder.itemView.getContext();
                    GradientDrawable bg = new GradientDrawable();
                    bg.setCornerRadius(UiUtils.dpToPx(4.0F));
                    bg.setColor(SdkUtils.getThemeColor(com.bumptech.glide.R.attr.colorAccent, context));
                    ViewCompat.setBackground(container, bg);
                    optionHolder.label.setTextColor(Color.WHITE);

                } else {
                    Context context = container.getContext();
                    // A fresh drawable is made on each bind, so a recycled row never shares or
                    // keeps the selected row's background.
                    GradientDrawable bg = new GradientDrawable();
                    bg.setCornerRadius(UiUtils.dpToPx(4.0F));
                    // Unselected slots get only an outline; setStroke takes its width in pixels,
                    // so this is one pixel at any density.
                    bg.setStroke(1, Color.parseColor("#545454"));
                    ViewCompat.setBackground(container, bg);
                }

                // The handler gets the slot's text and this row's holder, so a tap can compare
                // against and restyle this row.
                ClickHandler clickHandler = new ClickHandler(this, strValue, optionHolder, 0);
                optionHolder.contentLayout.setOnClickListener(clickHandler);

        }
    }

    // Initializers
    public MixedListAdapter(DATA model, Context host) {
        super();
        // Receipt rows have no click target, so listener is set to an empty string instead of
        // being left null.
        viewType = 0;
        this.items = model;
        this.listener = "";
        this.host = host;
    }

    /**
     * The switch uses the adapter's own viewType field, not the parameter, so the layout depends
     * only on how the instance was built.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                // attachToRoot is false because RecyclerView adds the row view itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_review_ticket_new, parent, false);
                TextViewHolder holder1 = new TextViewHolder(view);
                // The holder's fields are wired here by id; the receipt bind reads exactly these
                // five, and a missing id would leave a field null, which the bind's try block then
                // catches.
                View primaryView = view.findViewById(R.id.tvAgeGroup);
                holder1.primaryText = (TextView) primaryView;
                View secondaryView = view.findViewById(R.id.ticketCount);
                holder1.secondaryText = (TextView) secondaryView;
                View tertiaryView = view.findViewById(R.id.txtAmount);
                holder1.tertiaryText = (TextView) tertiaryView;
                View quaternaryView = view.findViewById(R.id.tvTotal);
                holder1.quaternaryText = (TextView) quaternaryView;
                View extraView = view.findViewById(R.id.tvPriceStrikeout);
                holder1.extraText = (TextView) extraView;
                return holder1;
            case 1:
                // Theatre rows inflate with host, not the parent's context, so host must be a
                // Context; unlike the other layouts, no child views are assigned here.
                View fnbTheatreRowView = LayoutInflater.from((Context) host).inflate(R.layout.row_cinemalocation, parent, false);
                return new CinemaLocationViewHolder(fnbTheatreRowView);
            case 2:
                // Menu rows and modifier-group rows inflate the same layout and wire the same
                // three ids into their holders.
                View menuRowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_foodmenu_adapter, parent, false);
                BannerViewHolder holder = new BannerViewHolder(menuRowView);
                View menuTextView = menuRowView.findViewById(R.id.tvMenu);
                holder.menuText = (TextView) menuTextView;
                View lineView = menuRowView.findViewById(R.id.viewLine);
                holder.lineView = lineView;
                View menuLayoutView = menuRowView.findViewById(R.id.clmenu);
                holder.menuLayout = (ConstraintLayout) menuLayoutView;
                return holder;
            case 3:
                View sectionRowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_foodmenu_adapter, parent, false);
                SectionHeaderViewHolder holder2 = new SectionHeaderViewHolder(sectionRowView);
                View sectionTextView = sectionRowView.findViewById(R.id.tvMenu);
                holder2.sectionText = (TextView) sectionTextView;
                View lineView3 = sectionRowView.findViewById(R.id.viewLine);
                holder2.lineView = lineView3;
                View sectionLayoutView = sectionRowView.findViewById(R.id.clmenu);
                holder2.sectionLayout = (ConstraintLayout) sectionLayoutView;
                return holder2;
            case 4:
                // Every field BindItemAction may fill is looked up now, once per holder, and is
                // not repeated on each bind.
                View bookingRowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_previousbookings, parent, false);
                MovieCardViewHolder holder5 = new MovieCardViewHolder(bookingRowView);
                View posterView = bookingRowView.findViewById(R.id.ivPoster);
                holder5.poster = (ImageView) posterView;
                View expIconView = bookingRowView.findViewById(R.id.ivExp);
                holder5.expIcon = (ImageView) expIconView;
                View nameView22 = bookingRowView.findViewById(R.id.tvName);
                holder5.nameText = (TextView) nameView22;
                View locationView = bookingRowView.findViewById(R.id.tvLocation);
                holder5.locationText = (TextView) locationView;
                View dateView = bookingRowView.findViewById(R.id.tvDate);
                holder5.dateText = (TextView) dateView;
                View clockView = bookingRowView.findViewById(R.id.tvClock);
                holder5.clockText = (TextView) clockView;
                View seatsView = bookingRowView.findViewById(R.id.tvSeats);
                holder5.seatsText = (TextView) seatsView;
                View expView = bookingRowView.findViewById(R.id.tvExp);
                holder5.expText = (TextView) expView;
                View itemLayoutView = bookingRowView.findViewById(R.id.clItem);
                holder5.itemLayout = (ConstraintLayout) itemLayoutView;
                View itemSeparateLayoutView = bookingRowView.findViewById(R.id.clItemSeperate);
                holder5.itemSeparateLayout = (ConstraintLayout) itemSeparateLayoutView;
                return holder5;
            case 5:
                View theatreRowView = LayoutInflater.from((Context) host).inflate(R.layout.row_cinemalocation, parent, false);
                return new CinemaLocationViewHolder(theatreRowView);
            default:
                // Time-slot rows have the outer container for the background, the inner layout for
                // clicks and the label for text, wired to three holder fields.
                View timeSlotRowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.siq_item_timeslot_times, parent, false);
                OptionViewHolder holder6 = new OptionViewHolder(timeSlotRowView);
                holder6.container = (LinearLayout) timeSlotRowView.findViewById(R.id.siq_timeslot_parent);
                holder6.contentLayout = (RelativeLayout) timeSlotRowView.findViewById(R.id.siq_timeslot_view);
                holder6.label = (TextView) timeSlotRowView.findViewById(R.id.siq_timeslot_text);
                // The typeface is set once when the holder is created, so binding does not have to
                // set it again.
                holder6.label.setTypeface(UiUtils.regularTypeface);
                return holder6;
        }
    }


    //============================================================
    // Initializers
    //============================================================

    public MixedListAdapter(List<Menu> dataList, Context host, FoodActivityHolder listener) {
        super();
        // Menu mode: host supplies colours and fonts during binding.
        viewType = 2;
        this.items = dataList;
        this.host = host;
        this.listener = listener;
    }

    public MixedListAdapter(List<Modifiergroup> dataList, PizzaModifierActivity host, PizzaModifierHolder listener) {
        super();
        // Modifier-group mode; the binding casts this host to Context for its colours.
        viewType = 3;
        this.items = dataList;
        this.host = host;
        this.listener = listener;
    }

    /**
     * The list is raw because its elements are read only through BindItemAction, not cast in this
     * class.
     */
    public MixedListAdapter(List dataList, PreviousBookingActivity host, PreviousBookingHolder listener) {
        super();
        viewType = 4;
        this.items = dataList;
        this.host = host;
        this.listener = listener;
    }

    /**
     * This constructor and the next erase to the same parameter shapes except the listener type,
     * so the listener's static type alone picks viewType 1 or 5. A bare null listener is ambiguous
     * and would not compile without a cast.
     */
    public MixedListAdapter(Context host, List<Theatre> dataList, FnbTheatresHolder listener) {
        super();
        this.viewType = 1;
        this.host = host;
        this.items = dataList;
        this.listener = listener;
    }

    public MixedListAdapter(Context host, List<Theatre> dataList, TheatresHolder listener) {
        super();
        // Theatre mode with the white short-notice styling and the other dispatcher class.
        this.viewType = 5;
        this.host = host;
        this.items = dataList;
        this.listener = listener;
    }
}
