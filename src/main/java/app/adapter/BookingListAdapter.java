/*
 * Feeds a RecyclerView with one of several row kinds, picked once by the integer passed to a
 * constructor and kept in viewType: theatre rows for 0 and 5, short watched-date rows for 1 and 2,
 * last-seen cards for 3, expandable booking cards for 4, and preferred-location rows for any other
 * value. onCreateViewHolder and onBindViewHolder both switch on that stored field, never on the
 * per-position type argument, so every row of one adapter instance has the same layout and holder
 * class. For modes 1 to 4, onCreateViewHolder looks up each child view and hands it to a holder
 * setter, and onBindViewHolder later reads those views back through the matching getters, so the
 * two switches must stay in step. All rows read from the one list given at construction, which
 * must hold the model class that the chosen mode casts to.
 */
package app.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.AllTheatre;
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.Preference;
import com.zentenia.marcus.theatres.api.ApiModels.cancelBookingList.Booking;
import com.zentenia.marcus.theatres.api.ApiModels.cancelBookingList.Item;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.LastSeen;

import app.myaccount.ui.TicketItemAdapter;
import app.ui.WatchedMovieViewHolder;
import app.ui.LastSeenMovieViewHolder;
import app.bookinghistory.BookingViewHolder;
import app.bookinghistory.LastSeenViewHolder;
import app.bookinghistory.ExpandArrowClickListener;
import app.showtime.PreferredLocationViewHolder;
import app.showtime.PreferredLocationImageListener;
import app.booking.dialogs.ClickListener;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Each bind casts the holder to the class its mode's onCreateViewHolder branch returned and casts
 * list items to that mode's model class, so a list holding some other class fails with
 * ClassCastException, which the bind's catch passes on unchanged.
 */
