package com.zentenia.marcus.theatres.payment;

import android.app.Activity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.wallet.CardRequirements;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.ShippingAddressRequirements;
import com.google.android.gms.wallet.TransactionInfo;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;

/**
 * Contains helper static methods for dealing with the Payments API.
 */
public class PaymentsUtil {

    /**
     * One currency unit is 1,000,000 micros, so this is the divisor when turning micros into a
     * price string.
     */
    private static final BigDecimal MICROS = new BigDecimal(1000000d);

    /**
     * Only static helpers live here, so the class is never instantiated.
     */
    private PaymentsUtil() {
    }


    /**
     * Creates an instance of {@link PaymentsClient} for use in an {@link Activity}.
     *
     * @param activity is the caller's activity.
     * @return a payments client with the wallet options set here.
     */
    public static PaymentsClient createPaymentsClient(Activity activity) {
        Wallet.WalletOptions.Builder paymentsOptionsBuilder = new Wallet.WalletOptions.Builder();
        paymentsOptionsBuilder.setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION);
        Wallet.WalletOptions walletOptions =  paymentsOptionsBuilder.build();
        return Wallet.getPaymentsClient(activity,walletOptions);
    }

    /**
     * Converts micro-based values to string based values.
     */
    public static String microsToString(long micros) {
        BigDecimal value = new BigDecimal(micros);
        // Dividing by a power of ten always terminates, so divide() without a scale never throws.
        // Rounding to cents uses HALF_EVEN, e.g. 12,345,000 gives 12.34 and 12,355,000 gives
        // 12.36.
        return value.divide(MICROS).setScale(2, RoundingMode.HALF_EVEN).toString();
    }

    /**
     * Provide Google Pay API with a payment amount, currency, and amount status.
     *
     * @return information about the requested payment.
     */
    public static TransactionInfo createTransaction(String price) {
        TransactionInfo.Builder transactionInfoBuilder = TransactionInfo.newBuilder();
        // The status is FINAL, so the string passed in is used as the exact total. It should
        // already be a decimal amount such as the one microsToString returns.
        transactionInfoBuilder.setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL);
        transactionInfoBuilder.setTotalPrice(price);
        transactionInfoBuilder.setCurrencyCode("USD");
        return transactionInfoBuilder.build();
    }

    /**
     * Asks the payments client whether it can pay with the payment methods in
     * {@link Constants#SUPPORTED_METHODS}.
     *
     * @param paymentsClient is a {@link PaymentsClient}.
     * @return a {@link Task} with a boolean indicating if the client can make payments.
     */
    public static Task isReadyToPay(PaymentsClient paymentsClient) {
        IsReadyToPayRequest.Builder paymentRequest = IsReadyToPayRequest.newBuilder();
        // Each type is unboxed when added, so a null entry in SUPPORTED_METHODS throws
        // NullPointerException.
        for(Integer nType : Constants.SUPPORTED_METHODS) {
            paymentRequest.addAllowedPaymentMethod(nType);
        }

        // The answer arrives asynchronously and must be read from the returned Task once it
        // completes.
        return paymentsClient.isReadyToPay(paymentRequest.build());
    }

    /**
     * Creates a payment data request whose card data is tokenized directly.
     */
    public static PaymentDataRequest createPaymentDataRequestDirect(TransactionInfo price) {
        PaymentMethodTokenizationParameters.Builder parametersBuilder = PaymentMethodTokenizationParameters.newBuilder();
        // direct tokenization type
        parametersBuilder.setPaymentMethodTokenizationType(3);
        parametersBuilder.addParameter("publicKey", "");

        return createPaymentDataRequest(price, parametersBuilder.build());
    }

    /**
     * Creates a payment data request whose card data is tokenized through the payment gateway.
     */
    public static  PaymentDataRequest createPaymentDataRequest(TransactionInfo price) {
        Constants.MERCHANTID = "YOUR_GATEWAY_MERCHANT_ID";

        PaymentMethodTokenizationParameters.Builder parametersBuilder = PaymentMethodTokenizationParameters.newBuilder();
        // payment gateway tokenization type
        parametersBuilder.setPaymentMethodTokenizationType(1);
        parametersBuilder.addParameter("gateway", "firstdata");
        parametersBuilder.addParameter("gatewayMerchantId", Constants.MERCHANTID);

        return createPaymentDataRequest(price, parametersBuilder.build());
    }

    /**
     * Builds the payment data request with the shipping, payment method, card and
     * tokenization settings.
     */
    private static PaymentDataRequest createPaymentDataRequest(TransactionInfo price,
                                                              PaymentMethodTokenizationParameters tokenizationParameters) {
        PaymentDataRequest.Builder request = PaymentDataRequest.newBuilder();
        request.setEmailRequired(true);
        request.setPhoneNumberRequired(false);
        request.setShippingAddressRequired(true);
        request.setBillingAddressRequired(false);
        ShippingAddressRequirements.Builder shippingParameters = ShippingAddressRequirements.newBuilder();
        // Shipping is required, so only addresses in these countries can be chosen.
        shippingParameters.addAllowedCountryCodes(Constants.SHIPPING_SUPPORTED_COUNTRIES);
        request.setShippingAddressRequirements(shippingParameters.build());
        request.setTransactionInfo(price);
        request.addAllowedPaymentMethods(Constants.SUPPORTED_METHODS);
        {
            CardRequirements.Builder cardReqBuilder = CardRequirements.newBuilder();
            cardReqBuilder.addAllowedCardNetworks(Constants.SUPPORTED_NETWORKS);
            // A billing address is still requested with the card, even though the request-level
            // billing flag is false.
            cardReqBuilder.setBillingAddressRequired(true);
            cardReqBuilder.setAllowPrepaidCards(true);
            request.setCardRequirements(cardReqBuilder.build());

        }
        request.setPaymentMethodTokenizationParameters(tokenizationParameters);
        request.setEmailRequired(true);
        return request.build();
    }


}
