// Stand-in for play-services-wallet's CardInfo, which no registry serves: the paying card's billing address.
package com.google.android.gms.wallet;

import com.google.android.gms.identity.intents.model.UserAddress;

public final class CardInfo {
    private final UserAddress billingAddress;

    CardInfo(UserAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public UserAddress getBillingAddress() {
        return billingAddress;
    }
}
