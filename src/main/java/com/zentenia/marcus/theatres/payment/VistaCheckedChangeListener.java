/*
 * Routes checked-state changes from a compound button to one of two static handlers on
 * PaymentScreen_Vista, chosen by the integer fixed at construction.
 */
package com.zentenia.marcus.theatres.payment;

import android.widget.CompoundButton;

public final class VistaCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    // Selects which PaymentScreen_Vista handler the change is forwarded to.
    public final int type;
    public final PaymentScreen_Vista screen;

    public VistaCheckedChangeListener(PaymentScreen_Vista paymentScreen_Vista, int n) {
        this.type = n;
        this.screen = paymentScreen_Vista;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean value) {
        // The mapping is the reverse of NewScreenCheckedChangeListener: here 0 means terms and
        // every other value means save-card, so the two indices are not interchangeable between
        // the screens.
        switch (type) {
            case 0:
                PaymentScreen_Vista.onTermsChecked(this.screen, compoundButton, value);
                return;
            default:
                PaymentScreen_Vista.onSaveCardChecked(this.screen, compoundButton, value);
                return;
        }
    }
}
