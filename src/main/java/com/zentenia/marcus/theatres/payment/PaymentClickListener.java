/*
 * Forwards clicks to one of PaymentScreen's static click handlers, picked by the action number
 * stored when the listener is built, so one listener class serves many views on that screen.
 * Actions 0 through 13 each map to their own handler, and any other value, negatives included,
 * falls to onClickActionDefault. Every handler receives the screen instance and the clicked view.
 */
package com.zentenia.marcus.theatres.payment;

import android.view.View;

public final class PaymentClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's life, so a view that needs a different action needs a new listener
     * instance.
     */
    public final int action;
    public final PaymentScreen screen;

    public PaymentClickListener(PaymentScreen screen, int action) {
        this.action = action;
        this.screen = screen;
    }


    @Override
    public final void onClick(View view) {
        int action = this.action;
        PaymentScreen paymentScreen = screen;
        // Each case returns right after its call, so exactly one handler runs per click; for
        // example action 7 calls onClickAction7 and nothing else.
        switch (action) {
            case 0:
                PaymentScreen.onClickAction0(paymentScreen, view);
                return;
            case 1:
                PaymentScreen.onClickAction1(paymentScreen, view);
                return;
            case 2:
                PaymentScreen.onClickAction2(paymentScreen, view);
                return;
            case 3:
                PaymentScreen.onClickAction3(paymentScreen, view);
                return;
            case 4:
                PaymentScreen.onClickAction4(paymentScreen, view);
                return;
            case 5:
                PaymentScreen.onClickAction5(paymentScreen, view);
                return;
            case 6:
                PaymentScreen.onClickAction6(paymentScreen, view);
                return;
            case 7:
                PaymentScreen.onClickAction7(paymentScreen, view);
                return;
            case 8:
                PaymentScreen.onClickAction8(paymentScreen, view);
                return;
            case 9:
                PaymentScreen.onClickAction9(paymentScreen, view);
                return;
            case 10:
                PaymentScreen.onClickAction10(paymentScreen, view);
                return;
            case 11:
                PaymentScreen.onClickAction11(paymentScreen, view);
                return;
            case 12:
                PaymentScreen.onClickAction12(paymentScreen, view);
                return;
            case 13:
                PaymentScreen.onClickAction13(paymentScreen, view);
                return;
            default:
                PaymentScreen.onClickActionDefault(paymentScreen, view);
                return;
        }
    }
}
