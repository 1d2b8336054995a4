/*
 * Looks up the six views of a nearby-cinema row once, in the constructor, and keeps them in final
 * fields for binding.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;

public final class NearbyCinemaViewHolder extends RecyclerView.ViewHolder {
    public final TextView cinemaName;
    public final TextView miles;
    public final TextView cinemaAddress;
    public final TextView cinemaAddressTwo;
    public final TextView shortNotice;
    public final ConstraintLayout container;

    /**
     * findViewById returns null for an absent id, and casting null succeeds, so a missing view
     * leaves its field null. A container that is not a ConstraintLayout throws ClassCastException
     * here.
     */
    public NearbyCinemaViewHolder(View view) {
        super(view);
        this.cinemaName = (TextView) view.findViewById(R.id.tvCinemaName);
        this.shortNotice = (TextView) view.findViewById(R.id.tvShortnotice);
        this.cinemaAddress = (TextView) view.findViewById(R.id.tvCinemaAddress);
        this.cinemaAddressTwo = (TextView) view.findViewById(R.id.tvCinemaAddressTwo);
        this.miles = (TextView) view.findViewById(R.id.tvmiles);
        this.container = (ConstraintLayout) view.findViewById(R.id.clNeaYouRecyclerview);
    }
}
