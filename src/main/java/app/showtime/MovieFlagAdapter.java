/*
 * Binds a list of movie flag objects to RecyclerView rows, each holding one text view with the
 * flag's name. For each row, onCreateViewHolder inflates the layout and wires the text view into
 * the holder, and onBindViewHolder fills it and attaches a click listener.
 */
package app.showtime;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp;

import java.util.List;

import app.fnb.IndexedCallbackHolder;
import app.greeting.DispatchClickListener;

public final class MovieFlagAdapter extends RecyclerView.Adapter {
    /**
     * Raw list; each element is cast to MovieFlag at bind time, so elements of any other type fail
     * there.
     */
    public final List dataList;
    /**
     * Typed as ItemClickCallback but filled from an IndexedCallbackHolder, so the holder passed in
     * must implement that interface.
     */
    public final ItemClickCallback flagListener;

    public MovieFlagAdapter(List dataList, IndexedCallbackHolder movieFlagListener) {
        super();
        this.dataList = dataList;
        this.flagListener = movieFlagListener;
    }

    @Override
    public final int getItemCount() {
        return dataList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MovieFlagViewHolder holder = (MovieFlagViewHolder) viewHolder;
        try {
            // A failed cast or lookup is caught and only printed, which leaves a recycled row
            // showing its previous text and click listener.
            holder.flagText.setText(((TheatreShowtimeResp.DATa.MovieInfo.Cinemas.ExpData.MovieFlag) this.dataList.get(position)).getName());
            // A new listener is built on every bind so it carries this row's current position
            // along with this adapter and the selector 14.
            holder.flagText.setOnClickListener(new DispatchClickListener(this, position, 14));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_movie_flag, parent, false);
        MovieFlagViewHolder movieFlagViewHolder = new MovieFlagViewHolder(inflate);
        View flagView = inflate.findViewById(R.id.tvMovieFlag);
        // The text view is set here, not in the holder's constructor, so any other code creating a
        // MovieFlagViewHolder must set flagText itself.
        movieFlagViewHolder.flagText = (TextView) flagView;
        return movieFlagViewHolder;
    }
}
