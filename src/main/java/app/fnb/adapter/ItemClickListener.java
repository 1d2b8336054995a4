/*
 * Handles the confirm button of a dialog that adds one food item. It dismisses the dialog, then
 * adds the item either through the modifier flow or straight to the cart. On the direct path it
 * also raises the item's shown quantity and reloads the vertical menu list. The two constructors
 * differ only in argument order and fix action to 0 or 1. Action 1 also marks alcohol as enabled
 * on the activity.
 */
package app.fnb.adapter;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Item;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ReqFooditem;
import com.zentenia.marcus.theatres.fnb.FnbHomeActivity;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Objects;

import app.ui4.AppConstants;

public final class ItemClickListener implements View.OnClickListener {

  public final Dialog dialog;
  public final FnbHomeActivity activity;
  public final Item item;
  public final int position;
  public final int action;

  public ItemClickListener(Dialog dialog, Item item, FnbHomeActivity fnbHomeActivity, int i) {
    this.action = 0;
    this.dialog = dialog;
    this.item = item;
    this.activity = fnbHomeActivity;
    this.position = i;
  }

  // action is fixed by the constructor that was used
  @Override
  public final void onClick(View view) {
    int action = this.action;
    int position = this.position;
    Item item = this.item;
    Dialog dialog = this.dialog;
    FnbHomeActivity fnbHomeActivity = this.activity;
    switch (action) {
      case 0:
        dialog.dismiss();
        // getModfiergroups must not be null. The string "1" sends the item to the modifier flow,
        // and any other value adds it directly.
        boolean hasModifiers = item.getModfiergroups().equals("1");
        // CartUpdater.addItemWithModifiers calls addItemToCart on its own activity, so this branch
        // reaches the same call as the action 1 path.
        CartUpdater cartUpdater = fnbHomeActivity.getFoodItemMenuListener();
        if (hasModifiers) {
          cartUpdater.addItemWithModifiers(position, item.getMenuItemId());
          return;
        } else {
          String menuItemId = item.getMenuItemId();

          cartUpdater.activity.addFoodItemToCart(menuItemId);
          // The menu item's own counter goes up by one here; the cart line is added by
          // addFoodItemToCart.
          item.setQuantity(item.getQuantity() + 1);
          Iterable iterable = AppConstants.cartItems;
          ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
          for (ReqFooditem fooditem : (Iterable<ReqFooditem>) iterable) {
            Integer salesItemId = fooditem.getSalesItemId();
            Item.SalesItemIdd salesItemIdd = (Item.SalesItemIdd) CollectionsKt.firstOrNull(item.getSalesItemId());

            if (Objects.equals(salesItemId, salesItemIdd != null ? Integer.valueOf(salesItemIdd.getSalesItemId()) : null)) {
              fooditem.setQuantity(fooditem.getQuantity());
            }
            arrayList.add(Unit.INSTANCE);
          }

          RecyclerView.Adapter adapter = fnbHomeActivity.foodMenuAdapterVertical;
          adapter.notifyDataSetChanged();
          // Only this path refreshes the footer; action 1 reloads the list but leaves the footer
          // as it was.
          fnbHomeActivity.updateCheckoutFooter();
        }
        return;
      default:
        // The flag is set before the dialog closes and the item is added, so the add already sees
        // alcohol as allowed.
        fnbHomeActivity.isAlcoholEnabled = true;
        dialog.dismiss();
        if (item.getModfiergroups().equals("1")) {
          fnbHomeActivity.addItemToCart(position, item.getMenuItemId());
          return;
        } else {
          fnbHomeActivity.addFoodItemToCart(item.getMenuItemId());
          item.setQuantity(item.getQuantity() + 1);
          RecyclerView.Adapter adapter = fnbHomeActivity.foodMenuAdapterVertical;
          adapter.notifyDataSetChanged();
          return;
        }
    }
  }

  public ItemClickListener(FnbHomeActivity fnbHomeActivity, Dialog dialog, Item item, int i) {
    this.action = 1;
    this.activity = fnbHomeActivity;
    this.dialog = dialog;
    this.item = item;
    this.position = i;
  }
}
