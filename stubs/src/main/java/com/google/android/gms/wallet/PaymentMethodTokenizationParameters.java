// Stand-in for play-services-wallet's PaymentMethodTokenizationParameters, which no registry
// serves: the tokenization type and its parameters.
package com.google.android.gms.wallet;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PaymentMethodTokenizationParameters {
    int tokenizationType;
    final Map<String, String> parameters = new LinkedHashMap<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final PaymentMethodTokenizationParameters params = new PaymentMethodTokenizationParameters();

        public Builder setPaymentMethodTokenizationType(int type) {
            params.tokenizationType = type;
            return this;
        }

        public Builder addParameter(String name, String value) {
            // The stub only stores these; its PaymentsClient passes nothing on, unlike the real
            // client's request to Google Play services.
            params.parameters.put(name, value);
            return this;
        }

        public PaymentMethodTokenizationParameters build() {
            return params;
        }
    }
}
