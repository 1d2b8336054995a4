/*
 * Turns taps on the cross-sell list of FnbReviewActivity into cart and dialog actions. Each
 * callback looks up fnbOrderResp.getDATA().getCrossSellMenuItems() by the position it receives.
 * State is shared through static fields of AppConstants and through PrefsHelper: callbacks store
 * the tapped position, up-sell flag, POS item id and sales-item price there, and edit
 * AppConstants.foodItemList in place. Most paths end by handing control back to the activity to
 * show a dialog, add an item, load modifiers or resubmit the food order. Every lookup needs
 * fnbOrderResp and its data to be loaded already.
 */
package app.fnb;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.MenuItem;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Modifier;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ReqFooditem;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.foodandbeverage.FnbReviewActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import app.adapter.SeatSelectionListener;
import kotlin.collections.CollectionsKt;
import logging.LogUtil;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import kotlin.text.StringsKt;

/**
 * Holds only the activity, so the handler keeps no state of its own; every callback reads and
 * writes state on the activity or on AppConstants.
 */
public final class CrossSellClickHandler implements SeatSelectionListener {
    public final FnbReviewActivity activity;

    public CrossSellClickHandler(FnbReviewActivity fnbReviewActivity) {
        this.activity = fnbReviewActivity;
    }

    @Override
    public final void onSeatSelected(int i, int i2) {
        FnbReviewActivity fnbReviewActivity = this.activity;
        try {
            fnbReviewActivity.setMenuItemId(fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i).getMenuItemId());
            fnbReviewActivity.updatePizzaFlag(fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i).getIsPizza());
            String name = fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i).getName();
            // The pizza flag was already set above even when it was null; this repeats the call
            // only for a non-null value.
            if (fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i).getIsPizza() != null) {
                fnbReviewActivity.updatePizzaFlag(fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i).getIsPizza());
            }
            String menuId = fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(Integer.parseInt(AppConstants.selectedPosition)).getMenuId();
            AppConstants.isUpSell = fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i).getIsUpSell();
            fnbReviewActivity.showRepeatItemDialog(name, fnbReviewActivity.getMenuItemId(), menuId, i2, fnbReviewActivity.getPizzaFlag());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onSeatDetailsChanged(int i, int i2, int i3, String str) {
        // Stores position i, then has the activity repeat the food item given by i3; i2 and str
        // are not used.
        PrefsHelper.saveSelectedPosition(String.valueOf(i));
        FnbReviewActivity fnbReviewActivity = this.activity;
        fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(Integer.parseInt(AppConstants.selectedPosition)).getMenuId();
        fnbReviewActivity.repeatFoodItem(i3);
    }

    @Override
    public final void onRowClicked(int i) {
        FnbReviewActivity fnbReviewActivity = this.activity;
        // Adds one unit of cross-sell item i to the order at once. Name, ids and price come from
        // the item's first sales item, so the item must have at least one. Nothing in this method
        // is caught, so a non-numeric price or menu item id throws.
        String name = fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i).getSalesItemId().get(0).getName();
        // Multiplying by 1 leaves the parsed price unchanged: "4.50" gives 4.5f, which is passed
        // twice to the request below.
        float parseFloat = Float.parseFloat(fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i).getPrice()) * 1;
        String menuItemId = fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i).getMenuItemId();
        String isPizza = fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i).getIsPizza();
        String menuId = fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i).getMenuId();
        // A null menu id becomes an empty string, so the request and the preference key below get
        // a non-null value.
        if (menuId == null) {
            menuId = "";
        }
        ArrayList<Modifier> arrayList = new ArrayList<>();
        int salesItemId = fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i).getSalesItemId().get(0).getSalesItemId();
        int isUpSell = fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i).getIsUpSell();
        String posItemId = fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i).getSalesItemId().get(0).getPOSItemId();
        String price = fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i).getSalesItemId().get(0).getPrice();
        AppConstants.posItemId = fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i).getSalesItemId().get(0).getPOSItemId();
        AppConstants.salesItemPrice = fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i).getSalesItemId().get(0).getPrice();
        // Flag passed to the request: 0 for an up-sell item (isUpSell == 1), 1 for any other
        // value.
        int i2 = 1;
        if (isUpSell == 1) {
            i2 = 0;
        }
        ReqFooditem reqFooditem = new ReqFooditem(name, isPizza, "", 1, 0.0f, parseFloat, parseFloat, Integer.valueOf(Integer.parseInt(menuItemId)), menuId, arrayList, Integer.valueOf(salesItemId), "0", "0", Integer.valueOf(i2), 0, null, null, null, null, null, null, null, posItemId, price);
        // The same request is saved twice, under the shared food item key and under the item's
        // menu id, before it is added and the order is resubmitted.
        PrefsHelper.saveObject(fnbReviewActivity.mcontext, reqFooditem, AppConstants.foodItemKey);
        PrefsHelper.saveObject(fnbReviewActivity.mcontext, reqFooditem, menuId);
        fnbReviewActivity.addFoodItem(reqFooditem);
        fnbReviewActivity.submitFoodOrder();
    }

    @Override
    public final void onRangeChanged(int i, int i2) {
        try {
            PrefsHelper.saveSelectedPosition(String.valueOf(i));
            // Removes one unit of the most recently added entry whose sales item id equals i2. The
            // list is reversed in place so the scan meets later entries first, then reversed back.
            // Because it is the same list object as AppConstants.foodItemList, the shared cart is
            // edited directly. Example: [A id 5 qty 2, B id 7 qty 1, C id 5 qty 1] with i2 = 5
            // reverses to [C, B, A]. C drops to 0 and is removed, which gives [A, B] after the
            // second reverse.
            ArrayList<ReqFooditem> foodItems = AppConstants.foodItemList;
            CollectionsKt.reverse(foodItems);
            int size = foodItems.size();
            for (int i3 = 0; i3 < size; i3++) {
                Integer salesItemId = foodItems.get(i3).getSalesItemId();
                if (salesItemId != null && salesItemId.intValue() == i2 && foodItems.get(i3).getQuantity() > 0) {
                    foodItems.get(i3).setQuantity(foodItems.get(i3).getQuantity() - 1);
                    if (foodItems.get(i3).getQuantity() == 0) {
                        // The removal happens only just before the break, so no shifted index is
                        // read afterwards.
                        foodItems.remove(i3);
                    }
                    AppConstants.foodItemList = foodItems;
                    break;
                }
            }
            Collections.reverse(foodItems);
            FnbReviewActivity fnbReviewActivity = this.activity;
            // The order is resubmitted even when no entry matched.
            fnbReviewActivity.submitFoodOrder();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPageSelected(int i) {
        // Does the same one-unit removal as onRangeChanged, but takes the sales item id from
        // AppConstants.selectedSalesItemId instead of a parameter, and stores the up-sell flag for
        // page i first. This method has no catch, so that id must parse as an integer whenever the
        // cart is non-empty.
        PrefsHelper.saveSelectedPosition(String.valueOf(i));
        String selectedSalesItemId = AppConstants.selectedSalesItemId;
        FnbReviewActivity fnbReviewActivity = this.activity;
        AppConstants.isUpSell = fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i).getIsUpSell();
        ArrayList<ReqFooditem> foodItems = AppConstants.foodItemList;
        CollectionsKt.reverse(foodItems);
        int size = foodItems.size();
        for (int i2 = 0; i2 < size; i2++) {
            Integer salesItemId = foodItems.get(i2).getSalesItemId();
            int parseInt = Integer.parseInt(selectedSalesItemId);
            if (salesItemId != null && salesItemId.intValue() == parseInt && foodItems.get(i2).getQuantity() > 0) {
                foodItems.get(i2).setQuantity(foodItems.get(i2).getQuantity() - 1);
                if (foodItems.get(i2).getQuantity() == 0) {
                    foodItems.remove(i2);
                }
                // On a match the list is put back in its order before the early return, so both
                // exits leave it unreversed and both resubmit the order.
                Collections.reverse(foodItems);
                AppConstants.foodItemList = foodItems;
                fnbReviewActivity.submitFoodOrder();
                return;
            }
        }
        Collections.reverse(foodItems);
        fnbReviewActivity.submitFoodOrder();
    }

    @Override
    public final void onSectionExpanded(int i) {
        FnbReviewActivity fnbReviewActivity = this.activity;
        try {
            // A cross-sell item with no sales items does nothing. With exactly one sales item, the
            // item is selected directly and modifiers are loaded, possibly after a token check.
            // With several, the size dialog opens with that list instead.
            Collection<MenuItem.SalesItemid> collection = fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i).getSalesItemId();
            if (collection == null || collection.isEmpty()) {
                return;
            }
            AppConstants.isUpSell = fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i).getIsUpSell();
            if (fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i).getSalesItemId().size() == 1) {
                LogUtil.v("foodsubmenu resp", fnbReviewActivity.fnbOrderResp.toString());
                PrefsHelper.saveSelectedPosition(String.valueOf(i));
                int size = fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().size();
                // The loop visits every item but acts only when i2 equals i, so the result is the
                // same as working on item i alone.
                for (int i2 = 0; i2 < size; i2++) {
                    if (i2 == i) {
                        String name = fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i2).getSalesItemId().get(0).getName();
                        String valueOf = String.valueOf(fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i2).getSalesItemId().get(0).getSalesItemId());
                        fnbReviewActivity.setMenuId(valueOf);
                        fnbReviewActivity.setItemName(name);
                        fnbReviewActivity.setMenuItemId(fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i2).getMenuItemId());
                        // The activity gets the item's stored quantity plus one (2 becomes 3),
                        // while AppConstants.itemQuantity is reset to 1.
                        fnbReviewActivity.setItemQuantity(fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i2).getQuantity() + 1);
                        AppConstants.itemQuantity = 1;
                        fnbReviewActivity.setItemPrice(fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i2).getPrice());
                        AppConstants.itemPrice = fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i2).getPrice();
                        AppConstants.posItemId = fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i2).getSalesItemId().get(0).getPOSItemId();
                        AppConstants.salesItemPrice = fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i2).getSalesItemId().get(0).getPrice();
                        PrefsHelper.saveSalesItemId(fnbReviewActivity.getMenuId());
                        String menuItemId = fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i2).getMenuItemId();
                        FoodOrderResp foodOrderResp = fnbReviewActivity.fnbOrderResp;
                        // The whole order response is saved under the item's menu item id.
                        PrefsHelper.saveObject(fnbReviewActivity.mcontext, foodOrderResp, menuItemId);
                        if (fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i2).getIsPizza() != null) {
                            fnbReviewActivity.updatePizzaFlag(fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i2).getIsPizza());
                        }
                    }
                }
                // a signed-in user with an empty session value has the stored tokens checked first
                if (!StringsKt.isBlank(PrefsHelper.getString(fnbReviewActivity.mcontext, "userid"))
                        && PrefsHelper.getString(fnbReviewActivity.mcontext, "userid").length() > 0
                        && PrefsHelper.getString(fnbReviewActivity.mcontext, AppConstants.sessionKey).equals("")) {
                    ApiInterface apiInterface = ApiHolder.apiClient;
                    // When isTokenExpired returns true for the access token, modifiers load at
                    // once. Otherwise a true result for the refresh token starts a refresh with
                    // the activity's callback, and if neither is true the user is signed out. Each
                    // branch returns, so the final loadModifiers call runs only when the condition
                    // above fails.
                    if (LoginNavigator.isTokenExpired(PrefsHelper.getString(fnbReviewActivity.mcontext, AppConstants.accessTokenKey))) {
                        fnbReviewActivity.loadModifiers();
                        return;
                    }
                    if (LoginNavigator.isTokenExpired(PrefsHelper.getString(fnbReviewActivity.mcontext, AppConstants.refreshTokenKey))) {
                        RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest(PrefsHelper.getString(fnbReviewActivity.mcontext, AppConstants.refreshTokenKey));
                        LoginNavigator.refreshToken(fnbReviewActivity.mcontext, refreshTokenRequest, fnbReviewActivity.getRefreshTokenCallback());
                        return;
                    }
                    LoginNavigator.signOut(fnbReviewActivity.mcontext);
                    return;
                }
                fnbReviewActivity.loadModifiers();
            } else {
                PrefsHelper.saveSelectedPosition(String.valueOf(i));
                fnbReviewActivity.showAddSizeDialog(fnbReviewActivity.fnbOrderResp.getDATA().getCrossSellMenuItems().get(i).getSalesItemId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
