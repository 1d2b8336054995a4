/*
 * Builds FontManager objects from nine providers that the constructor only stores. Nothing is
 * requested from them until get(), which pulls one value from each, casts it to the type
 * newInstance expects and passes the set to the FontManager constructor. A caller that already
 * holds the nine values can call newInstance directly and skip the providers.
 */
package com.raltetia.roktsdk.internal.util;

import android.content.Context;

import com.raltetia.roktsdk.internal.api.RoktAPI;
import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.InitStatus;
import com.raltetia.roktsdk.internal.requestutils.SchedulerProvider;

import provider.PrefsHelper;

public final class FontManager_Factory implements PrefsHelper {
    /**
     * Each field holds a provider, not a value. A value is fetched again every time get() runs, so
     * the new FontManager receives whatever each provider returns at that moment.
     */
    private final PrefsHelper apiProvider;
    private final PrefsHelper diagnosticsRequestHandlerProvider;
    private final PrefsHelper schedulersProvider;
    private final PrefsHelper contextProvider;
    private final PrefsHelper assetUtilProvider;
    private final PrefsHelper preferenceProvider;
    private final PrefsHelper timeProvider;
    private final PrefsHelper loggerProvider;
    private final PrefsHelper initStatusProvider;

    public FontManager_Factory(PrefsHelper apiProvider, PrefsHelper diagnosticsRequestHandlerProvider, PrefsHelper schedulersProvider, PrefsHelper contextProvider, PrefsHelper assetUtilProvider, PrefsHelper preferenceProvider, PrefsHelper timeProvider, PrefsHelper loggerProvider, PrefsHelper initStatusProvider) {
        this.apiProvider = apiProvider;
        this.diagnosticsRequestHandlerProvider = diagnosticsRequestHandlerProvider;
        this.schedulersProvider = schedulersProvider;
        this.contextProvider = contextProvider;
        this.assetUtilProvider = assetUtilProvider;
        this.preferenceProvider = preferenceProvider;
        this.timeProvider = timeProvider;
        this.loggerProvider = loggerProvider;
        this.initStatusProvider = initStatusProvider;
    }

    public static FontManager_Factory create(PrefsHelper apiProvider, PrefsHelper diagnosticsRequestHandlerProvider, PrefsHelper schedulersProvider, PrefsHelper contextProvider, PrefsHelper assetUtilProvider, PrefsHelper preferenceProvider, PrefsHelper timeProvider, PrefsHelper loggerProvider, PrefsHelper initStatusProvider) {
        return new FontManager_Factory(apiProvider, diagnosticsRequestHandlerProvider, schedulersProvider, contextProvider, assetUtilProvider, preferenceProvider, timeProvider, loggerProvider, initStatusProvider);
    }

    /**
     * create takes providers in the same order as these parameters. A provider passed in the wrong
     * slot is not caught until get() casts its value, which throws ClassCastException.
     */
    public static FontManager newInstance(RoktAPI api, DiagnosticsRequestHandler diagnosticsRequestHandler, SchedulerProvider schedulers, Context context, AssetUtil assetUtil, PreferenceUtil preferenceUtil, TimeProvider timeProvider, Logger logger, InitStatus initStatus) {
        return new FontManager(api, diagnosticsRequestHandler, schedulers, context, assetUtil, preferenceUtil, timeProvider, logger, initStatus);
    }

    @Override
    public FontManager get() {
        // Providers are called left to right in argument order. If one throws, the later ones are
        // not called and no FontManager is built.
        return newInstance((RoktAPI)apiProvider.get(), (DiagnosticsRequestHandler)diagnosticsRequestHandlerProvider.get(), (SchedulerProvider)schedulersProvider.get(), (Context)contextProvider.get(), (AssetUtil)assetUtilProvider.get(), (PreferenceUtil)preferenceProvider.get(), (TimeProvider)timeProvider.get(), (Logger)loggerProvider.get(), (InitStatus)initStatusProvider.get());
    }
}
