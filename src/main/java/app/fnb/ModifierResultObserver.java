/*
 * Handles the result of a food item's modifier request for FoodActivity. Mode 0 receives an error
 * string and any other mode a ModifierResp, and both paths first close the shared progress dialog
 * held in ProgressDialogHolder. A successful response is saved under the activity's cacheKey and
 * the modifier response key, then a pizza or plain modifier screen is started with request code 2.
 * A false status or any thrown exception shows an alert built by DialogBuilder instead.
 */
package app.fnb;

import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.Observer;
import dialogs.DialogBuilder;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ModifierResp;
import com.zentenia.marcus.theatres.foodandbeverage.FoodActivity;
import com.zentenia.marcus.theatres.foodandbeverage.ModifierActivity;
import com.zentenia.marcus.theatres.foodandbeverage.PizzaModifierActivity;
import progress.ProgressDialogHolder;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

public final class ModifierResultObserver implements Observer<Object> {
   /**
    * Fixed at construction; it decides how onChanged casts each value.
    */
   public final int mode;
   public final FoodActivity activity;

   public ModifierResultObserver(FoodActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      int mode = this.mode;
      FoodActivity activity = this.activity;
      // Mode 0 observes an error message, any other mode observes the modifier response.
      switch(mode) {
      case 0:
         // The cast sits outside any try block, so a non-String value here throws
         // ClassCastException from onChanged.
         String error = (String)value;

         try {
            Dialog dialog = ProgressDialogHolder.dialog;
            // The isShowing check skips a dialog that is already closed, and any exception from
            // dismiss is printed and ignored so the alert below still appears.
            if (dialog != null && dialog.isShowing()) {
               dialog = ProgressDialogHolder.dialog;
               dialog.dismiss();
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         // The received error text is not displayed; the generic server error string is used
         // instead.
         String message = activity.getString(R.string.ohinternalservererror);
         DialogBuilder.create(activity, message, null, AlertDismissAction.serverErrorAction).show();
         break;
      default:
         ModifierResp resp = (ModifierResp)value;

         try {
            Dialog dialog = ProgressDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
               dialog = ProgressDialogHolder.dialog;
               dialog.dismiss();
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         // Any exception here, such as a null DATA or menuItemId, is logged; no screen opens
         // and an alert is shown.
         try {
            if (resp.getSTATUS()) {
               String defaultKey = AppConstants.defaultKey;
               // The response is stored under both keys before the pizza check, so both keys are
               // written on either branch.
               PrefsHelper.saveObject(activity.mcontext, resp, activity.cacheKey);
               PrefsHelper.saveObject(activity.mcontext, resp, AppConstants.modifierRespKey);
               if ("1".equals(activity.isPizza)) {
                  // get(0) throws on an empty group list, which lands in the catch below. The
                  // response is then saved again, so the modifierRespKey copy is written after the
                  // first group is flagged.
                  resp.getDATA().getModifiergroups().get(0).setViewLine(true);
                  PrefsHelper.saveObject(activity.mcontext, resp, AppConstants.modifierRespKey);
                  Intent intent = new Intent(activity.mcontext, PizzaModifierActivity.class);
                  PrefsHelper.setCurrentItem(activity.selectedItem);
                  intent.putExtra("PriceDifferent", AppConstants.priceDifferent);
                  intent.putExtra("menuItemid", activity.menuItemId.toString());
                  intent.putExtra("IsPizza", activity.isPizza);
                  intent.putExtra("MenuName", activity.menuName);
                  // The quantity is passed as a String, not an int extra.
                  intent.putExtra("itemQuantity", String.valueOf(activity.itemQuantity));
                  intent.putExtra("itemprice", activity.itemPrice);
                  activity.startActivityForResult(intent, 2);
               } else {
                  // Sends the same current item and extras as the pizza branch; only the target
                  // activity differs.
                  Intent intent = new Intent(activity.mcontext, ModifierActivity.class);
                  PrefsHelper.setCurrentItem(activity.selectedItem);
                  intent.putExtra("PriceDifferent", AppConstants.priceDifferent);
                  intent.putExtra("menuItemid", activity.menuItemId.toString());
                  intent.putExtra("IsPizza", activity.isPizza);
                  intent.putExtra("MenuName", activity.menuName);
                  intent.putExtra("itemQuantity", String.valueOf(activity.itemQuantity));
                  intent.putExtra("itemprice", activity.itemPrice);
                  activity.startActivityForResult(intent, 2);
               }
            } else {
               // A null DATA throws here and falls to the catch, which shows the generic message.
               DialogBuilder.create(activity, resp.getDATA().getMessage(), null, AlertDismissAction.modifierErrorAction).show();
            }
         } catch (Exception e) {
            e.printStackTrace();
            DialogBuilder.create(activity, activity.getString(R.string.ohinternalservererror), null, AlertDismissAction.modifierErrorAction).show();
         }
      }

   }
}
