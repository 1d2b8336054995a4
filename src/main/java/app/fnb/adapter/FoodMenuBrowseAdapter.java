/*
 * Lists the menu categories in the browse-menu popup, one row per Menu showing its name and item
 * count. menus and listener are public fields assigned after construction. They must be set before
 * the RecyclerView asks for the count, or getItemCount throws. Each row's click is wired to a
 * DispatchClickListener built with this adapter and the row position.
 */
package app.fnb.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Menu;

import java.util.List;

import app.greeting.DispatchClickListener;

public final class FoodMenuBrowseAdapter extends RecyclerView.Adapter {
  public List menus;
  public DialogHolder listener;

  @Override
  public final int getItemCount() {
    return menus.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    MenuViewHolder h = (MenuViewHolder) holder;
    // A failure in one row is printed and leaves that row partly bound
    // instead of stopping the list.
    try {
      Menu menu = (Menu) menus.get(position);
      boolean viewLine = menu.getViewLine();
      ConstraintLayout root = h.rootLayout;
      // viewLine picks the tinted background. Other rows are set white explicitly, because a
      // recycled holder keeps the previous row's color otherwise.
      if (viewLine) {
        root.setBackgroundColor(Color.parseColor("#2F907879"));
      } else {
        root.setBackgroundColor(Color.parseColor("#ffffff"));
      }
      TextView nameText = h.nameText;
      nameText.setText(menu.getName());
      TextView countText = h.countText;
      // A null item list shows 0 rather than throwing.
      countText.setText(String.valueOf(menu.getItems() == null ? 0 : menu.getItems().size()));
      root.setOnClickListener(new DispatchClickListener(this, position, 1));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_fnb_browse_menu_bottom, parent, false);
    MenuViewHolder menuViewHolder = new MenuViewHolder(view);
    // The holder fields are filled once here, so onBindViewHolder never calls findViewById.
    View nameView = view.findViewById(R.id.text1);
    menuViewHolder.nameText = (TextView) nameView;
    View countView = view.findViewById(R.id.text2);
    menuViewHolder.countText = (TextView) countView;
    View rootView = view.findViewById(R.id.root);
    menuViewHolder.rootLayout = (ConstraintLayout) rootView;
    return menuViewHolder;
  }
}
