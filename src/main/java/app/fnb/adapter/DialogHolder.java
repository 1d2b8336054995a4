package app.fnb.adapter;

import android.app.Dialog;

import com.zentenia.marcus.theatres.fnb.FnbHomeActivity;

import app.ui4.AppUtils;

/**
 * Pairs a dialog with its screen; both are fixed at construction.
 */
public final class DialogHolder {
    public final FnbHomeActivity activity;
    public final Dialog dialog;

    public DialogHolder(FnbHomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * The browse-menu row click: opens the tapped menu in the screen's list, scrolls the list to it
     * and closes the popup (menuCount is the number of rows the popup showed).
     */
    public final void getDetails(int position, int menuCount) {
        activity.foodMenuResp.getDATA().getMenus().get(position).setExpand(true);
        activity.foodMenuAdapterVertical.notifyDataSetChanged();
        AppUtils.INSTANCE.smoothSnapToPosition(activity.getBinding().rvFoodMenusVertical, position);
        dialog.dismiss();
    }
}
