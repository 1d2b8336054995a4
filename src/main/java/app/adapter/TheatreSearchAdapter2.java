/*
 * Lists theatres on a search screen, filling each row with name, state, optional short notice and
 * distance, and attaching a click listener to the row layout. Rows are inflated with the
 * FnbTheatres screen passed to the constructor, and each binding reads one AllTheatre from the
 * shared list at its position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.AllTheatre;
import com.zentenia.marcus.theatres.api.RestClient;
import com.zentenia.marcus.theatres.foodandbeverage.FnbTheatres;

import java.util.ArrayList;
import java.util.Objects;

public final class TheatreSearchAdapter2 extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList theatres;
    public final ApiInterface apiClient;

    public TheatreSearchAdapter2(ArrayList theatres, FnbTheatres context) {
        this.context = context;
        this.theatres = theatres;
        this.apiClient = RestClient.Companion.getApiClient();
    }

    @Override
    public final int getItemCount() {
        return this.theatres.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns SearchCinemaViewHolder.
        SearchCinemaViewHolder viewHolder = (SearchCinemaViewHolder) holder;

        Object f = this.theatres.get(position);
        AllTheatre theatre = (AllTheatre) f;

        String name = theatre.getName();
        viewHolder.getCinemaName().setText((CharSequence) name);
        String shortNotice = theatre.getShort_notice();
        TextView shortNoticeText = viewHolder.getShortNotice();
        // A null or empty notice hides the line; setting visibility in both branches keeps a
        // recycled row from showing an earlier theatre's notice.
        if (shortNotice == null || shortNotice.length() == 0) {
            shortNoticeText.setVisibility(View.GONE);
        } else {
            shortNoticeText.setVisibility(View.VISIBLE);
            shortNoticeText.setText((CharSequence) theatre.getShort_notice());
        }

        String location = theatre.getState();
        viewHolder.getLocation().setText((CharSequence) location);

        // a distance of "0.0" clears the miles text
        if (!Objects.equals(theatre.getMiles_str(), "0.0")) {
            String miles = theatre.getMiles_str();
            viewHolder.getMiles().setText((CharSequence) miles);
        } else {
            viewHolder.getMiles().setText((CharSequence) "");
        }

        // A new listener is built on every binding so a click refers to the theatre now in this
        // row, not one bound earlier to the same recycled view.
        ClickHandler listener = new ClickHandler(theatre, this, viewHolder, 1);
        viewHolder.getSearchLayout().setOnClickListener((View.OnClickListener) listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the screen stored at construction instead of the parent's context.
        View v = LayoutInflater.from(this.context).inflate(R.layout.adapter_theatre_search, parent, false);
        return new SearchCinemaViewHolder(v);
    }
}
