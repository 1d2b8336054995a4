/*
 * Routes a view click to one of fifteen static handlers on Payment_NewScreen, picked by the
 * integer type fixed at construction. This lets a single listener class be attached to many views
 * of that screen. Each handler receives the screen instance and the clicked view, and the listener
 * keeps no other state.
 */
package com.zentenia.marcus.theatres.payment;

import android.view.View;

public final class NewScreenClickListener implements android.view.View.OnClickListener {
    // Selects which Payment_NewScreen handler the click is forwarded to.
    public final int type;
    public final Payment_NewScreen screen;

    /**
     * Neither argument is checked, and both are final, so a given listener always sends the same
     * view's clicks to the same handler on the same screen.
     */
    public NewScreenClickListener(Payment_NewScreen newScreen, int n) {
        this.type = n;
        this.screen = newScreen;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 through 13 each map to one handler, so their order must stay in step with
        // wherever listeners are created with these numbers; renumbering a case silently redirects
        // that view's clicks.
        switch (type) {
            case 0:
                Payment_NewScreen.onNewCardClick(this.screen, view);
                return;
            case 1:
                Payment_NewScreen.onEditCardClick(this.screen, view);
                return;
            case 2:
                Payment_NewScreen.onCvvFocusClick(this.screen, view);
                return;
            case 3:
                Payment_NewScreen.onExpiryClick(this.screen, view);
                return;
            case 4:
                Payment_NewScreen.onSubmitCardClick(this.screen, view);
                return;
            case 5:
                Payment_NewScreen.onCardTypeClick(this.screen, view);
                return;
            case 6:
                Payment_NewScreen.onBillingClick(this.screen, view);
                return;
            case 7:
                Payment_NewScreen.onPinClick(this.screen, view);
                return;
            case 8:
                Payment_NewScreen.onBankClick(this.screen, view);
                return;
            case 9:
                Payment_NewScreen.onTokenClick(this.screen, view);
                return;
            case 10:
                Payment_NewScreen.onOtpClick(this.screen, view);
                return;
            case 11:
                Payment_NewScreen.onResendOtpClick(this.screen, view);
                return;
            case 12:
                Payment_NewScreen.onBackNewClick(this.screen, view);
                return;
            case 13:
                Payment_NewScreen.onDeleteClick(this.screen, view);
                return;
            default:
                // Catch-all: 14 and every unmatched value, such as 99 or -1, land here and call
                // onNextClick rather than raising an error.
                Payment_NewScreen.onNextClick(screen, view);
                return;
        }
    }
}
