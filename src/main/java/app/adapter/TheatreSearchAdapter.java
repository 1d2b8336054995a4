/*
 * Binds a list of Theatre objects to RecyclerView rows. onCreateViewHolder inflates one
 * theatre-search row per holder. onBindViewHolder fills in the name, the state and an optional
 * short notice, wires a click dispatcher and picks one of two colour schemes from the operate_by
 * value. The list passed to the constructor is kept by reference, so the count and the bound rows
 * reflect whatever that list holds when RecyclerView asks.
 */
package app.adapter;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Theatre;
import com.zentenia.marcus.theatres.api.RestClient;
import com.zentenia.marcus.theatres.foodandbeverage.FnbTheatres;

import java.util.ArrayList;

import app.clicks2.ClickDispatcher;

/**
 * Adapter for displaying theatres inside the FnbTheatres screen.
 */
public final class TheatreSearchAdapter extends RecyclerView.Adapter {

    /**
     * Non-null by the constructor's check, so getItemCount can call size() directly.
     */
    public final ArrayList theatres;
    public final Context context;
    public final ApiInterface apiInterface;

    /**
     * Rejects a null context or list with NullPointerException. The context also serves as the
     * inflater and colour source.
     */
    public TheatreSearchAdapter(ArrayList data, FnbTheatres context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        this.context = context;
        this.theatres = data;
        this.apiInterface = RestClient.Companion.getApiClient();
    }

    @Override
    public int getItemCount() {
        return this.theatres.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns CinemaSearchViewHolder.
        CinemaSearchViewHolder holderObj = (CinemaSearchViewHolder) holder;

        Intrinsics.checkNotNullParameter(holderObj, "holder");

        ArrayList list = this.theatres;
        Intrinsics.checkNotNull(list);
        Object obj = list.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        Theatre theatre = (Theatre) obj;

        String name = theatre.getName();
        TextView tvCinemaName = holderObj.getTvCinemaName();
        tvCinemaName.setText(name);

        String short_notice = theatre.getShort_notice();
        TextView tvShortNotice = holderObj.getTvShortNotice();
        // Both branches set visibility because a recycled holder keeps the state of its previous
        // theatre. A null or empty notice hides the line entirely.
        if (short_notice == null || short_notice.length() == 0) {
            tvShortNotice.setVisibility(View.GONE);
        } else {
            tvShortNotice.setVisibility(View.VISIBLE);
            tvShortNotice.setText(theatre.getShort_notice());
        }

        String state = theatre.getState();
        TextView tvCinemaLocation = holderObj.getTvCinemaLocation();
        tvCinemaLocation.setText(state);

        // The dispatcher receives the theatre and this adapter. Setting it on every bind replaces
        // the listener left from the holder's previous row.
        View.OnClickListener clickListener = new ClickDispatcher(1, theatre, this);
        View searchLayout = holderObj.getSearchLayout();
        searchLayout.setOnClickListener(clickListener);

        // areEqual tolerates null, so a missing operate_by counts as not operated; only the exact
        // string "2" selects the alternate scheme.
        boolean isOperated = Intrinsics.areEqual(theatre.getOperate_by(), "2");

        Context context = this.context;
        TextView tvCinemaLocationIn = holderObj.getTvCinemaLocationIn();

        // Example: operate_by "2" gives the operate_bg background with white_light location text;
        // any other value gives a black background with grey_xlight text. Each branch sets all
        // four colours, so recycled rows never mix schemes.
        if (isOperated) {
            searchLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.operate_bg));
            tvCinemaName.setTextColor(ContextCompat.getColor(context, R.color.operate_color));
            tvCinemaLocation.setTextColor(ContextCompat.getColor(context, R.color.white_light));
            tvCinemaLocationIn.setTextColor(ContextCompat.getColor(context, R.color.white_light));
            return;
        }
        searchLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
        tvCinemaName.setTextColor(ContextCompat.getColor(context, R.color.marcus_red));
        tvCinemaLocation.setTextColor(ContextCompat.getColor(context, R.color.grey_xlight));
        tvCinemaLocationIn.setTextColor(ContextCompat.getColor(context, R.color.grey_xlight));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflating against parent without attaching lets the row take layout params from the
        // RecyclerView, which adds the view itself.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.adapter_theatre_search, parent, false);
        Intrinsics.checkNotNull(itemView);
        return new CinemaSearchViewHolder(itemView);
    }
}
