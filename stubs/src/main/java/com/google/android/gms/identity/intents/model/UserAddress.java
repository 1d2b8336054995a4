// Stand-in for play-services-identity's UserAddress (com.google.android.gms.identity.intents.model),
// which no registry serves: the billing address of a Google Pay card, of which the app reads the name.
package com.google.android.gms.identity.intents.model;

public final class UserAddress {
    private final String name;

    public UserAddress(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
