/*
 * Confirms an add-to-cart choice made in a dialog and then dismisses that dialog. It routes the
 * stored item id and position to one of two activities, chosen by action. The owner must be the
 * activity type that action expects, or the cast throws ClassCastException.
 */
package app.fnb.adapter;

import android.app.Dialog;
import android.view.View;

import com.zentenia.marcus.theatres.fnb.FnbHomeActivity;
import com.zentenia.marcus.theatres.foodandbeverage.FoodActivity;

import app.ui4.BaseActivity;

public final class DialogClickListener implements View.OnClickListener {
  public final BaseActivity owner;
  public final String itemId;
  public final int position;
  public final String menuId;
  public final Dialog dialog;
  public final int action;

  public DialogClickListener(BaseActivity owner, String itemId, int position, String menuId, Dialog dialog, int action) {
    this.action = action;
    this.owner = owner;
    this.itemId = itemId;
    this.position = position;
    this.menuId = menuId;
    this.dialog = dialog;
  }

  // action 0 serves FnbHomeActivity, any other value FoodActivity
  @Override
  public final void onClick(View it) {
    int action = this.action;
    int position = this.position;
    Dialog dialog = this.dialog;
    String menuId = this.menuId;
    String itemId = this.itemId;
    BaseActivity owner = this.owner;
    switch (action) {
      case 0:
        FnbHomeActivity fnbHomeActivity = (FnbHomeActivity) owner;

        // A null itemId is passed on as null. Otherwise it must parse as an int, or
        // NumberFormatException stops the click before the dialog closes.
        Integer num = itemId != null ? Integer.valueOf(Integer.parseInt(itemId)) : null;
        fnbHomeActivity.addItem(num, position);
        dialog.dismiss();
        break;
      default:
        FoodActivity foodActivity = (FoodActivity) owner;

        // Here itemId is parsed without a null check, so it must be a numeric string; menuId is
        // only used on this path.
        foodActivity.addMenuItem(Integer.parseInt(itemId), position, menuId);
        dialog.dismiss();
      }
  }
}
