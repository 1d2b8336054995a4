package com.zentenia.marcus.theatres.payment;

import app.ui4.AppConstants;

/**
 * The Payeezy (First Data) environments the Google Pay sale is posted to, by name (the payment
 * screens name theirs, e.g. "CERT"). No environment's endpoint or credentials are in the project, so
 * every name gets the app's own server as endpoint and no credentials (no secret: the request goes
 * unsigned).
 */
public final class EnvData {
    private EnvData() {
    }

    public static EnvProperties getProperties(String envName) {
        return new EnvProperties() {
            @Override
            public String getUrl() {
                return AppConstants.baseUrl;
            }

            @Override
            public String getToken() {
                return "";
            }

            @Override
            public String getEnvName() {
                return envName;
            }

            @Override
            public String getApiKey() {
                return "";
            }

            @Override
            public String getApiSecret() {
                return null;
            }
        };
    }
}
