// Stand-in for play-services-wallet's PaymentData, which no registry serves: the card, its billing
// address and the payment token a Google Pay sheet returns. Only AutoResolveHelper hands one over
// (in the result intent), and the wallet stand-in never makes one.
package com.google.android.gms.wallet;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentData implements Parcelable {
    static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final CardInfo cardInfo;
    private final PaymentMethodToken paymentMethodToken;

    PaymentData(CardInfo cardInfo, PaymentMethodToken paymentMethodToken) {
        this.cardInfo = cardInfo;
        this.paymentMethodToken = paymentMethodToken;
    }

    public static PaymentData getFromIntent(Intent data) {
        return data.getParcelableExtra(EXTRA_PAYMENT_DATA);
    }

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public PaymentMethodToken getPaymentMethodToken() {
        return paymentMethodToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardInfo.getBillingAddress() == null ? null : cardInfo.getBillingAddress().getName());
        dest.writeString(paymentMethodToken == null ? null : paymentMethodToken.getToken());
    }

    public static final Creator<PaymentData> CREATOR = new Creator<PaymentData>() {
        @Override
        public PaymentData createFromParcel(Parcel in) {
            String name = in.readString();
            String token = in.readString();
            return new PaymentData(new CardInfo(name == null ? null : new com.google.android.gms.identity.intents.model.UserAddress(name)),
                    token == null ? null : new PaymentMethodToken(token));
        }

        @Override
        public PaymentData[] newArray(int size) {
            return new PaymentData[size];
        }
    };
}
