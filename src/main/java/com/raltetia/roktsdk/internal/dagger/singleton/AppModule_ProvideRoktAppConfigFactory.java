/*
 * Supplies the RoktAppConfig from AppModule. get() forwards to the static provideRoktAppConfig,
 * which asks the module for the config and passes it to n_2.j before returning it.
 * DaggerAppComponent calls that static method directly from getRoktAppConfig instead of holding a
 * provider for it.
 */
package com.raltetia.roktsdk.internal.dagger.singleton;

import fp.a_2;

import chat.utils.n_2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppModule_ProvideRoktAppConfigFactory implements a_2 {
    private final AppModule module;

    public AppModule_ProvideRoktAppConfigFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public RoktAppConfig get() {
        return provideRoktAppConfig(module);
    }

    public static AppModule_ProvideRoktAppConfigFactory create(AppModule module) {
        return new AppModule_ProvideRoktAppConfigFactory(module);
    }

    public static RoktAppConfig provideRoktAppConfig(AppModule instance) {
        RoktAppConfig config = instance.provideRoktAppConfig();
        n_2.j(config);
        return config;
    }
}
