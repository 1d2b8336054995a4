/*
 * Builds the network client that AppModule provides, from a DebugUtils and a Logger taken from two
 * other providers. get() pulls one value from each provider and casts them. It then passes both,
 * with the module, to the static provideNetworkClient, which asks the module for the client and
 * passes it to n_2.j before returning it.
 */
package com.raltetia.roktsdk.internal.dagger.singleton;

import ar.j0_2;

import com.raltetia.roktsdk.internal.util.DebugUtils;
import com.raltetia.roktsdk.internal.util.Logger;

import fp.a_2;

import chat.utils.n_2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppModule_ProvideNetworkClientFactory implements a_2 {
    private final AppModule module;

    private final a_2 debugUtilsProvider;

    private final a_2 loggerProvider;

    public AppModule_ProvideNetworkClientFactory(AppModule module,
                                                 a_2 debugUtilsProvider,
                                                 a_2 loggerProvider) {
        this.module = module;
        this.debugUtilsProvider = debugUtilsProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public j0_2 get() {
        // The casts rely on the providers given at construction yielding a DebugUtils and a
        // Logger. A provider of another type fails here with ClassCastException, not when the
        // factory is created.
        return provideNetworkClient(module, (DebugUtils) debugUtilsProvider.get(), (Logger) loggerProvider.get());
    }

    public static AppModule_ProvideNetworkClientFactory create(AppModule module,
                                                               a_2 debugUtilsProvider,
                                                               a_2 loggerProvider) {
        return new AppModule_ProvideNetworkClientFactory(module, debugUtilsProvider, loggerProvider);
    }

    public static j0_2 provideNetworkClient(AppModule instance, DebugUtils debugUtils,
                                            Logger logger) {
        j0_2 client = instance.provideNetworkClient(debugUtils, logger);
        n_2.j(client);
        return client;
    }
}
