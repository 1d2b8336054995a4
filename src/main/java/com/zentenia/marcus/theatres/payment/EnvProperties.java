/*
 * Declares read-only getters for an environment's URL, token, name, API key and API secret.
 */
package com.zentenia.marcus.theatres.payment;

public interface EnvProperties {
    String getUrl();

    String getToken();

    String getEnvName();

    String getApiKey();

    String getApiSecret();
}
