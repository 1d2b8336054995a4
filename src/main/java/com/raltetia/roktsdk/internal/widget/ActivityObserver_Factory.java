/*
 * Supplies ActivityObserver objects tied to an ApplicationStateRepository that is read from the
 * stored provider on each get() call.
 */
package com.raltetia.roktsdk.internal.widget;

import provider.PrefsHelper;

public final class ActivityObserver_Factory implements PrefsHelper {
    private final PrefsHelper applicationStateRepositoryProvider;

    public ActivityObserver_Factory(PrefsHelper applicationStateRepositoryProvider) {
        this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
    }

    public static ActivityObserver_Factory create(PrefsHelper applicationStateRepositoryProvider) {
        return new ActivityObserver_Factory(applicationStateRepositoryProvider);
    }

    public static ActivityObserver newInstance(ApplicationStateRepository applicationStateRepository) {
        return new ActivityObserver(applicationStateRepository);
    }

    @Override
    public ActivityObserver get() {
        // Whether observers built by separate calls share one repository depends only on what the
        // provider returns each time.
        return newInstance((ApplicationStateRepository)applicationStateRepositoryProvider.get());
    }
}
