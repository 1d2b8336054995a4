/*
 * Copies a toggle's checked state onto PaymentScreen_Fnb, with mode choosing the field: mode 0
 * sets quantity to 1 when checked and 0 when not, and any other mode sets isLoyaltyApplied to the
 * checked state.
 */
package app.fnb;

import android.widget.CompoundButton;

import com.zentenia.marcus.theatres.foodandbeverage.PaymentScreen_Fnb;

public final class PaymentFnbToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final PaymentScreen_Fnb screen;

    public final int mode;

    public PaymentFnbToggleListener(PaymentScreen_Fnb screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        // Any mode other than 0 goes to the loyalty branch.
        switch (mode) {

            case 0:
                if (b) {
                    screen.quantity = 1;
                } else {
                    screen.quantity = 0;
                }
                break;

            default:
                if (b) {
                    screen.isLoyaltyApplied = true;
                } else {
                    screen.isLoyaltyApplied = false;
                }
                break;
        }


    }
}
