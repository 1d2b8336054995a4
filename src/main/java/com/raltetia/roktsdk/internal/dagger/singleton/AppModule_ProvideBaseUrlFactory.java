/*
 * Supplies the base URL string from AppModule to whatever asks for it. get() forwards to the
 * static provideBaseUrl, which asks the module for the value and passes it to n_2.j before
 * returning it unchanged.
 */
package com.raltetia.roktsdk.internal.dagger.singleton;

import fp.a_2;

import chat.utils.n_2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppModule_ProvideBaseUrlFactory implements a_2 {
    private final AppModule module;

    public AppModule_ProvideBaseUrlFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideBaseUrl(module);
    }

    public static AppModule_ProvideBaseUrlFactory create(AppModule module) {
        return new AppModule_ProvideBaseUrlFactory(module);
    }

    public static String provideBaseUrl(AppModule instance) {
        String baseUrl = instance.provideBaseUrl();
        n_2.j(baseUrl);
        return baseUrl;
    }
}
