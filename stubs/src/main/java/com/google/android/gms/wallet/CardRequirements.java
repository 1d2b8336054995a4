// Stand-in for play-services-wallet's CardRequirements, which no registry serves: card networks
// accepted and what the card must come with.
package com.google.android.gms.wallet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CardRequirements {
    final List<Integer> allowedCardNetworks = new ArrayList<>();
    boolean billingAddressRequired;
    /**
     * Prepaid cards are not allowed unless the builder sets this, whereas the library's
     * CardRequirements allows them by default.
     */
    boolean allowPrepaidCards;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final CardRequirements requirements = new CardRequirements();

        public Builder addAllowedCardNetworks(Collection<Integer> networks) {
            requirements.allowedCardNetworks.addAll(networks);
            return this;
        }

        public Builder setBillingAddressRequired(boolean required) {
            requirements.billingAddressRequired = required;
            return this;
        }

        public Builder setAllowPrepaidCards(boolean allow) {
            requirements.allowPrepaidCards = allow;
            return this;
        }

        public CardRequirements build() {
            return requirements;
        }
    }
}
