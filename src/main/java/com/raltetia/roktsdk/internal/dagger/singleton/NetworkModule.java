/*
 * Provides the RoktAPI by handing the HTTP client and base URL it is given to the single
 * NetworkModuleBuilder instance.
 */
package com.raltetia.roktsdk.internal.dagger.singleton;

import ar.j0_2;

import com.raltetia.roktsdk.internal.api.RoktAPI;

public final class NetworkModule {

    public final RoktAPI provideRoktApi(final j0_2 okHttpClient,
                                        final String baseUrl) {
        return NetworkModuleBuilder.INSTANCE.createRoktApi(okHttpClient, baseUrl);
    }
}
