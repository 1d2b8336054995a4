package adapter;

import android.app.Dialog;
import android.view.View;

import com.zentenia.marcus.theatres.fnb.FnbHomeActivity;

/**
 * "I'll choose" in the customise popup: closes it and asks for the modifiers of the item's sales
 * item, so a new set can be picked instead of repeating the last one.
 */
public final class CustomizeChooseClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int salesItemId;
    public final FnbHomeActivity activity;
    public final int action;

    public CustomizeChooseClickListener(Dialog dialog, int salesItemId, FnbHomeActivity activity, int action) {
        this.dialog = dialog;
        this.salesItemId = salesItemId;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        activity.selectedSalesItem = null;
        activity.addModifierToCart(String.valueOf(salesItemId), true);
    }
}
