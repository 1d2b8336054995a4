/*
 * Supplies a new WidgetAnimator on every get() call. Since no inputs are needed, create() returns
 * one shared factory from InstanceHolder rather than a new factory each time.
 */
package com.raltetia.roktsdk.internal.util;

import provider.PrefsHelper;

public final class WidgetAnimator_Factory implements PrefsHelper {
    public WidgetAnimator_Factory() {
    }

    public static WidgetAnimator_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static WidgetAnimator newInstance() {
        return new WidgetAnimator();
    }

    @Override
    public WidgetAnimator get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        /**
         * Created once, when the JVM first initializes InstanceHolder on the first getInstance()
         * call.
         */
        private static final WidgetAnimator_Factory INSTANCE = new WidgetAnimator_Factory();

        private InstanceHolder() {
        }

        public static WidgetAnimator_Factory getInstance() {
            return INSTANCE;
        }
    }
}
