// Stand-in for play-services-wallet's PaymentMethodToken, which no registry serves: the payment
// gateway's token (a JSON string) of a Google Pay payment.
package com.google.android.gms.wallet;

public final class PaymentMethodToken {
    private final String token;

    PaymentMethodToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
