/*
 * Supplies AssetUtil objects through the PrefsHelper get() contract, reading a Context from the
 * stored provider only when get() runs.
 */
package com.raltetia.roktsdk.internal.util;

import android.content.Context;

import provider.PrefsHelper;

public final class AssetUtil_Factory implements PrefsHelper {
    private final PrefsHelper contextProvider;

    public AssetUtil_Factory(PrefsHelper contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AssetUtil_Factory create(PrefsHelper contextProvider) {
        return new AssetUtil_Factory(contextProvider);
    }

    public static AssetUtil newInstance(Context context) {
        return new AssetUtil(context);
    }

    @Override
    public AssetUtil get() {
        // Each call builds a fresh AssetUtil, and a provider that yields something other than a
        // Context throws ClassCastException here.
        return newInstance((Context)contextProvider.get());
    }
}
