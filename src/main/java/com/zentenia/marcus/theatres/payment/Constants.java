package com.zentenia.marcus.theatres.payment;

import android.util.Pair;

import java.util.Arrays;
import java.util.List;

/**
 * Payment configuration values.
 */
public class Constants {

    /**
     * Not final, so it can be reassigned at runtime.
     */
    public static int PAYMENTS_ENVIRONMENT = 1;

    // ISO 4217 alphabetic currency code
    public static final String CURRENCY_CODE = "USD"; //USD

    /**
     * Arrays.asList gives fixed-size lists: entries can be replaced but not added or removed.
     */
    public static final List<Integer> SUPPORTED_NETWORKS = Arrays.asList(
            1,
            2,
            5,
            4);

    public static final List<Integer> SUPPORTED_METHODS = Arrays.asList(
            1,
            2);

    public static final List<String> SHIPPING_SUPPORTED_COUNTRIES =
            Arrays.asList("US");
    public static String MERCHANTID="YOUR_MERCHANT_ID";
    // The following section is used to configure a gateway merchant for tokenization of payment methods.
    public static final String GATEWAY_TOKENIZATION_NAME = "firstdata";
/**
 * Each pair is one name and value passed as a gateway tokenization parameter.
 */
public static final List<Pair<String, String>> GATEWAY_TOKENIZATION_PARAMETERS =
        Arrays.asList( // put your gateway merchantID below
                Pair.create("gatewayMerchantId", "YOUR_GATEWAY_MERCHANT_ID" ));

    // PEM public key for direct tokenization
    public static final String DIRECT_TOKENIZATION_PUBLIC_KEY = "";

    /**
     * Intent extra keys; fully qualified names keep them from clashing with other extras.
     */
    public static final String EXTRA_RESULT_MESSAGE = "com.firstdata.firstapi.androidpay.EXTRA_RESULT_MESSAGE";
    public static final String EXTRA_RESULT_STATUS = "com.firstdata.firstapi.androidpay.EXTRA_RESULT_STATUS";
    public static final String EXTRA_ENV = "com.firstdata.firstapi.androidpay.EXTRA_ENV";

    /**
     * A private constructor prevents instantiation.
     */
    private Constants() {
    }
}
