/*
 * Hands out the request timeout in milliseconds from AppModule. get() forwards to the static
 * provideRequestTimeoutMillis and boxes the module's primitive long into a Long. Nothing here
 * caches the value, so each get() asks the module again.
 */
package com.raltetia.roktsdk.internal.dagger.singleton;

import fp.a_2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppModule_ProvideRequestTimeoutMillisFactory implements a_2 {
    private final AppModule module;

    public AppModule_ProvideRequestTimeoutMillisFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Long get() {
        return provideRequestTimeoutMillis(module);
    }

    public static AppModule_ProvideRequestTimeoutMillisFactory create(AppModule module) {
        return new AppModule_ProvideRequestTimeoutMillisFactory(module);
    }

    public static long provideRequestTimeoutMillis(AppModule instance) {
        return instance.provideRequestTimeoutMillis();
    }
}
