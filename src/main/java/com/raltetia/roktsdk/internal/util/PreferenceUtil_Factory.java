/*
 * Supplies PreferenceUtil objects, resolving a Context from the stored provider only when get() is
 * called.
 */
package com.raltetia.roktsdk.internal.util;

import android.content.Context;

import provider.PrefsHelper;

public final class PreferenceUtil_Factory implements PrefsHelper {
    private final PrefsHelper contextProvider;

    public PreferenceUtil_Factory(PrefsHelper contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PreferenceUtil_Factory create(PrefsHelper contextProvider) {
        return new PreferenceUtil_Factory(contextProvider);
    }

    public static PreferenceUtil newInstance(Context context) {
        return new PreferenceUtil(context);
    }

    @Override
    public PreferenceUtil get() {
        // A new PreferenceUtil is built on every call. A provider value that is not a Context
        // fails the cast with ClassCastException.
        return newInstance((Context)contextProvider.get());
    }
}
