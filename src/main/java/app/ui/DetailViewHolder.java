/*
 * Holds a recycled row's container and two text views for a RecyclerView adapter; the constructor
 * only passes the view to the superclass, leaving these fields null.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DetailViewHolder extends RecyclerView.ViewHolder {
    public View container;
    public TextView titleText;
    public TextView subtitleText;




    public DetailViewHolder(View view) {
        super(view);
          }
}
