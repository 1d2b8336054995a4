/*
 * Holds five TextView fields for a list row. The constructor only passes the view to
 * RecyclerView.ViewHolder and leaves the fields null until they are assigned.
 */
package app.myaccount.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
   public TextView cinemaNameView;
   public TextView dateView;
   public TextView notesView;
   public TextView seatsView;
   public TextView timeView;

   public TextViewHolder(View view) {
      super(view);
   }
}
