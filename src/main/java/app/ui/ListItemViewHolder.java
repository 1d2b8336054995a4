/*
 * Holds references to the views of one list row; the constructor only passes the row view to
 * RecyclerView.ViewHolder, so every field stays null until code holding the holder assigns it.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

public final class ListItemViewHolder extends RecyclerView.ViewHolder {
   public TextView subtitleText;
   public RelativeLayout contentLayout;
   public AVLoadingIndicatorView loadingIndicator;
   public LinearLayout leftLayout;
   public LinearLayout centerLayout;
   public LinearLayout rightLayout;
   public ImageView posterImage;
   public TextView nameText;
   public TextView dateText;
   public TextView statusText;

   public ListItemViewHolder(View view) {
      super(view);
   }
}
