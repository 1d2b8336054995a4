package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R.ViewIds;

/**
 * Looks up its own views in the constructor. findViewById results are not checked, so any id
 * missing from the layout leaves that final field null for the holder's whole life.
 */
public final class NearbyCinemaViewHolder extends RecyclerView.ViewHolder {
    public final TextView cinemaName;
    public final TextView miles;
    public final TextView address;
    public final TextView addressTwo;
    public final TextView shortNotice;
    public final ConstraintLayout container;

    public NearbyCinemaViewHolder(View view) {
        super(view);
        this.cinemaName = (TextView) view.findViewById(ViewIds.tvCinemaName);
        this.shortNotice = (TextView) view.findViewById(ViewIds.tvShortnotice);
        this.address = (TextView) view.findViewById(ViewIds.tvCinemaAddress);
        this.addressTwo = (TextView) view.findViewById(ViewIds.tvCinemaAddressTwo);
        this.miles = (TextView) view.findViewById(ViewIds.tvmiles);
        this.container = (ConstraintLayout) view.findViewById(ViewIds.clNeaYouRecyclerview);
    }
}
