/*
 * Holds a title, a container, a preferred-name text and an add-preferred layout for one row. The
 * constructor sets none of them, so whoever creates it must assign them.
 */
package app.fnb.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PromoViewHolder extends RecyclerView.ViewHolder {
  public TextView titleText;
  public RelativeLayout container;
  public TextView tvPreferredName;
  public RelativeLayout rlAddPreferred;

  public PromoViewHolder(View itemView) {
    super(itemView);
  }
}
