/*
 * Looks up a cinema row's views once, when RecyclerView creates the holder, and keeps them in
 * final fields so each later bind of a recycled row writes straight into them.
 */
package app.showtime;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;

/**
 * View holder for a cinema row: name, notice, address lines and distance.
 */
public final class CinemaViewHolder extends RecyclerView.ViewHolder {
   public final TextView cinemaName;
   public final TextView shortNotice;
   public final TextView cinemaAddress;
   public final TextView cinemaAddressTwo;
   public final TextView miles;
   public final ConstraintLayout container;

   /**
    * findViewById gives null for an id missing from the inflated layout, leaving that field null;
    * a view of another class fails its cast with ClassCastException here.
    */
   public CinemaViewHolder(View itemView) {
      super(itemView);
      this.cinemaName = (TextView)itemView.findViewById(R.id.tvCinemaName);
      this.shortNotice = (TextView)itemView.findViewById(R.id.tvShortnotice);
      this.cinemaAddress = (TextView)itemView.findViewById(R.id.tvCinemaAddress);
      this.cinemaAddressTwo = (TextView)itemView.findViewById(R.id.tvCinemaAddressTwo);
      this.miles = (TextView)itemView.findViewById(R.id.tvmiles);
      this.container = (ConstraintLayout)itemView.findViewById(R.id.clNeaYouRecyclerview);
   }
}
