/*
 * Handles the two sales-item callbacks for a cross-sell entry on the review screen. Both read that
 * entry from the activity's fnbOrderResp at the index parsed from
 * AppConstants.selectedItemPosition. Adding closes the size dialog, copies the entry's menu item
 * id, pizza flag, price and up-sell flag to the activity and AppConstants, then opens the
 * repeat-item dialog. Removing copies the item's id, name, quantity and price the same way and
 * saves the sales item id and order item through PrefsHelper. It then loads modifiers, refreshes
 * the token or signs out, and closes the size dialog last. The activity's fnbOrderResp,
 * dialogAddSize and mcontext must be set before either call.
 */
package app.fnb;

import android.app.Dialog;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.MenuItem;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.foodandbeverage.FnbReviewActivity;

import app.adapter.SalesItemListener;
import app.push.PushHelper;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Keeps no state of its own; every value it reads or writes lives on the activity or in the static
 * AppConstants and PrefsHelper.
 */
public final class FnbCrossSellClickListener implements SalesItemListener {

    /**
     * Screen whose fnbOrderResp, dialogAddSize and mcontext fields and setters this listener reads
     * and updates; it is fixed at construction.
     */
    public final FnbReviewActivity activity;

    public FnbCrossSellClickListener(FnbReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSalesItemAdded(MenuItem.SalesItemid itemid) {
        // The size dialog closes before any lookup, so it is already gone even if a later parse or
        // index step throws.
        Dialog dialog = activity.dialogAddSize;
        if (dialog == null) {
            // Kotlin's throwUninitializedProperty throws UninitializedPropertyAccessException
            // naming the field, so the throw null after it is never reached; the same guard comes
            // before every later read of fnbOrderResp, dialogAddSize and mcontext.
            Intrinsics.throwUninitializedProperty("dialogAddSize");
            throw null;
        }
        dialog.dismiss();
        FoodOrderResp response = activity.fnbOrderResp;
        if (response == null) {
            Intrinsics.throwUninitializedProperty("fnbOrderResp");
            throw null;
        }
        // selectedItemPosition is a string parsed again on every read: "2" picks the third
        // cross-sell entry, a non-numeric value throws NumberFormatException, and an index past
        // the list end fails in get. The id set here is read back through getMenuItemId for the
        // dialog below.
        activity.setMenuItemId(response.getDATA().getCrossSellMenuItems()
                        .get(Integer.parseInt(AppConstants.selectedItemPosition)).getMenuItemId());
        FoodOrderResp responseCheck1 = activity.fnbOrderResp;
        if (responseCheck1 == null) {
            Intrinsics.throwUninitializedProperty("fnbOrderResp");
            throw null;
        }
        activity.updatePizzaFlag(responseCheck1.getDATA().getCrossSellMenuItems()
                .get(Integer.parseInt(AppConstants.selectedItemPosition)).getIsPizza());

        String name = itemid.getName();


        FoodOrderResp resp_for_check = activity.fnbOrderResp;
        if (resp_for_check == null) {
            Intrinsics.throwUninitializedProperty("fnbOrderResp");
            throw null;
        }
        if (resp_for_check.getDATA().getCrossSellMenuItems().get(Integer.parseInt(AppConstants.selectedItemPosition)).getIsPizza() != null) {

            FoodOrderResp response1;
            response1 = activity.fnbOrderResp;
            if (response1 == null) {
                Intrinsics.throwUninitializedProperty("fnbOrderResp");
                throw null;
            }
            activity.updatePizzaFlag(response1.getDATA().getCrossSellMenuItems()
                    .get(Integer.parseInt(AppConstants.selectedItemPosition)).getIsPizza());
        }


        FoodOrderResp response2 = activity.fnbOrderResp;
        if (response2 == null) {
            Intrinsics.throwUninitializedProperty("fnbOrderResp");
            throw null;
        }
        // menuId stays a local and goes straight to the dialog, unlike the menu item id, which
        // travels through the activity.
        String menuId = response2.getDATA().getCrossSellMenuItems()
                .get(Integer.parseInt(AppConstants.selectedItemPosition)).getMenuId();
        // The price is written both to the activity and to the static
        // AppConstants.selectedItemPrice, so code reading either place sees the same value.
        activity.setItemPrice(itemid.getPrice());
        AppConstants.selectedItemPrice = itemid.getPrice();


        FoodOrderResp response3 = activity.fnbOrderResp;
        if (response3 == null) {
            Intrinsics.throwUninitializedProperty("fnbOrderResp");
            throw null;
        }
        // The up-sell flag is stored only in the static AppConstants, not on the activity.
        AppConstants.selectedIsUpSell = response3.getDATA().getCrossSellMenuItems()
                .get(Integer.parseInt(AppConstants.selectedItemPosition)).getIsUpSell();


        // Must come last, because it reads the menu item id and pizza flag that the earlier steps
        // placed on the activity.
        activity.showRepeatItemDialog(name, activity.getMenuItemId(), menuId, itemid.getSalesItemId(), activity.getPizzaFlag());

    }

    /**
     * Records the chosen sales item on the activity and in preferences, then starts modifier
     * loading or the login handling below. Unlike the add path, it closes the size dialog at the
     * end, so a throw before that point leaves the dialog open.
     */
    @Override
    public final void onSalesItemRemoved(MenuItem.SalesItemid itemid) {
        FoodOrderResp response = activity.fnbOrderResp;
        if (response == null) {
            Intrinsics.throwUninitializedProperty("fnbOrderResp");
            throw null;
        }
        // Logs the whole response under a fixed tag before any state changes.
        PushHelper.logDebug("foodsubmenu resp", response.toString());


        String menuItem = itemid.getName();

        // The activity's menu id holds the sales item id as text, for example 42 becomes "42";
        // saveSalesItemId later reads it back through getMenuId.
        activity.setMenuId(String.valueOf(itemid.getSalesItemId()));
        activity.setItemName(menuItem);
        FoodOrderResp response1 = activity.fnbOrderResp;
        if (response1 == null) {
            Intrinsics.throwUninitializedProperty("fnbOrderResp");
            throw null;
        }
        activity.setMenuItemId(response1.getDATA().getCrossSellMenuItems()
                .get(Integer.parseInt(AppConstants.selectedItemPosition)).getMenuItemId());
        FoodOrderResp response10 = activity.fnbOrderResp;
        if (response10 == null) {
            Intrinsics.throwUninitializedProperty("fnbOrderResp");
            throw null;
        }
        // Quantity is the entry's current quantity plus one, so 2 becomes 3, while
        // AppConstants.selectedQuantity is reset to 1 whatever that value is.
        activity.setItemQuantity(response10.getDATA().getCrossSellMenuItems()
                .get(Integer.parseInt(AppConstants.selectedItemPosition)).getQuantity() + 1);

        AppConstants.selectedQuantity = 1;


        activity.setItemPrice(itemid.getPrice());
        AppConstants.selectedItemPrice = itemid.getPrice();
        // Persists the id set a few lines above; moving this before setMenuId would store the
        // previous item's id.
        PrefsHelper.saveSalesItemId(activity.getMenuId());

        FoodOrderResp response2 = activity.fnbOrderResp;
        if (response2 == null) {
            Intrinsics.throwUninitializedProperty("fnbOrderResp");
            throw null;
        }
        String menuItemId = response2.getDATA().getCrossSellMenuItems()
                .get(Integer.parseInt(AppConstants.selectedItemPosition)).getMenuItemId();

        FoodOrderResp response3 = activity.fnbOrderResp;
        if (response3 == null) {
            Intrinsics.throwUninitializedProperty("fnbOrderResp");
            throw null;
        }
        FnbReviewActivity context = activity.mcontext;
        if (context == null) {
            Intrinsics.throwUninitializedProperty("mcontext");
            throw null;
        }
        // Passes the full response together with the cross-sell entry's menu item id, using the
        // activity's context.
        PrefsHelper.storeOrderItem(context, response3, menuItemId);


        FoodOrderResp response4 = activity.fnbOrderResp;
        if (response4 == null) {
            Intrinsics.throwUninitializedProperty("fnbOrderResp");
            throw null;
        }
        if (response4.getDATA().getCrossSellMenuItems().get(Integer.parseInt(AppConstants.selectedItemPosition)).getIsPizza() !=
                null) {

            FoodOrderResp response5;
            response5 = activity.fnbOrderResp;
            if (response5 == null) {
                Intrinsics.throwUninitializedProperty("fnbOrderResp");
                throw null;
            }
            activity.updatePizzaFlag(response5.getDATA().getCrossSellMenuItems()
                    .get(Integer.parseInt(AppConstants.selectedItemPosition)).getIsPizza());
        }

        FnbReviewActivity context1 = activity.mcontext;
        if (context1 == null) {
            Intrinsics.throwUninitializedProperty("mcontext");
            throw null;
        }

        // Guests and users with a valid access token proceed; otherwise refresh the token or go to login.
        if (StringsKt.isBlank(PrefsHelper.getString(context1, "userid"))) {
            // Kotlin's isBlank treats an empty or whitespace-only userid as blank, and that case
            // reaches loadModifiers without any token check.
            activity.loadModifiers();
        } else {
            FnbReviewActivity context2 = activity.mcontext;
            if (context2 == null) {
                Intrinsics.throwUninitializedProperty("mcontext");
                throw null;
            }

            if (PrefsHelper.getString(context2, "userid").length() > 0) {
                String userKey = AppConstants.userPrefKey;
                FnbReviewActivity context3 = activity.mcontext;
                if (context3 == null) {
                    Intrinsics.throwUninitializedProperty("mcontext");
                    throw null;
                }

                // A non-empty value under AppConstants.userPrefKey skips the token checks and goes
                // to loadModifiers in the else branch below.
                if (PrefsHelper.getString(context3, userKey).equals("")) {
                    ApiInterface apiClient = ApiHolder.apiClient;
                    String tokenKey = AppConstants.accessTokenKey;
                    FnbReviewActivity context5 = activity.mcontext;
                    if (context5 == null) {
                        Intrinsics.throwUninitializedProperty("mcontext");
                        throw null;
                    }

                    if (LoginNavigator.isTokenExpired(PrefsHelper.getString(context5, tokenKey))) {
                        activity.loadModifiers();
                    } else {
                        String refreshTokenKey = AppConstants.refreshTokenKey;
                        FnbReviewActivity context6 = activity.mcontext;
                        if (context6 == null) {
                            Intrinsics.throwUninitializedProperty("mcontext");
                            throw null;
                        }

                        if (LoginNavigator.isTokenExpired(PrefsHelper.getString(context6, refreshTokenKey))) {
                            FnbReviewActivity context7 = activity.mcontext;
                            if (context7 == null) {
                                Intrinsics.throwUninitializedProperty("mcontext");
                                throw null;
                            }
                            String token = PrefsHelper.getString(context7, refreshTokenKey);

                            RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest(token);
                            FnbReviewActivity context8 = activity.mcontext;
                            if (context8 == null) {
                                Intrinsics.throwUninitializedProperty("mcontext");
                                throw null;
                            }
                            // proceedWithOrder is not called on this path. What happens after the
                            // refresh is left to activity.getRefreshTokenCallback().
                            LoginNavigator.refreshToken(context8, refreshTokenRequest, activity.getRefreshTokenCallback());

                        } else {
                            FnbReviewActivity context11 = activity.mcontext;
                            if (context11 == null) {
                                Intrinsics.throwUninitializedProperty("mcontext");
                                throw null;
                            }
                            // This is the only outcome that neither loads modifiers nor starts a
                            // token refresh.
                            LoginNavigator.signOut(context11);
                        }
                    }
                } else {
                    activity.loadModifiers();
                }
            } else {
                activity.loadModifiers();
            }
        }

        // Runs after every branch, so the size dialog closes on the refresh and sign-out paths as
        // well as after loadModifiers.
        Dialog dialog = activity.dialogAddSize;
        if (dialog == null) {
            Intrinsics.throwUninitializedProperty("dialogAddSize");
            throw null;
        }
        dialog.dismiss();
    }
}