public final class BookingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Row mode chosen at construction and final afterwards; getItemCount, onCreateViewHolder and
     * onBindViewHolder read it on every call.
     */
    public final int viewType;

    /**
     * Used for Glide loads, colour and dimension lookups, and inflation in modes 0, 5 and the
     * default mode; the constructor taking the list first does not check it for null, and mode 3
     * and 4 binds stop at Intrinsics.checkNotNull if it is null.
     */
    public final Context context;

    /**
     * The caller's list itself, stored without a copy, so later changes to it show up in
     * getItemCount and in the next bind; the raw type is why each bind casts items to its mode's
     * model class.
     */
    public final List items;

    /**
     * Takes the list first. Its case labels name modes 2, 3 and 4, but every branch, the default
     * included, runs the same three steps, so any mode can be built through it; only the list is
     * checked for null, reported under the name dataList.
     */
    public BookingListAdapter(final List list, final Context context, int i) {
        this.viewType = i;
        switch (i) {
            default:
                // The branches are identical, so the value of i matters only to the later methods
                // that read viewType.
                Intrinsics.checkNotNullParameter(list, "dataList");
                this.items = list;
                this.context = context;
                break;
            case 4:
                Intrinsics.checkNotNullParameter(list, "dataList");
                this.items = list;
                this.context = context;
                break;
            case 3:
                Intrinsics.checkNotNullParameter(list, "dataList");
                this.items = list;
                this.context = context;
                break;
            case 2:
                Intrinsics.checkNotNullParameter(list, "dataList");
                this.items = list;
                this.context = context;
                break;
        }
    }
    
    /**
     * Takes the context first and checks both arguments for null. Branches differ only in the
     * parameter name given in the null report: theatres for 5 and the default, locsList for 6.
     * Mode 6 has no case of its own in the other methods, so it is bound and inflated as the
     * default, preferred-location mode.
     */
    public BookingListAdapter(final Context context, final List items, final int viewType) {
        this.viewType = viewType;
        switch (viewType) {
            default: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(items, "theatres");
                this.context = context;
                this.items = items;
                break;
            }
            case 5: {
					Intrinsics.checkNotNullParameter(context, "context");
					Intrinsics.checkNotNullParameter(items, "theatres");
					this.context = context;
					this.items = items;
                break;
            }
            case 6: {
					Intrinsics.checkNotNullParameter(context, "context");
					Intrinsics.checkNotNullParameter(items, "locsList");
					this.context = context;
					this.items = items;
                break;
            }
        }
    }
    
    @Override
    public int getItemCount() {
        // Every mode returns the full list size, so rows map one to one onto list items with no
        // header or footer; an empty list gives no rows and no bind calls.
        switch (this.viewType) {
            default:
                return this.items.size();
            case 5:
            case 4:
            case 3:
            case 2:
            case 1:
            case 0:
                return this.items.size();
        }
    }
    
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Catches any Throwable only to rethrow it through sneakyThrow, which lets the date
        // parsing in modes 1 and 2 raise its checked ParseException from a method that cannot
        // declare it, without changing what reaches the caller.
        try {
            switch (this.viewType) {
					default: {
					// Default mode, used for every viewType without its own case, 6 included. The
					// row item may be either of two Preference classes from different API model
					// packages; both branches below bind the same fields in the same way.
					final PreferredLocationViewHolder holder = (PreferredLocationViewHolder) viewHolder;
					Intrinsics.checkNotNullParameter(holder, "holder");
					final Object location = this.items.get(position);
					if (location instanceof Preference) {
						// TextUtils.isEmpty treats null as empty, so a missing URL skips both the
						// Glide load and the delayed task.
						if (!TextUtils.isEmpty(((Preference)location).getImage_url())) {
							Glide.with(this.context).load(((Preference)location).getImage_url()).into(holder.locationIcon);
							// Posts PreferredLocationImageListener to the main thread one second
							// later, giving it the holder and tag 0 for this GPS model branch; the
							// NonGPS branch passes tag 1. Nothing here cancels the post, so it
							// runs after one second whether or not the holder has since been bound
							// to another position.
							new Handler(Looper.getMainLooper()).postDelayed((Runnable)new PreferredLocationImageListener(holder, 0), 1000L);
						}
						holder.cinemaName.setText((CharSequence)((Preference)location).getName());
						final CharSequence short_notice = ((Preference)location).getShort_notice();
						// An empty or null notice hides shortNotice with GONE but makes
						// shortNoticeDummy INVISIBLE, which keeps the dummy's space in the layout;
						// a present notice reverses this. Both views are set in both branches, so
						// a recycled row never keeps the previous row's notice state.
						if (short_notice == null || short_notice.length() == 0) {
							holder.shortNotice.setVisibility(View.GONE);
							holder.shortNoticeDummy.setVisibility(View.INVISIBLE);
						}
						else {
							holder.shortNotice.setVisibility(View.VISIBLE);
							holder.shortNoticeDummy.setVisibility(View.GONE);
							holder.shortNotice.setText((CharSequence)((Preference)location).getShort_notice());
						}
						holder.address.setText((CharSequence)((Preference)location).getAddress());
						// Intrinsics.areEqual compares with equals and accepts null, so only the
						// exact string "2" picks the yellow heart; null, "02" or any other value
						// gets the red heart.
						if (Intrinsics.areEqual((Object)((Preference)location).getOperate_by(), (Object)"2")) {
							Glide.with(this.context).load((Object)R.drawable.yellowfilledheart).into(holder.favouriteIcon);
						}
						else {
							Glide.with(this.context).load((Object)R.drawable.redfilledheart).into(holder.favouriteIcon);
						}
					}
					else if (location instanceof com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Preference) {
						if (!TextUtils.isEmpty(((com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Preference)location).getImage_url())) {
							Glide.with(this.context).load(((com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Preference)location).getImage_url()).into(holder.locationIcon);
							new Handler(Looper.getMainLooper()).postDelayed((Runnable)new PreferredLocationImageListener(holder, 1), 1000L);
						}
						holder.cinemaName.setText((CharSequence)((com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Preference)location).getName());
						final CharSequence short_notice = ((com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Preference)location).getShort_notice();
						if (short_notice == null || short_notice.length() == 0) {
							holder.shortNotice.setVisibility(View.GONE);
							holder.shortNoticeDummy.setVisibility(View.INVISIBLE);
						}
						else {
							holder.shortNotice.setVisibility(View.VISIBLE);
							holder.shortNoticeDummy.setVisibility(View.GONE);
							holder.shortNotice.setText((CharSequence)((com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Preference)location).getShort_notice());
						}
						holder.address.setText((CharSequence)((com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Preference)location).getAddress());
						if (Intrinsics.areEqual(((com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Preference)location).getOperate_by(), (Object)"2")) {
							Glide.with(this.context).load((Object)R.drawable.yellowfilledheart).into(holder.favouriteIcon);
						}
						else {
							Glide.with(this.context).load((Object)R.drawable.redfilledheart).into(holder.favouriteIcon);
						}
					}
					// An item of neither Preference class binds nothing and leaves the holder's
					// views as they were.
					return;
					}
					// Same binding as mode 0 but with NearbyCinemaViewHolder; keep the two in
					// step.
					case 5: {
						final NearbyCinemaViewHolder holder = (NearbyCinemaViewHolder) viewHolder;
						Intrinsics.checkNotNullParameter(holder, "holder");
						final String name = ((AllTheatre)this.items.get(position)).getName();
						final TextView cinemaName = holder.cinemaName;
						cinemaName.setText((CharSequence)name);
						final String short_notice = ((AllTheatre)this.items.get(position)).getShort_notice();
						final TextView shortNotice = holder.shortNotice;
						// An empty or null notice only hides the view and leaves its old text in
						// place; text is written only when the view will be shown.
						if (short_notice == null || short_notice.length() == 0) {
							shortNotice.setVisibility(View.GONE);
						}
						else {
							shortNotice.setVisibility(View.VISIBLE);
							shortNotice.setText((CharSequence)((AllTheatre)this.items.get(position)).getShort_notice());
						}
						// address2 counts as absent when null, empty or a single space, where
						// ignoring case has no effect. Otherwise the two lines are joined with a
						// bare comma, so address1 "A" and address2 "B" give "A,B".
						if (((AllTheatre)this.items.get(position)).getAddress2() == null || ((AllTheatre)this.items.get(position)).getAddress2().length() == 0 || StringsKt.equals(((AllTheatre)this.items.get(position)).getAddress2(), " ", true)) {
							holder.cinemaAddress.setText((CharSequence)((AllTheatre)this.items.get(position)).getAddress1());
						}
						else {
							holder.cinemaAddress.setText((CharSequence)(((AllTheatre)this.items.get(position)).getAddress1() + "," + ((AllTheatre)this.items.get(position)).getAddress2()));
						}
						// Visibility is decided by getMiles, compared with "0.00" ignoring case,
						// but the shown text comes from getMiles_str. A null getMiles is not equal
						// to "0.00", so the miles view is then shown.
						if (StringsKt.equals(((AllTheatre)this.items.get(position)).getMiles(), "0.00", true)) {
							holder.miles.setVisibility(View.GONE);
						}
						else {
							holder.miles.setVisibility(View.VISIBLE);
							holder.miles.setText((CharSequence)((AllTheatre)this.items.get(position)).getMiles_str());
						}
						// Both branches set the container background and all four text colours, so
						// a recycled row always gets the full scheme of its own operate_by value.
						// cinemaAddressTwo is only recoloured; this adapter never sets its text.
						if (Intrinsics.areEqual(((AllTheatre)this.items.get(position)).getOperate_by(), (Object)"2")) {
							final View container = holder.container;
							container.setBackgroundColor(ContextCompat.getColor(this.context, R.color.operate_bg));
							cinemaName.setTextColor(ContextCompat.getColor(this.context, R.color.operate_color));
							holder.miles.setTextColor(ContextCompat.getColor(this.context, R.color.operate_color));
							holder.cinemaAddress.setTextColor(ContextCompat.getColor(this.context, R.color.textgrey));
							holder.cinemaAddressTwo.setTextColor(ContextCompat.getColor(this.context, R.color.textgrey));
							return;
						}
						else {
							final View container = holder.container;
							container.setBackgroundColor(ContextCompat.getColor(this.context, R.color.black));
							cinemaName.setTextColor(ContextCompat.getColor(this.context, R.color.marcus_red));
							holder.miles.setTextColor(ContextCompat.getColor(this.context, R.color.marcus_red));
							holder.cinemaAddress.setTextColor(ContextCompat.getColor(this.context, R.color.grey_light));
							holder.cinemaAddressTwo.setTextColor(ContextCompat.getColor(this.context, R.color.grey_light));
							return;
						}
					}
					case 4: {
						// Booking card mode. The bind first hides a fixed set of sections and then
						// shows only what this booking's data calls for, so section state from a
						// recycled row cannot carry over.
						final BookingViewHolder holder = (BookingViewHolder) viewHolder;
						Intrinsics.checkNotNullParameter(holder, "holder");
						final Booking value = (Booking) this.items.get(position);
						// Each of these views comes from the findViewById mapping in
						// onCreateViewHolder mode 4, where getter names do not match the layout
						// ids; check that mapping before changing which view is hidden.
						holder.getRrTicketDetailsLayout().setVisibility(View.GONE);
						holder.getTvTicketLanguage().setVisibility(View.GONE);
						holder.getVTicketDivider().setVisibility(View.GONE);
						holder.getIvTicketQr().setVisibility(View.GONE);
						holder.getRrTicketActions().setVisibility(View.GONE);
						holder.getTvTicketPrice().setVisibility(View.GONE);
						holder.getIvTicketArrow().setVisibility(View.GONE);
						holder.getTvTicketSeats().setVisibility(View.GONE);
						holder.getLlCancel().setVisibility(View.GONE);
						holder.getRrCancelDetails().setVisibility(View.GONE);
						holder.getRrPriceDetails().setVisibility(View.GONE);
						holder.getRrVoucherContainer().setVisibility(View.GONE);
						holder.getRrServicesContainer().setVisibility(View.GONE);
						holder.getRrActionBar().setVisibility(View.GONE);
						holder.getLlPriceRows().setVisibility(View.GONE);
						holder.getLlActionRows().setVisibility(View.GONE);
						holder.getRrBookingFooter().setVisibility(View.GONE);
						// Click handling goes to ExpandArrowClickListener, given the holder, this
						// adapter and a tag: 0 for the card container, 1 for the bottom notch and
						// 2 for the logo image a few lines below.
						holder.getClTicketContainer().setOnClickListener((View.OnClickListener)new ExpandArrowClickListener(holder, this, 0));
						holder.getIvBottomNotch().setOnClickListener((View.OnClickListener)new ExpandArrowClickListener(holder, this, 1));
						// Only the first booking starts expanded
						if (position == 0) {
							// The notch arrow follows the starting state, up when details show and
							// down when hidden. Because that state comes from the position alone,
							// every rebind resets a row to it.
							holder.getRrTicketDetailsLayout().setVisibility(View.VISIBLE);
							Intrinsics.checkNotNull(this.context);
							Glide.with(this.context).load(Integer.valueOf(R.drawable.uparrow_bookinghistory)).into(holder.getIvBottomNotch());
						}
						else {
							holder.getRrTicketDetailsLayout().setVisibility(View.GONE);
							Intrinsics.checkNotNull(this.context);
							Glide.with(this.context).load(Integer.valueOf(R.drawable.down_bookinghistory)).into(holder.getIvBottomNotch());
						}
						holder.getIvTicketLogo().setOnClickListener((View.OnClickListener)new ExpandArrowClickListener(holder, this, 2));
						// Despite the getter name this view is the layout's tvCinemaName, showing
						// cinema and screen joined by " - ", so cinema "Central" and screen "5"
						// give "Central - 5".
						holder.getTvTicketMovie().setText((CharSequence)(value.getCinemaname() + " - " + value.getScreenname()));
						Intrinsics.checkNotNull(this.context);
						// getTvTicketVenue and getTvTicketCinema both return the tvMovieName view,
						// so this colours the movie-name text black and the next line fills it.
						holder.getTvTicketVenue().setTextColor(this.context.getResources().getColor(R.color.black));
						holder.getTvTicketCinema().setText((CharSequence)((Booking)this.items.get(position)).getMoviename());
						// The title and date getters hold the layout's tvDate and tvTime, so they
						// receive the show date and the show time respectively.
						holder.getTvTicketTitle().setText((CharSequence)value.getShowdate());
						holder.getTvTicketDate().setText((CharSequence)value.getShowtime());
						// An experience image takes the place of the experience name text: with a
						// URL the image is shown and the status text hidden, without one the
						// reverse. length() is called directly, so the model must return a
						// non-null string here.
						if (value.getExperience_img().length() > 0) {
							// String.valueOf turns a null logo flag into "null", which is not "0"
							// and so takes the wrap-content branch. Flag "0" fixes the width to
							// the imageview_width dimension; any other value lets the width follow
							// the image. requestLayout is needed because the layout params are
							// edited in place.
							if (String.valueOf(value.getExprience_single_logo()).equals("0")) {
								Intrinsics.checkNotNull(this.context);
								holder.getIvCinema().getLayoutParams().width = (int)this.context.getResources().getDimension(R.dimen.imageview_width);
								holder.getIvCinema().requestLayout();
								holder.getIvCinema().setVisibility(View.VISIBLE);
								holder.getTvTicketStatus().setVisibility(View.GONE);
								Intrinsics.checkNotNull(this.context);
								Glide.with(this.context).load(value.getExperience_img()).into(holder.getIvCinema());
								holder.getIvCinema().setContentDescription((CharSequence)value.getAda_param());
							}
							else {
								holder.getIvCinema().getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
								holder.getIvCinema().requestLayout();
								Intrinsics.checkNotNull(this.context);
								Glide.with(this.context).load(value.getExperience_img()).into(holder.getIvCinema());
								holder.getIvCinema().setContentDescription((CharSequence)value.getAda_param());
								holder.getIvCinema().setVisibility(View.VISIBLE);
								holder.getTvTicketStatus().setVisibility(View.GONE);
							}
						}
						else {
							holder.getIvCinema().setVisibility(View.GONE);
							holder.getTvTicketStatus().setVisibility(View.VISIBLE);
							holder.getTvTicketStatus().setText((CharSequence)value.getExperience_name());
						}
						// A movie image URL shows the poster in the layout's ivImg; an empty one
						// hides it. length() is again called directly, so a null URL is not
						// allowed.
						if (((Booking)this.items.get(position)).getMovieimage().length() > 0) {
							Intrinsics.checkNotNull(this.context);
							Glide.with(this.context).load(((Booking)this.items.get(position)).getMovieimage()).into(holder.getIvTicketIcon());
							holder.getIvTicketIcon().setVisibility(View.VISIBLE);
						}
						else {
							holder.getIvTicketIcon().setVisibility(View.GONE);
						}
						// The discount message shows or hides two views together, the layout's
						// viewDiscount and rlDiscount, held as refund and seat info.
						// getTicketdescription must not be null here or in the item loop below.
						final CharSequence plf_discount_msg = ((Booking)this.items.get(position)).getTicketdescription().getPlf_discount_msg();
						if (plf_discount_msg != null && plf_discount_msg.length() != 0) {
							holder.getRrRefundInfo().setVisibility(View.VISIBLE);
							holder.getRrSeatInfo().setVisibility(View.VISIBLE);
							holder.getTvRefundAmount().setText((CharSequence)((Booking)this.items.get(position)).getTicketdescription().getPlf_discount_msg());
						}
						else {
							holder.getRrRefundInfo().setVisibility(View.GONE);
							holder.getRrSeatInfo().setVisibility(View.GONE);
						}
						// Adds a space after each comma, so "A1,A2,A3" becomes "A1, A2, A3", while
						// a value already spaced as "A1, A2" becomes "A1,  A2" with two spaces.
						// The target is the layout's tvSelectedSeats.
						holder.getTvTicketTime().setText((CharSequence)StringsKt.replace(((Booking)this.items.get(position)).getSeatinfo(), ",", ", ", false));
						// The total is shown as given with a "$" prefix, so "12.50" gives
						// "$12.50"; no number formatting is applied.
						holder.getTvServicesTitle().setText((CharSequence)("$" + value.getTicket_total_amount()));
						// Each of the three nested lists gets a vertical LinearLayoutManager
						// (orientation 1, not reversed), fixed size and nested scrolling off. New
						// managers and adapters are built on every bind, so no nested list keeps
						// state from a previous row.
						holder.getRvTicketType().setHasFixedSize(true);
						holder.getRvTicketType().setNestedScrollingEnabled(false);
						holder.getRvTicketType().setLayoutManager((RecyclerView.LayoutManager)new LinearLayoutManager(this.context, 1, false));
						holder.getRvVoucherType().setHasFixedSize(true);
						holder.getRvVoucherType().setNestedScrollingEnabled(false);
						holder.getRvVoucherType().setLayoutManager((RecyclerView.LayoutManager)new LinearLayoutManager(this.context, 1, false));
						holder.getRvServices().setHasFixedSize(true);
						holder.getRvServices().setNestedScrollingEnabled(false);
						holder.getRvServices().setLayoutManager((RecyclerView.LayoutManager)new LinearLayoutManager(this.context, 1, false));
						// Splits the booking's items by type string: exactly "ticket" and
						// "voucher" get their own lists, and every other type, null included, goes
						// to services. Types ticket, ticket, voucher and snack give two tickets,
						// one voucher and one service.
						final ArrayList tickets = new ArrayList();
						final ArrayList vouchers = new ArrayList();
						final ArrayList services = new ArrayList();
						for (final Item item : ((Booking)this.items.get(position)).getTicketdescription().getItems()) {
							if (Intrinsics.areEqual(item.getType(), (Object)"ticket")) {
								tickets.add(item);
							}
							else if (Intrinsics.areEqual(item.getType(), (Object)"voucher")) {
								vouchers.add(item);
							}
							else {
								services.add(item);
							}
						}
						// Each section and its heading show only when its list has items; the
						// services list has no heading to toggle.
						if (!tickets.isEmpty()) {
							holder.getRvTicketType().setVisibility(View.VISIBLE);
							holder.getTvTicketNote().setVisibility(View.VISIBLE);
						}
						else {
							holder.getRvTicketType().setVisibility(View.GONE);
							holder.getTvTicketNote().setVisibility(View.GONE);
						}
						if (!vouchers.isEmpty()) {
							holder.getRvVoucherType().setVisibility(View.VISIBLE);
							holder.getTvVoucherTitle().setVisibility(View.VISIBLE);
						}
						else {
							holder.getRvVoucherType().setVisibility(View.GONE);
							holder.getTvVoucherTitle().setVisibility(View.GONE);
						}
						if (!services.isEmpty()) {
							holder.getRvServices().setVisibility(View.VISIBLE);
						}
						else {
							holder.getRvServices().setVisibility(View.GONE);
						}
						// TicketItemAdapter also receives a mode number: 1 for tickets, 2 for
						// vouchers and 0 for services.
						final TicketItemAdapter ticketAdapter = new TicketItemAdapter((List)tickets, 1);
						holder.getRvTicketType().setAdapter(ticketAdapter);
						final TicketItemAdapter voucherAdapter = new TicketItemAdapter((List)vouchers, 2);
						holder.getRvVoucherType().setAdapter(voucherAdapter);
						final TicketItemAdapter serviceAdapter = new TicketItemAdapter((List)services, 0);
						holder.getRvServices().setAdapter(serviceAdapter);
						// ClickListener tags 10 to 15 go to the venue, movie, experience image,
						// title, date and seat views in that order; mode 3 uses 4 to 9, so the
						// tags of the two modes never overlap.
						holder.getTvTicketVenue().setOnClickListener((View.OnClickListener)new ClickListener(10));
						holder.getTvTicketMovie().setOnClickListener((View.OnClickListener)new ClickListener(11));
						holder.getIvCinema().setOnClickListener((View.OnClickListener)new ClickListener(12));
						holder.getTvTicketTitle().setOnClickListener((View.OnClickListener)new ClickListener(13));
						holder.getTvTicketDate().setOnClickListener((View.OnClickListener)new ClickListener(14));
						holder.getTvTicketTime().setOnClickListener((View.OnClickListener)new ClickListener(15));
						return;
					}
					case 3: {
						// Last-seen card mode. Holder names follow the ids set in
						// onCreateViewHolder mode 3: label gets the movie name, detail the cinema,
						// time the show date, title the show time, venue the total and date the
						// seats.
						final LastSeenViewHolder holder = (LastSeenViewHolder) viewHolder;
						Intrinsics.checkNotNullParameter(holder, "holder");
						final LastSeen seen = (LastSeen) this.items.get(position);
						holder.getTvExperienceLabel().setText((CharSequence)((LastSeen)this.items.get(position)).getMoviename());
						holder.getTvExperienceDetail().setText((CharSequence)((LastSeen)this.items.get(position)).getCinemaname());
						holder.getTvExperienceTime().setText((CharSequence)((LastSeen)this.items.get(position)).getShowdate());
						holder.getTvExperienceTitle().setText((CharSequence)((LastSeen)this.items.get(position)).getShowtime());
						// Unlike mode 4, the total is shown without a "$" prefix.
						holder.getTvExperienceVenue().setText((CharSequence)((LastSeen)this.items.get(position)).getTicket_total_amount());
						final String seats = StringsKt.replace(((LastSeen)this.items.get(position)).getSeatinfo(), ",", ", ", false);
						holder.getTvExperienceDate().setText((CharSequence)seats);
						if (!TextUtils.isEmpty(seen.getExperience_img())) {
							// Same width rule as mode 4, but equals is called on the flag itself,
							// so the model must supply a non-null flag here instead of having null
							// turned into "null".
							if (seen.getExprience_single_logo().equals("0")) {
								final ViewGroup.LayoutParams layoutParams = holder.getIvExperience().getLayoutParams();
								Intrinsics.checkNotNull(this.context);
								layoutParams.width = (int)this.context.getResources().getDimension(R.dimen.imageview_width);
								holder.getIvExperience().requestLayout();
								holder.getIvExperience().setVisibility(View.VISIBLE);
								holder.getTvExperienceStatus().setVisibility(View.GONE);
								Intrinsics.checkNotNull(this.context);
								Glide.with(this.context).load(seen.getExperience_img()).into(holder.getIvExperience());
								holder.getIvExperience().setContentDescription((CharSequence)seen.getAda_param());
							}
							else {
								holder.getIvExperience().getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
								holder.getIvExperience().requestLayout();
								Intrinsics.checkNotNull(this.context);
								Glide.with(this.context).load(seen.getExperience_img()).into(holder.getIvExperience());
								holder.getIvExperience().setContentDescription((CharSequence)seen.getAda_param());
								holder.getIvExperience().setVisibility(View.VISIBLE);
								holder.getTvExperienceStatus().setVisibility(View.GONE);
							}
						}
						else {
							holder.getTvExperienceStatus().setText((CharSequence)seen.getExperience_name());
							holder.getTvExperienceStatus().setVisibility(View.VISIBLE);
							holder.getIvExperience().setVisibility(View.GONE);
						}
						Intrinsics.checkNotNull(this.context);
						holder.getClExperienceContainer().setBackground(this.context.getDrawable(R.drawable.lastseen_bg_icon));
						// ClickListener tags 4 to 9 go to the label, detail, experience image,
						// time, title and date views in that order.
						holder.getTvExperienceLabel().setOnClickListener((View.OnClickListener)new ClickListener(4));
						holder.getTvExperienceDetail().setOnClickListener((View.OnClickListener)new ClickListener(5));
						holder.getIvExperience().setOnClickListener((View.OnClickListener)new ClickListener(6));
						holder.getTvExperienceTime().setOnClickListener((View.OnClickListener)new ClickListener(7));
						holder.getTvExperienceTitle().setOnClickListener((View.OnClickListener)new ClickListener(8));
						holder.getTvExperienceDate().setOnClickListener((View.OnClickListener)new ClickListener(9));
						return;
					}
					case 2: {
						// Date row mode for LastSeen items. getItemCount is read on each bind, so
						// the last-row test uses the list size at the time of binding.
						final LastSeenMovieViewHolder holder = (LastSeenMovieViewHolder) viewHolder;
						Intrinsics.checkNotNullParameter(holder, "holder");
						final LastSeen seen = (LastSeen) this.items.get(position);
						// Parsed with English month names and printed in the default locale. The
						// year is dropped when "dd MMM yyyy" is reprinted as "MMM
						// dd". Text that does not parse throws ParseException, which the catch
						// below rethrows.
						final Date date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(seen.getShowdate());
						Intrinsics.checkNotNullExpressionValue(date, "parse(...)");
						// Both formatters are new on every bind, so no SimpleDateFormat instance
						// is shared between calls.
						final DateFormat format = new SimpleDateFormat("MMM dd");
						holder.getMovieName().setText((CharSequence)format.format(date));
						// Through the setter mapping in onCreateViewHolder mode 2, this text lands
						// in the layout's tvMoviename and the date above lands in tvDate.
						holder.getExperienceImage().setText((CharSequence)seen.getMoviename());
						// The divider is hidden under the last row
						if (position == this.getItemCount() - 1) {
							// Every other row sets the divider VISIBLE, so a holder moved from the
							// last position to another gets its divider back; with 3 items,
							// position 2 hides it and positions 0 and 1 show it.
							holder.getExperienceName().setVisibility(View.GONE);
						}
						else {
							holder.getExperienceName().setVisibility(View.VISIBLE);
						}
						return;
					}
					case 1: {
						// Same row as mode 2, filled from Booking items through
						// WatchedMovieViewHolder; both modes inflate adapter_watched_movieflex.
						final WatchedMovieViewHolder holder = (WatchedMovieViewHolder) viewHolder;
						Intrinsics.checkNotNullParameter(holder, "holder");
						final Booking booking = (Booking) this.items.get(position);
						// Same date conversion as mode 2, with the same failure path through the
						// catch.
						final Date date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(booking.getShowdate());
						Intrinsics.checkNotNullExpressionValue(date, "parse(...)");
						final DateFormat format = new SimpleDateFormat("MMM dd");
						holder.getTitleText().setText((CharSequence)format.format(date));
						holder.getSubtitleText().setText((CharSequence)booking.getMoviename());
						// The divider is hidden under the last row
						if (position == this.getItemCount() - 1) {
							// getContainer holds the vvLastrow view set in onCreateViewHolder mode
							// 1, so the row's text stays visible either way.
							holder.getContainer().setVisibility(View.GONE);
						}
						else {
							holder.getContainer().setVisibility(View.VISIBLE);
						}
						return;
					}
					case 0: {
						// Same binding as mode 5 (one view holder, NearbyCinemaViewHolder); both modes
						// inflate adapter_theatre_nearyou.
						final NearbyCinemaViewHolder holder = (NearbyCinemaViewHolder) viewHolder;
						Intrinsics.checkNotNullParameter(holder, "holder");
						final String name = ((AllTheatre)this.items.get(position)).getName();
						final TextView cinemaName = holder.cinemaName;
						cinemaName.setText((CharSequence)name);
						final String short_notice = ((AllTheatre)this.items.get(position)).getShort_notice();
						final TextView shortNotice = holder.shortNotice;
						if (short_notice == null || short_notice.length() == 0) {
							shortNotice.setVisibility(View.GONE);
						}
						else {
							shortNotice.setVisibility(View.VISIBLE);
							shortNotice.setText((CharSequence)((AllTheatre)this.items.get(position)).getShort_notice());
						}
						// Same absent-address2 rule and bare-comma join as mode 5.
						if (((AllTheatre)this.items.get(position)).getAddress2() == null || ((AllTheatre)this.items.get(position)).getAddress2().length() == 0 || StringsKt.equals(((AllTheatre)this.items.get(position)).getAddress2(), " ", true)) {
							holder.cinemaAddress.setText((CharSequence)((AllTheatre)this.items.get(position)).getAddress1());
						}
						else {
							holder.cinemaAddress.setText((CharSequence)(((AllTheatre)this.items.get(position)).getAddress1() + "," + ((AllTheatre)this.items.get(position)).getAddress2()));
						}
						// Visibility from getMiles and text from getMiles_str, as in mode 5.
						if (StringsKt.equals(((AllTheatre)this.items.get(position)).getMiles(), "0.00", true)) {
							holder.miles.setVisibility(View.GONE);
						}
						else {
							holder.miles.setVisibility(View.VISIBLE);
							holder.miles.setText((CharSequence)((AllTheatre)this.items.get(position)).getMiles_str());
						}
						if (Intrinsics.areEqual(((AllTheatre)this.items.get(position)).getOperate_by(), (Object)"2")) {
							final View container = holder.container;
							container.setBackgroundColor(ContextCompat.getColor(this.context, R.color.operate_bg));
							cinemaName.setTextColor(ContextCompat.getColor(this.context, R.color.operate_color));
							holder.miles.setTextColor(ContextCompat.getColor(this.context, R.color.operate_color));
							holder.cinemaAddress.setTextColor(ContextCompat.getColor(this.context, R.color.textgrey));
							holder.cinemaAddressTwo.setTextColor(ContextCompat.getColor(this.context, R.color.textgrey));
							return;
						}
						else {
							final View container = holder.container;
							container.setBackgroundColor(ContextCompat.getColor(this.context, R.color.black));
							cinemaName.setTextColor(ContextCompat.getColor(this.context, R.color.marcus_red));
							holder.miles.setTextColor(ContextCompat.getColor(this.context, R.color.marcus_red));
							holder.cinemaAddress.setTextColor(ContextCompat.getColor(this.context, R.color.grey_light));
							holder.cinemaAddressTwo.setTextColor(ContextCompat.getColor(this.context, R.color.grey_light));
							return;
						}
					}
				}
        }
        catch (Throwable e) {
            // sneakyThrow never returns; the throw in front of the call tells the compiler this
            // path ends, so the method needs no return after the catch.
            throw sneakyThrow(e);
        }
    }
    
    /**
     * The type argument is not used; the stored viewType alone picks layout and holder, so
     * RecyclerView's pool holds a single holder class per adapter instance.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int type) {
        switch (this.viewType) {
					default: {
					Intrinsics.checkNotNullParameter(viewGroup, "parent");
					// Modes 0, 5 and the default inflate with the stored context and check the
					// parent for null; modes 1 to 4 inflate with the parent's context instead.
					// attachToRoot is false because RecyclerView adds the row view itself.
					final View view = LayoutInflater.from(this.context).inflate(R.layout.row_preferredlocs, viewGroup, false);
					Intrinsics.checkNotNull(view);
					return new PreferredLocationViewHolder(view);
					}
					case 5: {
						Intrinsics.checkNotNullParameter(viewGroup, "parent");
						final View view = LayoutInflater.from(this.context).inflate(R.layout.adapter_theatre_nearyou, viewGroup, false);
						Intrinsics.checkNotNull(view);
						return new NearbyCinemaViewHolder(view);
					}
					case 4: {
						final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_cominguplayout, viewGroup, false);
						Intrinsics.checkNotNull(view);
						final BookingViewHolder bookingViewHolder = new BookingViewHolder(view);
						// From here each child is found by id, checked non-null and passed to a
						// BookingViewHolder setter. Every id must exist in adapter_cominguplayout
						// and be of the cast type or creation fails; setter names give the roles
						// the bind code uses, not the layout ids, so ivUpArrow becomes the ticket
						// logo.
						final View ivUpArrow = view.findViewById(R.id.ivUpArrow);
						Intrinsics.checkNotNullExpressionValue(ivUpArrow, "findViewById(...)");
						bookingViewHolder.setIvTicketLogo((ImageView)ivUpArrow);
						final View tvCinemaName = view.findViewById(R.id.tvCinemaName);
						Intrinsics.checkNotNullExpressionValue(tvCinemaName, "findViewById(...)");
						bookingViewHolder.setTvTicketMovie((TextView)tvCinemaName);
						final View tvMovieName = view.findViewById(R.id.tvMovieName);
						Intrinsics.checkNotNullExpressionValue(tvMovieName, "findViewById(...)");
						bookingViewHolder.setTvTicketCinema((TextView)tvMovieName);
						final View tvConfirmationNo = view.findViewById(R.id.tvConfirmationNo);
						Intrinsics.checkNotNullExpressionValue(tvConfirmationNo, "findViewById(...)");
						// tvConfirmationNo is held as the ticket language view, which the bind
						// only ever hides.
						bookingViewHolder.setTvTicketLanguage((TextView)tvConfirmationNo);
						final View ivExp = view.findViewById(R.id.ivExp);
						Intrinsics.checkNotNullExpressionValue(ivExp, "findViewById(...)");
						bookingViewHolder.setIvCinema((ImageView)ivExp);
						final View tvDate = view.findViewById(R.id.tvDate);
						Intrinsics.checkNotNullExpressionValue(tvDate, "findViewById(...)");
						bookingViewHolder.setTvTicketTitle((TextView)tvDate);
						final View tvTime = view.findViewById(R.id.tvTime);
						Intrinsics.checkNotNullExpressionValue(tvTime, "findViewById(...)");
						bookingViewHolder.setTvTicketDate((TextView)tvTime);
						final View tvDaystogo = view.findViewById(R.id.tvDaystogo);
						Intrinsics.checkNotNullExpressionValue(tvDaystogo, "findViewById(...)");
						bookingViewHolder.setTvTicketSeats((TextView)tvDaystogo);
						final View ivImg = view.findViewById(R.id.ivImg);
						Intrinsics.checkNotNullExpressionValue(ivImg, "findViewById(...)");
						bookingViewHolder.setIvTicketIcon((ImageView)ivImg);
						final View llCancel = view.findViewById(R.id.llCancel);
						Intrinsics.checkNotNullExpressionValue(llCancel, "findViewById(...)");
						bookingViewHolder.setLlCancel((LinearLayout)llCancel);
						final View tvSelectedSeats = view.findViewById(R.id.tvSelectedSeats);
						Intrinsics.checkNotNullExpressionValue(tvSelectedSeats, "findViewById(...)");
						bookingViewHolder.setTvTicketTime((TextView)tvSelectedSeats);
						// ivDelete becomes the QR view and rlv_loading the actions view; the bind
						// hides both.
						final View ivDelete = view.findViewById(R.id.ivDelete);
						Intrinsics.checkNotNullExpressionValue(ivDelete, "findViewById(...)");
						bookingViewHolder.setIvTicketQr((ImageView)ivDelete);
						final View rrTicketDetailsLayout = view.findViewById(R.id.rrTicketDetailsLayout);
						Intrinsics.checkNotNullExpressionValue(rrTicketDetailsLayout, "findViewById(...)");
						bookingViewHolder.setRrTicketDetailsLayout((RelativeLayout)rrTicketDetailsLayout);
						final View rlvLoading = view.findViewById(R.id.rlv_loading);
						Intrinsics.checkNotNullExpressionValue(rlvLoading, "findViewById(...)");
						bookingViewHolder.setRrTicketActions((RelativeLayout)rlvLoading);
						final View constraintLayout = view.findViewById(R.id.constraintLayout);
						Intrinsics.checkNotNullExpressionValue(constraintLayout, "findViewById(...)");
						bookingViewHolder.setClTicketContainer((ConstraintLayout)constraintLayout);
						final View ivBottomNotch = view.findViewById(R.id.ivBottomNotch);
						Intrinsics.checkNotNullExpressionValue(ivBottomNotch, "findViewById(...)");
						bookingViewHolder.setIvBottomNotch((ImageView)ivBottomNotch);
						// ivExpand and tvScan, held as arrow and price, are likewise only hidden
						// by the bind; the arrow image the bind changes is ivBottomNotch.
						final View ivExpand = view.findViewById(R.id.ivExpand);
						Intrinsics.checkNotNullExpressionValue(ivExpand, "findViewById(...)");
						bookingViewHolder.setIvTicketArrow((ImageView)ivExpand);
						final View tvScan = view.findViewById(R.id.tvScan);
						Intrinsics.checkNotNullExpressionValue(tvScan, "findViewById(...)");
						bookingViewHolder.setTvTicketPrice((TextView)tvScan);
						final View tvExperienceName = view.findViewById(R.id.tvExperienceName);
						Intrinsics.checkNotNullExpressionValue(tvExperienceName, "findViewById(...)");
						bookingViewHolder.setTvTicketStatus((TextView)tvExperienceName);
						final View viewSeat = view.findViewById(R.id.viewSeat);
						Intrinsics.checkNotNullExpressionValue(viewSeat, "findViewById(...)");
						bookingViewHolder.setVTicketDivider(viewSeat);
						// tvMovieName is looked up a second time and also held as the venue view,
						// so getTvTicketCinema and getTvTicketVenue refer to the same TextView.
						final View movieNameView = view.findViewById(R.id.tvMovieName);
						Intrinsics.checkNotNullExpressionValue(movieNameView, "findViewById(...)");
						bookingViewHolder.setTvTicketVenue((TextView)movieNameView);
						final View rvTicketTypes = view.findViewById(R.id.rvTicketTypes);
						Intrinsics.checkNotNullExpressionValue(rvTicketTypes, "findViewById(...)");
						bookingViewHolder.setRvTicketType((RecyclerView)rvTicketTypes);
						final View rvVoucherConf = view.findViewById(R.id.rvVoucherConf);
						Intrinsics.checkNotNullExpressionValue(rvVoucherConf, "findViewById(...)");
						bookingViewHolder.setRvVoucherType((RecyclerView)rvVoucherConf);
						final View rvServices = view.findViewById(R.id.rvServices);
						Intrinsics.checkNotNullExpressionValue(rvServices, "findViewById(...)");
						bookingViewHolder.setRvServices((RecyclerView)rvServices);
						final View tvVoucherConf = view.findViewById(R.id.tvVoucherConf);
						Intrinsics.checkNotNullExpressionValue(tvVoucherConf, "findViewById(...)");
						bookingViewHolder.setTvVoucherTitle((TextView)tvVoucherConf);
						final View tvTotalAmount = view.findViewById(R.id.tvTotalAmount);
						Intrinsics.checkNotNullExpressionValue(tvTotalAmount, "findViewById(...)");
						bookingViewHolder.setTvServicesTitle((TextView)tvTotalAmount);
						// Several containers are held under other roles, such as rrGift as voucher
						// container, rrCredit as services container, rrReward as action bar,
						// llPaid as price rows, llAddtoCalendar as action rows and rlv_qr as
						// footer; the bind hides every one of them.
						final View rrApplePay = view.findViewById(R.id.rrApplePay);
						Intrinsics.checkNotNullExpressionValue(rrApplePay, "findViewById(...)");
						bookingViewHolder.setRrCancelDetails((RelativeLayout)rrApplePay);
						final View rrGift = view.findViewById(R.id.rrGift);
						Intrinsics.checkNotNullExpressionValue(rrGift, "findViewById(...)");
						bookingViewHolder.setRrVoucherContainer((RelativeLayout)rrGift);
						final View rrCredit = view.findViewById(R.id.rrCredit);
						Intrinsics.checkNotNullExpressionValue(rrCredit, "findViewById(...)");
						bookingViewHolder.setRrServicesContainer((RelativeLayout)rrCredit);
						final View rrReward = view.findViewById(R.id.rrReward);
						Intrinsics.checkNotNullExpressionValue(rrReward, "findViewById(...)");
						bookingViewHolder.setRrActionBar((RelativeLayout)rrReward);
						final View llPaid = view.findViewById(R.id.llPaid);
						Intrinsics.checkNotNullExpressionValue(llPaid, "findViewById(...)");
						bookingViewHolder.setLlPriceRows((LinearLayout)llPaid);
						final View rrGooglePay = view.findViewById(R.id.rrGooglePay);
						Intrinsics.checkNotNullExpressionValue(rrGooglePay, "findViewById(...)");
						bookingViewHolder.setRrPriceDetails((RelativeLayout)rrGooglePay);
						final View llAddtoCalendar = view.findViewById(R.id.llAddtoCalendar);
						Intrinsics.checkNotNullExpressionValue(llAddtoCalendar, "findViewById(...)");
						bookingViewHolder.setLlActionRows((LinearLayout)llAddtoCalendar);
						final View rlvQr = view.findViewById(R.id.rlv_qr);
						Intrinsics.checkNotNullExpressionValue(rlvQr, "findViewById(...)");
						bookingViewHolder.setRrBookingFooter((RelativeLayout)rlvQr);
						final View tvItemName = view.findViewById(R.id.tvItemName);
						Intrinsics.checkNotNullExpressionValue(tvItemName, "findViewById(...)");
						bookingViewHolder.setTvTicketNote((TextView)tvItemName);
						final View rlDiscount = view.findViewById(R.id.rlDiscount);
						Intrinsics.checkNotNullExpressionValue(rlDiscount, "findViewById(...)");
						bookingViewHolder.setRrSeatInfo((RelativeLayout)rlDiscount);
						// viewDiscount must be a RelativeLayout in the layout because it is cast
						// to one; it and rlDiscount are the pair the discount message shows or
						// hides.
						final View viewDiscount = view.findViewById(R.id.viewDiscount);
						Intrinsics.checkNotNullExpressionValue(viewDiscount, "findViewById(...)");
						bookingViewHolder.setRrRefundInfo((RelativeLayout)viewDiscount);
						final View tvDiscountPriceApplied = view.findViewById(R.id.tvDiscountPriceApplied);
						Intrinsics.checkNotNullExpressionValue(tvDiscountPriceApplied, "findViewById(...)");
						bookingViewHolder.setTvRefundAmount((TextView)tvDiscountPriceApplied);
						return bookingViewHolder;
					}
					case 3: {
						final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_lastseen_layout, viewGroup, false);
						Intrinsics.checkNotNull(view);
						final LastSeenViewHolder lastSeenViewHolder = new LastSeenViewHolder(view);
						// The lookups of rvTicketTypes, ivUpArrow and rrTicketDetailsLayout still
						// require those ids to exist with the cast types, though their results are
						// not passed to the holder.
						final View rvTicketTypes = view.findViewById(R.id.rvTicketTypes);
						Intrinsics.checkNotNullExpressionValue(rvTicketTypes, "findViewById(...)");
						final RecyclerView recyclerView = (RecyclerView)rvTicketTypes;
						final View ivUpArrow = view.findViewById(R.id.ivUpArrow);
						Intrinsics.checkNotNullExpressionValue(ivUpArrow, "findViewById(...)");
						final ImageView imageView = (ImageView)ivUpArrow;
						final View tvMveName = view.findViewById(R.id.tvMveName);
						Intrinsics.checkNotNullExpressionValue(tvMveName, "findViewById(...)");
						lastSeenViewHolder.setTvExperienceLabel((TextView)tvMveName);
						final View tvCinemaName = view.findViewById(R.id.tvCinemaName);
						Intrinsics.checkNotNullExpressionValue(tvCinemaName, "findViewById(...)");
						lastSeenViewHolder.setTvExperienceDetail((TextView)tvCinemaName);
						final View ivExperience = view.findViewById(R.id.ivExperience);
						Intrinsics.checkNotNullExpressionValue(ivExperience, "findViewById(...)");
						lastSeenViewHolder.setIvExperience((ImageView)ivExperience);
						final View tvTime = view.findViewById(R.id.tvTime);
						Intrinsics.checkNotNullExpressionValue(tvTime, "findViewById(...)");
						lastSeenViewHolder.setTvExperienceTitle((TextView)tvTime);
						final View tvTotalAmount = view.findViewById(R.id.tvTotalAmount);
						Intrinsics.checkNotNullExpressionValue(tvTotalAmount, "findViewById(...)");
						lastSeenViewHolder.setTvExperienceVenue((TextView)tvTotalAmount);
						final View tvDate = view.findViewById(R.id.tvDate);
						Intrinsics.checkNotNullExpressionValue(tvDate, "findViewById(...)");
						lastSeenViewHolder.setTvExperienceTime((TextView)tvDate);
						final View tvSelectedSeats = view.findViewById(R.id.tvSelectedSeats);
						Intrinsics.checkNotNullExpressionValue(tvSelectedSeats, "findViewById(...)");
						lastSeenViewHolder.setTvExperienceDate((TextView)tvSelectedSeats);
						final View constraintLayout = view.findViewById(R.id.constraintLayout);
						Intrinsics.checkNotNullExpressionValue(constraintLayout, "findViewById(...)");
						lastSeenViewHolder.setClExperienceContainer((ConstraintLayout)constraintLayout);
						final View rrTicketDetailsLayout = view.findViewById(R.id.rrTicketDetailsLayout);
						Intrinsics.checkNotNullExpressionValue(rrTicketDetailsLayout, "findViewById(...)");
						final RelativeLayout relativeLayout = (RelativeLayout)rrTicketDetailsLayout;
						final View tvExperiencename = view.findViewById(R.id.tvExperiencename);
						Intrinsics.checkNotNullExpressionValue(tvExperiencename, "findViewById(...)");
						lastSeenViewHolder.setTvExperienceStatus((TextView)tvExperiencename);
						return lastSeenViewHolder;
					}
					case 2: {
						// Modes 1 and 2 share this layout and the same three ids, tvDate,
						// tvMoviename and vvLastrow, but wrap them in different holder classes.
						final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_watched_movieflex, viewGroup, false);
						Intrinsics.checkNotNull(view);
						final LastSeenMovieViewHolder lastSeenMovieViewHolder = new LastSeenMovieViewHolder(view);
						final View tvDate = view.findViewById(R.id.tvDate);
						Intrinsics.checkNotNullExpressionValue(tvDate, "findViewById(...)");
						// LastSeenMovieViewHolder names do not follow the ids: the date view is
						// stored as movie name, the movie name view as experience image and the
						// vvLastrow divider as experience name.
						lastSeenMovieViewHolder.setMovieName((TextView)tvDate);
						final View tvMoviename = view.findViewById(R.id.tvMoviename);
						Intrinsics.checkNotNullExpressionValue(tvMoviename, "findViewById(...)");
						lastSeenMovieViewHolder.setExperienceImage((TextView)tvMoviename);
						final View vvLastrow = view.findViewById(R.id.vvLastrow);
						Intrinsics.checkNotNullExpressionValue(vvLastrow, "findViewById(...)");
						lastSeenMovieViewHolder.setExperienceName(vvLastrow);
						return lastSeenMovieViewHolder;
					}
					case 1: {
						final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_watched_movieflex, viewGroup, false);
						Intrinsics.checkNotNull(view);
						final WatchedMovieViewHolder watchedMovieViewHolder = new WatchedMovieViewHolder(view);
						final View tvDate = view.findViewById(R.id.tvDate);
						Intrinsics.checkNotNullExpressionValue(tvDate, "findViewById(...)");
						watchedMovieViewHolder.setTitleText((TextView)tvDate);
						final View tvMoviename = view.findViewById(R.id.tvMoviename);
						Intrinsics.checkNotNullExpressionValue(tvMoviename, "findViewById(...)");
						watchedMovieViewHolder.setSubtitleText((TextView)tvMoviename);
						final View vvLastrow = view.findViewById(R.id.vvLastrow);
						Intrinsics.checkNotNullExpressionValue(vvLastrow, "findViewById(...)");
						watchedMovieViewHolder.setContainer(vvLastrow);
						return watchedMovieViewHolder;
					}
					case 0: {
						Intrinsics.checkNotNullParameter(viewGroup, "parent");
						// Same layout and holder as mode 5.
						final View view = LayoutInflater.from(this.context).inflate(R.layout.adapter_theatre_nearyou, viewGroup, false);
						Intrinsics.checkNotNull(view);
						return new NearbyCinemaViewHolder(view);
					}
        }
    }

    // Rethrows a checked exception (such as a date parse failure) without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so it checks nothing and the original Throwable,
        // with its own class and stack trace, is what gets thrown. The RuntimeException return
        // type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
