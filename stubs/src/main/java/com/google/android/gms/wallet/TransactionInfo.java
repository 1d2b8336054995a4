// Stand-in for play-services-wallet's TransactionInfo, which no registry serves: price, its status
// and currency.
package com.google.android.gms.wallet;

public final class TransactionInfo {
    String totalPrice;
    int totalPriceStatus;
    String currencyCode;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final TransactionInfo info = new TransactionInfo();

        public Builder setTotalPrice(String totalPrice) {
            info.totalPrice = totalPrice;
            return this;
        }

        public Builder setTotalPriceStatus(int status) {
            info.totalPriceStatus = status;
            return this;
        }

        public Builder setCurrencyCode(String currencyCode) {
            info.currencyCode = currencyCode;
            return this;
        }

        /**
         * Returns the object as filled, with no check that price, status or currency were set.
         */
        public TransactionInfo build() {
            return info;
        }
    }
}
