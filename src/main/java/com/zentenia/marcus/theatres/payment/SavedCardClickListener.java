/*
 * Forwards clicks from a saved-card list row to one of two static handlers on SavedCardAdapter. It
 * passes the row's view holder so the handler can act on that particular row.
 */
package com.zentenia.marcus.theatres.payment;

import android.view.View;

public final class SavedCardClickListener implements android.view.View.OnClickListener {
    // Selects which SavedCardAdapter handler the click is forwarded to.
    public final int type;
    public final SavedCardAdapter.MyViewHolder holder;

    public SavedCardClickListener(SavedCardAdapter.MyViewHolder myViewHolder, int type) {
        this.type = type;
        this.holder = myViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches the image handler; every other value goes to onCardItemClick.
        switch (type) {
            case 0:
                SavedCardAdapter.onCardImageClick(this.holder, view);
                return;
            default:
                SavedCardAdapter.onCardItemClick(holder, view);
                return;
        }
    }
}
