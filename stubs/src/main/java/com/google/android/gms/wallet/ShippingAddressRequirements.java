// Stand-in for play-services-wallet's ShippingAddressRequirements, which no registry serves: the
// countries shipped to.
package com.google.android.gms.wallet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ShippingAddressRequirements {
    final List<String> allowedCountryCodes = new ArrayList<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final ShippingAddressRequirements requirements = new ShippingAddressRequirements();

        public Builder addAllowedCountryCodes(Collection<String> codes) {
            // Codes are stored unchecked, and no stub code reads them back.
            requirements.allowedCountryCodes.addAll(codes);
            return this;
        }

        public ShippingAddressRequirements build() {
            return requirements;
        }
    }
}
