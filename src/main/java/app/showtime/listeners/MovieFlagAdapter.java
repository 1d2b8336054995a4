/*
 * RecyclerView adapter that lists movie flag names. onCreateViewHolder inflates a row and stores
 * its TextView in a FlagViewHolder. onBindViewHolder casts the entry at the position to MovieFlag,
 * shows its name and sets a DispatchClickListener that carries this adapter, the position and kind
 * 11.
 */
package app.showtime.listeners;

import android.view.LayoutInflater;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.showtime.MovieShowtimeResp;

import java.util.List;

import app.greeting.DispatchClickListener;

public final class MovieFlagAdapter extends RecyclerView.Adapter {

    public List items;
    public ApiClient clickListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from onCreateViewHolder below.
        FlagViewHolder flagViewHolder = (FlagViewHolder) holder;
        Intrinsics.checkNotNullParameter(flagViewHolder, "holder");
        TextView tvMovieFlag = flagViewHolder.flagText;
        // A failed cast or a bad position is printed and swallowed, so the rest of the list still
        // binds. The row then keeps whatever text and listener it already had.
        try {
            tvMovieFlag.setText(((MovieShowtimeResp.DATa.MovieInfo.Cinemas.ExpData.MovieFlag) items.get(position)).getName());
            tvMovieFlag.setOnClickListener(new DispatchClickListener(this, position, 11));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
	View parent2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_movie_flag, parent, false);
	Intrinsics.checkNotNull(parent2);
	FlagViewHolder flagViewHolder = new FlagViewHolder(parent2);
	View findViewById = parent2.findViewById(R.id.tvMovieFlag);
	Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
	// Set here because the holder's constructor leaves flagText null.
	flagViewHolder.flagText = (TextView) findViewById;
        return flagViewHolder;
    }
}
