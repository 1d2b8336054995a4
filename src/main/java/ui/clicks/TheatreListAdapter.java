/*
 * RecyclerView reads the row count from getItemCount, inflates rows through onCreateViewHolder and
 * fills them in onBindViewHolder. The rows come from the theatres list given to the constructor,
 * which the adapter keeps by reference. The same context inflates the rows and is what
 * TheatreDetailsCallback later uses for its dialogs and the next screen.
 */
package ui.clicks;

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

import java.util.List;

import app.clicks2.ClickDispatcher;

/**
 * The theatres of one state on the theatres screen (row_cinemalocation rows). A tap goes through
 * ClickDispatcher's theatre branch: the theatre is stored and its showtimes are asked for with
 * apiInterface, answered by TheatreDetailsCallback.
 */
public final class TheatreListAdapter extends RecyclerView.Adapter<TheatreListAdapter.TheatreViewHolder> {
    public final Context context;
    public final List<Theatre> theatres;
    /**
     * One API client per adapter, obtained from RestClient when the adapter is built.
     */
    public final ApiInterface apiInterface = RestClient.Companion.getApiClient();

    public TheatreListAdapter(Context context, List<Theatre> theatres) {
        this.context = context;
        this.theatres = theatres;
    }

    @Override
    public TheatreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params apply.
        return new TheatreViewHolder(LayoutInflater.from(context).inflate(R.layout.row_cinemalocation, parent, false));
    }

    @Override
    public void onBindViewHolder(TheatreViewHolder holder, int position) {
        Theatre theatre = theatres.get(position);
        holder.name.setText(theatre.getName());
        holder.shortNotice.setText(theatre.getShort_notice());
        // The notice is hidden when the theatre's short notice is null or empty and shown
        // otherwise; both branches are needed because a reused holder may still show an earlier
        // theatre's state.
        holder.shortNotice.setVisibility(theatre.getShort_notice() == null || theatre.getShort_notice().isEmpty() ? View.GONE : View.VISIBLE);
        holder.address.setText(theatre.getAddress1());
        holder.addressNextLine.setText(theatre.getAddress2());
        // A new listener on each bind ties the tap to the theatre now at this position, not the
        // one a recycled row showed before.
        holder.itemView.setOnClickListener(new ClickDispatcher(29, theatre, this));
    }

    @Override
    public int getItemCount() {
        return theatres.size();
    }

    public static final class TheatreViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView shortNotice;
        public final TextView address;
        public final TextView addressNextLine;

        public TheatreViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tvCinemaName);
            shortNotice = view.findViewById(R.id.tvShortnotice);
            address = view.findViewById(R.id.tvCinemaAddress);
            addressNextLine = view.findViewById(R.id.tvCinemaAddressNextLine);
        }
    }
}
