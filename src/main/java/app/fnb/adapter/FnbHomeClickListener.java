/*
 * Handles the clicks on the food and beverage home screen, with one instance per control and
 * action choosing its behaviour. The cases open the browse-menu popup, submit the guest order,
 * collapse all menus and scroll to the top, open the review popup, or go back. Others close the
 * review dialog and refresh the footer, or close the add-size dialog. Several cases read fields
 * the activity must already hold, such as foodMenuResp, reviewDialog or dialogAddSize.
 */
package app.fnb.adapter;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodmenuResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Menu;
import com.zentenia.marcus.theatres.fnb.FnbHomeActivity;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import app.booking.dialogs.CancelClickListener;

import app.ui4.AppUtils;

public final class FnbHomeClickListener implements View.OnClickListener {
  public final int action;
  public final FnbHomeActivity activity;

  public FnbHomeClickListener(FnbHomeActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  // action selects which screen control this listener handles
  @Override
  public final void onClick(View view) {
    int action = this.action;
    FnbHomeActivity activity = this.activity;
    switch (action) {
      case 0: {
        Dialog dialog = new Dialog(activity);
        // 1 is Window.FEATURE_NO_TITLE, which has to be requested before setContentView.
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        dialog.setContentView(R.layout.fnb_browse_menu_popup);
        // The popup fills the screen.
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.transparent)));
        // With cancel disabled, back presses and outside touches do not close the popup, so it
        // stays open until closed from code such as the close button's listener.
        dialog.setCancelable(false);

        RecyclerView rv = (RecyclerView) dialog.findViewById(R.id.rv_browse_menu);
        View closeButton = (ImageButton) dialog.findViewById(R.id.closeButton);


        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        rv.setLayoutManager(new LinearLayoutManager(activity, 1, false));
        FoodmenuResp foodMenuResp = activity.foodMenuResp;
        List<Menu> menus = foodMenuResp.getDATA().getMenus();
        // DialogHolder receives both the activity and this dialog, and the adapter keeps it as its
        // listener.
        DialogHolder dialogHolder = new DialogHolder(activity, dialog);
        FoodMenuBrowseAdapter foodMenuBrowseAdapter = new FoodMenuBrowseAdapter();
        foodMenuBrowseAdapter.menus = menus;
        foodMenuBrowseAdapter.listener = dialogHolder;

        rv.setAdapter(foodMenuBrowseAdapter);

        closeButton.setOnClickListener(new CancelClickListener(dialog, 1));
        dialog.show();
        return;
      }
      // Actions 1 and 7 behave the same, as do actions 5 and 6.
      case 1:
        activity.submitGuestOrder();
        break;
      case 2: {
        // The tapped control hides itself, then every menu is collapsed.
        view.setVisibility(View.GONE);
        FoodmenuResp foodMenuResp = activity.foodMenuResp;
        Iterable<Menu> menus = foodMenuResp.getDATA().getMenus();
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(menus, 10));
        for (Menu menu : menus) {
          menu.setExpand(false);
          list.add(Unit.INSTANCE);
        }
        // A full reload redraws every menu in its collapsed state before the list scrolls back to
        // the first row.
        RecyclerView.Adapter adapter = activity.foodMenuAdapterVertical;
        adapter.notifyDataSetChanged();
        RecyclerView rvFoodMenusVertical = activity.getBinding().rvFoodMenusVertical;
        AppUtils.INSTANCE.smoothSnapToPosition(rvFoodMenusVertical, 0);
        return;
      }
      case 3: {
        activity.reviewpopup();
        return;
      }
      case 4: {
        activity.onBackPressed();
        return;
      }
      case 5: {
        Dialog reviewDialog = activity.reviewDialog;
        reviewDialog.dismiss();
        activity.updateCheckoutFooter();
        return;
      }
      case 6: {
        Dialog dialog = activity.reviewDialog;
        dialog.dismiss();
        activity.updateCheckoutFooter();
        return;
      }
      case 7: {
        activity.submitGuestOrder();
        return;
      }
      // Any action value above 7, or below 0, lands here and closes the add-size dialog.
      default: {
        Dialog addSizeDialog = activity.dialogAddSize;
        addSizeDialog.dismiss();
        return;
      }
    }
  }
}
