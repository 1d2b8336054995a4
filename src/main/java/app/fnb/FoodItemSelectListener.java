/*
 * Handles the two callbacks from FoodActivity's size-picker dialog. Both work on the menu item at
 * the position held in AppConstants.itemIndex within the activity's sub-menu response. The added
 * path closes the dialog, records item, price and selection flag, opens pizza modifiers for pizza
 * items and adds the picked size to the order. The removed path records the picked sales item,
 * raises the quantity, persists the selection and opens pizza modifiers when needed. It then uses
 * the stored user id, session and tokens to decide whether to proceed to the order, refresh the
 * token or sign out, and finally closes the dialog.
 */
package app.fnb;

import android.app.Dialog;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodmenuResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.MenuItem;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.SubmenuResp;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.foodandbeverage.FoodActivity;

import app.adapter.SalesItemListener;
import app.push.PushHelper;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;
import validation.StringUtils;

public final class FoodItemSelectListener implements SalesItemListener {

    public final FoodActivity activity;

    public FoodItemSelectListener(FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSalesItemAdded(MenuItem.SalesItemid s) {

        // The dialog is dismissed first, so it is already closed even if a later lookup throws.
        Dialog dialog = this.activity.dialogAddSize;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogAddSize");
            throw null;
        }
        dialog.dismiss();
        SubmenuResp subMenuResp = this.activity.foodSubMenuResp;
        if (subMenuResp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("foodSubMenuResp");
            throw null;
        }

        // itemIndex is a String parsed on each use; a non-numeric value throws
        // NumberFormatException and an index past the menu list throws IndexOutOfBoundsException,
        // ending the handler before anything is added.
        this.activity.menuItemId = subMenuResp.getDATA().getMenuItems().get(Integer.parseInt(AppConstants.itemIndex)).getMenuItemId();
        // SELECTION_FLAG is a shared static, so setting it to 1 here is visible to any other code
        // that reads AppConstants.
        AppConstants.SELECTION_FLAG = 1;
        subMenuResp = this.activity.foodSubMenuResp;
        if (subMenuResp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("foodSubMenuResp");
            throw null;
        }

        String name = s.getName();

        subMenuResp = this.activity.foodSubMenuResp;
        if (subMenuResp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("foodSubMenuResp");
            throw null;
        }

        // A non-null isPizza opens the modifier screen with that value, and addItemToOrder below
        // still runs afterwards in the same call.
        if (subMenuResp.getDATA().getMenuItems().get(Integer.parseInt(AppConstants.itemIndex)).getIsPizza() != null) {

            subMenuResp = activity.foodSubMenuResp;
            if (subMenuResp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("foodSubMenuResp");
                throw null;
            }
            activity.openPizzaModifiers(subMenuResp.getDATA().getMenuItems().get(Integer.parseInt(AppConstants.itemIndex)).getIsPizza());

        }

        subMenuResp = this.activity.foodSubMenuResp;
        if (subMenuResp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("foodSubMenuResp");
            throw null;
        }
        String menuId = subMenuResp.getDATA().getMenuId();
        // The price is kept both on the activity and in the static SELECTED_PRICE, so both copies
        // hold the picked size's price.
        this.activity.price = s.getPrice();
        AppConstants.SELECTED_PRICE = s.getPrice();
        int salesItemId = s.getSalesItemId();

        // menuItemId is the activity field set above, and menuType is whatever the activity holds
        // at this moment.
        this.activity.addItemToOrder(name, this.activity.menuItemId, menuId, salesItemId, this.activity.menuType);
    }

