/*
 * Supplies a new ApplicationStateRepository on each get() call. create() returns one shared
 * factory held by InstanceHolder, because the factory itself keeps no state.
 */
package com.raltetia.roktsdk.internal.widget;

import provider.PrefsHelper;

public final class ApplicationStateRepository_Factory implements PrefsHelper {
    public ApplicationStateRepository_Factory() {
    }

    public static ApplicationStateRepository_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static ApplicationStateRepository newInstance() {
        return new ApplicationStateRepository();
    }

    @Override
    public ApplicationStateRepository get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        /**
         * Initialized once by the JVM, the first time getInstance() touches InstanceHolder.
         */
        private static final ApplicationStateRepository_Factory INSTANCE = new ApplicationStateRepository_Factory();

        private InstanceHolder() {
        }

        public static ApplicationStateRepository_Factory getInstance() {
            return INSTANCE;
        }
    }
}
