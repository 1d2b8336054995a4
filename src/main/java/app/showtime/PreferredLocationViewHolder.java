package app.showtime;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;

/**
 * A preferred-theatre card of BookingListAdapter (row_preferredlocs): photo with its loader, name,
 * short notice (or a blank placeholder of the same height), address and the operator's heart.
 */
public final class PreferredLocationViewHolder extends RecyclerView.ViewHolder {
    public final ImageView locationIcon;
    public final LinearLayout loaderLayout;
    public final ImageView favouriteIcon;
    public final TextView cinemaName;
    public final TextView shortNotice;
    public final TextView shortNoticeDummy;
    public final TextView address;

    public PreferredLocationViewHolder(View view) {
        super(view);
        this.locationIcon = (ImageView) view.findViewById(R.id.ivCinemaLoc);
        this.loaderLayout = (LinearLayout) view.findViewById(R.id.llLoader);
        this.favouriteIcon = (ImageView) view.findViewById(R.id.ivFavourite);
        this.cinemaName = (TextView) view.findViewById(R.id.tvCinemaName);
        this.shortNotice = (TextView) view.findViewById(R.id.tvShortnotice);
        this.shortNoticeDummy = (TextView) view.findViewById(R.id.tvShortnoticeDummy);
        this.address = (TextView) view.findViewById(R.id.tvAddress);
    }
}
