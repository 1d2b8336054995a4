package adapter;

import android.app.Dialog;
import android.view.View;

import com.zentenia.marcus.theatres.fnb.FnbHomeActivity;

/**
 * "Repeat last" in the customise popup: adds one more of the item with the modifiers of its latest
 * cart entry, then closes the popup.
 */
public final class CustomizeRepeatClickListener implements View.OnClickListener {
    public final FnbHomeActivity activity;
    public final String menuItemId;
    public final int salesItemId;
    public final String menuId;
    public final Dialog dialog;
    public final int action;

    public CustomizeRepeatClickListener(FnbHomeActivity activity, String menuItemId, int salesItemId, String menuId,
            Dialog dialog, int action) {
        this.activity = activity;
        this.menuItemId = menuItemId;
        this.salesItemId = salesItemId;
        this.menuId = menuId;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        activity.incrementItemQuantity(menuItemId != null ? Integer.valueOf(Integer.parseInt(menuItemId)) : null, salesItemId);
        dialog.dismiss();
    }
}
