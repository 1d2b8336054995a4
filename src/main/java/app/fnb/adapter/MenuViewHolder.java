/*
 * Holds the name, count and root views of one browse-menu row. FoodMenuBrowseAdapter fills these
 * fields after construction, so they are null until then.
 */
package app.fnb.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class MenuViewHolder extends RecyclerView.ViewHolder {
  public TextView nameText;
  public TextView countText;
  public ConstraintLayout rootLayout;

  public MenuViewHolder(View itemView) {
    super(itemView);
  }
}