    @Override
    public void onSalesItemRemoved(MenuItem.SalesItemid s) {

        SubmenuResp subMenuResp = this.activity.foodSubMenuResp;
        if (subMenuResp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("foodSubMenuResp");
            throw null;
        }

        PushHelper.logDebug("foodsubmenu resp", String.valueOf(subMenuResp));

        String itemName = s.getName();
        // The sales item id is kept as a String on the activity and, further down, in PrefsHelper.
        this.activity.selectedSalesItemId = String.valueOf(s.getSalesItemId());
        this.activity.selectedItemName = itemName;

        subMenuResp = this.activity.foodSubMenuResp;
        if (subMenuResp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("foodSubMenuResp");
            throw null;
        }

        this.activity.menuItemId = subMenuResp.getDATA().getMenuItems().get(Integer.parseInt(AppConstants.itemIndex)).getMenuItemId();
        subMenuResp = this.activity.foodSubMenuResp;
        if (subMenuResp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("foodSubMenuResp");
            throw null;
        }

        // quantity is the item's quantity from the sub-menu response plus one, e.g. a stored 2
        // gives 3; the response itself is left unchanged.
        this.activity.quantity = subMenuResp.getDATA().getMenuItems().get(Integer.parseInt(AppConstants.itemIndex)).getQuantity() + 1;
        this.activity.price = s.getPrice();
        PrefsHelper.setSelectedSalesItem(this.activity.selectedSalesItemId);

        subMenuResp = this.activity.foodSubMenuResp;
        if (subMenuResp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("foodSubMenuResp");
            throw null;
        }
        String menuItemId = subMenuResp.getDATA().getMenuItems().get(Integer.parseInt(AppConstants.itemIndex)).getMenuItemId();
        FoodmenuResp foodMenuResp = this.activity.foodMenuResp;
        if (foodMenuResp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("foodMenuResp");
            throw null;
        }

        FoodActivity context = this.activity.mcontext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mcontext");
            throw null;
        }

        // Stores the whole food-menu response against the menu item id, using mcontext, which must
        // already be assigned or UninitializedPropertyAccessException is thrown.
        PrefsHelper.storeMenuSelection(context, foodMenuResp, menuItemId);

        subMenuResp = this.activity.foodSubMenuResp;
        if (subMenuResp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("foodSubMenuResp");
            throw null;
        }
        if (subMenuResp.getDATA().getMenuItems().get(Integer.parseInt(AppConstants.itemIndex)).getIsPizza() != null) {
            subMenuResp = this.activity.foodSubMenuResp;
            if (subMenuResp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("foodSubMenuResp");
                throw null;
            }
            activity.openPizzaModifiers(subMenuResp.getDATA().getMenuItems().get(Integer.parseInt(AppConstants.itemIndex)).getIsPizza());

        }


        context = activity.mcontext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mcontext");
            throw null;
        }

        // With no stored user id (null or empty) the order proceeds at once; the length check
        // below repeats the test for a non-empty value, so either failing leads to proceedToOrder.
        if (!StringUtils.isNullOrEmpty(PrefsHelper.getPref(context, "userid"))) {
            context = activity.mcontext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                throw null;
            }
            if (PrefsHelper.getPref(context, "userid").length() > 0) {
                context = activity.mcontext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                    throw null;
                }
                // An empty session value sends the flow into the token checks; any non-empty
                // session proceeds straight to the order.
                if (PrefsHelper.getPref(context, AppConstants.KEY_SESSION).equals("")) {
                    ApiInterface api = ApiHolder.apiInterface;
                    context = activity.mcontext;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                        throw null;
                    }
                    // A valid access token proceeds at once; otherwise a valid refresh token
                    // starts a refresh, and with neither the user is signed out and no order
                    // proceeds from here.
                    if (LoginNavigator.isTokenValid(PrefsHelper.getPref(context, AppConstants.ACCESS_TOKEN_KEY))) {
                        activity.proceedToOrder();
                    } else {
                        context = activity.mcontext;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                            throw null;
                        }
                        if (LoginNavigator.isTokenValid(PrefsHelper.getPref(context, AppConstants.REFRESH_TOKEN_KEY))) {
                            context = activity.mcontext;
                            if (context == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                                throw null;
                            }
                            String refreshToken = PrefsHelper.getPref(context, AppConstants.REFRESH_TOKEN_KEY);
                            RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest(refreshToken);
                            context = activity.mcontext;
                            if (context == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                                throw null;
                            }
                            // proceedToOrder is not called on this path; what follows the refresh
                            // is left to activity.refreshCallback.
                            LoginNavigator.refreshToken(context, refreshTokenRequest, activity.refreshCallback);
                        } else {
                            context = activity.mcontext;
                            if (context == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                                throw null;
                            }
                            LoginNavigator.signOut(context);
                        }
                    }
                } else {
                    activity.proceedToOrder();
                }
            } else {
                activity.proceedToOrder();
            }
        } else {
            activity.proceedToOrder();
        }


        // The dialog is closed after the token decision on every path that gets here, including
        // the refresh and sign-out paths.
        Dialog dialog = activity.dialogAddSize;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogAddSize");
            throw null;
        }
        dialog.dismiss();


    }


}
