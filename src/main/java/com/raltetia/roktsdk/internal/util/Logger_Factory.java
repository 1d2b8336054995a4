/*
 * Supplies Logger objects whose debug flag comes from a provider at each get() call.
 */
package com.raltetia.roktsdk.internal.util;

import provider.PrefsHelper;

public final class Logger_Factory implements PrefsHelper {
    private final PrefsHelper debugBuildProvider;

    public Logger_Factory(PrefsHelper debugBuildProvider) {
        this.debugBuildProvider = debugBuildProvider;
    }

    public static Logger_Factory create(PrefsHelper debugBuildProvider) {
        return new Logger_Factory(debugBuildProvider);
    }

    public static Logger newInstance(boolean debugBuild) {
        return new Logger(debugBuild);
    }

    @Override
    public Logger get() {
        // The value is cast to Boolean and unboxed, so a null throws NullPointerException and a
        // non-Boolean throws ClassCastException.
        return newInstance(((Boolean)debugBuildProvider.get()).booleanValue());
    }
}
