/*
 * Dispatches a view click to one of twenty-five static handlers on PaymentScreen_Vista, chosen by
 * the type index fixed at construction. Each handler receives the screen instance and the clicked
 * view. One class therefore serves every clickable view of that screen, and the listener holds no
 * state beyond these two fields.
 */
package com.zentenia.marcus.theatres.payment;

import android.view.View;

public final class VistaClickListener implements android.view.View.OnClickListener {
    // Selects which PaymentScreen_Vista handler the click is forwarded to.
    public final int type;
    public final PaymentScreen_Vista screen;

    /**
     * Neither argument is checked: the screen reference, even if null, is handed as is to the
     * handler at click time, and any integer is accepted as the type.
     */
    public VistaClickListener(PaymentScreen_Vista paymentScreen_Vista, int n) {
        this.type = n;
        this.screen = paymentScreen_Vista;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 through 23 each select exactly one handler, so the numbers used where these
        // listeners are created must match this table; shifting a case moves that view's clicks to
        // a different handler.
        switch (type) {
            case 0:
                PaymentScreen_Vista.onApplyOfferClick(this.screen, view);
                return;
            case 1:
                PaymentScreen_Vista.onAddCardClick(this.screen, view);
                return;
            case 2:
                PaymentScreen_Vista.onSavedCardsClick(this.screen, view);
                return;
            case 3:
                PaymentScreen_Vista.onRemoveCouponClick(this.screen, view);
                return;
            case 4:
                PaymentScreen_Vista.onBackClick(this.screen, view);
                return;
            case 5:
                PaymentScreen_Vista.onNetbankingClick(this.screen, view);
                return;
            case 6:
                PaymentScreen_Vista.onUpiClick(this.screen, view);
                return;
            case 7:
                PaymentScreen_Vista.onWalletClick(this.screen, view);
                return;
            case 8:
                PaymentScreen_Vista.onPromoClick(this.screen, view);
                return;
            case 9:
                // onSubmitClick and onPayClick at index 23 are separate handlers, so a view wired
                // with the wrong one of the two indices reaches different code.
                PaymentScreen_Vista.onSubmitClick(this.screen, view);
                return;
            case 10:
                PaymentScreen_Vista.onCancelClick(this.screen, view);
                return;
            case 11:
                PaymentScreen_Vista.onCouponsClick(this.screen, view);
                return;
            case 12:
                PaymentScreen_Vista.onEditContactClick(this.screen, view);
                return;
            case 13:
                PaymentScreen_Vista.onTermsClick(this.screen, view);
                return;
            case 14:
                PaymentScreen_Vista.onRetryClick(this.screen, view);
                return;
            case 15:
                PaymentScreen_Vista.onPolicyClick(this.screen, view);
                return;
            case 16:
                PaymentScreen_Vista.onSelectSeatClick(this.screen, view);
                return;
            case 17:
                PaymentScreen_Vista.onHelpClick(this.screen, view);
                return;
            case 18:
                PaymentScreen_Vista.onSummaryClick(this.screen, view);
                return;
            case 19:
                PaymentScreen_Vista.onGiftCardClick(this.screen, view);
                return;
            case 20:
                PaymentScreen_Vista.onAddressClick(this.screen, view);
                return;
            case 21:
                PaymentScreen_Vista.onCvvClick(this.screen, view);
                return;
            case 22:
                PaymentScreen_Vista.onSaveCardClick(this.screen, view);
                return;
            case 23:
                PaymentScreen_Vista.onPayClick(this.screen, view);
                return;
            default:
                // Catch-all: index 24 and any out-of-range value, negative ones included, land
                // here and call onCloseClick.
                PaymentScreen_Vista.onCloseClick(screen, view);
                return;
        }
    }
}
