/*
 * Serves the last-chance food menu of a LastChanceFragment. Each callback reads the menu item at
 * the given position from the fragment's fnbOrderResp and writes the resulting choice into
 * fragment fields, AppConstants statics and PrefsHelper. Row clicks add one unit to the cart,
 * while onRangeChanged and onPageSelected take one unit off; each of these three then calls
 * submitOrderRequest. A section expand either opens the size dialog or records a single-item
 * choice and sends the modifier request once the login token state allows it. Several handlers
 * index the menu list with AppConstants.lastChanceIndex, so it must hold a numeric string that is
 * in range.
 */
package app.fnb;

import app.adapter.SeatSelectionListener;
import app.push.PushHelper;
import kotlin.collections.CollectionsKt;
import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.MenuItem;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Modifier;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ReqFooditem;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import validation.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class FoodMenuListener implements SeatSelectionListener {
    /**
     * The fragment whose response data, cart list and selection fields every handler reads and
     * changes.
     */
    public final LastChanceFragment fragment;

    public FoodMenuListener(LastChanceFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Records the tapped item as the current selection and opens the food popup for it, passing
     * option through unchanged.
     */
    @Override
    public final void onSeatSelected(int position, int option) {
        LastChanceFragment lastChanceFragment = this.fragment;
        try {
            lastChanceFragment.selectedFoodText = lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(position).getMenuItemId();
            lastChanceFragment.setSelectionMode(lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(position).getIsPizza());
            String name = lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(position).getName();
            if (lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(position).getIsPizza() != null) {
                lastChanceFragment.setSelectionMode(lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(position).getIsPizza());
            }
            // The menu id comes from the item at lastChanceIndex, not from the tapped position, so
            // both indices must be valid.
            String menuId = lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(Integer.parseInt(AppConstants.lastChanceIndex)).getMenuId();
            AppConstants.upSellFlag = lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(position).getIsUpSell();
            lastChanceFragment.showFoodItemPopup(name, lastChanceFragment.selectedFoodText, menuId, option, lastChanceFragment.getSelectionMode());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the position as the current index and adds to the quantity of the item with itemId.
     */
    @Override
    public final void onSeatDetailsChanged(int position, int count, int itemId, String isPizza) {
        String placeholder = AppConstants.placeholder;
        PrefsHelper.saveIndex(String.valueOf(position));
        LastChanceFragment lastChanceFragment = this.fragment;
        // The result is discarded, but this call still throws before the increment if
        // lastChanceIndex is not a valid number or index, and nothing here catches it.
        lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(Integer.parseInt(AppConstants.lastChanceIndex)).getMenuId();
        lastChanceFragment.incrementQuantityById(itemId);
    }

    /**
     * Builds a cart entry for the clicked item from its first sales item, stores it, adds it to
     * the cart and resubmits the order; nothing here catches an exception.
     */
    @Override
    public final void onRowClicked(int position) {
        LastChanceFragment lastChanceFragment = this.fragment;
        String name = lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(position).getSalesItemId().get(0).getName();
        // The price string is parsed as a float, so "4.50" gives 4.5, and that value fills two
        // argument slots of the new entry; a non-numeric price throws NumberFormatException.
        float itemPrice = 1 * Float.parseFloat(lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(position).getPrice());
        String menuItemId = lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(position).getMenuItemId();
        String isPizza = lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(position).getIsPizza();
        String menuId = lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(position).getMenuId();
        // Missing menu id, price difference and override become empty strings, so the entry never
        // carries null for them.
        if (menuId == null) {
            menuId = "";
        }
        String priceDifference = lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(position).getPriceDifference();
        if (priceDifference == null) {
            priceDifference = "";
        }
        String unitPriceOverride = lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(position).getUnitPriceOverride();
        if (unitPriceOverride == null) {
            unitPriceOverride = "";
        }
        ArrayList<Modifier> modifiers = new ArrayList<>();
        // Only the first sales item is used; an empty sales item list throws here.
        int salesItemId = lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(position).getSalesItemId().get(0).getSalesItemId();
        lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(position).getIsUpSell();
        String posItemId = lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(position).getSalesItemId().get(0).getPOSItemId();
        String price = lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(position).getSalesItemId().get(0).getPrice();
        // menuItemId must parse as an integer, or this line throws.
        ReqFooditem reqFooditem = new ReqFooditem(name, isPizza, "", 1, 0.0f, itemPrice, itemPrice, Integer.valueOf(Integer.parseInt(menuItemId)), menuId, modifiers, Integer.valueOf(salesItemId), "0", "0", Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(1), Boolean.valueOf(true), unitPriceOverride, priceDifference, null, null, posItemId, price);
        String foodItemKey = AppConstants.foodItemKey;
        PrefsHelper.saveFoodItem(lastChanceFragment.mcontext, reqFooditem, foodItemKey);
        // The same entry is saved twice: once under the fixed food item key and once under menuId,
        // which may be the empty string.
        PrefsHelper.saveFoodItem(lastChanceFragment.mcontext, reqFooditem, menuId);
        LastChanceFragment.addFoodItemToCart(reqFooditem);
        PrefsHelper.saveIndex(String.valueOf(position));
        lastChanceFragment.submitOrderRequest();
    }

    /**
     * Takes one unit of salesItemId off the shared cart and resubmits the order, printing any
     * exception.
     */
    @Override
    public final void onRangeChanged(int position, int salesItemId) {
        LastChanceFragment lastChanceFragment = this.fragment;
        try {
            String placeholder = AppConstants.placeholder;
            PrefsHelper.saveIndex(String.valueOf(position));
            lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(Integer.parseInt(AppConstants.lastChanceIndex)).getMenuId();
            ArrayList<ReqFooditem> cartItems = AppConstants.cartItems;
            CollectionsKt.getIndices(cartItems);
            int size = cartItems.size();
            int index = 0;
            // Take one unit off the first cart entry with this sales item id
            while (index < size) {
                Integer itemSalesItemId = cartItems.get(index).getSalesItemId();
                if (itemSalesItemId == null || itemSalesItemId.intValue() != salesItemId
                        || cartItems.get(index).getQuantity() <= 0) {
                    index++;
                    continue;
                }
                cartItems.get(index).setQuantity(cartItems.get(index).getQuantity() - 1);
                if (cartItems.get(index).getQuantity() == 0) {
                    // An entry that reaches zero is removed; the loop breaks right after, so the
                    // shifted indices are never used.
                    cartItems.remove(index);
                }
                AppConstants.cartItems = cartItems;
                break;
            }
            // Runs even when no entry matched, in which case the cart is unchanged.
            lastChanceFragment.submitOrderRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does the same one-unit removal as onRangeChanged, but on the fragment's foodItemList and for
     * AppConstants.selectedSalesItemId.
     */
    @Override
    public final void onPageSelected(int position) {
        String placeholder = AppConstants.placeholder;
        PrefsHelper.saveIndex(String.valueOf(position));
        LastChanceFragment lastChanceFragment = this.fragment;
        lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(Integer.parseInt(AppConstants.lastChanceIndex)).getMenuId();
        String selectedSalesItemId = AppConstants.selectedSalesItemId;
        AppConstants.upSellFlag = lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(position).getIsUpSell();
        int size = lastChanceFragment.foodItemList.size();
        int index = 0;
        // Take one unit off the first listed food item matching the selected sales item id
        while (index < size) {
            Integer salesItemId = lastChanceFragment.foodItemList.get(index).getSalesItemId();
            // The selected id is parsed inside the loop, so a non-numeric value throws only when
            // the list is not empty, and nothing here catches it.
            int selectedId = Integer.parseInt(selectedSalesItemId);
            if (salesItemId == null || salesItemId.intValue() != selectedId
                    || lastChanceFragment.foodItemList.get(index).getQuantity() <= 0) {
                index++;
                continue;
            }
            lastChanceFragment.foodItemList.get(index).setQuantity(lastChanceFragment.foodItemList.get(index).getQuantity() - 1);
            if (lastChanceFragment.foodItemList.get(index).getQuantity() == 0) {
                lastChanceFragment.foodItemList.remove(index);
            }
            CollectionsKt.getIndices(lastChanceFragment.foodItemList);
            String cartPlaceholder = AppConstants.placeholder;
            // After a match the cart static and foodItemList refer to the same list, so later
            // changes to one show in the other.
            AppConstants.cartItems = lastChanceFragment.foodItemList;
            break;
        }
        // The order is resubmitted whether or not a unit was removed.
        lastChanceFragment.submitOrderRequest();
    }

    /**
     * A null or empty sales item list does nothing. With exactly one sales item the choice is
     * recorded and the token gate runs; with more, the size dialog is shown with the whole list.
     */
    @Override
    public final void onSectionExpanded(int position) {
        LastChanceFragment lastChanceFragment = this.fragment;
        try {
            Collection<MenuItem.SalesItemid> salesItems = lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(position).getSalesItemId();
            if (salesItems != null && !salesItems.isEmpty()) {
                String placeholder = AppConstants.placeholder;
                AppConstants.upSellFlag = lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(position).getIsUpSell();
                if (lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(position).getSalesItemId().size() == 1) {
                    PushHelper.logDebug("foodsubmenu resp", lastChanceFragment.fnbOrderResp.toString());
                    PrefsHelper.saveIndex(String.valueOf(position));
                    int size = lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().size();
                    // Only the iteration where index equals position does any work, so a position
                    // beyond the list size records nothing.
                    for (int index = 0; index < size; index++) {
                        if (index == position) {
                            String name = lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(index).getSalesItemId().get(0).getName();
                            String salesItemId = String.valueOf(lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(index).getSalesItemId().get(0).getSalesItemId());
                            lastChanceFragment.cartSalesItemIds = salesItemId;
                            lastChanceFragment.userKey = name;
                            lastChanceFragment.selectedFoodText = lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(index).getMenuItemId();
                            // itemQuantity is the item's quantity plus one, while the global
                            // foodQuantity is reset to 1.
                            lastChanceFragment.itemQuantity = lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(index).getQuantity() + 1;
                            String quantityPlaceholder = AppConstants.placeholder;
                            AppConstants.foodQuantity = 1;
                            lastChanceFragment.itemPrice = lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(index).getPrice();
                            AppConstants.selectedFoodPrice = lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(index).getPrice();
                            PrefsHelper.saveSalesItemId(lastChanceFragment.cartSalesItemIds);
                            String menuItemId = lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(index).getMenuItemId();
                            // The whole response is saved under this item's menu item id.
                            PrefsHelper.saveFoodItem(lastChanceFragment.mcontext, lastChanceFragment.fnbOrderResp, menuItemId);
                            if (lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(index).getIsPizza() != null) {
                                lastChanceFragment.setSelectionMode(lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(index).getIsPizza());
                            }
                        }
                    }
                    String loginPlaceholder = AppConstants.placeholder;
                    // A logged-in user needs a usable token first: continue, refresh it, or go back to login
                    if (!StringUtils.isBlank(PrefsHelper.getString(lastChanceFragment.mcontext, "userid"))) {
                        if (PrefsHelper.getString(lastChanceFragment.mcontext, "userid").length() > 0) {
                            String profileKey = AppConstants.profileKey;
                            if (PrefsHelper.getString(lastChanceFragment.mcontext, profileKey).equals("")) {
                                ApiInterface api = ApiHolder.apiClient;
                                String accessTokenKey = AppConstants.accessTokenKey;
                                if (LoginNavigator.isTokenExpired(PrefsHelper.getString(lastChanceFragment.mcontext, accessTokenKey))) {
                                    // Each branch returns, so sendModifierRequest runs at most once
                                    // per expand.
                                    lastChanceFragment.sendModifierRequest();
                                    return;
                                }
                                String refreshTokenKey = AppConstants.refreshTokenKey;
                                // This branch is reached only when the access token check returned
                                // false.
                                if (LoginNavigator.isTokenExpired(PrefsHelper.getString(lastChanceFragment.mcontext, refreshTokenKey))) {
                                    String refreshToken = PrefsHelper.getString(lastChanceFragment.mcontext, refreshTokenKey);
                                    RefreshTokenRequest request = new RefreshTokenRequest(refreshToken);
                                    // sendModifierRequest is not called here, and continuing is left
                                    // to refreshTokenCallback.
                                    LoginNavigator.refreshToken(lastChanceFragment.mcontext, request, lastChanceFragment.getRefreshTokenCallback());
                                    return;
                                }
                                // When neither check returns true, the user is signed out and no
                                // request is sent.
                                LoginNavigator.signOut(lastChanceFragment.mcontext);
                                return;
                            }
                        }
                    }
                    lastChanceFragment.sendModifierRequest();
                } else {
                    // More than one sales item means a size must be chosen first, so the dialog
                    // gets the item's whole sales item list.
                    PrefsHelper.saveIndex(String.valueOf(position));
                    lastChanceFragment.showAddSizeDialog(lastChanceFragment.fnbOrderResp.getDATA().getLastChanceMenuItems().get(position).getSalesItemId());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
