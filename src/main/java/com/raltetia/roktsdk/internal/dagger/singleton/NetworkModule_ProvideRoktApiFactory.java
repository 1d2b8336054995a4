/*
 * Produces a RoktAPI from a NetworkModule using two other providers, one for the HTTP client and
 * one for the base URL. get() reads each provider once per call, casts the values and passes them
 * to the static provideRoktApi. That method asks the module for the API and hands the result to
 * n_2.j before returning it.
 */
package com.raltetia.roktsdk.internal.dagger.singleton;

import ar.j0_2;

import com.raltetia.roktsdk.internal.api.RoktAPI;

import fp.a_2;

import chat.utils.n_2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NetworkModule_ProvideRoktApiFactory implements a_2 {
    private final NetworkModule module;

    private final a_2 okHttpClientProvider;

    private final a_2 baseUrlProvider;

    public NetworkModule_ProvideRoktApiFactory(NetworkModule module,
                                               a_2 okHttpClientProvider,
                                               a_2 baseUrlProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public RoktAPI get() {
        // Both providers are queried on every get(), so a base URL provider that does no caching
        // is asked again each time. The casts assume the providers yield a j0_2 and a String.
        return provideRoktApi(module, (j0_2) okHttpClientProvider.get(), (String) baseUrlProvider.get());
    }

    public static NetworkModule_ProvideRoktApiFactory create(NetworkModule module,
                                                             a_2 okHttpClientProvider,
                                                             a_2 baseUrlProvider) {
        return new NetworkModule_ProvideRoktApiFactory(module, okHttpClientProvider, baseUrlProvider);
    }

    public static RoktAPI provideRoktApi(NetworkModule instance, j0_2 okHttpClient,
                                         String baseUrl) {
        RoktAPI api = instance.provideRoktApi(okHttpClient, baseUrl);
        n_2.j(api);
        return api;
    }
}
