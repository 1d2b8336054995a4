/*
 * Supplies NavigationManager objects by pulling an Activity, a Logger and an execute-id String
 * from three stored providers each time get() runs. The static newInstance builds the same object
 * for callers that already hold those values.
 */
package com.raltetia.roktsdk.internal.util;

import android.app.Activity;

import provider.PrefsHelper;

public final class NavigationManager_Factory implements PrefsHelper {
    private final PrefsHelper activityProvider;
    private final PrefsHelper loggerProvider;
    private final PrefsHelper executeIdProvider;

    public NavigationManager_Factory(PrefsHelper activityProvider, PrefsHelper loggerProvider, PrefsHelper executeIdProvider) {
        this.activityProvider = activityProvider;
        this.loggerProvider = loggerProvider;
        this.executeIdProvider = executeIdProvider;
    }

    public static NavigationManager_Factory create(PrefsHelper activityProvider, PrefsHelper loggerProvider, PrefsHelper executeIdProvider) {
        return new NavigationManager_Factory(activityProvider, loggerProvider, executeIdProvider);
    }

    public static NavigationManager newInstance(Activity activity, Logger logger, String executeId) {
        return new NavigationManager(activity, logger, executeId);
    }

    @Override
    public NavigationManager get() {
        // The Activity is read at call time, so each NavigationManager gets whatever the provider
        // returns then. Providers are asked in the order activity, logger, id.
        return newInstance((Activity)activityProvider.get(), (Logger)loggerProvider.get(), (String)executeIdProvider.get());
    }
}
