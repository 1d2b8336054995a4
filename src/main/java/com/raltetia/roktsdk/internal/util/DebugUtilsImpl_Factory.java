/*
 * Supplies a new DebugUtilsImpl on every get() call. Because it needs no inputs, create() hands
 * back one shared factory held by InstanceHolder rather than building a factory per caller.
 */
package com.raltetia.roktsdk.internal.util;

import provider.PrefsHelper;

public final class DebugUtilsImpl_Factory implements PrefsHelper {
    public DebugUtilsImpl_Factory() {
    }

    public static DebugUtilsImpl_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static DebugUtilsImpl newInstance() {
        return new DebugUtilsImpl();
    }

    @Override
    public DebugUtilsImpl get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first initialized, which the JVM does once, on the first
         * getInstance() call.
         */
        private static final DebugUtilsImpl_Factory INSTANCE = new DebugUtilsImpl_Factory();

        private InstanceHolder() {
        }

        public static DebugUtilsImpl_Factory getInstance() {
            return INSTANCE;
        }
    }
}
