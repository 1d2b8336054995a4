/*
 * Keeps the shared cart list in AppConstants.cartItems and the quantities on the activity's menu
 * items in step as the user adds or removes food. Each change first edits a ReqFooditem cart line.
 * It then scans every menu in activity.foodMenuResp for the item whose string menuItemId equals
 * the numeric id and adjusts that item's quantity. Finally it refreshes the checkout footer and
 * the vertical menu adapter. foodMenuResp and foodMenuAdapterVertical must already be set on the
 * activity before any method here runs.
 */
package app.fnb.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodmenuResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Item;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Menu;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ReqFooditem;
import com.zentenia.marcus.theatres.fnb.FnbHomeActivity;

import kotlin.collections.CollectionsKt;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.ui4.AppConstants;

import app.adapter.QuantityListener;

public final class CartUpdater implements QuantityListener {
  public final FnbHomeActivity activity;

  /**
   * Items that need a size or other choice go to the activity's own addItemToCart flow instead of
   * changing the cart here.
   */
  public void addItemWithModifiers(int position, String menuItemId) {
    this.activity.addItemToCart(position, menuItemId);
  }

  public CartUpdater(FnbHomeActivity fnbHomeActivity) {
    this.activity = fnbHomeActivity;
  }

  @Override
  public void onQuantityChanged(int position, int salesItemId, Integer menuItemId) {
      // menuItemId is unboxed, so a null id throws before the cart is touched.
      int intValue = menuItemId;
      FnbHomeActivity activity = this.activity;

      // position indexes the shared cart list directly, so it must be a valid cart index, not a
      // menu position.
      ReqFooditem reqFooditem = (ReqFooditem) AppConstants.cartItems.get(position);
      // Quantity never drops below zero, and a line that reaches zero is removed; e.g. a line with
      // quantity 1 goes to 0 and leaves the cart.
      if (reqFooditem.getQuantity() > 0) {
          reqFooditem.setQuantity((reqFooditem.getQuantity() - 1));
      }
      if (reqFooditem.getQuantity() == 0) {
          AppConstants.cartItems.remove(reqFooditem);
      }
      FoodmenuResp foodmenuResp = activity.foodMenuResp;
      Iterable<Menu> menus = foodmenuResp.getDATA().getMenus();
      ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(menus, 10));
      // Each menu is searched on its own, stopping at its first match. If the same menu item id
      // appears in two menus, both copies are decremented.
      for (Menu menu : menus) {
          Iterator it = menu.getItems().iterator();
          Object next;
          while (true) {
              if (!it.hasNext()) {
                  next = null;
                  break;
              }
              next = it.next();
              if (Objects.equals(((Item) next).getMenuItemId(), String.valueOf(intValue))) {
                  break;
              }
          }
          Item item = (Item) next;
          if (item != null) {
              if (item.getQuantity() > 0) {
                  item.setQuantity(item.getQuantity() - 1);
              }
          }
          arrayList.add(item);
      }
      // The footer refresh and a full adapter reload follow every change, so totals and per-item
      // counts redraw.
      activity.updateCheckoutFooter();
      RecyclerView.Adapter adapter = activity.foodMenuAdapterVertical;
      adapter.notifyDataSetChanged();
  }

  @Override
  public void onCleared() {

  }

  @Override
  public void onItemUpdated(int position, int salesItemId, Integer menuItemId) {
      int intValue = menuItemId;
      FnbHomeActivity activity = this.activity;

      ReqFooditem reqFooditem = (ReqFooditem) AppConstants.cartItems.get(position);
      // Adds one to the cart line at position with no upper limit; unlike the decrement path, this
      // never removes a line.
      reqFooditem.setQuantity((reqFooditem.getQuantity() + 1));
      FoodmenuResp foodmenuResp = activity.foodMenuResp;
      Iterable<Menu> menus = foodmenuResp.getDATA().getMenus();
      ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(menus, 10));
      for (Menu menu : menus) {
          Iterator it = menu.getItems().iterator();
          Object next;
          while (true) {
              if (!it.hasNext()) {
                  next = null;
                  break;
              }
              next = it.next();
              if (Objects.equals(((Item) next).getMenuItemId(), String.valueOf(intValue))) {
                  break;
              }
          }
          Item item = (Item) next;
          if (item != null) {
              // The matching item in each menu also gains one, so its shown count rises together
              // with the cart line.
              item.setQuantity(item.getQuantity() + 1);
          }
          arrayList.add(item);
      }
      activity.updateCheckoutFooter();
      RecyclerView.Adapter adapter = activity.foodMenuAdapterVertical;
      adapter.notifyDataSetChanged();
  }

  /**
   * Minus on an item with several sizes: takes one off its newest cart line.
   */
  public void removeItemWithModifiers(int menuItemId) {
    // Cart lines with a null menu item id are skipped. A match whose sales id is null is still
    // kept as last, and then nothing is removed.
    ReqFooditem last = null;
    for (ReqFooditem fooditem : AppConstants.cartItems) {
      if (fooditem.getMenuItemId() != null && fooditem.getMenuItemId() == menuItemId) {
        last = fooditem;
      }
    }
    // If no line matches or the last match has no sales item id, nothing changes and the footer
    // and list are not refreshed.
    if (last != null && last.getSalesItemId() != null) {
      removeItemBySalesId(menuItemId, last.getSalesItemId());
    }
  }

  public void removeItemBySalesId(int menuItemId, int salesItemId) {
    FnbHomeActivity activity = this.activity;

    Iterable iterable = AppConstants.cartItems;
    ArrayList arrayList = new ArrayList();
    for (Object obj : iterable) {

      Object next = obj;
      // Lines are collected by sales item id alone, so the menu item id passed in plays no part in
      // choosing which cart line shrinks.
      Integer itemSalesId = ((ReqFooditem) next).getSalesItemId();
      if (itemSalesId != null && itemSalesId.intValue() == salesItemId) {
        arrayList.add(next);
      }
    }

    // Of several lines with the same sales id, the last in cart order loses one; e.g. lines with
    // quantities 2 and 1 become 2 and 0, and the second is removed.
    ReqFooditem reqFooditem = (ReqFooditem) CollectionsKt.lastOrNull(arrayList);
    if (reqFooditem != null) {
      if (reqFooditem.getQuantity() > 0) {
          reqFooditem.setQuantity(reqFooditem.getQuantity() - 1);
      }
      if (reqFooditem.getQuantity() == 0) {
        AppConstants.cartItems.remove(reqFooditem);
      }
    }
    // The menu side is decremented even when no cart line matched, with the same zero floor as
    // onQuantityChanged.
    FoodmenuResp foodmenuResp = activity.foodMenuResp;
    Iterable<Menu> menus = foodmenuResp.getDATA().getMenus();
    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(menus, 10));
    for (Menu menu : menus) {
      Iterator it = menu.getItems().iterator();
      Object next;
      while (true) {
        if (!it.hasNext()) {
          next = null;
          break;
        }
        next = it.next();
        if (Objects.equals(((Item) next).getMenuItemId(), String.valueOf(menuItemId))) {
          break;
        }
      }
      Item item = (Item) next;
      if (item != null) {
        if (item.getQuantity() > 0) {
          item.setQuantity(item.getQuantity() - 1);
        }
      }
      arrayList2.add(item);
    }
    activity.updateCheckoutFooter();
    RecyclerView.Adapter adapter = activity.foodMenuAdapterVertical;
    adapter.notifyDataSetChanged();
  }
}
