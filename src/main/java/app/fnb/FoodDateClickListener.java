/*
 * Moves the food menu list one item back (type 0) or forward (any other type) on FoodActivity,
 * keeping the activity's menuPosition in step with the scrolled item. In either direction an
 * exception is logged through CommonUtils with a fixed message prefix instead of being thrown.
 */
package app.fnb;

import android.view.View;

import com.zentenia.marcus.theatres.foodandbeverage.FoodActivity;

import app.ui4.AppConstants;
import app.clicks2.CommonUtils;

public final class FoodDateClickListener implements View.OnClickListener {
    public final int type;
    public final FoodActivity activity;

    public FoodDateClickListener(FoodActivity foodActivity, int i) {
        this.type = i;
        this.activity = foodActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                try {
                    // Back step: a position above 0 drops by one and scrolls there, so 2 becomes
                    // 1. At 0 the list just scrolls to item 0 again, and a negative position does
                    // nothing.
                    if (this.activity.menuPosition > 0) {
                        FoodActivity foodActivity = this.activity;
                        int i = foodActivity.menuPosition - 1;
                        foodActivity.menuPosition = i;
                        this.activity.getBinding().menuList.scrollToItem(i);
                    } else if (this.activity.menuPosition == 0) {
                        this.activity.getBinding().menuList.scrollToItem(this.activity.menuPosition);
                    }
                    return;
                } catch (Exception e) {
                    String str = AppConstants.TAG;
                    CommonUtils.logExceptionMessage(e, new StringBuilder("dateinfo uninitialized crash "), "message");
                    return;
                }
            default:
                try {
                    FoodActivity foodActivity2 = this.activity;
                    // Position is only incremented when a next item exists, so it stays within the list.
                    if (this.activity.getFoodMenuResp().getDATA().getMenus().size() > this.activity.menuPosition + 1) {
                        // With 3 menus and position 1, 3 > 2 holds, so the position becomes 2; at
                        // position 2, 3 > 3 fails and nothing moves.
                        foodActivity2.menuPosition++;
                        this.activity.getBinding().menuList.scrollToItem(this.activity.menuPosition);
                    }
                    return;
                } catch (Exception e2) {
                    String str2 = AppConstants.TAG;
                    CommonUtils.logExceptionMessage(e2, new StringBuilder("dateinfo uninitialized crash "), "message");
                    return;
                }
        }
    }
}
