/*
 * Handles the two sales-item callbacks for a last-chance entry on LastChanceFragment. Both read
 * that entry from the fragment's fnbOrderResp at the index parsed from
 * AppConstants.selectedItemPosition. Adding closes the size dialog, writes the entry's menu item
 * id, selection mode, price and up-sell flag to fragment fields and AppConstants, then opens the
 * food item popup. Removing writes the item's id, name, quantity and price the same way and saves
 * the sales item id and order item through PrefsHelper. It then sends the modifier request,
 * refreshes the token or signs out, and closes the size dialog last. The fragment's fnbOrderResp,
 * dialogAddSize and mcontext must be set first.
 */
package app.fnb;

import android.app.Dialog;
import android.content.Context;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.MenuItem;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;

import app.adapter.SalesItemListener;
import app.push.PushHelper;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;
import validation.StringUtils;

/**
 * Keeps no state; it works only through the fragment's public fields and methods and the static
 * AppConstants and PrefsHelper values.
 */
public final class FnbLastChanceClickListener implements SalesItemListener {

    /**
     * Fragment whose public fields (selectedFoodText, itemPrice, itemQuantity, cartSalesItemIds,
     * userKey) this listener assigns directly rather than through setters.
     */
    public final LastChanceFragment activity;

    public FnbLastChanceClickListener(LastChanceFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onSalesItemAdded(MenuItem.SalesItemid itemid) {
        // The size dialog closes first, before any lookup that could throw.
        Dialog dialog = activity.dialogAddSize;
        if (dialog == null) {
            // Kotlin's throwUninitializedProperty throws UninitializedPropertyAccessException
            // naming the field, so the throw null that follows is never reached; the same guard
            // comes before every later read of fnbOrderResp, dialogAddSize and mcontext.
            Intrinsics.throwUninitializedProperty("dialogAddSize");
            throw null;
        }
        dialog.dismiss();
        // Every lookup parses selectedItemPosition again: "0" uses the first last-chance entry, a
        // non-numeric value throws NumberFormatException, and an out-of-range index fails in get.
        FoodOrderResp response = activity.fnbOrderResp;
        if (response == null) {
            Intrinsics.throwUninitializedProperty("fnbOrderResp");
            throw null;
        }
        // This value has to be on the fragment before the showFoodItemPopup call, which passes
        // activity.selectedFoodText rather than a local.
        activity.selectedFoodText =
                response.getDATA().getLastChanceMenuItems()
                        .get(Integer.parseInt(AppConstants.selectedItemPosition)).getMenuItemId();
        FoodOrderResp responseCheck1 = activity.fnbOrderResp;
        if (responseCheck1 == null) {
            Intrinsics.throwUninitializedProperty("fnbOrderResp");
            throw null;
        }
        // Sets the selection mode from the entry's isPizza value so that getSelectionMode reflects
        // this entry when the popup opens.
        activity.setSelectionMode(responseCheck1.getDATA().getLastChanceMenuItems()
                .get(Integer.parseInt(AppConstants.selectedItemPosition)).getIsPizza());

        String name = itemid.getName();


        FoodOrderResp resp_for_check = activity.fnbOrderResp;
        if (resp_for_check == null) {
            Intrinsics.throwUninitializedProperty("fnbOrderResp");
            throw null;
        }
        if (resp_for_check.getDATA().getLastChanceMenuItems().get(Integer.parseInt(AppConstants.selectedItemPosition)).getIsPizza() != null) {

            FoodOrderResp response1;
            response1 = activity.fnbOrderResp;
            if (response1 == null) {
                Intrinsics.throwUninitializedProperty("fnbOrderResp");
                throw null;
            }
            activity.setSelectionMode(response1.getDATA().getLastChanceMenuItems()
                    .get(Integer.parseInt(AppConstants.selectedItemPosition)).getIsPizza());
        }


        FoodOrderResp response2 = activity.fnbOrderResp;
        if (response2 == null) {
            Intrinsics.throwUninitializedProperty("fnbOrderResp");
            throw null;
        }
        // menuId stays a local and is passed straight to the popup.
        String menuId = response2.getDATA().getLastChanceMenuItems()
                .get(Integer.parseInt(AppConstants.selectedItemPosition)).getMenuId();
        // The price goes both to the fragment field and to the static
        // AppConstants.selectedItemPrice, so either place holds the same value.
        activity.itemPrice = itemid.getPrice();
        AppConstants.selectedItemPrice = itemid.getPrice();


        FoodOrderResp response3 = activity.fnbOrderResp;
        if (response3 == null) {
            Intrinsics.throwUninitializedProperty("fnbOrderResp");
            throw null;
        }
        // The up-sell flag is kept only in the static AppConstants, not on the fragment.
        AppConstants.selectedIsUpSell = response3.getDATA().getLastChanceMenuItems()
                .get(Integer.parseInt(AppConstants.selectedItemPosition)).getIsUpSell();

        // Must come last, because the popup is given selectedFoodText and getSelectionMode, and
        // both are set above.
        activity.showFoodItemPopup(name, activity.selectedFoodText, menuId, itemid.getSalesItemId(), activity.getSelectionMode());
    }

    /**
     * Records the chosen sales item on the fragment and in preferences, then sends the modifier
     * request or runs the login handling. The size dialog closes only at the end, so a throw
     * earlier leaves it open.
     */
    @Override
    public final void onSalesItemRemoved(MenuItem.SalesItemid itemid) {
        FoodOrderResp response = activity.fnbOrderResp;
        if (response == null) {
            Intrinsics.throwUninitializedProperty("fnbOrderResp");
            throw null;
        }
        // Logs the whole response under a fixed tag before any field changes.
        PushHelper.logDebug("foodsubmenu resp", response.toString());

        String menuItem = itemid.getName();

        // saveSalesItemId reads this back through cartSalesItemIds, so the id must be set before
        // that call.
        activity.cartSalesItemIds = String.valueOf(itemid.getSalesItemId());
        // The fragment's userKey field receives the item name; it is separate from the local
        // userKey further down, which holds AppConstants.userPrefKey.
        activity.userKey = menuItem;
        FoodOrderResp response1 = activity.fnbOrderResp;
        if (response1 == null) {
            Intrinsics.throwUninitializedProperty("fnbOrderResp");
            throw null;
        }
        activity.selectedFoodText = response1.getDATA().getLastChanceMenuItems()
                .get(Integer.parseInt(AppConstants.selectedItemPosition)).getMenuItemId();
        FoodOrderResp response10 = activity.fnbOrderResp;
        if (response10 == null) {
            Intrinsics.throwUninitializedProperty("fnbOrderResp");
            throw null;
        }
        // Quantity is the entry's current quantity plus one, so 4 becomes 5;
        // AppConstants.selectedQuantity is set to 1 independently of it.
        activity.itemQuantity = response10.getDATA().getLastChanceMenuItems()
                .get(Integer.parseInt(AppConstants.selectedItemPosition)).getQuantity() + 1;

        AppConstants.selectedQuantity = 1;


        activity.itemPrice = itemid.getPrice();
        AppConstants.selectedItemPrice = itemid.getPrice();
        PrefsHelper.saveSalesItemId(activity.cartSalesItemIds);

        FoodOrderResp response2 = activity.fnbOrderResp;
        if (response2 == null) {
            Intrinsics.throwUninitializedProperty("fnbOrderResp");
            throw null;
        }
        // Read again from the response, so it matches the selectedFoodText value set above for the
        // same index.
        String menuItemId = response2.getDATA().getLastChanceMenuItems()
                .get(Integer.parseInt(AppConstants.selectedItemPosition)).getMenuItemId();

        FoodOrderResp response3 = activity.fnbOrderResp;
        if (response3 == null) {
            Intrinsics.throwUninitializedProperty("fnbOrderResp");
            throw null;
        }
        Context context = activity.mcontext;
        if (context == null) {
            Intrinsics.throwUninitializedProperty("mcontext");
            throw null;
        }
        // Passes the full response together with the last-chance entry's menu item id, using the
        // fragment's context.
        PrefsHelper.storeOrderItem(context, response3, menuItemId);


        FoodOrderResp response4 = activity.fnbOrderResp;
        if (response4 == null) {
            Intrinsics.throwUninitializedProperty("fnbOrderResp");
            throw null;
        }
        if (response4.getDATA().getLastChanceMenuItems().get(Integer.parseInt(AppConstants.selectedItemPosition)).getIsPizza() !=
                null) {

            FoodOrderResp response5;
            response5 = activity.fnbOrderResp;
            if (response5 == null) {
                Intrinsics.throwUninitializedProperty("fnbOrderResp");
                throw null;
            }
            activity.setSelectionMode(response5.getDATA().getLastChanceMenuItems()
                    .get(Integer.parseInt(AppConstants.selectedItemPosition)).getIsPizza());
        }

        Context context1 = activity.mcontext;
        if (context1 == null) {
            Intrinsics.throwUninitializedProperty("mcontext");
            throw null;
        }

        // Guests and users with a valid access token proceed; otherwise refresh the token or go to login.
        if (StringUtils.isBlank(PrefsHelper.getString(context1, "userid"))) {
            // Whether a userid counts as blank is decided by validation.StringUtils.isBlank; in
            // that case the modifier request is sent with no token check.
            activity.sendModifierRequest();
        } else {
            Context context11 = activity.mcontext;
            if (context11 == null) {
                Intrinsics.throwUninitializedProperty("mcontext");
                throw null;
            }

            if (PrefsHelper.getString(context11, "userid").length() > 0) {
                String userKey = AppConstants.userPrefKey;
                Context context2 = activity.mcontext;
                if (context2 == null) {
                    Intrinsics.throwUninitializedProperty("mcontext");
                    throw null;
                }

                // A non-empty value under AppConstants.userPrefKey skips the token checks and
                // sends the modifier request in the else branch below.
                if (PrefsHelper.getString(context2, userKey).equals("")) {
                    ApiInterface apiClient = ApiHolder.apiClient;
                    String tokenKey = AppConstants.accessTokenKey;
                    Context context3 = activity.mcontext;
                    if (context3 == null) {
                        Intrinsics.throwUninitializedProperty("mcontext");
                        throw null;
                    }

                    if (LoginNavigator.isTokenExpired(PrefsHelper.getString(context3, tokenKey))) {
                        activity.sendModifierRequest();
                    } else {
                        String refreshTokenKey = AppConstants.refreshTokenKey;
                        Context context4 = activity.mcontext;
                        if (context4 == null) {
                            Intrinsics.throwUninitializedProperty("mcontext");
                            throw null;
                        }

                        if (LoginNavigator.isTokenExpired(PrefsHelper.getString(context4, refreshTokenKey))) {
                            Context context5 = activity.mcontext;
                            if (context5 == null) {
                                Intrinsics.throwUninitializedProperty("mcontext");
                                throw null;
                            }
                            String token = PrefsHelper.getString(context5, refreshTokenKey);

                            RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest(token);
                            Context context6 = activity.mcontext;
                            if (context6 == null) {
                                Intrinsics.throwUninitializedProperty("mcontext");
                                throw null;
                            }
                            // sendModifierRequest is not called here. Any continuation depends on
                            // activity.getRefreshTokenCallback().
                            LoginNavigator.refreshToken(context6, refreshTokenRequest, activity.getRefreshTokenCallback());

                        } else {
                            Context context7 = activity.mcontext;
                            if (context7 == null) {
                                Intrinsics.throwUninitializedProperty("mcontext");
                                throw null;
                            }
                            // This is the only outcome that neither sends the modifier request nor
                            // starts a token refresh.
                            LoginNavigator.signOut(context7);
                        }
                    }
                } else {
                    activity.sendModifierRequest();
                }
            } else {
                activity.sendModifierRequest();
            }
        }

        // Runs after every branch, so the size dialog also closes on the refresh and sign-out
        // paths.
        Dialog dialog = activity.dialogAddSize;
        if (dialog == null) {
            Intrinsics.throwUninitializedProperty("dialogAddSize");
            throw null;
        }
        dialog.dismiss();
    }
}
