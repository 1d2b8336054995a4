/*
 * Routes a compound button's checked-state change to a static handler on PaymentScreen, picked by
 * the index fixed at construction. Index 0 goes to its own handler and every other index goes to
 * the default one, each receiving the screen, button and new state.
 */
package com.zentenia.marcus.theatres.payment;

import android.widget.CompoundButton;

public final class PaymentCheckedChangeListener implements CompoundButton.OnCheckedChangeListener{
    public final int index;
    public final PaymentScreen screen;

    public PaymentCheckedChangeListener(PaymentScreen screen, int index) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int index = this.index;
        PaymentScreen paymentScreen = this.screen;
        switch (index) {
            case 0:
                PaymentScreen.onCheckedChangeAction0(paymentScreen, buttonView, isChecked);
                return;
            default:
                PaymentScreen.onCheckedChangeActionDefault(paymentScreen, buttonView, isChecked);
        }
    }


}
