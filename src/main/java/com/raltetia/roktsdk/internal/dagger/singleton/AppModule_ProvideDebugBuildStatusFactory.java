/*
 * Hands out AppModule's debug-build flag. get() forwards to the static provideDebugBuildStatus,
 * which returns the module's primitive boolean, and get() boxes it into a Boolean. Nothing in this
 * class caches the value, so each call asks the module again.
 */
package com.raltetia.roktsdk.internal.dagger.singleton;

import fp.a_2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppModule_ProvideDebugBuildStatusFactory implements a_2 {
    private final AppModule module;

    public AppModule_ProvideDebugBuildStatusFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Boolean get() {
        return provideDebugBuildStatus(module);
    }

    public static AppModule_ProvideDebugBuildStatusFactory create(AppModule module) {
        return new AppModule_ProvideDebugBuildStatusFactory(module);
    }

    public static boolean provideDebugBuildStatus(AppModule instance) {
        return instance.provideDebugBuildStatus();
    }
}
