/*
 * After a successful refresh, clears the food screen's chosen sales item and then calls
 * addModifierToCart with an empty string and false, in that order.
 */
package app.fnb.adapter;

import com.zentenia.marcus.theatres.fnb.FnbHomeActivity;

import app.ui4.RefreshCallback;

public final class ResetItemCallback implements RefreshCallback {
    public final FnbHomeActivity activity;

    public ResetItemCallback(FnbHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void successRefresh() {
        FnbHomeActivity activity = this.activity;
        activity.selectedSalesItem = null;
        activity.addModifierToCart("", false);
    }
}
