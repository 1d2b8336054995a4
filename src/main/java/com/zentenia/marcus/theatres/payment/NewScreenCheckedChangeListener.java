/*
 * Routes checked-state changes from a compound button to one of two static handlers on
 * Payment_NewScreen. The integer given at construction picks the handler, so one class can serve
 * several buttons on that screen.
 */
package com.zentenia.marcus.theatres.payment;

import android.widget.CompoundButton;

public final class NewScreenCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    // Selects which Payment_NewScreen handler the change is forwarded to.
    public final int type;
    public final Payment_NewScreen screen;

    public NewScreenCheckedChangeListener(Payment_NewScreen newScreen, int n) {
        this.type = n;
        this.screen = newScreen;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean value) {
        // Only 0 reaches the save-card handler; 1 and any other value, negatives included, fall
        // through to the terms handler.
        switch (type) {
            case 0:
                Payment_NewScreen.onNewSaveCardChecked(this.screen, compoundButton, value);
                return;
            default:
                Payment_NewScreen.onNewTermsChecked(this.screen, compoundButton, value);
                return;
        }
    }
}
