/*
 * Forwards clicks from a row in the SavedCardAdapterFnb list to one of two static handlers on that
 * adapter. It passes the row's view holder along with the clicked view.
 */
package com.zentenia.marcus.theatres.payment;

import android.view.View;

public final class SavedCardFnbClickListener implements android.view.View.OnClickListener {
    // Selects which SavedCardAdapterFnb handler the click is forwarded to.
    public final int type;
    public final SavedCardAdapterFnb.MyViewHolder holder;

    public SavedCardFnbClickListener(SavedCardAdapterFnb.MyViewHolder myViewHolder, int n) {
        this.type = n;
        this.holder = myViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches the image handler; every other value goes to onCardNumberClick.
        switch (type) {
            case 0:
                SavedCardAdapterFnb.onCardImageClick(this.holder, view);
                return;
            default:
                SavedCardAdapterFnb.onCardNumberClick(this.holder, view);
                return;
        }
    }
}
