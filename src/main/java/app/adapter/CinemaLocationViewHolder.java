/*
 * Looks up the views of one cinema row once, in the constructor, and keeps them in final fields
 * for binding.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;

public final class CinemaLocationViewHolder extends RecyclerView.ViewHolder {
    public final TextView cinemaName;
    public final TextView address;
    public final TextView addressNextLine;
    public final TextView shortNotice;
    public final View locationLayout;

    /**
     * An id absent from the row gives null, and casting null succeeds, so a missing view leaves
     * its field null instead of failing here.
     */
    public CinemaLocationViewHolder(View view) {
        super(view);
        this.cinemaName = (TextView) view.findViewById(R.id.tvCinemaName);
        this.shortNotice = (TextView) view.findViewById(R.id.tvShortnotice);
        this.address = (TextView) view.findViewById(R.id.tvCinemaAddress);
        this.addressNextLine = (TextView) view.findViewById(R.id.tvCinemaAddressNextLine);
        view.findViewById(R.id.viewLine);
        this.locationLayout = view.findViewById(R.id.location_adapter_layout);
    }
}
