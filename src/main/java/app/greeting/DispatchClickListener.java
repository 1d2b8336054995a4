package app.greeting;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.BOOKINGLISTDATA;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Menu;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Modifiergroup;
import com.zentenia.marcus.theatres.api.ApiModels.specials.Special;
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp;
import com.zentenia.marcus.theatres.foodandbeverage.ChooseShowtimeActivity;
import com.zentenia.marcus.theatres.foodandbeverage.PreviousBookingActivity;
import com.zentenia.marcus.theatres.specials.SpecialWebActivity;
import com.zentenia.marcus.theatres.utils.MoengageFnBKey;

import java.util.List;

import app.adapter.MovieListAdapter;
import app.booking.dialogs.MixedListAdapter;
import app.fnb.AlertDismissAction;
import app.fnb.adapter.FoodMenuBrowseAdapter;
import app.showtime.MovieFlagAdapter;
import app.showtime.SessionIconsAdapter;
import app.ui4.AppConstants;
import app.ui4.MoEngageHelper;
import app.ui4.PrefsHelper;
import app.ui.log.SpecialsAdapter;
import dialogs.DialogBuilder;

/**
 * Row click of several list adapters: the adapter, the row's position at bind time and kind say
 * which row was tapped. Kind 1 is a menu of the food menu browse popup, 2 a movie of the food
 * delivery movie list, 3 and 4 a menu or modifier group of a MixedListAdapter bar, 5 a previous
 * booking picked for delivery to its seat, 13 a special,
 * 14 a movie flag and 15 a session icon of a theatre showtime row.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int position;
    public final int kind;

    public DispatchClickListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                // The browse popup's listener gets the position and the current number of menus.
                FoodMenuBrowseAdapter menuAdapter = (FoodMenuBrowseAdapter) this.adapter;
                menuAdapter.listener.getDetails(this.position, menuAdapter.menus.size());
                return;
            }
            case 2: {
                MovieListAdapter movieAdapter = (MovieListAdapter) this.adapter;
                TheatreShowtimeResp.DATa.MovieInfo movieInfo = (TheatreShowtimeResp.DATa.MovieInfo) movieAdapter.movies.get(this.position);
                Context context = movieAdapter.context;
                // The movie is appended on every click, before the reserved check, so repeated
                // clicks add it again; ChooseShowtimeActivity reads this list.
                AppConstants.theatrelistSession.add(movieInfo);
                // Scanning stops at the first reserved session: loading ends true only if some
                // session is reserved.
                movieAdapter.loading = false;
                outer:
                for (TheatreShowtimeResp.DATa.MovieInfo.Cinemas.ExpData expData : movieInfo.getCinemas().getExp_data()) {
                    for (TheatreShowtimeResp.DATa.MovieInfo.Cinemas.ExpData.SessionData sessionData : expData.getSession_data()) {
                        if (!sessionData.is_reserved()) {
                            movieAdapter.loading = false;
                        } else {
                            movieAdapter.loading = true;
                            break outer;
                        }
                    }
                }
                // Only movies with a reserved session open the showtime screen; otherwise the
                // stored note is shown.
                if (movieAdapter.loading) {
                    Intent intent = new Intent(context, ChooseShowtimeActivity.class);
                    intent.putExtra("image", movieInfo.getCinemas().getMhimage());
                    intent.putExtra("moviename", movieInfo.getCinemas().getMname());
                    intent.putExtra("cname", movieInfo.getCinemas().getCname());
                    intent.putExtra("date", movieAdapter.label);
                    context.startActivity(intent);
                    // These keys are prefixed with FNB, so they stay apart from the plain MoEngage
                    // key names.
                    AppConstants.Values.INSTANCE.putString("FNB" + new MoengageFnBKey().getMoviename(), movieInfo.getCinemas().getMname(), context);
                    String dateChange = MoEngageHelper.transformDate(movieAdapter.label, null);
                    AppConstants.Values.INSTANCE.putString("FNB" + new MoengageFnBKey().getShowdate(), dateChange, context);
                } else {
                    DialogBuilder.alert(context, AppConstants.Values.INSTANCE.getString(AppConstants.Values.INSTANCE.getKEY_GANOTE(), context), AlertDismissAction.action17).show();
                }
                return;
            }
            case 3: {
                // The tapped menu becomes the highlighted one; the bar redraws line and colour from
                // viewLine.
                MixedListAdapter menuBar = (MixedListAdapter) this.adapter;
                List menus = (List) menuBar.items;
                for (int i = 0; i < menus.size(); i++) {
                    ((Menu) menus.get(i)).setViewLine(i == this.position);
                }
                menuBar.notifyDataSetChanged();
                return;
            }
            case 4: {
                // The same for a modifier group of the pizza modifier bar.
                MixedListAdapter groupBar = (MixedListAdapter) this.adapter;
                List groups = (List) groupBar.items;
                for (int i = 0; i < groups.size(); i++) {
                    ((Modifiergroup) groups.get(i)).setViewLine(i == this.position);
                }
                groupBar.notifyDataSetChanged();
                return;
            }
            case 5: {
                // The picked booking's id, show time and seats are what the food order sends for a
                // delivery to that seat; the screen's refresh listener then checks the showtime.
                MixedListAdapter bookingList = (MixedListAdapter) this.adapter;
                BOOKINGLISTDATA booking = (BOOKINGLISTDATA) ((List) bookingList.items).get(this.position);
                PreviousBookingActivity previousBookingActivity = (PreviousBookingActivity) bookingList.host;
                PrefsHelper.putString(previousBookingActivity, "bookinginfoid", booking.getBooking_id());
                PrefsHelper.putString(previousBookingActivity, "fnbshowtime", booking.getPostdate());
                PrefsHelper.putString(previousBookingActivity, "seatdetails", booking.getSeatdata());
                previousBookingActivity.clickListener.successRefresh();
                return;
            }
            case 13: {
                // The special opens in the web screen with its page, title and image.
                SpecialsAdapter specialsAdapter = (SpecialsAdapter) this.adapter;
                Special special = (Special) specialsAdapter.specials.get(this.position);
                Intent intent = new Intent(specialsAdapter.context, SpecialWebActivity.class);
                intent.putExtra("weburl", special.getWebView());
                intent.putExtra("title", special.getTitle());
                intent.putExtra("image", special.getPromotion_image());
                specialsAdapter.context.startActivity(intent);
                return;
            }
            case 14: {
                // A flag without a description ignores the tap.
                MovieFlagAdapter flagAdapter = (MovieFlagAdapter) this.adapter;
                String desc = ((TheatreShowtimeResp.DATa.MovieInfo.Cinemas.ExpData.MovieFlag) flagAdapter.dataList.get(this.position)).getDesc();
                if (desc != null) {
                    flagAdapter.flagListener.popupSessionIcons(desc, view);
                }
                return;
            }
            case 15: {
                // An icon without a description, or with an empty one, ignores the tap.
                SessionIconsAdapter iconsAdapter = (SessionIconsAdapter) this.adapter;
                String desc = ((TheatreShowtimeResp.DATa.MovieInfo.Cinemas.ExpData.SessionIcons) iconsAdapter.sessionIcons.get(this.position)).getDesc();
                if (desc != null && desc.length() > 0) {
                    iconsAdapter.iconClickCallback.popupSessionIcons(desc, view);
                }
                return;
            }
        }
    }
}
