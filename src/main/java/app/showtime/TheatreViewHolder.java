/*
 * Holds the views of one theatre list row, looked up once by id when the holder is created so that
 * binding does not search the layout again.
 */
package app.showtime;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;

public final class TheatreViewHolder extends RecyclerView.ViewHolder {
    public final TextView address;
    public final TextView cinemaName;
    public final ImageView favouriteIcon;
    public final ImageView locationIcon;
    public final LinearLayout loader;
    public final TextView shortNotice;
    public final TextView shortNoticeDummy;

    public TheatreViewHolder(View view) {
        super(view);
        // Each field is final and set only here. An id missing from the row layout leaves its
        // field null, and the cast still succeeds.
        cinemaName = (TextView) view.findViewById(R.id.tvCinemaName);
        shortNotice = (TextView) view.findViewById(R.id.tvShortnotice);
        shortNoticeDummy = (TextView) view.findViewById(R.id.tvShortnoticeDummy);
        address = (TextView) view.findViewById(R.id.tvAddress);
        // HolderVisibilityRunnable later shows this icon and hides the loader below.
        locationIcon = (ImageView) view.findViewById(R.id.ivCinemaLoc);
        loader = (LinearLayout) view.findViewById(R.id.llLoader);
        favouriteIcon = (ImageView) view.findViewById(R.id.ivFavourite);
    }
}
